/*
 * Fills the router's atlas with the one route of the "community" group, keyed by its path and
 * pointing at CommunityMainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.feature.community.CommunityMainActivity;

public class ARouter$$Group$$community implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map names eleven extras, each with an integer type code. Names that share a
    // code are typed alike: "fragment", "idPath", "type" and "title" share 8, and "modify" and
    // "all_community" share 0.
    atlas.put("/community/CommunityMainActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityMainActivity.class, "/community/communitymainactivity", "community", new HashMap<String, Integer>() {{put("modify", 0); put("fragment", 8); put("all_community", 0); put("houseId", 3); put("idPath", 8); put("currentId", 3); put("isHardbound", 3); put("id", 3); put("type", 8); put("communityId", 3); put("title", 8); }}, -1, -2147483648));
  }
}

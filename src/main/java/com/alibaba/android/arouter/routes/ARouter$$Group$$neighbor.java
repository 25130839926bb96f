/*
 * Registers NeighborMainActivity as the single route of the "neighbor" group in the atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.neighbor.NeighborMainActivity;

public class ARouter$$Group$$neighbor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Seven extras are declared: "fragment" and "communityName" at code 8, and "page_from",
    // "commentId", "postId" and "communityId" at 3. "imageList" alone uses 9, a code no other
    // extra in these groups has.
    atlas.put("/neighbor/NeighborMainActivity", RouteMeta.build(RouteType.ACTIVITY, NeighborMainActivity.class, "/neighbor/neighbormainactivity", "neighbor", new HashMap<String, Integer>() {{put("fragment", 8); put("page_from", 3); put("commentId", 3); put("communityName", 8); put("postId", 3); put("communityId", 3); put("imageList", 9); }}, -1, -2147483648));
  }
}

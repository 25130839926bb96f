/*
 * Adds the "complaintservice" group's one route to the atlas, so its path resolves to
 * ComplaintServiceActivity with four declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.complaintservice.ComplaintServiceActivity;

public class ARouter$$Group$$complaintservice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier value, so loading this group twice still leaves one entry.
    // "isFromMain" uses code 0 and "id" code 3, apart from the 8 shared by "fragment" and "type".
    atlas.put("/complaintservice/ComplaintServiceActivity", RouteMeta.build(RouteType.ACTIVITY, ComplaintServiceActivity.class, "/complaintservice/complaintserviceactivity", "complaintservice", new HashMap<String, Integer>() {{put("fragment", 8); put("isFromMain", 0); put("id", 3); put("type", 8); }}, -1, -2147483648));
  }
}

/*
 * Registers the one route of the "housekeeping" group into the atlas the router passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.housekeeping.HouseKeepingActivity;

public class ARouter$$Group$$housekeeping implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Requests for this path open HouseKeepingActivity. Its declared extras are "fragment" and
    // "type" at code 8 and "id" at 3, with priority -1.
    atlas.put("/housekeeping/HouseKeepingMainActivity", RouteMeta.build(RouteType.ACTIVITY, HouseKeepingActivity.class, "/housekeeping/housekeepingmainactivity", "housekeeping", new HashMap<String, Integer>() {{put("fragment", 8); put("id", 3); put("type", 8); }}, -1, -2147483648));
  }
}

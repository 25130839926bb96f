/*
 * Registers the single route of the "app" group in the atlas map the router passes in, binding its
 * path to SplashActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.smarthome.manager.SplashActivity;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only "notificationExtras" is declared, with type code 8. The map key keeps its mixed case
    // while the stored path is lowercased; priority is -1 and extra is Integer.MIN_VALUE.
    atlas.put("/app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", new HashMap<String, Integer>() {{put("notificationExtras", 8); }}, -1, -2147483648));
  }
}

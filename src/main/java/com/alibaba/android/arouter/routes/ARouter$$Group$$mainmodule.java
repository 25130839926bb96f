/*
 * Adds the single route of the mainmodule group, keyed by its path, to the atlas map passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import top.torrovio.mainmodule.MainActivity;

/**
 * Route table for the "mainmodule" group, registered by ARouter$$Root$$mainmodule.
 */
public class ARouter$$Group$$mainmodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the path's capitals, while the path stored in the record is lower-cased.
    // Null means no parameter types are recorded for this route.
    atlas.put("/mainmodule/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/mainmodule/mainactivity", "mainmodule", null, -1, -2147483648));
  }
}

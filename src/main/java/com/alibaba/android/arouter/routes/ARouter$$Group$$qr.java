/*
 * Adds the single route of the qr group, CustomActivity, to the atlas map passed in, along with
 * the type of its one parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.feature.qr.CustomActivity;

/**
 * Route table for the "qr" group.
 */
public class ARouter$$Group$$qr implements IRouteGroup {
  /**
   * The map key keeps the path's capitals, while the record holds the lower-cased path. The
   * anonymous HashMap subclass fills the parameter map in its instance initializer.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "code_type" is an int extra (3).
    atlas.put("/qr/CustomActivity", RouteMeta.build(RouteType.ACTIVITY, CustomActivity.class, "/qr/customactivity", "qr", new HashMap<String, Integer>() {{put("code_type", 3); }}, -1, -2147483648));
  }
}

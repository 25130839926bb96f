/*
 * Registers the single route of the "propertyinspection" group, pointing to
 * PropertyInspectionActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.propertyinspection.PropertyInspectionActivity;

public class ARouter$$Group$$propertyinspection implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extras match the repairservice route plus "title": "isFromMain" at 0, "id" at 3, and
    // "fragment", "type" and "title" at 8. Priority -1 is the same value every route in these
    // groups uses.
    atlas.put("/propertyinspection/PropertyInspectionActivity", RouteMeta.build(RouteType.ACTIVITY, PropertyInspectionActivity.class, "/propertyinspection/propertyinspectionactivity", "propertyinspection", new HashMap<String, Integer>() {{put("fragment", 8); put("isFromMain", 0); put("id", 3); put("type", 8); put("title", 8); }}, -1, -2147483648));
  }
}

/*
 * Registers the route for EquipmentActivity under the "equipment" group into the atlas the router
 * passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.equipment.EquipmentActivity;

public class ARouter$$Group$$equipment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These are the same four extras as the groupinspection route: "fragment", "type" and "title"
    // share code 8, and "id" uses 3. Priority is -1.
    atlas.put("/equipment/EquipmentActivity", RouteMeta.build(RouteType.ACTIVITY, EquipmentActivity.class, "/equipment/equipmentactivity", "equipment", new HashMap<String, Integer>() {{put("fragment", 8); put("id", 3); put("type", 8); put("title", 8); }}, -1, -2147483648));
  }
}

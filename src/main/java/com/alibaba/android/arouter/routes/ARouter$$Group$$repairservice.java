/*
 * Puts the "repairservice" route into the atlas; the repairservice root maps this group name to
 * this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.repairservice.RepairServiceActivity;

public class ARouter$$Group$$repairservice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Four extras are declared: "isFromMain" at 0, "id" at 3, and "fragment" and "type" at 8, the
    // same as the complaintservice route.
    atlas.put("/repairservice/RepairServiceActivity", RouteMeta.build(RouteType.ACTIVITY, RepairServiceActivity.class, "/repairservice/repairserviceactivity", "repairservice", new HashMap<String, Integer>() {{put("fragment", 8); put("isFromMain", 0); put("id", 3); put("type", 8); }}, -1, -2147483648));
  }
}

/*
 * Puts the "pay" group's route into the atlas, resolving its path to PayMainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.feature.pay.PayMainActivity;

public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "orderId" is the one declared extra, with code 8. The anonymous HashMap subclass builds a
    // fresh map on every loadInto call.
    atlas.put("/pay/PayMainActivity", RouteMeta.build(RouteType.ACTIVITY, PayMainActivity.class, "/pay/paymainactivity", "pay", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, -2147483648));
  }
}

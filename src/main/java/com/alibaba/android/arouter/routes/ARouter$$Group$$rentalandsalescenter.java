/*
 * Adds one route for RentalAndSalesCenterMainActivity to the atlas under the
 * "rentalandsalescenter" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import top.torrovio.rentalandsalescenter.RentalAndSalesCenterMainActivity;

public class ARouter$$Group$$rentalandsalescenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map declares no typed extras, which is why HashMap is not imported here.
    atlas.put("/rentalandsalescenter/RentalAndSalesCenterMainActivity", RouteMeta.build(RouteType.ACTIVITY, RentalAndSalesCenterMainActivity.class, "/rentalandsalescenter/rentalandsalescentermainactivity", "rentalandsalescenter", null, -1, -2147483648));
  }
}

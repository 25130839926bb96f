package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps the group name "rentalandsalescenter" to its route table class.
 */
public class ARouter$$Root$$rentalandsalescenter implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must equal the first path segment of its routes, or "/rentalandsalescenter/..."
    // finds no table.
    routes.put("rentalandsalescenter", ARouter$$Group$$rentalandsalescenter.class);
  }
}

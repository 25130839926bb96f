package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps the group name "housekeeping" to its route table class.
 */
public class ARouter$$Root$$housekeeping implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must equal the first path segment of its routes, or "/housekeeping/..." finds no
    // table.
    routes.put("housekeeping", ARouter$$Group$$housekeeping.class);
  }
}

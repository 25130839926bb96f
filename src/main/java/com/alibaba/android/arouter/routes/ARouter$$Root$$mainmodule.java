package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps the group name "mainmodule" to its route table class.
 */
public class ARouter$$Root$$mainmodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must equal the first path segment of its routes, or "/mainmodule/..." finds no
    // table.
    routes.put("mainmodule", ARouter$$Group$$mainmodule.class);
  }
}

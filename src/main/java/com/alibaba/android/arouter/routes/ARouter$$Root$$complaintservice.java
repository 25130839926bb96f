/*
 * Tells the router which class holds the "complaintservice" group's routes, by putting the group
 * name and that class into the routes map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$complaintservice implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("complaintservice", ARouter$$Group$$complaintservice.class);
  }
}

/*
 * Maps six group names to the classes that load their routes; each name equals the first segment
 * of that group's paths. Only classes are stored, not instances.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$feature implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The keys are distinct, so put order has no effect; a repeated name would keep only the last
    // class.
    routes.put("community", ARouter$$Group$$community.class);
    routes.put("feature", ARouter$$Group$$feature.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("pay", ARouter$$Group$$pay.class);
    routes.put("qr", ARouter$$Group$$qr.class);
    routes.put("visitorrecord", ARouter$$Group$$visitorrecord.class);
  }
}

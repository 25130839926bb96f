/*
 * Adds the "login" group's route to the atlas, binding its path to LoginMainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.feature.login.LoginMainActivity;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only "fragment" is declared, with code 8. The stored path is the lowercase form of the key,
    // and extra is Integer.MIN_VALUE.
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginMainActivity.class, "/login/loginactivity", "login", new HashMap<String, Integer>() {{put("fragment", 8); }}, -1, -2147483648));
  }
}

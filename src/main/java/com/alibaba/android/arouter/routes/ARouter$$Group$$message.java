package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.message.MainActivity;

/**
 * Route table for the "message" group, registered by ARouter$$Root$$message.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  /**
   * Each put replaces any route already stored under the same key, so two routes with one path
   * keep only the last.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "page" is an int (3): 1 opens the system message tab.
    atlas.put("/message/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/message/mainactivity", "message", new HashMap<String, Integer>() {{put("page", 3); }}, -1, -2147483648));
  }
}

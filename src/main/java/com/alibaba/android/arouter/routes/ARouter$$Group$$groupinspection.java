/*
 * Puts the single "groupinspection" route into the atlas, binding its path to
 * GroupInspectionActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.groupinspection.GroupInspectionActivity;

public class ARouter$$Group$$groupinspection implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name given to build matches the path's first segment, which the groupinspection
    // root uses as its key. The extras are "fragment", "type" and "title" at 8, and "id" at 3.
    atlas.put("/groupinspection/GroupInspectionActivity", RouteMeta.build(RouteType.ACTIVITY, GroupInspectionActivity.class, "/groupinspection/groupinspectionactivity", "groupinspection", new HashMap<String, Integer>() {{put("fragment", 8); put("id", 3); put("type", 8); put("title", 8); }}, -1, -2147483648));
  }
}

/*
 * Adds the one "visitorrecord" route to the atlas, mapping its path to VisitorActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import top.torrovio.feature.visitorrecord.VisitorActivity;

public class ARouter$$Group$$visitorrecord implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // With null for the parameter map, no extras are typed. The feature root lists this group
    // under the key "visitorrecord".
    atlas.put("/visitorrecord/VisitorActivity", RouteMeta.build(RouteType.ACTIVITY, VisitorActivity.class, "/visitorrecord/visitoractivity", "visitorrecord", null, -1, -2147483648));
  }
}

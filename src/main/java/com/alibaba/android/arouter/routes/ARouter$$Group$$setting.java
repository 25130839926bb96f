/*
 * Registers SettingMainActivity as the only route of the "setting" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.setting.SettingMainActivity;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares "fragment" at code 8 and "communityId" at 3. The group argument matches the path's
    // first segment.
    atlas.put("/setting/SettingMainActivity", RouteMeta.build(RouteType.ACTIVITY, SettingMainActivity.class, "/setting/settingmainactivity", "setting", new HashMap<String, Integer>() {{put("fragment", 8); put("communityId", 3); }}, -1, -2147483648));
  }
}

/*
 * Loads the four routes of the "feature" group into the atlas, one put per activity, each keyed by
 * its mixed-case path. Every key differs, so the order of the puts does not matter. Loading the
 * group again overwrites the entries with equal keys rather than adding duplicates.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.feature.houses.MyHouseActivity;
import top.torrovio.feature.lottery.MyLotteryActivity;
import top.torrovio.feature.process.ProcessActivity;
import top.torrovio.feature.webcontainer.WebContainerActivity;

public class ARouter$$Group$$feature implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "repair_type" is the only declared extra, with code 3.
    atlas.put("/feature/MyHouseActivity", RouteMeta.build(RouteType.ACTIVITY, MyHouseActivity.class, "/feature/myhouseactivity", "feature", new HashMap<String, Integer>() {{put("repair_type", 3); }}, -1, -2147483648));
    // Passing null instead of a map declares no typed extras for this route.
    atlas.put("/feature/MyLotteryActivity", RouteMeta.build(RouteType.ACTIVITY, MyLotteryActivity.class, "/feature/mylotteryactivity", "feature", null, -1, -2147483648));
    // Five extras are declared: "templateType", "treeType" and "type" at code 3, and "fragment"
    // and "procId" at 8.
    atlas.put("/feature/ProcessActivity", RouteMeta.build(RouteType.ACTIVITY, ProcessActivity.class, "/feature/processactivity", "feature", new HashMap<String, Integer>() {{put("templateType", 3); put("fragment", 8); put("treeType", 3); put("procId", 8); put("type", 3); }}, -1, -2147483648));
    // "str", "type" and "url" all carry code 8. This route's own map decides the code, so "type"
    // here need not match its code in other routes.
    atlas.put("/feature/WebContainerActivity", RouteMeta.build(RouteType.ACTIVITY, WebContainerActivity.class, "/feature/webcontaineractivity", "feature", new HashMap<String, Integer>() {{put("str", 8); put("type", 8); put("url", 8); }}, -1, -2147483648));
  }
}

/*
 * Registers the single route of the "common_ui" group, mapping "/common_ui/areaselect" to
 * AreaSelectActivity in the caller's map. Its group string must equal the key under which the root
 * class registers this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torritia.common.ui.areaselect.AreaSelectActivity;

import java.util.Map;

public class ARouter$$Group$$common_ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common_ui/areaselect", RouteMeta.build(RouteType.ACTIVITY, AreaSelectActivity.class, "/common_ui/areaselect", "common_ui", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Tells the router that the group name "common_ui" is served by ARouter$$Group$$common_ui, whose
 * loadInto fills that group's routes when the library asks.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$commonui implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("common_ui", ARouter$$Group$$common_ui.class);
  }
}

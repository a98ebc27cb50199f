/*
 * Registers one provider route, /service/json, so the router resolves that path to an
 * ArouteSerializationService instance rather than opening a screen.
 */
package com.alibaba.android.arouter.routes;

import cn.tellazo.dklibrary.ArouteSerializationService;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/json", RouteMeta.build(RouteType.PROVIDER, ArouteSerializationService.class, "/service/json", "service", null, -1, -2147483648));
  }
}

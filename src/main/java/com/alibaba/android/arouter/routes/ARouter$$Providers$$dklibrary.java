package com.alibaba.android.arouter.routes;

import cn.tellazo.dklibrary.ArouteSerializationService;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * The providers of module "dklibrary", keyed by the interface that callers ask ARouter for.
 */
public class ARouter$$Providers$$dklibrary implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This is registered under SerializationService's interface name, so ARouter uses
    // ArouteSerializationService to convert the object extras (type 11) in the route tables.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, ArouteSerializationService.class, "/service/json", "service", null, -1, -2147483648));
  }
}

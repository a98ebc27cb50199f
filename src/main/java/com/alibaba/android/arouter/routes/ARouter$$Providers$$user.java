package com.alibaba.android.arouter.routes;

import cn.tellazo.user.IUserManagerImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * The providers of module "user", keyed by the interface that callers ask ARouter for.
 */
public class ARouter$$Providers$$user implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("cn.tellazo.ali.IUserManager", RouteMeta.build(RouteType.PROVIDER, IUserManagerImpl.class, "/Iuser/user_manager", "Iuser", null, -1, -2147483648));
  }
}

/*
 * Registers one provider route, IUserManagerImpl, under the mixed-case key "/Iuser/user_manager",
 * while its RouteMeta stores the lowercased path and the group "iuser".
 */
package com.alibaba.android.arouter.routes;

import cn.tellazo.user.IUserManagerImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$Iuser implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Iuser/user_manager", RouteMeta.build(RouteType.PROVIDER, IUserManagerImpl.class, "/iuser/user_manager", "iuser", null, -1, -2147483648));
  }
}

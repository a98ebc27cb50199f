/*
 * Registers the single route of the myAddress group, binding the key
 * /myAddress/MyAddressListActivity to an Activity route with no typed extras.
 */
package com.alibaba.android.arouter.routes;

import cn.tellazo.store.ui.address.addresslist.MyAddressListActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$myAddress implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string is lower-case myaddress, while the key's first segment keeps its capital A.
    atlas.put("/myAddress/MyAddressListActivity", RouteMeta.build(RouteType.ACTIVITY, MyAddressListActivity.class, "/myaddress/myaddresslistactivity", "myaddress", null, -1, -2147483648));
  }
}

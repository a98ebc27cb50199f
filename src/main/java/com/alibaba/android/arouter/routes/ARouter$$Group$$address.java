/*
 * Adds the two activity routes of group "address" to the map the caller passes in; each put
 * replaces any entry already held under the same key.
 */
package com.alibaba.android.arouter.routes;

import cn.tellazo.store.ui.address.ModifyAddressActivity;
import cn.tellazo.store.ui.address2.MyAddressActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key names AddressListActivity but resolves to MyAddressActivity; this is the only route
    // here with a parameter map, declaring "fromConfirmOrder" with code 0.
    atlas.put("/address/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, MyAddressActivity.class, "/address/addresslistactivity", "address", new HashMap<String, Integer>() {{put("fromConfirmOrder", 0); }}, -1, -2147483648));
    atlas.put("/address/ModityAddressActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyAddressActivity.class, "/address/modityaddressactivity", "address", null, -1, -2147483648));
  }
}

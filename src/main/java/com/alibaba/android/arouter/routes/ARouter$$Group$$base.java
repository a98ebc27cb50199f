/*
 * Registers the three activity routes of group "base" into the caller's map. Two routes declare
 * one parameter each, and LawActivity passes null because it declares none.
 */
package com.alibaba.android.arouter.routes;

import cn.tellazo.dklibrary.check_photo.CheckPhotoActivity;
import cn.tellazo.dklibrary.dkbase.LawAndStoreRuleActivity;
import cn.tellazo.dklibrary.dkbase.base.DownloadThreeDDialogActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "photos" is declared with code 9, the same code "save_bundle" carries on the
    // CabinetCaculateActivity route in group "custom".
    atlas.put("/base/CheckPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, CheckPhotoActivity.class, "/base/checkphotoactivity", "base", new HashMap<String, Integer>() {{put("photos", 9); }}, -1, -2147483648));
    // The single parameter "path" uses code 8. The route key keeps its mixed case, while the
    // stored path is lowercased.
    atlas.put("/base/DownloadThreeDDialogActivity", RouteMeta.build(RouteType.ACTIVITY, DownloadThreeDDialogActivity.class, "/base/downloadthreeddialogactivity", "base", new HashMap<String, Integer>() {{put("path", 8); }}, -1, -2147483648));
    atlas.put("/base/LawActivity", RouteMeta.build(RouteType.ACTIVITY, LawAndStoreRuleActivity.class, "/base/lawactivity", "base", null, -1, -2147483648));
  }
}

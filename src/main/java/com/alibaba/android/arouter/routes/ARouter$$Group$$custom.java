/*
 * Fills the caller's map with the 19 activity routes of group "custom", put in ascending key
 * order. Each key's path is stored lowercased next to the target class and group name. Ten routes
 * pass null for parameters, and nine pass an anonymous HashMap from parameter name to type code.
 * All entries share the trailing values -1 and -2147483648.
 */
package com.alibaba.android.arouter.routes;

import cn.tellazo.customroom.ui.bom.CabinetCaculateActivity;
import cn.tellazo.customroom.ui.bom.PreviewSizeActivity;
import cn.tellazo.customroom.ui.bom.module_particulars.ModuleParticularsActivity;
import cn.tellazo.customroom.ui.custom_room.BigBangActivity;
import cn.tellazo.customroom.ui.custom_room.book_cabinet.ZHGActivity;
import cn.tellazo.customroom.ui.custom_room.cloakroom.CloakRoom2DActivity;
import cn.tellazo.customroom.ui.custom_room.cloakroom.CloakRoomActivity;
import cn.tellazo.customroom.ui.custom_room.hungcupboard.HungCupBoardActivity;
import cn.tellazo.customroom.ui.custom_room.in_wall.InWallActivity;
import cn.tellazo.customroom.ui.custom_room.move_door.MoveDoorActivity;
import cn.tellazo.customroom.ui.custom_room.open_standar.OpenStandardActivity;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.OutWallMoveDoorActivity;
import cn.tellazo.customroom.ui.custom_room.porch.PorchActivity;
import cn.tellazo.customroom.ui.custom_room.tv_stand.TvStandActivity;
import cn.tellazo.customroom.ui.custom_room.writing_table.WritingTableActivity;
import cn.tellazo.customroom.ui.last_case.LastCaseActivity;
import cn.tellazo.customroom.ui.select_case.SelectCaseActivity;
import cn.tellazo.customroom.ui.test.TestActivity;
import cn.tellazo.customroom.ui.ymj_select_case.YMJSelectCaseActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The puts use distinct keys, so their order does not change the final map contents. Reordering
 * would matter only if two puts ever shared a key, since the later one would win.
 */
public class ARouter$$Group$$custom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three parameters, all with code 8, among them "user_token". Adding a parameter here changes
    // only this route's declared map and no other route.
    atlas.put("/custom/BigBangActivity", RouteMeta.build(RouteType.ACTIVITY, BigBangActivity.class, "/custom/bigbangactivity", "custom", new HashMap<String, Integer>() {{put("scheme_id", 8); put("user_token", 8); put("type", 8); }}, -1, -2147483648));
    // The lone parameter "save_bundle" uses code 9.
    atlas.put("/custom/CabinetCaculateActivity", RouteMeta.build(RouteType.ACTIVITY, CabinetCaculateActivity.class, "/custom/cabinetcaculateactivity", "custom", new HashMap<String, Integer>() {{put("save_bundle", 9); }}, -1, -2147483648));
    // "CloakRoom2DActivity" sorts before "CloakRoomActivity" because the character '2' comes
    // before 'A'. Their lowercased paths also stay distinct, so the two routes never collide.
    atlas.put("/custom/CloakRoom2DActivity", RouteMeta.build(RouteType.ACTIVITY, CloakRoom2DActivity.class, "/custom/cloakroom2dactivity", "custom", null, -1, -2147483648));
    atlas.put("/custom/CloakRoomActivity", RouteMeta.build(RouteType.ACTIVITY, CloakRoomActivity.class, "/custom/cloakroomactivity", "custom", null, -1, -2147483648));
    // "ReEdit" keeps its capital letters and uses code 0, while "scheme_id" uses 8, as it does on
    // the BigBangActivity route.
    atlas.put("/custom/HungCupBoardActivity", RouteMeta.build(RouteType.ACTIVITY, HungCupBoardActivity.class, "/custom/hungcupboardactivity", "custom", new HashMap<String, Integer>() {{put("ReEdit", 0); put("scheme_id", 8); }}, -1, -2147483648));
    atlas.put("/custom/InWallActivity", RouteMeta.build(RouteType.ACTIVITY, InWallActivity.class, "/custom/inwallactivity", "custom", null, -1, -2147483648));
    atlas.put("/custom/LastCaseActivity", RouteMeta.build(RouteType.ACTIVITY, LastCaseActivity.class, "/custom/lastcaseactivity", "custom", null, -1, -2147483648));
    // All four "key_"-prefixed parameters share code 8.
    atlas.put("/custom/ModuleParticularsActivity", RouteMeta.build(RouteType.ACTIVITY, ModuleParticularsActivity.class, "/custom/moduleparticularsactivity", "custom", new HashMap<String, Integer>() {{put("key_total", 8); put("key_module", 8); put("key_title", 8); put("key_standard", 8); }}, -1, -2147483648));
    atlas.put("/custom/MoveDoorActivity", RouteMeta.build(RouteType.ACTIVITY, MoveDoorActivity.class, "/custom/movedooractivity", "custom", null, -1, -2147483648));
    atlas.put("/custom/OpenStandardActivity", RouteMeta.build(RouteType.ACTIVITY, OpenStandardActivity.class, "/custom/openstandardactivity", "custom", new HashMap<String, Integer>() {{put("hasDesk", 0); }}, -1, -2147483648));
    atlas.put("/custom/OutWallMoveDoorActivity", RouteMeta.build(RouteType.ACTIVITY, OutWallMoveDoorActivity.class, "/custom/outwallmovedooractivity", "custom", null, -1, -2147483648));
    atlas.put("/custom/PorchActivity", RouteMeta.build(RouteType.ACTIVITY, PorchActivity.class, "/custom/porchactivity", "custom", null, -1, -2147483648));
    atlas.put("/custom/PreviewSizeActivity", RouteMeta.build(RouteType.ACTIVITY, PreviewSizeActivity.class, "/custom/previewsizeactivity", "custom", null, -1, -2147483648));
    // This route has the largest parameter map, with seven keys: "params_map" uses 10,
    // "key_is_office" uses 0, "key_scheme_bean" and "key_custom_mode" use 9, and the rest use 8.
    atlas.put("/custom/SelectCaseActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCaseActivity.class, "/custom/selectcaseactivity", "custom", new HashMap<String, Integer>() {{put("params_map", 10); put("key_from", 8); put("key_is_office", 0); put("custom_path", 8); put("key_scheme_bean", 9); put("ymj_scheme_id", 8); put("key_custom_mode", 9); }}, -1, -2147483648));
    atlas.put("/custom/TestActivity", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/custom/testactivity", "custom", null, -1, -2147483648));
    atlas.put("/custom/TvStandActivity", RouteMeta.build(RouteType.ACTIVITY, TvStandActivity.class, "/custom/tvstandactivity", "custom", new HashMap<String, Integer>() {{put("key_s_type", 8); }}, -1, -2147483648));
    atlas.put("/custom/WritingTableActivity", RouteMeta.build(RouteType.ACTIVITY, WritingTableActivity.class, "/custom/writingtableactivity", "custom", null, -1, -2147483648));
    // Both parameters use code 8.
    atlas.put("/custom/YMJSelectCaseActivity", RouteMeta.build(RouteType.ACTIVITY, YMJSelectCaseActivity.class, "/custom/ymjselectcaseactivity", "custom", new HashMap<String, Integer>() {{put("key_area_data", 8); put("key_ymj_scheme_id", 8); }}, -1, -2147483648));
    atlas.put("/custom/ZHGActivity", RouteMeta.build(RouteType.ACTIVITY, ZHGActivity.class, "/custom/zhgactivity", "custom", null, -1, -2147483648));
  }
}

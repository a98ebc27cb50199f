/*
 * Registers the "step" group of parameter-setting screens into ARouter's shared route table, with
 * one put per path key and a RouteMeta of type ACTIVITY. Every entry declares demand_type as an
 * int (TypeKind 3) and is_publish as a boolean (0), and five also declare custom_model as a
 * Serializable (9). Priority is -1 throughout. The extras value is 1 on three routes and
 * Integer.MIN_VALUE on the rest.
 */
package com.alibaba.android.arouter.routes;

import cn.tellazo.operation.common.choice_type_of_hole.ChoiceTypeOfHoleActivity;
import cn.tellazo.operation.compositive_cabinet.bookCabinet.ZHGSetParamsActivity;
import cn.tellazo.operation.in_wall_move_door.affirm_set_params.AffirmSetParamsActivity;
import cn.tellazo.operation.in_wall_move_door.set_cabinet_params.InwallCabinetParamsActivity;
import cn.tellazo.operation.move_door.MoveDoorAffirmSetParamsActivity;
import cn.tellazo.operation.move_door.MoveDoorSetCabinetParamsActivity;
import cn.tellazo.operation.open_standar.OpenStandardAffirmSetParamsActivity;
import cn.tellazo.operation.out_wall_movedoor.OutWallSetCabinetParamsActivity;
import cn.tellazo.operation.porch.XGGSetParamsActivity;
import cn.tellazo.operation.tv_stand.TvStandSetCabinetParamsActivityActivity;
import cn.tellazo.operation.writing_table.WritingTableSetCabinetParamsActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields; loadInto only writes into the map it is given.
 */
public class ARouter$$Group$$step implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/step/AffirmSetParamsActivity", RouteMeta.build(RouteType.ACTIVITY, AffirmSetParamsActivity.class, "/step/affirmsetparamsactivity", "step", new HashMap<String, Integer>() {{put("demand_type", 3); put("custom_model", 9); put("is_publish", 0); }}, -1, -2147483648));
    // Key BookCabinetActivity resolves to ZHGSetParamsActivity; callers navigate by the key, not
    // the class name.
    atlas.put("/step/BookCabinetActivity", RouteMeta.build(RouteType.ACTIVITY, ZHGSetParamsActivity.class, "/step/bookcabinetactivity", "step", new HashMap<String, Integer>() {{put("demand_type", 3); put("is_publish", 0); }}, -1, -2147483648));
    // Extras is 1 here rather than Integer.MIN_VALUE, so code reading this route's extras value
    // sees 1; the same holds for the in-wall and move-door cabinet-params routes.
    atlas.put("/step/ChoiceTypeOfHoleActivity", RouteMeta.build(RouteType.ACTIVITY, ChoiceTypeOfHoleActivity.class, "/step/choicetypeofholeactivity", "step", new HashMap<String, Integer>() {{put("demand_type", 3); put("is_publish", 0); }}, -1, 1));
    // HingedDoorAffirmSetParamsActivity routes to OpenStandardAffirmSetParamsActivity, so renaming
    // that class does not change the path.
    atlas.put("/step/HingedDoorAffirmSetParamsActivity", RouteMeta.build(RouteType.ACTIVITY, OpenStandardAffirmSetParamsActivity.class, "/step/hingeddooraffirmsetparamsactivity", "step", new HashMap<String, Integer>() {{put("demand_type", 3); put("is_publish", 0); }}, -1, -2147483648));
    atlas.put("/step/InwallSetCabinetParamsActivity", RouteMeta.build(RouteType.ACTIVITY, InwallCabinetParamsActivity.class, "/step/inwallsetcabinetparamsactivity", "step", new HashMap<String, Integer>() {{put("demand_type", 3); put("custom_model", 9); put("is_publish", 0); }}, -1, 1));
    atlas.put("/step/MoveDoorAffirmSetParamsActivity", RouteMeta.build(RouteType.ACTIVITY, MoveDoorAffirmSetParamsActivity.class, "/step/movedooraffirmsetparamsactivity", "step", new HashMap<String, Integer>() {{put("demand_type", 3); put("custom_model", 9); put("is_publish", 0); }}, -1, -2147483648));
    atlas.put("/step/MoveDoorSetCabinetParamsActivity", RouteMeta.build(RouteType.ACTIVITY, MoveDoorSetCabinetParamsActivity.class, "/step/movedoorsetcabinetparamsactivity", "step", new HashMap<String, Integer>() {{put("demand_type", 3); put("custom_model", 9); put("is_publish", 0); }}, -1, 1));
    atlas.put("/step/OutWallSetCabinetParamsActivity", RouteMeta.build(RouteType.ACTIVITY, OutWallSetCabinetParamsActivity.class, "/step/outwallsetcabinetparamsactivity", "step", new HashMap<String, Integer>() {{put("demand_type", 3); put("custom_model", 9); put("is_publish", 0); }}, -1, -2147483648));
    // The key uses TvStandSetCabinetParamsActivity while the class is
    // TvStandSetCabinetParamsActivityActivity; callers must use the key form.
    atlas.put("/step/TvStandSetCabinetParamsActivity", RouteMeta.build(RouteType.ACTIVITY, TvStandSetCabinetParamsActivityActivity.class, "/step/tvstandsetcabinetparamsactivity", "step", new HashMap<String, Integer>() {{put("demand_type", 3); put("is_publish", 0); }}, -1, -2147483648));
    // WritingTableActivity key targets WritingTableSetCabinetParamsActivity.
    atlas.put("/step/WritingTableActivity", RouteMeta.build(RouteType.ACTIVITY, WritingTableSetCabinetParamsActivity.class, "/step/writingtableactivity", "step", new HashMap<String, Integer>() {{put("demand_type", 3); put("is_publish", 0); }}, -1, -2147483648));
    atlas.put("/step/XGGSetParamsActivity", RouteMeta.build(RouteType.ACTIVITY, XGGSetParamsActivity.class, "/step/xggsetparamsactivity", "step", new HashMap<String, Integer>() {{put("demand_type", 3); put("is_publish", 0); }}, -1, -2147483648));
  }
}

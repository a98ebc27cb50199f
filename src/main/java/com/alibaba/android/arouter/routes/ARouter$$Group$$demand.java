/*
 * Registers the routes of the "demand" group into ARouter's route table. loadInto receives the
 * shared atlas map, and each put binds a path key to a RouteMeta. The RouteMeta carries the route
 * type, target class, stored path, group name, a map of parameter names to type codes, a priority
 * and an extras value. Lookups go by the exact key string, so callers must use the key's mixed
 * case even though the stored path is lower-case. Every entry here passes -1 as priority and
 * Integer.MIN_VALUE as extras.
 */
package com.alibaba.android.arouter.routes;

import cn.tellazo.demand.ui.accept_complete.AcceptCompleteActivity;
import cn.tellazo.demand.ui.affirmative_manuscript.AffirmativeManuscriptActivity;
import cn.tellazo.demand.ui.apply_case.ApplyCaseActivity;
import cn.tellazo.demand.ui.apply_case.ApplyCaseSuccess;
import cn.tellazo.demand.ui.close_demand.CloseDemandActivity;
import cn.tellazo.demand.ui.close_demand.CloseDemandCompleteActivity;
import cn.tellazo.demand.ui.deman_detail.banner.DemandDetailForBannerActivity;
import cn.tellazo.demand.ui.deman_detail.list.DemandDetailForListActivity;
import cn.tellazo.demand.ui.demand.DemandFragment;
import cn.tellazo.demand.ui.evaluate_manuscript.EvaluateManuscriptActivity;
import cn.tellazo.demand.ui.filtrate.FiltrateActivity;
import cn.tellazo.demand.ui.manuscript_detail.ManuscriptDetailActivity;
import cn.tellazo.demand.ui.manuscript_editing.ManuscriptEditingActivity;
import cn.tellazo.demand.ui.my_demand.MyDemandActivity;
import cn.tellazo.demand.ui.my_project.MyProjectActivity;
import cn.tellazo.demand.ui.project_list.ProjectListActivity;
import cn.tellazo.demand.ui.publish_complete.PublishCompleteActivity;
import cn.tellazo.demand.ui.publish_demand.PublishDemandActivity2;
import cn.tellazo.demand.ui.publish_demand_payment.PublishDemandPaymentActivity;
import cn.tellazo.demand.ui.upload_complete.UploadCompleteActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, so loading twice only replaces each key's entry with a new RouteMeta for the
 * same class.
 */
public class ARouter$$Group$$demand implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means the route declares no typed extras; the last two arguments, -1
    // and -2147483648 (Integer.MIN_VALUE), are the priority and extras passed to RouteMeta.build.
    atlas.put("/demand/AcceptCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, AcceptCompleteActivity.class, "/demand/acceptcompleteactivity", "demand", null, -1, -2147483648));
    // Each parameter map is built by double-brace initialisation: an anonymous HashMap subclass
    // filled in its initialiser. Values are ordinals of ARouter's TypeKind, so 8 marks a String
    // extra, 9 a Serializable, 3 an int and 0 a boolean; here demand_id is a String.
    atlas.put("/demand/AffirmativeManuscriptActivity", RouteMeta.build(RouteType.ACTIVITY, AffirmativeManuscriptActivity.class, "/demand/affirmativemanuscriptactivity", "demand", new HashMap<String, Integer>() {{put("demand_id", 8); }}, -1, -2147483648));
    atlas.put("/demand/ApplyCaseActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyCaseActivity.class, "/demand/applycaseactivity", "demand", new HashMap<String, Integer>() {{put("origin_scheme_pic", 8); put("origin_scheme_id", 8); }}, -1, -2147483648));
    atlas.put("/demand/ApplyCaseSuccess", RouteMeta.build(RouteType.ACTIVITY, ApplyCaseSuccess.class, "/demand/applycasesuccess", "demand", null, -1, -2147483648));
    atlas.put("/demand/CloseDemandActivity", RouteMeta.build(RouteType.ACTIVITY, CloseDemandActivity.class, "/demand/closedemandactivity", "demand", new HashMap<String, Integer>() {{put("demand_id", 8); }}, -1, -2147483648));
    atlas.put("/demand/CloseDemandCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, CloseDemandCompleteActivity.class, "/demand/closedemandcompleteactivity", "demand", null, -1, -2147483648));
    atlas.put("/demand/DemandDetailForBannerActivity", RouteMeta.build(RouteType.ACTIVITY, DemandDetailForBannerActivity.class, "/demand/demanddetailforbanneractivity", "demand", new HashMap<String, Integer>() {{put("banner_id", 8); }}, -1, -2147483648));
    atlas.put("/demand/DemandDetailForListActivity", RouteMeta.build(RouteType.ACTIVITY, DemandDetailForListActivity.class, "/demand/demanddetailforlistactivity", "demand", new HashMap<String, Integer>() {{put("demand_id", 8); }}, -1, -2147483648));
    // FRAGMENT type: navigating to this route yields a DemandFragment instance for the caller to
    // attach, rather than starting an Activity.
    atlas.put("/demand/DemandFragment", RouteMeta.build(RouteType.FRAGMENT, DemandFragment.class, "/demand/demandfragment", "demand", null, -1, -2147483648));
    atlas.put("/demand/EvaluateManuscriptActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateManuscriptActivity.class, "/demand/evaluatemanuscriptactivity", "demand", new HashMap<String, Integer>() {{put("scheme_id", 8); }}, -1, -2147483648));
    atlas.put("/demand/FiltrateActivity", RouteMeta.build(RouteType.ACTIVITY, FiltrateActivity.class, "/demand/filtrateactivity", "demand", new HashMap<String, Integer>() {{put("model", 9); }}, -1, -2147483648));
    // Three extras: only_read is a boolean (0) while demand_id and scheme_id are Strings (8).
    atlas.put("/demand/ManuscriptDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ManuscriptDetailActivity.class, "/demand/manuscriptdetailactivity", "demand", new HashMap<String, Integer>() {{put("only_read", 0); put("demand_id", 8); put("scheme_id", 8); }}, -1, -2147483648));
    atlas.put("/demand/ManuscriptEditingActivity", RouteMeta.build(RouteType.ACTIVITY, ManuscriptEditingActivity.class, "/demand/manuscripteditingactivity", "demand", new HashMap<String, Integer>() {{put("scheme_pic", 8); put("demand_id", 8); put("scheme_id", 8); }}, -1, -2147483648));
    atlas.put("/demand/MyDemandActivity", RouteMeta.build(RouteType.ACTIVITY, MyDemandActivity.class, "/demand/mydemandactivity", "demand", null, -1, -2147483648));
    atlas.put("/demand/MyProjectActivity", RouteMeta.build(RouteType.ACTIVITY, MyProjectActivity.class, "/demand/myprojectactivity", "demand", new HashMap<String, Integer>() {{put("demand_id", 8); put("scheme_type", 8); }}, -1, -2147483648));
    // can_continue is a boolean here but an int in the UploadCompleteActivity route; each route
    // keeps its own map, so senders must match the type of the route they target.
    atlas.put("/demand/ProjectListActivity", RouteMeta.build(RouteType.ACTIVITY, ProjectListActivity.class, "/demand/projectlistactivity", "demand", new HashMap<String, Integer>() {{put("classify", 8); put("demand_id", 8); put("can_continue", 0); put("is_self", 0); }}, -1, -2147483648));
    atlas.put("/demand/PublishCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, PublishCompleteActivity.class, "/demand/publishcompleteactivity", "demand", null, -1, -2147483648));
    // The key and stored path say PublishDemandActivity while the target class is
    // PublishDemandActivity2, so renaming the class does not change the path callers use.
    // demand_type is an int (3) and demand_modle a Serializable (9).
    atlas.put("/demand/PublishDemandActivity", RouteMeta.build(RouteType.ACTIVITY, PublishDemandActivity2.class, "/demand/publishdemandactivity", "demand", new HashMap<String, Integer>() {{put("demand_modle", 9); put("demand_type", 3); }}, -1, -2147483648));
    atlas.put("/demand/PublishDemandPaymentActivity", RouteMeta.build(RouteType.ACTIVITY, PublishDemandPaymentActivity.class, "/demand/publishdemandpaymentactivity", "demand", new HashMap<String, Integer>() {{put("demand_id", 8); }}, -1, -2147483648));
    // Four extras, three Strings plus can_continue typed as an int (3) on this route.
    atlas.put("/demand/UploadCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, UploadCompleteActivity.class, "/demand/uploadcompleteactivity", "demand", new HashMap<String, Integer>() {{put("scheme_pic", 8); put("demand_id", 8); put("scheme_id", 8); put("can_continue", 3); }}, -1, -2147483648));
  }
}

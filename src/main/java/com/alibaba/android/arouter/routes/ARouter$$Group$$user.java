/*
 * Registers the route table of the "user" group. loadInto puts one RouteMeta per path into the
 * given map, keyed by the path as written, with the lower-cased path and group name stored in the
 * entry. Every entry except PersonalFragment's is an activity route, and all use priority -1 and
 * extra Integer.MIN_VALUE. A parameter map gives each declared extra an integer type code for
 * converting a URI query value of that name; null declares none. Three of these paths match the
 * @Route annotations on AdviceActivity, HelpActivity and MyCustomPlanActivity.
 */
package com.alibaba.android.arouter.routes;

import cn.tellazo.user.PersonalFragment;
import cn.tellazo.user.ui.MyTicketActivity;
import cn.tellazo.user.ui.bindphone.BindPhoneActivity;
import cn.tellazo.user.ui.forgetpasswd.ForgetPasswdActivity;
import cn.tellazo.user.ui.login.AuthPhoneLoginActivity;
import cn.tellazo.user.ui.login.LoginActivity;
import cn.tellazo.user.ui.personalinfo.CompanyProfileActivity;
import cn.tellazo.user.ui.personalinfo.MyGiftActivity;
import cn.tellazo.user.ui.personalinfo.PersonalInfo2Activity;
import cn.tellazo.user.ui.personalinfo.avatar.PersonalAvatarActivity;
import cn.tellazo.user.ui.personalinfo.becomedesigner.DesignerTipsActivity;
import cn.tellazo.user.ui.personalinfo.becomedesigner.VerifyDesignerActivity;
import cn.tellazo.user.ui.personalinfo.collect2.MyCollectionActivity;
import cn.tellazo.user.ui.personalinfo.custom.MyCustomPlanActivity;
import cn.tellazo.user.ui.personalinfo.setting.AdviceActivity;
import cn.tellazo.user.ui.personalinfo.setting.HelpActivity;
import cn.tellazo.user.ui.personalinfo.setting.HelpDetailActivity;
import cn.tellazo.user.ui.personalinfo.setting.QualityGuaranteeActivity;
import cn.tellazo.user.ui.personalinfo.setting.SettingActivity;
import cn.tellazo.user.ui.personalinfo.setting.join_us.ResumeActivity;
import cn.tellazo.user.ui.personalinfo.setting.mallnotice.MallNoticeActivity;
import cn.tellazo.user.ui.personalinfo.setting.partner.PartnerActivity;
import cn.tellazo.user.ui.personalinfo.setting.talking.TalkingActivity;
import cn.tellazo.user.ui.personalinfo.updateInfo.ModifyInfoActivity;
import cn.tellazo.user.ui.personalinfo.wallet.CashActivity;
import cn.tellazo.user.ui.personalinfo.wallet.CashCheduleActivity;
import cn.tellazo.user.ui.personalinfo.wallet.CashRecordActivity;
import cn.tellazo.user.ui.personalinfo.wallet.IncomeDetailActivity;
import cn.tellazo.user.ui.register.RegisterActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the routes of group "user", written in the form of the generated tables beside it.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Adds 29 routes. Each put replaces any entry already under the same key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AdviceActivity reads no route parameters, which matches the null map.
    atlas.put("/user/AdviceActivity", RouteMeta.build(RouteType.ACTIVITY, AdviceActivity.class, "/user/adviceactivity", "user", null, -1, -2147483648));
    atlas.put("/user/AuthPhoneLoginActivity", RouteMeta.build(RouteType.ACTIVITY, AuthPhoneLoginActivity.class, "/user/authphoneloginactivity", "user", null, -1, -2147483648));
    atlas.put("/user/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/user/bindphoneactivity", "user", null, -1, -2147483648));
    atlas.put("/user/CashActivity", RouteMeta.build(RouteType.ACTIVITY, CashActivity.class, "/user/cashactivity", "user", null, -1, -2147483648));
    // id carries code 3 here and on HelpDetailActivity's route. It is the same code order_id uses
    // in the store group.
    atlas.put("/user/CashCheduleActivity", RouteMeta.build(RouteType.ACTIVITY, CashCheduleActivity.class, "/user/cashcheduleactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/user/CashRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CashRecordActivity.class, "/user/cashrecordactivity", "user", null, -1, -2147483648));
    atlas.put("/user/CompanyProfileActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyProfileActivity.class, "/user/companyprofileactivity", "user", null, -1, -2147483648));
    atlas.put("/user/DesignerTipsActivity", RouteMeta.build(RouteType.ACTIVITY, DesignerTipsActivity.class, "/user/designertipsactivity", "user", null, -1, -2147483648));
    atlas.put("/user/ForgetPasswdActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswdActivity.class, "/user/forgetpasswdactivity", "user", null, -1, -2147483648));
    atlas.put("/user/HelpActivity", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/user/helpactivity", "user", null, -1, -2147483648));
    // HelpActivity opens this path with withInt("id", …), the parameter this entry declares.
    atlas.put("/user/HelpDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HelpDetailActivity.class, "/user/helpdetailactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/user/IncomeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeDetailActivity.class, "/user/incomedetailactivity", "user", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
    atlas.put("/user/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/loginactivity", "user", null, -1, -2147483648));
    atlas.put("/user/MallNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, MallNoticeActivity.class, "/user/mallnoticeactivity", "user", null, -1, -2147483648));
    // Two parameters with different codes: modify_type is 3 and nick_name is 8.
    atlas.put("/user/ModifyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyInfoActivity.class, "/user/modifyinfoactivity", "user", new HashMap<String, Integer>() {{put("modify_type", 3); put("nick_name", 8); }}, -1, -2147483648));
    // The key ends in 2 while the class is MyCollectionActivity, so callers must use the key, not
    // the class name.
    atlas.put("/user/MyCollectionActivity2", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/user/mycollectionactivity2", "user", null, -1, -2147483648));
    // No parameters: MyCustomPlanActivity builds its tabs from fixed arrays and reads nothing from
    // the route.
    atlas.put("/user/MyCustomPlanActivity", RouteMeta.build(RouteType.ACTIVITY, MyCustomPlanActivity.class, "/user/mycustomplanactivity", "user", null, -1, -2147483648));
    atlas.put("/user/MyGiftActivity", RouteMeta.build(RouteType.ACTIVITY, MyGiftActivity.class, "/user/mygiftactivity", "user", null, -1, -2147483648));
    atlas.put("/user/MyTicketActivity", RouteMeta.build(RouteType.ACTIVITY, MyTicketActivity.class, "/user/myticketactivity", "user", null, -1, -2147483648));
    atlas.put("/user/PartnerActivity", RouteMeta.build(RouteType.ACTIVITY, PartnerActivity.class, "/user/partneractivity", "user", null, -1, -2147483648));
    atlas.put("/user/PersonalAvatarActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalAvatarActivity.class, "/user/personalavataractivity", "user", null, -1, -2147483648));
    // The only FRAGMENT route in this group, so navigation() on it returns a fragment instance
    // instead of starting an activity. newMessageNotify is the only parameter here with code 0.
    atlas.put("/user/PersonalFragment", RouteMeta.build(RouteType.FRAGMENT, PersonalFragment.class, "/user/personalfragment", "user", new HashMap<String, Integer>() {{put("newMessageNotify", 0); }}, -1, -2147483648));
    // The key names PersonalInfoActivity but the destination is PersonalInfo2Activity, so
    // navigating by this path opens the second class.
    atlas.put("/user/PersonalInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalInfo2Activity.class, "/user/personalinfoactivity", "user", null, -1, -2147483648));
    atlas.put("/user/QualityGuaranteeActivity", RouteMeta.build(RouteType.ACTIVITY, QualityGuaranteeActivity.class, "/user/qualityguaranteeactivity", "user", null, -1, -2147483648));
    // data carries code 8, the same code nick_name uses above.
    atlas.put("/user/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/registeractivity", "user", new HashMap<String, Integer>() {{put("data", 8); }}, -1, -2147483648));
    atlas.put("/user/ResumeActivity", RouteMeta.build(RouteType.ACTIVITY, ResumeActivity.class, "/user/resumeactivity", "user", null, -1, -2147483648));
    atlas.put("/user/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/settingactivity", "user", null, -1, -2147483648));
    atlas.put("/user/TalkingActivity", RouteMeta.build(RouteType.ACTIVITY, TalkingActivity.class, "/user/talkingactivity", "user", null, -1, -2147483648));
    // Entries run in alphabetical order of key. Because atlas is a map, the order of the puts has
    // no effect on lookup.
    atlas.put("/user/VerifyDesignerActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyDesignerActivity.class, "/user/verifydesigneractivity", "user", null, -1, -2147483648));
  }
}

/*
 * Copies four launch extras of a ProjectListActivity into its fields when ARouter injects it.
 * demand_id and classify are read as strings and stay null when absent. is_self and can_continue
 * are read as booleans and fall back to false when absent.
 */
package cn.tellazo.demand.ui.project_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectListActivity substitute = (ProjectListActivity)target;
    substitute.demandId = substitute.getIntent().getStringExtra("demand_id");
    substitute.isSelf = substitute.getIntent().getBooleanExtra("is_self", false);
    substitute.canContinue = substitute.getIntent().getBooleanExtra("can_continue", false);
    substitute.classify = substitute.getIntent().getStringExtra("classify");
  }
}

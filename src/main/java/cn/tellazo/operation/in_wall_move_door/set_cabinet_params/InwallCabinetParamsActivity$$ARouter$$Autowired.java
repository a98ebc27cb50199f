/*
 * Copies the launching intent's extras into the activity's routed fields when ARouter injects it.
 * demand_type defaults to 0 and is_publish to false, while custom_model is read as a parcelable
 * and stays null if absent. The activity starts this through ARouter's inject call in
 * addTitleType.
 */
package cn.tellazo.operation.in_wall_move_door.set_cabinet_params;

import cn.tellazo.operation.pojo.CustomModel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InwallCabinetParamsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    public InwallCabinetParamsActivity$$ARouter$$Autowired() {
    }

    public void inject(Object target) {
        this.serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        // The cast fails for any target that is not this activity.
        InwallCabinetParamsActivity activity = (InwallCabinetParamsActivity) target;
        activity.demandType = activity.getIntent().getIntExtra("demand_type", 0);
        activity.model = (CustomModel) activity.getIntent().getParcelableExtra("custom_model");
        activity.isPublish = activity.getIntent().getBooleanExtra("is_publish", false);
    }
}

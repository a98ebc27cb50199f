/*
 * Fills a TvStandSetCabinetParamsActivityActivity's isPublish and demandType fields from the
 * intent extras it was routed with, using the extra names given in the activity's @Autowired
 * annotations.
 */
package cn.tellazo.operation.tv_stand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TvStandSetCabinetParamsActivityActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TvStandSetCabinetParamsActivityActivity substitute = (TvStandSetCabinetParamsActivityActivity) target;
        // Absent extras fall back to false and 0, so a screen opened without them takes the
        // non-publish flow with demand type 0.
        substitute.isPublish = substitute.getIntent().getBooleanExtra("is_publish", false);
        substitute.demandType = substitute.getIntent().getIntExtra("demand_type", 0);
    }
}

/*
 * ARouter's Autowired injection for OpenStandardAffirmSetParamsActivity. inject copies demand_type
 * and is_publish from the target's intent into its fields. An absent extra keeps the field's
 * current value instead of resetting it.
 */
package cn.tellazo.operation.open_standar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenStandardAffirmSetParamsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OpenStandardAffirmSetParamsActivity substitute = (OpenStandardAffirmSetParamsActivity) target;
        substitute.demandType = substitute.getIntent().getIntExtra("demand_type", substitute.demandType);
        substitute.isPublish = substitute.getIntent().getBooleanExtra("is_publish", substitute.isPublish);
    }
}

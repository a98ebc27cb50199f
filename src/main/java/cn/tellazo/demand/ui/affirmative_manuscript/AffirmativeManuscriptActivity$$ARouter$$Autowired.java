/*
 * Copies the "demand_id" string extra from the launching Intent into
 * AffirmativeManuscriptActivity.demandId when ARouter injects the activity, and fetches ARouter's
 * SerializationService as part of each injection.
 */
package cn.tellazo.demand.ui.affirmative_manuscript;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AffirmativeManuscriptActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AffirmativeManuscriptActivity substitute = (AffirmativeManuscriptActivity)target;
        // An Intent without "demand_id" leaves demandId null, and initData passes that null
        // straight to the presenter's request.
        substitute.demandId = substitute.getIntent().getStringExtra("demand_id");
    }
}

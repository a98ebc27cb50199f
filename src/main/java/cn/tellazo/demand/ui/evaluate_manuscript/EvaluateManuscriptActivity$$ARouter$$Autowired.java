/*
 * Fills the activity's routed arguments: inject casts the target to EvaluateManuscriptActivity and
 * copies the "scheme_id" string extra from its intent into schemeId, which stays null when the
 * extra is absent.
 */
package cn.tellazo.demand.ui.evaluate_manuscript;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateManuscriptActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EvaluateManuscriptActivity substitute = (EvaluateManuscriptActivity)target;
        substitute.schemeId = substitute.getIntent().getStringExtra("scheme_id");
    }
}

/*
 * Copies the "active_id" string extra from the launching intent into ActiveDetailActivity's
 * activeID field when ARouter injects the activity.
 */
package cn.tellazo.store.ui.active;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ActiveDetailActivity substitute = (ActiveDetailActivity)target;
        // getStringExtra returns null when the intent has no "active_id" extra, so activeID is
        // then null.
        substitute.activeID = substitute.getIntent().getStringExtra("active_id");
    }
}

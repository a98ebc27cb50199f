/*
 * Fills ApplyCaseActivity.schemeId and schemePic from the "origin_scheme_id" and
 * "origin_scheme_pic" Intent string extras during ARouter injection, and fetches ARouter's
 * SerializationService.
 */
package cn.tellazo.demand.ui.apply_case;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyCaseActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ApplyCaseActivity substitute = (ApplyCaseActivity)target;
        // An absent extra leaves the field null; schemeId then appears as "null" in the snapshot
        // URL and is sent that way on commit.
        substitute.schemeId = substitute.getIntent().getStringExtra("origin_scheme_id");
        substitute.schemePic = substitute.getIntent().getStringExtra("origin_scheme_pic");
    }
}

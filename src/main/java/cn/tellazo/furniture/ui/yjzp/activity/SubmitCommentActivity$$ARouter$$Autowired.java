/*
 * Fills SubmitCommentActivity.productInfoBean from the launching intent. It turns the intent's
 * "order_detail" JSON string into an OrderDetailProductBean through ARouter's
 * SerializationService, which it looks up on each inject call.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.util.Log;

import cn.tellazo.dklibrary.pojo.yjzporder.OrderDetailProductBean;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubmitCommentActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SubmitCommentActivity substitute = (SubmitCommentActivity)object;
        // If no SerializationService is registered, the field is not assigned and only an error is
        // logged.
        if (null != serializationService) {
            substitute.productInfoBean = serializationService.json2Object(substitute.getIntent().getStringExtra("order_detail"), OrderDetailProductBean.class);
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'productInfoBean' in class 'SubmitCommentActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}

/*
 * Shows the mall notice screen, reachable through the route path below. It reacts to taps on four
 * rows: two open the same law page with different type values, one opens a quality-guarantee page,
 * and one shows a store-settlement dialog.
 */
package cn.tellazo.user.ui.personalinfo.setting.mallnotice;

import android.view.View;

import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.user.R;
import cn.tellazo.user.widget.StoreSettledDialog;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/MallNoticeActivity")
public class MallNoticeActivity extends BaseActivity {

    /**
     * Created lazily on the first tap of the store row and reused afterwards, so repeated taps
     * show the same dialog instance.
     */
    private StoreSettledDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mallnotice;
    }

    @Override
    public void addTitleType() {
        addTextTitle("商城须知");
    }

    /**
     * No setup beyond the layout and title is needed here.
     */
    @Override
    public void initComponents() {

    }

    @Override
    public void initData() {

    }

    @onSingleClick
    @OnClick({R.id.ll_purchase_rule, R.id.ll_qa, R.id.ll_store_settled, R.id.ll_legal_notice})
    public void onViewClicked(View view) {
        // Branches on the clicked row's id; an id outside these four falls through and does
        // nothing.
        int id = view.getId();
        if (id == R.id.ll_purchase_rule) {
            // Purchase rule and legal notice share LawActivity and differ only by the type extra:
            // 1 here, 0 for the legal notice.
            ARouter.getInstance().build("/base/LawActivity").withInt("type", 1).navigation();
        } else if (id == R.id.ll_qa) {
            ARouter.getInstance().build("/user/QualityGuaranteeActivity").navigation();
        } else if (id == R.id.ll_store_settled) {
            if (dialog == null) {
                dialog = new StoreSettledDialog(this);
            }
            dialog.show();
        } else if (id == R.id.ll_legal_notice) {
            ARouter.getInstance().build("/base/LawActivity").withInt("type", 0).navigation();
        }
    }
}

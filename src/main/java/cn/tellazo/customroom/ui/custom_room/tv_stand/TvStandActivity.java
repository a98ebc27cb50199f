package cn.tellazo.customroom.ui.custom_room.tv_stand;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.ZHCabinetEditorActivity;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 2D editor of the living-room TV stand: the cabinets of the scheme in a row under the TV, with
 * their components, doors, goods and the outside decorations, edited in three steps (modules,
 * colours, goods) from the side menus.
 */
@Route(path = "/custom/TvStandActivity")
public class TvStandActivity extends ZHCabinetEditorActivity<Presenter, BottomEditFragment> {

    /**
     * The TV size in inches, written on the TV above the stand.
     */
    public static String tvSize;

    /**
     * The TV cabinet series ("cds", "bws"), which decides the goods filled into the cabinets.
     */
    @Autowired(name = "key_s_type")
    String sType;

    // Bound by TvStandActivity_ViewBinding; mLlContainer is the same view as the inherited field it hides.
    ImageView mIvBackwall;
    CustomLayoutF mLlContainer;
    RelativeLayout mRl;

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_tv_stand;
    }

    @Override
    protected Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public int getCabinetType() {
        return CustomConstantRes.CabinetType.LIVING_ROOM_AND_TV;
    }

    @Override
    protected void initParams() {
        // tvSize is static, so it keeps the most recently opened scheme's size across instances.
        // It is set before super.initParams so anything built there reads this scheme's size.
        tvSize = customModel.getScheme_tv_size();
        super.initParams();
    }

    @Override
    protected String getGoodsCabinetType() {
        return sType;
    }

    /**
     * This replaces the shared binding without calling super. The bottom editor gets both goods
     * managers, and the door layout's edit and handle-direction callbacks open the fragment's door
     * editors.
     */
    @Override
    protected void bindBottomEdit() {
        mBottomEditFragment.bindGoodsManager(mOnOutsideGoodsManager, mOnInnerGoodsManager);
        mDoorLayout.creteManagers(mLlContainer, mOnRequestManager,
                editListener -> mBottomEditFragment.openDoorEditMoudle(editListener),
                directionListener -> mBottomEditFragment.openDoorHandleEditMoudle(directionListener));
    }

    @Override
    public void onBoardMove() {
        mBottomEditFragment.onBoardMove(mLlContainer, mLlContainer, customModel);
    }

    @Override
    public void upDown() {
        mBottomEditFragment.upDown(mLlContainer, mGbContainer);
    }
}

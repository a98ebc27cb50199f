/*
 * Lists a fixed set of five single-function cabinet components and lets each one be dragged out of
 * the menu. Every entry uses the clip label singleComponent as its group and carries a
 * SchemeProductsBean as extras, holding its product type code, picture and sizes. A long-press
 * posts an AppBus drag event tagged ZH_COM_MODULE and asks for doors to be hidden only when the
 * 综合柜横隔板 entry is dragged. The drag itself is then left to the base class's
 * defaultModuleOnLongClickEvent.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.os.Bundle;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.ZHDoorAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合柜设置界面-构件管理
 */
public class ZHGComponentFragment extends BaseMenuFragment<PopBean> {

    public ZHGComponentFragment() {
    }

    /**
     * Only custom_type goes into the arguments; unlike the door menu, no cabinet height is passed
     * or used here.
     */
    public static ZHGComponentFragment newInstance(String customtype) {
        ZHGComponentFragment fragment = new ZHGComponentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("custom_type", customtype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getclipdatalabel() {
        // The returned value is both the ClipData label and the DkGroup of every entry built in
        // loadingData.
        return "singleComponent";
    }

    @Override
    protected void init() {
        super.init();
        mTvTitle.setText("单功能构件");
    }

    @Override
    protected void loadingData() {
        // Entries are built fresh on each call, in a fixed order; DkHeight on each PopBean is the
        // height the drag works with, and the extras carry the product data for the base drag
        // handling.
        List<PopBean> datas = new ArrayList<>();
        // getHgbDeep is given the base class's customTypel, so part of each extras bean depends on
        // the custom type that class holds.
        datas.add(
                new PopBean("综合柜双抽屉", "双抽屉", CustomConstantRes.Res.SCT)
                        .setDkHeight(314)
                        .setDkGroup(getclipdatalabel())
                        .setDkExtras(new SchemeProductsBean()
                                .setHeight(CustomRoomViewUtils2.getHgbDeep(customTypel))
                                .setProduct_type("SCT")
                                .setProduct_picI(CustomConstantRes.Res.SCT)
                                .setWidth(-1)
                                .setHeight(314)
                                .setProduct_name("综合柜双抽屉")
                                .setS_width_mm(-1)
                                .setS_height_mm(314))
        );
        datas.add(
                new PopBean("综合柜高抽屉", "高抽屉", CustomConstantRes.Res.GCT)
                        .setDkHeight(317)
                        .setDkGroup(getclipdatalabel())
                        .setDkExtras(new SchemeProductsBean()
                                .setHeight(CustomRoomViewUtils2.getHgbDeep(customTypel))
                                .setProduct_type("GCT")
                                .setProduct_picI(CustomConstantRes.Res.GCT)
                                .setWidth(-1)
                                .setHeight(314)
                                .setProduct_name("综合柜高抽屉")
                                .setS_width_mm(-1)
                                .setS_height_mm(317))
        );
        // This JJ entry shows JJ_560_NORMAL in the list but puts JJ_560_1 in its extras, and it is
        // the only entry whose extras also set a depth, 290.
        datas.add(
                new PopBean("综合柜酒架", "综合柜酒架", CustomConstantRes.Res.JJ_560_NORMAL)
                        .setDkHeight(290)
                        .setDkGroup(getclipdatalabel())
                        .setDkExtras(new SchemeProductsBean()
                                .setHeight(CustomRoomViewUtils2.getHgbDeep(customTypel))
                                .setProduct_type("JJ")
                                .setProduct_picI(CustomConstantRes.Res.JJ_560_1)
                                .setWidth(-1)
                                .setHeight(290)
                                .setDeep(290)
                                .setProduct_name("综合柜酒架")
                                .setS_width_mm(-1)
                                .setS_height_mm(290))
        );
        // onItemLongClick finds this DH entry by its product name to request hidden doors, so the
        // name here and the name in that check must stay the same.
        datas.add(
                new PopBean("综合柜横隔板", "横隔板", R.mipmap.custom_zh_hgb)
                        .setDkHeight(25)
                        .setDkGroup(getclipdatalabel())
                        .setDkExtras(new SchemeProductsBean()
                                .setHeight(CustomRoomViewUtils2.getHgbDeep(customTypel))
                                .setProduct_type("DH")
                                .setProduct_picI(CustomConstantRes.Res.HGB_RESID)
                                .setWidth(-1)
                                .setHeight(25)
                                .setProduct_name("综合柜横隔板")
                                .setS_width_mm(-1)
                                .setS_height_mm(25))
        );
        // Of the five extras beans, only this ACT one is built without the getHgbDeep height call.
        datas.add(
                new PopBean("综合柜单抽屉", "单抽屉", CustomConstantRes.Res.ACT)
                        .setDkHeight(157)
                        .setDkGroup(getclipdatalabel())
                        .setDkExtras(new SchemeProductsBean()
                                .setProduct_type("ACT")
                                .setProduct_picI(CustomConstantRes.Res.ACT)
                                .setWidth(-1)
                                .setHeight(157)
                                .setProduct_name("综合柜单抽屉")
                                .setS_width_mm(-1)
                                .setS_height_mm(157))
        );
        // Hands the five entries to the base adapter, which backs the menu list.
        adapter.bind(datas);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Unlike the door menu's adapter, no tag argument is passed, the size argument is 20
        // rather than 80, and images are centred with FIT_CENTER rather than stretched.
        return new ZHDoorAdapter(0f, AutoUtils.getPercentWidthSize(20), ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onItemLongClick(BaseRecyclerAdapter.ViewHolder holder, PopBean productbean, int position) {
        // Putting the literal first means a null product name simply takes the else branch; only
        // the 综合柜横隔板 entry sets hideDoor on the event.
        if ("综合柜横隔板".equals(productbean.getDkProductName())) {
            AppBus.getInstance().post(E_Good_Drag.newInstance().setTag(BaseRightNavigationFragment.ZH_COM_MODULE).setHideDoor(true));
        } else {
            AppBus.getInstance().post(E_Good_Drag.newInstance().setTag(BaseRightNavigationFragment.ZH_COM_MODULE));
        }
        // The result of defaultModuleOnLongClickEvent is returned as is, so the base class decides
        // how the drag starts and whether the long-press is consumed.
        return defaultModuleOnLongClickEvent(holder, productbean);
    }

}

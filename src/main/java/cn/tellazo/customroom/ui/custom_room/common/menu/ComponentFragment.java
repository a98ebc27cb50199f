/*
 * Shows a fixed list of draggable single components chosen by the custom type string, and starts a
 * drag when an entry is long-pressed. init sets the title and plays a drag tip, and the tip plays
 * again each time the fragment is shown. On long press the entry's product resource becomes the
 * drag shadow bitmap. The product type is written to the static CustomLayoutParent.cannotDragType,
 * and a MyLocalState with the image view, name, pixel height, bean and label goes along with the
 * drag. The menu is then hidden and an E_Good_Drag event tagged BZ_COM_MODULE is posted.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.dialog.tips.CustomTips;
import cn.tellazo.customroom.widget.popup.modules.ModulesAdapter;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.ComponentBean;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;

import java.util.ArrayList;
import java.util.List;

public class ComponentFragment extends BaseMenuFragment<PopBean> {
    public ComponentFragment() {
    }


    /**
     * The custom type travels in the fragment arguments under "custom_type", so it is kept when
     * the framework recreates the fragment.
     */
    public static ComponentFragment newInstance(
            String customType) {
        ComponentFragment fragment = new ComponentFragment();
        Bundle args = new Bundle();
        args.putString("custom_type", customType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        mTvTitle.setText("单功能构件");


        CustomTips.play(getContext(), "custom_gif_drag_component");
    }

    @Override
    protected void loadingData() {
        List<PopBean> list = new ArrayList<>();
        // The constant-first equals makes a null customTypel safe, and any type other than the
        // three named ones, null included, falls to the last branch.
        if ("ZH-CWSN".equals(customTypel)) {

            // Entries in this branch set an image resource but no product type or size, unlike the
            // other three branches.
            list.add(new ComponentBean("综合柜横隔板", "横隔板", R.mipmap.custom_zh_hgb).setHgbDeep(CustomRoomViewUtils2.getHgbDeep(customTypel)));
            list.add(new ComponentBean("综合柜单抽屉", "综合柜单抽屉", R.mipmap.custom_zh_drawer1_0));
            list.add(new ComponentBean("综合柜双抽屉", "综合柜双抽屉", R.mipmap.custom_zh_drawer2_0));
            list.add(new ComponentBean("综合柜高抽屉", "综合柜高抽屉", R.mipmap.custom_zh_drawer3_0));

            list.add(new ComponentBean("综合柜酒架", "综合柜酒架", CustomRoomViewUtils2.getJJRes(0)));

        } else if ("ZH-YYST".equals(customTypel)) {

            // In this branch, BZ and the fallback, the four entries share widths and heights: 1200
            // wide, with heights of 25, 50, 200 and 60 for partition, rail, basket and trouser
            // drawer.
            list.add(new ComponentBean("横隔板", R.mipmap.custom_ic_clapboard).setHgbDeep(CustomRoomViewUtils2.getHgbDeep(customTypel)).setDkProductType("DH").setDkProductName("标准衣柜横隔板").setDkProductRes(CustomConstantRes.Res.HGB_RESID).setDkWidth(1200f).setDkHeight(25f));
            list.add(new ComponentBean("衣通杆", R.mipmap.custom_ic_hang_cloth).setDkProductType("ZH-YTG").setDkProductName("标准衣柜衣通杆").setDkProductRes(CustomConstantRes.Res.YTG_RESID).setDkWidth(1200f).setDkHeight(50f));
            list.add(new ComponentBean("藤编抽屉\n（拉篮）", R.mipmap.custom_ic_drawer).setDkProductType("L00").setDkProductName("标准衣柜拉篮").setDkProductRes(CustomConstantRes.Res.LALAN_RESID).setDkWidth(1200f).setDkHeight(200f));
            list.add(new ComponentBean("裤抽", R.mipmap.custom_ic_pants).setDkProductType("K").setDkProductName("标准衣柜裤抽").setDkProductRes(CustomConstantRes.Res.KUCHOU_RESID).setDkWidth(1200f).setDkHeight(60f));

        } else if ("BZ".equals(customTypel)) {

            // Only the partition entry in this branch sets a product resource; the other three set
            // type and size only.
            list.add(new ComponentBean("标准衣柜横隔板", "横隔板").setHgbDeep(CustomRoomViewUtils2.getHgbDeep(customTypel)).setDkProductType("MH").setDkProductRes(CustomConstantRes.Res.HGB_RESID).setDkWidth(1200f).setDkHeight(25f));
            list.add(new ComponentBean("标准衣柜衣通杆", "衣通杆").setDkProductType("ZH-YTG").setDkWidth(1200f).setDkHeight(50f));
            list.add(new ComponentBean("标准衣柜拉篮", "藤编抽屉\n（拉篮）").setDkProductType("L00").setDkWidth(1200f).setDkHeight(200f));
            list.add(new ComponentBean("标准衣柜裤抽", "裤抽").setDkProductType("K").setDkWidth(1200f).setDkHeight(60f));

        } else {
            list.add(new ComponentBean("自定义衣柜横隔板", "横隔板").setHgbDeep(CustomRoomViewUtils2.getHgbDeep(customTypel)).setDkProductType("ZH").setDkProductRes(CustomConstantRes.Res.HGB_RESID).setDkWidth(1200f).setDkHeight(25f));
            list.add(new ComponentBean("自定义衣柜横隔板衣通杆", "衣通杆").setDkProductType("ZH-YTG").setDkWidth(1200f).setDkHeight(50f));
            list.add(new ComponentBean("自定义衣柜拉篮", "藤编抽屉\n（拉篮）").setDkProductType("L00").setDkWidth(1200f).setDkHeight(200f));
            list.add(new ComponentBean("自定义衣柜裤抽", "裤抽").setDkProductType("K").setDkWidth(1200f).setDkHeight(60f));

        }
        // The whole list is bound at once, with nothing loaded remotely, so the menu is filled as
        // soon as loadingData runs.
        adapter.bind(list);
    }


    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new ModulesAdapter(0.0f, 0, null);
    }

    @Override
    public boolean onItemLongClick(BaseRecyclerAdapter.ViewHolder holder, PopBean popBean, int position) {

        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_ima);
        // The shadow image comes from the entry's product resource id, not from the list thumbnail
        // shown in the row.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), popBean.getDkProductRes());
        DragViewShadow dragViewShadow = new DragViewShadow(bitmap, popBean);
        ClipData clipData = createClipData(popBean);
        // Written before the drag starts, so code reading this static field while the drag is in
        // progress sees this entry's product type.
        CustomLayoutParent.cannotDragType = popBean.getDkProductType();

        // Height is turned into pixels from the entry's dk height; a partition entry, for example,
        // passes 25 to getPx2.
        MyLocalState myLocalState = new MyLocalState(imageView).setProductName(popBean.getDkProductName())
                .setHeightPx(CustomRoomUtil.getPx2(popBean.getDkHeight()));
        myLocalState.setPopBean(popBean);
        // The label "singleComponent" sets these drags apart from the module menu's
        // "moudleComponent" drags.
        myLocalState.setLabel(getclipdatalabel());
        // SDK levels above N use startDragAndDrop with DRAG_FLAG_GLOBAL; N and older use startDrag
        // with no flags.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            imageView.startDragAndDrop(clipData, dragViewShadow, myLocalState, View.DRAG_FLAG_GLOBAL);
        } else {
            imageView.startDrag(clipData, dragViewShadow, myLocalState, 0);
        }
        hideFragmentAnim();
        AppBus.getInstance().post(E_Good_Drag.newInstance().setTag(BaseRightNavigationFragment.BZ_COM_MODULE));
        // Returning true consumes the long press so no normal click follows.
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Replays the tip whenever the menu is shown again after being hidden.
        if (!hidden)
            CustomTips.play(getContext(), "custom_gif_drag_component");
    }

    @Override
    protected String getclipdatalabel() {
        return "singleComponent";
    }
}

/*
 * Builds a row of arrow widgets under a row of custom-room cells, letting the user swap a cell
 * with its neighbour. addMoveCabinetViews validates its input through checkParms, then creates one
 * widget per cell through createInnerView, sized and offset to sit under that cell, and records
 * the widgets in a static list. Each arrow reports the cell index and a signed direction to an
 * OnDirectionListener. bottomViewMove resets the arrows around the desk cell, and
 * moveDeskDirection mirrors the items inside a desk cell.
 */
package cn.tellazo.customroom.ui.custom_room.writing_table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.ZImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.throwable.LocalException;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomView_MoveCabinet extends AutoLinearLayout {
    /**
     * In single-arrow mode the constant minus 3 becomes the reported direction: LEFT gives -1,
     * MIDDEN gives 0 and RIGHT gives +1. ALL takes the two-arrow branch instead.
     */
    public static final int LEFT = 2;
    public static final int MIDDEN = 3;
    public static final int RIGHT = 4;
    public static final int ALL = 6;
    /**
     * Plain marker annotation with no members; it does not limit the int values callers may pass.
     */
    @interface DirectionDef {
    }

    /**
     * Shared by all instances and replaced on each addMoveCabinetViews call that passes
     * checkParms; it is null before the first such call.
     */
    private static List<BottomView_MoveCabinet> moveCabinets;
    /**
     * Every createInnerView call sets leftView, but only ALL mode sets rightView, so a null
     * rightView marks a single-arrow widget in the setters below.
     */
    private ImageView leftView, rightView;
    public BottomView_MoveCabinet(Context context) {
        this(context, null);
    }

    public BottomView_MoveCabinet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomView_MoveCabinet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        // Middle dividers draw a line between the two arrows of an ALL widget.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(getResources().getDrawable(R.drawable.custom_linearlayout_divider_white_1dp));
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.custom_btn_bg_white_f);
        setGravity(Gravity.CENTER);
    }

    public BottomView_MoveCabinet createInnerView(@DirectionDef int direction, int which, OnDirectionListener listener) {
        int padding = AutoUtils.getDesignHeightSize(12);
        // The two arrows share the width equally through width 0 and weight 1; for the same index,
        // left reports -1 and right reports +1.
        if (ALL == direction) {
            LinearLayout.LayoutParams cLlp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            cLlp.weight = 1;
            leftView = new ImageView(getContext());
            leftView.setPadding(0, padding, 0, padding);
            leftView.setBackgroundResource(R.drawable.rectangle_white_lightblue_4cor);
            leftView.setImageResource(R.mipmap.custom_ic_left);
            leftView.setOnClickListener(v -> listener.onDirection(which, -1, BottomView_MoveCabinet.this));
            addView(leftView, cLlp);
            rightView = new ImageView(getContext());
            rightView.setPadding(0, padding, 0, padding);
            rightView.setBackgroundResource(R.drawable.rectangle_white_lightblue_4cor);
            rightView.setImageResource(R.mipmap.custom_ic_right);
            rightView.setOnClickListener(v -> listener.onDirection(which, 1, BottomView_MoveCabinet.this));
            addView(rightView, cLlp);
        } else {
            // Example: RIGHT (4) gives 4 - 3 = 1, so the arrow shows the right icon and reports
            // +1; LEFT (2) gives -1 and the left icon.
            LinearLayout.LayoutParams cLlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            leftView = new ImageView(getContext());
            leftView.setPadding(0, padding, 0, padding);
            leftView.setBackgroundResource(R.drawable.rectangle_white_lightblue_4cor);
            leftView.setImageResource(direction - 3 > 0 ? R.mipmap.custom_move_cabinet_center_right : R.mipmap.custom_move_cabinet_center_left);
            leftView.setOnClickListener(v -> listener.onDirection(which, direction - 3, BottomView_MoveCabinet.this));
            addView(leftView, cLlp);
        }
        return this;
    }

    /**
     * Returns the static list itself, or null if no widgets have been added yet.
     */
    public static List<BottomView_MoveCabinet> getMoveCabinets() {
        return moveCabinets;
    }
    public static void addMoveCabinetViews(ViewGroup container, final List<? extends ViewGroup> data,  OnDirectionListener listener) {
        // When checkParms returns true (a single cell, or a container that already has children),
        // neither the container nor moveCabinets is changed.
        if(checkParms(container, data, listener)) return;
        moveCabinets = new ArrayList<>();
        // right holds the previous cell's right edge, so each widget's left margin reproduces the
        // gap between cells.
        int right = 0;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            CustomRoomLayout layout = (CustomRoomLayout) data.get(i);
            BottomView_MoveCabinet moveCabinet = new BottomView_MoveCabinet(container.getContext());
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(layout.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
            // The first cell can only move rightward and the last only leftward; each cell between
            // them gets both arrows.
            if(i == 0){
                //最左边
                moveCabinet.createInnerView(RIGHT, i, listener);
            }else if(i == size - 1){
                //最右边
                moveCabinet.createInnerView(LEFT, i, listener);
            }else {
                moveCabinet.createInnerView(ALL, i, listener);
            }
            // Desk type -1 narrows the widget to one arrow: rightward if the desk view sits at
            // left 0, otherwise leftward. Type 1 hides the widget, and INVISIBLE keeps its width
            // so later margins stay aligned.
            if(-1 == CustomViewUtil.getCustomLayoutDeskType(layout)){
                if(CustomViewUtil.getDeskView(layout).getLeft() == 0){
                    moveCabinet.setDirectionRight();
                }else {
                    moveCabinet.setDirectionLeft();
                }
            }else if(1 == CustomViewUtil.getCustomLayoutDeskType(layout) ){
                moveCabinet.setVisib(false);
            }

            // Example: cells spanning 0–300 and 320–600 give margins 0 and 320 - 300 = 20.
            llp.leftMargin = layout.getLeft() - right;
            right = layout.getRight();
            container.addView(moveCabinet, llp);
            moveCabinets.add(moveCabinet);
        }
    }

    /**
     * The checks run in order: a null list throws, an empty list throws, a single cell shows a
     * toast and returns true, a null listener throws, and a container with children logs and
     * returns true. Because the single-cell check comes first, a null listener goes unreported
     * when there is only one cell.
     */
    public static boolean checkParms(ViewGroup container, List<? extends ViewGroup> data, OnDirectionListener listener){
        if (data == null) {
            throw new NullPointerException("定制控件集合为空");
        }

        if (data.size() == 0) {
            throw new IllegalArgumentException("定制单元格的必须大于0");
        }

        if (data.size() == 1) {
            DkToastUtil.throwableToast(new LocalException("定制单元格只有一个，不可交换"));
            return true;
        }

        if (listener == null) {
            throw new NullPointerException("换位回调不能为空");
        }

        if (container.getChildCount() != 0) {
            Logger.e("already added move cabinet view");
            return true;
        }

        return false;
    }

    /**
     * Needs createInnerView to have run, since leftView is dereferenced; on a two-arrow widget it
     * hides the right arrow.
     */
    public void setDirectionLeft(){
        leftView.setVisibility(VISIBLE);
        leftView.setImageResource(R.mipmap.custom_ic_left);
        if(rightView != null){rightView.setVisibility(GONE);}
    }

    /**
     * A two-arrow widget shows only its right arrow. A single-arrow widget shows leftView again
     * with the right icon, and its click still reports the direction fixed in createInnerView.
     */
    public void setDirectionRight(){
        leftView.setVisibility(GONE);
        if(rightView != null){
            rightView.setVisibility(VISIBLE);
        }else {
            leftView.setVisibility(VISIBLE);
            leftView.setImageResource(R.mipmap.custom_ic_right);
        }
    }

    /**
     * Single-arrow widgets are left unchanged.
     */
    public void setDirectionAll(){
        if(rightView != null){
            leftView.setVisibility(VISIBLE);
            rightView.setVisibility(VISIBLE);
            leftView.setImageResource(R.mipmap.custom_ic_left);
            rightView.setImageResource(R.mipmap.custom_ic_right);
        }
    }

    public void setVisib(boolean visibility) {
        setVisibility(visibility ? VISIBLE: INVISIBLE);
    }

    public interface OnDirectionListener {

        /**
         *
         * 方向改变回调
         * @param which       所点击的按钮位置
         * @param direction   方向
         *                    大于0：向右边
         *                    小于0：向左边
         * @param inner       所点击的换位控件
         */
        void onDirection(int which, int direction, BottomView_MoveCabinet inner);
    }

    /**
     * Child 0 is leftView, the first view createInnerView adds. Each child of the cell must be an
     * ActionHolder holding a SchemeProductsBean, or the casts throw.
     */
    public void moveDeskDirection(CustomRoomLayout customRoomLayout, boolean isLeft) {
        ImageView iv = (ImageView) getChildAt(0);
        iv.setImageResource(isLeft? R.mipmap.custom_ic_left: R.mipmap.custom_ic_right);

        SchemeSchemesBean schemeSchemesBean = customRoomLayout.getAction().getData();

        for (int i = 0; i < customRoomLayout.getChildCount(); i++) {
            View childAt = customRoomLayout.getChildAt(i);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) childAt.getLayoutParams();
            SchemeProductsBean schemeProductsBean = (SchemeProductsBean) ((ActionHolder)childAt).getAction().getData();
            // Chair, desk lamp and computer get mirrored images chosen by isLeft; other product
            // names pass through the switch unchanged.
            switch (schemeProductsBean.getProduct_name()){
                case "椅子":
                    ((ZImageView)childAt).setImageResource(isLeft ? R.mipmap.custom_zh_chair_r: R.mipmap.custom_zh_chair_l);
                    break;
                case "台灯":
                    ((ZImageView)childAt).setImageResource(isLeft ? R.mipmap.custom_zh_desklamp: R.mipmap.custom_zh_desklamp1);
                    break;
                case "电脑":
                    ((ZImageView)childAt).setImageResource(isLeft ? R.mipmap.custom_zh_notebook2: R.mipmap.custom_zh_notebook1);
                    break;
            }
            if(schemeProductsBean.getProduct_name().equals("垂直写字桌")
                    || schemeProductsBean.getProduct_name().equals("椅子")
                    || schemeProductsBean.getProduct_name().equals("台灯")
                    || schemeProductsBean.getProduct_name().equals("电脑")){
                // The position is mirrored whatever isLeft is: new left = scheme width - (left +
                // width). Example: in a 1200 mm scheme, an item at 100 mm that is 400 mm wide
                // moves to 700 mm, and a second call moves it back to 100 mm. The pixel margin and
                // the stored millimetre value are updated together.
                float dif = schemeSchemesBean.getScheme_width() - (((ZImageView)childAt).getAction().getData().getM_left_mm()
                        + ((ZImageView)childAt).getAction().getData().getS_width_mm());
                lp.leftMargin = (int) CustomRoomUtil.getScreenPx2(dif);
                childAt.setLayoutParams(lp);
                ((ZImageView)childAt).getAction().getData().setM_left_mm(dif);
            }
        }
    }

    /**
     * Uses no state of this instance. v is the clicked widget and v2 is its neighbour in the given
     * direction; nothing changes unless that neighbour's cell is the desk cell.
     */
    public void bottomViewMove(int index, int direction, List<? extends ViewGroup> views, List<? extends ViewGroup> customRoomLayouts){
        BottomView_MoveCabinet v = (BottomView_MoveCabinet) views.get(index);
        BottomView_MoveCabinet  v2 = (BottomView_MoveCabinet) views.get(index + direction);
        if (CustomViewUtil.getCustomLayoutHasDeskIndex(customRoomLayouts) == index + direction){
            // The clicked widget keeps only its rightward arrow when the source cell passes
            // getDeskDirectionHasZZ and the target's desk view has a left of 0 or more; otherwise
            // it keeps only its leftward arrow. In both cases the target widget gets both arrows
            // back.
            if(CustomViewUtil.getDeskDirectionHasZZ(customRoomLayouts.get(index)) && CustomViewUtil.getDeskView(customRoomLayouts.get(index + direction)).getLeft() >= 0){
                //判断所选中的写字桌这个单元格 并且单元格上有写字桌， 判断该单元格上的写字桌是右移写字桌， 判断写字桌是否已经在单元格最左边
                v.setDirectionRight();
                v2.setDirectionAll();
            }else {
                v.setDirectionLeft();
                v2.setDirectionAll();
            }
        }
    }
}

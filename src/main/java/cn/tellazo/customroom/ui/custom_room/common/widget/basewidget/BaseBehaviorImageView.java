/*
 * ImageView for a room product whose layout size comes from a SchemeProductsBean's millimetre
 * dimensions converted to screen pixels. Its scroll flags and minimum spacing are kept in a shared
 * Action helper. A click sets the draw flag and redraws, but only when both canDraw and _clickable
 * are true. rule compares the space left below the view inside its parent CustomLayout with the
 * minimum and shows a red toast with tips() when the check fails.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.Action;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.elbelor.lib.onSingleClick;

public class BaseBehaviorImageView extends AppCompatImageView implements View.OnClickListener, IBehavior {

    /**
     * Holds the products bean and the scroll and spacing settings that the IBehavior methods read
     * and write.
     */
    public Action actionHelper = new Action();
    protected boolean _clickable = true;
    protected OnColorListener onColorListener;
    boolean canDraw = true;
    private int tipsId;
    protected Paint paint;
    /**
     * Set to true by onClick; setDraw can set it to any value.
     */
    protected boolean draw;

    public boolean isCanDraw() {
        return canDraw;
    }
    @Override
    public void setDraw(boolean draw) {
        this.draw = draw;
    }
    @Override
    public boolean getDraw() {
        return draw;
    }

    public BaseBehaviorImageView(Context context) {
        this(context, null);
    }

    public BaseBehaviorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BaseBehaviorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FIT_XY stretches the image to the exact pixel size derived from the bean.
        setScaleType(ImageView.ScaleType.FIT_XY);
        setOnClickListener(this);
        //设置点击之后效果
        paint = new Paint();
        // The paint is prepared in the highlight color, with a SRC_OVER color filter in the same
        // color.
        paint.setColor(getResources().getColor(R.color.red_56_23));
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.red_56_23), PorterDuff.Mode.SRC_OVER);
        paint.setColorFilter(porterDuffColorFilter);
        // Passing null installs an empty SchemeProductsBean. No layout params exist yet at this
        // point, so the zero-size check is not reached.
        setProductsBean(null);
    }

    @Override
    public int space() {
        // Example: a parent 1000 px tall and a bottom edge at 800 px give 200 px of free space,
        // which is converted to millimetres. The parent must be a CustomLayout, or the cast in
        // getParentHeight throws ClassCastException.
        return CustomRoomUtil.getMMFromScreen(getParentHeight() - getBottom());
    }

    public int getParentHeight() {
        return ((CustomLayout) getParent()).getHeight();
    }

    public SchemeProductsBean getProductsBean() {
        return actionHelper.getProductsBean();
    }

    public BaseBehaviorImageView setProductsBean(SchemeProductsBean productsBean) {
        // A null bean is replaced by a new empty bean through one recursive call.
        if (productsBean == null) {
            return setProductsBean(new SchemeProductsBean());
        }
        actionHelper.setProductsBean(productsBean);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(CustomRoomUtil.getScreenPx(productsBean.getS_width_mm()), CustomRoomUtil.getScreenPx(productsBean.getS_height_mm()));
        } else {
            // A zero width or height is rejected only when layout params already exist. The check
            // reads the bean stored just above, so it tests the new bean.
            if (actionHelper.getProductsBean().getS_width_mm() == 0 || actionHelper.getProductsBean().getS_height_mm() == 0) {
                throw new NullPointerException("物件高度宽度不能为空");
            }
            layoutParams.width = CustomRoomUtil.getScreenPx(productsBean.getS_width_mm());
            layoutParams.height = CustomRoomUtil.getScreenPx(productsBean.getS_height_mm());
        }
        setLayoutParams(layoutParams);
        return this;
    }

    public BaseBehaviorImageView setClickable_(boolean clickable) {
        this._clickable = clickable;
        return this;
    }

    public boolean is_clickable() {
        return _clickable;
    }


    @onSingleClick
    @Override
    public void onClick(View v) {
        if (isCanDraw() && _clickable) {
            draw = true;
            invalidate();
        }

    }


    @Override
    public Action getAction() {
        return actionHelper;
    }

    @Override
    public boolean rule() {
        // Fails only when the rule is switched on and the free space is below the minimum;
        // otherwise it passes.
        if (actionHelper.isRule() && space() < actionHelper.getMinSpace()) {
            DkToastUtil.toToastRed(tips());
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String tips() {
        // The minimum space is formatted into the string resource tipsId; with no resource assigned
        // the tip is empty, as in HGB_.
        if (tipsId == 0) {
            return "";
        }
        return getContext().getString(tipsId, String.valueOf(actionHelper.getMinSpace()));
    }

    @Override
    public boolean canVerticalScroll() {
        return actionHelper.isCanVerticalScroll();
    }

    @Override
    public boolean canHorizonalScroll() {
        return actionHelper.isCanHorizontalScroll();
    }

    @Override
    public void setCanVerticalScroll(boolean canVerticalScroll) {
        actionHelper.setCanVerticalScroll(canVerticalScroll);
    }

    @Override
    public void setCanHorizontalScroll(boolean canHorizontalScroll) {
        actionHelper.setCanHorizontalScroll(canHorizontalScroll);
    }

    @Override
    public int minSpace() {
        return actionHelper.getMinSpace();
    }

    @Override
    public void setMinSpace(int minSpace) {
        actionHelper.setMinSpace(minSpace);
    }
}

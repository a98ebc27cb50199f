/*
 * Displays one door of a scheme, bound to a `SchemeDoorBean`. `createDoorView` binds the bean, and
 * `updateLps` places the view by adding scheme and door offsets in mm and converting them with
 * `getPx3`. The image comes from one of two paths. When the product name equals the fixed
 * aluminium-door string, `onSizeChanged` picks a drawable from `DOOR_MAP_LIST` by height and
 * width. Otherwise `setDoorBitmap` paints a colour bitmap at the view's size through
 * `OnDoorColorChangeManagerImpl`, both on size change and on colour change. `bindData` registers
 * the view as a colour listener and `removeListener` unregisters it. A shadow flag fills the drawn
 * image with a fixed colour.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeDoorBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.Rules;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnDoorManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.RulesAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.ZActionAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDoorColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.DoorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.util.Map;

@SuppressLint("AppCompatCustomView")
public class DoorImageView extends ImageView implements ActionHolder<SchemeDoorBean>, OnColorListener {

    private ZAction<SchemeDoorBean> _action;
    private Rules<SchemeDoorBean> _rules;
    private boolean drawShadow = false;
    private final int color_2;

    /**
     * For "LHJ" the given resource is shown at once. Otherwise the image waits for layout, when
     * `onSizeChanged` supplies it. For "LHJ" too, a later `onSizeChanged` can replace the resource
     * via `setDoorBitmap` when a light bitmap exists and the height is non-zero.
     */
    public static ImageView createDoorView(Context context, SchemeDoorBean door, int resId) {
        DoorImageView imageView = new DoorImageView(context);
        imageView.getAction().bindData(door);
        if ("LHJ".equals(door.getProduct_type())) {
            imageView.setImageResource(resId);
        } else {
            imageView.invalidate();
        }
        return imageView;
    }

    /**
     * Example: scheme `m_left_mm` 100 and door `m_left_mm` 18 give a left margin of `getPx3(118)`.
     * Width and height come straight from the door's own mm size.
     */
    public static void updateLps(ViewGroup.MarginLayoutParams params, SchemeSchemesBean bean, SchemeDoorBean door) {
        params.leftMargin = CustomRoomViewUtils2.getPx3(bean.getM_left_mm() + door.getM_left_mm());
        params.topMargin = CustomRoomViewUtils2.getPx3(bean.getM_top_mm() + door.getM_top_mm());
        params.width = CustomRoomViewUtils2.getPx3(door.getScheme_width());
        params.height = CustomRoomViewUtils2.getPx3(door.getScheme_height());
    }

    public DoorImageView(Context context) {
        this(context, null);
    }

    public DoorImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public DoorImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // `initialize` runs before `color_2` is assigned; this works because it never reads that
        // field.
        initialize();
        color_2 = getResources().getColor(R.color.red_56_23);
        // `setZ` needs API 21, hence the `NewApi` suppression. Z of 20 draws the door above
        // siblings with lower Z.
        setZ(20);
    }

    private void initialize() {
        getAction();
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    @NonNull
    public ZAction<SchemeDoorBean> getAction() {
        if (_action == null) {
            _action = new ZActionAdapter<SchemeDoorBean>(this) {
                @Override
                public String getProductName() {
                    return getData().getScheme_name();
                }

                @Override
                public float getHeightMm() {
                    return getData().getScheme_height();
                }

                @Override
                public float getWidthMm() {
                    return getData().getScheme_width();
                }

                // The bean keeps an int, so the value is truncated: 600.7 is stored as 600, and
                // `getWidthMm` then returns 600.
                @Override
                public ZAction<SchemeDoorBean> setWidthMm(float width) {
                    getData().setScheme_width((int) width);
                    return super.setWidthMm(width);
                }

                @Override
                public ZAction<SchemeDoorBean> setHeightMm(float height) {
                    getData().setScheme_height((int) height);
                    return super.setHeightMm(height);
                }

                @Override
                public ZAction<SchemeDoorBean> bindData(SchemeDoorBean data) {
                    setData(data);
                    data.setComponentViewHashCode(getComponentView().hashCode());
                    if (!"综合柜铝合金门".equals(data.getProduct_type()))
                        OnDoorColorChangeManagerImpl.getInstance().addListener(DoorImageView.this.getColorlListener());
                    return this;
                }
            };
        }
        return _action;
    }

    @Override
    public Rules<SchemeDoorBean> getRules() {
        if (_rules == null) {
            _rules = new RulesAdapter<SchemeDoorBean>(this) {
            };
        }
        return _rules;
    }

    /**
     * Only non-aluminium names take the new colour number into both colour fields. `setDoorBitmap`
     * is still called for every name, but it does nothing for the aluminium name.
     */
    @Override
    public void onChange(Bitmap up, CabinetColorBean color) {
        String product = getAction().getProductName();
        if (!"综合柜铝合金门".equals(product)) {
            // 柜体颜色
            invalidate();
            getAction().getData().setScheme_color_no(color.getColor_no());
            getAction().getData().setColor_no(color.getColor_no());
        }
        setDoorBitmap(product);
    }

    /**
     * Nothing is drawn when the product is null, equals the aluminium name, has zero height, has
     * no light bitmap yet, or the view is not laid out. The height goes to the painter truncated
     * to whole mm.
     */
    public void setDoorBitmap(String product) {
        float height = getAction().getHeightMm();
        if (product != null &&
                !"综合柜铝合金门".equals(product) &&
                height != 0) {
            Bitmap bitmap = OnDoorColorChangeManagerImpl.getInstance().
                    getBitmapColLight();
            if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
                // Builds a new bitmap the size of the view on every call. If the view has not been
                // laid out yet, it is skipped here and drawn later from onSizeChanged.
                Bitmap copy = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(copy);
                OnDoorColorChangeManagerImpl.getInstance().drawCatbinetColor(canvas,
                        product, bitmap, (int) height, (SchemeProductsBean) getAction().getData());
                setImageBitmap(copy);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawShadow) {
            // The fill covers the whole canvas after the image is drawn, so how much of the image
            // shows depends on the alpha of `red_56_23`.
            canvas.drawColor(color_2);
        }
    }

    public void cancelDraw() {
        setDrawShadow(false);
    }

    public void drawShadow() {
        setDrawShadow(true);
    }

    private void setDrawShadow(boolean drawShadow) {
        this.drawShadow = drawShadow;
        invalidate();
    }

    /**
     * Any requested type is logged when it is not `FIT_XY`, then `FIT_XY` is applied anyway, so
     * the door image always stretches to the view bounds.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.FIT_XY) {
            Logger.e(getClass().getSimpleName(), "setScaleType: " + scaleType);
        }
        super.setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String product = getAction().getProductName();
        if ("综合柜铝合金门".equals(product)) {
            float width = getAction().getWidthMm();
            float height = getAction().getHeightMm();
            Map<Float, DoorBean> doors = OnDoorManagerImpl.DOOR_MAP_LIST.get("综合柜铝合金门");
            // A two-door bean always gets the double resource, whatever its size.
            if (getAction().getData().getScheme_door_count() == 2) {
                setImageResource(R.mipmap.custom_ic_hejinmen_shuang637);
            } else {
                // The lookup needs an exact float key match on the height. Example: height 2000
                // finds the entry keyed 2000f; 1999.5 falls back to the default single resource.
                DoorBean db = doors.get(height);
                if (db != null) {
                    // Example: width 800 picks the double drawable and 600 the single; 784 itself
                    // counts as double.
                    setImageResource(width >= 784 ? db.getDoubleDrawableRes() : db.getSingleDrawableRes());
                } else {
                    setImageResource(R.mipmap.custom_ic_hejinmen637);
                }
            }
        } else {
            setDoorBitmap(product);
        }
    }

    @Override
    public void removeListener() {
        OnDoorColorChangeManagerImpl.getInstance().removeListener(this);
    }

    @Override
    public OnOperatorCallBack getCallBack() {
        return null;
    }

    @Nullable
    @Override
    public OnColorListener getColorlListener() {
        return this;
    }

    @Override
    public int getDirection() {
        return 8;
    }

    /**
     * Holds a float array, a bottom view and a `SchemeProductsBean` together; each setter returns
     * this so calls can be chained.
     */
    public static class DoorAreaParams {
        private float[] params;
        private View bottomHgbView;
        private SchemeProductsBean hgbBean;

        public DoorAreaParams(float[] params, View bottomHgbView, SchemeProductsBean hgbBean) {
            this.params = params;
            this.bottomHgbView = bottomHgbView;
            this.hgbBean = hgbBean;
        }

        public float[] getParams() {
            return params;
        }

        public DoorAreaParams setParams(float[] params) {
            this.params = params;
            return this;
        }

        public View getBottomHgbView() {
            return bottomHgbView;
        }

        public DoorAreaParams setBottomHgbView(View bottomHgbView) {
            this.bottomHgbView = bottomHgbView;
            return this;
        }

        public SchemeProductsBean getHgbBean() {
            return hgbBean;
        }

        public DoorAreaParams setHgbBean(SchemeProductsBean hgbBean) {
            this.hgbBean = hgbBean;
            return this;
        }
    }
}

/*
 * Draws one furniture component in the room editor as an ImageView and lets it take part in
 * recolouring, hole layout and focus. Behaviour branches on the bound product's name: `getAction`
 * binds a SchemeProductsBean and, for names in the listed groups, registers the shared colour
 * listener with the colour managers. Those managers later call `onChange`, which swaps in a new
 * bitmap chosen by `getDirection` or by the name. `onDraw` adds per-product overlays or leaves a
 * transparent gap set through `setTransparentRect`, and `getRules` rebuilds the hole list from the
 * product's millimetre top and height.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.TvStandActivity;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.Rules;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.BaseOnOperatorCallBackAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.RulesAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.ZActionAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDoorColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.Hole;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.HoleCollection;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class ZImageView extends ImageView implements ActionHolder<SchemeProductsBean>, View.OnClickListener {
    /**
     * Shared by the overlay branches of onDraw. The TV branch switches its colour to white and
     * changes the text size.
     */
    private Paint paint;
    private Rect rect;
    /**
     * Last bitmap passed to setImageBitmap. The side-panel branch of onDraw draws from this rather
     * than from the drawable.
     */
    private Bitmap bitmap;
    /**
     * Bottom edge in pixels of the upper visible band of the side panel. A value of 0 turns the
     * gap off.
     */
    public int top;
    private ZAction<SchemeProductsBean> _action;
    private OnOperatorCallBack _onOperatorCallBack;
    private OnColorListener onColorListener;
    private Rules<SchemeProductsBean> _rule;
    private CabinetColorBean bean;
    /**
     * Measured size cached by onMeasure. It sets the extent of the two bands drawn around the gap.
     */
    private int width;
    private int height;

    public ZImageView(Context context) {
        this(context, null);
    }

    public ZImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.custom_dd_color));
        rect = new Rect();
        top = 0;
        top2 = 0;
        drawRect = new Rect();
        // Creates the action before anything can ask for its data, so the listener and onDraw
        // always get a non-null action.
        getAction();//初始化action
        setScaleType(ScaleType.FIT_XY);
        // One listener instance is kept for the view's life. The managers hold this same object,
        // which is why the door-manager lists can be checked with `this` below.
        onColorListener = new OnColorListener2() {
            @Override
            public int getDirection() {
                return ZImageView.this.getDirection();
            }

            @Override
            public void onChange(Bitmap bitmap, CabinetColorBean bean) {
                super.onChange(bitmap, bean);
                ZImageView.this.bean = bean;
                // Beans flagged with just4zz pick the drawing by product name. Names not matched
                // here get no new image, and their colour number is not updated.
                if (bean.getJust4zz() == 1) {
                    Bitmap randomBitmap = OnColorChangeManagerImpl.getRandomBitmap(bitmap, ZImageView.this.getHeight(), ZImageView.this.getWidth());
                    if (ZImageView.this.getAction().getData().getProduct_name().equals("垂直写字桌")) {
                        OnColorChangeManagerImpl.drawZZ(randomBitmap, bean, ZImageView.this);
                        ZImageView.this.getAction().getData().setColor_no(bean.getColor_no());
                    } else if (ZImageView.this.getAction().getData().getProduct_name().equals("平行写字桌桌面")) {
                        // Desk tops get a second strip cut from the row-light bitmap, 93 px scaled
                        // to screen, and drawZM combines it with the main texture.
                        Bitmap randomBitmap1 = OnColorChangeManagerImpl.getRandomBitmap(OnColorChangeManagerImpl.getInstance().getBitmapRowLight(),
                                CustomRoomUtil.getScreenPx(93), ZImageView.this.getWidth());
                        OnColorChangeManagerImpl.getInstance().drawZM(randomBitmap, randomBitmap1, ZImageView.this);
                        ZImageView.this.getAction().getData().setColor_no(bean.getColor_no());
                    } else if (ZImageView.this.getAction().getData().getProduct_name().equals("综合柜盖板")) {
                        ZImageView.this.setImageBitmap(randomBitmap);
                        ZImageView.this.getAction().getData().setColor_no(bean.getColor_no());
                    }
                } else if (getDirection() == 24 || getDirection() == 20) {
                    String colorName = OnColorChangeManagerImpl.getInstance().colorName;
                    //抽屉门板放在这里 单独做一份门板变色管理类
                    if ((OnDoorColorChangeManagerImpl.getInstance().getmRowLightListeners().contains(this)
                            || OnDoorColorChangeManagerImpl.getInstance().getmColLightListeners().contains(this))
                            && Arrays.asList(CustomConstantRes.Name.SPECIAL_COLOR).contains(colorName)

                    ) {

                        ZImageView.this.setImageBitmap(OnDoorColorChangeManagerImpl.getInstance().getMateriaBitmap());

                    } else {

                        ZImageView.this.setImageBitmap(OnColorChangeManagerImpl.getInstance().getMateriaBitmap());
                    }
                    ZImageView.this.getAction().getData().setColor_no(bean.getColor_no());
                } else {

                    // Default path: a crop the size of the view. Products 381 mm high are composed
                    // with the row-light strip like desk tops, and all other products show the
                    // crop directly.
                    Bitmap randomBitmap = OnColorChangeManagerImpl.getRandomBitmap(bitmap, ZImageView.this.getHeight(), ZImageView.this.getWidth());
                    if (ZImageView.this.getAction().getData().getProduct_name().equals("垂直写字桌")) {
                        OnColorChangeManagerImpl.drawZZ(randomBitmap, bean, ZImageView.this);
                    } else if (ZImageView.this.getAction().getData().getS_height_mm() == 381) {
                        Bitmap randomBitmap1 = OnColorChangeManagerImpl.getRandomBitmap(OnColorChangeManagerImpl.getInstance().getBitmapRowLight(),
                                CustomRoomUtil.getScreenPx(93), ZImageView.this.getWidth());
                        OnColorChangeManagerImpl.getInstance().drawZM(randomBitmap, randomBitmap1, ZImageView.this);
                    } else {
                        ZImageView.this.setImageBitmap(randomBitmap);
                    }
                    ZImageView.this.getAction().getData().setColor_no(bean.getColor_no());
                }
            }
        };
    }


    /**
     * Builds a blurred grey alpha mask of the bitmap, makes it mutable with an ARGB_8888 copy,
     * then draws the original over it at the offset that extractAlpha reports.
     */
    private Bitmap drawImageDropShadow(Bitmap originBitmap) {
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(2, BlurMaskFilter.Blur.SOLID);
        Paint shadowPaint = new Paint();
        shadowPaint.setAlpha(1);
        shadowPaint.setColor(Color.GRAY);
        shadowPaint.setMaskFilter(blurMaskFilter);
        int[] offsetXY = new int[2];
        Bitmap shadowImage = originBitmap.extractAlpha(shadowPaint, offsetXY);
        shadowImage = shadowImage.copy(Bitmap.Config.ARGB_8888, true);
        Canvas c = new Canvas(shadowImage);
        c.drawBitmap(originBitmap, offsetXY[0], offsetXY[1], null);
        return shadowImage;
    }

    @NonNull
    @Override
    public ZAction<SchemeProductsBean> getAction() {
        // Lazy creation keeps a single action per view. The constructor calls this, so the field
        // is set before the first bind.
        if (_action == null) {
            _action = new ZActionAdapter<SchemeProductsBean>(this) {
                @Override
                public ZAction<SchemeProductsBean> bindData(SchemeProductsBean bean) {
                    setData(bean);
                    // Stores this view's hash code in the bean so the data can be matched back to
                    // its view.
                    bean.setComponentViewHashCode(getComponentView().hashCode());
                    if (ZImageView.this.isAddColorListener(bean)) {
                        OnColorChangeManagerImpl.getInstance().addListener(ZImageView.this.getColorlListener());
                        //抽屉门板放在这里 单独做一份门板变色管理类
                    } if(Arrays.asList(CustomConstantRes.Name.DRAW_SPECIAL).contains(bean.getProduct_name())  && !Arrays.asList(CustomConstantRes.Name.NO_CHANGE_COLORS_GROUNP).contains(bean.getProduct_name()) || Arrays.asList(CustomConstantRes.Name.CT_GROUNP).contains(bean.getProduct_name())) {
                            OnDoorColorChangeManagerImpl.getInstance().addListener(ZImageView.this.getColorlListener());
                    }
                    return this;
                }
            };
        }
        return _action;
    }

    /**
     * Registers with the door colour manager for any product outside NO_CHANGE_COLORS_GROUNP,
     * without the DRAW_SPECIAL check used in bindData.
     */
    public void addSpecialListener() {
        if ( !(Arrays.asList(CustomConstantRes.Name.NO_CHANGE_COLORS_GROUNP).contains(getAction().getProductName()))) {
            OnDoorColorChangeManagerImpl.getInstance().addListener(getColorlListener());
        }
    }

    /**
     * True when the name is in the row, column or direct group. These are the same lists
     * getDirection reads.
     */
    private boolean isAddColorListener(SchemeProductsBean bean) {
        return Arrays.asList(CustomConstantRes.Name.DRAW_GROUNP_ROW).contains(bean.getProduct_name())
                || Arrays.asList(CustomConstantRes.Name.DRAW_GROUNP_COL).contains(bean.getProduct_name())
                || Arrays.asList(CustomConstantRes.Name.DRAW_GROUNP_DIRECT).contains(bean.getProduct_name());
    }

    @Override
    public OnOperatorCallBack getCallBack() {
        // Created once and reused, like the action and rules objects.
        if (_onOperatorCallBack == null) {
            _onOperatorCallBack = new BaseOnOperatorCallBackAdapter(this) {
            };
        }
        return _onOperatorCallBack;
    }

    @Override
    public Rules<SchemeProductsBean> getRules() {
        if (_rule == null) {
            _rule = new RulesAdapter<SchemeProductsBean>(this) {
                @Override
                public void calculateHoles(List<Hole> horizontalHoles, List<Hole> verticalHoles) {
                    // Runs the base calculation first, then replaces _selfHoles with the holes
                    // this component covers.
                    super.calculateHoles(horizontalHoles, verticalHoles);

                    //选定范围内的高度
                    float width = ZImageView.this.getAction().getWidthMm();
                    float selfHeight = ZImageView.this.getAction().getHeightMm();
                    float topMm = ZImageView.this.getAction().getData().getM_top_mm();
                    float componentHeightOffSet = ZImageView.this.getAction().getTopOffSetMm(null);
                    // Index into verticalHoles for the component's top plus its offset. The holes
                    // sit 32 mm apart.
                    int startIndex = CustomRoomViewUtils2.dichotomizingSearch5(verticalHoles, topMm + componentHeightOffSet);
                    // Takes one hole per full 32 mm of usable height, plus the start hole. For a
                    // 400 mm part with a 16 mm offset that is 384/32 + 1 = 13 holes. The list must
                    // have that many entries from startIndex on, or subList throws.
                    List<Hole> _subVerticalHoles = verticalHoles.subList(startIndex, startIndex + (int) ((selfHeight - componentHeightOffSet) / 32.0f) + 1);
                    // Height left below the last full 32 mm step. A 350 mm part with no offset
                    // gives 350 % 32 = 30.
                    float remainderHeight = (selfHeight - componentHeightOffSet) % 32.0f;
                    // Copies the sublist so the collection does not keep a view backed by the
                    // caller's list.
                    List<Hole> newList = new ArrayList<>(_subVerticalHoles);
                    _selfHoles = new HoleCollection(width, selfHeight, new ArrayList<Hole>(), newList);

                    // Marks every covered hole as used by, or overlapping, this component.
                    for (Hole hole : ZImageView.this.getRules().getSelfHoles().getVerticalHoles()) {
                        hole.usedOrOverLap(ZImageView.this.getAction());
                    }

                    ZImageView.this.getRules().getSelfHoles().setVerticalOffSet(componentHeightOffSet, remainderHeight);

                }
            };
        }
        return _rule;
    }

    @Nullable
    @Override
    public OnColorListener getColorlListener() {
        return onColorListener;
    }

    /**
     * Top edge in pixels of the lower visible band. A value of 0 turns the gap off.
     */
    private int top2;
    private Rect drawRect;

    /**
     * Sets the transparent band between top and top2. onDraw only takes effect on the next redraw.
     */
    public void setTransparentRect(int top, int top2) {
        this.top = top;
        this.top2 = top2;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Kept so onDraw can redraw the side panel by hand.
        this.bitmap = bm;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Caches the measured size for the side-panel bands in onDraw.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable set, nothing is drawn, not even the overlays.
        if (getDrawable() == null) {
            return;
        }
        // The side panel skips the default draw so it can leave its gap empty.
        if(!getAction().getProductName().equals("综合柜中侧板")){
            super.onDraw(canvas);
        }
        if (getAction().getProductName().equals("综合柜底担")) {
            // Covers the whole image with the paint colour.
            rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
            canvas.drawRect(rect, paint);
        } else if (getAction().getProductName().equals("综合柜中侧板")) {
            if (bitmap == null) {
                return;
            }
            // Either edge at 0 means no gap, so the image is drawn normally.
            if (top == 0 || top2 == 0) {
                super.onDraw(canvas);
            } else {
                // 只绘制 top 以上和 top2 以下的部分，中间留空
                drawRect.set(0, 0, width, top);
                // The whole bitmap is stretched into each band (null source rect), so each band
                // shows the full image scaled to its own height.
                canvas.drawBitmap(bitmap, null, drawRect, null);
                drawRect.set(0, top2, width, height);
                canvas.drawBitmap(bitmap, null, drawRect, null);
            }

        } else if (getAction().getProductName().equals("电视")) {
            paint.setColor(getResources().getColor(R.color.white));
            paint.setTextSize(AutoUtils.getPercentHeightSize(24));
            // Label built from the static tvSize on TvStandActivity.
            String title = TvStandActivity.tvSize + "吋";
            paint.getTextBounds(title, 0, title.length(), rect);
            // Right-aligns the text 20 scaled units from the right edge. The baseline is placed 20
            // units plus the text height down, so the text sits near the top-right corner.
            canvas.drawText(title, getMeasuredWidth() - AutoUtils.getPercentHeightSize(20) - rect.width(),
                    AutoUtils.getPercentHeightSize(20) + rect.height(), paint);
        }
    }

    /**
     * Canvas clip bounds grown outward by the view's padding on each side.
     */
    Rect getRect(Canvas canvas) {
        Rect clipBounds = canvas.getClipBounds();
        clipBounds.bottom += getPaddingBottom();
        clipBounds.right += getPaddingRight();
        clipBounds.left -= getPaddingLeft();
        clipBounds.top -= getPaddingTop();
        return clipBounds;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Other scale types are logged but still applied, even though the constructor sets FIT_XY.
        if (scaleType != ScaleType.FIT_XY) {
            Logger.e(getClass().getSimpleName(), "setScaleType: " + scaleType);
        }
        super.setScaleType(scaleType);
    }

    /*
     * 图片的方向
     *
     * @return 1:不改变 4:改变行大灯 8：改变列大灯 20：抽屉
     */
    public int getDirection() {
        // Checks run in order and later matches overwrite earlier ones. A direct-group name adds
        // 16 to 4 or 8, or to 1 if neither matched, giving 17. A no-change name resets the value
        // to 1. A stored height of 381 gives 0x2C (44), and a height of 93 gives 4, overriding
        // everything before.
        int direction = 1;
        if (Arrays.asList(CustomConstantRes.Name.DRAW_GROUNP_ROW).contains(getAction().getProductName()) ) {

            direction = 0X4;
        }
        if (Arrays.asList(CustomConstantRes.Name.DRAW_GROUNP_COL).contains(getAction().getProductName())) {

            direction = 0X8;
        }
        if (Arrays.asList(CustomConstantRes.Name.DRAW_GROUNP_DIRECT).contains(getAction().getProductName())) {

            direction = direction + 0X10;
        }if(Arrays.asList(CustomConstantRes.Name.NO_CHANGE_COLORS_GROUNP).contains(getAction().getProductName()) ){

            direction = 0X1;
        }if(381 == getAction().getData().getS_height_mm()){
            direction = 0X2C;
        }if(93 == getAction().getData().getS_height_mm()){
            direction = 0X4;
        }
        return direction;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored outside the SECOND request step.
        if (OnRequestManagerImpl.getInstance().getStep() != OnRequestManager.SECOND) {
            return;
        }
        // Focus is taken only when nothing holds focus or a component drag capture is already
        // active. The manager is then set to drag capture.
        if (OnRequestManagerImpl.getInstance().getFocusFlag() == OnRequestManager.FOCUS_NONE||OnRequestManagerImpl.getInstance().getFocusFlag() == OnRequestManager.FOCUS_COMPNOENT_DRAG_CAPTURE){
            if (!getAction().canRequestFocus()) return;
            getCallBack().requestFocus();
            OnRequestManagerImpl.getInstance().onFocus(OnRequestManager.FOCUS_COMPNOENT_DRAG_CAPTURE);
        }
    }
}

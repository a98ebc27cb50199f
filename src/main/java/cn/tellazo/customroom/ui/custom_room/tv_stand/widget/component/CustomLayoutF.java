/*
 * Acts as the root container for one scheme (a `SchemesBean`) and passes shared managers down to
 * its child views. Its action and rules adapters are created lazily and shared with those
 * children. `relateMangers` stores the operator, request and goods managers; `addView` then hands
 * them to each `OnGroupBeHavior` child and seeds each `CustomRoomLayout` child with this frame's
 * holes. A children added before `relateMangers` runs receive null managers. The size overlay is
 * built on the first non-edit-mode draw and keeps the managers held at that moment, so
 * `relateMangers` must come first.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnComponentManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDrawCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnEditComponentModuleListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnGroupBeHavior;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.Rules;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnSizeDrawImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.RulesAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.ZActionAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.Hole;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.HoleCollection;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnInCabinetGoodsManager;

import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomLayoutF extends AutoFrameLayout implements ActionHolder<SchemesBean>, OnGroupBeHavior {
    /**
     * Built lazily in `dispatchDraw`, so it is null until the first real draw.
     */
    private OnDrawCallBack onSizeDraw;
    private ZAction<SchemesBean> _action;
    private Rules<SchemesBean> _rules;
    private OnComponentManager mOnOperatorManager;
    private OnRequestManager mOnRequestManager;
    private OnInCabinetGoodsManager mOnGoodsManager;
    /**
     * Read from the `schemeType` styleable attribute; null when the XML leaves it unset, which
     * `TextUtils.equals` in `dispatchDraw` treats as not equal to "XGG".
     */
    private String schemeType;


    public CustomLayoutF(Context context) {
        this(context, null);
    }

    public CustomLayoutF(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLayoutF(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    /**
     * `TypedArray` must be recycled right after reading. `getAction()` is called here so `_action`
     * exists before any data is bound.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLayoutF, defStyleAttr, 0);
        schemeType = typedArray.getString(R.styleable.CustomLayoutF_schemeType);
        typedArray.recycle();
        getAction();
    }

    /**
     * Precondition: `relateMangers` must already have run, otherwise `mOnOperatorManager` is null.
     */
    public void bindListeners(OnEditComponentModuleListener listener) {
        mOnOperatorManager.bindListeners(listener, mOnRequestManager);
    }

    /**
     * The other `addView` overloads of `ViewGroup` route into this one, so every child added
     * through them passes through here.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof OnGroupBeHavior) {
            OnGroupBeHavior temp = (OnGroupBeHavior) child;
            // Children get the manager fields as they are now; later calls to `relateMangers` on
            // this frame do not reach children already added.
            temp.relateMangers(mOnOperatorManager, mOnRequestManager, mOnGoodsManager);
        }
        if (child instanceof ActionHolder) {
            // The frame's collection is set up by the `calculateHoles` override below, so these
            // lists start empty and sized to the scheme's mm width and height.
            HoleCollection holes = getRules().getAllHoles();
            Rules<?> chileRule = ((ActionHolder<?>) child).getRules();
            //用于添加宫格时指定初始孔位
            if (child instanceof CustomRoomLayout) {
                chileRule.calculateHoles(holes.getHorizonalHoles(), holes.getVerticalHoles());
            }
        }
    }

    @Override
    public View getChildAt(int index) {
        return super.getChildAt(index);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the size overlay is painted on top of them.
        super.dispatchDraw(canvas);
        // The layout editor preview has no managers, so drawing stops here.
        if (isInEditMode()) {
            return;
        }
        if (onSizeDraw == null) {
            // Created once and reused on every later draw.
            onSizeDraw = new OnSizeDrawImpl(getContext(), mOnRequestManager, mOnOperatorManager);
            if (TextUtils.equals("XGG", schemeType)) {
                ((OnSizeDrawImpl) onSizeDraw).setXGG(true);
            }
        }
        onSizeDraw.onDraw(canvas, this);
    }

    @NonNull
    @Override
    public ZAction<SchemesBean> getAction() {
        if (_action == null) {
            _action = new ZActionAdapter<SchemesBean>(this) {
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

                @Override
                public ZAction<SchemesBean> bindData(SchemesBean data) {
                    ZAction<SchemesBean> action = super.bindData(data);
                    CustomLayoutF.this.getRules().calculateHoles(null, null);
                    return action;
                }
            };
        }
        return _action;
    }

    @Override
    public Rules<SchemesBean> getRules() {
        if (_rules == null) {
            _rules = new RulesAdapter<SchemesBean>(this) {
                @Override
                public void calculateHoles(List<Hole> thansverseDistanceMm, List<Hole> longitudinalAxisDistanceMm) {
                    super.calculateHoles(thansverseDistanceMm, longitudinalAxisDistanceMm);
                    float widthMm = CustomLayoutF.this.getAction().getWidthMm();
                    float heightMm = CustomLayoutF.this.getAction().getHeightMm();
                    allHoles = new HoleCollection(widthMm, heightMm, new ArrayList<>(), new ArrayList<>());
                    _selfHoles = new HoleCollection(widthMm, heightMm, new ArrayList<>(), new ArrayList<>());
                }
            };
        }
        return _rules;
    }

    @Override
    public OnOperatorCallBack getCallBack() {
        return null;
    }

    @Nullable
    @Override
    public OnColorListener getColorlListener() {
        return null;
    }

    @Override
    public boolean hasAccessories() {
        return false;
    }

    @Override
    public void relateMangers(@NonNull OnComponentManager mOnOperatorManager,
                              @NonNull OnRequestManager mOnRequestManager,
                              OnInCabinetGoodsManager onInCabinetGoodsManager) {
        this.mOnOperatorManager = mOnOperatorManager;
        this.mOnRequestManager = mOnRequestManager;
        this.mOnGoodsManager = onInCabinetGoodsManager;
    }

    /**
     * Switches the request manager to component-size focus and invalidates, so the next
     * `dispatchDraw` renders the size overlay for that focus.
     */
    public void drawSize() {
        mOnRequestManager.onFocus(OnRequestManager.FOCUS_COMPNOENT_SIZE);
        invalidate();
    }

    /**
     * The focused view is cast to `ActionHolder`, so anything the operator manager reports as
     * focused must implement it. Its shadow is cleared, focus is dropped and the frame redraws
     * without the overlay.
     */
    public void cancelSize() {
        if (mOnOperatorManager.getFocusView() != null)
            ((ActionHolder) mOnOperatorManager.getFocusView()).getCallBack().cancelDraw();
        mOnRequestManager.clearFocus();
        invalidate();
    }

    public void operatorCabinet() {
        mOnRequestManager.onFocus(OnRequestManager.FOCUS_CABINET_OPERATION);
        initialize();
    }

    /**
     * Same steps as `cancelSize`, used to leave cabinet-operation focus.
     */
    public void cancelCabinet() {
        if (mOnOperatorManager.getFocusView() != null)
            ((ActionHolder) mOnOperatorManager.getFocusView()).getCallBack().cancelDraw();
        mOnRequestManager.clearFocus();
        invalidate();
    }

    private void initialize() {
    }
}

/*
 * Draws and edits one cabinet scheme as a RelativeLayout whose children are boards, component
 * groups and goods. When those children are removed, the matching product beans are also removed
 * from the SchemeSchemesBean. Touches go to a CustomDragHelper that a subclass builds in
 * initDragHelper, except that a mostly vertical move over a BZGood is intercepted here. A drag
 * runs in order: dragStart turns the static cannotDragType into a band distance and a height,
 * onDraw passes build three overlay paths from the children's edges, dragDrop unpacks a PopBean
 * and calls the drop hook, and dragEnd resets the shared state. In size mode, draw collects
 * DrawViewBean dimension lines in the static drawViewBeans list and passes them to
 * StaticInstance.idrawVernier.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.pojo.local.DrawViewBean;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.bottomtab.Inwall.BottomView_EditDoor;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.CustomDragHelper;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.ICustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.H;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.KuChou;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.YTG;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.writing_table.widget.ICustomLayoutModelDataManager;
import cn.tellazo.customroom.ui.onekey_addgoods.AddGoodPrepareImpl;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.dialog.tips.CustomTips;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.ComponentBean;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ICustomLayoutModelDataManager getters and setters further down read and write
 * schemeSchemesBean, so that bean must be set before any of them, or any drawing that reads the
 * scheme size, is called.
 */
public abstract class CustomLayoutParent<T extends CustomLayoutParent> extends RelativeLayout implements ICustomLayout, ICustomLayoutModelDataManager {
    /**
     * Static, so one value is shared by every instance at once. dragStart and checkPathCannotDrag
     * read it, and dragEnd sets it back to null for all layouts.
     */
    public static String cannotDragType;
    /**
     * dragViewWidthMM is only compared against the scheme width in checkPathCannotDrag.
     * dragViewHeightMM and cannotDragDistance are passed through getScreenPx before they are
     * compared with pixel rectangles. All three are zeroed by dragEnd.
     */
    public int dragViewWidthMM;
    public int dragViewHeightMM;
    public int cannotDragDistance;

    /**
     * Each paint fills one overlay path: canDragPaint fills pathAll, warningPaint fills
     * pathWarning and cannotDragPaint fills pathCannotDrag. Their colours are loaded in initPaint.
     */
    protected Paint canDragPaint = new Paint();
    protected Paint warningPaint = new Paint();
    protected Paint cannotDragPaint = new Paint();

    /**
     * 组合柜数据及数据管理
     */
    protected SchemeSchemesBean schemeSchemesBean;
    /**
     * When drawAllSize is true, onDraw paints no overlay and draw collects dimension labels
     * instead. drawAllView is switched on by dragStart and selects the per-child band overlay
     * built in drawArea.
     */
    public boolean drawAllSize = false;
    public boolean drawAllView = false;
    /**
     * Holds the bands covered by ComponentCombineLayout children. These bands are subtracted from
     * the overlays so those groups stay unpainted.
     */
    Path pathTransParent = new Path();
    /**
     * Holds the scheme products whose type is in CustomConstantRes.Type.BB_GROUP, collected by
     * saveBeiban. cancelBorad and addBorad take these entries out of the scheme list and put them
     * back.
     */
    public List<SchemeProductsBean> beibanProducts = new ArrayList<>();
    public LayoutHelper layoutHelper = new LayoutHelper(this);

    /**
     * When non-null and its getDraw() is true, onDraw and drawCapture measure their bands around
     * this board, and drawArea gives it no band above. This class never assigns it.
     */
    public HGB_ hgb_;
    protected int hgbDeep;
    protected int y1;
    protected int y2;

    /**
     * The three paths are rewound at the start of each onDraw and then built up with addRect. The
     * rectangles they gather would pile up across frames if they were not cleared.
     */
    protected Path pathCannotDrag = new Path();
    protected Path pathWarning = new Path();
    protected Path pathAll = new Path();
    protected Rect rect = new Rect();
    /**
     * rectf is a shared scratch rectangle. choosePath, topChoosePath and bottomChoosePath take no
     * rectangle argument and read rectf instead, so it must be set just before each of those
     * calls.
     */
    protected RectF rectf = new RectF();
    RectF rectThis = new RectF();
    /**
     * Must be assigned by the subclass's initDragHelper. onTouchEvent, onInterceptTouchEvent and
     * computeScroll dereference it without a null check.
     */
    public CustomDragHelper mHelper;
    // 拖动阴影View
    protected DragViewShadow dragViewShadow;
    private Context mContext;
    private int cancleBoard;
    private BottomView_EditDoor bottomViewEditDoor;
    /**
     * Recomputed by updateTagFlags each time an HGB_ child is removed.
     */
    public boolean hasLL;
    public boolean hasKC;

    public CustomLayoutParent(Context context) {
        this(context, null);
    }

    public CustomLayoutParent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * initDragHelper is called while the superclass constructor chain is still running. An
     * override therefore cannot rely on field initialisers declared in the subclass.
     * setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default.
     */
    public CustomLayoutParent(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initDragHelper();
        setWillNotDraw(false);
        initPaint();
    }

    private void initPaint() {
        warningPaint.setColor(getResources().getColor(R.color.red_35_23));
        canDragPaint.setColor(getResources().getColor(R.color.blue_ff_23));
        cannotDragPaint.setColor(getResources().getColor(R.color.red_56_23));
    }

    /**
     * Returns the highest y, in pixels, that childView may move up to, which is the bottom of the
     * nearest neighbour above it. A ComponentCombineLayout or BZGood neighbour is skipped by
     * recursing to that neighbour's own limit. Example: if a BZGood sits directly above and an
     * HGB_ with bottom 200 sits above that, the result is 200, not the BZGood's bottom.
     */
    protected int viewBeforeY1(View childView) {
        int y1;
        View yBeforeChildBaseLine = getYBeforeChildBaseLine(childView);
        if (null != yBeforeChildBaseLine) {
            if (yBeforeChildBaseLine instanceof ComponentCombineLayout || yBeforeChildBaseLine instanceof BZGood) {
                y1 = viewBeforeY1(yBeforeChildBaseLine);
            } else {
                y1 = yBeforeChildBaseLine.getBottom();
            }
        } else {
            // With nothing above, the limit is this layout's own top, in its local coordinates.
            y1 = 0;
        }
        return y1;
    }

    /**
     * Returns the lowest top that childView may take. This is the top of the neighbour below, or
     * this layout's getBottom() when there is none, minus the child's measured height. Example: a
     * neighbour top of 800 and a child height of 50 give 750.
     */
    protected int viewAfterY2(View childView) {
        int y2;
        View yAfterChildBaseLine = layoutHelper.getYAfterBaseLine(childView, true);
        y2 = (yAfterChildBaseLine != null ? yAfterChildBaseLine.getTop() : getBottom()) - (childView.getMeasuredHeight());
        return y2;
    }

    /**
     * Works like the View overload, but for a board that is not placed yet. The board's product
     * width and total height, both in millimetres, are converted to pixels. Together with the
     * event position, they locate the neighbour that would sit below it.
     */
    protected int viewAfterY2(HGB_ childView, DKDragEvent event) {
        int y2;
        int measuredWidth = CustomRoomUtil.getScreenPx(childView.getAction().getProductsBean().getS_width_mm());
        int allHeight = CustomRoomUtil.getScreenPx(childView.getAllheight());
        float eventY = event.getY();
        float eventX = event.getX();
        View yAfterChildBaseLine = layoutHelper.getYAfterChildBaseLine(childView, allHeight, measuredWidth, eventY, eventX);
        y2 = (yAfterChildBaseLine != null ? yAfterChildBaseLine.getTop() : getBottom())
                - allHeight;
        return y2;
    }

    /**
     * The sign of arrowDistance picks the direction: negative means up, positive means down, and
     * zero returns 0. Upward, y1 is the bottom of the neighbour above; for a
     * ComponentCombineLayout it is that group's upper limit plus its height. Downward, y2 is the
     * top of the neighbour below, or the measured height when there is none. Either way, a gap
     * under 32 after getScreenPx replaces the result with getScreenPx(defaultCanDragDistance).
     */
    public int viewCanDragDistance(View view, int defaultCanDragDistance, int arrowDistance) {
        int distance = 0;
        if (arrowDistance < 0) {
            int y1 = 0;
            View yBeforeChildBaseLine = getYBeforeChildBaseLine(view);
            if (null != yBeforeChildBaseLine) {
                if (yBeforeChildBaseLine instanceof ComponentCombineLayout) {
                    y1 = viewBeforeY1(yBeforeChildBaseLine);
                    y1 += yBeforeChildBaseLine.getMeasuredHeight();
                } else {
                    y1 = yBeforeChildBaseLine.getBottom();
                }
            }
            // Sums the default and arrow values before conversion. For example, a default of 40
            // and an arrow of -10 convert 30 and take the larger of that and y1.
            int boardTopHorizonMM = CustomRoomUtil.getBoardTopHorizonMM(
                    Math.max(y1, CustomRoomUtil.getScreenPx(defaultCanDragDistance + arrowDistance)));
            //背板太靠近
            if (view.getTop() - y1 < CustomRoomUtil.getScreenPx(32)) {
                distance = CustomRoomUtil.getScreenPx(defaultCanDragDistance);
            } else {
                distance = boardTopHorizonMM;
            }
        }//上
        if (arrowDistance > 0) {
            int y2;
            View yAfterChildBaseLine = getYAfterChildBaseLine(view);
            y2 = (yAfterChildBaseLine != null ? yAfterChildBaseLine.getTop() : getMeasuredHeight());
            // Takes the smaller of the lowest top allowed by the neighbour below and the converted
            // sum of the arrow and default values, then passes it to getBoardTopHorizonMM.
            distance = CustomRoomUtil.getBoardTopHorizonMM(Math.min(y2 - view.getMeasuredHeight(),
                    CustomRoomUtil.getScreenPx(arrowDistance + defaultCanDragDistance)));
            //背板太靠近
            if (y2 - view.getBottom() < CustomRoomUtil.getScreenPx(32)) {
                distance = CustomRoomUtil.getScreenPx(defaultCanDragDistance);
            }
        }
        return distance;
    }

    public int getCancleBoard() {
        return cancleBoard;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public CustomLayoutParent setCancleBoard(int cancleBoard) {
        this.cancleBoard = cancleBoard;
        return this;
    }

    /**
     * Packs every child's hierarchy state into one SparseArray inside SavedState. The framework's
     * per-child pass is switched off by the dispatch overrides below. saveHierarchyState keys
     * entries by view id, so children without an id keep nothing.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.childrenStates = new SparseArray();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).saveHierarchyState(state.childrenStates);
        }
        return state;
    }

    /**
     * Casts without checking, so it only accepts the SavedState produced above. Children are
     * matched by id, so the same ids must already be attached when this runs.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).restoreHierarchyState(ss.childrenStates);
        }
    }

    /**
     * Freezing and thawing only this view stops ViewGroup from recursing into the children.
     * Without this, each child would be saved twice, once through the container and once inside
     * SavedState.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray container) {
        dispatchThawSelfOnly(container);
    }

    static class SavedState extends BaseSavedState {
        SparseArray childrenStates;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Needs the class loader because the SparseArray holds child states whose Parcelable
         * classes must be resolved while unparcelling.
         */
        private SavedState(Parcel in, ClassLoader classLoader) {
            super(in);
            childrenStates = in.readSparseArray(classLoader);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeSparseArray(childrenStates);
        }

        /**
         * A ClassLoaderCreator lets the framework supply the loader. The plain overload passes
         * null, which leaves the choice of loader to Parcel.
         */
        public static final ClassLoaderCreator<SavedState> CREATOR =
                new ClassLoaderCreator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                        return new SavedState(in, loader);
                    }
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return createFromParcel(in, null);
                    }
                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }


    /**
     * Must assign mHelper. It is invoked from the constructor.
     */
    protected abstract void initDragHelper();

    public void setCancleBoardView(BottomView_EditDoor bottomViewEditDoor) {
        this.bottomViewEditDoor = bottomViewEditDoor;
        // Adding the bottom view with no backboard products set its add state to 0. Otherwise its
        // state is left as it was.
        if (beibanProducts.isEmpty()) {
            bottomViewEditDoor.setAddViewState(0);
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDraw(Canvas canvas) {
        pathWarning.rewind();
        pathCannotDrag.rewind();
        pathAll.rewind();
        pathTransParent.rewind();
        // Runs whether or not a drag is active. For a drawn hgb_ with a positive minimum space, it
        // marks the band of that height directly above the neighbour below, or above this layout's
        // bottom. A negative top is replaced by getTop(). bottomChoosePath then sorts the band
        // into warning or cannot-drag.
        if (hgb_ != null && hgb_.minSpace() > 0 && hgb_.getDraw()) {
            View yAfterBaseLine = getYAfterChildBaseLine(hgb_);
            int space = hgb_.getAction().getMinSpace();
            if (yAfterBaseLine != null) {
                int top = yAfterBaseLine.getTop() - CustomRoomUtil.getScreenPx(space);
                if (top < 0) top = getTop();
                rectf.set(0, top, getMeasuredWidth(), yAfterBaseLine.getTop());
                bottomChoosePath(space);
            } else {
                int top = getBottom() - CustomRoomUtil.getScreenPx(space);
                if (top < 0) top = getTop();
                rectf.set(0, top, getMeasuredWidth(), getBottom());
                bottomChoosePath(space);
            }
        }

        // No overlay is painted in size mode. During a drag on a scheme that is not a desk type,
        // the full per-child map from drawArea is used. Otherwise drawCapture draws only around
        // hgb_, and it adds nothing when hgb_ is null or not drawn.
        if (!drawAllSize) {
            if (!drawAllSize && drawAllView && !findDesk()) {
                // When the scheme as a whole rejects the dragged type, the full height is filled
                // with the cannot-drag paint, except the ComponentCombineLayout bands. The method
                // then returns before the per-child pass runs.
                if (checkPathCannotDrag()) {
                    Logger.e(cannotDragType + "\t" + getScheme_width() + "\t" + dragViewWidthMM);
                    pathCannotDrag.addRect(new RectF(0, 0, getMeasuredWidth(), getBottom()), Path.Direction.CCW);
                    //排除中立板
                    for (int i = 0; i < getChildCount(); i++) {
                        View childView = getChildAt(i);
                        if (childView instanceof ComponentCombineLayout) {
                            rectf.set(0, childView.getTop(), getMeasuredWidth(), childView.getBottom());
                            pathTransParent.addRect(rectf, Path.Direction.CCW);
                        }
                    }
                    //排除中立板 end
                    pathCannotDrag.op(pathTransParent, Path.Op.DIFFERENCE);
                    canvas.drawPath(pathCannotDrag, cannotDragPaint);
                    return;
                }

                drawArea(this);
            } else {
                drawCapture();
            }
            // Paint order is pathAll, then pathWarning, then pathCannotDrag. Later paths sit on
            // top of earlier ones, although executePath has already cut the cannot-drag area out
            // of the other two.
            canvas.drawPath(pathAll, canDragPaint);
            canvas.drawPath(pathWarning, warningPaint);
            //画无法拖拽区
            canvas.drawPath(pathCannotDrag, cannotDragPaint);
        }
    }

    /**
     * Checks the static cannotDragType against the scheme width in millimetres. The result is true
     * for K or L00 when the width is above 944 or below 400, for any width below dragViewWidthMM,
     * for a type containing YTG when the width is below 400, and for K or L00 at exactly 424 or
     * 368 when the activity's scheme type is BZ. Example: K at width 380 gives true. A type of
     * "YTG2" at width 500 with dragViewWidthMM 0 gives false. A null type gives false under each
     * type test.
     */
    private boolean checkPathCannotDrag() {
        if (("K".equals(cannotDragType) || "L00".equals(cannotDragType)) &&
                (getScheme_width() > 944 || getScheme_width() < 400)) {
            return true;
        }
        if (getScheme_width() < dragViewWidthMM) {
            return true;
        }
        if (!TextUtils.isEmpty(cannotDragType) && cannotDragType.contains("YTG")) {
            if (getScheme_width() < 400) {
                return true;
            }
        }
        if ("BZ".equals(BZCustomRoomActivity.schemeType)) {
            if (!TextUtils.isEmpty(cannotDragType) && ("K".equals(cannotDragType) || "L00".equals(cannotDragType))) {
                if (getScheme_width() == 424 || getScheme_width() == 368) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Iterates viewGroup's children but measures against this layout's width, bottom and neighbour
     * lookups. SGB children are skipped entirely. The bands gathered here go to executePath with
     * the range from 0 to getBottom().
     */
    protected void drawArea(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (!(childView instanceof SGB)) {
                View yAfterChildBaseLine = getYAfterChildBaseLine(childView);
                boolean isLastView = yAfterChildBaseLine == null;
                if (childView instanceof IBehavior) {
                    int space = ((IBehavior) childView).getAction().getMinSpace();
                    // The band below an IBehavior child is the child's minimum space, cut off at
                    // the next neighbour's top or at this layout's bottom. Example: a child bottom
                    // of 400, a space of 60 px and a next top of 430 give a band from 400 to 430.
                    // A zero-height band is skipped.
                    int maxCanDrag = isLastView
                            //最后一个
                            ? Math.min(childView.getBottom() + CustomRoomUtil.getScreenPx(space), getBottom())
                            //非最后一个
                            : Math.min(childView.getBottom() + CustomRoomUtil.getScreenPx(space), yAfterChildBaseLine.getTop());
                    if (maxCanDrag != childView.getBottom()) {
                        // 向下
                        rectf.set(0, childView.getBottom(), getMeasuredWidth(), maxCanDrag);
                        bottomChoosePath(space);
                    }
                }
                if (isLastView) {
                    // 最后一个
                    int minCanDrag = Math.max(childView.getBottom(), getBottom() - CustomRoomUtil.getScreenPx(cannotDragDistance));
                    rectf.set(0, minCanDrag, getMeasuredWidth(), getBottom());
                    choosePath(cannotDragDistance);
                }
                if(childView instanceof ComponentCombineLayout){
                    rectf.set(0, childView.getTop(), getMeasuredWidth(), childView.getBottom());
                    pathTransParent.addRect(rectf, Path.Direction.CCW);
                }
                if (childView != hgb_) {
                    // The band above each child except hgb_ is at most cannotDragDistance high. It
                    // never starts above the limit from viewBeforeY1.
                    int minCanDrag = Math.max(viewBeforeY1(childView), childView.getTop() - CustomRoomUtil.getScreenPx(cannotDragDistance));
                    if (minCanDrag != childView.getTop()) {
                        // 向上
                        rectf.set(0, minCanDrag, getMeasuredWidth(), childView.getTop());
                        topChoosePath();
                    }
                }
            }
        }
        // An empty body still gets its bottom band.
        if (getChildCount() == 0) {
            rectf.set(0, getBottom() - CustomRoomUtil.getScreenPx(cannotDragDistance), getMeasuredWidth(), getBottom());
            choosePath(cannotDragDistance);
        }
        executePath(0,getBottom());
    }

    protected View getYBeforeChildBaseLine(View childView) {
        return layoutHelper.getYBeforeChildBaseLine(childView, true);
    }

    protected View getYAfterChildBaseLine(View childView) {
        return layoutHelper.getYAfterBaseLine(childView, true);
    }


    /**
     * preY and afterY bound hgb_'s movement and become the overlay's extent. If the neighbour
     * above is an IBehavior, preY is moved to that neighbour's bottom, and its minimum-space band
     * is marked, ending no lower than afterY.
     */
    @SuppressLint("NewApi")
    protected void drawCapture() {
        int preY;
        int afterY;
        if (hgb_ != null && hgb_.getDraw()) {
            View yAfterChildBaseLine = getYAfterChildBaseLine(hgb_);
            View yBeforeChildBaseLine = getYBeforeChildBaseLine(hgb_);
            preY = viewBeforeY1(hgb_);
            afterY = viewAfterY2(hgb_);
            if (yBeforeChildBaseLine != null && yBeforeChildBaseLine instanceof IBehavior) {
                preY = yBeforeChildBaseLine.getBottom();
                int space = ((IBehavior) yBeforeChildBaseLine).getAction().getMinSpace();
                int min = Math.min(yBeforeChildBaseLine.getBottom() + CustomRoomUtil.getScreenPx(space), afterY);
                rectf.set(0, yBeforeChildBaseLine.getBottom(), getMeasuredWidth(), min);
                bottomChoosePath(space);
            }
            int space = hgb_.getAction().getMinSpace();
            // With a neighbour below, the marked band runs from that neighbour's top down to the
            // larger of its top and preY. With no neighbour below, a band of hgb_'s minimum space
            // is marked at the layout bottom, starting no higher than preY.
            if (yAfterChildBaseLine != null) {
                if (yAfterChildBaseLine instanceof IBehavior) {
                    rectf.set(0, yAfterChildBaseLine.getTop(),
                            getMeasuredWidth(),
                            Math.max(yAfterChildBaseLine.getTop(),
                                    Math.max(yAfterChildBaseLine.getTop() - CustomRoomUtil.getScreenPx(space), preY))
                    );
                    bottomChoosePath(space);
                }

            } else {
                //添加底部
                rectf.set(0,
                        Math.max(getBottom() - CustomRoomUtil.getScreenPx(space), preY),
                        getMeasuredWidth(), getBottom());
                choosePath(space);
            }
            executePath(preY,afterY);
        }

    }

    /**
     * Path.op requires API 19, which is why NewApi is suppressed. Removing the cannot-drag area
     * from the warning path first means no spot carries both colours.
     */
    @SuppressLint("NewApi")
    protected void executePath(int viewBeforeY,int viewAfterY) {
        if (!pathCannotDrag.isEmpty()) {
            pathWarning.op(pathCannotDrag, Path.Op.DIFFERENCE);
        }
        // For K or L00 drags, or when hgb_ has hasKC or hasLL set, the allowed area starts at
        // getScreenPx(scheme height - 1500) instead of viewBeforeY. Example: a scheme height of
        // 2000 starts it at getScreenPx(500).
        if ("K".equals(cannotDragType) || "L00".equals(cannotDragType) ||
                (hgb_ != null && (hgb_.hasKC || hgb_.hasLL))) {
            rectThis.set(new Rect(0, CustomRoomUtil.getScreenPx(getScheme_height() - 1500),
                    getMeasuredWidth(), viewAfterY));
        } else {
            rectThis.set(new Rect(0, viewBeforeY, getMeasuredWidth(), viewAfterY));
        }
        // pathAll then loses every warning, cannot-drag and ComponentCombineLayout band, so the
        // canDragPaint colour covers only what is left.
        pathAll.addRect(rectThis, Path.Direction.CCW);
        if (!pathWarning.isEmpty()) {
            pathAll.op(pathWarning, Path.Op.DIFFERENCE);
        }
        if (!pathCannotDrag.isEmpty()) {
            pathAll.op(pathCannotDrag, Path.Op.DIFFERENCE);
        }
        if (!pathTransParent.isEmpty()) {
            pathAll.op(pathTransParent, Path.Op.DIFFERENCE);
        }

    }

    /**
     * Bands above a child are classified with cannotDragDistance as their space.
     */
    protected void topChoosePath() {
        bottomChoosePath(cannotDragDistance);
    }

    /**
     * When cannotDragDistance is 523, the band is dropped entirely rather than classified.
     */
    protected void choosePath(int space) {
        if (cannotDragDistance == 523) {
            return;
        }
        bottomChoosePath(space);
    }

    /**
     * Sorts the current rectf into a path. A space of 523 always goes to cannot-drag. Otherwise a
     * band shorter than getScreenPx(dragViewHeightMM) goes to cannot-drag and any taller band goes
     * to warning. Example: if the dragged height converts to 100 px, an 80 px band is cannot-drag
     * and a 120 px band is warning.
     */
    protected void bottomChoosePath(int space) {
        if (space == 523) {
            pathCannotDrag.addRect(rectf, Path.Direction.CCW);
        } else if (rectf.height() < CustomRoomUtil.getScreenPx(dragViewHeightMM)) {
            pathCannotDrag.addRect(rectf, Path.Direction.CCW);
        } else {
            pathWarning.addRect(rectf, Path.Direction.CCW);
        }
    }

    //绘制尺寸
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawAll(canvas, this);
    }

    /**
     * In size mode, HGB_, H and ComponentCombineLayout children add vertical dimension beans, and
     * then the width line is added. Otherwise each IBehavior child posts its own gap label through
     * drawView. The shared list is posted once per pass, and only when it is non-empty. This class
     * never clears the list.
     */
    protected void drawAll(Canvas canvas, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof IBehavior) {
                View yAfterChildBaseLine = getYAfterChildBaseLine(childView);
                View yBeforeChildBaseLine = getYBeforeChildBaseLine(childView);
                if (drawAllSize) {
                    if (childView instanceof HGB_) {
                        drawAllSize(childView, yBeforeChildBaseLine, yAfterChildBaseLine);
                    } else if (childView instanceof H) {
                        drawAllSize(childView, yBeforeChildBaseLine, yAfterChildBaseLine);
                    } else if (childView instanceof ComponentCombineLayout) {
                        drawAllSize(childView, yBeforeChildBaseLine, yAfterChildBaseLine);
                    }
                } else {
                    drawView(childView, yAfterChildBaseLine, getScheme_height());
                }
            }
        }
        if (drawAllSize) {
            drawBottomLine();
        }
        if (drawAllSize && drawViewBeans.size() != 0) {
            StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean(drawViewBeans));
        }
    }

    @Override
    public void setDrawAllView(boolean drawAllView) {
        this.drawAllView = drawAllView;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView instanceof CustomLayoutParent) {
                ((CustomLayoutParent) childView).setDrawAllView(drawAllView);
            }
        }
    }

    @Override
    public void setDrawAllSize(boolean drawAllSize) {
        this.drawAllSize = drawAllSize;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView instanceof CustomLayoutParent) {
                ((CustomLayoutParent) childView).setDrawAllSize(drawAllSize);
            }
        }
    }

    public SchemeSchemesBean getSchemeSchemesBean() {
        return schemeSchemesBean;
    }

    public void setSchemeSchemesBean(SchemeSchemesBean schemeSchemesBean) {
        // Also collects the scheme's backboard products into beibanProducts. Entries collected
        // earlier are kept.
        this.schemeSchemesBean = schemeSchemesBean;
        saveBeiban(schemeSchemesBean);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mHelper.processTouchEvent(event);
        return true;
    }

    /**
     * Starting point and the latest movement of the gesture being inspected by
     * onInterceptTouchEvent.
     */
    float originx, originy;
    float dx, dy;
    View childView = null;

    /**
     * Steals a mostly vertical move that starts over a BZGood. The state is reset when the gesture ends.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                originx = event.getX();
                originy = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                childView = layoutHelper.findViewUnderCover(event.getX(), event.getY());
                // Example: a move of 5 px sideways and 12 px down counts as vertical. If a BZGood
                // is under the finger, the gesture is taken here without consulting mHelper.
                dy = Math.abs(event.getY() - originy);
                dx = Math.abs(event.getX() - originx);
                if (dy > dx) {
                    if (childView instanceof BZGood) {
                        return true;
                    }
                }
                // 未拦截时保留起点
                break;
            case MotionEvent.ACTION_UP:
                dx = 0;
                dy = 0;
                originy = 0;
                originx = 0;
                childView = null;
                break;
        }
        // Every other case is decided by the helper. The helper sees each DOWN and each
        // non-intercepted MOVE, so it can track the gesture.
        return mHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Keeps requesting animation frames for as long as the helper reports that a settle is
        // still running.
        if (mHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void removeView(View view) {
        // The bean is removed while the view is still attached. updateTagFlags runs after removal,
        // so the tag search no longer finds the removed subtree.
        removeBean(view);
        super.removeView(view);
        updateTagFlags(view);
    }

    @Override
    public void removeViewInLayout(View view) {
        removeBean(view);
        super.removeViewInLayout(view);
        updateTagFlags(view);
    }

    /** The flags are recomputed by tag once a board has been removed. */
    private void updateTagFlags(View view) {
        if (view instanceof HGB_) {
            hasLL = findViewWithTag("\u62c9\u7bee") != null;
            hasKC = findViewWithTag("\u88e4\u62bd") != null;
        }
    }

    /**
     * Requires schemeSchemesBean to be set. An HGB_ gives up its product bean and a
     * ComponentCombineLayout gives up its zlb bean.
     */
    protected void removeBean(View view) {
        //移除hgb
        if (view instanceof HGB_) {
            HGB_ hgb = ((HGB_) view);
            getSchemeSchemesBean().getScheme_products().remove(hgb.getAction().getProductsBean());
        }

        if (view instanceof ComponentCombineLayout) {
            ComponentCombineLayout ccl = ((ComponentCombineLayout) view);
            getSchemeSchemesBean().getScheme_products().remove(ccl.getZlbBean());
        }

        //移除商品
        if (view instanceof BZGood) {
            // A good with no linked-board tag is left alone. Otherwise the tag holds the hash code
            // of the board it sits on, looked up first among this layout's children and then
            // inside the child with ComponentCombineLayout.ID.
            Object tag = view.getTag(R.id.id_tag_good_linkhgb_hashcode);
            if (tag == null) {
                return;
            }
            Integer indexHGB = (Integer) tag;
            try {
                HGB_ hgb = (HGB_) CustomRoomViewUtils2.findChildViewByHashCode(this, indexHGB);
                BZGood bzGood = ((BZGood) view);
                SchemeProductsBean beiban = bzGood.getAction().getProductsBean();
                if (hgb != null) {
                    hgb.resetGoodsPlace(bzGood, beiban);
                    hgb.getAction().getProductsBean().getAcc_products().remove(beiban);
                    hgb.removeMoveYLisenter(bzGood);
                } else if ((hgb = (HGB_) CustomRoomViewUtils2.findChildViewByHashCode((ViewGroup) findViewById(ComponentCombineLayout.ID), indexHGB)) != null) {
                    hgb.resetGoodsPlace(bzGood, beiban);
                    hgb.getAction().getProductsBean().getAcc_products().remove(beiban);
                    hgb.removeMoveYLisenter(bzGood);
                }
            } catch (ClassCastException e) {
                H hgb = (H) CustomRoomViewUtils2.findChildViewByHashCode(this, indexHGB);
                BZGood bzGood = ((BZGood) view);
                if (hgb != null) {
                    hgb.getAction().getProductsBean().getAcc_products().remove(bzGood.getAction().getProductsBean());
                }
            }
        }
    }

    /**
     * Pushes the new width to the scheme, to each backboard product, to HGB_ children and their
     * child boards, and to ComponentCombineLayout children. Other IBehavior children keep their
     * width. s_width is the integer quotient by 8, so 1000 gives 125 and 1003 also gives 125.
     */
    public void setScheme_width(int dkWidth) {
        schemeSchemesBean.setScheme_width(dkWidth);
        for (SchemeProductsBean schemeProductsBean : beibanProducts) {
            schemeProductsBean.setS_width_mm(dkWidth);
            schemeProductsBean.setS_width(dkWidth / 8);
            schemeProductsBean.setWidth(dkWidth);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            //当自定义组合柜的宽设置的时候，也需要设置子拉板的宽
            if (childView instanceof IBehavior){
                if (childView instanceof HGB_) {
                    ((IBehavior) childView).getAction().setMyWidth(dkWidth);
                    ((HGB_) childView).setChildWidth(dkWidth);
                }
            }

            if (childView instanceof ComponentCombineLayout) {
                ((ComponentCombineLayout) childView).setMyWidth(dkWidth);
            }
        }

    }

    /**
     * These accessors throw if setSchemeSchemesBean has not been called.
     */
    public int getScheme_width() {
        return schemeSchemesBean.getScheme_width();
    }

    public int getScheme_height() {
        return schemeSchemesBean.getScheme_height();
    }

    public void setScheme_height(int scheme_height) {
        schemeSchemesBean.setScheme_height(scheme_height);
    }

    protected List<SchemeProductsBean> getSchemeProducts() {
        return schemeSchemesBean.getScheme_products();
    }

    @Override
    public void saveBeiban(SchemeSchemesBean schemeSchemesBean) {

        // Matches on product type and appends in scheme order. Backboards are then identified by
        // object identity in the scheme list for cancelBorad.
        for (int i = 0; i < schemeSchemesBean.getScheme_products().size(); i++) {
            if (Arrays.asList(CustomConstantRes.Type.BB_GROUP).contains(schemeSchemesBean.getScheme_products().get(i).getProduct_type())) {
                beibanProducts.add(schemeSchemesBean.getScheme_products().get(i));
            }
        }

    }

    @Override
    public void cancelBorad() {
        // Removes the backboards from the scheme list by equals and forgets them. A later addBorad
        // therefore finds the list empty and goes to addBeiBanDatas.
        this.schemeSchemesBean.getScheme_products().removeAll(beibanProducts);
        beibanProducts.clear();
    }


    @Override
    public void addBorad() {
        // Restores the saved backboards if there are any. Otherwise it asks addBeiBanDatas to
        // create them.
        if (beibanProducts.isEmpty()) {
            addBeiBanDatas();
        } else {
            this.schemeSchemesBean.getScheme_products().addAll(beibanProducts);
        }
    }


    /**
     * Does nothing in this class.
     */
    protected void addBeiBanDatas() {

    }

    /**
     * 底部尺寸显示
     */
    protected void drawBottomLine() {
        int measuredWidth = getMeasuredWidth();

        int measuredHeight = getMeasuredHeight();

        String textString = "" + getScheme_width();

        DrawViewBean drawViewBean = new DrawViewBean();
        // The line sits 15 scaled units below this layout, with x measured from the parent's left
        // plus this layout's left. Example: a parent left of 20, a left of 30 and a width of 600
        // give x from 50 to 650. The parent must be a ViewGroup.
        drawViewBean.setHorizon(measuredHeight + AutoUtils.getPercentHeightSize(15), ((ViewGroup) getParent()).getLeft() + getLeft()
                , ((ViewGroup) getParent()).getLeft() + getLeft() + measuredWidth
                , textString);
        drawViewBeans.add(drawViewBean);
    }

    /**
     * 横隔板距离顶部或者底部的尺寸
     */
    public void drawAllSize(View view, View before, View after) {
        int startY = getTop() + (int) view.getY();
        int startX = ((ViewGroup) getParent()).getLeft() + getLeft() + (view.getRight() + view.getLeft()) / 2;
        SchemeProductsBean schemeProductsBean = ((IBehavior) view).getAction().getProductsBean();
        int beginY = 0;
        int endY;
        float whp = schemeProductsBean.getM_top_mm() + 25;
        float startY2 = view.getY();
        int endY2 = 0;
        float h = getMeasuredHeight();
        if (after == null) {
            endY2 = getScheme_height() - ((int) whp);
        } else {
            h = after.getY();

            if (!(after instanceof IBehavior)) {
                int whp2 = CustomRoomUtil.getMMFromScreen((int) h);
                endY2 = whp2 - ((int) whp);
            } else {
                endY2 = (((IBehavior) after).getAction().getProductsBean().getM_top_mm()) - ((int) whp);
            }
        }
        // A gap of 74 or less returns immediately, which also suppresses the label above the
        // board.
        if (endY2 <= 74) {
            return;
        }
        endY = endY2;
        String textString = String.valueOf(endY);
        if (endY == 1 || endY == 0 || endY < 0) {
        } else {
            startY += CustomRoomUtil.getPx2(25f);
            DrawViewBean drawViewBean = new DrawViewBean();
            drawViewBean.setVertical(startX, startY, h, textString);
            drawViewBeans.add(drawViewBean);
            Logger.e("绘制横隔板下方的线 startX " + startX + " beginY " + startY + " endY " + h + " textString " + textString);
        }
        /*--------------------隔板上方的尺寸---------------------*/
        int m_top_mm = schemeProductsBean.getM_top_mm();
        if (m_top_mm <= 74) {
            return;
        }
        //第一个
        if (before == null) {
            if (m_top_mm == 1 || m_top_mm == 0 || m_top_mm < 0) {

            } else {
                String textString2 = String.valueOf(m_top_mm);
                DrawViewBean drawViewBean = new DrawViewBean();
                drawViewBean.setVertical(startX, beginY, startY2, textString2);
                drawViewBeans.add(drawViewBean);
                Logger.e("绘制横隔板上方的线 startX " + startX + " beginY " + beginY + " endY " + startY2 + " textString " + textString2);
            }
        }
    }

    /**
     * Hidden views, and products whose name contains the 中立板 text, get no label. The gap is the
     * next board's top, or the scheme height, minus the board's m_top_mm and its total height; the
     * total height is non-zero only for an HGB_. Example: 2000 - (600 + 300) gives the label
     * "1100", posted with the view's window location.
     */
    public void drawView(View view, View after, int schemeheight) {

        IBehavior horizontalBoardLayout = ((IBehavior) view);
        if (!horizontalBoardLayout.getDraw()) {
            return;
        }

        int allheight = 0;
        SchemeProductsBean schemeProductsBean = horizontalBoardLayout.getAction().getProductsBean();
        String product_name = schemeProductsBean.getProduct_name();
        if (StringUtil.isValid(product_name) && product_name.contains("中立板")) {
            return;
        }
        if (view instanceof HGB_) {
            HGB_ hgb = (HGB_) view;
            allheight = hgb.getAllheight();
        }
        float WHP = schemeProductsBean.getM_top_mm();
        float endY = 0;

        if (after == null) {
            endY = schemeheight - (WHP + allheight);
        } else {
            if (after instanceof IBehavior) {
                endY = (((IBehavior) after).getAction().getProductsBean().getM_top_mm()) - (WHP + allheight);
            } else {
                endY = (int) (CustomRoomUtil.getMMFromScreen2(after.getY()) - (WHP + allheight));
            }
        }

        int[] location = new int[2];
        view.getLocationInWindow(location);
        StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean("" + (int) endY, location));
    }

    /**
     * Static and shared by every instance. add treats an equal entry as already present and
     * returns true. When the last entry's text is "295" and the new entry's text matches, a copy
     * of the last entry with the new begin and end y is stored instead, unless that copy equals
     * the last entry. All other beans are added normally.
     */
    public static List<DrawViewBean> drawViewBeans = new ArrayList<DrawViewBean>() {
        @Override
        public boolean add(DrawViewBean drawViewBean) {
            if (this.contains(drawViewBean)) {
                return true;
            }
            Boolean aBoolean = checkOpenStandard(drawViewBean);
            if (aBoolean != null) return aBoolean;
            return super.add(drawViewBean);
        }

        @Nullable
        private Boolean checkOpenStandard(DrawViewBean drawViewBean) {
            //处理自定义中立板在端头柜上的情况
            if (drawViewBeans.size() > 0) {
                DrawViewBean lastDrawViewBean = drawViewBeans.get(drawViewBeans.size() - 1);
                if (lastDrawViewBean.equals(drawViewBean)) {
                    return true;
                }
                if ("295".equals(lastDrawViewBean.getText())) {
                    if (lastDrawViewBean.getText().equals(drawViewBean.getText())) {
                        DrawViewBean drawViewBeanFacade = new DrawViewBean(lastDrawViewBean);
                        drawViewBeanFacade.setBeiginY(drawViewBean.getBeiginY());
                        drawViewBeanFacade.setEndY(drawViewBean.getEndY());
                        if (lastDrawViewBean.equals(drawViewBeanFacade)) {
                            return true;
                        }
                        return super.add(drawViewBeanFacade);
                    }
                }
            }
            return null;
        }
    };

    public boolean isDrawAllSize() {
        return drawAllSize;
    }

    @Override
    public float getM_top_mm() {
        return schemeSchemesBean.getM_top_mm();
    }

    @Override
    public void setM_top_mm(float m_top_mm) {
        schemeSchemesBean.setM_top_mm(m_top_mm);
    }

    /**
     * Height and width are stored as whole numbers, so the float setters truncate; for example,
     * 599.9 becomes 599.
     */
    @Override
    public float getM_height_mm() {
        return schemeSchemesBean.getScheme_height();
    }

    @Override
    public void setM_height_mm(float m_height_mm) {
        schemeSchemesBean.setScheme_height((int) m_height_mm);
    }

    @Override
    public float getM_width_mm() {
        return schemeSchemesBean.getScheme_width();
    }

    @Override
    public void setM_width_mm(float m_width_mm) {
        schemeSchemesBean.setScheme_width((int) m_width_mm);
    }

    @Override
    public void clearGoods() {
        List<View> clearList = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if ((childView instanceof BZGood)) {
                clearList.add(childView);
            }
        }

        for (View view : clearList) {
            removeViewInLayout(view);
        }

        requestLayout();
    }

    @Override
    public ViewGroup.LayoutParams getCustomLayoutParams() {
        return getLayoutParams();
    }


    @Override
    public void setCustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        setLayoutParams(layoutParams);
    }

    /**
     * The base versions of these hooks do nothing.
     */
    public void checkGoodsWidth() {
    }

    public void checkIntersects(View draggedView) {

    }

    /**
     * A scheme b type of SJSC or YYST makes onDraw use drawCapture even while a drag is active.
     */
    public boolean findDesk() {
        return "SJSC".equals(getSchemeSchemesBean().getScheme_b_type())
                || "YYST".equals(getSchemeSchemesBean().getScheme_b_type());
    }

    public void setParams(View draggedView) {

    }

    public void addComponentFromServer(SchemeProductsBean schemeProductsBean, SchemesBean schemeBean) {

    }

    /**
     * These go through addViewInLayout without requesting a layout, so the caller must request one
     * afterwards. An index of -1 appends the view.
     */
    public boolean addViewNoLayout(View view, int index, ViewGroup.LayoutParams params) {
        return super.addViewInLayout(view, index, params, true);
    }

    public boolean addViewNoLayout(View view, ViewGroup.LayoutParams params) {
        return super.addViewInLayout(view, -1, params, true);
    }

    @Override
    public void addGoods() {

    }

    /**
     * 添加商品
     */
    protected void addGood(DKDragEvent event, PopBean preProductsBean, String currentType, HGB_ hgb) {

        float dkProductWidth = preProductsBean.getDkWidth();
        float dkProductHeight = preProductsBean.getDkHeight();
        // The good is sized and typed from the PopBean. receiverTieheView reports whether the
        // board given here, which may be null, accepts it.
        BZGood good = new BZGood(getContext(), dkProductWidth, dkProductHeight, preProductsBean.getDkProductUrl());
        good.getAction().getProductsBean().setProduct_type(preProductsBean.getDkProductType());
        good.setDragEvent(event);
        boolean isReceived = good.setType(currentType).receiverTieheView(hgb, preProductsBean, this);
        // With something under the drop point, only KC and YTG may continue, and only if the board
        // accepted the good and nothing under the point is another good. Every other case shows
        // the no-place toast.
        if (layoutHelper.ifFindViewUnder(preProductsBean, event.getY(), event.getX())
                || layoutHelper.ifFindGoodUnder(preProductsBean, event.getY(), event.getX())) {
            if (!"KC".equals(currentType) && !"YTG".equals(currentType)) {
                DkToastUtil.noPlaceHere();
                return;
            } else if (isReceived) {
                if (layoutHelper.ifFindGoodUnder(preProductsBean, event.getY(), event.getX())) {
                    DkToastUtil.noPlaceHere();
                    return;
                }
            } else {
                DkToastUtil.noPlaceHere();
                return;
            }
        }

        // An unaccepted good with nothing under it ends here without any change.
        if (isReceived) {
            if (hgb != null) {
                // An accepted good first clears the board's existing accessory list. The board
                // below the good's area is then found from the drop point.
                hgb.getAction().getProductsBean().getAcc_products().clear();
            }
            if (this instanceof ComponentCombineLayout) {
                View componentBotton = layoutHelper.getYAfterBaseLine(CustomRoomUtil.getPx2(dkProductHeight), CustomRoomUtil.getPx2(dkProductWidth), (int) event.getY(), (int) event.getX());

                AddGoodPrepareImpl.getInstance().fullHgb2(hgb, (HGB_) componentBotton, preProductsBean.getDkProductUrl());
                AddGoodPrepareImpl.getInstance().reAddComponentGood(this);
            } else {
                View componentBotton = layoutHelper.getYAfterBaseLine(
                        CustomRoomUtil.getPx2(dkProductHeight),
                        CustomRoomUtil.getPx2(dkProductWidth), (int) event.getY(),
                        (int) event.getX());
                // With no board given, the board found below is cast to HGB_ inside the try. Any
                // failure, including a wrong type, ends in the no-place toast.
                if (hgb == null) {
                    try {
                        AddGoodPrepareImpl.getInstance().fullHgb(hgb, (HGB_) componentBotton, preProductsBean.getDkProductUrl());

                        AddGoodPrepareImpl.getInstance().reAddGood(this);
                    } catch (Exception e) {
                        DkToastUtil.noPlaceHere();
                    }
                } else {
                    AddGoodPrepareImpl.getInstance().fullHgb(hgb, null, preProductsBean.getDkProductUrl());

                    AddGoodPrepareImpl.getInstance().reAddGood(this);
                }
            }
        }
    }

    public void dragEnd() {
        // Because cannotDragType is static, this also clears the drag type for every other layout.
        // The overlay is turned off recursively before the redraw.
        cannotDragType = null;
        cannotDragDistance = 0;
        dragViewHeightMM = 0;
        dragViewWidthMM = 0;
        setDrawAllView(false);

        invalidate();
    }

    /**
     * Subclasses place a new board of the given type at the drop position.
     */
    protected abstract void addHGB_(DKDragEvent event, String type);

    public void dragDrop(DKDragEvent event) {
        Logger.e("dragDrop");
        // The drag-end bus event is posted before the clip is read, so it is sent even for a drop
        // that carries no data.
        AppBus.getInstance().post(E_Good_Drag.newInstance().setEnd(true));
        ClipData clipData = event.getClipData();
        if (clipData != null) {
            int count = clipData.getItemCount();
            if (count >= 1) {
                ClipData.Item item = clipData.getItemAt(0);
                // Only the first clip item is used. Its description label tells goods apart from
                // components, and its Intent carries the PopBean under product_bean. The extras
                // class loader must be set before reading so that PopBean can be unparcelled.
                CharSequence sequence = clipData.getDescription().getLabel();

                Intent intent = item.getIntent();
                intent.setExtrasClassLoader(getClass().getClassLoader());
                PopBean preProductsBean = intent.getParcelableExtra("product_bean");

                // pathWarning still holds what the last onDraw built, so this tests the drop point
                // against the band the user saw.
                if (CustomRoomViewUtils2.localIn(event, pathWarning)) {
                    if ("singleComponent".equals(sequence)) {
                        CustomTips.play(getContext(), "custom_gif_ytg");
                    }
                }

                drop(event, preProductsBean, sequence);
            }
        }
    }

    public void dragStart() {
        // Expects cannotDragType to be set before this call. dragViewWidthMM is not set here.
        cannotDragDistance = CustomRoomUtil.getCanDragDistance(cannotDragType);
        dragViewHeightMM = CustomRoomUtil.getDragViewMM(cannotDragType);
        setDrawAllView(true);
        invalidate();
    }

    protected void drop(DKDragEvent event, PopBean preProductsBean, CharSequence sequence) {
    }

    protected void checkTieheView(DKDragEvent event, PopBean preProductsBean, CharSequence sequence, String currentType) {
        // Probes at the shadow's vertical centre: the shadow's event y minus half the product
        // height in pixels. Example: an event y of 500 with a height of 80 px probes at 460.
        View view = layoutHelper.findTieHeView(DragViewShadow.getDrawEventY(event) - CustomRoomUtil.getScreenPx2(preProductsBean.getDkHeight()) / 2f, DragViewShadow.getDrawEventX(event));
        Parcelable parcelable = preProductsBean.getDkExtras();

        // Only a ComponentBean extra updates hgbDeep. Any other extra leaves the previous value.
        if (parcelable instanceof ComponentBean) hgbDeep = ((ComponentBean) parcelable).getHgbDeep();
        // ZH and MH types always take the branch for dropping with no board underneath.
        if (view != null && !"ZH".equals(currentType) && !"MH".equals(currentType)) {

            // Over an HGB_, goods are attached to it and other modules are stacked onto it. Each
            // is first checked for a collision under the shadow. Over any other view, the drop is
            // refused.
            if (view instanceof HGB_) {
                HGB_ hgb = (HGB_) view;
                if ("goods".equals(sequence)) {
                    boolean ifFindViewUnderCover = layoutHelper.ifFindViewUnderCover(DragViewShadow.getDrawEventY(event), DragViewShadow.getDrawEventX(event));
                    if (ifFindViewUnderCover) {
                        DkToastUtil.noPlaceHere();
                        return;
                    }
                    addGood(event, preProductsBean, currentType, hgb);
                    return;
                } else {
                    boolean ifFindViewUnder = layoutHelper.ifFindViewUnder(preProductsBean,
                            DragViewShadow.getDrawEventY(event), DragViewShadow.getDrawEventX(event));
                    if (ifFindViewUnder) {
                        DkToastUtil.noPlaceHere();
                        return;
                    }
                    else {
                        tieheHGB_(event, currentType, hgb);
                    }
                }

            } else {
                DkToastUtil.noPlaceHere();
                return;
            }
        } else {
            // With no board found, goods are added without a board and anything else becomes a new
            // board through addHGB_, each after the same collision check.
            if ("goods".equals(sequence)) {

                boolean ifFindViewUnderCover = layoutHelper.ifFindViewUnderCover(DragViewShadow.getDrawEventY(event), DragViewShadow.getDrawEventX(event));
                if (ifFindViewUnderCover) {
                    DkToastUtil.noPlaceHere();
                    return;
                }

                addGood(event, preProductsBean, currentType, null);
            } else {
                boolean ifFindViewUnder = layoutHelper.ifFindViewUnder(preProductsBean,
                        DragViewShadow.getDrawEventY(event), DragViewShadow.getDrawEventX(event));
                if (ifFindViewUnder) {
                    DkToastUtil.noPlaceHere();
                    return;
                }
                addHGB_(event, currentType);
            }

        }
    }


    /**
     * 功能：横隔板到横隔板上
     */
    protected void tieheHGB_(DKDragEvent event, String type, HGB_ hgb) {
        // A board with one child accepts only L00, K or ZH-YTG, and it accepts ZH-YTG only while
        // it has no com_products. A board with more children refuses anything once its last child
        // is a KuChou or YTG. A ZH-YTG dropped onto such a board becomes a separate board instead,
        // and that path skips the height check.
        if (hgb.getChildCount() == 1) {
            if (type.equals("L00") || type.equals("K") || type.equals("ZH-YTG")) {
                if (type.equals("ZH-YTG") && hgb.getAction().getProductsBean().getCom_products().size() > 0) {
                    DkToastUtil.noPlaceHere();
                    return;
                }
                hgb.addModule(type);
            } else {
                DkToastUtil.noPlaceHere();
                return;
            }
        } else {
            View view1 = hgb.getChildAt(hgb.getChildCount() - 1);
            if (view1 instanceof KuChou || view1 instanceof YTG) {
                DkToastUtil.noPlaceHere();
                return;
            } else {
                if (type.equals("ZH-YTG")) {
                    addHGB_(event, "ZH-YTG");
                    return;
                }
                hgb.addModule(type);
            }
        }
        // The module is added first and checked afterwards. A failed check removes the whole board
        // through hgb.remove(), not just the new module.
        if (unPass1500(type, hgb)) {
            hgb.remove();
        }
    }

    /**
     * Applies only to K and L00. The height below the board is the scheme height minus (m_top_mm +
     * 25). Example: 2400 - (800 + 25) = 1575, which exceeds 1500 and fails, while m_top_mm 900
     * gives 1475 and passes.
     */
    protected boolean unPass1500(String type, HGB_ hgb) {
        if ("K".equals(type) || "L00".equals(type)) {
            int whp = getScheme_height() - (hgb.getAction().getProductsBean().getM_top_mm() + 25);

            if (whp > 1500) {//大于1500，不让放置
                DkToastUtil.toToastRed(getContext().getString(R.string.custom_tipsshow1265));
                return true;
            }
        }
        return false;
    }
}

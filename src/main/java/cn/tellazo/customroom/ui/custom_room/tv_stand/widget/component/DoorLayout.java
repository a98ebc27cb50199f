/*
 * Handles dragging doors onto the cabinet layouts held in a container view, and keeps the
 * resulting door views and their scheme data in step. When a drag starts,
 * calculateCanAddDoorAreas2 computes, for each cabinet child, rectangles where a door of the
 * dragged height may go and stores them as extras in the shared OnRequestManager; dispatchDraw
 * draws them while drag-add focus is active. Hovering resizes the drag shadow to the cabinet under
 * the pointer. Dropping finds the allowed rectangle under the pointer, snaps the door between hgb
 * views in getDoorArea, adds a DoorImageView, moves or creates an hgb below it and, for narrow
 * doors, sets or asks for a door direction. Each door's bean sits in a list shared with its
 * cabinet's scheme data and keyed by the view's hash code, so removing the view also drops the
 * bean; creteManagers must run before children are added or drags arrive.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeDoorBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDoorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDoorListner;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDrawCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnDoorAreaDrawImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnDoorManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDoorColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.DoorBean;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.DoorRectF;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.HoleCollection;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.alibaba.fastjson.JSON;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 门的布局
 */

public class DoorLayout extends AutoFrameLayout {


    /**
     * Container whose CustomRoomLayout children are the cabinets; both hit testing and area
     * calculation walk its children.
     */
    private ViewGroup mLlContainer;
    /**
     * Created once in creteManagers and shared by every door's click listener, which routes focus
     * requests through it.
     */
    private OnDoorCallBack.OnEditListener mOnDoorManager;
    /**
     * Shared focus and extras store; dragStart writes the area map into it and
     * findTopRectUnderAllowAddDoor, the direction code and dispatchDraw read it back.
     */
    private OnRequestManager mOnRequestManager;
    /**
     * Every child added through addView is appended here and removed again in removeViewAndDatas,
     * so it mirrors this layout's children.
     */
    private List<View> mDoorList;
    /**
     * Overlay painter, created lazily the first time dispatchDraw runs in drag-add mode.
     */
    private OnDrawCallBack onDrawAddDoorArea;
    /**
     * Drawn door bitmap used for the drag shadow of wide cabinets; built on first hover, reused
     * for the rest of the drag, and cleared in dragDrop and dragEnd.
     */
    private Bitmap viewCache;
    /**
     * Snapshot of the dragged source view used as the shadow for narrow cases; filled and cleared
     * under the same rules as viewCache.
     */
    private Bitmap singleViewCache;
    /**
     * Built once by createDoorDirectionListener and reused for every later drop that needs a
     * manual direction choice.
     */
    private OnDoorCallBack.OnDirectionListener ondirectionlistener;
    /**
     * Receives the direction listener in dragDrop when the drop rectangle gives no automatic
     * direction.
     */
    private OnDoorListner mDoorDirectionListner;
    //key是组件view的hashcode
    private SparseArray<List<SchemeDoorBean>> listSparseArray = new SparseArray<>();


    public DoorLayout(@NonNull Context context) {
        this(context, null);
    }

    public DoorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here, so initialize runs once whichever constructor
     * the inflater or caller uses.
     */
    public DoorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before any drag or child insertion: addView appends to mDoorList, which is
     * allocated here, and every drag method dereferences mOnRequestManager.
     */
    public void creteManagers(@NonNull ViewGroup container, @NonNull OnRequestManager onRequestManager,
            @NonNull OnDoorListner<OnDoorCallBack.OnEditListener> onDoorManagerListner,
            @NonNull OnDoorListner<OnDoorCallBack.OnDirectionListener> onDoorDirectionListener) {
        mLlContainer = container;
        // The manager and door list are only created the first time, so a second call keeps the
        // existing door list and manager but replaces the container, request manager and direction
        // listener.
        if (mOnDoorManager == null) {
            mDoorList = new ArrayList<>();
            mOnDoorManager = new OnDoorManagerImpl(this, onDoorManagerListner, onRequestManager);
        }

        this.mDoorDirectionListner = onDoorDirectionListener;

        // The checked reference is cast back because checkNotNull returns it as a plain object.
        mOnRequestManager = (OnRequestManager) CustomRoomViewUtils2.checkNotNull(onRequestManager);

    }

    /**
     * Forwards the flag only when the edit manager is the OnDoorManagerImpl built in
     * creteManagers; before creteManagers runs this does nothing.
     */
    public void setXGG(boolean isXGG) {
        if (mOnDoorManager != null && mOnDoorManager instanceof OnDoorManagerImpl) {
            ((OnDoorManagerImpl) mOnDoorManager).setXGG(isXGG);

        }
    }

    /**
     * 拖动开始
     *
     * @param event
     * @return
     */
    public boolean dragStart(DragEvent event) {
        // The return value tells the drag framework whether this layout wants the drag: true only
        // for clips labelled "door", even if the local state is not a MyLocalState.
        final ClipDescription description = event.getClipDescription();
        final Object localState = event.getLocalState();
        final boolean isDoorDrag = description != null &&
                "door".equals(description.getLabel());

        // Area computation needs the door height in millimetres from the local state, so the
        // overlay map is only built when that state is present.
        if (isDoorDrag && localState instanceof MyLocalState) {
            mOnRequestManager.onFocus(OnRequestManager.FOCUS_DRAG_ADD_DOOR);
            float doorHeight = ((MyLocalState) localState).getHeightMm();
            Map<Integer, List<DoorRectF>> drawRect = calculateCanAddDoorAreas2(mLlContainer, doorHeight);

            // Stored under this key so findTopRectUnderAllowAddDoor can read the same map on drop;
            // the invalidate below makes dispatchDraw paint it.
            mOnRequestManager.putExtra("can_add_door_rectfs2", drawRect);
            mOnRequestManager.putExtra("door_height", doorHeight);

            invalidate();
        }
        return isDoorDrag;
    }

    /**
     * 进入，悬停
     *
     * @param event
     */
    public void drawHover(DKDragEvent event) {
        // The local state is cast without a check, so hover events must carry a MyLocalState, as
        // dragStart requires for door drags.
        MyLocalState localState = (MyLocalState) event.getLocalState();

        // With no cabinet under the pointer the previous shadow stays unchanged.
        CustomRoomLayout topView = findTopChildUnder(event);
        if (topView == null) return;

        int px = localState.getHeightPx();
        String productName = localState.getProductName();

        float width = topView.getAction().getWidthMm();
        int widthCommonPx = CustomRoomUtil.getPx2(width);
        // Shadow width follows the cabinet width in millimetres: for example a 600 mm cabinet
        // takes the final branch and shows the source-view snapshot at full width, while 784 mm or
        // more takes one of the drawn or resource branches.
        if (width >= 784) {
            // For these two scheme types the shadow is half the cabinet width, and the drawn
            // bitmap is only used when that half is itself at least 784 mm; a 1600 mm cabinet
            // gives an 800 mm half and a drawn door, while a 1000 mm cabinet gives 500 mm and the
            // snapshot.
            if ("SJSC".equals(topView.getAction().getData().getScheme_b_type()) || "YYST".equals(topView.getAction().getData().getScheme_b_type())) {
                int halfWidthCommonPx = widthCommonPx / 2;
                DragViewShadow myDragShadowBuilder = null;
                // This product name gets its shadow from a resource picked by door height instead
                // of from the bitmap caches.
                if ("综合柜铝合金门".equals(productName)) {
                    myDragShadowBuilder = new DragViewShadow(getContext(), halfWidthCommonPx, localState.getHeightPx(), CustomRoomViewUtils2.getLHJRes((int) localState.getHeightMm()));
                } else {
                    if (width / 2.0f >= 784) {
                        // The bitmap is sized from the first hover that reaches this point; later
                        // hovers over other cabinets reuse it and only pass new dimensions to
                        // DragViewShadow.
                        if (viewCache == null) {
                            Bitmap bitmap = Bitmap.createBitmap(halfWidthCommonPx, px, Bitmap.Config.ARGB_4444);
                            Canvas canvas = new Canvas(bitmap);

                            OnDoorColorChangeManagerImpl.getInstance().drawDoor(canvas, productName, (int) localState.getHeightMm(), px, halfWidthCommonPx);

                            viewCache = bitmap;
                        }
                        myDragShadowBuilder = new DragViewShadow(halfWidthCommonPx, px, viewCache);
                    } else {
                        if (singleViewCache == null) {
                            singleViewCache = DkViewUtil.getBitmapCache(localState.getView());
                        }
                        myDragShadowBuilder = new DragViewShadow(halfWidthCommonPx, px, singleViewCache);
                    }
                }
                // Replaces the system drag shadow in place, so the shadow tracks whichever cabinet
                // is currently under the pointer.
                ViewCompat.updateDragShadow(this, myDragShadowBuilder);
                return;
            }
            // Other scheme types at 784 mm or more use the full cabinet width, sharing viewCache
            // with the half-width branch.
            DragViewShadow myDragShadowBuilder = null;
            if ("综合柜铝合金门".equals(productName)) {
                myDragShadowBuilder = new DragViewShadow(getContext(), widthCommonPx, localState.getHeightPx(), CustomRoomViewUtils2.getLHJRes((int) localState.getHeightMm()));
            } else {
                if (viewCache == null) {
                    Bitmap bitmap = Bitmap.createBitmap(widthCommonPx, px, Bitmap.Config.ARGB_4444);
                    Canvas canvas = new Canvas(bitmap);

                    OnDoorColorChangeManagerImpl.getInstance().drawDoor(canvas, productName, (int) localState.getHeightMm(), px, widthCommonPx);

                    viewCache = bitmap;
                }
                myDragShadowBuilder = new DragViewShadow(widthCommonPx, px, viewCache);
            }

            ViewCompat.updateDragShadow(this, myDragShadowBuilder);
        } else {
            // 框体宽度小于784
            DragViewShadow myDragShadowBuilder = null;
            // The snapshot is taken from the view that started the drag, scaled by DragViewShadow
            // to the cabinet width and door height.
            if (singleViewCache == null) {
                singleViewCache = DkViewUtil.getBitmapCache(localState.getView());
            }
            myDragShadowBuilder = new DragViewShadow(widthCommonPx, px, singleViewCache);

            ViewCompat.updateDragShadow(this, myDragShadowBuilder);
        }
    }

    /**
     * 释放
     *
     * @param event
     */
    @Nullable
    public Boolean dragDrop(DKDragEvent event) {
        // Caches are dropped first so the next drag rebuilds shadows for its own door and cabinet.
        viewCache = null;
        singleViewCache = null;
        ClipData data = event.getClipData();
        // A drop without clip items is rejected before any cabinet or door lookup.
        if (data.getItemCount() <= 0) {
            return false;
        }
        // A null cabinet here makes findTopRectUnderAllowAddDoor return null, so the later steps
        // only run with a cabinet.
        CustomRoomLayout topView = findTopChildUnder(event);
        Intent intent = data.getItemAt(0).getIntent();
        // The DoorBean is an app Parcelable, so the intent needs this class loader before the
        // extra can be unmarshalled.
        intent.setExtrasClassLoader(getClass().getClassLoader());
        DoorBean doorBean = intent.getParcelableExtra("door");
        // Only a rectangle from the dragStart map that contains the drop point and allows adding
        // passes; otherwise the user gets a red toast and false.
        DoorRectF doorRectF = findTopRectUnderAllowAddDoor(event, topView, doorBean);

        if (doorRectF == null) {

            DkToastUtil.toToastRed("没有找到可以添加门的柜体");
            return false;
        }

        // getDoorArea shows its own toast when it rejects, and that case returns null rather than
        // false to the caller.
        DoorImageView.DoorAreaParams doorArea = getDoorArea(event, topView, doorRectF, doorBean);
        if (doorArea == null) {
            return null;
        }

        // Layout of params: 0 width mm, 1 height mm, 2 left mm, 3 top mm relative to the cabinet,
        // 4 left px, 5 index of the hgb view below the door or -1.
        float[] params = doorArea.getParams();

        String product_name = doorBean.getProductName();
        String product_type = doorBean.getProductType();
        // Doors 784 mm wide or more use the double drawable and skip the direction step; for
        // example a 762 mm rectangle plus 22 gives 784 and counts as double.
        boolean allowDouble = params[0] >= 784;

        int photoSrc = allowDouble ? doorBean.getDoubleDrawableRes() : doorBean.getSingleDrawableRes();
        // Passing -1 makes the view width come from params[0]; the height argument is the door
        // height from params[1].
        View view = createDoorView2(topView, product_type, product_name, photoSrc, -1, (int) params[1], params);

        // A null view means the cabinet has no bottom-group component starting at 0 mm, and no
        // bean has been recorded in that case.
        if (view == null) {
            return false;
        }

        // Routed through the addView override, so the door is also tracked in mDoorList.
        addView(view);
        //挤走下方组件
        View bottomActionHolder = doorArea.getBottomHgbView();
        // When the door ends near an existing hgb, that hgb is moved so its top equals the door
        // bottom; for example a door at top 300 mm with height 600 mm pushes it to 900 mm.
        if (bottomActionHolder != null) {
            HoleCollection holes = topView.getRules().getAllHoles();
            ActionHolder actionHold = (ActionHolder) bottomActionHolder;
            actionHold.getRules().updateComponent(holes.getHorizonalHoles(), holes.getVerticalHoles(), actionHold.getAction().getLeftMm(), params[1] + params[3]);
        }
        // A non-null bean means no hgb was close enough to the door bottom, so a default one is
        // created at that height inside the cabinet.
        SchemeProductsBean hgbBean = doorArea.getHgbBean();
        // 添加横隔板
        if (hgbBean != null) {
            View childView = topView.createChildView(topView, hgbBean,
                    CustomRoomUtil.getPx(hgbBean.getM_left_mm()), CustomRoomUtil.getPx(hgbBean.getM_top_mm()));
            topView.addView(childView);
            // The new hgb view is only measured and textured when it is an HGBGroup, since
            // setHgbBitmap reads its first child as a ZImageView.
            if (childView instanceof HGBGroup) {
                setHgbBitmap((HGBGroup) childView);
            }
        }
        // Single doors need a direction: focus moves to the new door view so the direction code
        // can fetch it through getOnFocusView.
        if (!allowDouble) {
            mOnRequestManager.onFocus(OnRequestManager.FOCUS_CHOICE_DOOR_DIRECTION, view);

            // The drawable id is kept so the direction code can decode and mirror the same image
            // later.
            mOnRequestManager.putExtra("door_photo_res", photoSrc);

            createDoorDirectionListener();
            // An automatic direction from the area calculation is applied after 200 ms instead of
            // asking the user; otherwise the listener is handed to the direction module.
            if (doorRectF.getAutoDirection() != -1) {
                postDelayed(() -> changeDirection(doorRectF.getAutoDirection()), 200L);

            } else {
                mDoorDirectionListner.onModule(ondirectionlistener);
            }
        }

        return true;
    }

    /**
     * 结束，只处理最后的边框清除
     */
    public void dragEnd() {
        // Runs at the end of every drag, dropped or not, so the shadow caches never outlive one
        // drag.
        viewCache = null;
        singleViewCache = null;

        // Only clears focus while drag-add focus is still active, so a direction-choice focus set
        // by dragDrop is left untouched.
        if (mOnRequestManager.isDragAddDoor()) {
            mOnRequestManager.clearFocus();
            invalidate();
        }
    }

    private boolean hasDoor(CustomRoomLayout topView, DragEvent event) {
        List<SchemeDoorBean> schemeDoorList = topView.getAction().getData().getScheme_door_schemes();
        RectF doorRect = new RectF();
        for (SchemeDoorBean schemeDoorBean : schemeDoorList) {
            doorRect.set(schemeDoorBean.getM_left_mm(), schemeDoorBean.getM_top_mm(), schemeDoorBean.getM_left_mm() + schemeDoorBean.getS_width_mm(), schemeDoorBean.getM_top_mm() + schemeDoorBean.getS_height_mm());
            if (doorRect.contains(event.getX(), event.getY())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a map from cabinet view hash code to the rectangles shown for that cabinet; cabinets
     * without bottom-group components or without any resulting rectangle get no entry.
     */
    private Map<Integer, List<DoorRectF>> calculateCanAddDoorAreas2(@NonNull ViewGroup parentLayout, float doorHeight) {
        HashMap<Integer, List<DoorRectF>> map = new HashMap<>();

        // This layout's own window position; subtracting it below turns each cabinet's window
        // position into an offset within this layout.
        int[] windowLocation = new int[2];
        getLocationInWindow(windowLocation);

        int[] location = new int[2];

        List<DoorRectF> bottomRectList = new ArrayList<>();

        List<DoorRectF> bottomSplitRectList = new ArrayList<>();

        List<DoorRectF> rightSplitRectList = new ArrayList<>();

        //各类区域获取
        List<String> grounpName = CustomRoomViewUtils2.asList(
                CustomConstantRes.Name.CT_GROUNP, CustomConstantRes.Name.JJ_GROUNP);

        // Holds the two group names plus the bottom group, so left_Rects below excludes all three.
        List<String> grounpNames = new ArrayList<>();
        grounpNames.addAll(grounpName);
        grounpNames.addAll(CustomRoomViewUtils2.asList(CustomConstantRes.Name.BB_GROUP));

        // Only CustomRoomLayout children count, matching findTopChildUnder, so keys line up with
        // the cabinet later found under the drop point.
        for (int i = 0; i < parentLayout.getChildCount(); i++) {
            View childView = parentLayout.getChildAt(i);
            if (childView instanceof CustomRoomLayout) {
                CustomRoomLayout layout = (CustomRoomLayout) childView;
                List<SchemeProductsBean> components = layout.getAction().getData().getScheme_products();
                List<SchemeDoorBean> doors = layout.getAction().getData().getScheme_door_schemes();

                // Bottom-group components sorted by top so the run-merging loop below can detect
                // gaps in one pass.
                List<SchemeProductsBean> bottomRects = CustomRoomViewUtils2.searchComponentDatasByNames(components, CustomConstantRes.Name.BB_GROUP);
                CustomRoomViewUtils2.sortListBy(bottomRects, BaseProperty::getM_top_mm);

                List<SchemeProductsBean> otherRects = CustomRoomViewUtils2.searchComponentDatasByExcludeNames(components, CustomConstantRes.Name.BB_GROUP);

                // Components of the two named groups act as splitters for the blue areas; the
                // rest, minus the bottom group, sorted by top, are passed along with them.
                List<SchemeProductsBean> right_Rects = CustomRoomViewUtils2.searchComponentDatasByNames(components, grounpName);


                List<SchemeProductsBean> left_Rects = CustomRoomViewUtils2.searchComponentDatasByExcludeNames(components, grounpNames);

                CustomRoomViewUtils2.sortListBy(left_Rects, BaseProperty::getM_top_mm);


                if (bottomRects != null && bottomRects.size() > 0) {

                    // Position of this cabinet relative to the window, then rebased onto this
                    // layout.
                    childView.getLocationInWindow(location); // 子view相对window左上角坐标

                    location[0] = location[0] - (windowLocation[0] + 0);
                    location[1] = location[1] - (windowLocation[1]);

                    // Merges vertically touching bottom-group pieces into runs: with pieces at top
                    // 0 height 300, top 300 height 300 and top 700 height 200, the first two form
                    // a 600 mm run closed when 700 differs from 0 + 600, and the last opens a new
                    // run of 200 mm.
                    int tempTopMm = bottomRects.get(0).getM_top_mm();
                    int tempHeightMm = 0;
                    for (SchemeProductsBean r : bottomRects) {
                        // A gap closes the current run, which is split around existing doors
                        // before the next run starts; every run uses the left and width of the
                        // first piece.
                        if (r.getM_top_mm() != tempTopMm + tempHeightMm) {
                            DoorRectF disjoint_1 = new DoorRectF(bottomRects.get(0).getM_left_mm(), tempTopMm, bottomRects.get(0).getS_width_mm(), tempHeightMm);
                            bottomRectList.addAll(DoorRectF.spiltRectByDoor(disjoint_1, doors, doorHeight));//优化切底板
                            tempTopMm = r.getM_top_mm();
                            tempHeightMm = 0;
                        }
                        tempHeightMm += r.getS_height_mm();
                    }
                    // The final run is never closed inside the loop, so it is handled here.
                    DoorRectF disjoint = new DoorRectF(bottomRects.get(0).getM_left_mm(), tempTopMm, bottomRects.get(0).getS_width_mm(), tempHeightMm);// 拿到每个二维渲染下方门属于哪里

                    // Without doors the run is one rectangle, blue when taller than the door and
                    // red otherwise; for example a 600 mm run with a 650 mm door is red.
                    if (doors == null || doors.size() == 0) {
                        bottomRectList.add(disjoint.getHeightMm() > doorHeight ? disjoint.blue() : disjoint.red());
                    } else {
                        bottomRectList.addAll(DoorRectF.spiltRectByDoor(disjoint, doors, doorHeight));
                    }

                    // The scratch list is emptied after copying so the next cabinet starts with no
                    // rectangles from this one.
                    bottomSplitRectList.addAll(bottomRectList);// 对除横隔板外的蓝色区域切割
                    bottomRectList.clear();

                    //存储后续切割时若有重合则去除母区域
                    if (bottomSplitRectList.size() > 0 && right_Rects != null && right_Rects.size() > 0) {
                        // Rectangles that get split are collected here and removed after the loop
                        // so indices stay valid while iterating.
                        List<DoorRectF> removeDoorRectf = new ArrayList<>();

                        // The bound is re-read on each pass, so pieces appended during the loop
                        // are also visited and split again if blue.
                        for (int j = 0; j < bottomSplitRectList.size(); j++) {
                            DoorRectF rect = bottomSplitRectList.get(j);
                            if (rect.isBlue()) {
                                // A null result means the rectangle is kept whole; otherwise it is
                                // replaced by its pieces.
                                List<DoorRectF> splitList = DoorRectF.spiltRectByComponent(rect, doorHeight, right_Rects, left_Rects);
                                if (splitList != null) {
                                    removeDoorRectf.add(rect);
                                    bottomSplitRectList.addAll(splitList);
                                }
                            }
                        }
                        bottomSplitRectList.removeAll(removeDoorRectf);
                    }


                    rightSplitRectList.clear();

                    // Each component of this group splits the current rectangles once more,
                    // passing the cabinet's flag about automatic door direction; with none of them
                    // the rectangles pass through unchanged.
                    List<SchemeProductsBean> bottomActions = CustomRoomViewUtils2.searchComponentDatasByNames(components, CustomConstantRes.Name.ZCB_GROUNP);

                    if (bottomActions != null && bottomActions.size() > 0 && bottomSplitRectList.size() > 0) {
                        boolean hasBottomSup = layout.getCanAutoSetDoorDirection();
                        for (SchemeProductsBean bottomAction : bottomActions) {
                            List<DoorRectF> list = DoorRectF.spiltRectByZcb3(bottomAction, bottomSplitRectList, doorHeight, doors, hasBottomSup);
                            rightSplitRectList.addAll(list);
                        }
                    } else {
                        rightSplitRectList.addAll(bottomSplitRectList);
                    }

                    // Rectangles are shifted by the cabinet's offset within this layout so they
                    // can be hit-tested against drop coordinates.
                    for (DoorRectF doorRectF : rightSplitRectList) {
                        doorRectF.offset(location[0], location[1]);//坐标矫正

                        if (otherRects.size() == 0) {
                            break;
                        }

                        // Rectangles marked none skip the product-rectangle calculation.
                        if (!doorRectF.isNone()) {
                            doorRectF.calculateProductRectF(otherRects);
                        }
                    }

                    // Copied into a fresh list because both working lists are cleared for the next
                    // cabinet while the map keeps this one.
                    List<DoorRectF> childMergrList = new ArrayList<>();
                    childMergrList.addAll(rightSplitRectList);

                    bottomSplitRectList.clear();
                    rightSplitRectList.clear();

                    if (childMergrList.size() > 0) {
                        map.put(childView.hashCode(), childMergrList);
                    }
                }
            }
        }

        return map;
    }

    private Map<Integer, List<DoorRectF>> calculateCanAddDoorAreas(@NonNull ViewGroup parentLayout, float doorHeight) {

        HashMap<Integer, List<DoorRectF>> map = new HashMap<>();

        int[] windowLocation = new int[2];
        getLocationInWindow(windowLocation);

        int[] location = new int[2];

        List<DoorRectF> lefts = new ArrayList<>();

        List<DoorRectF> bottoms = new ArrayList<>();

        List<DoorRectF> merges = new ArrayList<>();

        //各类区域获取
        List<String> grounpName = CustomRoomViewUtils2.asList(
                CustomConstantRes.Name.CT_GROUNP, CustomConstantRes.Name.JJ_GROUNP);

        List<String> grounpNames = new ArrayList<>();
        grounpNames.addAll(grounpName);
        grounpNames.addAll(CustomRoomViewUtils2.asList(CustomConstantRes.Name.BB_GROUP));

        for (int i = 0; i < parentLayout.getChildCount(); i++) {
            View childView = parentLayout.getChildAt(i);
            if (childView instanceof CustomRoomLayout) {
                CustomRoomLayout layout = (CustomRoomLayout) childView;
                List<SchemeProductsBean> components = layout.getAction().getData().getScheme_products();

                List<SchemeProductsBean> bottomRects = CustomRoomViewUtils2.searchComponentDatasByNames(components, CustomConstantRes.Name.BB_GROUP);

                List<SchemeProductsBean> otherRects = CustomRoomViewUtils2.searchComponentDatasByExcludeNames(components, CustomConstantRes.Name.BB_GROUP);

                if (bottomRects != null && bottomRects.size() > 0) {
                    List<DoorRectF> rightMergrList = new ArrayList<>();// 标志有底板的区域


                    childView.getLocationInWindow(location); // 子view相对window左上角坐标

                    location[0] = location[0] - windowLocation[0];
                    location[1] = location[1] - windowLocation[1];

                    for (SchemeProductsBean rect : bottomRects) {
                        DoorRectF bottomRect = new DoorRectF(rect.getM_left_mm(), rect.getM_top_mm(), rect.getS_width_mm(), rect.getS_height_mm());


                        if (bottomRect.getTopMm() != 0) {//如果不是顶部区域不能安装门
                            bottomRect.none();
                        } else if (bottomRect.getHeightMm() > doorHeight) {//区域高度大于门高度才能安装门
                            bottomRect.blue();
                        } else {
                            bottomRect.red();
                        }

                        bottoms.add(bottomRect);
                    }


                    List<SchemeProductsBean> zcbActions = CustomRoomViewUtils2.searchComponentDatasByNames(components, CustomConstantRes.Name.ZCB_GROUNP);

                    if (zcbActions != null && zcbActions.size() != 0) {
                        for (SchemeProductsBean zcbAction : zcbActions) {
                            if (bottoms.size() == 0) {
                                break;
                            }
                            rightMergrList.addAll(DoorRectF.spiltRectByZcb2(zcbAction, bottoms, doorHeight));
                        }
                    }

                    rightMergrList.addAll(bottoms);
                    merges.addAll(rightMergrList);

                    rightMergrList.clear();
                    bottoms.clear();

                    CustomRoomViewUtils2.searchComponentDatasByNames(components, grounpName);

                    merges.clear();

                    CustomRoomViewUtils2.sortListBy(CustomRoomViewUtils2.searchComponentDatasByExcludeNames(components, grounpNames), BaseProperty::getM_top_mm);

                    //获取每个区域的动态集合
                    for (DoorRectF doorRectF : lefts) {
                        doorRectF.offset(location[0], location[1]);//坐标矫正

                        if (doorRectF.isNone() || otherRects.size() == 0) {
                            continue;
                        }

                        doorRectF.calculateProductRectF2(otherRects);
                    }

                    List<DoorRectF> safeMergr = new ArrayList<>();
                    safeMergr.addAll(lefts);

                    lefts.clear();

                    if (safeMergr.size() > 0) {
                        map.put(childView.hashCode(), safeMergr);
                    }
                }
            }
        }

        return map;
    }

    /**
     * The hgb view was just added and not laid out yet, so it is measured with unspecified specs
     * to get a size for the texture.
     */
    private void setHgbBitmap(HGBGroup childView) {
        ZImageView hgb = (ZImageView) childView.getChildAt(0);
        int wSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int hspec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        hgb.measure(wSpec, hspec);
        int h = hgb.getMeasuredHeight();
        int w = hgb.getMeasuredWidth();
        // Fills the image with a random slice of the light row texture sized to the measured
        // height and width.
        hgb.setImageBitmap(OnColorChangeManagerImpl.getRandomBitmap(OnColorChangeManagerImpl.getInstance().getBitmapRowLight(), h, w));
    }

    /**
     * Lazily builds the manual direction listener; the returned object is the same instance as the
     * field.
     */
    private Object createDoorDirectionListener() {
        if (ondirectionlistener == null) {
            // The listener works on the currently focused view, which dragDrop set to the new
            // door, and ends by clearing focus, which ends the direction step.
            ondirectionlistener = (direction) -> {
                DoorImageView doorImageView = (DoorImageView) mOnRequestManager.getOnFocusView();
                doorImageView.getAction().getData().setScheme_door_direction(direction);
                //是否翻转图
                if (direction == 1) {

                    // This product is flipped by mirroring its stored drawable; other products
                    // redraw through setDoorBitmap by product name. Direction values other than 1
                    // only update the data.
                    if (doorImageView.getAction().getData().getProduct_name().equals("综合柜铝合金门")) {
                        Integer photoSrc = (Integer) mOnRequestManager.getExtra("door_photo_res");

                        // Uses the id stored under "door_photo_res" in dragDrop, so that extra
                        // must be set before any direction is applied.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), photoSrc);
                        if (bitmap != null) {
                            // A -1 horizontal scale mirrors the image left to right; the decoded
                            // original is recycled once the mirrored copy exists.
                            Matrix matrix = new Matrix();
                            matrix.postScale(-1, 1); // 镜像水平翻转
                            Bitmap bmpRotate = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                            doorImageView.setImageBitmap(bmpRotate);
                            bitmap.recycle();
                        }
                    } else {
                        doorImageView.setDoorBitmap(doorImageView.getAction().getData().getProduct_name());
                    }
                }
                mOnRequestManager.clearFocus();
            };
        }
        return ondirectionlistener;
    }

    /**
     * Same steps as the lambda in createDoorDirectionListener, used when the drop rectangle
     * supplies an automatic direction.
     */
    private void changeDirection(int direction) {
        DoorImageView doorImageView = (DoorImageView) mOnRequestManager.getOnFocusView();
        doorImageView.getAction().getData().setScheme_door_direction(direction);
        //是否翻转图
        if (direction == 1) {
            if (doorImageView.getAction().getData().getProduct_name().equals("综合柜铝合金门")) {
                Integer photoSrc = (Integer) mOnRequestManager.getExtra("door_photo_res");

                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), photoSrc);
                if (bitmap != null) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(-1, 1); // 镜像水平翻转
                    Bitmap bmpRotate = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    doorImageView.setImageBitmap(bmpRotate);
                    bitmap.recycle();
                }
            } else {
                doorImageView.setDoorBitmap(doorImageView.getAction().getData().getProduct_name());
            }
        }
        mOnRequestManager.clearFocus();
    }


    /**
     * 添加门组合生成的门View
     *
     * @param topView
     * @param doorType
     * @param drawableRes
     * @param fs
     * @return
     */
    private View createDoorView2(@NonNull CustomRoomLayout topView, String doorType, String doorName, int drawableRes, int oldHeight, int newhgbTopMm, float[] fs) {

        // Builds the bean from the area params, encodes the door type (PB gives 00, BL gives 01,
        // anything else 99), and sizes and positions the view inside this layout.
        SchemeDoorBean doorActionBean = createBean(fs);
        if ("PB".equals(doorType)) {
            doorActionBean.setDoor_type("00");
        } else if ("BL".equals(doorType)) {
            doorActionBean.setDoor_type("01");
        } else {
            doorActionBean.setDoor_type("99");
        }

        // A colour chosen globally in the door colour manager wins; without one the door takes the
        // cabinet's colour.
        if (OnDoorColorChangeManagerImpl.getInstance() != null && !TextUtils.isEmpty(OnDoorColorChangeManagerImpl.getInstance().colorNo)) {
            doorActionBean.setScheme_color_no(OnDoorColorChangeManagerImpl.getInstance().colorNo);
        } else {
            doorActionBean.setScheme_color_no(topView.getAction().getData().getScheme_color_no());
        }

        doorActionBean.setScheme_name(doorName).setScheme_type(doorType).setProduct_name(doorName);

        Logger.e("createDoorView2\t" + JSON.toJSONString(doorActionBean));

        // PB doors get depth 16, all others 18.
        doorActionBean.setDeep(doorType.equals("PB") ? 16.0f : 18.0f);

        ImageView view = DoorImageView.createDoorView(topView.getContext(), doorActionBean, drawableRes);


        // The bean is added to the cabinet's door list only after the bottom-group checks below.

        CustomRoomViewUtils2.setViewTag1(view, doorType);

        //组件宽高配置
        float width = (oldHeight != -1 && oldHeight != -2) ? CustomRoomUtil.getPx2(oldHeight) : CustomRoomUtil.getPx2(fs[0]);
        // Values -1 and -2 act as markers for using the params; otherwise the passed millimetre
        // value is converted directly, as dragDrop does with the door height.
        float height = (newhgbTopMm != -1 && newhgbTopMm != -2) ? CustomRoomUtil.getPx2(newhgbTopMm) : CustomRoomUtil.getPx2(fs[1]);

        // Left margin is already in px from params[4]; the top margin adds the cabinet's own top
        // to the door's cabinet-relative top before converting.
        LayoutParams layoutParams = new LayoutParams((int) width, (int) height);
        layoutParams.leftMargin = (int) fs[4];
        layoutParams.topMargin = CustomRoomUtil.getPx2(fs[3] + topView.getM_top_mm());
        view.setLayoutParams(layoutParams);

        // A cabinet without bottom-group components cannot hold doors, so the method gives up
        // before the bean is recorded.
        List<SchemeProductsBean> grounps = CustomRoomViewUtils2.searchComponentDatasByNames(topView.getAction().getData().getScheme_products(), CustomConstantRes.Name.BB_GROUP);

        if (grounps == null || grounps.size() == 0) {
            return null;
        }

        // The topmost bottom-group component must start at 0 mm; it is also handed to the click
        // handler as the door's bottom reference.
        SchemeProductsBean minBottomComponent = CustomRoomViewUtils2.minBy(grounps, BaseProperty::getM_top_mm);

        if (minBottomComponent.getM_top_mm() != 0) {
            return null;
        }

        // Records the bean in the cabinet's door list and indexes that list by this view's hash
        // code for later removal.
        List<SchemeDoorBean> schemeDoorList = bindRelation(topView, view, doorActionBean);


        // Clicking the door asks the edit manager to focus it together with its cabinet, bottom
        // component and shared door list.
        view.setOnClickListener((clickView) -> {
            mOnDoorManager.requestFouseView(clickView, topView, minBottomComponent, schemeDoorList);
        });

        return view;
    }

    /**
     * 根据合并的门恢复的门
     *
     * @param topView
     * @param doorActionBean
     * @return
     */
    public DoorImageView createRelationView(CustomRoomLayout topView, SchemeDoorBean doorActionBean, SchemeProductsBean bottomComponent, List<SchemeDoorBean> schemeDoorList) {
        // Rebuilds a door view from saved data with a fixed drawable, and registers the shared
        // door list by the new view's hash code so removeViewAndDatas can drop its bean.
        DoorImageView doorActionView = (DoorImageView) DoorImageView.createDoorView(getContext(), doorActionBean, R.mipmap.custom_ic_hejinmen637);

        listSparseArray.put(doorActionView.hashCode(), schemeDoorList);

        doorActionView.setOnClickListener((v)-> {
            mOnDoorManager.requestFouseView(v, topView, bottomComponent, schemeDoorList);
        });
        return doorActionView;
    }


    /**
     * 给新增的门加到该组件下的门集合里面
     *
     * @param topView
     * @param doorView
     * @param doorActionBean
     * @return
     */
    private List<SchemeDoorBean> bindRelation(@NonNull CustomRoomLayout topView, @NonNull ImageView doorView, SchemeDoorBean doorActionBean) {

        // The list is read from the cabinet data and, when absent, created and stored back there,
        // so this layout and the cabinet always work on the same list object.
        List<SchemeDoorBean> relationList = topView.getAction().getData().getScheme_door_schemes();
        if (relationList == null) {
            relationList = new ArrayList<>();
            topView.getAction().getData().setScheme_door_schemes(relationList);
        }
        // Keyed by view hash code, the scheme removeViewAndDatas relies on.
        listSparseArray.put(doorView.hashCode(), relationList);
        relationList.add(doorActionBean);

        return relationList;
    }


    /**
     * Copies width and height into both scheme and size fields and truncates them to int; left and
     * top keep their float values.
     */
    private SchemeDoorBean createBean(float[] params) {
        SchemeDoorBean doorActionBean = new SchemeDoorBean();
        doorActionBean.setScheme_width((int) params[0]).
                setScheme_height((int) params[1]).
                setS_width_mm((int) params[0]).
                setS_height_mm((int) params[1]).
                setM_left_mm(params[2]).
                setM_top_mm(params[3]);

        return doorActionBean;
    }


    /**
     * Computes door placement in millimetres from the drop point, snapping the top to the
     * cabinet's hgb views and deciding whether the hgb below moves or a new one is needed; returns
     * null after a toast when placement fails.
     */
    private DoorImageView.DoorAreaParams getDoorArea(@NonNull DKDragEvent event, @NonNull CustomRoomLayout topView, @NonNull DoorRectF doorRectf, @NonNull DoorBean original) {
        List<SchemeProductsBean> components = topView.getAction().getData().getScheme_products();

        for (SchemeProductsBean bean : components) {
            Logger.e("bean name: " + bean.getProduct_name() + "    bean top: " + bean.getM_top_mm());
        }

        // Sorting by top lets the binary searches below work; fewer than two hgb views means there
        // is nothing to place the door between.
        List<View> hgbViews = CustomRoomViewUtils2.searchComponentViewsByNames(topView, CustomConstantRes.Name.HGB_GROUN);

        CustomRoomViewUtils2.sortListBy(hgbViews, (hgb) -> ((int) ((ActionHolder) hgb).getAction().getTopMm()));// 默认从上往下的

        if (hgbViews.size() <= 1) {
            return null;
        }

        if (topView.getAction().getData() == null) {
            return null;
        }

        // Drop y converted to millimetres, taken as the door centre.
        float mm2 = CustomRoomUtil.getMm2(event.getY());// 拖放点的y坐标(mm)

        List<Float> topOfHgb = new ArrayList<>();// 横隔板顶部top的集合
        for (View rect : hgbViews) {
            ActionHolder holder = ((ActionHolder) rect);

            topOfHgb.add(holder.getAction().getTopMm());
        }

        // Uses the height before any automatic adjustment, so an automatic height changes the
        // bottom but not this centre-based top.
        float door_area_top = mm2 - original.getHeight() / 2.0f;

        // This mutates the dropped DoorBean, so later reads in this method see the automatic
        // height.
        if (doorRectf.isAuto()) {
            original.setHeight(doorRectf.getAutoHeight());
        }

        door_area_top = door_area_top - topView.getAction().getTopMm();// 相对于topview距离top

        // Snaps the cabinet-relative top to an hgb top found by the search, then adds 25 and
        // subtracts 22; for example a drop at 1000 mm with a 600 mm door in a cabinet at 100 mm
        // gives 600, and if the search yields 580 the top becomes 583.
        door_area_top = CustomRoomViewUtils2.dichotomizingSearch1(topOfHgb, door_area_top) + 25.0f - 22.0f;// 按顶部碰到的横隔板重置顶部高度

        // Continuing the example, a 600 mm door at top 583 ends at 1183 mm.
        float door_area_bottom = original.getHeight() + door_area_top;// 这个门的底部高度mm

        // If the door passes the allowed rectangle's bottom it is shifted up by the overflow; with
        // a bottom of 1100, the overflow is 83 and the tentative top is 500.
        if (door_area_bottom > doorRectf.getBottomMm()) {// 超出

            float temp = door_area_bottom - doorRectf.getBottomMm();// 超出的临界值

            float newTop = door_area_top - temp;

            // Shifting above the rectangle's top means the door cannot fit at all.
            if (newTop < doorRectf.getTopMm()) {
                DkToastUtil.toToast("门的区域超出定制区域");
                return null;
            }

            // 顶部回退temp后碰到的横隔板
            float rw = CustomRoomViewUtils2.dichotomizingSearchByDirection(topOfHgb, newTop, -1) + 25.0f - 22.0f;

            // If snapping the shifted top upward lands on the same hgb as before, the door cannot
            // move up and is rejected.
            if (door_area_top == rw) {
                DkToastUtil.toToast("门的区域超出了定制区域");
                return null;
            }

            // The bottom is clamped to the rectangle's bottom while the top takes the snapped
            // value, so the final height may differ from the door's own height.
            door_area_bottom = door_area_bottom - temp;// 处理超出的高
            door_area_top = rw;
        }


        float[] params = new float[6];

        // The door is 22 mm wider than the rectangle and starts 11 mm further left, so it overlaps
        // 11 mm on each side; the px left applies the same 11 mm in pixels.
        params[0] = doorRectf.getWidthMm() + 22.0f;
        params[1] = door_area_bottom - door_area_top;
        params[2] = doorRectf.getLeftMm() - 11.0f;
        params[3] = door_area_top;
        params[4] = doorRectf.left - CustomRoomViewUtils2.getPx1(11.0f);// 距离左边的px

        int upBorderIntersect;

        SchemeProductsBean hgbBean;

        // Top of the hgb nearest the door bottom, used to decide between moving that hgb and
        // adding a new one.
        float upBorderTop = CustomRoomViewUtils2.dichotomizingSearch1(topOfHgb, door_area_bottom);

        // More than 96 mm from the nearest hgb means a default hgb is created at the door bottom
        // with the door's width and left, and no existing hgb moves.
        if (Math.abs(door_area_bottom - upBorderTop) > 96.0f) {// 与最近的横隔板相距过大，则补一块横隔板
            hgbBean = HGBGroup.BeanColver.supportDefaultHgb(params[0], params[2], door_area_bottom);

            upBorderIntersect = -1;
        } else {

            if (door_area_bottom < upBorderTop) { // 如果底部高小于上横隔板的顶高

                // When the door ends above that hgb, the one before it is chosen instead if it
                // lies within 96 mm of the door bottom.
                upBorderIntersect = CustomRoomViewUtils2.dichotomizingSearch2(topOfHgb, upBorderTop);

                int newIndex = upBorderIntersect - 1;
                if (Math.abs(topOfHgb.get(newIndex) - door_area_bottom) <= 96.0f) {
                    upBorderIntersect = newIndex;
                }
            } else {//如果底部高等于或大于上横隔板的顶高

                upBorderIntersect = CustomRoomViewUtils2.dichotomizingSearch2(topOfHgb, upBorderTop);
            }

            // An exact match needs no move; otherwise OnDoorManagerImpl decides, from the hgb
            // below and the one at the door top, whether linked components allow the move.
            if (door_area_bottom != upBorderTop) {
                boolean b = OnDoorManagerImpl.recursionDecide(hgbViews.get(upBorderIntersect),
                        hgbViews.get(CustomRoomViewUtils2.dichotomizingSearch2(topOfHgb, door_area_top))
                );
                if (!b) {// 能否移动
                    DkToastUtil.toToast("由于构件之间的关联导致无法移动");
                    return null;
                }
            }
            hgbBean = null;
        }
        // Stored as a float in params so dragDrop can read all placement values from one array.
        params[5] = upBorderIntersect;

        // A new hgb that would overlap another component cancels the drop after its own toast.
        if (checkIsCoincide(hgbBean, components))
            return null;

        // The hgb view is only passed when an existing one is to be moved; the new bean is only
        // non-null when one must be created.
        return new DoorImageView.DoorAreaParams(params,
                upBorderIntersect == -1 ? null : hgbViews.get(upBorderIntersect), hgbBean);
    }

    /**
     * 检测新增门框弹出的横隔板是否与其他构件产生重叠
     *
     * @param hgbBean
     * @param scheme_products
     * @return
     */
    public boolean checkIsCoincide(SchemeProductsBean hgbBean, List<SchemeProductsBean> scheme_products) {
        // Returns false when there is no new hgb or no components; otherwise true on the first
        // overlap, after a toast.
        if (hgbBean != null && scheme_products != null && scheme_products.size() > 0) {
            RectF newHgbRectF = new RectF(hgbBean.getM_left_mm(), hgbBean.getM_top_mm(),
                    hgbBean.getM_left_mm() + hgbBean.getS_width_mm(),
                    hgbBean.getM_top_mm() + hgbBean.getS_height_mm());
            // Components with this product name never block the new hgb.
            List<String> ignoreNameList = Arrays.asList("综合柜背板");
            for (SchemeProductsBean s : scheme_products) {
                if (ignoreNameList.contains(s.getProduct_name())) {
                    continue;
                }
                RectF rectF = new RectF(s.getM_left_mm(), s.getM_top_mm(), s.getM_left_mm() + s.getS_width_mm(), s.getM_top_mm() + s.getS_height_mm());
                Map<String, Object> map = Collections.singletonMap("product_name", s.getProduct_name());
                // Each component's rectangle is widened by the allowed overlap amounts for the hgb
                // and that product pair before testing intersection.
                rectF.left -= CustomRoomViewUtils2.getLeftOverLap(hgbBean.getProduct_name(), map);
                rectF.top -= CustomRoomViewUtils2.getTopOverLap(hgbBean.getProduct_name(), map);
                rectF.right += CustomRoomViewUtils2.getRightOverLap(hgbBean.getProduct_name(), map);
                rectF.bottom += CustomRoomViewUtils2.getBottomOverLap(hgbBean.getProduct_name(), map);
                if (newHgbRectF.intersects(rectF.left, rectF.top, rectF.right, rectF.bottom)) {
                    DkToastUtil.toToast("新增横隔板会导致构件出现重合");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * ViewGroup routes its other addView overloads through this one, so any child added to this
     * layout lands in mDoorList.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        mDoorList.add(child);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // In the layout editor nothing is drawn, children included, because the request manager
        // does not exist there.
        if (isInEditMode()) return;
        // The area overlay is painted before super so door views are drawn on top of it.
        if (mOnRequestManager.isDragAddDoor()) {

            if (onDrawAddDoorArea == null) {
                onDrawAddDoorArea = new OnDoorAreaDrawImpl(getContext(), mOnRequestManager);
            }
            onDrawAddDoorArea.onDraw(canvas, this);

        }
        super.dispatchDraw(canvas);
    }

    /**
     * Both removal overrides detach the view first and then drop its tracking and bean.
     */
    @Override
    public void removeView(View view) {
        super.removeView(view);

        removeViewAndDatas(view);
    }

    @Override
    public void removeViewAt(int index) {
        // The child is fetched before removal because the index no longer points to it afterwards.
        View child = getChildAt(index);
        super.removeViewAt(index);

        removeViewAndDatas(child);
    }

    /**
     * For ActionHolder children the list registered under the view's hash code must exist, as
     * bindRelation and createRelationView ensure; removing the data object from it also removes
     * the door from the cabinet's scheme data.
     */
    private void removeViewAndDatas(View view) {
        mDoorList.remove(view);

        if (view instanceof ActionHolder) {
            Object object = ((ActionHolder) view).getAction().getData();
            listSparseArray.get(view.hashCode()).remove(object);
            listSparseArray.remove(view.hashCode());
        }
    }

    /**
     * Hit-tests against the container passed to creteManagers.
     */
    public CustomRoomLayout findTopChildUnder(final DKDragEvent event) {
        return findTopChildUnder(event, mLlContainer);
    }


    private CustomRoomLayout findTopChildUnder(final DKDragEvent event, ViewGroup container) {
        // Walks children from last to first so the child drawn on top wins; bounds are strict, so
        // a point exactly on an edge matches nothing.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            final View child = container.getChildAt(i);
            final float x = event.getX();
            final float y = event.getY();
            if (child instanceof CustomRoomLayout) {
                if (x > child.getLeft() && x < child.getRight() && y > child.getTop() && y < child.getBottom()) {
                    return (CustomRoomLayout) child;
                }
            }
        }
        return null;
    }


    /**
     * Reads the map stored by dragStart, so a drop is only resolved after that drag start computed
     * it.
     */
    @Nullable
    private DoorRectF findTopRectUnderAllowAddDoor(@NonNull DKDragEvent event, ViewGroup topChildTarget, DoorBean doorBean) {
        Map<Integer, List<DoorRectF>> map = (Map<Integer, List<DoorRectF>>) mOnRequestManager.getExtra("can_add_door_rectfs2");
        if (topChildTarget == null) {
            return null;
        }
        // The lookup uses the cabinet view's hash code, the same key calculateCanAddDoorAreas2
        // used.
        List<DoorRectF> rectFS = map.get(topChildTarget.hashCode());

        if (rectFS == null || rectFS.size() == 0) return null;

        DoorRectF topRect = findTopRectUnder(rectFS, event, doorBean);

        // A rectangle under the point that does not allow adding counts as no rectangle.
        return topRect == null ? null : topRect.allowAdd() ? topRect : null;
    }

    @Nullable
    private DoorRectF findTopRectUnder(@NonNull List<DoorRectF> rectFS, @NonNull DKDragEvent event, DoorBean doorBean) {
        final float x = event.getX();
        final float y = event.getY();

        // Returns the first rectangle in list order that contains the point, so earlier rectangles
        // win where they overlap.
        for (DoorRectF rect : rectFS) {
            if (rect.contains(x, y)) {
                return rect;
            }
        }
        return null;
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
    }


    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Children that listen for colour changes unregister when removed from this layout.
        if (child instanceof OnColorListener) {
            ((OnColorListener) child).removeListener();
        }
    }
}

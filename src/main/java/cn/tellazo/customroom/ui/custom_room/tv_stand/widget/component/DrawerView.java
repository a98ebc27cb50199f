/*
 * Shows a drawer as an image that hangs under the component it depends on, and keeps both of them
 * snapped to a column of holes spaced 32 mm apart. The action, rules and operator callback are
 * each created on first use and cached. During a vertical drag, alignmentVerticalMove clamps the
 * drawer and moves the depended-on view along with it. bondingRule then snaps that view to a free
 * hole, reserves holes for both views, and places the drawer 22 mm above the bottom of that view.
 * Colour changes and layout passes redraw the drawer bitmap through the door colour manager
 * singleton.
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
import android.widget.ImageView;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.Rules;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.BaseOnOperatorCallBackAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.RulesAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.ZActionAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDoorColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.Hole;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.HoleCollection;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("AppCompatCustomView")
public class DrawerView extends ImageView implements ActionHolder<SchemeProductsBean>, OnColorListener, View.OnClickListener {
    private ZAction<SchemeProductsBean> _action;
    private Rules<SchemeProductsBean> _rules;
    private OnOperatorCallBack _onOperatorCallBack;

    /**
     * Builds a drawer from a product bean and a drawable resource; the data is bound before layout
     * params are derived from it.
     */
    public static DrawerView createDrawerView(Context context, SchemeProductsBean data, int enResourceId) {
        DrawerView componentView = new DrawerView(context);
        componentView.setImageResource(enResourceId);
        CustomRoomViewUtils2.viewBindDatas(data, componentView);
        CustomRoomViewUtils2.setViewLps(componentView, data);
        return componentView;
    }
    /**
     * Throws ClassCastException unless source is a DrawerView and dependView is an HGBGroup; the
     * rules override below also copies the dependency's data into the drawer's data.
     */
    public static void setDependView(View source, View dependView, int pos) {
        ((DrawerView) source).getRules().setDependOnComponent((HGBGroup) dependView, pos);
    }


    public DrawerView(Context context) {
        this(context, null);
    }

    public DrawerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public DrawerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
        setZ(20);
    }

    private void initialize() {
        // The action is created eagerly here, so it exists before any click, layout or draw
        // reaches it.
        getAction();
        setScaleType(ScaleType.FIT_XY);
        setOnClickListener(this);
    }

    @NonNull
    @Override
    public ZAction<SchemeProductsBean> getAction() {
        if (_action == null) {
            _action = new ZActionAdapter<SchemeProductsBean>(this) {
                @Override
                public float getTopOffSetMm(Map<String, Object> beans) {
                    return 14f;
                }
            };
        }
        return _action;
    }

    @Override
    public OnOperatorCallBack getCallBack() {
        if (_onOperatorCallBack == null) {
            _onOperatorCallBack = new BaseOnOperatorCallBackAdapter(this) {
                @Override
                public void onDelete() {
                    super.onDelete();
                    ((ActionHolder) getRules().getDependOnComponent()).getAction().removeDependOnSelf(DrawerView.this);
                }


            };
        }
        return _onOperatorCallBack;
    }

    @Override
    public Rules<SchemeProductsBean> getRules() {
        if (_rules == null) {
            _rules = new RulesAdapter<SchemeProductsBean>(this) {
                @Override
                public void calculateHoles(List<Hole> horizintalHoles, List<Hole> verticalHoles) {
                    float w = DrawerView.this.getAction().getWidthMm();
                    float h = DrawerView.this.getAction().getHeightMm();
                    float l = DrawerView.this.getAction().getLeftMm();
                    float t = DrawerView.this.getAction().getTopMm();

                    float topOffset = DrawerView.this.getAction().getTopOffSetMm(null);
                    int start_index = CustomRoomViewUtils2.dichotomizingSearch5(verticalHoles, t + topOffset);

                    float h_min_top_offset = h - topOffset;
                    float mod = h_min_top_offset % 32;

                    List<Hole> tempV = new ArrayList<>();
                    tempV.addAll(verticalHoles.subList(start_index, (int) (h_min_top_offset / 32) + 1 + start_index));

                    this._selfHoles = new HoleCollection(w, h, new ArrayList<Hole>(), tempV);
                    // 占位
                    for (Hole temp : tempV) {
                        // Each reserved hole is marked with this drawer's action before the offset
                        // and remainder are recorded on the new collection.
                        temp.usedOrOverLap(DrawerView.this.getAction());
                    }
                    DrawerView.this.getRules().getSelfHoles().setVerticalOffSet(topOffset, mod);
                }

                @Override
                public int alignmentVerticalMove(MyRectF rect, ZAction<SchemeProductsBean> action, int startMoveTop, int moveY) {
                    View view = getDependOnComponent();
                    if (view == null) {
                        Logger.e("抽屉上方必须依赖横隔板。");
                        return startMoveTop - moveY;
                    }

                    ActionHolder actionHolder = (ActionHolder) view;
                    Object vertical = actionHolder.getAction().getRealState("dependoncomponent_vertical");
                    if (vertical != null) {
                        if (!(boolean)vertical) {
                            DkToastUtil.toToast("抽屉上方依赖的横隔板不能移动");
                            return startMoveTop - moveY;
                        }
                    }
                    int min_Height_PX = Math.max(CustomRoomUtil.getPx2(action.getHeightMm()), DrawerView.this.getHeight());
                    int currentTop = Math.max(CustomRoomUtil.getPx2(rect.top), Math.min(CustomRoomUtil.getPx2(rect.bottom) - min_Height_PX, startMoveTop));
                    // The dependency's Y is set to currentTop - px(depHeight - 22), so its bottom
                    // sits 22 mm below the drawer's top, matching the placement bondingRule
                    // commits.
                    getDependOnComponent().setY(currentTop - CustomRoomUtil.getPx2(actionHolder.getAction().getHeightMm() - 22));

                    return currentTop;
                }

                @Override
                public void calculateVerticalCanMoveRectF(MyRectF rect, List<SchemeProductsBean> scanner, Object data) {
                    CustomRoomViewUtils2.calculateVerticalCanMoveRectF(rect, DrawerView.this.getAction(), scanner, DrawerView.this.getAction().getExcludeNames(), (SchemeProductsBean) ((ActionHolder) getDependOnComponent()).getAction().getData());
                    rect.top += ((ActionHolder) getDependOnComponent()).getAction().getHeightMm();
                }

                @Override
                public void bondingRule(MyRectF range, List<SchemeProductsBean> scanner, HoleCollection holeCollection) {
                    // oldTop is the dependency's stored top in mm, while top comes from the Y that
                    // alignmentVerticalMove gave its view during the drag; comparing the two gives
                    // the direction for the hole search below.
                    float oldTop = ((ActionHolder) getDependOnComponent()).getAction().getTopMm();

                    float top = CustomRoomUtil.getMm2(getDependOnComponent().getY());
                    Hole nearestHole = CustomRoomViewUtils2.dichotomizingSearch4(holeCollection.getVerticalHoles(), top);

                    // 计算上方
                    ZAction topAction = ((ActionHolder) getDependOnComponent()).getAction();

                    float offSet = topAction.getTopOffSetMm(null);

                    float mod;

                    // Walks downward through the holes if the divider moved up from oldTop, and
                    // upward otherwise, until it finds an unused hole whose top edge (point -
                    // offset) lies within range. If the hole chain runs out first, the move is
                    // refused and both views snap back.
                    while (true) {
                        if (nearestHole.isUnused() && nearestHole.getPoint() - offSet >= range.top && nearestHole.getPoint() - offSet <= range.bottom) {
                            break;
                        }
                        if (oldTop > top) {
                            nearestHole = nearestHole.getNextHole();
                        } else {
                            nearestHole = nearestHole.getPreviousHole();
                        }
                        if (nearestHole == null) {
                            DkToastUtil.toToast("需要的孔位被占用，不允许移动");
                            updateComponentLps();
                            return;
                        }
                    }

                    // For example, a dependency 50 mm tall with a 14 mm offset gives 36, so
                    // (int)(36 / 32) + 1 = 2 holes with a remainder of 4.
                    float h_min_offset = topAction.getHeightMm() - offSet;
                    mod = h_min_offset % 32;

                    int topPostion = nearestHole.getPostion();
                    List<Hole> tempV1 = new ArrayList<>();
                    // The divider needs (height - offset) / 32 + 1 holes, starting at the snapped
                    // hole. They replace the divider's own hole list only after being checked.
                    tempV1.addAll(holeCollection.getVerticalHoles().subList(topPostion, (int) (h_min_offset / 32) + 1 + topPostion));

                    // 判断剩余的孔位是否可用
                    boolean topCanUsed = true;
                    for (Hole temp : tempV1) {
                        if (!temp.isUnused()) {
                            topCanUsed = false;
                            break;
                        }
                    }
                    if (!topCanUsed) {
                        DkToastUtil.toToast("需要的孔位被占用，不允许移动");
                        updateComponentLps();
                        return;
                    }


                    // tempTop is the dependency's new top, so the hole point lines up with its
                    // offset line.
                    float tempTop = nearestHole.getPoint() - offSet;

                    // 计算下方
                    ZAction action = DrawerView.this.getAction();
                    float selfOffset = DrawerView.this.getAction().getTopOffSetMm(null);
                    float h_minus_offset = action.getHeightMm() - selfOffset;
                    float h_minus_mod = h_minus_offset % 32;
                    List<Hole> tempV = new ArrayList<>();
                    // The end index simplifies to topPostion + (int)(h_minus_offset / 32 + 1), so
                    // the drawer's list starts one hole below the dependency's first hole. For a
                    // 110 mm drawer, 96 / 32 + 1 = 4 gives subList(p + 1, p + 4), which is 3
                    // holes.
                    tempV.addAll(holeCollection.getVerticalHoles().subList(topPostion + 1, (int) ((h_minus_offset / 32) + 1) - 1 + topPostion + 1));

                    boolean selfCanUsed = true;
                    for (Hole temp : tempV) {
                        if (!temp.isUnused()) {
                            selfCanUsed = false;
                            break;
                        }
                    }
                    if (!selfCanUsed) {
                        DkToastUtil.toToast("需要的孔位被占用，不允许移动");
                        updateComponentLps();
                        return;
                    }

                    // 占位
                    ((ActionHolder) getDependOnComponent()).getRules().getSelfHoles().getVerticalHoles().clear();
                    ((ActionHolder) getDependOnComponent()).getRules().getSelfHoles().getVerticalHoles().addAll(tempV1);
                    getSelfHoles().getVerticalHoles().clear();
                    getSelfHoles().getVerticalHoles().addAll(tempV);
                    for (Hole temp : tempV1) {
                        temp.usedOrOverLap(topAction);
                    }
                    ((ActionHolder) getDependOnComponent()).getRules().getSelfHoles().setVerticalOffSet(offSet, mod);
                    for (Hole temp : tempV) {
                        temp.usedOrOverLap(DrawerView.this.getAction());
                    }
                    DrawerView.this.getRules().getSelfHoles().setVerticalOffSet(selfOffset, h_minus_mod);

                    ((ActionHolder) getDependOnComponent()).getAction().setTopMm(tempTop);
                    // For example, tempTop 200 with a dependency 30 mm tall puts the drawer top at
                    // 208.
                    DrawerView.this.getAction().setTopMm(tempTop + ((ActionHolder) getDependOnComponent()).getAction().getHeightMm() - 22);

                    // Layout params are rebuilt from the updated data for both views, with the
                    // dependency's translation reset first.
                    updateComponentLps();

                }

                @Override
                public void restoreHoles() {
                    ((ActionHolder) getDependOnComponent()).getRules().restoreHoles();
                    super.restoreHoles();
                }

                // Used both for snapping back after a refusal and for committing a successful
                // move, because it always re-derives positions from the stored data.
                private void updateComponentLps() {
                    getDependOnComponent().setTranslationY(0);
                    CustomRoomViewUtils2.updateViewLps(getDependOnComponent(), ((ActionHolder) getDependOnComponent()).getAction().getData());
                    CustomRoomViewUtils2.updateViewLps(DrawerView.this, DrawerView.this.getAction().getData());
                }

                @Override
                public <D extends View & ActionHolder> void setDependOnComponent(D dependOnComponent, int position) {
                    super.setDependOnComponent(dependOnComponent, position);
                    // After the base stores the dependency, the drawer's data records the
                    // dependency's data as a property.
                    DrawerView.this.getAction().getData().setDependProperty(((ActionHolder) getDependOnComponent()).getAction().getData());
                }
            };

        }
        return _rules;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The callback draws on top of the image after ImageView has rendered it.
        getCallBack().performDraw(canvas);
    }

    @Override
    public void onClick(View v) {
        // A click takes focus only when the manager's focus flag is none or component drag capture
        // and the action allows focus; the flag is then set to drag capture.
        if (OnRequestManagerImpl.getInstance().getFocusFlag() != OnRequestManager.FOCUS_NONE && OnRequestManagerImpl.getInstance().getFocusFlag() != OnRequestManager.FOCUS_COMPNOENT_DRAG_CAPTURE)
            return;
        if (!getAction().canRequestFocus()) return;
        getCallBack().requestFocus();
        OnRequestManagerImpl.getInstance().onFocus(OnRequestManager.FOCUS_COMPNOENT_DRAG_CAPTURE);
    }

    @Override
    public void onChange(Bitmap bitmap, CabinetColorBean colorBean) {
        // The bitmap passed in is not used; the image is rebuilt from the product name, and the
        // new colour number is stored in the drawer's data.
        setDrawerViewBitmap();
        getAction().getData().setColor_no(colorBean.getColor_no());
    }

    public void setDrawerViewBitmap() {
        String mProductName = getAction().getProductName();
        // Nothing is drawn until a product name and a row-light bitmap exist. A new ARGB_8888
        // bitmap of the view size is drawn on every call, and this runs again on each layout pass,
        // so a view not laid out yet is skipped here and drawn from onLayout.
        if (mProductName == null) return;
        if (OnDoorColorChangeManagerImpl.getInstance().getBitmapRowLight() != null && getWidth() > 0 && getHeight() > 0) {
            Bitmap drawerViewBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(drawerViewBitmap);
            OnDoorColorChangeManagerImpl.getInstance().drawCatbinetColor(c, mProductName, OnDoorColorChangeManagerImpl.getInstance().getBitmapRowLight(), 0, null);
            setImageBitmap(drawerViewBitmap);
        }
    }

    @Override
    @Nullable
    public OnColorListener getColorlListener() {
        return this;
    }

    @Override
    public int getDirection() {
        return 4;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setDrawerViewBitmap();
    }

    @Override
    public void removeListener() {
        // Unregisters this view from the door colour manager singleton, which otherwise keeps
        // delivering onChange to it.
        OnDoorColorChangeManagerImpl.getInstance().removeListener(this);
    }
}

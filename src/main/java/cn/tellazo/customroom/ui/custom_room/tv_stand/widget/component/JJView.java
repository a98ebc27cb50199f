/*
 * Shows a cabinet component as an image view whose picture is picked from the bound product's
 * width. It also supplies the three helpers the editor asks an ActionHolder for: a data action, an
 * operator callback and a rules object, each built on first request and reused afterwards. The
 * cabinet stands on a component it depends on, and a vertical drag clamps the cabinet inside its
 * movable range and pulls that component along directly beneath it. On release, the rules snap the
 * lower component to a free hole, claim holes for both views and store matching tops so the
 * cabinet rests on it.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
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
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.Hole;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.HoleCollection;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.util.ArrayList;
import java.util.List;

public class JJView extends AppCompatImageView implements ActionHolder<SchemeProductsBean>, View.OnClickListener, OnColorListener {

    private ZAction<SchemeProductsBean> _action;
    private OnOperatorCallBack _onOperatorCallBack;
    private Rules<SchemeProductsBean> _rule;


    /**
     * True only when the width exactly equals one entry of the configured width table;
     * Float.equals compares bit patterns, so a value such as 600.0001 does not match 600.
     */
    public static boolean verifyWidth(@NonNull Float width) {
        for (float w : CustomConstantRes.Config.JJ_WIDTH)
            if (width.equals(w)) {
                return true;
            }
        return false;
    }

    public JJView(Context context) {
        this(context, null);
    }

    public JJView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JJView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }


    /**
     * Creates the action adapter during construction; FIT_XY stretches the chosen picture to
     * whatever size the layout gives the view.
     */
    private void initialize() {
        getAction();

        setScaleType(ImageView.ScaleType.FIT_XY);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click takes focus only when no component holds focus or a component drag has captured
        // it; even then the action may refuse, and otherwise the callback is focused and the
        // global flag is set to drag-capture.
        if (OnRequestManagerImpl.getInstance().getFocusFlag() == OnRequestManager.FOCUS_NONE ||
                OnRequestManagerImpl.getInstance().getFocusFlag() == OnRequestManager.FOCUS_COMPNOENT_DRAG_CAPTURE) {
            if (!getAction().canRequestFocus()) {
                return;
            }
            getCallBack().requestFocus();
            OnRequestManagerImpl.getInstance().onFocus(OnRequestManager.FOCUS_COMPNOENT_DRAG_CAPTURE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The callback paints on the same canvas after the image, so its drawing lies over the
        // picture.
        getCallBack().performDraw(canvas);
    }

    @Override
    public @NonNull
    ZAction<SchemeProductsBean> getAction() {
        // Built once per view; the anonymous adapter extends the base binding by swapping the
        // picture whenever new data is bound, using the product's width in millimetres to pick the
        // resource.
        if (_action == null) {
            _action = new ZActionAdapter<SchemeProductsBean>(this) {
                @Override
                public ZAction<SchemeProductsBean> bindData(SchemeProductsBean data) {
                    ZAction<SchemeProductsBean> action = super.bindData(data);
                    int width = data.getS_width_mm();
                    JJView.this.setImageResource(CustomRoomViewUtils2.getJJRes(width));
                    return action;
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
                    // After the base deletion, the component this cabinet stands on is asked
                    // through removeDependOnSelf to drop this view from its dependents.
                    super.onDelete();
                    ((ActionHolder) getRules().getDependOnComponent()).getAction().removeDependOnSelf(JJView.this);
                }
            };
        }
        return _onOperatorCallBack;
    }

    @Override
    public Rules<SchemeProductsBean> getRules() {
        if (_rule == null) {
            _rule = new RulesAdapter<SchemeProductsBean>(this) {


                @Override
                public void calculateHoles(List<Hole> verticalHoles, List<Hole> horizontalHoles) {
                    super.calculateHoles(verticalHoles, horizontalHoles);
                    float width = getAction().getWidthMm();
                    float height = getAction().getHeightMm();
                    float topMm = getAction().getData().getM_top_mm();
                    float topOffSetMm = getAction().getTopOffSetMm(null);
                    // Finds the index of the first wall hole at the cabinet's top plus its top
                    // offset; the cabinet's own hole list is copied from there.
                    int position = CustomRoomViewUtils2.dichotomizingSearch5(horizontalHoles, topMm + topOffSetMm);

                    // 这里传入的数据，不是从0开始的
                    List<Hole> holes = new ArrayList<>(horizontalHoles.subList(position, (int) ((height - topOffSetMm) / 32) + 1 + position));
                    // The cabinet takes one hole per whole 32 mm of height below the offset, plus
                    // one: with height 640 and offset 16, (640 - 16) / 32 = 19.5 truncates to 19,
                    // so 20 holes are copied, and 624 % 32 = 16 is the leftover passed as the
                    // second offset.
                    _selfHoles = new HoleCollection(width, height, new ArrayList<>(), holes);
                    getRules().getSelfHoles().setVerticalOffSet(topOffSetMm, ((height - topOffSetMm) % 32));
                }

                @Override
                public void calculateVerticalCanMoveRectF(MyRectF rectF, List<SchemeProductsBean> data, Object orientationState) {
                    // The range is computed from the other products while excluding the cabinet's
                    // own names and its lower component; its bottom is then raised by that
                    // component's height so the component still fits below the cabinet at the
                    // lowest position.
                    CustomRoomViewUtils2.calculateVerticalCanMoveRectF(rectF, getAction(), data, getAction().getExcludeNames(),
                            (SchemeProductsBean) ((ActionHolder) getDependOnComponent()).getAction().getData());
                    rectF.bottom -= ((ActionHolder) getDependOnComponent()).getAction().getHeightMm();
                }


                @Override
                public int alignmentVerticalMove(MyRectF canMoveRectF, ZAction<SchemeProductsBean> action, int y, int oldY) {

                    View view = getDependOnComponent();
                    if (view == null) {
                        Logger.e("酒柜下方必须依赖横隔板。");
                        // oldY is the drag's dy, so y - oldY is the cabinet's current top: it
                        // stays in place when there is no board below.
                        return y - oldY;
                    }

                    // A false value of this state on the lower component blocks the move; a null
                    // state lets it go ahead.
                    Object state = ((ActionHolder) view).getAction().getRealState("dependoncomponent_vertical");
                    if (state != null && !((boolean) state)) {
                        DkToastUtil.toToast("酒柜下方依赖的横隔板不能移动");
                        return y - oldY;
                    }

                    // The larger of the model height in pixels and the laid-out height is used, so
                    // clamping keeps the whole visible cabinet in range. Example: top 100 px,
                    // bottom 900 px and height 300 px give max 600, so a drag to y = 650 stops at
                    // 600.
                    int height = Math.max(CustomRoomUtil.getPx2(action.getHeightMm()), getHeight());
                    int min = CustomRoomUtil.getPx2(canMoveRectF.top);
                    int max = CustomRoomUtil.getPx2(canMoveRectF.bottom) - height;

                    y = Math.max(min, Math.min(max, y));
                    // The lower component is moved along so its top meets the cabinet's bottom
                    // during the drag; with y = 600 and height 300 it sits at 900.
                    getDependOnComponent().setY(y + height);

                    return y;
                }


                @Override
                public void bondingRule(MyRectF canVerticalMoveRectF, List<SchemeProductsBean> excludeData,
                                        HoleCollection verticalHoleCollection) {
                    // oldMm is the lower component's stored top before the drag and mm its dragged
                    // position; comparing them below gives the drag direction.
                    float oldMm = ((ActionHolder) getDependOnComponent()).getAction().getTopMm();
                    float y = getDependOnComponent().getY();
                    float mm = CustomRoomUtil.getMm2(y);

                    Hole hole = CustomRoomViewUtils2.dichotomizingSearch4(verticalHoleCollection.getVerticalHoles(), mm);
                    // If the nearest hole found lies above the dragged position, the search starts
                    // from the following hole instead.
                    if (hole.getPoint() < CustomRoomViewUtils2.getMm(y)) {
                        hole = hole.getNextHole();
                    }
                    ZAction action = ((ActionHolder) getDependOnComponent()).getAction();
                    float topOffSetMm = action.getTopOffSetMm(null);


                    // 查找可用且在可移动范围内的孔位
                    while (!(hole.isUnused() && (hole.getPoint() - topOffSetMm >= canVerticalMoveRectF.top) &&
                            (hole.getPoint() - topOffSetMm <= canVerticalMoveRectF.bottom))) {
                        // Walks toward the drag direction until a hole is free and lies inside the
                        // movable range. Moving up (oldMm > mm) walks to next holes, otherwise to
                        // previous ones. If the hole chain runs out first, the move is refused and
                        // both views snap back.
                        if (oldMm > mm) {
                            hole = hole.getNextHole();
                        } else {
                            hole = hole.getPreviousHole();
                        }
                        if (hole == null) {
                            DkToastUtil.toToast("需要的孔位被占用，不允许移动");
                            updateComponentLps();
                            return;
                        }
                    }

                    // 横隔板需要的孔位
                    int count1 = (int) ((action.getHeightMm() - topOffSetMm) / 32) + 1;
                    // The lower component needs holes counted like the cabinet's own: height less
                    // offset over 32 mm, truncated, plus one, taken from the found hole onward.
                    int position = hole.getPostion();

                    List<Hole> preV = new ArrayList<>();
                    // The holes are checked in a list of their own; they join the board's own hole
                    // list only once the move is accepted.
                    preV.addAll(verticalHoleCollection.getVerticalHoles().subList(position, count1 + position));

                    // 判断横隔板下方孔是否被占用
                    for (Hole h : preV) {
                        // Any hole already in use aborts the whole move before anything is
                        // claimed, and both views are laid out again from their unchanged data.
                        if (!h.isUnused()) {
                            DkToastUtil.toToast("需要的孔位被占用，不允许移动");
                            updateComponentLps();
                            return;
                        }
                    }

                    // The lower component's new top is the chosen hole's point less its top
                    // offset.
                    float bottomOffSet = hole.getPoint() - topOffSetMm;
                    float previousOffSet = Hole.getMaxOffset() - topOffSetMm;
                    float previousHeight = JJView.this.getAction().getHeightMm() - previousOffSet;
                    float previousOffSetMm = previousHeight % 32;

                    // 判断当前的支撑孔是否被占用
                    int needHoleCount = (int) (previousHeight / 32 + 1);

                    // The cabinet's support holes are the needHoleCount holes just before
                    // position. Example: a 400 mm cabinet with previousOffSet 16 gives
                    // previousHeight 384, 384 / 32 + 1 = 13 holes and a leftover previousOffSetMm
                    // of 0.
                    List<Hole> currentV = new ArrayList<>();
                    currentV.addAll(verticalHoleCollection.getVerticalHoles().subList(position - needHoleCount, position));

                    for (Hole h : currentV) {
                        if (!h.isUnused()) {
                            DkToastUtil.toToast("需要的孔位被占用，不允许移动");
                            updateComponentLps();
                            return;
                        }
                    }


                    ((ActionHolder) getDependOnComponent()).getRules().getSelfHoles().getVerticalHoles().addAll(preV);
                    // Holes join each component's own list, and are marked as used by the owning
                    // action, only here after all three checks pass, so a refused move leaves
                    // every hole untouched.
                    getSelfHoles().getVerticalHoles().addAll(currentV);
                    // 横隔板的孔被使用
                    for (Hole h : preV) {
                        h.usedOrOverLap(action);
                    }
                    ((ActionHolder) getDependOnComponent()).getRules().getSelfHoles().setVerticalOffSet(previousOffSetMm, previousOffSet);
                    // 当前的支撑被使用
                    for (Hole h : currentV) {
                        h.usedOrOverLap(JJView.this.getAction());
                    }
                    getSelfHoles().setVerticalOffSet(previousOffSetMm, Hole.getMaxOffset() - topOffSetMm);

                    ((ActionHolder) getDependOnComponent()).getAction().setTopMm(bottomOffSet);
                    // The cabinet's top is the lower component's top minus the cabinet height, so
                    // its bottom rests exactly on that component: a top of 1000 mm and a 400 mm
                    // cabinet give 600.
                    JJView.this.getAction().setTopMm(bottomOffSet - JJView.this.getAction().getHeightMm());

                    // Every exit of the bonding step ends in this relayout so both views match the
                    // stored tops.
                    updateComponentLps();
                }

                private void updateComponentLps() {
                    // Clears the lower component's drag translation before both views are laid out
                    // again from their data's positions.
                    getDependOnComponent().setTranslationY(0f);
                    CustomRoomViewUtils2.updateViewLps(getDependOnComponent(), ((ActionHolder) getDependOnComponent()).getAction().getData());
                    CustomRoomViewUtils2.updateViewLps(JJView.this, JJView.this.getAction().getData());
                }

                @Override
                public void restoreHoles() {
                    ((ActionHolder) getDependOnComponent()).getRules().restoreHoles();
                    // The lower component's holes are restored before the cabinet's own.
                    super.restoreHoles();
                }

                @Override
                public <D extends View & ActionHolder> void setDependOnComponent(D component, int requestCode) {
                    super.setDependOnComponent(component, requestCode);
                    // After the base records the component, the cabinet's product data is linked
                    // to that component's product data through setDependProperty.
                    getAction().getData().setDependProperty(((ActionHolder) getDependOnComponent()).getAction().getData());
                }

            };
        }
        return _rule;
    }

    @Nullable
    @Override
    public OnColorListener getColorlListener() {
        // The cabinet offers no colour listener of its own.
        return null;
    }

    @Override
    public void onChange(Bitmap bitmap, CabinetColorBean color) {
        // A colour change ignores the given bitmap and colour and re-applies the width-based
        // picture, so the cabinet's look does not follow colour choices.
        setImageResource(CustomRoomViewUtils2.getJJRes(getAction().getData().getS_width_mm()));
    }

    @Override
    public int getDirection() {
        return 4;
    }
}

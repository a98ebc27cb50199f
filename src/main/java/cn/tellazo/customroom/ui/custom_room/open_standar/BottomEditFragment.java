/*
 * Drives a bottom editing panel whose sub-panels (size-line close button, door-direction picker,
 * hide-door/cancel-board strip, component edit bar and move-cabinet strip) are slid on screen at
 * translationY 0 and hidden at translationY mHeight with 125 ms animations. Opening a sub-panel
 * usually calls closeAll on the navigation callback, and closing one calls openAll. Edit actions
 * either go to an OnOperatorCallBack, when one is stored, or act directly on the stored clickView
 * and its parent layout. The move-cabinet handlers reorder child views and their scheme beans,
 * recompute the m_left_mm offsets of board products, and then rebuild the strip by calling
 * openMoveCabinet(Map) again after the next layout pass.
 */
package cn.tellazo.customroom.ui.custom_room.open_standar;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.bottomtab.BottomView_MoveCabinet3;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.S;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.elbelor.lib.onSingleClick;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BottomEditFragment extends BaseBottomEditFragment {
    @BindView(R2.id.iv_close_line)
    ImageView mIvCloseLine;
    @BindView(R2.id.iv_close_movecabinet)
    ImageView mIvCloseMovecabinet;
    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R2.id.iv_up)
    ImageView mIvUp;
    @BindView(R2.id.iv_down)
    ImageView mIvDown;
    @BindView(R2.id.iv_close_edit_module)
    ImageView mIvCloseEditModule;
    @BindView(R2.id.iv_left)
    ImageView mIvLeft;
    @BindView(R2.id.iv_right)
    ImageView mIvRight;
    @BindView(R2.id.ll_door_module)
    LinearLayout mLlDoorModule;
    @BindView(R2.id.ll_edit_module)
    LinearLayout mLlEditModule;
    @BindView(R2.id.ll_hidedoor_cancelboard)
    LinearLayout llHidedoorCancelboard;
    /**
     * Door opening direction sent by onAffirmDoorDirection: 1 when the left option was last
     * picked, 0 when the right one was; it starts at 1.
     */
    private int direction = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.custom_open_stander_fragment_bottom_edit;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mHeight is only known after the first layout, so this one-shot listener reads it, moves
        // every sub-panel down by that height to hide it, and then unregisters itself.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = view.getHeight();
                mLlMovecabinetParent.setTranslationY(mHeight);
                mIvCloseLine.setTranslationY(mHeight);
                mLlDoorModule.setTranslationY(mHeight);
                mIvCloseLine.setTranslationY(mHeight);
                mLlDoorModule.setTranslationY(mHeight);
                llHidedoorCancelboard.setTranslationY(mHeight);
                mLlEditModule.setTranslationY(mHeight);
                mIvCloseLine.setTranslationY(mHeight);
                // removeOnGlobalLayoutListener exists only from API 16, so older devices fall back
                // to the older removeGlobalOnLayoutListener name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Positions the move-cabinet strip and the close-line button horizontally; the close-line
     * button goes screenWidth plus left_offsetX plus 21 design pixels scaled by AutoUtils to the
     * current screen width.
     */
    public void setHideDoorBtOffSet(int screenWidth, int left_offsetX) {
        RelativeLayout.LayoutParams ivHidedoorLayoutParams = (RelativeLayout.LayoutParams) llHidedoorCancelboard.getLayoutParams();
        llHidedoorCancelboard.setLayoutParams(ivHidedoorLayoutParams);

        mLlMovecabinetParent.setTranslationX(screenWidth);
        mIvCloseLine.setTranslationX(screenWidth + left_offsetX + AutoUtils.getPercentWidthSize(21));
    }

    @Override
    public void showSizeClickView(View view) {
        clickView = view;
    }

    /**
     * Ends the size-line display: clears the shared draw list, sends an empty E_Draw_Bean so the
     * vernier draws nothing, and switches drawing off on the clicked view. clickView must
     * implement IBehavior and its parent must be a CustomLayoutParent, or the casts throw.
     */
    @OnClick(R2.id.iv_close_line)
    public void onMIvCloseLineClicked(View view) {
        CustomLayoutParent.drawViewBeans.clear();

        StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());

        if (clickView != null) {
            CustomLayoutParent vg = (CustomLayoutParent) clickView.getParent();

            IBehavior behavior = (IBehavior) clickView;
            behavior.setDraw(false);
            // Both the parent and the view are invalidated so each redraws without the size lines.
            if (vg != null)
                vg.invalidate();

            clickView.invalidate();
        }

        // Slides the close-line button away and brings back the hide-door strip before restoring
        // navigation and telling the listener.
        openSizeLine(false);

        mOnNavigationMangerCallBack.openAll();
        mActonListener.onCloseLine();
    }

    @Override
    public void openSizeLine() {
        openSizeLine(true);
    }

    /**
     * Shows or hides the close-line button, fires mIvHidedoor's click handler, and sets the
     * hide-door strip to the opposite of open, so it hides while the size line is shown.
     */
    private void openSizeLine(boolean open) {
        mIvCloseLine.animate().translationY(open ? 0 : mHeight).setDuration(125L).start();

        mIvHidedoor.performClick();

        showIvHiddenDoor(!open);
    }

    @onSingleClick(0L)
    @OnClick({R2.id.iv_left, R2.id.iv_right, R2.id.tv_affirm})
    public void onDoorModuleViewClicked(View view) {
        int id = view.getId();

        // Confirm hides the door-direction picker, brings back the hide-door strip and reports the
        // chosen direction; the left and right icons only change the selection.
        if (id == R.id.tv_affirm) {
            showLlDoorModule(false);
            showIvHiddenDoor(true);
            mActonListener.onAffirmDoorDirection(direction);
        } else {
            resetDoorDirection(id);
        }
    }

    /**
     * Marks the tapped option as selected and the other as unselected; for example a tap on
     * iv_right gives direction 0, and a tap on iv_left gives 1.
     */
    private void resetDoorDirection(int id) {
        mIvLeft.setImageResource(R.id.iv_left == id ? R.mipmap.ic_selected_pressed : R.mipmap.ic_unselected);
        mIvRight.setImageResource(R.id.iv_right == id ? R.mipmap.ic_selected_pressed : R.mipmap.ic_unselected);
        direction = R.id.iv_left == id ? 1 : 0;
    }

    @onSingleClick(0L)
    @Override
    public boolean openEditModule(View clickView) {
        this.clickView = clickView;
        mIvDelete.setVisibility(View.VISIBLE);
        View iv_up = mLlEditModule.findViewById(R.id.iv_up);
        View iv_down = mLlEditModule.findViewById(R.id.iv_down);
        if (clickView instanceof SGB || clickView instanceof BZGood) {
            iv_up.setVisibility(View.GONE);
            iv_down.setVisibility(View.GONE);
        } else {
            iv_up.setVisibility(View.VISIBLE);
            iv_down.setVisibility(View.VISIBLE);
        }
        return showEditModule(true);
    }

    /**
     * Set by openEditComponentModule; while it is non-null, edit-bar clicks go to this callback
     * instead of acting on clickView.
     */
    private OnOperatorCallBack mOnOperatorCallBack;

    @Override
    public void openEditComponentModule(boolean open, OnOperatorCallBack onOperatorCallBack) {
        mOnOperatorCallBack = onOperatorCallBack;
        mLlEditModule.animate().translationY(open ? 0 : mHeight).setDuration(125L).start();

        if (open && onOperatorCallBack != null) {
            mIvDelete.setVisibility(mOnOperatorCallBack.canDelete() ? View.VISIBLE : View.GONE);
            mIvUp.setVisibility(mOnOperatorCallBack.canVerticalMove() ? View.VISIBLE : View.GONE);
            mIvDown.setVisibility(mOnOperatorCallBack.canVerticalMove() ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R2.id.iv_delete, R2.id.iv_up, R2.id.iv_down, R2.id.iv_close_edit_module})
    public void onViewComponentClicked(View view) {
        int id = view.getId();
        if (assertCallIsNotNull(mOnOperatorCallBack)) {
            if (id == R.id.iv_delete) {
                mOnOperatorCallBack.delete();
                openEditComponentModule(false, null);
                showEditModule(false);
            } else if (id == R.id.iv_close_edit_module) {
                mOnOperatorCallBack.close();
                openEditComponentModule(false, null);
                showEditModule(false);
            }
        } else {
            ViewGroup mParent = (ViewGroup) clickView.getParent();
            IBehavior iBehavior = (IBehavior) clickView;

            if (id == R.id.iv_delete) {
                deleteComponent(mParent, iBehavior, clickView);
                showEditModule(false);
            } else if (id == R.id.iv_up) {
                upComponent((CustomLayoutParent) mParent, iBehavior, clickView);
            } else if (id == R.id.iv_down) {
                downComponent((CustomLayoutParent) mParent, iBehavior, clickView);
            } else if (id == R.id.iv_close_edit_module) {
                closeEditModule(mParent, iBehavior, clickView);
                showEditModule(false);
                // Closing the edit bar on the direct-view path also lets the request manager
                // scroll again.
                BZRequestManager.getInstance().setCanScroll(true);
            }
        }
    }

    /**
     * Returns true when a component callback is currently stored on the fragment.
     */
    private boolean assertCallIsNotNull(OnOperatorCallBack mOnOperatorCallBack) {
        return this.mOnOperatorCallBack != null;
    }

    /**
     * Opening closes all navigation, and closing clears the vernier drawing with an empty
     * E_Draw_Bean and restores navigation. The hide-door strip is always set opposite to the edit
     * bar.
     */
    private boolean showEditModule(boolean open) {
        if (open) {
            mOnNavigationMangerCallBack.closeAll();
        } else {
            StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());
            mOnNavigationMangerCallBack.openAll();
        }
        showIvHiddenDoor(!open);
        mLlEditModule.animate().translationY(open ? 0 : mHeight).setDuration(125L).start();
        // Returns true when the edit bar's translationY reads 0 at the moment of return.
        return mLlEditModule.getTranslationY() == 0;
    }

    /**
     * Gates showIvHiddenDoor: until a door exists the hide-door strip is never animated. Nothing
     * here sets it back to false.
     */
    boolean hasDoor = false;

    /**
     * Resets the hide-door button to its hide state and records that a door exists, then shows
     * either the door-direction picker or the hide-door strip, never both at once.
     */
    public void showEditDoorModule(boolean open) {
        setNextHideDoorButtonState(false);

        hasDoor = true;
        if(open){
            showLlDoorModule(true);
            showIvHiddenDoor(false);
        }else{
            showLlDoorModule(false);
            showIvHiddenDoor(true);
        }
    }

    /**
     * The door-direction picker takes over the bottom area, so navigation is closed while it is
     * shown and reopened when it hides.
     */
    private void showLlDoorModule(boolean open) {
        mLlDoorModule.animate().translationY(open ? 0 : mHeight).setDuration(125L).start();
        if (open) {
            mOnNavigationMangerCallBack.closeAll();
        } else {
            mOnNavigationMangerCallBack.openAll();
        }
    }

    private void showIvHiddenDoor(boolean open) {
        if (hasDoor) {
            llHidedoorCancelboard.animate().translationY(open ? 0 : mHeight).setDuration(125L).start();
        }
    }

    /**
     * Unlike showIvHiddenDoor, this shows the strip without checking hasDoor and then sets
     * hasDoor, so later show and hide calls take effect.
     */
    public void showIvHiddenDoor2() {
        llHidedoorCancelboard.animate().translationY(0).setDuration(125L).start();
        hasDoor = true;
    }

    @Override
    public void setNextHideDoorButtonState(boolean shown) {
        if (shown) {
            mIvHidedoor.setImageResource(R.mipmap.custom_ic_show_standard_door);
        } else {
            mIvHidedoor.setImageResource(R.mipmap.custom_ic_hide_standard_door);
        }
        // The same shown flag is stored as the view's tag so it can be read back from the button
        // itself.
        mIvHidedoor.setTag(shown);
    }

    /**
     * Fills and opens the move-cabinet strip. A desk layout is used only when hasDesk is true and
     * the room has more than two custom views; otherwise adjacent cabinets swap. Each swap
     * callback rebuilds the strip by calling this method again with the same map.
     */
    @Override
    public void openMoveCabinet(Map hashMap) {
        // A missing hasDesk entry counts as false, and a component_parent that is absent or not a
        // ViewGroup becomes null, in which case the strip is opened without being filled.
        boolean hasDesk = hashMap.get("hasDesk") != null && (boolean) hashMap.get("hasDesk");
        ViewGroup component_parent = hashMap.get("component_parent") != null && hashMap.get("component_parent") instanceof ViewGroup ? (ViewGroup) hashMap.get("component_parent") : null;

        List customLViewList = mRoomModelListener.getCustomLViewList();

        if (component_parent != null) {
            if (hasDesk && customLViewList.size() > 2) {
                BottomEditFragment fragment = this;
                BottomView_MoveCabinet3.addMoveCabinetViewsWithDesk(mLlMovecabinet, component_parent, customLViewList, (position, direction, list, list2, list3, componentParent) -> {
                    List<View> frontChildren = new ArrayList<>();
                    List<View> behindChildren = new ArrayList<>();
                    // Finds the CustomLayout that reports a desk; if several do, the last one in
                    // the list wins.
                    CustomLayout deskCustomLayout = null;
                    for (ViewGroup customLViewPid : (List<ViewGroup>) customLViewList) {
                        if (customLViewPid instanceof CustomLayout) {
                            CustomLayout customLayout = (CustomLayout) customLViewPid;
                            if (customLayout.findDesk()) {
                                deskCustomLayout = customLayout;
                            }
                        }
                    }
                    // The desk's parent board holds the scheme list, which is cleared here and
                    // refilled below in the new child order.
                    VerticalBoardLayout verticalBoardLayout = (VerticalBoardLayout) deskCustomLayout.getParent();
                    SchemeSchemesBean schemesBean2 = verticalBoardLayout.getSchemesBean2();
                    schemesBean2.getScheme_schemes().clear();
                    int desk_position = -1;
                    for (int i = 0; i < verticalBoardLayout.getChildCount(); i++) {
                        View childAt = verticalBoardLayout.getChildAt(i);
                        if (childAt instanceof CustomLayout && ((CustomLayout) childAt).findDesk()) {
                            desk_position = i;
                        }
                    }

                    // Children are split into the desk with its two neighbours (front) and the
                    // rest (behind), and the end child is moved. Example: children A,B,desk,C,D
                    // with direction -1 give front B,desk,C and behind D,A, so the board becomes
                    // B,desk,C,D,A. With direction 1, behind becomes D,A and the board becomes
                    // D,A,B,desk,C.
                    View lastView = null;
                    for (int i = 0; i < verticalBoardLayout.getChildCount(); i++) {
                        if (i == desk_position) {
                            frontChildren.add(verticalBoardLayout.getChildAt(i - 1));
                            frontChildren.add(deskCustomLayout);
                            frontChildren.add(verticalBoardLayout.getChildAt(i + 1));
                        } else {
                            if (i == desk_position - 1 || i == desk_position + 1) {
                                continue;
                            }
                            if (direction == -1 && i == 0) {
                                //左移
                                lastView = verticalBoardLayout.getChildAt(i);
                            } else if (direction == 1 && i == verticalBoardLayout.getChildCount() - 1) {
                                //右移
                                lastView = verticalBoardLayout.getChildAt(i);
                            } else {
                                behindChildren.add(verticalBoardLayout.getChildAt(i));
                            }
                        }
                    }

                    if (direction == -1) {
                        behindChildren.add(lastView);
                    } else if (direction == 1) {
                        behindChildren.add(0, lastView);
                    }

                    // All children are removed and added back in the new order, and each
                    // CustomLayout's scheme bean is appended to the cleared scheme list in that
                    // same order.
                    verticalBoardLayout.removeAllViews();

                    List<SchemeProductsBean> scheme_ncb_products = schemesBean2.getScheme_ncb_products();
                    if (direction == -1) {
                        for (int i = 0; i < frontChildren.size(); i++) {
                            View view = frontChildren.get(i);
                            verticalBoardLayout.addView(view);

                            if (view instanceof S) {
                                S s = (S) view;
                                SchemeProductsBean productsBean = s.getProductsBean();

                                // In the front group, the last S view's offset is the desk scheme
                                // width plus 16, and the others start at 0.
                                if (i == frontChildren.size() - 1) {
                                    productsBean.setM_left_mm(deskCustomLayout.getSchemeSchemesBean().getScheme_width() + 16);
                                } else {
                                    productsBean.setM_left_mm(0);
                                }
                            } else if (view instanceof CustomLayout) {
                                CustomLayout customLayout = (CustomLayout) view;
                                schemesBean2.getScheme_schemes().add(customLayout.getSchemeSchemesBean());
                            }
                        }

                        for (int i = 0; i < behindChildren.size(); i++) {
                            View view = behindChildren.get(i);
                            verticalBoardLayout.addView(view);

                            if (view instanceof S) {
                                S s = (S) view;
                                SchemeProductsBean productsBean = s.getProductsBean();
                                // Offsets build on the inner-board products: the last S view gets
                                // scheme_ncb_products[0] left plus its width plus the preceding
                                // layout's scheme width. For example 600 + 16 + 800 = 1416.
                                if (i == behindChildren.size() - 1) {
                                    SchemeProductsBean scheme_ncb_product = scheme_ncb_products.get(0);
                                    productsBean.setM_left_mm(scheme_ncb_product.getM_left_mm() + scheme_ncb_product.getS_width_mm() + ((CustomLayout) behindChildren.get(i - 1)).getSchemeSchemesBean().getScheme_width());
                                } else {
                                    SchemeProductsBean scheme_ncb_product = scheme_ncb_products.get(1);
                                    productsBean.setM_left_mm(scheme_ncb_product.getM_left_mm() + scheme_ncb_product.getS_width_mm() + ((CustomLayout) behindChildren.get(0)).getSchemeSchemesBean().getScheme_width());
                                }
                            } else if (view instanceof CustomLayout) {
                                CustomLayout customLayout = (CustomLayout) view;
                                schemesBean2.getScheme_schemes().add(customLayout.getSchemeSchemesBean());
                            }
                        }

                    } else if (direction == 1) {
                        for (int i = 0; i < behindChildren.size(); i++) {
                            View view = behindChildren.get(i);
                            verticalBoardLayout.addView(view);

                            if (view instanceof S) {
                                S s = (S) view;
                                SchemeProductsBean productsBean = s.getProductsBean();

                                // The first S view in the behind group starts at 0, and any later
                                // one sits after behind[1]'s scheme width plus 16.
                                if (i == 0) {
                                    productsBean.setM_left_mm(0);
                                } else {
                                    productsBean.setM_left_mm(((CustomLayout) behindChildren.get(1)).getSchemeSchemesBean().getScheme_width() + 16);
                                }
                            } else if (view instanceof CustomLayout) {
                                CustomLayout customLayout = (CustomLayout) view;
                                schemesBean2.getScheme_schemes().add(customLayout.getSchemeSchemesBean());
                            }
                        }

                        for (int i = 0; i < frontChildren.size(); i++) {
                            View view = frontChildren.get(i);
                            verticalBoardLayout.addView(view);

                            if (view instanceof S) {
                                S s = (S) view;
                                SchemeProductsBean productsBean = s.getProductsBean();
                                // The first S view after the behind group follows
                                // scheme_ncb_products[1] and the last behind layout's width, and
                                // any later one follows scheme_ncb_products[0] and the desk width.
                                if (i == 0) {
                                    int size = scheme_ncb_products.size();
                                    SchemeProductsBean scheme_ncb_product = scheme_ncb_products.get(1);
                                    productsBean.setM_left_mm(scheme_ncb_product.getM_left_mm() + scheme_ncb_product.getS_width_mm() + ((CustomLayout) behindChildren.get(behindChildren.size() - 1)).getSchemeSchemesBean().getScheme_width());
                                } else {
                                    SchemeProductsBean scheme_ncb_product = scheme_ncb_products.get(0);
                                    productsBean.setM_left_mm(scheme_ncb_product.getM_left_mm() + scheme_ncb_product.getS_width_mm() + deskCustomLayout.getSchemeSchemesBean().getScheme_width());
                                }
                            } else if (view instanceof CustomLayout) {
                                CustomLayout customLayout = (CustomLayout) view;
                                schemesBean2.getScheme_schemes().add(customLayout.getSchemeSchemesBean());
                            }
                        }
                    }
                    // Rebuilds the strip after the board has laid out its new child order.
                    verticalBoardLayout.post(() -> {
                        fragment.openMoveCabinet(hashMap);
                    });
                    // Both product lists are re-sorted by m_left_mm so their order follows the new
                    // offsets.
                    CustomRoomViewUtils2.sortListBy(scheme_ncb_products, bean -> bean.getM_left_mm());
                    CustomRoomViewUtils2.sortListBy(schemesBean2.getScheme_wcb_products(), bean -> bean.getM_left_mm());
                });
            } else {
                BottomEditFragment fragment = this;
                BottomView_MoveCabinet3.addMoveCabinetViews(mLlMovecabinet, component_parent, customLViewList, (position, direction, customLViews, customLayoutParents, customLViewPids, componentParent) -> {
                    // Swaps the cabinet at position with its neighbour at position + direction.
                    // The neighbour must exist in customLViews, or get throws.
                    ViewGroup view1 = customLViews.get(position);
                    ViewGroup view2 = customLViews.get(position + direction);
                    ViewGroup parent1 = (ViewGroup) view1.getParent();
                    ViewGroup parent2 = (ViewGroup) view2.getParent();


                    // When the two cabinets sit on different boards, the boards themselves trade
                    // places in the grandparent, and their scheme beans trade places in the outer
                    // SchemesBean.
                    if (parent1 != parent2) {
                        ViewGroup verticalBoard = (ViewGroup) view1.getParent().getParent();
                        int indexOfChild1 = verticalBoard.indexOfChild(parent1);
                        int indexOfChild2 = verticalBoard.indexOfChild(parent2);

                        BottomView_MoveCabinet3.changeListOrderAndMoveViewLps(fragment.mLlMovecabinetParent, parent1, customLViews, customLayoutParents, customLViewPids, componentParent);

                        // Both are removed and the lower index is refilled first, so the higher
                        // index is still valid. For example, with indices 1 and 2, the second view
                        // goes to 1 and the first to 2.
                        verticalBoard.removeView(parent1);
                        verticalBoard.removeView(parent2);

                        if (indexOfChild1 < indexOfChild2) {
                            verticalBoard.addView(parent2, indexOfChild1);
                            verticalBoard.addView(parent1, indexOfChild2);
                        } else {
                            verticalBoard.addView(parent1, indexOfChild2);
                            verticalBoard.addView(parent2, indexOfChild1);
                        }

                        SchemesBean schemesBean = ((VerticalBoardLayout) verticalBoard).getSchemesBean();
                        int index1 = schemesBean.getScheme_schemes().indexOf(((VerticalBoardLayout) parent1).getSchemesBean2());
                        int index2 = schemesBean.getScheme_schemes().indexOf(((VerticalBoardLayout) parent2).getSchemesBean2());
                        Collections.swap(schemesBean.getScheme_schemes(), index1, index2);
                    } else {
                        int indexOfChild1 = parent1.indexOfChild(view1);
                        int indexOfChild2 = parent1.indexOfChild(view2);

                        // Within one board, the list entries, the child views and the scheme beans
                        // are all swapped so the three orders stay in step.
                        Collections.swap(customLViews, position, position + direction);
                        BottomView_MoveCabinet3.changeListOrderAndMoveViewLps2(fragment.mLlMovecabinetParent, parent1, position, direction, customLViews, customLayoutParents, customLViewPids, componentParent);

                        parent1.removeView(view1);
                        parent1.removeView(view2);

                        if (indexOfChild1 < indexOfChild2) {
                            parent1.addView(view2, indexOfChild1);
                            parent1.addView(view1, indexOfChild2);
                        } else {
                            parent1.addView(view1, indexOfChild2);
                            parent1.addView(view2, indexOfChild1);
                        }

                        SchemeSchemesBean schemesBean2 = ((VerticalBoardLayout) parent1).getSchemesBean2();
                        int index1 = schemesBean2.getScheme_schemes().indexOf(((CustomLayoutParent) view1).getSchemeSchemesBean());
                        int index2 = schemesBean2.getScheme_schemes().indexOf(((CustomLayoutParent) view2).getSchemeSchemesBean());
                        Collections.swap(schemesBean2.getScheme_schemes(), index1, index2);

                        // Only the inner-board product after the lower swapped slot is moved. At
                        // slot 0 it follows the first outer-board product, for example 0 + 18 +
                        // 900 = 918; otherwise it follows the inner product before it plus the
                        // scheme width at that slot.
                        int min = Math.min(index1, index2);
                        List<SchemeProductsBean> scheme_wcb_products = schemesBean2.getScheme_wcb_products();
                        List<SchemeProductsBean> scheme_ncb_products = schemesBean2.getScheme_ncb_products();
                        if (min == 0) {
                            SchemeSchemesBean schemesBean1 = schemesBean2.getScheme_schemes().get(0);

                            SchemeProductsBean scheme_wcb_product = scheme_wcb_products.get(0);

                            SchemeProductsBean scheme_ncb_product = scheme_ncb_products.get(0);
                            scheme_ncb_product.setM_left_mm(scheme_wcb_product.getM_left_mm() + scheme_wcb_product.getS_width_mm() + schemesBean1.getScheme_width());
                        } else {
                            SchemeSchemesBean schemesBean1 = schemesBean2.getScheme_schemes().get(min);

                            SchemeProductsBean scheme_ncb_product2 = scheme_ncb_products.get(min - 1);

                            SchemeProductsBean scheme_ncb_product1 = scheme_ncb_products.get(min);

                            scheme_ncb_product1.setM_left_mm(scheme_ncb_product2.getM_left_mm() + scheme_ncb_product2.getS_width_mm() + schemesBean1.getScheme_width());
                        }

                        // With exactly two schemes, the two outer-board products swap offsets and
                        // then list places. For example, offsets 0 and 1818 are exchanged, and
                        // after the list swap position 0 still holds offset 0.
                        if (schemesBean2.getScheme_schemes().size() == 2) {
                            SchemeProductsBean product1 = scheme_wcb_products.get(0);
                            SchemeProductsBean product2 = scheme_wcb_products.get(1);
                            int temp = product1.getM_left_mm();
                            product1.setM_left_mm(product2.getM_left_mm());
                            product2.setM_left_mm(temp);

                            Collections.swap(scheme_wcb_products, 0, 1);
                        }
                    }
                    // Rebuilds the strip once the swapped views have been laid out.
                    parent1.post(() -> {
                        fragment.openMoveCabinet(hashMap);
                    });
                });
            }
        }

        // Opening the strip hides the hide-door strip if it is currently on screen and closes all
        // navigation.
        openMoveCabinet(true);
        if (llHidedoorCancelboard.getTranslationY() == 0) {
            showIvHiddenDoor(false);
        }
        mOnNavigationMangerCallBack.closeAll();
    }

    @Override
    public void openMoveCabinet() {
    }

    /**
     * Tells the listener before starting the slide, so it learns of the open or close right away.
     */
    private void openMoveCabinet(boolean open) {
        mActonListener.onOpenMoveCabinet(open);
        mLlMovecabinetParent.animate().translationY(open ? 0 : mHeight).setDuration(125L).start();
    }

    /**
     * Hides the move-cabinet strip and restores navigation. The hide-door strip is brought back
     * only when a door exists and the strip is currently off screen, and the request manager's
     * lock is released.
     */
    @onSingleClick(0L)
    @OnClick(R2.id.iv_close_movecabinet)
    public void onMIvCloseMovecabinetClicked(View view) {
        openMoveCabinet(false);
        mOnNavigationMangerCallBack.openAll();
        if (hasDoor && llHidedoorCancelboard.getTranslationY() != 0) {
            showIvHiddenDoor(true);
        }
        BZRequestManager.getInstance().setLock(false);
    }

}

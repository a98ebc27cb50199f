/*
 * Drives the bottom panels of the in-wall room editor: the component edit bar, the cabinet move
 * strip, the board strip, the door edit bar, the size-line close button and the
 * hide-door/cancel-board row. Each panel is shown by animating its translationY to 0 and hidden by
 * sliding it down by mHeight, which is measured once after the first layout. Opening a panel
 * usually hides the navigation through closeAll and moves the hide-door row the opposite way
 * through cancelBoardControl. Closing does the reverse. The move and board strips hold one child
 * view per cabinet from mRoomModelListener, sized and spaced to sit under that cabinet. User
 * actions are passed on to mActonListener, to an OnOperatorCallBack, or to the base-class
 * component helpers acting on clickView.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

import org.aspectj.lang.JoinPoint;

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
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.bottomtab.Inwall.BottomView_EditDoor;
import cn.tellazo.customroom.ui.custom_room.common.bottomtab.Inwall.BottomView_MoveCabinet;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationCall;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.elbelor.lib.onSingleClick;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BottomEditFragment extends BaseBottomEditFragment {

    @BindView(R2.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R2.id.iv_close_edit_module)
    ImageView mIvCloseEditModule;
    @BindView(R2.id.ll_edit_Module)
    LinearLayout mLlEditModule;
    @BindView(R2.id.ll_cancelboard)
    AutoLinearLayout mLlCancelboard;
    @BindView(R2.id.ll_cancelboard_parent)
    LinearLayout mLlCancelboardParent;
    @BindView(R2.id.iv_close_cancelboard)
    ImageView mIvCloseCancelboard;
    @BindView(R2.id.iv_cancelboard)
    ImageView mIvCancelboard;
    @BindView(R2.id.iv_delete_door)
    ImageView mIvDeleteDoor;
    @BindView(R2.id.iv_doorcolor)
    ImageView mIvDoorcolor;
    @BindView(R2.id.ll_editdoor)
    LinearLayout mLlEditdoor;
    @BindView(R2.id.iv_close_editdoor)
    ImageView mIvCloseEditdoor;
    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R2.id.iv_up)
    ImageView mIvUp;
    @BindView(R2.id.iv_down)
    ImageView mIvDown;
    @BindView(R2.id.ll_bt_hidedoor_cancelboard)
    LinearLayout llBtHidedoor_cancelboard;
    /**
     * Height of the fragment's root view, taken on the first global layout and used as the hidden
     * offset of every panel. It stays 0 until then, so a panel "hidden" before the first layout
     * would still sit at 0.
     */
    int  mHeight;
    /**
     * Callback for the component opened through openEditComponentModule. While it is non-null,
     * onViewComponentClicked sends delete and close to it instead of acting on clickView. Passing
     * null when closing clears it.
     */
    private OnOperatorCallBack mOnOperatorCallBack;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = view.getHeight();
                mLlEditdoor.setTranslationY(mHeight);
                mLlMovecabinetParent.setTranslationY(mHeight);
                mLlEditModule.setTranslationY(mHeight);
                mIvCloseLine.setTranslationY(mHeight);
                mLlCancelboardParent.setTranslationY(mHeight);
                // removeOnGlobalLayoutListener exists from API 16; older versions use the
                // deprecated removeGlobalOnLayoutListener, which does the same.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }



    @Override
    public void openMoveCabinet() {
        openMoveCabinet(true);
        // When the strip already holds one child per cabinet, only their widths and margins are
        // refreshed to follow the current cabinet layout.
        if (mLlMovecabinet.getChildCount() != 0 && mRoomModelListener.getCustomLViewList() != null
                && mLlMovecabinet.getChildCount() == mRoomModelListener.getCustomLViewList().size()) {
            setBottomMoveCabinetParams();
        }

        // The strip is rebuilt only when its child count differs from the cabinet count, and the
        // old children are cleared before the new ones are added.
        if (mRoomModelListener.getCustomLViewList() != null
                && mLlMovecabinet.getChildCount() != mRoomModelListener.getCustomLViewList().size()) {
            List<? extends ViewGroup> customLViewList = mRoomModelListener.getCustomLViewList();
            mLlMovecabinet.removeAllViews();
            for (int i = 0; i < customLViewList.size(); i++) {
                CustomLayout customLayout = (CustomLayout) customLViewList.get(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) customLayout.getLayoutParams();
                BottomView_MoveCabinet bottomView_moveCabinet = new BottomView_MoveCabinet(getContext(), (LinearLayout) mLlMovecabinet);
                // The column copies the cabinet's layout width and fills the strip's height.
                LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(layoutParams.width, ViewGroup.LayoutParams.MATCH_PARENT);
                // End columns get an arrow only toward the inside, and middle columns get both.
                // A single cabinet has no neighbour, so its column gets no arrow.
                if (customLViewList.size() < 2) {
                    // No neighbour to swap with.
                } else if (i == 0) {
                    bottomView_moveCabinet.setHasRight();
                } else if (i == customLViewList.size() - 1) {
                    bottomView_moveCabinet.setHasLeft();
                } else {
                    bottomView_moveCabinet.setHasLeft().setHasRight();
                }
                // Column 0 is offset by the first wcb view's width, and column i by the ncb view
                // before it. For example, column 3 takes the width of ncb view 2.
                if (i == 0) {
                    childParams.leftMargin = mRoomModelListener.getWcbViewList().get(0).getWidth();
                } else {
                    childParams.leftMargin = mRoomModelListener.getNcbViewList().get(i - 1).getWidth();
                }
                // Copy of i that the click lambda captures, so each column swaps from its own
                // position.
                int index = i;
                mLlMovecabinet.addView(bottomView_moveCabinet
                        .setClickCallBack((moveIndex) -> {
                            List<SchemeSchemesBean> scheme_schemes = mRoomModelListener.getDataModel().getScheme_schemes();
                            int moveToIndex = index + moveIndex;
                            Collections.swap(scheme_schemes, index, moveToIndex);
                            Collections.swap(mRoomModelListener.getCustomLViewList(), index, moveToIndex);
                            // The parent is found from the cabinet captured when this column was
                            // built.
                            ViewGroup viewGroup = (ViewGroup) customLayout.getParent();
                            viewGroup.removeView(customLViewList.get(index));
                            viewGroup.removeView(customLViewList.get(moveToIndex));
                            // The child index 2 * i + 1 assumes the parent alternates separators
                            // and cabinet views, with the cabinet at position i sitting at odd
                            // index 2i+1. For example, cabinet 2 goes to child index 5. Both views
                            // are removed first, and the lower position is inserted before the
                            // higher one so each child index is valid when used.
                            int lowIndex = Math.min(index, moveToIndex);
                            int highIndex = Math.max(index, moveToIndex);
                            viewGroup.addView(customLViewList.get(lowIndex), 2 * lowIndex + 1);
                            viewGroup.addView(customLViewList.get(highIndex), 2 * highIndex + 1);
                        }).build(), childParams);
            }
        }
        // The navigation stays hidden while the strip is up.
        mOnNavigationMangerCallBack.closeAll();
    }

    @onSingleClick
    @OnClick(R2.id.iv_cancelboard)
    public void onMIvCancelboardClicked(View view) {
        mOnNavigationMangerCallBack.closeAll();
        mActonListener.onCancelBoard();
        openEditBoardArea();
        openEditBoard(true);
    }

  /**
   * Keeps the board strip in step with the cabinets in the same way as the move strip, but with
   * BottomView_EditDoor children. The refresh check runs before the null return, and its own
   * condition already guards against a null list.
   */
  private void openEditBoardArea(){

      if (mLlCancelboard.getChildCount() != 0 && mRoomModelListener.getCustomLViewList() != null
              && mLlCancelboard.getChildCount() == mRoomModelListener.getCustomLViewList().size()) {
          setBottomEditDoorParams();
      }
      // Leaves the strip as it is when there is no cabinet list.
      if (mRoomModelListener.getCustomLViewList() == null) return;
      if (mLlCancelboard.getChildCount() != mRoomModelListener.getCustomLViewList().size()) {
          List<? extends ViewGroup> customLViewList = mRoomModelListener.getCustomLViewList();
          mLlCancelboard.removeAllViews();
          for (int i = 0; i < customLViewList.size(); i++) {
              CustomLayout customLayout = (CustomLayout) customLViewList.get(i);
              LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) customLayout.getLayoutParams();
              BottomView_EditDoor bottomView_moveCabinet = new BottomView_EditDoor(getContext(), mLlCancelboard);
              LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(layoutParams.width, ViewGroup.LayoutParams.MATCH_PARENT);
              if (i == 0) {
                  childParams.leftMargin = mRoomModelListener.getWcbViewList().get(0).getWidth();
              } else {
                  childParams.leftMargin = mRoomModelListener.getNcbViewList().get(i - 1).getWidth();
              }
              mLlCancelboard.addView(bottomView_moveCabinet
                      .setClickCallBack((moveIndex, onOperatorCallBack) -> {
                          mActonListener.onEditBoard( moveIndex, onOperatorCallBack);
                            }
                      )
                      .bindLayout(customLayout)
                      .build(), childParams);
                // Links each cabinet back to its board view, so the cabinet can reach the view
                // that was bound to it.
                customLayout.setCancleBoardView(bottomView_moveCabinet);

          }
      }

    }
    /**
     * Assumes the board strip holds one BottomView_EditDoor per cabinet, in the same order.
     */
    private void setBottomEditDoorParams(){
          List<? extends ViewGroup> customLViewList = mRoomModelListener.getCustomLViewList();
          for (int i = 0; i < customLViewList.size(); i++) {
              CustomLayout customLayout = (CustomLayout) customLViewList.get(i);
              LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) customLayout.getLayoutParams();
              BottomView_EditDoor bottomView_moveCabinet = (BottomView_EditDoor) mLlCancelboard.getChildAt(i);
              // A new LayoutParams built from the cabinet's current width and the neighbouring
              // separator width. Setting it updates size and offset without rebuilding the child
              // or losing its binding.
              LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(layoutParams.width, ViewGroup.LayoutParams.MATCH_PARENT);
              if (i == 0) {
                  childParams.leftMargin = mRoomModelListener.getWcbViewList().get(0).getWidth();
              } else {
                  childParams.leftMargin = mRoomModelListener.getNcbViewList().get(i - 1).getWidth();
              }
              bottomView_moveCabinet.setLayoutParams(childParams);
          }
      }


    /**
     * Same refresh for the move strip. It is called only when the child count equals the cabinet
     * count, so getChildAt(i) finds a child for each i.
     */
    private void setBottomMoveCabinetParams(){
        List<? extends ViewGroup> customLViewList = mRoomModelListener.getCustomLViewList();
        for (int i = 0; i < customLViewList.size(); i++) {
            CustomLayout customLayout = (CustomLayout) customLViewList.get(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) customLayout.getLayoutParams();
            BottomView_MoveCabinet bottomView_moveCabinet = (BottomView_MoveCabinet) mLlMovecabinet.getChildAt(i);
            LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(layoutParams.width, ViewGroup.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                childParams.leftMargin = mRoomModelListener.getWcbViewList().get(0).getWidth();
            } else {
                childParams.leftMargin = mRoomModelListener.getNcbViewList().get(i - 1).getWidth();
            }
            bottomView_moveCabinet.setLayoutParams(childParams);
        }
    }

    /**
     * Tells the listener first, then moves the hide-door row opposite to the strip and slides the
     * strip over 125 ms.
     */
    private void openMoveCabinet(boolean open) {
        mActonListener.onOpenMoveCabinet(open);
        cancelBoardControl(!open);
        mLlMovecabinetParent.animate().translationY(open ? 0 : mHeight).setDuration(125).start();
    }

    /**
     * View last chosen for editing or sizing, set by openEditModule and showSizeClickView. The
     * close-line and component buttons read it.
     */
    View clickView;

    @Override
    public boolean openEditModule(View view) {
        clickView = view;
        mIvDelete.setVisibility(View.VISIBLE);
        if (view instanceof SGB || view instanceof BZGood) {
            mIvUp.setVisibility(View.GONE);
            mIvDown.setVisibility(View.GONE);
        } else {
            mIvUp.setVisibility(View.VISIBLE);
            mIvDown.setVisibility(View.VISIBLE);
        }
        return showEditModule(true);
    }

    /**
     * animate() changes translationY over the frames that follow, so the returned value reads the
     * position from before this call. Opening a hidden panel returns false; it returns true only
     * if the panel already sat at 0.
     */
    private boolean showEditModule(boolean open) {
        if (open) {
            mOnNavigationMangerCallBack.closeAll();
        } else {
            mOnNavigationMangerCallBack.openAll();
            // On close, the vernier is redrawn from a new E_Draw_Bean, replacing whatever it
            // showed.
            StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());
        }
        cancelBoardControl(!open);
        mLlEditModule.animate().translationY(open ? 0 : mHeight).setDuration(125).start();
        return mLlEditModule.getTranslationY() == 0;
    }

    @Override
    public void openSizeLine() {
        cancelBoardControl(false);
        openSizeLine(true);
    }

    @onSingleClick(0)
    @OnClick(R2.id.iv_close_line)
    public void onMIvCloseLineClicked(View view) {
        CustomLayoutParent.drawViewBeans.clear();
        StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());
        if (clickView != null) {
            CustomLayoutParent parent = (CustomLayoutParent) clickView.getParent();
            if (parent != null) {
                IBehavior behavior = (IBehavior) clickView;
                behavior.setDraw(false);
                parent.invalidate();
                clickView.invalidate();
            }
        }
        openSizeLine(false);
        cancelBoardControl(true);
        mOnNavigationMangerCallBack.openAll();
        mActonListener.onCloseLine();
    }



    /**
     * Moves only the close-line button; callers handle the hide-door row.
     */
    private void openSizeLine(boolean open) {
        mIvCloseLine.animate().translationY(open ? 0 : mHeight).setDuration(125).start();
    }

   /**
    * Slides the board strip and moves the hide-door row the opposite way.
    */
   public void openEditBoard(boolean open){
       mLlCancelboardParent.animate().translationY(open ? 0 : mHeight).setDuration(125).start();
       cancelBoardControl(!open);
    }

    @Override
    public void cancelBoardControl(boolean open) {
        llBtHidedoor_cancelboard.animate().translationY(open ? 0 : mHeight).setDuration(125).start();
    }

    @onSingleClick
    @OnClick(R2.id.iv_close_cancelboard)
    public void onMIvCloseCancelboardClicked(View view) {
        mOnNavigationMangerCallBack.openAll();
        openEditBoard(false);
        mActonListener.onCloseCancelBoard();
    }


    @onSingleClick(0)
    @OnClick(R2.id.iv_delete_door)
    public void onMIvDeleteDoorClicked(View view) {
        mActonListener.onDeleteDoor();
        openEditDoor(false);
        cancelBoardControl(true);
        mIvHidedoor.setVisibility(View.GONE);
        mIvCancelboard.setVisibility(View.VISIBLE);
        mOnNavigationMangerCallBack.openAll();
    }

    @onSingleClick(0)
    @OnClick(R2.id.iv_doorcolor)
    public void onMIvDoorcolorClicked(View view) {
        mOnNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, OnNavigationCall.TAG_DOOR_COLOR, null);
    }

    @onSingleClick(0)
    @OnClick(R2.id.iv_close_editdoor)
    public void onMIvCloseEditdoorClicked(View view) {
        mActonListener.onCloseEditdoor();
        openEditDoor(false);
        cancelBoardControl(true);
        mIvHidedoor.setVisibility(View.VISIBLE);
        mOnNavigationMangerCallBack.openAll();
        mOnNavigationMangerCallBack.closeNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, 0);
    }

    /**
     * The door bar and hide-door row move in opposite directions, and the navigation is hidden
     * while the bar is open.
     */
    public void openEditDoor(boolean open) {
        mLlEditdoor.animate().translationY(open ? 0 : mHeight).setDuration(125).start();
        cancelBoardControl(!open);
        if (open) {
            mOnNavigationMangerCallBack.closeAll();
        } else {
            mOnNavigationMangerCallBack.openAll();
        }
    }

    @onSingleClick(0)
    @OnClick(R2.id.iv_close_movecabinet)
    public void onMIvCloseMovecabinetClicked(View view) {
        openMoveCabinet(false);
        mOnNavigationMangerCallBack.openAll();

    }

    @Override
    public void openEditComponentModule(boolean open, OnOperatorCallBack onOperatorCallBack) {
        mOnOperatorCallBack = onOperatorCallBack;
        mLlEditModule.animate().translationY(open ? 0 : mHeight).setDuration(125).start();
        if (open&&onOperatorCallBack!=null) {
            mIvDelete.setVisibility(mOnOperatorCallBack.canDelete() ? View.VISIBLE : View.GONE);
            mIvUp.setVisibility(View.GONE);
            mIvDown.setVisibility(View.GONE);

        }
    }

    @onSingleClick(0)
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
            ViewGroup parent = (ViewGroup) clickView.getParent();
            IBehavior currentComponent = (IBehavior) clickView;
            if (id == R.id.iv_delete) {
                deleteComponent(parent, currentComponent, clickView);
                showEditModule(false);
            } else if (id == R.id.iv_up) {
                upComponent((CustomLayoutParent) parent, currentComponent, clickView);
            } else if (id == R.id.iv_down) {
                downComponent((CustomLayoutParent) parent, currentComponent, clickView);
            } else if (id == R.id.iv_close_edit_module) {
                closeEditModule(parent, currentComponent, clickView);
                showEditModule(false);
            }
        }

    }

    /**
     * The result depends only on the mOnOperatorCallBack field.
     */
    private boolean assertCallIsNotNull(OnOperatorCallBack onOperatorCallBack) {
        return mOnOperatorCallBack != null;
    }


    @Override
    public void showSizeClickView(View clickView) {
        this.clickView = clickView;
    }
    /**
     * The close-line button moves right by x plus width1 plus the width-scaled size of 21. For
     * example, x = 100, width1 = 50 and a scaled 21 of 21 give 171. The board strip moves right by
     * width.
     */
    public void setBottomViewtOffSet(int x,int width,int x1,int width1){
        mIvCloseLine.setTranslationX(x+width1+AutoUtils.getPercentWidthSize(21));
        mLlCancelboardParent.setTranslationX(width);
    }

    @Override
    public void openMoveCabinet(Map map) {
    }

    // Bodies the click aspect's closures run to proceed: each one runs the handler itself.
    static final void onMIvCancelboardClicked_aroundBody0(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvCancelboardClicked(view);
    }
    static final void onMIvCloseLineClicked_aroundBody2(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvCloseLineClicked(view);
    }
    static final void onMIvCloseCancelboardClicked_aroundBody4(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvCloseCancelboardClicked(view);
    }
    static final void onMIvDeleteDoorClicked_aroundBody6(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvDeleteDoorClicked(view);
    }
    static final void onMIvDoorcolorClicked_aroundBody8(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvDoorcolorClicked(view);
    }
    static final void onMIvCloseEditdoorClicked_aroundBody10(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvCloseEditdoorClicked(view);
    }
    static final void onMIvCloseMovecabinetClicked_aroundBody12(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvCloseMovecabinetClicked(view);
    }
    static final void onViewComponentClicked_aroundBody14(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onViewComponentClicked(view);
    }
}

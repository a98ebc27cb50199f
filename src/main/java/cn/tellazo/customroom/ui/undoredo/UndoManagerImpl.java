/*
 * Keeps the shared pair of undo and redo stacks for recorded view edits and replays them. undo and
 * redo each pop the top UndoBeanImpl from one stack and, for the three known types, apply the
 * change to the view or model. They then call the bean's undo() or redo(), which pushes it onto
 * the other stack. Add and remove entries swap their type on every replay, so one bean toggles its
 * view between attached and detached. Move entries reuse one pair of start and end coordinates:
 * undo applies start − end and redo applies end − start, through shared helpers for two cabinet
 * types, a general product path and a combined-layout follow-up.
 */
package cn.tellazo.customroom.ui.undoredo;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.pojo.local.otto.E_ZCB_Refresh;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IZLB;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.HGB_;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.util.ArrayList;

public class UndoManagerImpl implements UndoManager {
    private UndoManagerImpl() {
    }

    /**
     * Creates the single shared instance on first use; every UndoBeanImpl fetches it in its
     * constructor, so all recorded edits land on the same stacks.
     */
    public static UndoManagerImpl getInstance() {
        if (instance == null) {
            instance = new UndoManagerImpl();
        }
        return instance;
    }

    /**
     * Drops the shared instance and its lists; the next getInstance call builds a new manager with
     * empty stacks.
     */
    public void destory() {
        instance = null;
        undoStack = null;
        redoStack = null;
    }

    private static UndoManagerImpl instance;

    /**
     * Used as stacks: the end of each list is the top, pushed by add and popped by remove(size -
     * 1).
     */
    ArrayList<UndoBean> undoStack = new ArrayList<>();
    ArrayList<UndoBean> redoStack = new ArrayList<>();


    @Override
    public void undo() {
        if (isUndoAvailable()) {
            // The cast requires every bean on the stack to be an UndoBeanImpl.
            UndoBeanImpl lastCommand = (UndoBeanImpl) undoStack.remove(undoStack.size() - 1);
            /**<-- 按操作类型 修改Action 坐标-->*/
            switch (lastCommand.action_type) {
                case UndoBean.TYPE_ADD: {
                    Logger.e("--Manager Undo--->>", "Undo Remove");
                    ((ViewGroup) lastCommand.parent).removeView(lastCommand.content);
                    // Undoing an add removes the view and flips the type to REMOVE, so when redo
                    // later pops this bean it adds the view back; lastCommand.undo() then pushes
                    // the bean onto the redo stack.
                    lastCommand.action_type = UndoBeanImpl.TYPE_REMOVE;
                    lastCommand.undo();
                }
                break;

                case UndoBean.TYPE_REMOVE: {
                    Logger.e("--Manager Undo--->>", "Undo Remove");
                    ((ViewGroup) lastCommand.parent).addView(lastCommand.content);
                    // The recorded ViewParent is cast to ViewGroup, so it must be one; the flip to
                    // ADD lets redo remove the view again.
                    lastCommand.action_type = UndoBeanImpl.TYPE_ADD;
                    lastCommand.undo();
                }
                break;

                case UndoBean.TYPE_MOVE: {
                    Logger.e("--Manager Undo--->>", "Undo Move");

                    // Moving back applies start − end; a drag from 100 mm to 160 mm gives diffX =
                    // −60.
                    float diffX = lastCommand.getStartmLeftmm() - lastCommand.getEndLeftmm();
                    float diffY = lastCommand.getStartmTopmm() - lastCommand.getEndTopMm();

                    // ZZ and ZC cabinets are handled entirely by these helpers, and the method
                    // returns right away, skipping the model update and the combined-layout move
                    // below.
                    if (checkZLBUndo(lastCommand, diffX)) {
                        lastCommand.action_type = UndoBean.TYPE_MOVE;
                        lastCommand.undo();
                        return;
                    }

                    if (checkZCBUndo(lastCommand, diffX)) {
                        lastCommand.action_type = UndoBean.TYPE_MOVE;
                        lastCommand.undo();
                        return;
                    }

                    // Other views get both coordinates restored to the start values, either
                    // through the product bean and layout margins or through the action and its
                    // rules.
                    if (lastCommand.content instanceof IBehavior) {
                        /***<-- 修改 Model -->***/
                        IBehavior behavior = (IBehavior) lastCommand.content;
                        /***<-- 恢复 产品 的摆放位置 -->***/
                        behavior.getAction().getProductsBean().setM_left_mm(lastCommand.getStartmLeftmm());
                        // The bean is written before getMyLeft and getMyTop are read, and those
                        // values become the margins; the view's layout params must be
                        // RelativeLayout ones for the cast.
                        behavior.getAction().getProductsBean().setM_top_mm(lastCommand.getStartmTopmm());
                        /***<-- 修改 View -->***/
                        RelativeLayout.LayoutParams pp = (RelativeLayout.LayoutParams) lastCommand.content.getLayoutParams();
                        int left = behavior.getAction().getMyLeft();
                        int top = behavior.getAction().getMyTop();
                        pp.topMargin = top;
                        pp.leftMargin = left;
                        lastCommand.content.setLayoutParams(pp);
                    } else if (lastCommand.content instanceof ActionHolder) {
                        ActionHolder holder = (ActionHolder) lastCommand.content;
                        holder.getAction().setLeftMm(lastCommand.getStartmLeftmm());
                        holder.getAction().setTopMm(lastCommand.getStartmTopmm());
                        // Passes the values read back from the action rather than the raw start
                        // values.
                        holder.getRules().updateComponent(holder.getAction().getLeftMm(), holder.getAction().getTopMm());
                    }

                    // The int cast truncates diffY toward zero, so −12.7 becomes −12.
                    moveCompenentCombineLayout(lastCommand, (int) diffY);
                    lastCommand.action_type = UndoBean.TYPE_MOVE;
                    // Pushes the bean onto the redo stack with its type still MOVE, so redo
                    // replays it with end − start.
                    lastCommand.undo();
                }
                break;

                default:
                    Logger.e("----->>", " not matech");
                    break;
            }
        }
    }


    /**
     * 类型为 "ZZ" 的单元柜 按 X 方向移回
     *
     * @param lastCommand
     * @param diffX
     * @return 是否已处理
     */
    private boolean checkZLBUndo(UndoBeanImpl lastCommand, float diffX) {
        // Any SGB passes this first test, but only product type ZZ is handled here; other SGB
        // views fall through to the ZC check and then the general path.
        boolean isZLBMOVE = lastCommand.content instanceof SGB;
        if (isZLBMOVE) {
            /***<-- 获取当前移动的 单元柜 -->***/
            SGB movedImage = (SGB) lastCommand.content;
            if ("ZZ".equals(movedImage.getAction().getProductsBean().getProduct_type())) {
                // The float difference is truncated to int before the horizontal move.
                int finalMovedLength = (int) diffX;
                movedImage.moveX(finalMovedLength);
                return true;
            }
        }
        return false;
    }


    /**
     * 中控台 移动：调整左右两侧宽度和自身位置
     *
     * @param lastCommand
     * @param diffX
     * @return 是否已处理
     */
    private boolean checkZCBUndo(UndoBeanImpl lastCommand, float diffX) {
        boolean isZCB = lastCommand.content instanceof SGB;
        if (isZCB) {
            /***<-- 获取当前移动的 单元柜 -->***/
            SGB movedImage = (SGB) lastCommand.content;
            if ("ZC".equals(movedImage.getAction().getProductsBean().getProduct_type())) {
                // Requires the parent to be a VerticalBoardLayout with a left and a right half.
                VerticalBoardLayout hl = (VerticalBoardLayout) lastCommand.parent;
                CustomLayoutParent leftHalf = hl.getLeftCustomLayout();
                CustomLayoutParent rightHalf = hl.getRightCustomLayout();

                int oldLeftSchemeWidth = leftHalf.getScheme_width();
                int movedLength = (int) diffX;
                int finallLeftSchemeWidth = oldLeftSchemeWidth + movedLength;
                // Widens the left half and narrows the right by the same amount, so their total
                // stays fixed; widths 800 and 600 with diffX −60 become 740 and 660.
                leftHalf.setScheme_width(finallLeftSchemeWidth);

                int oldRighSchemeWidth = rightHalf.getScheme_width();
                int finalRightSchemeWidth = oldRighSchemeWidth - movedLength;
                rightHalf.setScheme_width(finalRightSchemeWidth);

                int oldComponentLeft = movedImage.getAction().getProductsBean().getM_left_mm();
                // Adds the untruncated diffX to the component's left, so m_left_mm 160 with diffX
                // −60 becomes 100.
                float finalMovedLength = oldComponentLeft + diffX;
                movedImage.getAction().getProductsBean().setM_left_mm(finalMovedLength);

                // No view is changed here; the refresh event on the app bus carries the update to
                // whatever listens for it.
                AppBus.getInstance().post(new E_ZCB_Refresh());
                return true;
            }
        }
        return false;
    }


    /**
     * For a HGB_ that has a combined component, moves that component vertically by diffY, passing
     * both the mm value and its screen-pixel conversion; other views are left alone.
     */
    private void moveCompenentCombineLayout(UndoBeanImpl command, int diffY) {
        /***<--- 组合组件 随之在 Y 方向移动 ->***/
        if (command.content instanceof HGB_) {
            HGB_ changedCombineLayout = (HGB_) command.content;
            IZLB.ZLBMOVE horizontalComponent = changedCombineLayout.getCombineComponent();
            if (horizontalComponent != null) {
                int moveY = (diffY);
                int moveYPx = CustomRoomUtil.getScreenPx(diffY);
                horizontalComponent.moveY(moveY, moveYPx, false);
            }
        }
    }


    @Override
    public void redo() {
        if (isRedoAvailable()) {
            UndoBeanImpl lastCommand = (UndoBeanImpl) redoStack.remove(redoStack.size() - 1);
            /**<-- 按操作类型 修改Action 坐标-->*/
            switch (lastCommand.action_type) {

                case UndoBean.TYPE_ADD: {
                    ((ViewGroup) lastCommand.parent).removeView(lastCommand.content);
                    // A bean typed ADD here came from undoing a removal, so redoing removes the
                    // view again and flips the type back.
                    lastCommand.action_type = UndoBeanImpl.TYPE_REMOVE;
                    lastCommand.redo();
                }
                break;


                case UndoBean.TYPE_REMOVE: {
                    ((ViewGroup) lastCommand.parent).addView(lastCommand.content);
                    lastCommand.action_type = UndoBeanImpl.TYPE_ADD;
                    lastCommand.redo();
                }
                break;

                case UndoBean.TYPE_MOVE: {
                    // Forward direction is end − start, the opposite sign to undo, and the same
                    // cabinet helpers are reused with it.
                    float diffX = lastCommand.getEndLeftmm() - lastCommand.getStartmLeftmm();
                    float diffY = lastCommand.getEndTopMm() - lastCommand.getStartmTopmm();

                    if (checkZLBUndo(lastCommand, diffX)) {
                        lastCommand.action_type = UndoBean.TYPE_MOVE;
                        lastCommand.redo();
                        return;
                    }

                    if (checkZCBUndo(lastCommand, diffX)) {
                        lastCommand.action_type = UndoBean.TYPE_MOVE;
                        lastCommand.redo();
                        return;
                    }

                    if (lastCommand.content instanceof IBehavior) {
                        /***<-- 修改 Model -->***/
                        IBehavior behavior = (IBehavior) lastCommand.content;
                        /***<-- 恢复 产品 的摆放位置 -->***/
                        behavior.getAction().getProductsBean().setM_left_mm(lastCommand.getEndLeftmm());
                        behavior.getAction().getProductsBean().setM_top_mm(lastCommand.getEndTopMm());
                        /***<-- 修改 View -->***/
                        RelativeLayout.LayoutParams pp = (RelativeLayout.LayoutParams) lastCommand.content.getLayoutParams();
                        int left = behavior.getAction().getMyLeft();
                        int top = behavior.getAction().getMyTop();
                        pp.topMargin = top;
                        pp.leftMargin = left;
                        lastCommand.content.setLayoutParams(pp);
                    } else if (lastCommand.content instanceof ActionHolder) {
                        ActionHolder holder = (ActionHolder) lastCommand.content;
                        holder.getAction().setLeftMm(lastCommand.getEndLeftmm());
                        holder.getAction().setTopMm(lastCommand.getEndTopMm());
                        holder.getRules().updateComponent(holder.getAction().getLeftMm(), holder.getAction().getTopMm());
                    }

                    moveCompenentCombineLayout(lastCommand, (int) diffY);
                    // Asks for a new layout pass on the moved view once the model and margins are
                    // changed.
                    lastCommand.content.requestLayout();
                    lastCommand.action_type = UndoBean.TYPE_MOVE;
                    // Pushes the bean back onto the undo stack.
                    lastCommand.redo();
                }
                break;

                default:
                    break;
            }
        }
    }


    public boolean isUndoAvailable() {
        // Guards the pop in undo, so an empty stack makes undo do nothing.
        return undoStack.size() > 0;
    }


    public boolean isRedoAvailable() {
        return redoStack.size() > 0;
    }

    public void addToUndoStack(UndoBean command) {
        // Null commands are ignored.
        if (command != null) {
            undoStack.add(command);
        }
    }


    public void addToRedoStack(UndoBean command) {
        if (command != null)
            redoStack.add(command);
    }


    public void resetRedoStack() {
        // Called by UndoBeanImpl.add whenever a fresh action is recorded.
        redoStack.clear();
    }

}

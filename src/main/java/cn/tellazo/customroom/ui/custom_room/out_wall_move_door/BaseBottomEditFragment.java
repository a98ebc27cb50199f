/*
 * Base class for the custom-room bottom edit panels. init binds the shared layout's views and
 * wires the hide-door button, and subclasses supply the abstract open methods. The shared helpers
 * delete the selected component, move a horizontal board up or down with an undo record, or close
 * the edit module. Hide-door clicks go through SingleClickAspectJ; when it proceeds, the static
 * hidedoorClickBody toggles a door state kept in the button's tag. bindOnNavigationMangerCallBack
 * and setActonListener must run before deleteComponent, closeEditModule or a hide-door click,
 * because those use the fields without null checks.
 */
package cn.tellazo.customroom.ui.custom_room.out_wall_move_door;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomEditContract;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationMangerCallBack;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.HGB_;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.onekey_addgoods.AddGoodPrepareImpl;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnInCabinetGoodsManager;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnOutsideGoodsManager;
import cn.tellazo.customroom.ui.undoredo.UndoBeanImpl;
import cn.tellazo.customroom.ui.undoredo.UndoManagerImpl;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import java.lang.annotation.Annotation;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseBottomEditFragment<A extends BottomEditContract.OnBaseEditActionListener> extends BaseFragment {
    protected int mHeight;
    protected View clickView;

    protected A mActonListener;

    protected OnOutsideGoodsManager mOnOutsideGoodsManager;
    protected OnInCabinetGoodsManager mOnInCabinetGoodsManager;

    /**
     * Both arguments are required and each null one throws NullPointerException. Returns this so
     * calls can be chained.
     */
    public BaseBottomEditFragment bindOnNavigationMangerCallBack(OnNavigationMangerCallBack mangerCallBack, OnNavigationMangerCallBack.OnCustomRoomModelListener modelListener) {
        if (mangerCallBack == null) {
            throw new NullPointerException("OnNavigationMangerCallBack : mangerCallBack can't be null.");
        }
        if (modelListener == null) {
            throw new NullPointerException("OnNavigationMangerCallBack.OnCustomRoomModelListener : modelListener can't be null.");
        }
        this.mOnNavigationMangerCallBack = mangerCallBack;
        this.mRoomModelListener = modelListener;
        return this;
    }

    protected OnNavigationMangerCallBack mOnNavigationMangerCallBack;
    protected OnNavigationMangerCallBack.OnCustomRoomModelListener mRoomModelListener;

    public A getActonListener() {
        return mActonListener;
    }

    /**
     * Returns this for chaining. A null listener is accepted here, but closeEditModule and the
     * hide-door click would then throw.
     */
    public BaseBottomEditFragment setActonListener(A mActonListener) {
        this.mActonListener = mActonListener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_enviroment_editbutton;
    }


    protected ImageView mIvCloseLine;


    protected ImageView mIvCloseMovecabinet;


    public abstract void openEditComponentModule(boolean outOrInSizeLine, OnOperatorCallBack mOnOperatorCallBack);

    protected LinearLayout mLlBUpdownParent;
    protected LinearLayout mLlMovecabinetParent;

    public ImageView mIvCancelboard;
    public ImageView mIvHidedoor;

    /**
     * Any view whose id is absent from the inflated layout stays null. Only mIvHidedoor is checked
     * before use.
     */
    @Override
    protected void init() {
        mIvCloseLine = (ImageView) findViewById(R.id.iv_close_line);

        mLlMovecabinet = (ViewGroup) findViewById(R.id.ll_movecabinet);
        mIvCloseMovecabinet = (ImageView) findViewById(R.id.iv_close_movecabinet);
        mLlMovecabinetParent = (LinearLayout) findViewById(R.id.ll_movecabinet_parent);
        mLlBUpdownParent = (LinearLayout) findViewById(R.id.ll_b_updown_parent);

        mIvCancelboard = (ImageView) findViewById(R.id.iv_cancelboard);
        mIvHidedoor = (ImageView) findViewById(R.id.iv_hidedoor);

        if (mIvHidedoor != null) {
            // The lambda passes the field rather than the click argument, and going through
            // onMIvHidedoorClicked lets the single-click aspect run first.
            mIvHidedoor.setOnClickListener(view -> onMIvHidedoorClicked(mIvHidedoor));
        }
    }


    public void cancelBoardControl(boolean visible) {
    }

    protected ViewGroup mLlMovecabinet;

    public abstract void openMoveCabinet();

    public abstract boolean openEditModule(View mClickView);

    public abstract void showSizeClickView(View clickView);

    public abstract void openSizeLine();

    /**
     * mClickView must be non-null: the type branches skip null, but invalidate below would throw.
     * HGB_ only opens its dialog here, while BZGood is removed from both the layout and the
     * AddGoodPrepareImpl registry. Other types skip removal but still get the redraw reset.
     */
    protected void deleteComponent(ViewGroup mCustomLayout, IBehavior mIBehavior, View mClickView) {

        if (mClickView instanceof HGB_) {
            ((HGB_) mClickView).showDialog();
        } else if (mClickView instanceof SGB) {
            ((SGB) mClickView).remove();
        } else if (mClickView instanceof BZGood) {
            mCustomLayout.removeView(mClickView);
            AddGoodPrepareImpl.getInstance().removeView(mClickView);
        }


        mIBehavior.setDraw(false);
        mClickView.invalidate();


        if (mCustomLayout instanceof CustomLayoutParent) {
            ((CustomLayoutParent) mCustomLayout).setDrawAllView(false);
            mCustomLayout.invalidate();
        }
        // Needs mOnNavigationMangerCallBack from bindOnNavigationMangerCallBack.
        mOnNavigationMangerCallBack.openAll();

        // Clearing the tag makes the next hide-door click read as false, the same as a first
        // click.
        if (mIvHidedoor != null) {
            mIvHidedoor.setTag(null);
        }
    }


    protected void upComponent(CustomLayoutParent mCustomLayout, IBehavior mIBehavior, View mClickView) {
        // A negative offset lowers the top value, moving the board up, in the same units as
        // M_top_mm.
        int offset = -32;


        move(mCustomLayout, mIBehavior, mClickView, offset);
    }

    /**
     * mClickView must be an HGB_ inside a CustomLayoutParent, or the casts throw. The candidate
     * top comes from viewCanDragDistance. If rule accepts the offset, the board moves by the full
     * offset; otherwise the fallback branches below decide whether it moves at all.
     */
    private void move(CustomLayoutParent mCustomLayout, IBehavior mIBehavior, View mClickView, int offset) {
        mIBehavior.setDraw(true);
        mCustomLayout.invalidate();
        int oldTopMM = mIBehavior.getAction().getProductsBean().getM_top_mm();
        int topMM = mCustomLayout.viewCanDragDistance(mClickView, oldTopMM, offset);
        mIBehavior.getAction().setMyTop(topMM);

        HGB_ mHorizontalBoardLayout = (HGB_) mClickView;



        mCustomLayout.checkIntersects(mHorizontalBoardLayout);

        // Failure branches write oldTopMM back into the products bean so the rejected move leaves
        // no trace.
        if (!mHorizontalBoardLayout.rule(offset)) {


            int spaceTopMM = mHorizontalBoardLayout.topSpace();
            mHorizontalBoardLayout.topSpace();




            if (offset < 0) {


                // A null result means no baseline child blocks the board from above, so it may
                // still close the remaining gap.
                Object data = ((CustomLayoutParent) mHorizontalBoardLayout.getParent()).layoutHelper.getYBeforeChildBaseLine(mHorizontalBoardLayout, true);
                if (data == null) {

                    // The quotient is the sign of offset, which is safe here because offset is
                    // negative. Example: offset -32, spaceTopMM 10 gives -1 * 10 = -10, so an
                    // oldTopMM of 500 becomes 490.
                    int resultOffset = offset / Math.abs(offset) * spaceTopMM;
                    int currentMM = oldTopMM + resultOffset;
                    mHorizontalBoardLayout.getAction().getProductsBean().setM_top_mm(currentMM);
                    mCustomLayout.setParams(mClickView);
                    mHorizontalBoardLayout.moveY(resultOffset, CustomRoomUtil.getScreenPx(resultOffset), true);
                    // An undo record is added only when the board actually moved.
                    addToUndoStack(mClickView, mIBehavior, oldTopMM);
                } else {


                    mIBehavior.getAction().getProductsBean().setM_top_mm(oldTopMM);
                }
            } else if (offset > 0) {

                // Downward moves have no partial-gap fallback and are simply reverted.
                mIBehavior.getAction().getProductsBean().setM_top_mm(oldTopMM);
            }


        } else {


            mCustomLayout.setParams(mClickView);
            mHorizontalBoardLayout.moveY(offset, CustomRoomUtil.getScreenPx(offset), true);
            addToUndoStack(mClickView, mIBehavior, oldTopMM);
        }
    }

    /**
     * The new top is read from the bean, so this must run after the bean has been updated. The
     * left value stays the same on both sides because only vertical moves are recorded.
     */
    private void addToUndoStack(View mClickView, IBehavior mIBehavior, int oldTopMM) {
        UndoBeanImpl mUndoBean = new UndoBeanImpl(mClickView, mClickView.getParent(), 4097);
        float oldLeftMM = mIBehavior.getAction().getProductsBean().getM_left_mm();
        mUndoBean.move(oldLeftMM, oldTopMM, oldLeftMM, mIBehavior.getAction().getProductsBean().getM_top_mm());

        UndoManagerImpl.getInstance().addToUndoStack(mUndoBean);
    }

    protected void downComponent(CustomLayoutParent mCustomLayout, IBehavior mIBehavior, View mClickView) {
        // A positive offset raises the top value, moving the board down.
        int offset = 32;


        move(mCustomLayout, mIBehavior, mClickView, offset);
    }

    /**
     * Uses both mActonListener and mOnNavigationMangerCallBack, so both must already be set.
     */
    protected void closeEditModule(ViewGroup mCustomLayout, IBehavior mIBehavior, View mClickView) {

        mIBehavior.setDraw(false);
        if (mCustomLayout instanceof CustomLayoutParent) {
            ((CustomLayoutParent) mCustomLayout).setDrawAllView(false);
            mCustomLayout.invalidate();
        }
        mClickView.invalidate();
        mActonListener.onCloseEditMoudule();
        mOnNavigationMangerCallBack.openAll();
    }

    public abstract void openMoveCabinet(Map<String, Object> params);

    public ImageView getmIvCloseLine() {
        return mIvCloseLine;
    }


    /**
     * Static join-point description for executions of onMIvHidedoorClicked. It is built once when
     * the class loads and is passed to Factory.makeJP on every click.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart hidedoorClickJp = null;

    /**
     * Filled lazily by reflection on the first click, then reused.
     */
    private static Annotation hidedoorClickAnnotation;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("BaseBottomEditFragment.java",
                BaseBottomEditFragment.class);

        hidedoorClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "onMIvHidedoorClicked", "cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment", "android.view.View",
                "view", "", "void"), 261);
    }

    /**
     * A null tag counts as false, and any other tag must be a Boolean or the cast throws. The
     * current state is reported to the listener and its negation is stored for the next click.
     * Example: on the first click the tag is null, so onShowDoor(false) is called and the state
     * becomes true; the second click then calls onShowDoor(true) and sets false.
     */
    static final void hidedoorClickBody(BaseBottomEditFragment fragment, View view, JoinPoint joinPoint) {

        boolean isUnHideDoor;
        Object tag = view.getTag();

        isUnHideDoor = tag != null;
        if (tag != null) {
            isUnHideDoor = (boolean) tag;
        }
        fragment.mActonListener.onShowDoor(isUnHideDoor);
        //交替切换门的显示/隐藏按钮状态

        fragment.setNextHideDoorButtonState(!isUnHideDoor);
    }


    /**
     * true shows the show-door image and stores Boolean true in the tag, which hidedoorClickBody
     * reads on the next click.
     */
    public void setNextHideDoorButtonState(boolean isUnHideDoor) {
        if (mIvHidedoor != null) {
            mIvHidedoor.setImageResource(isUnHideDoor ? R.mipmap.custom_btn_showdoor : R.mipmap.custom_btn_hidedoor);
            mIvHidedoor.setTag(isUnHideDoor);
        }
    }

    /**
     * The button's body never runs directly: the closure carries this, the view and the join
     * point, and SingleClickProcess decides whether to proceed into hidedoorClickBody.
     */
    @onSingleClick(0L)
    public void onMIvHidedoorClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hidedoorClickJp, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            // 点击经 SingleClickAspectJ 切面处理后再执行 hidedoorClickBody
            ProceedingJoinPoint proceedingJoinPoint = new BaseBottomEditFragment$HidedoorClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = hidedoorClickAnnotation;
            if (annotation == null) {
                // This can throw NoSuchMethodException, which is handled by the catch below.
                annotation = BaseBottomEditFragment.class.getDeclaredMethod("onMIvHidedoorClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                hidedoorClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves the method unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // 不包装直接抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable is
        // thrown. The declared RuntimeException return only lets callers write throw, because the
        // method never returns.
        throw (T) thrown;
    }
}

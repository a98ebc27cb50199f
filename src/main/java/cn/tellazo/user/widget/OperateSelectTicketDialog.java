/*
 * Bottom-anchored coupon picker. setItem hands it a GouponInfo list and a callback, and the list
 * is shown through a SelectTicketAdapter. Both the close icon and the confirm text report the
 * chosen user coupon ID and a use-coupon flag through OperaterListener. The chosen coupon is read
 * from whichever item has is_default equal to 1, while the "don't use" checkbox clears every such
 * flag and empties the ID. setItem must run before any click, because the listener and the list
 * are only assigned there.
 */
package cn.tellazo.user.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.GouponInfo;
import cn.tellazo.user.R;
import cn.tellazo.user.ui.SelectTicketAdapter;

import java.util.List;

//选择优惠券
public class OperateSelectTicketDialog extends Dialog
{
    private View mainView;
    private Context mContext;
    private ImageView mCloseIV;
    private TextView  mSureTV;

    private SelectTicketAdapter ticketAdapter;

    private OperaterListener listener;

    /**
     * True means a coupon is to be applied; it is forced false whenever the ID is still empty at
     * click time.
     */
    private boolean isMakeTicket  = true;
    /**
     * Stays null until an item with is_default 1 is found or the checkbox sets it to the empty
     * string; TextUtils.isEmpty treats both the same.
     */
    private String  selectUserGouponID;

    private CheckBox        mUnMakeTicketCB;
    private RecyclerView    mSwipeTargetRV;
    private List<GouponInfo> gouponInfos;

    public OperateSelectTicketDialog(Context context)
    {
        super(context, R.style.Theme_Hold_Dialog_Base);
        setCanceledOnTouchOutside(true);
        this.mContext = context;
        init();
    }


    public OperateSelectTicketDialog(Context context, int themeResId)
    {
        super(context, themeResId);
        this.mContext = context;
        setCanceledOnTouchOutside(true);
        init();
    }


    protected OperateSelectTicketDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        setCanceledOnTouchOutside(true);
        init();
    }


    private void init()
    {
        mainView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_ticket_layout, null);
        setContentView(mainView);

        mCloseIV = (ImageView) mainView.findViewById(R.id.close_iv);
        mSureTV= (TextView) mainView.findViewById(R.id.sure_tv);
        mUnMakeTicketCB = (CheckBox) mainView.findViewById(R.id.unmake_ticket_cb);
        mSwipeTargetRV = (RecyclerView) mainView.findViewById(R.id.swipe_target);

        // Reads the selection, closes the dialog, then reports it; if no item is marked default
        // and no earlier ID exists, the callback gets a null or empty ID together with false.
        mCloseIV.setOnClickListener(v ->
        {
            getDefaultCheckTicket();
            dismiss();
            cancel();

            if (TextUtils.isEmpty(selectUserGouponID)){//没有选中优惠券，不使用优惠券
                isMakeTicket = false;
            }

            listener.operater(selectUserGouponID,isMakeTicket);
        });

        // Reports the same way as the close icon, except that the dialog is closed before the
        // selection is read; the callback still runs last.
        mSureTV.setOnClickListener(v ->
        {
            dismiss();
            cancel();
            getDefaultCheckTicket();
            if (TextUtils.isEmpty(selectUserGouponID)){//没有选中优惠券，不使用优惠券
                isMakeTicket = false;
            }

            listener.operater(selectUserGouponID,isMakeTicket);
        });

        // Checking clears is_default on every coupon and rebuilds the adapter over the same list,
        // so no row is marked as chosen; unchecking only re-enables coupon use and leaves the list
        // and the ID unchanged.
        mUnMakeTicketCB.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked){
                isMakeTicket = false;
                selectUserGouponID = "";
                for (int i = 0; i < gouponInfos.size(); i++)
                {
                    GouponInfo gouponInfo = gouponInfos.get(i);
                    gouponInfo.setIs_default(0);
                    // set puts back the same object, so the list keeps its entries and only their
                    // flags change.
                    gouponInfos.set(i,gouponInfo);
                }

                ticketAdapter = new SelectTicketAdapter(gouponInfos,mSwipeTargetRV,mUnMakeTicketCB);
                mSwipeTargetRV.setLayoutManager(new LinearLayoutManager(getContext()));
                mSwipeTargetRV.setAdapter(ticketAdapter);
            }else {
                isMakeTicket = true;

            }
        });

    }
    /**
     * Scans the adapter's data and keeps the ID of the last item whose is_default is 1. For
     * example, flags [0,1,0] select the second item's user_coupon_id as a string and set
     * isMakeTicket true. If no flag is 1, both fields keep their previous values.
     */
    private void getDefaultCheckTicket(){
        for (int i = 0; i < ticketAdapter.getData().size(); i++) {
            GouponInfo forItem = ticketAdapter.getData().get(i);
            if (forItem.getIs_default() == 1){
                selectUserGouponID = String.valueOf(forItem.getUser_coupon_id());
                isMakeTicket = true;
            }
        }
    }
    @Override
    public void show()
    {
        // Gravity and the DialogPopupAnimation style are set on the window before super.show();
        // the width is then widened to the full screen width.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置窗口位置
        dialogWindow.setWindowAnimations(R.style.DialogPopupAnimation);
        super.show();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = QMUIDisplayHelper.getScreenWidth(mContext);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Stores the callback and the list and attaches a fresh adapter with a vertical
     * LinearLayoutManager; calling it again replaces both.
     */
    public void setItem(List<GouponInfo> gouponInfos, OperaterListener listener)
    {
        this.listener = listener;
        this.gouponInfos = gouponInfos;

        ticketAdapter = new SelectTicketAdapter(gouponInfos,mSwipeTargetRV,mUnMakeTicketCB);
        mSwipeTargetRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mSwipeTargetRV.setAdapter(ticketAdapter);

    }

    /**
     * Receives the selected user coupon ID (null or empty when none is chosen) and whether a
     * coupon should be applied.
     */
    public interface OperaterListener
    {
        void operater(String userGouponID, boolean isMakeEnable);
    }
}

/*
 * Shows each ActiveInfo.Active in the adapter's list as one image row, reusing row views through a
 * ViewHolder stored as the view's tag.
 */
package cn.tellazo.store.ui.active.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellazo.dklibrary.dkbase.base.IBaseAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.ActiveInfo;
import cn.tellazo.store.R;

public class ActiveAdapter extends IBaseAdapter<ActiveInfo.Active> {
    /**
     * 构造方法
     * 初始化Context
     *
     * @param context
     */
    public ActiveAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        if (view == null) {
            mViewHolder = new ViewHolder();
            // The layout is inflated without a parent, so the root's layout params from XML are
            // not applied, and the image size is set in code below.
            view = mInflater.inflate(R.layout.item_active_layout, null);
            mViewHolder.mActiveIV = view.findViewById(R.id.active_iv);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        ActiveInfo.Active active = mList.get(i);
        // Width is the screen width minus 30dp and height is 0.357 of that width, truncated; on a
        // 1080px screen at density 3 this gives 1080 - 90 = 990 wide and 353 high.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(mContext) - QMUIDisplayHelper.dp2px(mContext, 30), (int) ((QMUIDisplayHelper.getScreenWidth(mContext) - QMUIDisplayHelper.dp2px(mContext, 30)) * 0.357));
        mViewHolder.mActiveIV.setLayoutParams(layoutParams);
        PicUtil.setNormalPhoto(mViewHolder.mActiveIV, active.getImage(), R.mipmap.ic_placeholder_case);
        return view;
    }

    class ViewHolder {
        ImageView mActiveIV;
    }
}

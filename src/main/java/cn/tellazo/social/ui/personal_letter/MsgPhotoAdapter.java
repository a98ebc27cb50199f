/*
 * Shows a set of image cells in which every cell gets the same fixed drawable. The item strings
 * are never read, so only the size of the list matters. MsgAdapter fills it with mockDatas(count)
 * using a message's image count.
 */
package cn.tellazo.social.ui.personal_letter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.social.R;

import java.util.ArrayList;
import java.util.List;

public class MsgPhotoAdapter extends BaseRecyclerAdapter<String, MsgPhotoAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_msg_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String s, int position) {
        holder.mIvIma.setImageResource(R.drawable.social_image_case);
    }

    /**
     * Returns count entries. A count of zero or less gives an empty list, and MsgAdapter only
     * calls this when the count is above zero.
     */
    public static List<String> mockDatas(int count) {
        List<String> mds = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            mds.add("");
        }

        return mds;

    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_ima)
        ImageView mIvIma;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

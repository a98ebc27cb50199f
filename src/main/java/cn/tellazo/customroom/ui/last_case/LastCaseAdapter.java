/*
 * Renders LastCase items as rows with an image, a title and a time. onCreateItemHolder inflates
 * the row layout into a ViewHolder, whose fields are then bound by id. onBindViewHolder passes
 * each item to that holder. mockDatas builds the batches the presenter delivers.
 */
package cn.tellazo.customroom.ui.last_case;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.LastCase;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LastCaseAdapter extends BaseRecyclerAdapter<LastCase, LastCaseAdapter.ViewHolder> {


    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // but leaves the attaching to the RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.custom_item_rv_last_case, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, LastCase data, int position) {
        holder.bindData(data);
    }

    public static List<LastCase> mockDatas() {
            List<LastCase> infos = new ArrayList<>();
            // Each call returns ten new, empty LastCase objects.
            for (int i = 0; i < 10; i++) {
                LastCase info = new LastCase();
                infos.add(info);
        }
        return infos;
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_ima)
        ImageView mIvIma;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bindData(LastCase data) {

            mIvIma.setBackgroundResource(R.color.red_35_23);
            mTvTitle.setText("我的方案02");
            mTvTime.setText("2017-07-01");

        }
    }
}

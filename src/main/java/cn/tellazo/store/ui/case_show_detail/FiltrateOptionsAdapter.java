/*
 * Shows each filter option's name in a grid cell and marks at most one selected cell with an
 * image. The adapter keeps the selected position in one shared field. Each holder's name click
 * toggles that field and refreshes the affected rows so bindData redraws their marks. It then
 * forwards the tap to the adapter's item-click listener.
 */
package cn.tellazo.store.ui.case_show_detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.pojo.store.remote.FiltrateOptionCase;
import cn.tellazo.store.R;

public class FiltrateOptionsAdapter extends BaseRecyclerAdapter<FiltrateOptionCase, FiltrateOptionsAdapter.ViewHolder> {
    /**
     * Index of the marked item, or -1 when nothing is marked.
     */
    private int select = -1;

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, FiltrateOptionCase data, int position) {

        holder.bindData(data, position);

        // bindEvent runs on every bind, so a reused holder gets a listener tied to the item and
        // position just bound.
        holder.bindEvent(holder, data, position);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_ima)
        ImageView mIvIma;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_rv_filtrate_option, parent, false));
        }

        @OnClick(R.id.tv_name)
        public void onClick(View view) {
            Toast.makeText(view.getContext(), mTvName.getText().toString(), Toast.LENGTH_SHORT).show();
        }

        private void bindData(FiltrateOptionCase data, int position) {
            mTvName.setText(data.getName());
            mIvIma.setVisibility(select == position ? View.VISIBLE : View.GONE);
        }

        public void bindEvent(FiltrateOptionsAdapter.ViewHolder vh, FiltrateOptionCase data, int position) {
            // Setting a listener here replaces any earlier one on mTvName. Example: with select at
            // 2, tapping position 5 sets select to 5 and refreshes rows 2 and 5; tapping 5 again
            // sets it to -1 and refreshes only row 5.
            mTvName.setOnClickListener(view -> {
                int oldSelect = getAdapter().select;
                getAdapter().select = oldSelect == position ? -1 : position;
                //两项都通知 notifydatasetchange改变整个列表的样式
                if (oldSelect != -1) {
                    getAdapter().notifyItemChanged(oldSelect);
                }
                if (getAdapter().select != -1) {
                    getAdapter().notifyItemChanged(getAdapter().select);
                }
                // Called whether the tap marked or cleared the item, so the listener sees every
                // tap.
                getAdapter().mOnItemClickListener.onItemClick(vh, data, position);
            });
        }

        private FiltrateOptionsAdapter getAdapter() {
            return FiltrateOptionsAdapter.this;
        }


    }
}

/*
 * Shows job openings as a list. Each row holder inflates the item layout, fills four text views
 * from a JoinUsBean, and passes row taps to the adapter's item click listener. The two overrides
 * create a holder and hand each item and its position to it: text is filled first, then the click
 * handler is attached. mockDatas supplies six sample openings that differ only in their position
 * title.
 */
package cn.tellazo.user.ui.personalinfo.setting.join_us;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;

import java.util.ArrayList;
import java.util.List;

public class JoinUsAdapter extends BaseRecyclerAdapter<JoinUsAdapter.JoinUsBean, JoinUsAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, JoinUsBean data, int position) {
        holder.bindData(data, position);
        holder.bindEvent(data, position);
    }

    /**
     * Every entry shares the same conditions, salary and time value of 1000000. A new ArrayList is
     * built on each call, so callers may add to or remove from it.
     */
    public static List<JoinUsBean> mockDatas() {
        List<JoinUsBean> list = new ArrayList<>();
        list.add(new JoinUsBean().setPositon("UI/UE设计师").setConditions("5-10年 | 本科").setSalary("8-10k").setTime(1000000));
        list.add(new JoinUsBean().setPositon("3D建模动效师").setConditions("5-10年 | 本科").setSalary("8-10k").setTime(1000000));
        list.add(new JoinUsBean().setPositon("安卓开发工程师").setConditions("5-10年 | 本科").setSalary("8-10k").setTime(1000000));
        list.add(new JoinUsBean().setPositon("IOS开发工程师").setConditions("5-10年 | 本科").setSalary("8-10k").setTime(1000000));
        list.add(new JoinUsBean().setPositon("php开发工程师").setConditions("5-10年 | 本科").setSalary("8-10k").setTime(1000000));
        list.add(new JoinUsBean().setPositon("前端开发工程师").setConditions("5-10年 | 本科").setSalary("8-10k").setTime(1000000));
        return list;
    }

    /**
     * A plain job-opening record. Each setter returns this, so an entry can be built in one
     * chained expression as mockDatas does. The time value is only ever passed to
     * TimeUtil.friendly_time for display.
     */
    static class JoinUsBean {

        /**
         * 岗位名称
         */
        private String positon;

        /**
         * 经验与学历要求
         */
        private String conditions;

        /**
         * 发布时间
         */
        private long time;

        /**
         * 工资范围
         */
        private String salary;

        public String getPositon() {
            return positon;
        }

        public JoinUsBean setPositon(String positon) {
            this.positon = positon;
            return this;
        }

        public String getConditions() {
            return conditions;
        }

        public JoinUsBean setConditions(String conditions) {
            this.conditions = conditions;
            return this;
        }

        public long getTime() {
            return time;
        }

        public JoinUsBean setTime(long time) {
            this.time = time;
            return this;
        }

        public String getSalary() {
            return salary;
        }

        public JoinUsBean setSalary(String salary) {
            this.salary = salary;
            return this;
        }
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R2.id.tv_salary)
        TextView mTvSalary;

        @BindView(R2.id.tv_title)
        TextView mTvTitle;

        @BindView(R2.id.tv_subtitle)
        TextView mTvSubtitle;

        @BindView(R2.id.tv_time)
        TextView mTvTime;


        /**
         * The row layout is inflated with attachToRoot false because the RecyclerView adds the row
         * to the parent itself; attaching it here as well would fail.
         */
        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.user_item_rv_join_us, parent, false));
        }

        /**
         * Each string field goes through StringUtil.safeString before display, and the long time
         * goes through TimeUtil.friendly_time. The position argument is not used here.
         */
        public void bindData(JoinUsBean data, int position) {
            mTvTitle.setText(StringUtil.safeString(data.getPositon()));
            mTvSalary.setText(StringUtil.safeString(data.getSalary()));
            mTvSubtitle.setText(StringUtil.safeString(data.getConditions()));
            mTvTime.setText(TimeUtil.friendly_time(data.getTime()));
        }

        public void bindEvent(JoinUsBean data, int position) {

            // The listener is checked when the click happens, not when the row is bound, so one
            // set after binding still receives taps. It receives this holder along with the data
            // and position captured at bind time.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(ViewHolder.this, data, position);
                }
            });
        }


    }
}

/*
 * Shows the tracking detail of one delivery. initComponents creates a Presenter and attaches this
 * activity. initData sets up the list of steps and asks the presenter for the detail of
 * logisticsId. onLogistDetail then fills the order number, sender, contact and type, and hands the
 * steps to the adapter, while a failed request shows an empty-state view instead. The inner
 * decoration draws a timeline beside the list, and the contact number kept from the detail feeds
 * the dial button.
 */
package cn.tellazo.social.ui.distribution_detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.DKLinearLayoutManager;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.social.remote.msg.LogistDetail;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.autolayout.utils.AutoUtils;

@Route(path = "/social/DistributionDetailActivity")
public class DistributionDetailActivity extends BaseActivity implements Contract.View {
    @BindView(R2.id.tv_number)
    TextView mTvNumber;
    @BindView(R2.id.iv_header)
    DkUserImageView mIvHeader;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.rv_msgs)
    RecyclerView mRvMsgs;
    @BindView(R2.id.tv_type)
    TextView mTvType;
    @BindView(R2.id.tvs_name)
    TextView mTvsName;
    /**
     * Set from the launching intent by the ARouter injector; it is null if the caller passed no
     * "logistics_id".
     */
    @Autowired(name = "logistics_id")
    String logisticsId;

    /**
     * Created and attached in initComponents, detached in onDestroy; initData dereferences it, so
     * initComponents has to run first.
     */
    private Contract.Presenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.social_activity_distribution_detail;
    }

    @Override
    public void addTitleType() {
        addTextTitle("物流详情");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    private DistributionDetailAdapter distributionDetailAdapter;

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        // The adapter is created only here, so onLogistDetail, which feeds it, must not arrive
        // before initData.
        distributionDetailAdapter = new DistributionDetailAdapter();

        mRvMsgs.setLayoutManager(new DKLinearLayoutManager(this));
        mRvMsgs.setAdapter(distributionDetailAdapter);
        // The decoration both reserves the left inset and bottom gap of each row and paints the
        // timeline into them.
        mRvMsgs.addItemDecoration(new DistributionDetailItemDecoration(this));

        // The reply comes back asynchronously through onLogistDetail on success or error on
        // failure.
        mPresenter.getLogisticsDetail(logisticsId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initComponents has created the
        // presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Set only when a detail with a contact has arrived; until then it is null and the dial button
     * just logs.
     */
    String phoneNum;

    @OnClick({R2.id.iv_call})
    public void onViewClicked(View view) {
        //联系人拨打电话
        if (phoneNum!=null&&!phoneNum.isEmpty()){
            // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
            // call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        }else{
            Logger.e("phoneNum ==null or isEmpty.");
        }


    }

    @Override
    protected Object generateView() {
        return findViewById(R.id.content);
    }

    @Override
    public void onLogistDetail(LogistDetail logistDetail) {
        // The header always shows the placeholder image; nothing from the detail changes it.
        mIvHeader.setImageResource(R.mipmap.placeholder_head);

        mTvNumber.setText(StringUtil.safeString(logistDetail.getOrder_num()));
        // The distribution_sender template is filled with the detail's type, the same value used
        // for mTvType below.
        mTvsName.setText(getResources().getString(R.string
                .distribution_sender, StringUtil.safeString(logistDetail.getType())));

        LogistDetail.ContactBean contactBean = logistDetail.getContact();
        if (contactBean != null) {
            mTvName.setText(StringUtil.safeString(contactBean.getContact_name()));
            // The number is stored unchecked; onViewClicked rejects a null or empty one.
            phoneNum=contactBean.getContact_number();
        }

        // The formatted distribution_type string is parsed as HTML, so markup in the resource
        // styles the shown text.
        mTvType.setText(Html.fromHtml(getResources().getString(R.string
                .distribution_type, StringUtil.safeString(logistDetail.getType()))));

        // Hands the detail's list of steps to the adapter, which shows one row per step.
        distributionDetailAdapter.loadMore(logistDetail.getDetail());
    }

    @Override
    public void error(Throwable t) {
        super.error(t);
        // After the base class has handled the failure, the content area is replaced by the
        // no-data illustration and text.
        showEmpty(R.mipmap.ill_nogoods, R.string.nodata);
    }


    /**
     * Draws a vertical timeline in the left inset: a divider under each row, a grey track, a
     * two-tone blue dot for the first step and a grey dot for every other step.
     */
    private class DistributionDetailItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Each size passes through AutoUtils.getPercentWidthSize, which scales a design-width
         * value to the current screen width.
         */
        private int greyRadius = AutoUtils.getPercentWidthSize(7);
        private int blueRadius = AutoUtils.getPercentWidthSize(13);
        /**
         * blueRadius2 is 2 units larger than blueRadius, so the inner dot drawn over the outer one
         * leaves a ring 2 units wide.
         */
        private int blueRadius2 = AutoUtils.getPercentWidthSize(15);
        private int lineWidth = AutoUtils.getPercentWidthSize(2);
        /**
         * lineLeft is the x of the track and of every dot; lineTop is the y offset of a dot from
         * its row's top.
         */
        private int lineLeft = AutoUtils.getPercentWidthSize(54);
        private int lineTop = AutoUtils.getPercentWidthSize(40);
        private int stepWidth = AutoUtils.getPercentWidthSize(2);
        /**
         * Both the left inset of each row and the x where each divider starts, so dividers never
         * cross the timeline.
         */
        private int leftMargin = AutoUtils.getPercentWidthSize(104);
        private Paint greyPaint = new Paint();
        private Paint linePaint;
        private Paint bluePaint;
        private Paint bluePaint2;

        DistributionDetailItemDecoration(Context context) {
            greyPaint.setColor(context.getResources().getColor(R.color.grey_d8));
            greyPaint.setAntiAlias(true);
            // greyPaint strokes the track with width stepWidth and also fills the grey dots, since
            // drawCircle uses the default fill style.
            greyPaint.setStrokeWidth(stepWidth);

            linePaint = new Paint();
            linePaint.setColor(context.getResources().getColor(R.color.divider));
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(lineWidth);

            bluePaint = new Paint();
            bluePaint.setColor(context.getResources().getColor(R.color.blue_2ff));
            bluePaint.setAntiAlias(true);

            bluePaint2 = new Paint();
            bluePaint2.setColor(context.getResources().getColor(R.color.blue_ff_23));
            bluePaint2.setAntiAlias(true);


        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);

                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider is centred in the lineWidth gap that getItemOffsets leaves under the
                // row; with bottom 300, no margin and lineWidth 2, top is 301 and the 2-wide
                // stroke covers 300 to 302.
                int top = child.getBottom() + params.bottomMargin + lineWidth / 2;
                int bottom = top + lineWidth;
                c.drawLine(leftMargin, top, right, top, linePaint);

                // The adapter position, not the child index, picks the dot style, because after
                // scrolling the first visible child need not be the first step.
                int position = parent.getChildAdapterPosition(child);

                if (position == 0) {
                    // With a single step there is nothing to connect, so only the blue dot is
                    // drawn.
                    if (state.getItemCount() != 1) {
                        c.drawLine(lineLeft, lineTop, lineLeft, bottom, greyPaint);
                    }
                    // The larger outer circle is drawn first so the inner dot lands on top of it.
                    c.drawCircle(lineLeft, lineTop, blueRadius2, bluePaint2);
                    c.drawCircle(lineLeft, lineTop, blueRadius, bluePaint);
                } else {
                    // The track starts just above the row so it joins the previous row's segment.
                    // For the last step it stops at that row's dot, and for any other step it runs
                    // into the gap below; with top 400, lineTop 40 and lineWidth 2, the last row's
                    // track spans 399 to 440.
                    c.drawLine(lineLeft, child.getTop() - lineWidth / 2, lineLeft, position == state.getItemCount() - 1 ? (child.getTop() + lineTop) : (child.getBottom() + lineWidth / 2), greyPaint);
                    // The dot is drawn after the track, so it covers the line where they meet.
                    c.drawCircle(lineLeft, child.getTop() + lineTop, greyRadius, greyPaint);
                }

            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The left inset makes room for the timeline, and the bottom gap of lineWidth is where
            // onDraw paints the divider.
            outRect.left = leftMargin;
            outRect.bottom = lineWidth;

        }
    }
}

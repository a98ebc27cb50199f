/*
 * Shows demand items in a RecyclerView, with each row showing the title, creation time, reward and
 * a send area that holds a count or status label. The adapter's type and state are fixed at
 * construction; they choose the labels in bindData and which screen the send area opens. Clicks
 * reach the holder's public handlers, which hand control to the single-click aspect, and the
 * detail handler then also passes through the login-check aspect. Each handler body reads the bean
 * last stored by bindData and navigates through ARouter with the demand id as a string extra.
 */
package cn.tellazo.demand.ui.my_demand;

import android.annotation.SuppressLint;
import android.support.annotation.IntRange;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.pojo.remote.MyDemandOrContributionsListCase;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.CheckLogin;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyDemandAdapter extends BaseRecyclerAdapter<MyDemandOrContributionsListCase.ListsBean, MyDemandAdapter.ViewHolder> {

    /**
     * Only type 0 gets the counted or completed labels and is_self true; any other value shows the
     * fixed sent-list label and opens the project list with is_self false.
     */
    private final int type;
    /**
     * Compared only against Contract.DemandState.SUCESS_OR_COMPLETE, and only together with type
     * 0; every other state follows the non-complete branches.
     */
    private final int state;

    public MyDemandAdapter(@IntRange(from = 0, to = 1) int type, @IntRange(from = Contract.DemandState.PROCESS, to = Contract.DemandState.SUCESS_OR_COMPLETE) int state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public MyDemandAdapter.ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return new MyDemandAdapter.ViewHolder(layoutInflater, viewGroup);
    }

    @Override
    public void onBindViewHolder(MyDemandAdapter.ViewHolder viewHolder, MyDemandOrContributionsListCase.ListsBean listsBean, int i) {
        // bindData also stores the bean that the click handlers later read.
        viewHolder.bindData(listsBean, i);
        viewHolder.bindEvent(listsBean, i);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        /**
         * Annotations of the click handlers, read by reflection on the first click and then
         * cached. Slot 0 is CheckLogin on the detail handler, and slots 1 and 2 are onSingleClick
         * on the detail and send handlers.
         */
        private static Annotation ajc$anno$0;
        private static Annotation ajc$anno$1;
        private static Annotation ajc$anno$2;
        /**
         * Static join point descriptions, filled once during class initialisation and reused by
         * every click.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.iv_type)
        ImageView mIvType;
        @BindView(R2.id.tv_price)
        TextView mTvPrice;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_sent)
        TextView mTvSent;
        @BindView(R2.id.ll_sent)
        LinearLayout mLlSent;
        @BindView(R2.id.iv_state)
        ImageView mIvState;
        /**
         * Row data from the latest non-null bindData; while it is null, the handlers skip
         * navigation.
         */
        private MyDemandOrContributionsListCase.ListsBean bean;

        static {
            // This must run before any click, since the handlers build their join points from
            // ajc$tjp_0 and ajc$tjp_1.
            ajc$preClinit();
        }

        // Join point descriptions for the click handlers woven with the aspects.
        private static void ajc$preClinit() {
            Factory factory = new Factory("MyDemandAdapter.java", MyDemandAdapter.ViewHolder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onMLlDemandDetailClicked",
                            "cn.tellazo.demand.ui.my_demand.MyDemandAdapter$ViewHolder", "android.view.View", "view", "", "void"),
                    109);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onMLlSent", "cn.tellazo.demand.ui.my_demand.MyDemandAdapter$ViewHolder",
                            "android.view.View", "view", "", "void"),
                    127);
        }

        public ViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            // Passing false lets the RecyclerView attach the row itself, while parent still
            // supplies the layout params.
            super(layoutInflater.inflate(R.layout.demand_item_rv_my_demand, parent, false));
        }

        @SuppressLint("SetTextI18n")
        public void bindData(MyDemandOrContributionsListCase.ListsBean listsBean, int i) {
            // A null bean is logged and skipped, so the row keeps the bean and texts it held
            // before.
            if (listsBean == null) {
                Logger.e("MyDemandOrContributionsListCase.ListsBean : bean is null.");
                return;
            }
            this.bean = listsBean;

            mTvTitle.setText(StringUtil.safeString(listsBean.getTitle()));
            mTvTime.setText(TimeUtil.friendly_time(listsBean.getCreate_time()));
            mTvPrice.setText(StringUtil.safeString(listsBean.getReward()));

            // The completed case replaces the count with a fixed label, its own send-area
            // background and a completion icon.
            if (type == 0 && state == Contract.DemandState.SUCESS_OR_COMPLETE) {
                mTvSent.setText("查看确认稿");
                mLlSent.setBackgroundResource(R.drawable.rectangle_transparent_green_d6d_8cor);
                mIvState.setImageResource(R.mipmap.demand_ic_item_complete);
            } else if (type == 0) {
                // The count is capped for display: 0 shows 0, 42 shows 42 and 150 shows 99+.
                int sentCount = listsBean.getScheme_count();
                mTvSent.setText("查看稿件(" + (sentCount == 0 ? "0" : (sentCount <= 99 ? sentCount : "99+")) + ")");
            } else {
                // Any type other than 0 ignores both state and the count.
                mTvSent.setText("查看已发稿件");
            }
        }

        public void bindEvent(MyDemandOrContributionsListCase.ListsBean listsBean, int i) {

        }

        /**
         * This is the innermost step of a detail click, reached once both aspects proceed. It
         * opens the detail screen for the stored bean.
         */
        static final void onMLlDemandDetailClicked_aroundBody0(MyDemandAdapter.ViewHolder holder, View view,
                JoinPoint joinPoint) {
            if (holder.bean != null) {
                ARouter.getInstance().build("/demand/DemandDetailForListActivity")
                        .withString("demand_id", String.valueOf(holder.bean.getDemand_id()))
                        .navigation();
            }
        }

        // Passes the click through the login check before running the handler body.
        static final void onMLlDemandDetailClicked_aroundBody2(MyDemandAdapter.ViewHolder holder, View view,
                JoinPoint joinPoint) throws Throwable {
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            Object[] args = {holder, view, joinPoint};
            // The closure wraps this holder, view and join point, so that proceeding from the
            // login aspect runs the navigation body.
            ProceedingJoinPoint proceedingJoinPoint = new MyDemandAdapter$ViewHolder$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // The annotation is read from the public handler, where CheckLogin is declared,
                // not from this static method.
                annotation = MyDemandAdapter.ViewHolder.class.getDeclaredMethod("onMLlDemandDetailClicked", View.class)
                        .getAnnotation(CheckLogin.class);
                ajc$anno$0 = annotation;
            }
            aspect.CheckLoginProccess(proceedingJoinPoint, (CheckLogin) annotation);
        }

        @CheckLogin
        @onSingleClick
        @OnClick({R2.id.ll_demand_detail, R2.id.rela_item})
        public void onMLlDemandDetailClicked(View view) {
            try {
                // A join point is built for each click from the shared static description, with
                // this holder as both this and target and the view as the argument.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
                Object[] args = {this, view, joinPoint};
                // Proceeding from the single-click aspect runs AjcClosure3, which continues to the
                // login check; if the aspect does not proceed, nothing further runs.
                ProceedingJoinPoint proceedingJoinPoint = new MyDemandAdapter$ViewHolder$AjcClosure3(args)
                        .linkClosureAndJoinPoint(69648);
                Annotation annotation = ajc$anno$1;
                if (annotation == null) {
                    annotation = MyDemandAdapter.ViewHolder.class
                            .getDeclaredMethod("onMLlDemandDetailClicked", View.class)
                            .getAnnotation(onSingleClick.class);
                    ajc$anno$1 = annotation;
                }
                aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
            } catch (Throwable thrown) {
                // The aspect call can throw throwables that the click signature cannot declare, so
                // sneakyThrow rethrows them unwrapped.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Body of a send-area click, run by AjcClosure5 with no login check. A completed demand of
         * type 0 opens the confirmation screen; every other case opens the project list, where
         * is_self is true only for type 0.
         */
        static final void onMLlSent_aroundBody4(MyDemandAdapter.ViewHolder holder, View view, JoinPoint joinPoint) {
            if (holder.bean != null) {
                if (holder.outer().type == 0 && holder.outer().state == Contract.DemandState.SUCESS_OR_COMPLETE) {
                    ARouter.getInstance().build("/demand/AffirmativeManuscriptActivity")
                            .withString("demand_id", String.valueOf(holder.bean.getDemand_id()))
                            .navigation();
                } else {
                    ARouter.getInstance().build("/demand/ProjectListActivity")
                            .withString("demand_id", String.valueOf(holder.bean.getDemand_id()))
                            .withBoolean("is_self", holder.outer().type == 0)
                            .navigation();
                }
            }
        }

        @onSingleClick
        @OnClick(R2.id.ll_sent)
        public void onMLlSent(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
                SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
                Object[] args = {this, view, joinPoint};
                ProceedingJoinPoint proceedingJoinPoint = new MyDemandAdapter$ViewHolder$AjcClosure5(args)
                        .linkClosureAndJoinPoint(69648);
                Annotation annotation = ajc$anno$2;
                if (annotation == null) {
                    annotation = MyDemandAdapter.ViewHolder.class.getDeclaredMethod("onMLlSent", View.class)
                            .getAnnotation(onSingleClick.class);
                    ajc$anno$2 = annotation;
                }
                aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable leaves as it is;
            // the RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }

        /**
         * Lets the static handler bodies read the enclosing adapter's type and state through a
         * holder.
         */
        private MyDemandAdapter outer() {
            return MyDemandAdapter.this;
        }
    }
}

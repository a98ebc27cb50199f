/*
 * Handles taps on demand list rows by opening the demand detail screen for the tapped bean, but
 * only through CheckLoginAspect. onItemClick builds a join point and a closure over its arguments,
 * then hands both to the aspect with the method's CheckLogin annotation. The navigation itself
 * lives in onItemClickBody, which runs only if the aspect proceeds the closure. The static join
 * point descriptor and the annotation cache are shared by every instance of the listener.
 */
package cn.tellazo.demand.ui.demand;

import cn.tellazo.demand.pojo.remote.DemandListCase;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.lib.CheckLogin;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DemandFragment$ItemClickListener implements BaseRecyclerAdapter.onItemClickListener<DemandListCase.DemandListBean> {
        /**
         * Cached CheckLogin annotation of onItemClick, read by reflection on the first click and
         * reused after that.
         */
        private static Annotation ajc$anno$0;
        /**
         * Static descriptor of the onItemClick execution, filled by ajc$preClinit from the static
         * block before any instance can be clicked.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        /**
         * Owning fragment, set once at construction.
         */
        final DemandFragment fragment;

        static {
            ajc$preClinit();
        }

        DemandFragment$ItemClickListener(DemandFragment demandFragment) {
            this.fragment = demandFragment;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("DemandFragment.java", DemandFragment$ItemClickListener.class);
            // The signature string lists the parameter types and names in declaration order; "1"
            // is the public modifier value from java.lang.reflect.Modifier.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "cn.tellazo.demand.ui.demand.DemandFragment$ItemClickListener", "cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter$ViewHolder:cn.tellazo.demand.pojo.remote.DemandListCase$DemandListBean:int", "holder:bean:position", "", "void"), 169);
        }

        // Runs onItemClickBody only after the login check aspect lets it through
        @Override
        @CheckLogin
        public void onItemClick(BaseRecyclerAdapter.ViewHolder holder, DemandListCase.DemandListBean bean, int position) {
            try {
                // The position is boxed so it can travel in the Object[] argument array of the
                // join point.
                JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{holder, bean, Conversions.intObject(position)});
                CheckLoginAspect aspectOf = CheckLoginAspect.aspectOf();
                // The closure carries the same arguments plus the join point, so the aspect's
                // proceed can call onItemClickBody with them.
                ProceedingJoinPoint linkClosureAndJoinPoint = new DemandFragment$ItemClickListener$ItemClickClosure(new Object[]{this, holder, bean, Conversions.intObject(position), makeJP}).linkClosureAndJoinPoint(69648);
                Annotation annotation = ajc$anno$0;
                // Only the first click pays for the reflective lookup; later clicks read the
                // static cache.
                if (annotation == null) {
                    annotation = DemandFragment$ItemClickListener.class.getDeclaredMethod("onItemClick", BaseRecyclerAdapter.ViewHolder.class, DemandListCase.DemandListBean.class, int.class).getAnnotation(CheckLogin.class);
                    ajc$anno$0 = annotation;
                }
                CheckLogin aspectAnnotation = (CheckLogin) annotation;
                // The aspect decides whether the body runs; if it never proceeds the closure, no
                // navigation happens.
                aspectOf.CheckLoginProccess(linkClosureAndJoinPoint, aspectAnnotation);
            } catch (Throwable th) {
                // Any Throwable from the aspect, checked or not, is rethrown unchanged instead of
                // being wrapped.
                throw sneakyThrow(th);
            }
        }

        static final void onItemClickBody(DemandFragment$ItemClickListener itemClickListener, BaseRecyclerAdapter.ViewHolder holder, DemandListCase.DemandListBean bean, int position, JoinPoint jpt) {
            // The demand id is sent as a string extra under "demand_id"; position and holder are
            // not used.
            ARouter.getInstance().build("/demand/DemandDetailForListActivity").withString("demand_id", String.valueOf(bean.getDemand_id())).navigation();
        }

        /**
         * The cast to T is erased at runtime, so the original throwable is thrown as is; the
         * RuntimeException return type only lets callers write "throw sneakyThrow(th)".
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

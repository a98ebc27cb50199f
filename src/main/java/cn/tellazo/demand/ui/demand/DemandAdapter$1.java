/*
 * Handles a tap on one demand list row. onClick builds a join point, wraps the real click body in
 * DemandAdapter$1$AjcClosure1 and passes it, with the method's onSingleClick annotation, to
 * SingleClickAspectJ.SingleClickProcess; the body runs only when that closure is run. The body
 * forwards the holder, bean and position captured at construction to the adapter's item listener.
 */
package cn.tellazo.demand.ui.demand;

import android.view.View;

import cn.tellazo.demand.pojo.remote.DemandListCase;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Item click listener, routed through the single-click aspect to drop repeated taps.
class DemandAdapter$1 implements View.OnClickListener {

    private static Annotation ajc$anno$0;
    /**
     * Built once in the static initializer and shared by every instance to make each click's join
     * point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DemandAdapter adapter;
    final DemandAdapter.ViewHolder holder;
    final DemandListCase.DemandListBean bean;
    final int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DemandAdapter.java", DemandAdapter$1.class))
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "cn.tellazo.demand.ui.demand.DemandAdapter$1", "android.view.View",
                                "v", "", "void"), 37);
    }

    DemandAdapter$1(DemandAdapter adapter, DemandAdapter.ViewHolder holder, DemandListCase.DemandListBean bean, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
        this.position = position;
    }

    /**
     * Does nothing when the adapter has no item listener; the holder, bean and position are those
     * captured when the row was bound.
     */
    static final void onClick_aroundBody0(DemandAdapter$1 listener, View view, JoinPoint point) {
        if (null != listener.adapter.mOnItemClickListener) {
            listener.adapter.mOnItemClickListener.onItemClick(listener.holder, listener.bean, listener.position);
        }
    }

    @Override
    @onSingleClick
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // Order must match the casts in DemandAdapter$1$AjcClosure1.run: listener, view, join
            // point.
            Object[] args = {this, view, point};
            ProceedingJoinPoint proceedingPoint = new DemandAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The first click reads the annotation by reflection; later clicks reuse the static
            // cache.
            if (annotation == null) {
                annotation = DemandAdapter$1.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

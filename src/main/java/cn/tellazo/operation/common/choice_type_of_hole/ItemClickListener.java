/*
 * Handles a tap on one hole-type grid cell for ChoiceTypeOfHoleAdapter. onClick does not do the
 * click work itself. It builds a join point, wraps the listener, view and join point in an
 * ItemClickListener$ClickClosure, and passes that closure, with the method's onSingleClick
 * annotation, to SingleClickAspectJ. The work itself is in onClickBody: it records the clicked
 * position in the adapter, notifies the adapter's item listener, then redraws the grid.
 */
package cn.tellazo.operation.common.choice_type_of_hole;

import android.view.View;

import cn.tellazo.operation.pojo.Bean;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {

    /**
     * Cached onSingleClick annotation, looked up by reflection on the first click and reused after
     * that.
     */
    private static Annotation autoDemoAnnotation_onClick0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final ChoiceTypeOfHoleAdapter adapter;
    final int position;
    final ChoiceTypeOfHoleAdapter.ViewHolder holder;
    final Bean bean;

    ItemClickListener(ChoiceTypeOfHoleAdapter adapter, int position, ChoiceTypeOfHoleAdapter.ViewHolder holder, Bean bean) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.bean = bean;
    }

    // Routes the click through the single-click aspect, which decides whether onClickBody runs.
    @onSingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order in this state array must match the casts in
            // ItemClickListener$ClickClosure.run: listener, then view, then join point.
            ProceedingJoinPoint proceedingJoinPoint = new ItemClickListener$ClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = autoDemoAnnotation_onClick0;
            if (annotation == null) {
                annotation = ItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(onSingleClick.class);
                autoDemoAnnotation_onClick0 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the aspect leave onClick unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ItemClickListener itemClickListener, View v, JoinPoint joinPoint) {
        // select is set before the callback, so a listener that reads getSelect or getSelectModel
        // already sees the new choice.
        itemClickListener.adapter.select=itemClickListener.position;
        itemClickListener.adapter.mOnItemClickListener.onItemClick(itemClickListener.holder, itemClickListener.bean,itemClickListener. position);
        itemClickListener.adapter.notifyDataSetChanged();

    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChoiceTypeOfHoleAdapter.java", ItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.tellazo.operation.common.choice_type_of_hole.ChoiceTypeOfHoleAdapter$1", "android.view.View", "v", "", "void"), 42);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * Closure the single-click aspect proceeds through: run ignores its argument, takes the fragment,
 * View and JoinPoint from state indexes 0 to 2, calls the fragment's static click body and returns
 * null.
 */
package cn.tellazo.store.ui.goodsdetail.goodsfragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsFragment$AjcClosure1 extends AroundClosure {
    public GoodsFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = (this.state);
        GoodsFragment fragment = (GoodsFragment) state[0];
        View view = (View) state[1];
        GoodsFragment.onToGraphClicked_aroundBody0(fragment, view, (JoinPoint) state[2]);
        return null;
    }
}

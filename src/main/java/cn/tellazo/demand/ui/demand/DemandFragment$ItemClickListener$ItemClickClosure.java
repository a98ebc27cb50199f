/*
 * Around-advice closure for a list item click: the listener, view holder, bean, boxed position and
 * join point sit in its state array in that order, and run unpacks them into onItemClickBody when
 * the login aspect proceeds.
 */
package cn.tellazo.demand.ui.demand;

import cn.tellazo.demand.pojo.remote.DemandListCase;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DemandFragment$ItemClickListener$ItemClickClosure extends AroundClosure {
    public DemandFragment$ItemClickListener$ItemClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the position that onItemClick stored as an Integer with
        // Conversions.intObject, so the order in the state array must match the one built there.
        DemandFragment$ItemClickListener.onItemClickBody((DemandFragment$ItemClickListener) state[0], (BaseRecyclerAdapter.ViewHolder) state[1], (DemandListCase.DemandListBean) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}

/*
 * Carries the arguments of one onPopWindDis call so the single-click aspect can run its body
 * later. run unpacks the window, view and join point from the stored state.
 */
package cn.tellazo.customroom.widget.popup.match_case;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyCasePopupWindow$AjcClosure3 extends AroundClosure {
	public MyCasePopupWindow$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		MyCasePopupWindow.onPopWindDis_aroundBody2((MyCasePopupWindow) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}

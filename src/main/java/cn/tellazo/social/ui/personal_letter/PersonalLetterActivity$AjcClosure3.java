package cn.tellazo.social.ui.personal_letter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the send click body when the single-click aspect proceeds. It reads the activity, view and
 * join point from the state array in the order onMTvSendMsgClicked builds it, and ignores run's
 * own args.
 */
public class PersonalLetterActivity$AjcClosure3 extends AroundClosure {
    public PersonalLetterActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        View view = (View) state[1];
        PersonalLetterActivity.onMTvSendMsgClicked_aroundBody2((PersonalLetterActivity) state[0], view, (JoinPoint) state[2]);
        return null;
    }
}

package cn.tellazo.social.ui.personal_letter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the add-photo click body when the single-click aspect proceeds. It reads the activity, view
 * and join point from the state array in the order onMIvAddPhotoClicked builds it, and ignores
 * run's own args.
 */
public class PersonalLetterActivity$AjcClosure1 extends AroundClosure {
    public PersonalLetterActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        View view = (View) state[1];
        PersonalLetterActivity.onMIvAddPhotoClicked_aroundBody0((PersonalLetterActivity) state[0], view, (JoinPoint) state[2]);
        return null;
    }
}

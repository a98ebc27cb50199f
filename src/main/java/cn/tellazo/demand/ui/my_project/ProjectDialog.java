/*
 * Bottom-anchored, full-width dialog offering edit, apply, delete and cancel for one scheme.
 * Callers pass the scheme id to show(String). Edit, apply and delete hand that id to the
 * OnProjectListener and dismiss, while cancel only dismisses. Each click goes through a wrapper
 * that builds an AspectJ join point and closure and passes them to SingleClickAspectJ. The static
 * aroundBody method holding the real work runs only if the aspect proceeds.
 */
package cn.tellazo.demand.ui.my_project;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ProjectDialog extends Dialog {

    /**
     * onSingleClick annotations, one per handler, looked up by reflection while the field is null
     * and reused after that.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    private static Annotation ajc$anno$2;
    private static Annotation ajc$anno$3;
    /**
     * Static descriptions of the four click-method executions, filled once by ajc$preClinit when
     * the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    private View rootView;
    private OnProjectListener mListener;
    /**
     * Id of the scheme the dialog acts on. Only show(String) sets it, so the inherited show()
     * keeps the previous id, or null.
     */
    private String schemeId;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each entry describes one click handler's signature, so join points built at click time
        // name the intercepted method.
        Factory factory = new Factory("ProjectDialog.java", ProjectDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvEditClicked", "cn.tellazo.demand.ui.my_project.ProjectDialog",
                        "android.view.View", "view", "", "void"), 69);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvApplyClicked", "cn.tellazo.demand.ui.my_project.ProjectDialog",
                        "android.view.View", "view", "", "void"), 76);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvDeleteClicked", "cn.tellazo.demand.ui.my_project.ProjectDialog",
                        "android.view.View", "view", "", "void"), 83);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvCancelClicked", "cn.tellazo.demand.ui.my_project.ProjectDialog",
                        "android.view.View", "view", "", "void"), 90);
    }

    public ProjectDialog(@NonNull Context context, OnProjectListener listener) {
        // A null listener makes the edit, apply and delete clicks throw.
        super(context, R.style.Theme_Light_Dialog);
        mListener = listener;
        initialize(context);
    }

    private void initialize(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_project_edit, null);
        // Attaches the four button click handlers through ProjectDialog_ViewBinding, searching
        // rootView, because the window has no content view yet.
        ButterKnife.bind(this, rootView);
        setContentView(rootView);

        Window window = this.getWindow();
        // If there is no window, the dialog keeps the theme's own placement and width.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // MATCH_PARENT width together with BOTTOM gravity makes a full-width sheet on the
            // screen's bottom edge.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    // Click body, run by the single-click aspect through its closure
    static final void onMTvEditClicked_aroundBody0(ProjectDialog dialog, View view, JoinPoint joinPoint) {
        // Reads the id stored by show(String) before dismissing, so the listener receives the
        // scheme this dialog was opened for.
        dialog.mListener.edit(dialog.schemeId);
        dialog.dismiss();
    }

    @onSingleClick
    @OnClick(R.id.tv_edit)
    public void onMTvEditClicked(View view) {
        try {
            // Builds this call's join point from the static part, with the dialog as both this and
            // target and the clicked view as its single argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The array order must match what ProjectDialog$AjcClosure1.run unpacks.
            ProceedingJoinPoint proceedingJoinPoint = new ProjectDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The lookup repeats on every click for as long as it yields null.
            if (annotation == null) {
                annotation = ProjectDialog.class.getDeclaredMethod("onMTvEditClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // SingleClickProcess decides whether the closure runs, and so whether the listener
            // hears of the click.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // Lets any throwable, checked or not, leave a method that declares none.
            throw sneakyThrow(throwable);
        }
    }

    static final void onMTvApplyClicked_aroundBody2(ProjectDialog dialog, View view, JoinPoint joinPoint) {
        dialog.mListener.apply(dialog.schemeId);
        dialog.dismiss();
    }

    @onSingleClick
    @OnClick(R.id.tv_apply)
    public void onMTvApplyClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Uses ProjectDialog$AjcClosure3, so proceeding reaches onMTvApplyClicked_aroundBody2.
            ProceedingJoinPoint proceedingJoinPoint = new ProjectDialog$AjcClosure3(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = ProjectDialog.class.getDeclaredMethod("onMTvApplyClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onMTvDeleteClicked_aroundBody4(ProjectDialog dialog, View view, JoinPoint joinPoint) {
        dialog.mListener.delete(dialog.schemeId);
        dialog.dismiss();
    }

    @onSingleClick
    @OnClick(R.id.tv_delete)
    public void onMTvDeleteClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Uses ProjectDialog$AjcClosure5, so proceeding reaches
            // onMTvDeleteClicked_aroundBody4.
            ProceedingJoinPoint proceedingJoinPoint = new ProjectDialog$AjcClosure5(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = ProjectDialog.class.getDeclaredMethod("onMTvDeleteClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$2 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Cancel only closes the dialog, and the listener is not told.
     */
    static final void onMTvCancelClicked_aroundBody6(ProjectDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    @onSingleClick
    @OnClick(R.id.tv_cancel)
    public void onMTvCancelClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ProjectDialog$AjcClosure7(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$3;
            if (annotation == null) {
                annotation = ProjectDialog.class.getDeclaredMethod("onMTvCancelClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$3 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void show(String schemeId) {
        // Stored before super.show(), so the id is in place by the time any button fires.
        this.schemeId = schemeId;
        super.show();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged. The
        // call never returns, which is why callers write throw in front of it.
        throw (T) thrown;
    }

    /**
     * Callbacks for the three acting buttons, each given the id from show(String); cancel has no
     * callback.
     */
    interface OnProjectListener {
        void edit(String schemeId);

        void apply(String schemeId);

        void delete(String schemeId);
    }
}

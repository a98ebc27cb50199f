/*
 * Screen reachable by a router path that, when created, builds a block of coloured views on a
 * background thread with RxJava and attaches it to its layout on the main thread. The other public
 * methods take a single View, the signature Android uses for click handlers declared in layouts,
 * and two of them show short toasts.
 */
package cn.tellazo.customroom.ui.test;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * ARouter maps this path string to the activity, so it can be opened by path through the router.
 */
@Route(path = "/custom/TestActivity")
public class TestActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Kept as a local so the anonymous Func1, whose own this is the function, can pass the
        // activity as the Context.
        TestActivity activity = this;
        // Builds twenty fixed-size 700×100 px red strips, 20 px apart, inside a vertical
        // LinearLayout, on an io thread, and adds them to the screen on the main thread.
        Observable.just(1).map(new Func1<Integer, View>() {
            @Override
            public View call(Integer integer) {
                LinearLayout ll = new LinearLayout(activity);
                ll.setOrientation(LinearLayout.VERTICAL);
                for (int i = 0; i < 20; i++) {
                    View view = new View(activity);
                    LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(700, 100);
                    pp.setMargins(0, 20, 0, 0);
                    view.setLayoutParams(pp);
                    view.setBackgroundColor(getResources().getColor(R.color.red_56_23));
                    ll.addView(view);
                }
                // Logs the thread name; with the matching log in _next it shows the build ran on
                // an io thread and the attach on the main thread.
                Logger.e("call", Thread.currentThread().getName());
                return ll;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<View>() {
                    // Runs on the main thread because of observeOn; R.id.ll_fred must be a
                    // LinearLayout in activity_test for the cast and addView to work.
                    @Override
                    public void _next(View view) {
                        ((LinearLayout) findViewById(R.id.ll_fred)).addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        Logger.e("call", Thread.currentThread().getName());
                    }

                    @Override
                    public void _error(Throwable e) {

                    }
                });
    }

    public void click(View view) {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(getResources().getColor(R.color.red_7c));
    }

    public void clickIn(View view) {
        // Shows a fixed toast; clickOut does the same with a different message, so the two click
        // targets can be told apart.
        DkToastUtil.toToast("点击了内部");
    }

    public void clickOut(View view) {
        DkToastUtil.toToast("点击了外部");
    }
}

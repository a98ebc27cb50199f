package cn.tellazo.testing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dkotto.AppBus;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import rx.schedulers.Schedulers;
import server.QiniuHandler;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server runs for each test class and the app's "baseUrl"
 * setting points at it; the helpers do the device's part (waiting for the network and the main
 * looper, saving what a screen shows).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected static StandInServer server;

    /**
     * One server for the whole run, so that the app's addresses kept in static fields stay right;
     * each test class starts from the seed data.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        if (server != null) {
            server.reset();
            return;
        }
        server = StandInServer.start();
        System.setProperty("tellazo.base_url", server.baseUrl());
        System.setProperty("tellazo.snip_url", server.baseUrl() + "/");
        System.setProperty("tellazo.files_url", QiniuHandler.filesUrl(server));
        System.setProperty("tellazo.cdn_url", QiniuHandler.filesUrl(server));
        System.setProperty("tellazo.upload_host", QiniuHandler.upHost(server));
    }

    /**
     * A phone starts each run in a new process; a JVM running many tests keeps statics that the app's
     * libraries hold: ButterKnife's click debounce (a flag that a post to the main looper sets again,
     * a post Robolectric drops between tests), the event bus (screens a test left registered would
     * take a later test's events) and the cache folder (the last test's application's files).
     */
    @Before
    public void startAsANewProcess() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Field cacheDir = SDCacheDir.class.getDeclaredField("instance");
        cacheDir.setAccessible(true);
        cacheDir.set(null, null);
        freshBus();
    }

    /**
     * Ends what the test left running, as the end of the process would: a request still on its way
     * and a navigation still passing ARouter's interceptors on its threads (either would reach the
     * next test's screens; a navigation that waits on the user, as the 3D download check does, is
     * left), and what screens left on Rx's threads (SMS countdowns tick for a minute).
     */
    @After
    public void endProcess() throws ReflectiveOperationException, InterruptedException {
        Field routing = LogisticsCenter.class.getDeclaredField("executor");
        routing.setAccessible(true);
        ThreadPoolExecutor executor = (ThreadPoolExecutor) routing.get(null);
        Dispatcher http = BaseApi.getOKHttpInstance().dispatcher();
        for (int i = 0; i < 100 && (http.runningCallsCount() > 0 || executor.getActiveCount() > 0 || !executor.getQueue().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Schedulers.shutdown();
        Schedulers.start();
        freshBus();
    }

    private static void freshBus() throws ReflectiveOperationException {
        Constructor<AppBus> create = AppBus.class.getDeclaredConstructor();
        create.setAccessible(true);
        Field bus = AppBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(null, create.newInstance());
    }

    /** Runs the main looper until condition holds (network answers arrive on other threads), 10 s at most. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the intent's component names, as the system would. */
    protected static Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts an activity as the intent names it, through create, start, resume and the first layout. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The activity the app started last, launched as the app's intent names it; fails if none. */
    protected static Activity followStartedActivity() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) throw new AssertionError("no activity was started");
        return launch(next);
    }

    /** The view that takes a tap on the word a user sees under root: the word's own or the row holding it, which has a size. */
    protected static View tapTarget(View root, String word) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a window just shown is laid out on the next frame
        View view = shown(root, word);
        if (view == null) throw new AssertionError("no view shows " + word);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(word + " is on a view of no size");
        return view;
    }

    /** The view under root that shows word, or null. */
    protected static View shown(View view, String word) {
        if (view instanceof TextView && view.isShown() && word.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** Saves what the activity shows as target/screens/NAME.png. */
    protected static File screenshot(Activity activity, String name) throws IOException {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Saves what a window's root view shows as target/screens/NAME.png. */
    protected static File screenshot(View root, String name) throws IOException {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

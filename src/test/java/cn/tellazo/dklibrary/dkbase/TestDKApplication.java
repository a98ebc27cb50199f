package cn.tellazo.dklibrary.dkbase;

import com.alibaba.android.arouter.core.RouteTables;

import me.jessyan.autosize.InitProvider;

import org.robolectric.Robolectric;

/**
 * The app's own DKApplication, started as a phone starts it: the route tables that ARouter finds
 * in the dex files on a device are listed first, on a router started afresh (see RouteTables), and the manifest's content
 * provider is started before onCreate, as the system does (Robolectric starts none).
 */
public class TestDKApplication extends DKApplication {
    @Override
    public void onCreate() {
        try {
            // Both steps run before super.onCreate, so the app's own start finds its routes listed
            // and the provider started.
            RouteTables.restart();
            Robolectric.setupContentProvider(InitProvider.class, "cn.tellazo.furniture.autosize-init-provider");
        } catch (Exception e) {
            // Wrapped because onCreate cannot throw checked exceptions.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

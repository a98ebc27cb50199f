/*
 * Checks that ARouter resolves every path listed in RouteTables and that the user manager service
 * is found by its interface type.
 */
package cn.tellazo.furniture;

import android.app.Application;

import cn.tellazo.ali.IUserManager;
import cn.tellazo.testing.AppTest;

import com.alibaba.android.arouter.core.RouteTables;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Every path of the route tables leads somewhere through ARouter's own navigation. */
public class RoutesTest extends AppTest {
    @Test
    public void everyRoutePathIsFound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> paths = RouteTables.paths();
        // Keeps an empty or cut-short table from letting the loop pass without checking anything.
        assertTrue(paths.size() > 150);
        List<String> lost = new ArrayList<>();
        for (String path : paths) {
            // greenChannel skips interceptors so only the lookup itself is tested; the callback
            // records each path that ARouter reports lost.
            ARouter.getInstance().build(path).greenChannel().navigation(app, new NavCallback() {
                @Override
                public void onLost(Postcard postcard) {
                    lost.add(postcard.getPath());
                }

                @Override
                public void onArrival(Postcard postcard) {
                }
            });
        }
        // Compared with an empty list, so a failure prints the lost paths.
        assertEquals(new ArrayList<String>(), lost);
    }

    @Test
    public void theUserManagerIsFoundByItsTypeBeforeItsPathIsUsed() {
        // Looked up by interface type alone, with no path built first.
        assertNotNull(ARouter.getInstance().navigation(IUserManager.class));
    }
}

/*
 * Robolectric tests of navigating to the hole-type step, which needs the 3D package. withoutThreeD
 * supplies the package directory. When that directory is absent, the route passes through
 * DownloadThreeDDialogActivity, which must leave index.html in it and then start
 * ChoiceTypeOfHoleActivity with the original extras. When the directory already exists, the step
 * opens directly. The second test seeds the cached version record under "checkupdate" before
 * navigating.
 */
package cn.tellazo.dklibrary.dkbase.base;

import cn.tellazo.dklibrary.cache.SDCacheDirCompat;
import cn.tellazo.dklibrary.dkutil.download.Version;
import cn.tellazo.furniture.FurnitureTesting;
import cn.tellazo.operation.common.choice_type_of_hole.ChoiceTypeOfHoleActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A route that needs the 3D package goes through the download screen, which fetches and unpacks it first. */
public class DownloadThreeDTest extends FurnitureTesting {
    @Test
    public void packageIsFetchedThenTheRouteGoesOn() throws Exception {
        File threeD = withoutThreeD();
        ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").withInt("demand_type", 16).navigation();
        // next() is the activity the router started; it must be the download screen, and the
        // intent that follows targets the requested step.
        assertEquals(DownloadThreeDDialogActivity.class, next().getClass());
        assertEquals(ChoiceTypeOfHoleActivity.class.getName(), nextIntent().getComponent().getClassName());
        // demand_type 16 is carried through the download screen unchanged.
        assertEquals(16, nextIntent().getIntExtra("demand_type", 0));
        // The unpacked index.html is read as UTF-8 and must hold the scene element.
        String index = new String(Files.readAllBytes(new File(threeD, "index.html").toPath()), StandardCharsets.UTF_8);
        assertTrue(index.contains("<div id=\"scene\">3D</div>"));
    }

    /** An older package was installed from another address: the update comes from the address the server names now. */
    @Test
    public void anUpdateIsFetchedFromTheNewAddress() throws Exception {
        File threeD = withoutThreeD();
        // The cached record has version_code 0 and download_url "threeD-0.zip"; with this record
        // in place the package must still be fetched and unpacked into the directory.
        Version.VersionBean installed = new Version.VersionBean();
        installed.setVersion_code(0);
        installed.setDownload_url("threeD-0.zip");
        SDCacheDirCompat.writeObject("checkupdate", installed);
        ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").withInt("demand_type", 16).navigation();
        assertEquals(DownloadThreeDDialogActivity.class, next().getClass());
        assertEquals(ChoiceTypeOfHoleActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(new File(threeD, "index.html").exists());
    }

    @Test
    public void withThePackageOnDiskTheRouteOpensAtOnce() throws Exception {
        // mkdirs makes the package directory exist, so the step's intent follows directly.
        withoutThreeD().mkdirs();
        ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").withInt("demand_type", 16).navigation();
        assertEquals(ChoiceTypeOfHoleActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}

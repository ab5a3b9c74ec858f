/*
 * Launches Main under Robolectric and checks the startup state the application leaves behind: the
 * shared instance, mainActivity, device details, the image loader, the image cache path and the
 * Baidu key flag.
 */
package cn.cyrenia.ckj10798608;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void startInitialisesTheApplication() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(app instanceof HQCHApplication);
        assertSame(app, HQCHApplication.getInstance());
        assertSame(main, HQCHApplication.mainActivity);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // IMEI is compared with the MAC address of the shadow Wi-Fi connection, not with a phone
        // identifier.
        assertEquals(wifi.getConnectionInfo().getMacAddress(), YYGYContants.IMEI);
        assertEquals(1, YYGYContants.VERSION_CODE);
        assertTrue(ImageLoader.getInstance().isInited());
        File resourceDir = new File(new File(Environment.getExternalStorageDirectory(), "yygy"), "10798608");
        // The cache path is the resource dir followed by /imgcache/, with a trailing slash and '/'
        // rather than File.separator.
        assertEquals(resourceDir + "/imgcache/", HQCHApplication.baseImgCachePath);
        // Stays false because no key is put in the meta-data here.
        assertFalse(YYGYContants.HAS_BAIDUKEY);
    }
}

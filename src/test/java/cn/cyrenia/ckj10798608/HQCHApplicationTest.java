/*
 * Robolectric tests of HQCHApplication's helpers, each run after Main has been launched so the
 * application and its mainActivity are in place. They cover the resource paths, toasts, the
 * loading dialog, the list of registered activities, and how onCreate reads the Baidu key and the
 * debug flag. Several tests call onCreate again by hand and change shared static state, so the
 * values they leave can carry into later tests.
 */
package cn.cyrenia.ckj10798608;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HQCHApplicationTest {
    private Main main;
    private HQCHApplication app;

    @Before
    public void launchMain() {
        // setup() drives Main through create, start and resume, so its onCreate registers it
        // before the instance is read.
        main = Robolectric.buildActivity(Main.class).setup().get();
        app = HQCHApplication.getInstance();
    }

    @Test
    public void filePathsLieInTheResourceDir() {
        File resourceDir = app.getResourceDir();
        // The expected path joins the resource dir and the name with the platform separator.
        assertEquals(resourceDir + File.separator + "a.xml", app.getFilePathByName("a.xml"));
        assertEquals(app.getYygyDir(), resourceDir.getParentFile());
        // isDirectory proves the folder was created on disk, not just computed.
        assertTrue(resourceDir.isDirectory());
    }

    @Test
    public void toastsShowOnTheMainActivity() {
        app.initToast("hello", Toast.LENGTH_SHORT);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        app.initToast(R.string.app_name, Toast.LENGTH_SHORT);
        assertEquals(main.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingDialogShowsItsTip() {
        Dialog dialog = HQCHApplication.createLoadingDialog(main, R.string.app_name);
        // The dialog must be shown to become ShadowDialog's latest dialog.
        dialog.show();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        TextView tip = dialog.findViewById(R.id.tipTextView);
        assertEquals(main.getString(R.string.app_name), tip.getText().toString());
    }

    @Test
    public void finishActivityFinishesEachRegisteredActivityOnce() {
        int[] finished = {0};
        // This Activity is never started; it is only registered, and its overridden finish counts
        // the calls.
        HQCHApplication.addActivity(new Activity() {
            @Override
            public void finish() {
                finished[0]++;
            }
        });
        HQCHApplication.finishActivity();
        assertTrue(main.isFinishing());
        assertEquals(1, finished[0]);
        // The second call must find nothing left, so the first call has to empty the registered
        // list as well as finishing Main and the counter activity.
        HQCHApplication.finishActivity();
        assertEquals(1, finished[0]);
    }

    @Test
    public void baiduKeyIsReadFromMetaData() {
        Bundle metaData = new Bundle();
        metaData.putString("com.baidu.lbsapi.API_KEY", "key");
        // Writes the meta-data straight into Robolectric's package info, where the next onCreate
        // reads it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        // Reset because earlier onCreate runs may already have counted.
        SDKInitializer.initializeCount = 0;
        app.onCreate();
        assertTrue(YYGYContants.HAS_BAIDUKEY);
        assertEquals(1, SDKInitializer.initializeCount);
        // The same Bundle is still installed, so the empty key is seen: the flag turns false and
        // initialize is skipped, leaving the count at 1.
        metaData.putString("com.baidu.lbsapi.API_KEY", "");
        app.onCreate();
        assertFalse(YYGYContants.HAS_BAIDUKEY);
        assertEquals(1, SDKInitializer.initializeCount);
    }

    @Test
    public void debugIsOnlySwitchedOn() {
        // DEBUG is a shared static, restored in finally so that other tests see the value they
        // started with.
        boolean saved = HQCHApplication.DEBUG;
        try {
            HQCHApplication.DEBUG = false;
            app.onCreate();
            assertFalse(HQCHApplication.DEBUG);
            app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
            app.onCreate();
            assertTrue(HQCHApplication.DEBUG);
            // With the flag cleared and DEBUG already true, DEBUG stays true, so onCreate only
            // sets it and never resets it.
            app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
            HQCHApplication.DEBUG = true;
            app.onCreate();
            assertTrue(HQCHApplication.DEBUG);
        } finally {
            HQCHApplication.DEBUG = saved;
        }
    }
}

/*
 * Two static lookups through a Context: the MAC address from the current Wi-Fi connection info,
 * and an installed package's version code, with 0 when that package is not found.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

public class PublicUtil {
    /**
     * 获取网卡地址
     */
    public static String getMacAddress(Context context) {
        // Goes through the application context, so an Activity or any other Context gives the same
        // service.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }

    /**
     * 获取版本号，找不到该包时返回0
     */
    public static int getVersionCode(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package details, because only the integer versionCode is
            // needed.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

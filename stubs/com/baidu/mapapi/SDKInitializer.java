// Stand-in for Baidu's map SDK, which no registry here serves and which runs only on a phone.
// It only counts its calls; the app's code calls it as it would the real SDK.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static int initializeCount;

    public static void initialize(Context context) {
        initializeCount++;
    }
}

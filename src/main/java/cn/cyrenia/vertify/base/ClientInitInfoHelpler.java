/*
 * Wraps a Context to tell whether the installed app was packaged as debuggable.
 */
package cn.cyrenia.vertify.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 系统信息辅助类
 */
public class ClientInitInfoHelpler {
    private final Context context;

    public ClientInitInfoHelpler(Context context, String clientFlag) {
        this.context = context;
    }

    /**
     * 应用是否以debug方式打包（android:debuggable）
     */
    public boolean getIsDebug() {
        // Reads the flags again on every call, so a later change to ApplicationInfo.flags shows up
        // at once, as the debug test relies on.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

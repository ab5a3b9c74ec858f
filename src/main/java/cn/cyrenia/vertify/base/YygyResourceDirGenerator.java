/*
 * Lazily created singleton that gives the yygy folder at the root of external storage and a
 * subfolder named by the client flag, creating each folder on every request.
 */
package cn.cyrenia.vertify.base;

import android.os.Environment;

import java.io.File;

/**
 * 外部存储上的资源目录：yygy/客户端标识，不存在时创建
 */
public class YygyResourceDirGenerator {
    private static YygyResourceDirGenerator instance;
    private final String clientFlag;

    private YygyResourceDirGenerator(String clientFlag) {
        this.clientFlag = clientFlag;
    }

    /**
     * Only the first call's clientFlag counts; later calls get the same instance whatever flag
     * they pass.
     */
    public static synchronized YygyResourceDirGenerator getInstance(String clientFlag) {
        if (instance == null) {
            instance = new YygyResourceDirGenerator(clientFlag);
        }
        return instance;
    }

    public File getyygyDir() {
        return ensureDir(new File(Environment.getExternalStorageDirectory(), "yygy"));
    }

    public File getResourceDir() {
        // Goes through getyygyDir first so the parent exists; for example, flag 10798608 gives
        // <external>/yygy/10798608.
        return ensureDir(new File(getyygyDir(), clientFlag));
    }

    private static File ensureDir(File dir) {
        // The mkdirs result is discarded, so an existing folder and a failed creation both return
        // dir unchanged.
        dir.mkdirs();
        return dir;
    }
}

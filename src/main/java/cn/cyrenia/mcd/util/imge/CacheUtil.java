/*
 * The constructor takes a Context but keeps nothing, so instances hold no state.
 */
package cn.cyrenia.mcd.util.imge;

import android.content.Context;

/**
 * xml文件缓存工具
 */
public class CacheUtil {
    public CacheUtil(Context context) {
    }
}

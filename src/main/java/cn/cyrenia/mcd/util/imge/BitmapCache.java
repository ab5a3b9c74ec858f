package cn.cyrenia.mcd.util.imge;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 网络图片缓存，按key保存软引用
 */
public class BitmapCache extends HashMap<String, SoftReference<Bitmap>> {
}

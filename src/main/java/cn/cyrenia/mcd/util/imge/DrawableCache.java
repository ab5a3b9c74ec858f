package cn.cyrenia.mcd.util.imge;

import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 本地图片缓存，按key保存软引用
 */
public class DrawableCache extends HashMap<String, SoftReference<Drawable>> {
}

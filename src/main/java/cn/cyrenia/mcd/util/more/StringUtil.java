/*
 * True only for a string that is neither null nor empty; whitespace-only text counts as not null.
 */
package cn.cyrenia.mcd.util.more;

public class StringUtil {
    public static boolean isNotNull(String str) {
        return str != null && !str.isEmpty();
    }
}

/*
 * Mutable static fields that HQCHApplication sets at start and other code reads; IMEI actually
 * holds the Wi-Fi MAC address.
 */
package cn.cyrenia.ckj10798608;

/**
 * 启动时获取的设备信息
 */
public class YYGYContants {
    public static String IMEI;//网卡地址
    public static int VERSION_CODE;//版本号
    public static String PHONE_NUMBER;//电话
    public static boolean HAS_BAIDUKEY = false;//是否有百度地图KEY
}

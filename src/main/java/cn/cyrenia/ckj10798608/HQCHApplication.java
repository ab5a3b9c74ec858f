/*
 * Sets up shared process state when the app starts, and exposes it through static fields that
 * other classes read and write: server addresses, feature flags, chat state, caches and a list of
 * open activities. onCreate fills device details into YYGYContants and builds the client info
 * helper, which may switch DEBUG on. It then creates the directory generator, the image caches and
 * the Universal Image Loader, and starts the Baidu map SDK only when the manifest carries a key.
 * The order matters: instance and mDirGenerator must be set before the image cache path is built
 * from them.
 */
package cn.cyrenia.ckj10798608;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.BitmapCache;
import cn.cyrenia.mcd.util.imge.CacheUtil;
import cn.cyrenia.mcd.util.imge.DrawableCache;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyTempShopMsgVo;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 实现应用程序的定制化，每次应用登录时首先实例化该类
 */
public class HQCHApplication extends Application{
    /**
     * Null until onCreate assigns it, so getInstance returns null before the application object
     * exists.
     */
    public static HQCHApplication instance;
    public static DrawableCache mLocalDrawableCaches;
    public static BitmapCache mNetworktImageCache;
    /**
     * Context for both initToast overloads; nothing in this class assigns it, so it must be set
     * before a toast is shown.
     */
    public static Main mainActivity ;
    public static YygyResourceDirGenerator mDirGenerator;
    public static ClientInitInfoHelpler mHelper;//系统信息辅助类
    public static CacheUtil cacheUtil;//xml文件缓存工具
    public static String baseImgCachePath;//图片缓存目录
    public static int XMPP_HAVE_ROSTER_POWER;//xmpp登录后返回值

    // 以下是可修改的参数
    public static boolean DEBUG = false;//debug开关，上线请修改为false
    public static String CLIENT_FLAG_MOUDLE = null;  //请客参数
    public static boolean IS375 = true;//是否需要对图片大小以750*1334为基准进行转换
    public static final String CLIENT_FLAG = "10798608"; //客户端标识
    public static boolean ISASSIT_VIEW = false;//官网编辑后保存的时候需要用到是否使用该布局放大缩小工具，发版前请改false

    // 以下是服务器IP设置，请勿修改！！！
    public static final String DOMAIN = "www.platform.example";//域名
    public static final String INTERFACE_VERSION = "/v2.0"; //接口版本
    public static boolean isLBSopen=true; //LBS
    public static String IP_CYRENIA_UPDATE = "http://www.platform.example";
    public static String IP_CMS ="http://cms.platform.example";
    public static String NEWFORM_SUBMIT ="https://h5.forms.example";//表单提交域名

    public static String XMPP_SERVER_NAME= "www.platform.example";//------------------------------->>>正式服
    public static String XMPP_SERVER = "www.platform.example";//connection DO main
    public static String XMPP_DEVICETYPE = "andorid";
    public static int XMPP_PORT = 5222;//xmpp端口

    public static String lastUpdateTimeFlag = "2010-09-18 19 :25:00.000"; //商品的服务器端最后更新时间

    // xmpp and myTT
    public static String currentUserJid;
    public static String currentChatServerJID;
    public static boolean isChatActive = false; //是否在聊天界面

    public static long lastPushTime;//记录最后一次点刷新聊天数据的时间
    /**
     * 1000*60*2 is 120,000 milliseconds, two minutes.
     */
    public static final int PUSH_TIME = 1000*60*2; //聊天刷新间隔

    public static String PERSIONCENTER_DEFAULT_COLOR = "3fc2f9";//个人中心top背景圆默认颜色
    public static String PERSIONCENTER_TOP_COLOR;//个人中心top背景圆设置的颜色
    public static String APP_ICON = "";//应用icon

    public static String IMAGE_CACHE_PATH = "imgcache";//缓存图片目录名
    public static String IMAGE_CACHE_UPLOAD = "upload"; //上传截图缓存目录名
    public String PKGNAME = "cn.cyrenia.ckj10798608";

    public static String miniAppId; //微站的id
    public static String haveTieba; //是否有贴吧
    public static String haveMsg; //是否有消息中心
    public static String haveService; //是否有服务号
    public static String haveSpread;//是否有会员分销
    public static String haveMiniApp;//是否拥有自己的APP

    /**
     * Filled by addActivity and emptied only by finishActivity, so each added activity stays
     * referenced here until finishActivity runs.
     */
    private static List<Activity> activitiyList = new LinkedList<Activity>();//保存正在运行的Activity
    public static ArrayList<BuyTempShopMsgVo> tempMsgVos = new ArrayList<BuyTempShopMsgVo>();//订单存储的临时结构

    //基础信息
    public static String selfJid;//xmpp登录的ID
    public static final String timeFlag="2018-05-09 11:47:057";
    @Override
    public void onCreate() {
        super.onCreate();
        // Device values are written into YYGYContants first, before any helper or cache is built.
        YYGYContants.IMEI = PublicUtil.getMacAddress(this);//获取网卡地址
        YYGYContants.VERSION_CODE = PublicUtil.getVersionCode(this,this.getPackageName());//获取版本号
        YYGYContants.PHONE_NUMBER = "";//电话暂不获取

        // Must be built before the debug check below, because that check reads its setting from
        // this helper.
        mHelper = new ClientInitInfoHelpler(this, CLIENT_FLAG);

        //未开启debug时从配置中读取
        if(!DEBUG){
            DEBUG = mHelper.getIsDebug();
        }

        mDirGenerator = YygyResourceDirGenerator.getInstance(CLIENT_FLAG);
        instance = this;
        initImageCache(); //初始化图片缓存

        //baseImgCachePath赋值
        baseImgCachePath = getInstance().getResourceDir() + File.separator + HQCHApplication.IMAGE_CACHE_PATH + File.separator;

        initBaiduMap();//初始化百度地图
    }

    /**
     * 判断是否有百度地图KEY
     */
    private void initBaiduMap() {
        try {
            // If the manifest has no meta-data, metaData is null and getString throws; the catch
            // below then sets HAS_BAIDUKEY to false.
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(this.getPackageName(),
                            PackageManager.GET_META_DATA);
            String keystr = appInfo.metaData.getString("com.baidu.lbsapi.API_KEY");
            // The SDK is started only for a non-empty key, and HAS_BAIDUKEY records which branch
            // ran so map features can be gated on it.
            if(StringUtil.isNotNull(keystr)){
                SDKInitializer.initialize(this);
                YYGYContants.HAS_BAIDUKEY = true;
            }
            else {
                YYGYContants.HAS_BAIDUKEY = false;
            }
        } catch (Exception e) {
            YYGYContants.HAS_BAIDUKEY = false;
            e.printStackTrace();
        }
    }

    /**
     * Joins the name onto the resource dir without checking that the file exists, e.g. "a.xml"
     * gives <resourceDir>/a.xml.
     */
    public String getFilePathByName(String filename){
        return mDirGenerator.getResourceDir() + File.separator + filename;
    }

    private void initImageCache() {
        mNetworktImageCache = new BitmapCache();
        mLocalDrawableCaches = new DrawableCache();
        cacheUtil = new CacheUtil(this);

        //universal-image-loader的缓存机制初始化
        initUniversalCache();
    }

    public File getResourceDir() {
        return mDirGenerator.getResourceDir();
    }

    public File getYygyDir() {
        return mDirGenerator.getyygyDir();
    }

    public static HQCHApplication getInstance() {
        return instance;
    }

    /**
     * len is passed to Toast.makeText as the duration, normally Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public void initToast(String value, int len) {
        Toast.makeText(mainActivity, value, len).show();
    }

    public void initToast(int id, int len) {
        Toast.makeText(mainActivity, id, len).show();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }



    //创建等待栏
    public static Dialog createLoadingDialog(Context context, int resId) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the root's XML layout params are dropped; full-screen
        // params are supplied again in setContentView.
        View v = inflater.inflate(R.layout.loadingview, null);
        LinearLayout layout = v.findViewById(R.id.dialog_view);

        TextView tipText = v.findViewById(R.id.tipTextView);
        tipText.setText(resId);

        // The returned dialog is not shown; callers show and dismiss it themselves.
        Dialog loadingDialog = new Dialog(context, R.style.Dialog_Translucent_NoTitle);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        return loadingDialog;

    }

    /**
     * 初始化universalImageloader
     */
    private void initUniversalCache(){
        // Five loader threads at priority NORM_PRIORITY - 2, which is 3. The weak memory cache
        // lets the GC drop bitmaps. 50 * 1024 * 1024 is 52,428,800 bytes for both memory and disk,
        // with at most 50 disk files named by MD5. LIFO runs the most recently queued load first.
        // Connect and read timeouts are 5,000 and 30,000 ms.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(5)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(50 * 1024 * 1024)  // 50 Mb
                .diskCacheSize(50 * 1024 * 1024)    // 50 Mb
                .diskCacheFileCount(50)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(
                        this, 5 * 1000, 30 * 1000)).build();

        // imageLoader单例配置
        ImageLoader.getInstance().init(config);
    }

    public static void addActivity(Activity activity) {
        activitiyList.add(activity);
    }

    public static void finishActivity() {
        // Finishes every registered activity in insertion order, then clears the list so no
        // finished activity stays referenced.
        for (Activity activity : activitiyList) {
            activity.finish();
        }
        activitiyList.clear();
    }
}

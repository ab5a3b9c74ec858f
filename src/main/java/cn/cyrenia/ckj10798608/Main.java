/*
 * On creation, registers this launch activity with HQCHApplication, both as mainActivity and
 * through addActivity, so that finishActivity can later close it.
 */
package cn.cyrenia.ckj10798608;

import android.app.Activity;
import android.os.Bundle;

/**
 * 启动页，应用的入口Activity
 */
public class Main extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HQCHApplication.mainActivity = this;//提示框依赖它
        HQCHApplication.addActivity(this);
    }
}

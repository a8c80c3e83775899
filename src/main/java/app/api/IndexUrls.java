package app.api;

import com.velriria.aistudent.App;

import util.AppDirs;

/**
 * 地址管理类
 */
public class IndexUrls {
    // 内置
    public static final String internalIndexUrl = "file://" + AppDirs.getWebDir(App.getAppsContext()).getPath() + "/index.html#";
    // 外置
    public static final String externalIndexUrl = "file://" + AppDirs.getDistDir(App.getAppsContext()).getPath() + "/index.html#";
}

package cn.callerio.news.ui.homearticle.articledetail.local;

import android.webkit.WebResourceResponse;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.view.webview.game.WebResourceResponseProxy;

import com.blankj.utilcode.util.iiOiiiOOoi;
import com.blankj.utilcode.util.iiOiioOooO;
import com.component.common.core.control.preference.preference.PrefernceUtils;
import com.liulishuo.filedownloader.iiOiiiOiOO;
import com.liulishuo.filedownloader.iiOiiiio;
import com.liulishuo.filedownloader.iiiiOiiiiiio_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ArticleRescouresHelper {
  public static final String TAG = "ArticleRescouresHelper";
  public static final String TOTAL_PATH_NAME = "article";
  public static final String ZIP_PATH_NAME = "zip";
  public static final String ARTICLE_PATH_NAME = "webview";
  public static final String ARTICLE_HTML_PATHNAME = "/article/index.html";
  public static final String ARTICLE_JS_PATHNAME = "/article/js";
  public static final String NO_NET_MSG = "网络异常";
  public static final String LOCAL_ARTICLE_ZIP_NAME = "article.zip";
  public static final int DEFAULT_ARTICLE_RES_CODE = 0;
  public static final int LOCAL_ARTICLE_RES_CODE = 24;
  public static volatile boolean IS_LOADING_RESCOURES = false;
  public static List<CallBackListener> listeners = new ArrayList<>();

  public static void checkIsUpdateArticleDetailResource() {
    YouthLogger.e(TAG,
      "当前文章资源版本号: -->" + ArticleRescouresHelper.getArticleRescouresVersionCode() + " | 服务器版本号:-->" + AppConfigHelper.getNewsContentConfig().getArticle_resource_version_code());
    if (AppConfigHelper.getNewsContentConfig().getArticle_resource_version_code()
        > ArticleRescouresHelper.getArticleRescouresVersionCode()) {
      YouthLogger.e(TAG,
        "开始更新文章资源版本号-->" + AppConfigHelper.getNewsContentConfig().getArticle_resource_version_code());
      ArticleRescouresHelper.downloadRescoures();
    } else {
      YouthLogger.e(TAG, "文章资源不用更新");
    }
  }


  public static void downloadRescoures() {
    downloadRescoures(null);
  }

  public static void downloadRescoures(CallBackListener listener) {
    int version = AppConfigHelper.getNewsContentConfig().getArticle_resource_version_code();
    String url = AppConfigHelper.getNewsContentConfig().getArticle_resource_url();
    downloadRescoures(version, url, listener);
  }

  public static void downloadRescoures(int version, String url, CallBackListener listener) {
    if (!YouthNetworkUtils.isConnected()) {
      if (listener != null) listener.onErr(NO_NET_MSG);
      return;
    }
    if (IS_LOADING_RESCOURES) {
      if (listener != null) listeners.add(listener);
      return;
    }
    iiiiOiiiiiio_2 task = iiOiiiOiOO.iiiiOiiiiiio()
      .iiiiOiiiiiio(url)
      .iiiiOiiiiiio(getZipDir(version), true)
      .iiiOiiiiiOo(300)
      .iiiiOiiiiiio(400)
      .iiiiOiiiiiio(new iiOiiiio() {
        @Override protected void pending(iiiiOiiiiiio_2 task, int soFarBytes, int totalBytes) {
          YouthLogger.e(TAG, "开始 下载模板 task.getId()-->" + task.iiiOiiiiOOo());
        }

        @Override
        protected void progress(iiiiOiiiiiio_2 task, int soFarBytes, int totalBytes) {
          YouthLogger.e(TAG, "开始 下载模板进度 -->" + soFarBytes * 1.0 / totalBytes);
        }

        @Override
        protected void blockComplete(iiiiOiiiiiio_2 task) {
          YouthLogger.e(TAG, "开始 下载模板结束 -->");
          if (task.iiOiiiioi().endsWith(".zip")) {
            YouthLogger.e(TAG,
              "资源检查合格，开始解压模板路径 -->" + task.iiOiiiiOoo() + " | " + getUnzipDir(version));

            try {
              iiOiiiOOoi.iiiiOiiiiiio(task.iiOiiiiOoo() + File.separator + task.iiOiiiioi(),
                getUnzipDir(version));
              //版本号更新
              ArticleRescouresHelper.updateArticleRescouresVersionCode(version);
              IS_LOADING_RESCOURES = false;
              for (CallBackListener listener1 : listeners)
                listener1.onSuccess(null);
            } catch (IOException e) {
              YouthLogger.e(TAG, "解压失败 " + e.getMessage());
              IS_LOADING_RESCOURES = false;
              for (CallBackListener listener1 : listeners)
                listener1.onErr("解压失败");
            }
          } else {
            IS_LOADING_RESCOURES = false;
            for (CallBackListener listener1 : listeners)
              listener1.onErr("模板数据格式不对");
          }
        }

        @Override protected void completed(iiiiOiiiiiio_2 task) {
          YouthLogger.e(TAG,
            "completed taskId:" + task.iiiOiiiiOOo() + ",isReuse:" + task.iiiOiiiiiOo());
        }

        @Override protected void paused(iiiiOiiiiiio_2 task, int soFarBytes, int totalBytes) {
          YouthLogger.e(TAG, "paused paused:" + task.iiiOiiiiOOo());
        }

        @Override protected void error(iiiiOiiiiiio_2 task, Throwable e) {
          YouthLogger.e(TAG,
            "error taskId:" + task.iiiOiiiiOOo() + ",e:" + e.getLocalizedMessage());
          IS_LOADING_RESCOURES = false;
          for (CallBackListener listener1 : listeners) {
            if (!YouthNetworkUtils.isAvailable()) {
              listener1.onErr("网络异常");
            } else {
              listener1.onErr(e.getMessage());
            }
          }
        }

        @Override protected void warn(iiiiOiiiiiio_2 task) {
          YouthLogger.e(TAG, "warn taskId:" + task.iiiOiiiiOOo());
        }
      });

    IS_LOADING_RESCOURES = true;
    task.iiiOiiiiioo();
  }

  private static String getBaseFilePath() {
    return MyApp.getAppContext().getFilesDir().getAbsolutePath() + File.separator + TOTAL_PATH_NAME;
  }

  private static String getZipDir(int version) {
    return getBaseFilePath() + File.separator + ZIP_PATH_NAME + File.separator + version;
  }

  public static String getUnzipDir(int version) {
    return getBaseFilePath() + File.separator + ARTICLE_PATH_NAME + File.separator + version;
  }

  public static String getUnzipDir() {
    return getUnzipDir(getArticleRescouresVersionCode());
  }

  public static String getArticleLoalRealUrl() {
    return "file:" + getUnzipDir() + ARTICLE_HTML_PATHNAME;
  }

  public static WebResourceResponse getWebResourceResponse(String url) {
    String jsName = url.substring(url.lastIndexOf("/") + 1);
    WebResourceResponse webResourceResponse = null;
    try {
      FileInputStream fis = new FileInputStream(
          new File(getUnzipDir() + ARTICLE_JS_PATHNAME + File.separator + jsName));
      webResourceResponse =
          new WebResourceResponse("application/x-javascript", "utf-8", fis);
    } catch (Exception e) {
      YouthLogger.e(TAG, "拦截JS失败 -->" + e.getMessage());
    }
    return webResourceResponse;
  }

  public static void copyArticleDetailResourcceToCache() {
    if (getArticleRescouresVersionCode() != DEFAULT_ARTICLE_RES_CODE) return;

    YouthLogger.e(TAG, "详情模板 开始拷贝 -->");
    try {
      String sourceZipPath= getZipDir(LOCAL_ARTICLE_RES_CODE) + File.separator + LOCAL_ARTICLE_ZIP_NAME;
      iiOiioOooO.iiiiOiiiiiio(LOCAL_ARTICLE_ZIP_NAME, sourceZipPath);
      //解压操作
      iiOiiiOOoi.iiiiOiiiiiio(sourceZipPath, getUnzipDir(LOCAL_ARTICLE_RES_CODE));
      //版本号更新
      ArticleRescouresHelper.updateArticleRescouresVersionCode(LOCAL_ARTICLE_RES_CODE);
    } catch (Exception e) {
      YouthLogger.e(TAG, "拷贝失败 -->" + e.getMessage());
      e.printStackTrace();
    }
    YouthLogger.e(TAG, "详情模板 拷贝模板 完成 -->");
  }

  public static WebResourceResponseProxy getWebResourceResponse2(String url) {
    String jsName = url.substring(url.lastIndexOf("/") + 1);
    WebResourceResponseProxy webResourceResponse = null;
    try {
      FileInputStream fis = new FileInputStream(
          new File(getUnzipDir() + ARTICLE_JS_PATHNAME + File.separator + jsName));
      webResourceResponse =
          new WebResourceResponseProxy("application/x-javascript", "utf-8", fis);
    } catch (Exception e) {
      YouthLogger.e(TAG, "拦截JS失败 -->" + e.getMessage());
    }
    return webResourceResponse;
  }

  public static int getArticleRescouresVersionCode() {
    return PrefernceUtils.getInt(602, 0);
  }

  public static void updateArticleRescouresVersionCode(int versionCode) {
    PrefernceUtils.setInt(602, versionCode);
  }

  public static void clearListener(CallBackListener listener) {
    if (listener != null) listeners.remove(listener);
  }
}

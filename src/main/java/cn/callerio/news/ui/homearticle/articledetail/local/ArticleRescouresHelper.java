/*
 * Keeps a versioned copy of the article-detail web template in the app's files directory and
 * serves files from it to a WebView. The stored version number selects the folder in use. On first
 * run the zip bundled in assets is unpacked as version 24. When the server config reports a higher
 * version, the new zip is downloaded and unpacked into that version's folder, and the stored
 * number is raised. Callers waiting on a download register a CallBackListener in a shared static
 * list, and a volatile flag lets only one download start at a time.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.webkit.WebResourceResponse;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.view.webview.game.WebResourceResponseProxy;

import com.blankj.utilcode.util.ZipUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.component.common.core.control.preference.preference.PrefernceUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.BaseDownloadTask;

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
  /**
   * Stored value meaning no template has been installed yet; it matches the default that
   * getArticleRescouresVersionCode returns when nothing is saved.
   */
  public static final int DEFAULT_ARTICLE_RES_CODE = 0;
  /**
   * Version number under which the zip bundled in assets is unpacked and recorded.
   */
  public static final int LOCAL_ARTICLE_RES_CODE = 24;
  /**
   * Set just before task.start and cleared in blockComplete or error; while it is true, new calls
   * only add their listener and return, so the running task reports to them too.
   */
  public static volatile boolean IS_LOADING_RESCOURES = false;
  /**
   * Shared by all downloads and notified together; entries stay until clearListener removes them.
   */
  public static List<CallBackListener> listeners = new ArrayList<>();

  public static void checkIsUpdateArticleDetailResource() {
    YouthLogger.e(TAG,
      "当前文章资源版本号: -->" + ArticleRescouresHelper.getArticleRescouresVersionCode() + " | 服务器版本号:-->" + AppConfigHelper.getNewsContentConfig().getArticle_resource_version_code());
    // Strict comparison, so an equal or lower server version keeps the installed template.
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

  /**
   * Takes the version and URL from the current news content config.
   */
  public static void downloadRescoures(CallBackListener listener) {
    int version = AppConfigHelper.getNewsContentConfig().getArticle_resource_version_code();
    String url = AppConfigHelper.getNewsContentConfig().getArticle_resource_url();
    downloadRescoures(version, url, listener);
  }

  public static void downloadRescoures(int version, String url, CallBackListener listener) {
    // With no connection the listener gets the error at once and is never registered.
    if (!YouthNetworkUtils.isConnected()) {
      if (listener != null) listener.onErr(NO_NET_MSG);
      return;
    }
    // Registered before the flag check, so a caller arriving during a running download still
    // receives that download's result.
    if (listener != null) listeners.add(listener);
    if (IS_LOADING_RESCOURES) {
      return;
    }
    // Each version downloads into its own zip/<version> folder; passing true makes setPath a
    // directory, so the file name comes from the download itself.
    BaseDownloadTask task = FileDownloader.getImpl()
      .create(url)
      .setPath(getZipDir(version), true)
      .setCallbackProgressTimes(300)
      .setMinIntervalUpdateSpeed(400)
      .setListener(new FileDownloadSampleListener() {
        @Override protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
          YouthLogger.e(TAG, "开始 下载模板 task.getId()-->" + task.getId());
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
          YouthLogger.e(TAG, "开始 下载模板进度 -->" + soFarBytes * 1.0 / totalBytes);
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {
          YouthLogger.e(TAG, "开始 下载模板结束 -->");
          // Only a file ending in .zip is unpacked; any other file fails every listener.
          if (task.getFilename().endsWith(".zip")) {
            YouthLogger.e(TAG,
              "资源检查合格，开始解压模板路径 -->" + task.getPath() + " | " + getUnzipDir(version));

            try {
              // Unpacks into webview/<version> and then records the version, which switches
              // getUnzipDir() to the new folder; if unzipping throws, the stored version stays and
              // the old folder remains in use.
              ZipUtils.unzipFile(task.getPath() + File.separator + task.getFilename(),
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

        @Override protected void completed(BaseDownloadTask task) {
          YouthLogger.e(TAG,
            "completed taskId:" + task.getId() + ",isReuse:" + task.reuse());
        }

        @Override protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
          YouthLogger.e(TAG, "paused paused:" + task.getId());
        }

        // Clears the flag so a later call can retry; each listener gets the network message when
        // no network is available, otherwise the exception message.
        @Override protected void error(BaseDownloadTask task, Throwable e) {
          YouthLogger.e(TAG,
            "error taskId:" + task.getId() + ",e:" + e.getLocalizedMessage());
          IS_LOADING_RESCOURES = false;
          for (CallBackListener listener1 : listeners) {
            if (!YouthNetworkUtils.isAvailable()) {
              listener1.onErr("网络异常");
            } else {
              listener1.onErr(e.getMessage());
            }
          }
        }

        @Override protected void warn(BaseDownloadTask task) {
          YouthLogger.e(TAG, "warn taskId:" + task.getId());
        }
      });

    // Set only after the task is fully built, right before it starts.
    IS_LOADING_RESCOURES = true;
    task.start();
  }

  /**
   * Example: with version 24, zips go to <filesDir>/article/zip/24 and the unpacked template goes
   * to <filesDir>/article/webview/24.
   */
  private static String getBaseFilePath() {
    return MyApp.getAppContext().getFilesDir().getAbsolutePath() + File.separator + TOTAL_PATH_NAME;
  }

  private static String getZipDir(int version) {
    return getBaseFilePath() + File.separator + ZIP_PATH_NAME + File.separator + version;
  }

  public static String getUnzipDir(int version) {
    return getBaseFilePath() + File.separator + ARTICLE_PATH_NAME + File.separator + version;
  }

  /**
   * Reads the stored version on every call, so the path follows updateArticleRescouresVersionCode.
   */
  public static String getUnzipDir() {
    return getUnzipDir(getArticleRescouresVersionCode());
  }

  /**
   * With stored version 24 this is file:<filesDir>/article/webview/24/article/index.html.
   */
  public static String getArticleLoalRealUrl() {
    return "file:" + getUnzipDir() + ARTICLE_HTML_PATHNAME;
  }

  /**
   * Serves a JS request from the current template by looking up the URL's last path segment in
   * article/js; for example, .../static/main.js reads webview/24/article/js/main.js. It returns
   * null when the file cannot be opened.
   */
  public static WebResourceResponse getWebResourceResponse(String url) {
    // With no slash, lastIndexOf gives -1 and the whole url is used as the name.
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
    // Runs only while no version is recorded, so a template that was downloaded or copied earlier
    // is left alone.
    if (getArticleRescouresVersionCode() != DEFAULT_ARTICLE_RES_CODE) return;

    YouthLogger.e(TAG, "详情模板 开始拷贝 -->");
    try {
      // The asset zip is copied into zip/24, unpacked into webview/24, and 24 is then recorded. A
      // failure at any step is logged and leaves the stored version at 0, so the next call tries
      // the copy again.
      String sourceZipPath= getZipDir(LOCAL_ARTICLE_RES_CODE) + File.separator + LOCAL_ARTICLE_ZIP_NAME;
      ResourceUtils.copyFileFromAssets(LOCAL_ARTICLE_ZIP_NAME, sourceZipPath);
      //解压操作
      ZipUtils.unzipFile(sourceZipPath, getUnzipDir(LOCAL_ARTICLE_RES_CODE));
      //版本号更新
      ArticleRescouresHelper.updateArticleRescouresVersionCode(LOCAL_ARTICLE_RES_CODE);
    } catch (Exception e) {
      YouthLogger.e(TAG, "拷贝失败 -->" + e.getMessage());
      e.printStackTrace();
    }
    YouthLogger.e(TAG, "详情模板 拷贝模板 完成 -->");
  }

  /**
   * Same lookup as getWebResourceResponse, but the stream is wrapped in WebResourceResponseProxy.
   */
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

  /**
   * Integer preference; 0 when it has never been set.
   */
  public static int getArticleRescouresVersionCode() {
    return PrefernceUtils.getInt(602, 0);
  }

  public static void updateArticleRescouresVersionCode(int versionCode) {
    PrefernceUtils.setInt(602, versionCode);
  }

  /**
   * A null listener is ignored.
   */
  public static void clearListener(CallBackListener listener) {
    if (listener != null) listeners.remove(listener);
  }
}

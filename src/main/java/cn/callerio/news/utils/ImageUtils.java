package cn.callerio.news.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.utils.RunUtils;

/** 图片保存 */
public class ImageUtils {

    /** 用 Glide 下载网络图片并存入系统相册；showTips 时提示结果 */
    public static void saveImageToGalleryByGlide(String url, boolean showTips) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RunUtils.runByIOThread(() -> {
            boolean success;
            try {
                File file = Glide.with(MyApp.getAppContext()).downloadOnly().load(url).submit().get();
                ContentResolver resolver = MyApp.getAppContext().getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                success = uri != null;
                if (success) {
                    try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
            } catch (Exception e) {
                success = false;
            }
            if (showTips) {
                final boolean result = success;
                RunUtils.runByMainThread(() -> ToastUtils.showToast(result ? "图片已保存到相册" : "图片保存失败"));
            }
        });
    }
}

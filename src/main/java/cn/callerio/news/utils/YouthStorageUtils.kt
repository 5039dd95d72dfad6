package cn.callerio.news.utils

import android.app.Activity
import androidx.annotation.StringRes
import cn.callerio.news.basic.widget.dialog.LoadingPromptDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * 应用的文件存放位置：外部私有目录(没有时用内部目录)下的子目录
 */
object YouthStorageUtils {

    private fun dir(name: String): File {
        val app = Utils.getApp()
        val base = app.getExternalFilesDir(null) ?: app.filesDir
        return File(base, name).apply { if (!exists()) mkdirs() }
    }

    /** 下载文件目录 */
    @JvmStatic
    fun getDownFile(): File = dir("download")

    /** 拍照/选图时的临时图片文件 */
    @JvmStatic
    fun getTempImageFile(): File = File(dir("image"), "temp_image.jpg")

    /**
     * 把网络图片下载到本地（Glide 缓存），[showLoading] 时在当前页面显示 [loading] 文字的加载框
     */
    @JvmStatic
    fun getFileByUrl(url: String?, showLoading: Boolean, @StringRes loading: Int): Observable<File> {
        val activity: Activity? = if (showLoading) ActivityUtils.getTopActivity() else null
        val dialog = activity?.let { LoadingPromptDialog(it, it.getString(loading)) }
        return Observable.fromCallable { Glide.with(Utils.getApp()).downloadOnly().load(url).submit().get() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { if (activity?.isFinishing == false) dialog?.show() }
            .doFinally { if (dialog?.isShowing == true) dialog.dismiss() }
    }
}

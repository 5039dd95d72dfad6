package cn.callerio.news.utils

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import cn.callerio.news.extensions.getFileUri
import cn.callerio.news.model.ImagePackage

/**
 * 从相册选图或拍照：结果都放在 [YouthStorageUtils.getTempImageFile]，然后回调 [setOnImageSelectedListener]。
 * 页面把 onActivityResult 转给它。
 */
class TakeGalleryOrCamera(private val activity: Activity) {

    companion object {
        private const val REQUEST_GALLERY = 0x1101
        private const val REQUEST_CAMERA = 0x1102
    }

    private var onImageSelectedListener: ((ImagePackage) -> Unit)? = null

    fun setOnImageSelectedListener(listener: (ImagePackage) -> Unit) {
        onImageSelectedListener = listener
    }

    /** 打开相册选一张图 */
    fun takeGallery() {
        activity.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY)
    }

    /** 打开相机拍照，照片写入临时文件 */
    fun takeCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, activity.getFileUri(YouthStorageUtils.getTempImageFile()))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_CAMERA)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_GALLERY -> {
                // 相册返回的是内容地址，复制到临时文件
                val uri = data?.data ?: return
                try {
                    activity.contentResolver.openInputStream(uri)?.use { input ->
                        YouthStorageUtils.getTempImageFile().outputStream().use { input.copyTo(it) }
                    } ?: return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                onImageSelectedListener?.invoke(ImagePackage())
            }
            // 拍照时相机直接写入临时文件
            REQUEST_CAMERA -> onImageSelectedListener?.invoke(ImagePackage())
        }
    }
}

package cn.callerio.news.model

/**
 * 拍照/相册选择的图片
 */
class ImagePackage

/*
 * A separate activity class that inherits all its behaviour from WebActivity, unchanged.
 */
package cn.callerio.news.third.zqgame

class WebTask1Activity : WebActivity()

/*
 * Another distinct activity class, identical in behaviour to WebActivity.
 */
package cn.callerio.news.third.zqgame

class WebTask2Activity : WebActivity()

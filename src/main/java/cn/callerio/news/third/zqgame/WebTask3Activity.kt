/*
 * A third distinct activity class that takes everything from WebActivity unchanged.
 */
package cn.callerio.news.third.zqgame

class WebTask3Activity : WebActivity()

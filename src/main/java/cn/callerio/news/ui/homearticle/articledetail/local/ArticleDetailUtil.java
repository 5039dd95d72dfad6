/*
 * Parses the query part of a URL into a key-value map, taking the text after the last '?' and
 * splitting it on '&' and '='.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import java.util.HashMap;
import java.util.Map;

public class ArticleDetailUtil {

  /**
   * Keeps only the last '?' segment, so "a?b?c" yields "c"; a URL with no '?' or of length 1 or
   * less yields null.
   */
  private static String TruncateUrlPage(String strURL) {
    String strAllParam = null;
    final String[] arrSplit;
    strURL = strURL.trim();
    arrSplit = strURL.split("[?]");
    if (strURL.length() > 1) {
      if (arrSplit.length > 1) {
        for (int i = 1; i < arrSplit.length; i++) {
          strAllParam = arrSplit[i];
        }
      }
    }
    return strAllParam;
  }

  //解析出url参数中的键值对
  //如 "index.jsp?Action=del&id=123"，解析出Action:del,id:123存入map
  public static Map<String, String> urlSplit(String url) {
    Map<String, String> mapRequest = new HashMap<>();
    String[] arrSplitEqual = null;
    String strUrlParam = TruncateUrlPage(url);
    if (strUrlParam == null) {
      return mapRequest;
    }
    //每个键值为一组
    String[] arrSplit = strUrlParam.split("[&]");
    for (String strSplit : arrSplit) {
      // For "k=v=w" the split gives three parts and only "v" is stored; a bare "k" maps to "", and
      // an empty piece from "&&" is skipped.
      arrSplitEqual = strSplit.split("[=]");
      //解析出键值
      if (arrSplitEqual.length > 1) {
        //正确解析
        mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
      } else {
        if (!"".equals(arrSplitEqual[0])) {
          //只有参数没有值，值记为空串
          mapRequest.put(arrSplitEqual[0], "");
        }
      }
    }
    return mapRequest;
  }

}

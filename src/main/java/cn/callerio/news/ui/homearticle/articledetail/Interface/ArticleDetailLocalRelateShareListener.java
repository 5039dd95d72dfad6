/*
 * Callback contract for a like click and a share action on a related-share item.
 */
package cn.callerio.news.ui.homearticle.articledetail.Interface;

import android.view.View;

import cn.callerio.news.model.RelateShare;

public interface ArticleDetailLocalRelateShareListener {
  void onDiggClick(View view);
  void onShareClick(RelateShare relateShare);
}

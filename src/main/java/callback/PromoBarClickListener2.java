package callback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;

/**
 * 底部宣传条点击：打开微信并开始计时，原生界面先隐藏，回到页面时（onResume）判断浏览时长
 */
public class PromoBarClickListener2 implements View.OnClickListener {

    private final JiantouNewEditionOfTheWbeViewUpdate page;

    public PromoBarClickListener2(JiantouNewEditionOfTheWbeViewUpdate page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // 直接跳转微信的链接就用它，否则打开微信
        String url = page.articleUrl.startsWith("weixin://") ? page.articleUrl : "weixin://";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            page.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(page, "请先安装微信", Toast.LENGTH_SHORT).show();
            page.adErrorCode = 6;
            page.adErrorMessage = "未安装微信";
            return;
        }
        page.weixinOpened = true;
        page.pageOpenTime = System.currentTimeMillis();
        page.mainContent.setVisibility(View.GONE);
    }
}

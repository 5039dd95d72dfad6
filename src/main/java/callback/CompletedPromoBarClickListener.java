package callback;

import android.view.View;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;

/**
 * 完成后的底部宣传条点击：关闭页面（onDestroy 里回调上报成功）
 */
public class CompletedPromoBarClickListener implements View.OnClickListener {

    private final JiantouNewEditionOfTheWbeViewUpdate page;

    public CompletedPromoBarClickListener(JiantouNewEditionOfTheWbeViewUpdate page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.finish();
    }
}

package callback;

import android.util.Log;
import android.view.View;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;

/**
 * 放弃弹窗里选择“放弃奖励”：不上报，关闭页面（onDestroy 里回调失败）
 */
public class AbandonDialogConfirmCallback implements View.OnClickListener {

    private final JiantouNewEditionOfTheWbeViewUpdate page;

    public AbandonDialogConfirmCallback(JiantouNewEditionOfTheWbeViewUpdate page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Log.d(page.logTag, "用户放弃奖励，关闭页面");
        page.finish();
    }
}

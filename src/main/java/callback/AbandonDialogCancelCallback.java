package callback;

import android.util.Log;
import android.view.View;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;

/**
 * 放弃弹窗里选择“继续浏览”：留在页面
 */
public class AbandonDialogCancelCallback implements View.OnClickListener {

    private final JiantouNewEditionOfTheWbeViewUpdate page;

    public AbandonDialogCancelCallback(JiantouNewEditionOfTheWbeViewUpdate page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Log.d(page.logTag, "用户选择继续浏览");
    }
}

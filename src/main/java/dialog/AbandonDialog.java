package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.calsalio.sdk.R;

import callback.AbandonDialogCancelCallback;
import callback.AbandonDialogConfirmCallback;

/**
 * 确认放弃奖励弹窗：“继续浏览”走 cancelCallback，“放弃奖励”走 confirmCallback
 */
public class AbandonDialog extends Dialog {

    public AbandonDialogCancelCallback cancelCallback;
    public AbandonDialogConfirmCallback confirmCallback;

    public AbandonDialog(Activity activity) {
        super(activity, R.style.MyDialogStyle);
        setContentView(R.layout.jiantou_dialog_abandon);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.jiantou_abandon_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelCallback != null) {
                    cancelCallback.onClick(v);
                }
            }
        });
        findViewById(R.id.jiantou_abandon_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmCallback != null) {
                    confirmCallback.onClick(v);
                }
            }
        });
    }
}

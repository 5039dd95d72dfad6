package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.calsalio.sdk.R;

/**
 * 加载中弹窗：转圈 + 提示文字（R.id.tv_message）
 */
public class LoadingDialog2 extends Dialog {

    public LoadingDialog2(Context context, int theme, String message) {
        super(context, theme);
        // 构造时就设置布局，调用方在 show() 之前会查找 tv_message
        setContentView(R.layout.jiantou_dialog_loading);
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.tv_message)).setText(message);
        }
    }
}

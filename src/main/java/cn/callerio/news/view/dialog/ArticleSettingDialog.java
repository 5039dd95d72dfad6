/*
 * Shows a bottom-anchored dialog for choosing the article font size. On creation it checks the
 * option at the index FontHelper currently reports, and it writes each newly checked index back
 * through FontHelper.setFontSize, so the option positions in the OptionGroup must line up with
 * FontHelper's size indices.
 */
package cn.callerio.news.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.view.OptionGroup;

import com.component.common.utils.DeviceScreenUtils;

public class ArticleSettingDialog extends Dialog {

    public ArticleSettingDialog(Context context) {
        super(context, R.style.dialog_Theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.snack_textfont);

        OptionGroup group = findViewById(R.id.og_font_size);
        Window window = getWindow();
        if (window != null) {
            // A fully transparent background lets the layout's own shape show instead of the
            // theme's window frame, and the width is set to the device width held by
            // DeviceScreenUtils.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = DeviceScreenUtils.mDeviceWidth;
            window.setAttributes(attributes);
        }
        group.setCheck(FontHelper.getInstance().getFontSizeIndex());
        group.setOnCheckListener((checkIndex, option) ->
               FontHelper.getInstance().setFontSize(checkIndex));


        findViewById(R.id.tv_setting_dismiss)
                .setOnClickListener(view -> dismiss());
    }

    @Override
    public void show() {
        RunUtils.run(() -> super.show());
    }
}

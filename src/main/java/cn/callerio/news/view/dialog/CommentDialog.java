/*
 * Collects a comment in a bottom dialog and hands the emoji-filtered text to a CommentListener.
 * Typing updates a length counter and enables OK only for non-empty text. Pressing OK runs content
 * checks, then disables the button, shows the progress bar and calls onComment, which is left to
 * finish the work or dismiss. A sticky ButtonStateEvent subscription is opened in the constructor
 * and disposed in dismiss, and it re-enables OK so another attempt can be made.
 */
package cn.callerio.news.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import cn.callerio.news.R;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.databinding.DialogCommentBinding;
import cn.callerio.news.model.event.ButtonStateEvent;
import cn.callerio.news.utils.InputMethodUtils;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.ToastUtils;

import com.component.common.utils.DeviceScreenUtils;

import io.reactivex.disposables.Disposable;

public class CommentDialog extends Dialog {
    /**
     * This is the upper bound shown in the counter; when the text length reaches exactly this
     * value the counter turns red.
     */
    private static final int MAX_VALUE = 500;
    private DialogCommentBinding binding;
    CommentListener listener;
    String hintText;
    Disposable subscribe;

    public CommentDialog(Activity activity, CommentListener listener) {
        super(activity, R.style.dialog_Theme);
        this.listener = listener;
        // Any non-null ButtonStateEvent re-enables the OK button that onClick disabled before
        // calling the listener.
        subscribe = RxStickyBus.getInstance()
                .toObservable(ButtonStateEvent.class, (event) -> {
                    if (event != null) {
                        binding.tvOk.setEnabled(true);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommentBinding.inflate(getLayoutInflater());
        binding.tvOk.setOnClickListener(this::onClick);
        binding.tvCancel.setOnClickListener(this::onClick);
        setContentView(binding.getRoot());
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getAttributes().width = DeviceScreenUtils.mDeviceWidth;
        // hintText is only applied here, so setHintText must be called before the dialog is first
        // shown.
        if (!TextUtils.isEmpty(hintText)) {
            binding.etEditor.setHint(hintText);
        }

        binding.etEditor.postDelayed(() -> {
            InputMethodUtils.showSoftInput(getContext());
        }, 100);
        // The editor is given dismiss so it can close the dialog itself, which also hides the soft
        // keyboard.
        binding.etEditor.setHideDialog(this::dismiss);
        binding.etEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = binding.etEditor.getText().length();
                binding.tvTextCount.setText(DeviceScreenUtils.getStr(R.string.text_count_value, length, MAX_VALUE));
                // Example: with 500 characters the counter is red, and at 499 it uses
                // text_content_color.
                binding.tvTextCount.setTextColor(MAX_VALUE == length ? Color.RED : DeviceScreenUtils.getResourcesColor(R.color.text_content_color));
                binding.tvOk.setEnabled(length != 0);
            }
        });
    }

    /**
     * Disposing first stops later ButtonStateEvents from reaching the binding of a closed dialog;
     * the keyboard is hidden only after the dialog itself is dismissed.
     */
    @Override
    public void dismiss() {
        if (subscribe != null) {
            subscribe.dispose();
        }
        RunUtils.run(() -> super.dismiss());
        InputMethodUtils.hideSoftInput(getOwnerActivity());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                if (listener == null) {
                    break;
                }
                Editable editable = binding.etEditor.getText();
                if (StringUtils.validateEnglish(editable.toString())) {
                    ToastUtils.toast(R.string.comment_lack_chinese_tip);
                    break;
                }
                // The checks run in order and stop at the first failure with a toast. First
                // validateEnglish returning true fails, then empty text or a trimmed length of 3
                // or less (for example "  abc " trims to 3 and is rejected), then a
                // hasChineseLength count below 2.
                if (TextUtils.isEmpty(editable) || editable.toString().trim().length() <= 3) {
                    ToastUtils.toast(R.string.comment_lack_content_tip);
                    break;
                }

                if (StringUtils.hasChineseLength(editable.toString()) < 2) {
                    ToastUtils.toast(R.string.comment_length_chinese_tip);
                    break;
                }
                // Disabling OK blocks a second submission while the listener works; it is enabled
                // again by a ButtonStateEvent or by the next text change.
                view.setEnabled(false);
                binding.pbCommentProgress.setVisibility(View.VISIBLE);
                listener.onComment(this, binding.pbCommentProgress, StringUtils.emojiFilter(editable.toString()));
                break;
        }
    }

    @Override
    public void show() {
        RunUtils.run(() -> super.show());
    }

    /**
     * Receives the dialog and its progress bar along with the filtered text, so the implementation
     * can hide the progress or dismiss the dialog when its work completes.
     */
    public interface CommentListener {
        void onComment(CommentDialog dialog, ProgressBar progressBar, String comment);
    }

    /**
     * Returns this so it can be chained after the constructor and before show.
     */
    public CommentDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }
}

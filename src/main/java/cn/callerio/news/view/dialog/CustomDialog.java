/*
 * Provides several ready-made prompts on one Dialog subclass: a set-password prompt, a code-sent
 * prompt, a withdrawal prompt, a loading prompt and a promotion image. Each prompt method first
 * calls init with its layout, which sets the content, disables outside-touch cancel and wires an
 * optional close icon. It then fills in its views and calls showDialog, which shows the dialog
 * only while the host activity is alive. The disposable field holds work started from a prompt and
 * is disposed and cleared by dismiss, while loadingPrompt ties its own timer to a dismiss
 * listener.
 */
package cn.callerio.news.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.ui.usercenter.activity.SetPasswordActivity;
import cn.callerio.news.utils.ArticleThumbUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CustomDialog extends Dialog {
    private static String TAG = "CustomDialog";
    private Activity mActivity;
    protected Disposable disposable = null;

    /**
     * The context is cast to Activity, so it must be one; the activity is later used to check
     * isFinishing and to start other screens.
     */
    public CustomDialog(Context context, int defStyleRes) {
        super(context, defStyleRes);
        mActivity = (Activity) context;
    }


    protected CustomDialog(Activity context) {
        this(context, R.style.dialog_Theme);
    }

    public static CustomDialog getInstance(Activity context) {
        return new CustomDialog(context);
    }

    /**
     * This builds the same dialog with the loading theme instead of dialog_Theme.
     */
    public static CustomDialog getLoadingInstance(Activity context) {
        return new CustomDialog(context, R.style.AppDialogTheme_Loading);
    }


    /**
     * Must run before findViewById in each prompt, because the views come from the layout set
     * here. Outside-touch cancel starts off, and some prompts turn it back on after showing.
     */
    protected void init(int layout) {
        setContentView(layout);
        setCanceledOnTouchOutside(false);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener((view) -> dismiss());
        }
    }

    /**
     * Returns true only when show() ran without throwing. A missing or finishing activity, or an
     * exception from show, yields false and nothing is shown.
     */
    protected boolean showDialog() {
        try {
            if (mActivity != null && !mActivity.isFinishing()) {
                show();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("devtrace", "showDialog e : " + e.getMessage());
        }
        return false;
    }


    /**
     * 用户未设置密码的弹框
     */
    public void notSetPassword(String mobile) {
        init(R.layout.dialog_no_set_password);
        if (mActivity == null) {
            return;
        }

        View sure = findViewById(R.id.tv_sure);

        // The dialog is dismissed before SetPasswordActivity starts; the extras carry enterType 2
        // and the given mobile number.
        sure.setOnClickListener((view) -> {
            dismiss();

            Intent intent = new Intent(mActivity, SetPasswordActivity.class);
            intent.putExtra("enterType", 2);
            intent.putExtra("mobile", mobile);
            mActivity.startActivity(intent);
        });

        showDialog();
    }

    public void sendCodePrompt() {
        init(R.layout.dialog_send_code_prompt);
        if (mActivity == null) {
            return;
        }
        TextView tv_code = findViewById(R.id.tv_code);
        tv_code.setLineSpacing(0, 1.2f);
        findViewById(R.id.tv_sure).setOnClickListener((v) -> {
            dismiss();
        });
        showDialog();
    }

    /**
     * Delegates with an empty logo, which makes the full overload skip loading an image.
     */
    public void withdrawPrompt(String score, String recode, Runnable run) {
        withdrawPrompt(score, "", recode, run);
    }

    /**
     * 提现弹框
     */
    public void withdrawPrompt(String score, String logo, String recode, Runnable run) {
        init(R.layout.dialog_withdraw);
        if (mActivity == null) {
            return;
        }
        findViewById(R.id.fl_top).setOnClickListener((view) -> {
            dismiss();
        });
        ImageView imageView = findViewById(R.id.iv_logo);
        if (!TextUtils.isEmpty(logo))
            ImageLoaderHelper.get().load(imageView, logo);
        TextView info = findViewById(R.id.tv_info);
        TextView tv_sure = findViewById(R.id.tv_sure);
        info.setText(score);
        tv_sure.setText(recode);
        // Height is set to fill the screen after init so that the top area can be tapped to close;
        // outside taps are enabled once the dialog is shown.
        getWindow().getAttributes().height =
                WindowManager.LayoutParams.MATCH_PARENT;
        // The callback runs after dismiss, and only if it is non-null.
        findViewById(R.id.tv_sure).setOnClickListener((view) -> {
            dismiss();
            if (run != null) {
                run.run();
            }
        });
        showDialog();
        setCanceledOnTouchOutside(true);
    }


    public CustomDialog loadingPrompt() {
        return loadingPrompt("", true);
    }


    public CustomDialog loadingPrompt(String prompt, Boolean cancelable) {
        return loadingPrompt(prompt, cancelable, null);
    }


    /**
     * When run is given, a 10-second timer either reveals the close icon, whose click runs run and
     * dismisses, or dismisses at once if the layout has no such icon; a timer error also
     * dismisses.
     */
    public CustomDialog loadingPrompt(String prompt, Boolean cancelable, Runnable run) {
        try {
            init(R.layout.basic_loading_view);
            if (mActivity == null) {
                return null;
            }

            getWindow().setBackgroundDrawableResource(R.color.transparent);
            getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            // This local shadows the field, so dismiss() does not touch it; the dismiss listener
            // disposes it instead, which cancels a pending timer when the dialog closes early.
            Disposable disposable = null;
            if (run != null) {
                disposable = Observable.timer(10, TimeUnit.SECONDS)
                        .compose(RxSchedulers.io_main()).subscribe((aLong -> {
                            ImageView imageView = findViewById(R.id.close);
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setOnClickListener(view -> {
                                    if (run != null) {
                                        run.run();
                                    }
                                    dismiss();
                                });
                            } else {
                                dismiss();
                            }
                        }), throwable -> {
                            throwable.printStackTrace();
                            dismiss();
                        });
            }

            Disposable finalDisposable = disposable;
            setOnDismissListener(dialog -> {
                if (finalDisposable != null) {
                    finalDisposable.dispose();
                }
            });
            // The prompt text view stays hidden unless a non-empty prompt is passed.
            if (!TextUtils.isEmpty(prompt)) {
                TextView textView = findViewById(R.id.tv_prompt);
                textView.setText(prompt);
                textView.setVisibility(View.VISIBLE);
            }
            setCancelable(cancelable);
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;

            showDialog();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns this even if setup threw, but returns null when mActivity is null.
        return this;
    }


    public void alipayPopupDialog(String imgUrl, String url) {
        init(R.layout.dialog_first_prompt);

        getWindow().getAttributes().height =
                WindowManager.LayoutParams.MATCH_PARENT;

        ImageView imageView = findViewById(R.id.iv_activity);
        View loading = findViewById(R.id.loading);
        ArticleThumbUtils.setImageItemSize(imageView, 560, 560);
        imageView.setOnClickListener(v -> {

            // A click fires the click-stat request with empty handlers and stores it in the field.
            // When url is non-empty it then opens url in WebViewAdFragment through MoreActivity,
            // and finally it dismisses.
            disposable = ApiService.Companion.getInstance().aliBindClickStat()
                    .subscribe(next -> {

                    }, throwable -> {

                    });

            if (!TextUtils.isEmpty(url)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                MoreActivity.toActivity(mActivity, WebViewAdFragment.class, bundle);
            }
            dismiss();
        });
        // The loading view is hidden straight away rather than waiting for the image to load.
        loading.setVisibility(View.GONE);
        ImageLoaderHelper.get().load(imageView, imgUrl);
        showDialog();
        setCanceledOnTouchOutside(true);
    }

    /**
     * Disposes and nulls the field first so a repeated dismiss does nothing more to it, then hides
     * and dismisses. Any exception is printed and swallowed, so callers do not receive it.
     */
    @Override
    public void dismiss() {
        try {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            hide();
            super.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

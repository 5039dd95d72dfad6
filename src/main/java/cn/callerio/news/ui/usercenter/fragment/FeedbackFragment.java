package cn.callerio.news.ui.usercenter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.base.TitleBarFragment;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.ToastUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 意见反馈页(任务 "feedback"、"reward_feedback"，由 MoreActivity 承载)：填写内容后提交，成功后关闭页面
 */
public class FeedbackFragment extends TitleBarFragment {

    private static final MediaType TEXT = MediaType.parse("text/plain");

    private EditText contentInput;

    @NonNull
    @Override
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        contentInput = new EditText(context);
        contentInput.setHint("请描述您遇到的问题或建议");
        contentInput.setGravity(Gravity.TOP);
        contentInput.setMinLines(5);
        root.addView(contentInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button submit = new Button(context);
        submit.setText("提交");
        submit.setOnClickListener(v -> submit());
        root.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTitleBar().setTitle("意见反馈");
    }

    private void submit() {
        String content = contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast("请填写反馈内容");
            return;
        }
        getCompositeDisposable().add(ApiService.Companion.getInstance()
                .feedback(null, RequestBody.create(TEXT, "0"), RequestBody.create(TEXT, content))
                .subscribe(response -> {
                    if (response != null && response.success) {
                        ToastUtils.toast("提交成功，感谢您的反馈");
                        finish();
                    } else {
                        ToastUtils.toast("提交失败，请稍后再试");
                    }
                }, e -> ToastUtils.toast(e instanceof YouthResponseException ? e.getMessage() : "提交失败，请稍后再试")));
    }
}

package cn.callerio.news.ui.usercenter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * 填写邀请码页(任务 "fill_invite_code"，由 MoreActivity 承载，参数 "isInvite" 为 true)：提交邀请码，成功后关闭页面
 */
public class InviteCodeNewFragment extends TitleBarFragment {

    private EditText codeInput;

    @NonNull
    @Override
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        codeInput = new EditText(context);
        codeInput.setHint("请输入邀请码");
        codeInput.setSingleLine();
        root.addView(codeInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button submit = new Button(context);
        submit.setText("提交");
        submit.setOnClickListener(v -> submit());
        root.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTitleBar().setTitle("填写邀请码");
    }

    private void submit() {
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toast("请输入邀请码");
            return;
        }
        getCompositeDisposable().add(ApiService.Companion.getInstance()
                .userInvitePut(code)
                .subscribe(response -> {
                    if (response != null && response.success) {
                        ToastUtils.toast("邀请码填写成功");
                        finish();
                    } else {
                        String message = response == null ? null : response.getMessage();
                        ToastUtils.toast(TextUtils.isEmpty(message) ? "邀请码填写失败" : message);
                    }
                }, e -> ToastUtils.toast(e instanceof YouthResponseException ? e.getMessage() : "邀请码填写失败，请稍后再试")));
    }
}

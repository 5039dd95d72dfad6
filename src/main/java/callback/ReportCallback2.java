package callback;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;
import com.calsalio.sdk.bean.ReportDataBean;
import com.google.gson.Gson;

import java.util.HashMap;

import http.SuccessCallback;

/**
 * 阅读上报结果：code为0时标记上报成功并显示完成界面，否则记录错误码和信息，让用户继续操作
 */
public class ReportCallback2 implements SuccessCallback {

    private final JiantouNewEditionOfTheWbeViewUpdate page;
    private final HashMap<String, String> params;

    public ReportCallback2(JiantouNewEditionOfTheWbeViewUpdate page, HashMap<String, String> params) {
        this.page = page;
        this.params = params;
    }

    @Override
    public void onSuccess(String response) {
        page.dismissLoading();
        Log.d(page.logTag, "report_data " + params + " -> " + response);
        ReportDataBean bean = new Gson().fromJson(response, ReportDataBean.class);
        if (bean != null && bean.getCode() == 0) {
            page.adReported = true;
            page.adErrorCode = -1;
            page.adErrorMessage = null;
            page.adExtraData = response;
            page.rewardPromptView.setVisibility(View.GONE);
            page.rewardCompletedView.setVisibility(View.VISIBLE);
            toast("阅读完成，获得" + bean.getTaskCoin() + "金币");
        } else {
            fail(bean == null ? 4 : bean.getCode(), bean == null ? "上报失败" : bean.getMsg(), response);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        page.dismissLoading();
        fail(4, "上报失败: " + e.getMessage(), null);
    }

    private void fail(int code, String message, String response) {
        page.adReported = false;
        page.adErrorCode = code;
        page.adErrorMessage = message;
        page.adExtraData = response;
        page.mainContent.setVisibility(View.VISIBLE);
        toast(message);
    }

    private void toast(String message) {
        Toast toast = Toast.makeText(page, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

package com.calsalio.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calsalio.sdk.ad.AdManager;
import com.calsalio.sdk.bean.ReportDataBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 任务Tab：领取一篇阅读任务并打开阅读页，显示上一篇的结果
 */
public class TaskFragment extends Fragment {

    public TextView resultText;
    public Button startButton;
    private final TaskOfNews taskOfNews = new TaskOfNews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jiantou_fragment_task, container, false);
        resultText = view.findViewById(R.id.jiantou_task_result);
        startButton = view.findViewById(R.id.jiantou_task_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRead();
            }
        });
        return view;
    }

    private void startRead() {
        startButton.setEnabled(false);
        resultText.setText("正在领取任务...");
        taskOfNews.getVideoTypeTask(new TaskOfNews.OnTaskInfoReceived() {
            @Override
            public void onSuccess(String response) {
                if (getView() == null) {
                    return;
                }
                startButton.setEnabled(true);
                JsonObject task = JsonParser.parseString(response).getAsJsonObject();
                resultText.setText("");
                AdManager.setEventListener(new AdManager.AdEventListener() {
                    @Override
                    public void onJiantouAdReportSuccess(String rawResponseData) {
                        ReportDataBean bean = new Gson().fromJson(rawResponseData, ReportDataBean.class);
                        showResult("阅读完成，获得" + bean.getTaskCoin() + "金币");
                    }

                    @Override
                    public void onJiantouAdError(int errorCode, String errorMessage, String rawResponseData) {
                        showResult("未完成：" + errorMessage);
                    }
                });
                AdManager.showRewardAd(getActivity(), task.get("adId").getAsLong(),
                        task.get("adLink").getAsString(), task.get("seconds").getAsInt());
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getView() != null) {
                    startButton.setEnabled(true);
                    resultText.setText(throwable.getMessage());
                }
            }
        });
    }

    private void showResult(String text) {
        if (getView() != null) {
            resultText.setText(text);
        }
    }
}

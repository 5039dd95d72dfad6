package com.calsalio.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calsalio.sdk.bean.DayCompleteTaskNewBean;
import com.google.gson.Gson;

/**
 * 首页Tab：今日阅读任务的进度（已读/可读篇数、是否完成、下一篇的等待时间）
 */
public class HomeFragment extends Fragment {

    public TextView progressText;
    public TextView statusText;
    private final TaskOfNews taskOfNews = new TaskOfNews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jiantou_fragment_home, container, false);
        progressText = view.findViewById(R.id.jiantou_day_progress);
        statusText = view.findViewById(R.id.jiantou_day_status);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        taskOfNews.getDayTaskInfo(new TaskOfNews.OnTaskInfoReceived() {
            @Override
            public void onSuccess(String response) {
                if (getView() == null) {
                    return;
                }
                DayCompleteTaskNewBean bean = new Gson().fromJson(response, DayCompleteTaskNewBean.class);
                progressText.setText("今日已读 " + bean.getUserReadCount() + "/" + bean.getDayCanReadCount() + " 篇");
                if (bean.isCompleteDayTask()) {
                    statusText.setText("今日任务已完成");
                } else if (bean.getNextTimeInterval() > 0) {
                    statusText.setText("请" + bean.getNextTimeInterval() + "秒后再来阅读");
                } else {
                    statusText.setText("还可阅读 " + (bean.getDayCanReadCount() - bean.getUserReadCount()) + " 篇");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getView() != null) {
                    statusText.setText("任务信息加载失败：" + throwable.getMessage());
                }
            }
        });
    }
}

/*
 * Runs home popups as a chain. The Builder collects interceptors in insertion order, and show()
 * asks each in turn until one returns true, so at most one link claims the request.
 */
package cn.callerio.news.ui.homearticle.dialog;

import android.app.Activity;

import java.util.LinkedList;

public class HomeDialogManager {

    private Activity mAct;
    private LinkedList<DialogInterceptor> mDialogList;

    private HomeDialogManager(Activity activity, LinkedList<DialogInterceptor> dialogInterceptors) {
        this.mAct = activity;
        this.mDialogList = dialogInterceptors;
    }

    /**
     * Links after the first one that returns true are never asked. An empty list shows nothing.
     */
    private void show() {
        // 依次询问，直到有一个弹窗处理了请求
        for (DialogInterceptor dialog : mDialogList) {
            if (dialog.handleRequest()) {
                break;
            }
        }
    }


    public static class Builder {

        private Activity mAct;
        private LinkedList<DialogInterceptor> mDialogList;

        /**
         * Starts a fresh list, so it must be called before addDialog. Calling it again discards
         * links added earlier.
         */
        public Builder with(Activity act) {
            mAct = act;
            mDialogList = new LinkedList<>();
            return this;
        }

        public Builder addDialog(DialogInterceptor dialog) {
            mDialogList.add(dialog);
            return this;
        }

        /**
         * The chain runs immediately, inside show(); the returned manager has already finished
         * asking.
         */
        public HomeDialogManager show() {
            HomeDialogManager request = new HomeDialogManager(mAct, mDialogList);
            request.show();
            return request;
        }
    }
}

/*
 * Holds static, process-wide state for the home article screen: a reward request made through
 * ApiService and one feed listener for scroll and visibility events. getReadTimeData subscribes to
 * readReward and keeps the subscription in mDisposable, setListener stores mListener, and
 * onDestroy clears both.
 */
package cn.callerio.news.ui.homearticle.fragment;

import cn.callerio.news.MyApp;
import cn.callerio.news.model.HomeTask;
import cn.callerio.news.network.api.ApiService;

import io.reactivex.disposables.Disposable;

public class HomeFragmentModel {


    private static Disposable mDisposable;
    public static ArticleFeedFragmentListener mListener;
    public interface HomeModelRequestListener<T> {
        void onSuccess(T object);
        void onErr(Throwable e);
    }
    public interface ArticleFeedFragmentListener {
        void onScrolled(int dy);
        void onScrollStateChanged(int newState);
        void getStatus(boolean isVisible);
    }
    /**
     * When MyApp reports no login this returns at once, so the listener gets neither onSuccess nor
     * onErr.
     */
    public static void getReadTimeData(final HomeModelRequestListener<HomeTask> listener) {
        if (!MyApp.isLogin()) {
            return;
        }
        mDisposable = ApiService.Companion.getInstance().readReward()
                .subscribe(mTaskBeanBaseResponseModel -> {
                    final HomeTask task = mTaskBeanBaseResponseModel.getItems();
                    // A response whose items are null is turned into an error, so onSuccess only
                    // ever receives a non-null task.
                    if (task != null) {
                        if (listener != null) {
                            listener.onSuccess(task);
                        }
                    }else {
                        if (listener != null) {
                            listener.onErr(new Throwable("无数据"));
                        }
                    }
                        },
                        e -> {
                            if (listener != null) {
                                listener.onErr(e);
                            }
                        });
    }

    public static void onDestroy(){
        mListener = null;
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public static void setListener(ArticleFeedFragmentListener listener){
        mListener = listener;
    }
}

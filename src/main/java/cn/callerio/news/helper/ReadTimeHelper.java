/*
 * Collects seconds of video and article viewing in one process-wide instance and posts them to the
 * readTime API, using type 1 for articles and 2 for videos, and zeroes a total only when the
 * server call succeeds. addTime clamps each addition and caps the article total; the sendReadTime
 * variants do nothing unless the user is logged in. An LRU cache of up to 30 entries is loaded
 * from and saved to SP2Util as JSON under READ_TIME_RECORD.
 */
package cn.callerio.news.helper;

import android.text.TextUtils;
import android.util.Log;

import androidx.collection.LruCache;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.event.ArticleReadTimeEvent;
import cn.callerio.news.network.RxSubscriber;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.SP2Util;

public class ReadTimeHelper {
    /**
     * Capacity 30; initReadTimeRecord may replace it with the stored copy, and saveReadTimeRecord
     * writes it back.
     */
    private LruCache<String, Integer> readTimeRecord = new LruCache<>(30);

    public static ReadTimeHelper getInstance() {
        return HelpHolder.VIDEO_INSTANCE;
    }

    public Long videoReadTime = 0L;

    public Long articleReadTime = 0L;


    /**
     * Each addition is clamped to 0–600 s; for example, adding 700 s to an article total of 1500
     * adds 600, giving 2100, which is then capped at 1800.
     */
    public void addTime(long seconds, RecordTimeType timeType) {
        if (seconds < 0) {
            seconds = 0;
        }
        if (seconds > 600) {
            seconds = 600;
        }
        Log.e("ReadTimeHelper", "\u6dfb\u52a0\u65f6\u95f4 -->" + seconds);
        if (timeType == RecordTimeType.VIDEO) {
            videoReadTime += seconds;
        } else if (timeType == RecordTimeType.ARTICLE) {
            articleReadTime += seconds;
            //文章阅读时间 累计不得超过 1800秒
            if (articleReadTime > 1800) {
                articleReadTime = 1800L;
            }
        }
    }

    public void initReadTimeRecord() {
        String json = SP2Util.getString("READ_TIME_RECORD");
        if (!TextUtils.isEmpty(json)) {
            // If the stored JSON fails to deserialize to a non-null cache, the check below
            // restores an empty one.
            readTimeRecord = JsonUtils.getObject(json, LruCache.class);
        }
        if (readTimeRecord == null) {
            readTimeRecord = new LruCache<>(30);
        }
    }

    public void saveReadTimeRecord() {
        // An empty cache is not written, so any earlier stored JSON stays in place.
        if (readTimeRecord.size() > 0) {
            SP2Util.putString("READ_TIME_RECORD", JsonUtils.toJson(readTimeRecord));
        }
    }

    public void sendReadTime(RecordTimeType type) {
        // Passes isFather false, so less than 60 s is held back.
        sendReadTime(false, type);
    }

    /**
     * Sends both totals whenever they are positive, with no 60 s minimum; a successful article
     * post also sends a sticky ArticleReadTimeEvent.
     */
    public void sendReadTime() {
        if (MyApp.isLogin() == false) {
            return;
        }
        if (videoReadTime > 0) {
            httpPostTime(videoReadTime, 2, () -> {
                videoReadTime = 0L;
            });
        }
        if (articleReadTime > 0) {
            httpPostTime(articleReadTime, 1, () -> {
                articleReadTime = 0L;
                RxStickyBus.getInstance().post(new ArticleReadTimeEvent());
            });
        }
    }

    /**
     * The runnable runs only in the success consumer given to RxSubscriber, so a failed post keeps
     * the total for a later attempt.
     */
    private void httpPostTime(long time, int type, Runnable runnable) {
        ApiService.getInstance().readTime(time, type)
                .subscribe(new RxSubscriber<BaseResponseModel>(model -> {
                    if (runnable != null) {
                        runnable.run();
                    }
                }));
    }


    /**
     * With isFather false at least 60 s is needed, and with true any positive time is sent; for
     * example, 45 s of article time is skipped in the first case and sent in the second. Any other
     * type leaves readTime 0, which returns in both cases.
     */
    public void sendReadTime(boolean isFather, RecordTimeType recordTimeType) {
        if (MyApp.isLogin() == false) {
            return;
        }
        long readTime = 0;
        int type = 0;

        if (recordTimeType == RecordTimeType.VIDEO) {
            type = 2;
            readTime = videoReadTime;
        } else if (recordTimeType == RecordTimeType.ARTICLE) {
            type = 1;
            readTime = articleReadTime;
        }

        if (isFather == false && readTime < 60) {
            Log.e("ReadTimeHelper", "\u8bb0\u5f55\u5230\u65f6\u95f4\u8fd8\u4e0d\u591f\u4e0dsend -->" + readTime);
            return;
        }
        if (isFather == true && readTime == 0) {
            Log.e("ReadTimeHelper", "\u8bb0\u5f55\u5230\u65f6\u95f4\u8fd8\u4e0d\u591f\u4e0dsend -->" + readTime);
            return;
        }
        Log.e("ReadTimeHelper", String.format("sendReadTime %s %s", readTime, type));
        RecordTimeType finalRecordTimeType = recordTimeType;
        ApiService.getInstance().readTime(readTime, type)
                .subscribe(model -> {
                    if (finalRecordTimeType == RecordTimeType.VIDEO) {
                        videoReadTime = 0L;
                    } else if (finalRecordTimeType == RecordTimeType.ARTICLE) {
                        articleReadTime = 0L;
                    }
                    Log.e("ReadTimeHelper", "\u6210\u529f sendReadTime 11111");
                }, throwable -> {
                    Log.e("ReadTimeHelper", "\u5931\u8d25 sendReadTime");
                });
    }

    /**
     * Holder idiom: the instance is created lazily and once, on first use of getInstance, by class
     * initialization.
     */
    private static class HelpHolder {
        private static final ReadTimeHelper VIDEO_INSTANCE = new ReadTimeHelper();
    }

    public enum RecordTimeType {
        ARTICLE, VIDEO
    }
}

package cn.callerio.news.utils;

import android.util.SparseBooleanArray;

/** 阅读任务里已经记过有效阅读的网页(按 url.hashCode())，同一网页不重复计数；进程内有效 */
public class KKZRecordRuleManager {

    private static final KKZRecordRuleManager INSTANCE = new KKZRecordRuleManager();

    public final SparseBooleanArray mRecordArray = new SparseBooleanArray();

    public static KKZRecordRuleManager getInstance() {
        return INSTANCE;
    }
}

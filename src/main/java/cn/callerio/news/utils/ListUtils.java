package cn.callerio.news.utils;

import java.util.Collection;

/**
 * 集合判空
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

// Stand-in for SpaceUtils of the utilcode build the app used (not in com.blankj:utilcodex 1.31.1): free space from the platform file system.
package com.blankj.utilcode.util;

public final class SpaceUtils {
    private SpaceUtils() {
    }

    /** Bytes the app can still write in its internal storage (where its databases live). */
    public static long getFreeSpace() {
        return Utils.getApp().getFilesDir().getUsableSpace();
    }
}

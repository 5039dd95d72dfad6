/*
 * A pool of three web task activity classes is rotated among string tags, so a tag either reuses
 * its class or takes over the least recently used one. All state is static. getTask picks classes,
 * createTask tracks launched activities by weak reference, and recycleTask finishes those
 * activities and forgets them.
 */
package cn.callerio.news.third.zqgame;

import android.app.Activity;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class GameStackManager {
    /**
     * The order records recency: index 0 is the least recently used class, and each pick moves its
     * class to the end.
     */
    private static final ArrayList<Class<?>> sX5SingleTask = new ArrayList<>();
    /**
     * The map is insertion-ordered, so the first key is the class recorded earliest; putting an
     * existing key again keeps its place.
     */
    private static final LinkedHashMap<Class<?>, WeakReference<Activity>> sStack = new LinkedHashMap<>();
    private static final Map<Class<?>, String> sClas = new HashMap<>();
    private static final Map<String, Class<?>> sIds = new HashMap<>();

    static {
        sX5SingleTask.add(WebTask1Activity.class);
        sX5SingleTask.add(WebTask2Activity.class);
        sX5SingleTask.add(WebTask3Activity.class);
    }

    public static String getInfo() {
        return sIds.toString() + " " + sClas.toString();
    }

    public static void recycleTask(Class<?> clas) {
        if (sStack.containsKey(clas)) {
            WeakReference<Activity> activityWeakReference = sStack.get(clas);
            Activity activity = activityWeakReference.get();
            if (activity != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    activity.finishAndRemoveTask();
                } else {
                    activity.finish();
                }
            }
            sStack.remove(clas);
        }
    }

    public static Class<?> getTask(String tag) {
        if (tag != null && sIds.containsKey(tag)) {
            Class<?> aClass = sIds.get(tag);
            // Reuse needs both maps to agree. Suppose tag "a" got WebTask1Activity and that class
            // was later handed to "b". sClas now maps the class to "b", so "a" falls through and
            // takes a new class.
            if (sClas.containsKey(aClass) && tag.equals(sClas.get(aClass)) && sX5SingleTask.contains(aClass)) {
                sX5SingleTask.remove(aClass);
                sX5SingleTask.add(aClass);
                return aClass;
            }
        }
        // Evicts the least recently used class, finishing its live activity before binding the
        // class to the new tag.
        Class<?> aClass = sX5SingleTask.get(0);

        sX5SingleTask.remove(aClass);
        sX5SingleTask.add(aClass);
        recycleTask(aClass);

        sIds.put(tag, aClass);
        sClas.put(aClass, tag);
        return aClass;
    }

    public static void createTask(Activity activity) {
        if (activity != null) {
            sStack.put(activity.getClass(), new WeakReference<Activity>(activity));
            if (sStack.size() > 3) {
                // Recycle only the oldest task
                for (Class<?> aClass : sStack.keySet()) {
                    // Breaking right after the first removal stops the loop from continuing to
                    // iterate a map that has just changed.
                    recycleTask(aClass);
                    break;
                }
            }
        }
    }


}

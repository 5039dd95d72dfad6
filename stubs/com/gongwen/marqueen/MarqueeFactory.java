// Stand-in for Marquee (com.gongwen:marquee): turns a list of items into the views a MarqueeView flips through.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

public abstract class MarqueeFactory<T extends View, E> extends Observable {
    protected Context mContext;
    private List<T> views = Collections.emptyList();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    /** Builds one view per item and tells the MarqueeView that shows this factory. */
    public void setData(List<E> datas) {
        if (datas == null) {
            return;
        }
        List<T> built = new ArrayList<>(datas.size());
        for (E data : datas) {
            built.add(generateMarqueeItemView(data));
        }
        views = built;
        setChanged();
        notifyObservers(views);
    }

    List<T> getMarqueeViews() {
        return views;
    }
}

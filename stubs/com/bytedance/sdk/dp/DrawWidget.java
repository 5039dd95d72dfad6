// Stand-in for the ByteDance/Pangle content SDK (com.bytedance.sdk.dp): the draw widget. Its fragment pages through a
// feed of blank videos with ids (group_id 1, 2, ...); in quiz mode each video is a song quiz with two options, whose
// view the app makes (onCreateQuizView) and fills (onQuizBindData, with the answer and the option reported before).
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DrawWidget implements IDPWidget {
    private static final String[] SONGS = {"晴天", "稻香", "小幸运", "后来", "平凡之路", "夜曲", "光年之外", "起风了"};

    private final DPWidgetDrawParams params;
    private final Map<Integer, Integer> reported = new HashMap<>();
    private final DrawFragment fragment = new DrawFragment();
    private int position = -1;

    DrawWidget(DPWidgetDrawParams params) {
        this.params = params;
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setCurrentPage(int position) {
        if (position >= 0) {
            show(position);
        }
    }

    private Map<String, Object> feedParams(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", (long) position + 1);
        map.put("index", position);
        return map;
    }

    private void show(int position) {
        this.position = position;
        FrameLayout page = fragment.page;
        IDPDrawListener listener = params.listener;
        if (page == null) {
            return;
        }
        fragment.title.setText("视频 " + (position + 1));
        FrameLayout quiz = fragment.quiz;
        quiz.removeAllViews();
        Map<String, Object> map = feedParams(position);
        if (listener == null) {
            return;
        }
        listener.onDPPageChange(position);
        listener.onDPPageChange(position, map);
        if (params.quizMode == 1) {
            View view = listener.onCreateQuizView(quiz);
            if (view != null) {
                quiz.addView(view);
                int answer = position % 2;
                List<String> options = Arrays.asList(SONGS[(2 * position + answer) % SONGS.length],
                        SONGS[(2 * position + 1 - answer) % SONGS.length]);
                Integer last = reported.get(position);
                listener.onQuizBindData(view, answer == 0 ? options : Arrays.asList(options.get(1), options.get(0)), answer,
                        last == null ? -1 : last, result -> {
                            reported.put(position, result);
                            listener.onDPReportResult(true, map);
                        }, map);
            }
        }
        listener.onDPVideoPlay(map);
    }

    /** The widget's page: a blank video with its title and, at the bottom, the quiz. */
    public static final class DrawFragment extends Fragment {
        DrawWidget widget;
        FrameLayout page;
        FrameLayout quiz;
        TextView title;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            page = new FrameLayout(inflater.getContext());
            page.setBackgroundColor(Color.BLACK);
            title = new TextView(inflater.getContext());
            title.setTextColor(Color.WHITE);
            page.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            quiz = new FrameLayout(inflater.getContext());
            page.addView(quiz, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            return page;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (widget != null) {
                widget.show(Math.max(widget.position, 0));
            }
        }
    }
}

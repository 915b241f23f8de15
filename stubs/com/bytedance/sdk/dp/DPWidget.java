// Stand-in for the content SDK's widget (com.bytedance.sdk.dp). A full-screen feed, while its
// fragment is resumed, "plays" one video after another, VIDEO_MILLIS each, and reports play, pause,
// continue, completion and page change to its listener as the SDK's player would. A grid reports
// that it is shown and lists GRID_ITEMS placeholder videos; a tapped one reports the click and then
// plays in the same way, one video after another, until the grid is paused. Below the list stands
// the playing video: a tap pauses it and the next continues it where it stopped, reported to the
// listener as the SDK's player does. Like a real player, it loads the next video for LOAD_MILLIS
// after one ends before it plays it.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;

class DPWidget implements IDPWidget {
    static final long VIDEO_MILLIS = 15_000;
    static final int GRID_ITEMS = 6;
    static final long LOAD_MILLIS = 500;

    private final IDPDrawListener draw;
    private final IDPGridListener grid;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable videoEnd = this::videoEnd;
    private final Runnable next = this::play;
    private final WidgetFragment fragment = new WidgetFragment();
    private int position;
    private boolean playing;
    private long left, started;
    private TextView player;

    DPWidget(IDPDrawListener draw, IDPGridListener grid) {
        this.draw = draw;
        this.grid = grid;
        fragment.widget = this;
    }

    private Map<String, Object> video() {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", (long) position);
        map.put("duration", VIDEO_MILLIS / 1000);
        return map;
    }

    private void play() {
        playing = true;
        left = VIDEO_MILLIS;
        started = SystemClock.uptimeMillis();
        if (draw != null) draw.onDPVideoPlay(video()); else grid.onDPVideoPlay(video());
        handler.postDelayed(videoEnd, left);
        showPlayer();
    }

    /** The paused video goes on for the time it had left. */
    private void proceed() {
        handler.removeCallbacks(next);
        if (left == 0) { // nothing of a video left: the next one loads
            handler.postDelayed(next, LOAD_MILLIS);
            return;
        }
        playing = true;
        started = SystemClock.uptimeMillis();
        if (draw != null) draw.onDPVideoContinue(video()); else grid.onDPVideoContinue(video());
        handler.postDelayed(videoEnd, left);
        showPlayer();
    }

    private void showPlayer() {
        if (player == null) return;
        player.setVisibility(View.VISIBLE);
        player.setText("视频 " + (position + 1) + (playing ? " 播放中" : " 已暂停"));
    }

    private void videoEnd() {
        if (draw != null) {
            draw.onDPVideoCompletion(video());
            draw.onDPVideoOver(video());
        } else {
            grid.onDPVideoCompletion(video());
            grid.onDPVideoOver(video());
        }
        playing = false;
        left = 0;
        position++;
        if (draw != null) draw.onDPPageChange(position);
        handler.postDelayed(next, LOAD_MILLIS);
    }

    private void pause() {
        handler.removeCallbacks(next);
        if (!playing) return;
        playing = false;
        left -= SystemClock.uptimeMillis() - started;
        handler.removeCallbacks(videoEnd);
        if (draw != null) draw.onDPVideoPause(video()); else grid.onDPVideoPause(video());
        showPlayer();
    }

    /** A grid item is tapped: the SDK reports the click and plays that video. */
    private void open(int item) {
        pause();
        position = item;
        grid.onDPGridItemClick(video());
        play();
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void pauseForWatchTogether() {
        pause();
    }

    @Override
    public void resumeForWatchTogether() {
        if (draw == null || playing || !fragment.isResumed()) return;
        proceed();
    }

    /** Ends the widget: no video plays or reports any more. */
    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
    }

    public static class WidgetFragment extends Fragment {
        DPWidget widget;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (widget == null || widget.grid == null) return new FrameLayout(inflater.getContext());
            LinearLayout list = new LinearLayout(inflater.getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < GRID_ITEMS; i++) {
                TextView item = new TextView(inflater.getContext());
                item.setText("视频 " + (i + 1));
                item.setPadding(32, 32, 32, 32);
                int index = i;
                item.setOnClickListener(v -> widget.open(index));
                list.addView(item);
            }
            widget.player = new TextView(inflater.getContext());
            widget.player.setPadding(32, 32, 32, 32);
            widget.player.setVisibility(View.GONE);
            widget.player.setOnClickListener(v -> {
                if (widget.playing) widget.pause(); else widget.proceed();
            });
            list.addView(widget.player);
            return list;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (widget == null) return;
            if (widget.grid != null) widget.grid.onDPClientShow(widget.video());
            if (widget.draw != null && !widget.playing) widget.play();
        }

        @Override
        public void onPause() {
            super.onPause();
            if (widget != null) widget.pause();
        }
    }
}

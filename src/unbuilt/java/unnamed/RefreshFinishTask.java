/*
 * Finishes a SmartRefreshLayout's load phase in two passes of the same Runnable, told apart by
 * yCount. The first pass clears or cancels state. When the layout is Loading with civYxHi and Ja
 * set, it instead switches to LoadFinish and reposts itself after delayMillis. The second pass
 * asks civYxHi.wp for a delay and replays synthetic touches if a gesture is pending (zz or pnCF).
 * It then posts an inner Runnable that picks an animator from lCzRTTei4 to settle tpX and returns
 * the layout to None when that ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshFinishTask implements Runnable {
    public final int delayMillis;
    public final boolean animate;
    public final SmartRefreshLayout layout;
    public final boolean skipUpdateAnimation;
    /**
     * Zero selects the first pass; it is raised just before the self-repost, so the reposted run
     * takes the second pass.
     */
    public int yCount = 0;

    public RefreshFinishTask(SmartRefreshLayout layout, int delayMillis, boolean animate) {
        this.layout = layout;
        this.delayMillis = delayMillis;
        // Always true here; it is only passed to civYxHi.wp in the second pass.
        this.skipUpdateAnimation = true;
        this.animate = animate;
    }

    // 首次运行：处理状态并在需要时延迟重投；再次运行：结束底部加载动画
    @Override
    public final void run() {
        if (yCount == 0) {
            // If the state is already None while lUIoi7dS still says Loading, only lUIoi7dS is
            // cleared.
            if (layout.EbKYo == RefreshState.None && layout.lUIoi7dS == RefreshState.Loading) {
                layout.lUIoi7dS = RefreshState.None;
            } else {
                RefreshState state = layout.EbKYo;
                // sZ is stopped only when the state has its T5DHlPZ flag or is LoadReleased, and
                // also has tpX; its duration is zeroed before cancel.
                if (layout.sZ != null
                        && (state.T5DHlPZ || state == RefreshState.LoadReleased)
                        && state.tpX) {
                    layout.sZ.setDuration(0);
                    layout.sZ.cancel();
                    layout.sZ = null;

                    // With no animator from lCzRTTei4.UHHib74H3(0), the state goes straight to
                    // None; otherwise it goes to PullUpCanceled.
                    if (layout.lCzRTTei4.UHHib74H3(0) == null) {
                        layout.jZUh91s(RefreshState.None);
                    } else {
                        layout.jZUh91s(RefreshState.PullUpCanceled);
                    }
                } else if (state == RefreshState.Loading && layout.civYxHi != null && layout.Ja != null) {
                    // The return skips the animate handling below, which runs only when no repost
                    // happened.
                    yCount++;
                    layout.TQgIJcyBqs.postDelayed(this, delayMillis);
                    layout.jZUh91s(RefreshState.LoadFinish);
                    return;
                }
            }
            if (animate) {
                layout.zz(true);
                return;
            }
            return;
        }

        int delay = layout.civYxHi.wp(layout, skipUpdateAnimation);
        // A delay of Integer.MAX_VALUE from wp ends the second pass with no settling at all.
        if (delay >= Integer.MAX_VALUE) return;

        SmartRefreshLayout sl = this.layout;
        boolean animatingToTop = this.animate && sl.fRK8tZtEFL
                && sl.tpX < 0 && sl.Ja.UHHib74H3();

        // When animatingToTop, offset keeps only the part of tpX beyond -eBrmL3TAKZ: tpX -150 with
        // eBrmL3TAKZ 100 gives -150 - (-100) = -50, and tpX -80 gives 0; otherwise offset equals
        // tpX.
        int offset = layout.tpX - (animatingToTop ? Math.max(layout.tpX, -layout.eBrmL3TAKZ) : 0);
        if (layout.zz || layout.pnCF) {
            long now = System.currentTimeMillis();

            int offsetAtTop = 0;
            SmartRefreshLayout layout2;

            // A synthetic down (action 0) starting FkxbF99f*2 beyond ael9, then a move (action 2)
            // to MU3, both at x Xjl and shifted by offset only when BCN is set.
            if (layout.zz) {
                layout.ael9 = layout.MU3;
                layout.T5DHlPZ = layout.tpX - offset;
                layout.zz = false;
                if (layout.BCN) {
                    offsetAtTop = offset;
                }
                SmartRefreshLayout.OqTkvE(layout, MotionEvent.obtain(now, now, 0,
                        layout.Xjl, layout.ael9 + offsetAtTop + layout.FkxbF99f * 2, 0));
                SmartRefreshLayout.FkxbF99f(layout, MotionEvent.obtain(now, now, 2,
                        layout.Xjl, layout.MU3 + offsetAtTop, 0));
                layout2 = layout;
            } else {
                layout2 = layout;
            }

            // A synthetic up (action 1) at MU3 ends the pending gesture, after which pnCF and
            // T5DHlPZ are reset.
            if (layout2.pnCF) {
                layout.pZdCwo = 0;
                SmartRefreshLayout.tpX(layout, MotionEvent.obtain(now, now, 1,
                        layout.Xjl, layout.MU3, 0));
                layout.pnCF = false;
                layout.T5DHlPZ = 0;
            }
        }

        // Settling waits for the wp delay only when tpX is negative; otherwise it is posted with
        // no delay.
        layout.TQgIJcyBqs.postDelayed(new Runnable() {
            @Override
            public final void run() {
                SmartRefreshLayout layout2 = layout;
                ValueAnimator.AnimatorUpdateListener updateListener = null;
                // Ja.FkxbF99f(tpX) may supply an update listener, which is fired once with a
                // throwaway 0-to-0 animator.
                if (layout2.jVIRGmxqU6 && offset < 0) {
                    updateListener = layout2.Ja.FkxbF99f(layout2.tpX);
                    if (updateListener != null) {
                        updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                    }
                }

                AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animator) {
                        // A null animator means nothing was animated; a zero-duration one is
                        // skipped.
                        if (animator == null || animator.getDuration() != 0) {
                            layout.CXiUoqEUsW = false;
                            if (animate) {
                                layout.zz(true);
                            }

                            // Only a layout still in LoadFinish goes back to None, so a state set
                            // meanwhile is kept.
                            if (layout.EbKYo == RefreshState.LoadFinish) {
                                layout.jZUh91s(RefreshState.None);
                            }
                        }
                    }
                };

                Animator animator;

                // Positive tpX animates to 0. Zero tpX, or an update listener from Ja, cancels sZ
                // and resets at once with state None. With animate and fRK8tZtEFL, tpX below
                // -eBrmL3TAKZ animates up to that floor; otherwise the state goes to None. Any
                // other case animates to 0.
                if (layout.tpX > 0) {
                    animator = layout.lCzRTTei4.UHHib74H3(0);
                } else if (updateListener != null || layout.tpX == 0) {
                    ValueAnimator valueAnimator = layout.sZ;
                    if (valueAnimator != null) {
                        valueAnimator.setDuration(0);
                        layout.sZ.cancel();
                        layout.sZ = null;
                    }
                    layout.lCzRTTei4.iEDxPN(0, false);
                    layout.lCzRTTei4.OqTkvE(RefreshState.None);
                    animator = null;
                } else if (animate && layout.fRK8tZtEFL) {
                    int floor = -layout.eBrmL3TAKZ;
                    if (layout.tpX < floor) {
                        animator = layout.lCzRTTei4.UHHib74H3(floor);
                    } else {
                        layout.jZUh91s(RefreshState.None);
                        animator = null;
                    }
                } else {
                    animator = layout.lCzRTTei4.UHHib74H3(0);
                }

                if (animator != null) {
                    animator.addListener(animatorListener);
                } else {
                    // With no animator, the end handling runs right away through its null branch.
                    animatorListener.onAnimationEnd(null);
                }
            }
        }, layout.tpX < 0 ? delay : 0);
    }
}

/*
 * Wires an inflated layout, whose root is a LinearLayout, to a data binding object that has no
 * variables and no expressions. The public constructor has mapBindings walk the view tree into an
 * 18-slot array, placing each id listed in sViewsWithIds at its slot. The private constructor then
 * clears the root's tag, registers the binding on the root and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and
 * executeBindings only clears it, so a rebind changes no view.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bnnshortvideo.flash.R;

public class FragmentFlipRedPacketBindingImpl extends FragmentFlipRedPacketBinding  {

    /**
     * Maps 17 view ids to slots 1 through 17 of the mapBindings array. Slot 0 is kept for the root
     * view, which is why the array size passed below is 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_notice_tv, 1);
        sViewsWithIds.put(R.id.ll_line1, 2);
        sViewsWithIds.put(R.id.must_packet_1_iv, 3);
        sViewsWithIds.put(R.id.must_packet_2_iv, 4);
        sViewsWithIds.put(R.id.must_packet_3_iv, 5);
        sViewsWithIds.put(R.id.ll_line2, 6);
        sViewsWithIds.put(R.id.must_packet_4_iv, 7);
        sViewsWithIds.put(R.id.must_packet_5_iv, 8);
        sViewsWithIds.put(R.id.must_packet_6_iv, 9);
        sViewsWithIds.put(R.id.must_card_nums, 10);
        sViewsWithIds.put(R.id.must_get_nums, 11);
        sViewsWithIds.put(R.id.iv_watch_reward, 12);
        sViewsWithIds.put(R.id.must_play_reward_video_any, 13);
        sViewsWithIds.put(R.id.must_play_red_count_ad_iv, 14);
        sViewsWithIds.put(R.id.must_play_red_count_tv, 15);
        sViewsWithIds.put(R.id.must_play_reward_grey_any, 16);
        sViewsWithIds.put(R.id.must_ad_view_summary_fl, 17);
    }

    public FragmentFlipRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentFlipRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this binding uses, under the lock shared with
     * hasPendingBindings and executeBindings, then requests a rebind outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Declares no variables: any id and value yield true, and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so every change is reported as not handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; with no expressions there is nothing to write to the views, and
        // hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

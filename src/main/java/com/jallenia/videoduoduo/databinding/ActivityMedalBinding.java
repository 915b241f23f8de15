/*
 * Declares typed references to the three RecyclerViews of the medal layout, each set once by the
 * constructor. The subclass supplies them from its mapped slots 4, 5 and 3, in that order.
 */
package com.jallenia.videoduoduo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMedalBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAccumulate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNewUser;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTodayChallenge;

    public ActivityMedalBinding(Object _bindingComponent, android.view.View _root,
        androidx.recyclerview.widget.RecyclerView rvAccumulate,
        androidx.recyclerview.widget.RecyclerView rvNewUser,
        androidx.recyclerview.widget.RecyclerView rvTodayChallenge) {
        // The 0 means that no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.rvAccumulate = rvAccumulate;
        this.rvNewUser = rvNewUser;
        this.rvTodayChallenge = rvTodayChallenge;
    }
}

// Stand-in for the content SDK's widget (com.bytedance.sdk.dp.IDPWidget): a fragment to show and
// the pause/resume calls of its player, and its end.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void pauseForWatchTogether();

    void resumeForWatchTogether();

    void destroy();
}

/*
 * Adapts one stored object to five callback interfaces, and each method that uses it casts target
 * to the type its callback needs. The DRM provider returns it as a DrmSessionManager, and the
 * interpolator reads it as an easing name string. The item-click listener treats it as a
 * MedalActivity, the clear listener treats it as a GuaGuaDetailActivity, and the activity-result
 * callback ignores it. An instance is therefore usable only for the callback that matches the
 * object it was built with; a mismatched non-null target makes the cast throw ClassCastException.
 */
package unnamed;

import com.jallenia.videoduoduo.App;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.videoduoduo.event.RequestSignInEvent;
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaDetailActivity;
import com.jallenia.videoduoduo.ui.tab.wallet.adpater.MedalAdapter;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MedalActivity;
import com.jallenia.videoduoduo.weight.GuaGuaView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

public final class ObjectBoundCallback implements Interpolator, GuaGuaView.OnClearListener, OnItemClickListener, DrmSessionManagerProvider, ActivityResultCallback {
    /**
     * Set once in the constructor; its runtime type decides which of the callbacks below can run.
     */
    public final Object target;

    public ObjectBoundCallback(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManagerProvider
    public DrmSessionManager get(MediaItem mediaItem) {
        // The DRM session manager given to DashMediaSource.Factory, whatever the media item.
        return (DrmSessionManager) this.target;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MedalActivity activity = (MedalActivity) this.target;
        // Position 1 when already bound, and every position other than 0 and 1, falls through to
        // signIn below.
        if (i != 0) {
            // Second item: bind WeChat if not bound yet.
            if (i == 1 && !Objects.equals(AppPreferences.INSTANCE.get("bind_wx", 0), 1)) {
                // A new API handle is created and registered on each such click, before the
                // install check.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(App.globalContext, "YOUR_WECHAT_APP_ID", true);
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                if (iwxapi.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "login";
                    iwxapi.sendReq(req);
                } else {
                    // The toast is shown when WeChat is not installed, and the activity still
                    // finishes below.
                    ToastHelper.show("\u60a8\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1");
                }
                // Finishing and returning here skips signIn, whether or not the auth request was
                // sent.
                activity.finish();
                return;
            }
        } else if (!activity.isDoubleSigned()) {
            // First item: ask for sign-in if not signed in yet.
            org.greenrobot.eventbus.EventBus.getDefault().post(new RequestSignInEvent());
            activity.finish();
            return;
        }
        MedalAdapter newUserAdapter = activity.newUserAdapter;
        // Reached for position 0 once double-signed, for position 1 once bind_wx equals 1, and for
        // any other position; the last argument is always 3.
        activity.signIn(newUserAdapter, i, 3);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        // The easing is looked up from the string on every call; the float input is widened to
        // double and the result narrowed back to float.
        return (float) Easing.getInterpolator((String) this.target).get(f);
    }

    @Override // com.jallenia.videoduoduo.weight.GuaGuaView.OnClearListener
    public void onCleared() {
        GuaGuaDetailActivity activity = (GuaGuaDetailActivity) this.target;
        // Only sets this flag on the activity; nothing else runs when clearing completes.
        activity.secondGuideFinished = true;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The result is not used.
    }
}

// Stand-in for the one-click phone login SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper):
// there is no carrier here and no login page is shown. Asked for a login token, it hands a fresh
// token (code "600000") to the app's listener on the main thread; the app's backend turns it into a
// login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.mobile.auth.gatewayauth.model.TokenRet;
import java.util.UUID;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(Object listener) {
    }

    /** Nothing to make ready: the listener hears success on the main thread. */
    public void accelerateLoginPage(int timeoutMillis, PreLoginResultListener preLoginListener) {
        new Handler(Looper.getMainLooper()).post(() -> preLoginListener.onTokenSuccess(""));
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        TokenRet ret = new TokenRet();
        ret.code = "600000";
        ret.msg = "";
        ret.token = UUID.randomUUID().toString();
        TokenResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) target.onTokenSuccess(ret.toJsonString());
        });
    }

    public void quitLoginPage() {
    }

    /** The stand-in shows no page and so no agreement box: nothing has been ticked on it. */
    public boolean queryCheckBoxIsChecked() {
        return false;
    }
}

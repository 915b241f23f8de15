// Stand-in for the one-click phone login SDK's pre-login listener (com.mobile.auth.gatewayauth):
// hears whether the login page was made ready ahead of time.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}

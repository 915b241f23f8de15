// Stand-in for the one-click phone login SDK's result listener (com.mobile.auth.gatewayauth):
// gets a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}

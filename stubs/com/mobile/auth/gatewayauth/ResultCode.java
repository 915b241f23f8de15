// Stand-in for the one-click phone login SDK's result codes (com.mobile.auth.gatewayauth): the one
// the app reads, the notice that the login page was launched.
package com.mobile.auth.gatewayauth;

public class ResultCode {
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
}

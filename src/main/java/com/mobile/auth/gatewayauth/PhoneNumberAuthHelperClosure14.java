/*
 * Adapts a token-style callback to a PreLoginResultListener by forwarding the stored value string,
 * and on failure the result text as well, then calling the helper's access$9700 with null. Both
 * callbacks report any Throwable to ExceptionReporter instead of throwing it.
 */
package com.mobile.auth.gatewayauth;

class PhoneNumberAuthHelperClosure14 implements TokenResultListener {
    final PhoneNumberAuthHelper helper;
    final PreLoginResultListener listener;
    final String value;


    @Override
    public void onTokenFailed(String resultStr) {
        try {
            // If the listener throws here, access$9700 is skipped, because the catch is reached
            // first.
            this.listener.onTokenFailed(this.value, resultStr);
            PhoneNumberAuthHelper.access$9700(this.helper, null);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    @Override
    public void onTokenSuccess(String resultStr) {
        try {
            // The success path drops resultStr, so only the stored value reaches the listener.
            this.listener.onTokenSuccess(this.value);
            PhoneNumberAuthHelper.access$9700(this.helper, null);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    PhoneNumberAuthHelperClosure14(PhoneNumberAuthHelper helper, PreLoginResultListener preLoginResultListener, String str) {
        this.helper = helper;
        this.listener = preLoginResultListener;
        this.value = str;
    }
}

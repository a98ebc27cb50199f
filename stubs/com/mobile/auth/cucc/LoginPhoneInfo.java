/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the masked number and token of a login.
 */
package com.mobile.auth.cucc;

public class LoginPhoneInfo {
    private String phoneNumber;
    private String token;
    private long expiredTime;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final LoginPhoneInfo info = new LoginPhoneInfo();

        public Builder phoneNumber(String phoneNumber) {
            info.phoneNumber = phoneNumber;
            return this;
        }

        public Builder token(String token) {
            info.token = token;
            return this;
        }

        public Builder expiredTime(long expiredTime) {
            info.expiredTime = expiredTime;
            return this;
        }

        public LoginPhoneInfo build() {
            return info;
        }
    }
}

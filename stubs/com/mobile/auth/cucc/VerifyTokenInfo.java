/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the token of a number verification.
 */
package com.mobile.auth.cucc;

public class VerifyTokenInfo {
    private String token;
    private long expiredTime;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final VerifyTokenInfo info = new VerifyTokenInfo();

        public Builder token(String token) {
            info.token = token;
            return this;
        }

        public Builder expiredTime(long expiredTime) {
            info.expiredTime = expiredTime;
            return this;
        }

        public VerifyTokenInfo build() {
            return info;
        }
    }
}

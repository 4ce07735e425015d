/*
 * Stand-in for Huawei Mobile Services' TokenResult, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. The answer to a token request: its return code (0 when asked).
 */
package com.huawei.hms.support.api.push;

public class TokenResult {
    public static class TokenResp {
        private final int retCode;

        TokenResp(int retCode) {
            this.retCode = retCode;
        }

        public int getRetCode() {
            return retCode;
        }
    }

    private final TokenResp tokenRes;

    TokenResult(int retCode) {
        tokenRes = new TokenResp(retCode);
    }

    public TokenResp getTokenRes() {
        return tokenRes;
    }
}

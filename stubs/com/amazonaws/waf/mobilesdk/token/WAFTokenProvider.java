// Stand-in for the AWS WAF mobile SDK's WAFTokenProvider (handed out by AWS, no Maven coordinate):
// a token can only come from AWS over the network, which the stand-in never uses, so no token is
// ever cached and every onTokenReady callback gets an error, on a background thread as in the SDK.
package com.amazonaws.waf.mobilesdk.token;

import android.content.Context;

public class WAFTokenProvider {
    private final WAFConfiguration configuration_;

    public WAFTokenProvider(Context context, WAFConfiguration configuration) {
        configuration_ = configuration;
    }

    public WAFToken getToken() {
        return null;
    }

    public void onTokenReady(WAFTokenResultCallback callback) {
        SdkError error = new SdkError("No token for " + configuration_.domainName_ + ": "
                + configuration_.applicationIntegrationURL_ + " is not contacted (offline stand-in)");
        new Thread(() -> callback.onTaskComplete(null, error), "WAFTokenProvider").start();
    }
}

// Stand-in for the AWS WAF mobile SDK's WAFTokenResultCallback (handed out by AWS, no Maven
// coordinate): told the token, or the error when there is none.
package com.amazonaws.waf.mobilesdk.token;

public interface WAFTokenResultCallback {
    void onTaskComplete(WAFToken token, SdkError error);
}

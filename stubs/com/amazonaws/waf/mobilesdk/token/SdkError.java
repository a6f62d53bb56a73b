// Stand-in for the AWS WAF mobile SDK's SdkError (handed out by AWS, no Maven coordinate): why no
// token could be had.
package com.amazonaws.waf.mobilesdk.token;

public class SdkError {
    private final String value_;

    SdkError(String value) {
        value_ = value;
    }

    public String getValue() {
        return value_;
    }
}

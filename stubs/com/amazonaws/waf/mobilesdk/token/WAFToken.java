// Stand-in for the AWS WAF mobile SDK's WAFToken (handed out by AWS, no Maven coordinate): a token
// value. The offline stand-in provider never has one.
package com.amazonaws.waf.mobilesdk.token;

public interface WAFToken {
    String getValue();
}

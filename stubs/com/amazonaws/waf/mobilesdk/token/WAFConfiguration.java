// Stand-in for the AWS WAF mobile SDK's WAFConfiguration (handed out by AWS, no Maven coordinate):
// the integration URL and token domain a WAFTokenProvider is made for.
package com.amazonaws.waf.mobilesdk.token;

import java.net.URL;

public class WAFConfiguration {
    final URL applicationIntegrationURL_;
    final String domainName_;

    private WAFConfiguration(URL applicationIntegrationURL, String domainName) {
        applicationIntegrationURL_ = applicationIntegrationURL;
        domainName_ = domainName;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private URL applicationIntegrationURL_;
        private String domainName_;

        public Builder applicationIntegrationURL(URL applicationIntegrationURL) {
            applicationIntegrationURL_ = applicationIntegrationURL;
            return this;
        }

        public Builder domainName(String domainName) {
            domainName_ = domainName;
            return this;
        }

        // The stand-in never refreshes, in the background or otherwise.
        public Builder backgroundRefreshEnabled(boolean backgroundRefreshEnabled) {
            return this;
        }

        public WAFConfiguration build() {
            return new WAFConfiguration(applicationIntegrationURL_, domainName_);
        }
    }
}

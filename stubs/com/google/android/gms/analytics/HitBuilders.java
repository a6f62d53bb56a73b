// Stand-in for Google Analytics v4's HitBuilders (play-services-analytics-impl is not served):
// builds the event hit's parameter map under the protocol's keys.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class EventBuilder {
        private final Map<String, String> params_ = new HashMap<>();

        public EventBuilder() {
            params_.put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            params_.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            params_.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            params_.put("&el", label);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params_);
        }
    }
}

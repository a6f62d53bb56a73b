/*
 * Carries one keyboard configurator, fixed at construction with no setter, for the receiver of the
 * event to read.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.configuration.ConfigKeyboardConfigurator;

public class ConfigShowKeyboardEvent {
    private ConfigKeyboardConfigurator configurator_;
    public ConfigShowKeyboardEvent (ConfigKeyboardConfigurator configurator) {
        configurator_ = configurator;
    }

    public ConfigKeyboardConfigurator getConfigurator() {
        return configurator_;
    }
}

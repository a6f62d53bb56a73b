package com.ixbetor.app.models.singletons;

import com.ixbetor.app.rest.data.BTWhereUsedConfiguration;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * One configuration of the where used filter: its parameter values and the key made of them
 * (configurationName). Lists with the same key are equal.
 */
public class BTWhereUsedConfigurationList implements Serializable {
    private List<BTWhereUsedConfiguration> configurations;
    private String configurationName;

    public List<BTWhereUsedConfiguration> getConfigurations() {
        return configurations;
    }

    public void setConfigurations(List<BTWhereUsedConfiguration> configurations) {
        this.configurations = configurations;
    }

    public String getConfigurationName() {
        return configurationName;
    }

    public void setConfigurationName(String configurationName) {
        this.configurationName = configurationName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(configurationName, ((BTWhereUsedConfigurationList) o).configurationName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(configurationName);
    }
}

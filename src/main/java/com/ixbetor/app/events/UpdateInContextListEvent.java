/*
 * Carries a list of in-context infos and a map from assembly element id to name, both filled
 * through setters after the no-argument construction.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.models.BTInContextInfo;

import java.util.List;
import java.util.Map;

public class UpdateInContextListEvent {

    private List<BTInContextInfo> list;

    private Map<String, String> assemblyElementIdToNamesMap_;

    /**
     * Returns null until setList has been called.
     */
    public List<BTInContextInfo> getList() {
        return list;
    }

    public void setList(List<BTInContextInfo> list) {
        this.list = list;
    }

    public Map<String, String> getAssemblyElementIdToNamesMap() {
        return assemblyElementIdToNamesMap_;
    }

    public void setAssemblyElementIdToNamesMap(Map<String, String> map) {
        assemblyElementIdToNamesMap_ = map;
    }
}

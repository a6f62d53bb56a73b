/*
 * Carries a where-used filter change in one of three shapes: a version filter choice with its list
 * indices and models, a result filter id, or a chosen configuration with its versions. Each
 * constructor sets only its own group plus filterSelection_, which all three set. As a result,
 * getters for the other groups return null or 0, and a listener must know which shape it received.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.models.singletons.BTVersionFilterModel;
import com.ixbetor.app.models.singletons.BTWhereUsedConfigurationList;
import com.ixbetor.app.rest.data.BTWhereUsedVersions;

import java.util.List;

/**
 * Event notifying that the where used filter has changed.
 */

public class WhereUsedFilterSelectionEvent {

    /**
     * Only the first constructor sets the next four fields.
     */
    private String versionFilterSelectedId_;
    private int selectedVersionListSubIndex_;
    private int selectedVersionListGroupIndex_;
    private List<BTVersionFilterModel> versionFilterModels_;

    private String filterSelection_;
    /**
     * Only the third constructor sets this, together with the version list below.
     */
    private BTWhereUsedConfigurationList selectedConfigurationModel_;
    private List<BTWhereUsedVersions> selectedConfigurationVersions_;
    /**
     * Only the second constructor sets this. Events from the other two constructors return 0,
     * which looks the same as a real id of 0.
     */
    private int resultFilterSelectedId_;

    public WhereUsedFilterSelectionEvent(String versionFilterSelectedId, int selectedVersionListSubIndex,
                                         int selectedVersionListGroupIndex, String filterSelection, List<BTVersionFilterModel> versionFilterModels) {
        versionFilterSelectedId_ = versionFilterSelectedId;
        selectedVersionListSubIndex_ = selectedVersionListSubIndex;
        selectedVersionListGroupIndex_ = selectedVersionListGroupIndex;
        filterSelection_ = filterSelection;
        versionFilterModels_ = versionFilterModels;
    }


    public WhereUsedFilterSelectionEvent(int resultFilterSelectedId, String filterSelection) {
        this.resultFilterSelectedId_ = resultFilterSelectedId;
        this.filterSelection_ = filterSelection;
    }

    public WhereUsedFilterSelectionEvent(BTWhereUsedConfigurationList selectedConfigurationModel,
                                         List<BTWhereUsedVersions> selectedConfigurationVersions,
                                         String filterSelection) {
        this.selectedConfigurationModel_ = selectedConfigurationModel;
        this.selectedConfigurationVersions_ = selectedConfigurationVersions;
        this.filterSelection_ = filterSelection;
    }


    public String getVersionFilterSelectedId() {
        return versionFilterSelectedId_;
    }

    public int getSelectedVersionListSubIndex() {
        return selectedVersionListSubIndex_;
    }

    public int getSelectedVersionListGroupIndex() {
        return selectedVersionListGroupIndex_;
    }

    public List<BTVersionFilterModel> getVersionFilterModels() {
        return versionFilterModels_;
    }


    public int getResultFilterSelectedId() {
        return resultFilterSelectedId_;
    }

    public List<BTWhereUsedVersions> getSelectedConfigurationVersions() {
        return selectedConfigurationVersions_;
    }

    public BTWhereUsedConfigurationList getSelectedConfigurationModel() {
        return selectedConfigurationModel_;
    }

    /**
     * Every constructor sets this value, so it is the one value present on every event.
     */
    public String getFilterSelection() {
        return filterSelection_;
    }

}

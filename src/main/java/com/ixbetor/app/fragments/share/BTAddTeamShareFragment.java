/*
 * Supplies the team variant of the organization share page: teams come from the BTTeamList
 * singleton, with team-specific search hint and title strings, and the page never reports a
 * connection share.
 */
package com.ixbetor.app.fragments.share;

import com.ixbetor.app.models.singletons.BTTeamList;
import com.ixbetor.app.rest.data.BTOrganizationInfo;
import com.pelratia.app.R;

import java.util.List;

public class BTAddTeamShareFragment extends BTAbstractAddOrganizationShareFragment {

    public BTAddTeamShareFragment() {}

    public static BTAddTeamShareFragment newInstance() {
        return new BTAddTeamShareFragment();
    }

    @Override
    protected List<? extends BTOrganizationInfo> getOrganizations() {
        // Returns the singleton itself as the organization list rather than a copy.
        return BTTeamList.getInstance();
    }

    @Override
    protected int getSearchHintResource() {
        return R.string.share_search_team_hint;
    }

    @Override
    protected int getTitleResource() {
        return R.string.team_selector_title;
    }

    @Override
    public boolean isShareConnection() {
        return false;
    }

    public static final String TAG = BTAddTeamShareFragment.class.getSimpleName();
}

/*
 * Company variant of the organization share picker. It offers the companies held by the
 * BTCompanyList singleton, with a company search hint and title, and reports itself as neither
 * email nor connection, so the organization layout is used.
 */
package com.ixbetor.app.fragments.share;

import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.rest.data.BTOrganizationInfo;
import com.pelratia.app.R;

import java.util.List;

public class BTAddCompanyShareFragment extends BTAbstractAddOrganizationShareFragment {

    public static final String TAG = BTAddCompanyShareFragment.class.getSimpleName();

    public static BTAddCompanyShareFragment newInstance() {
        return new BTAddCompanyShareFragment();
    }

    @Override
    public boolean isShareConnection() {
        return false;
    }

    @Override
    protected int getSearchHintResource() {
        return R.string.share_search_company_hint;
    }

    @Override
    protected List<? extends BTOrganizationInfo> getOrganizations() {
        return BTCompanyList.getInstance();
    }

    @Override
    protected int getTitleResource() {
        return R.string.company_selector_title;
    }

}

package com.ixbetor.app.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.utils.BTUtils;

public abstract class BTBaseNavigationActivity extends BTBaseActivity {

    /**
     * Function called on activity initiation.
     * Initializes the caches.
     *
     * @param savedInstanceState  Bundle that contains saved information.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate(), so caches are ready before subclass setup that follows.
        BTUtils.initializeCaches();
    }


    /**
     * helper function for if user has permission to access reports
     * @return true if the user's global permissions allow access to reports
     */
    protected boolean hasReportsPermission() {
        // Each step is null-checked, so missing user info or missing permissions yields false.
        return BTUserInfo.getInstance() != null && BTUserInfo.getInstance().getGlobalPermissions() != null
                && BTUserInfo.getInstance().getGlobalPermissions().isAccessReports();
    }

    /**
     * Will open a specific label within the document page
     * @param labelId Id of the label that should be opened
     */
    protected void openLabelInDocumentList(String labelId) {
        Intent intent = new Intent(this, BTBaseLeftsideNavigationActivity.class);
        intent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, BTBaseLeftsideNavigationActivity.TAB_DOCUMENTS);
        // Extra keys here must match exactly, spelling included, the keys the target activity
        // reads.
        intent.putExtra("extra_label_id", labelId);
        // Asks the document list to refresh when it starts and not to attempt a reconnect.
        intent.putExtra("should_refresh_on_start", true);
        intent.putExtra("try_to_reconnect", false);
        // Zero for both animations suppresses the transition animation.
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    protected void openResourceInDocumentList(String nodeType, String nodeId, String column, String order) {
        Intent intent = new Intent(this, BTBaseLeftsideNavigationActivity.class);
        intent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, BTBaseLeftsideNavigationActivity.TAB_DOCUMENTS);
        intent.putExtra("extra_gloabl_treenode_type", nodeType);
        intent.putExtra("extra_gloabl_treenode_id", nodeId);
        intent.putExtra("extra_gloabl_treenode_column", column);
        intent.putExtra("extra_gloabl_treenode_order", order);
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    protected void openReleasePackage(String releaseId) {
        Intent intent = new Intent(this, BTBaseLeftsideNavigationActivity.class);
        intent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, BTBaseLeftsideNavigationActivity.TAB_ACTIVITY);
        intent.putExtra("extra_release_package_id", releaseId);
        overridePendingTransition(0, 0);
        startActivity(intent);
    }
}

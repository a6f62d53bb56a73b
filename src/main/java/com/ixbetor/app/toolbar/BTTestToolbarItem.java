/*
 * Defines two fixed toolbar items with a debug icon, a name string and a json tool id. The private
 * constructor limits the instances to these two constants. As json id providers, they stay in a
 * tool set only if BTToolSet.getToolSet finds a json configuration entry for their id.
 */
package com.ixbetor.app.toolbar;

import com.pelratia.app.R;

/**
 * Toolbar Items only used for automated testing
 */
class BTTestToolbarItem extends BTNormalToolbarItem implements BTJsonToolIdProvider {
    static final BTTestToolbarItem TEST_EVP_TOOL = new BTTestToolbarItem(R.string.test_evp_tool, R.drawable.ic_debug,
            new BTJsonToolId("thisIsNotARealToolEVPTest"));

    static final BTTestToolbarItem TEST_CAPABILITY_TOOL = new BTTestToolbarItem(R.string.test_capability_tool, R.drawable.ic_debug,
            new BTJsonToolId("thisIsNotARealToolCapabilityTest"));

    private final BTJsonToolId jsonId_;

    private BTTestToolbarItem(int nameResourceId, int drawableId, BTJsonToolId jsonId) {
        super(nameResourceId, drawableId);
        jsonId_ = jsonId;
    }

    @Override
    public BTJsonToolId getJsonId() {
        return jsonId_;
    }

}

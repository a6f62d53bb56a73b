/*
 * Keeps a reference to the hosting login activity from attach until destroy and tells it each time
 * a fragment's view has been created. It also supplies two display flags, both false here, that
 * subclasses override.
 */
package com.ixbetor.app.fragments.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.fragments.BTBaseFragment;

/**
 * Base class for the fragments shown by the login activity.
 */
public class BTBaseLoginFragment extends BTBaseFragment {

    protected BTLoginActivity loginActivity_;

    public boolean showGotoOnshapeAccount() {
        return false;
    }

    public boolean showBack() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reference is cleared in onDestroy, so a view created after that point notifies no
        // one.
        if (loginActivity_ != null) {
            loginActivity_.fragmentViewCreated(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be a BTLoginActivity, or this cast throws ClassCastException when
        // the fragment is attached.
        loginActivity_ = (BTLoginActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loginActivity_ = null;
    }
}

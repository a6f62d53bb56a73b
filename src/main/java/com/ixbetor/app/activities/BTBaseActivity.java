package com.ixbetor.app.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTExplodeBannerDoneEvent;
import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelExplodedViewsFragment;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.services.BTPinger;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.squareup.otto.Subscribe;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class handles the common features of each of the Activities used to display screens in the
 *  application.
 *  Basic features contained are:
 *   Bus Hooks
 */
public class BTBaseActivity extends AppCompatActivity {

    protected Toast activeToast_;
    protected BTCancelContext cancelContext_;
    /**
     * Weak references let detached fragments be collected. Entries are never removed, and cleared
     * references are skipped when the set is read.
     */
    private Set<WeakReference<BTBaseFragment>> fragmentList_ = new HashSet<>();

    /**
     * Function called on activity initiation.
     * Performs all activity initialization.
     *
     * @param savedInstanceState  Bundle that contains saved information.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (shouldExtendToStatusBar()) {
            // Lets content draw under the status bar. Subclasses opt out by overriding
            // shouldExtendToStatusBar().
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // onStop() nulls this context, so onStart() creates it again. getCancelContext() returns
        // null between onStop() and the next onStart().
        cancelContext_ = new BTCancelContext();
        // On small screens, disable landscape mode by force.
        if (AndroidUtils.checkSmallScreenSize(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Called when the activity is about to become visible.
     * Will register the activity with the OTTO BUS if required.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Register this activity with the OTTO BUS if required.
        if (!overrideBusRegistration()) {
            // onStop() applies the same check before unregistering. overrideBusRegistration() must
            // return the same value in both callbacks, or the bus registration ends up unbalanced.
            BTApplication.bus.register(this);
        }

        // If there is no cancel context set a new one up.
        if (cancelContext_ == null) {
            cancelContext_ = new BTCancelContext();
        }
    }

    /**
     * Called just before the activity is no longer visible.
     * Will unregister the activity from the OTTO BUS if required.
     * Will cancel the calls registered with the cancel context and drop it.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // Un-Register this activity with the OTTO BUS if required.
        if (!overrideBusRegistration()) {
            BTApplication.bus.unregister(this);
        }

        // Cancels calls still pending for this activity. onStart() always runs before onStop(), so
        // the context is non-null here.
        cancelContext_.cancel();
        cancelContext_ = null;


    }

    /**
     * Listener called when we receive a BTToastEvent. Will post a toast in the activity
     * @param event Event that triggered the call
     */
    @Subscribe
    public void onToast(BTToastMaster.BTToastEvent event) {
        // Cancels the previous toast so that new messages replace it rather than queue behind it.
        if (activeToast_ != null) {
            activeToast_.cancel();
        }
        // Literal message text takes precedence over the string resource id.
        if (event.message != null) {
            activeToast_ = Toast.makeText(this, event.message, event.length);
        } else {
            activeToast_ = Toast.makeText(this, event.messageResource, event.length);
        }
        activeToast_.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        // Menu key release is consumed here and never reaches the default handling. Menu key press
        // still passes through.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            switch (action) {
                case KeyEvent.ACTION_UP:
                    return true;
            }
        }
        // Enter key press returns false without calling super, so views never receive it. Enter
        // key release is dispatched normally.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            switch (action) {
                case KeyEvent.ACTION_DOWN:
                    return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Returns true if we should extend the app to go beneath the status bar.
     */
    protected boolean shouldExtendToStatusBar() {
        return true;
    }

    /**
     * Base activity doesn't override the default bus registration.
     */
    protected boolean overrideBusRegistration() {
        return false;
    }

    /**
     * Method called when a Fragment is attached to the activity
     *
     * @param fragment The Fragment that has been attached
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof BTBaseFragment)
            fragmentList_.add(new WeakReference<BTBaseFragment>((BTBaseFragment) fragment));
        super.onAttachFragment(fragment);
    }

    /**
     * Will return a list of all active BTBaseFragments currently open in the Activity
     */
    public List<BTBaseFragment> getActiveFragments() {
        ArrayList<BTBaseFragment> ret = new ArrayList<BTBaseFragment>();
        for (WeakReference<BTBaseFragment> ref : fragmentList_) {
            BTBaseFragment fragment = ref.get();
            if (fragment != null && fragment.isVisible()) {
                ret.add(fragment);
            }
        }
        return ret;
    }

    /**
     * Will call the onBackPressed() method on all active fragments. If one of the fragments handles it
     * then will exit the method early and not let the back button effect the activity.
     * An active exploded view in the document info panel is closed as well.
     */
    public boolean onFragmentBackPressed() {
        // Fragments come from a HashSet, so the order in which they get the back press is
        // unspecified. The first one that handles it stops the loop.
        for (BTBaseFragment fragment : getActiveFragments()) {
            if (fragment.onBackPressed()) {
                return true;
            } else if (fragment instanceof BTDocumentInfoPanelExplodedViewsFragment) {
                if (((BTDocumentInfoPanelExplodedViewsFragment) fragment).isExplodedViewActive()) {
                    BTApplication.bus.post(new BTExplodeBannerDoneEvent());
                    return true;
                }
            }
        }
        return false;
    }

    public BTCancelContext getCancelContext() {
        return cancelContext_;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The background check has to run before the transition timer is stopped. onPause() starts
        // that timer again.
        if (((BTApplication)this.getApplication()).wasInBackground()) {
            BTPinger.getInstance().onApplicationForegrounded();
        }
        ((BTApplication)this.getApplication()).stopActivityTransitionTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((BTApplication)this.getApplication()).startActivityTransitionTimer();
    }
}

/*
 * Base fragment for one document element: it keeps the element, microversion and configuration ids
 * that getArgumentBundle writes and onCreate reads back. It listens on the application bus only
 * between onResume and onPause, and calls the openService/closeService hooks from onStart/onStop.
 * displaySurfaceView points the activity's shared GL surface view at this fragment. For an
 * assembly or a Part Studio it then applies any camera setup the activity has pending.
 */
package com.ixbetor.app.fragments;

import android.os.Bundle;
import android.view.View;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeAppBarEvent;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.interfaces.BTElementInfo;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.squareup.otto.Subscribe;

import timber.log.Timber;

public class BTElementFragment extends BTBaseFragment implements BTElementInfo
{
    protected String elementId_;
    protected String microversionId_;
    
    protected BTGLSurfaceView glSurfaceView_;
    
    protected String configurationId_;
    
    public static final String ARG_ELEMENTID = "elementId";
    public static final String ARG_MICROVERSIONID = "microversionId";
    public static final String ARG_CONFIGURATIONID = "configurationId";
    
    /**
     * Keys must match the ones onCreate reads, so a fragment built without this bundle has null
     * arguments and onCreate fails on getArguments().
     */
    public static Bundle getArgumentBundle(String elementID, String microversionID, String configurationID)
    {
        Bundle args = new Bundle();
        args.putString(ARG_ELEMENTID, elementID);
        args.putString(ARG_MICROVERSIONID, microversionID);
        args.putString(ARG_CONFIGURATIONID, configurationID);
        
        return args;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.v("onCreate");
        
        super.onCreate(savedInstanceState);
        // Lets this fragment add items to the options menu; eventListener_ later toggles their
        // visibility.
        setHasOptionsMenu(true);
        
        final Bundle args = getArguments();
        
        elementId_ = args.getString(ARG_ELEMENTID);
        microversionId_ = args.getString(ARG_MICROVERSIONID);
        configurationId_ = args.getString(ARG_CONFIGURATIONID);
    }
    
    @Override
    public void onStart() {
        Timber.v("OnStart");
        super.onStart();
        openService();
    }

    @Override
    public void onPause() {
        Timber.v("OnPause");
        super.onPause();
        Timber.v( "---- Unregistering " + this );
        // Unregistering here mirrors the registration in onResume, so bus events reach this
        // fragment and its listener only while it is resumed.
        BTApplication.bus.unregister(this);
        BTApplication.bus.unregister(eventListener_);
    }
    
    @Override 
    public void onResume() {
        Timber.v("OnResume");
        Timber.v( "---- Registering " + this);
        BTApplication.bus.register(this);
        BTApplication.bus.register(eventListener_);

        super.onResume();
    }
    
    @Override
    public void onStop() {
        Timber.v("OnStop");
        super.onStop();
        closeService();
    }
    
    public BTDocumentActivity getDocumentActivity() {
        return (BTDocumentActivity)getActivity();
    }
    
    /**
     * Casts the host activity, so this fragment only works inside a BTDocumentActivity.
     */
    protected void setSurfaceViewFromActivity() {
        glSurfaceView_ = ((BTDocumentActivity)getActivity()).getGlSurfaceView();
    }
    
    /**
     * Order matters: the view must be fetched and switched to this element before it is shown and
     * before any camera parameters are applied to it.
     */
    protected void displaySurfaceView() {
        setSurfaceViewFromActivity();
        glSurfaceView_.changeElement(this);
        glSurfaceView_.setVisibility(View.VISIBLE);
        BTDocumentActivity activity = (BTDocumentActivity)getActivity();
        
        if (activity != null) {
            // An assembly uses a transform the activity stores once. It is applied only when
            // present and cleared right after, so a later display does not move the camera again.
            if ((this instanceof BTAssemblyFragment)) {
                BTBSMatrix assemblyContextTransform = activity.getAssemblyContextTransform();
                String oldPartStudioElementId = activity.getTemporaryOldPartStudioElementId();
                if (assemblyContextTransform != null) {
                    glSurfaceView_.setCameraParameters(oldPartStudioElementId, assemblyContextTransform);
                    activity.setAssemblyContextTransform(null);
                    activity.setTemporaryOldPartStudioElementId(null);
                }
            } 
            else if ((this instanceof BTPartStudioFragment))
            {
                // A Part Studio looks up the assembly edit context for the activity's active
                // element and sets the camera from it if one exists.
                BTElementEditAssemblyContext context = activity.getEditContextForPartStudioId(activity.getActiveElementId());
                if (context != null) {
                    glSurfaceView_.setCameraParameters(context);
                }
            }
        }
    }
    
    //Switches the surface view to a non-graphics element.
    protected void initializeNonGraphicsElement() {
        // Goes through the activity's view directly rather than glSurfaceView_, so it works even
        // before setSurfaceViewFromActivity has run.
        getDocumentActivity().getGlSurfaceView().changeToNonGraphicsElement();
    }

    /**
     * Empty hook that subclasses override to react when the user leaves this element.
     */
    public void onSwitchingToAnotherElement() {
        
    }


    public void onSwitchingToThisElement() {
        
    }
    
    /**
     * Empty hooks that subclasses override; onStart and onStop call them on every start and stop.
     */
    protected void closeService() {
        Timber.v("Close service called");
    }

    protected void openService() {
        Timber.v("Open service called");
    }
    
    private Object eventListener_ = new Object() {

        @Subscribe
        public void onMenuVisibilityChanged(BTChangeAppBarEvent event) {
            // Hides or shows this fragment's menu items to follow the app bar event.
            setMenuVisibility(event.shouldShowDefaultTools());
        }
    };
    
    @Override
    public boolean isPartStudio() {
        return false;
    }

    @Override
    public String getElementId() {
        return elementId_;
    }

    @Override
    public String getMicroversionId() {
        return microversionId_;
    }
}

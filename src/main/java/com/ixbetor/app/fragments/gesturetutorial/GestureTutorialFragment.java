/*
 * Hosts the gesture tutorial as a swipeable pager with dot indicators, whose pages come from
 * GestureTutorialPagerAdapter according to two argument flags. The document-activity flag also
 * shows a close button that, inside BTDocumentActivity, removes the tutorial and sets up the
 * element tab list. The current page is tracked by a page-change listener and saved under
 * CURRENT_PAGE in onSaveInstanceState. It is restored in onCreateView, because the pager's own
 * state saving is turned off.
 */
package com.ixbetor.app.fragments.gesturetutorial;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.utils.DebugUtils;
import com.pelratia.app.databinding.GesturesViewBinding;

public class GestureTutorialFragment extends BTBaseFragment {

    public static final String TAG = GestureTutorialFragment.class.getSimpleName();
    public static final String CURRENT_PAGE = "current_page";
    private boolean isStartingFromDocumentList_;
    private boolean settingState_;
    private boolean isStartingFromDocumentActivity_;
    GesturesViewBinding binding_;
    private int currentPageIndex_;

    /**
     * Both flags go into the arguments under the keys shared with CreateAccount.
     */
    public static Fragment newInstance(boolean isStartingFromDocumentList, boolean isStartingFromDocument) {
        Fragment fragment = new GestureTutorialFragment();
        Bundle args = new Bundle();
        args.putBoolean(CreateAccount.IS_STARTING_FROM_DOCUMENT_LIST, isStartingFromDocumentList);
        args.putBoolean(CreateAccount.IS_FROM_DOCUMENT_ACTIVITY, isStartingFromDocument);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves the document-list flag unset, so it reads as false in onCreateView and the adapter
     * passes false to the CreateAccount page.
     */
    public static Fragment newInstance(boolean isStartingFromDocument) {
        Fragment fragment = new GestureTutorialFragment();
        Bundle args = new Bundle();
        args.putBoolean(CreateAccount.IS_FROM_DOCUMENT_ACTIVITY, isStartingFromDocument);
        fragment.setArguments(args);
        return fragment;
    }

    public GestureTutorialFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = GesturesViewBinding.inflate(LayoutInflater.from(getContext()),
                container, false);
        Bundle bundle = getArguments();
        // A key missing from the arguments reads as false.
        isStartingFromDocumentList_ = bundle.getBoolean(CreateAccount.IS_STARTING_FROM_DOCUMENT_LIST);
        isStartingFromDocumentActivity_ = bundle.getBoolean(CreateAccount.IS_FROM_DOCUMENT_ACTIVITY);
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_EXPLORE_THE_BASICS List, Activity => " + isStartingFromDocumentList_ + ", " + isStartingFromDocumentActivity_);
        if (isStartingFromDocumentActivity_) {
            binding_.close.setVisibility(View.VISIBLE);
        } else {
            binding_.close.setVisibility(View.GONE);
        }
        // Uses the child fragment manager because the tutorial pages are nested inside this
        // fragment rather than the activity.
        GestureTutorialPagerAdapter adapter = new GestureTutorialPagerAdapter(getChildFragmentManager(),
                isStartingFromDocumentList_, isStartingFromDocumentActivity_);
        binding_.gesturesViewPager.setAdapter(adapter);
        binding_.tabDots.setupWithViewPager(binding_.gesturesViewPager, true);
        binding_.gesturesViewPager.addOnPageChangeListener(listener_);
        // The current page is restored manually from the saved instance state
        binding_.gesturesViewPager.setSaveEnabled(false);

        if (savedInstanceState != null) {
            // Brings the pager back to the saved page, e.g. page 3 before a rotation is page 3
            // again afterwards, scrolling there with animation.
            currentPageIndex_ = savedInstanceState.getInt(CURRENT_PAGE);
            binding_.gesturesViewPager.setCurrentItem(currentPageIndex_, true);
        }
        binding_.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when hosted by BTDocumentActivity: it clears the explore_the_basics
                // intent extra, then has the activity remove this fragment and show the element
                // tab list.
                Activity activity = getActivity();
                if (activity != null && activity instanceof BTDocumentActivity) {
                    activity.getIntent().removeExtra("explore_the_basics");
                    BTDocumentActivity documentActivity = (BTDocumentActivity) activity;
                    documentActivity.removeGestureTutorialFragment();
                    documentActivity.setupDocumentElementTabListFragment();
                }
            }
        });
        return binding_.getRoot();
    }

    /**
     * Keeps currentPageIndex_ in step with each page the user selects.
     */
    private ViewPager.SimpleOnPageChangeListener listener_ = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int i) {
            currentPageIndex_ = i;
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_EXPLORE_THE_BASICS onPageSelected = " + i);
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The pager is read directly rather than relying on the listener's value, and page 0 is
        // used when no view has been created.
        currentPageIndex_ = binding_ != null ? binding_.gesturesViewPager.getCurrentItem() : 0;
        outState.putInt(CURRENT_PAGE, currentPageIndex_);
        super.onSaveInstanceState(outState);
    }
}

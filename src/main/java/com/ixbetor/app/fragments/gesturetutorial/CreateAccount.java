/*
 * Shows one of three actions depending on how the tutorial was started. Opened from the document
 * list, it hides the account prompts and offers only a close button that acts as a back press.
 * Otherwise a logged-in user gets a start button and a logged-out user a create-account button.
 * Both of these open BTLoginActivity with a flag extra and finish the current activity. The mode
 * comes from the arguments set by newInstance, so the fragment must be created through that
 * method.
 */
package com.ixbetor.app.fragments.gesturetutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.rest.BTApiManager;
import com.pelratia.app.databinding.FragmentGestureCreateAccountBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CreateAccount#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CreateAccount extends Fragment {
    /**
     * CREATE_ACCOUNT_FLAG and LOGIN_REMOVE_EXPLORE_BASICS are put on the login intent below, while
     * IS_STARTING_FROM_DOCUMENT_LIST and IS_FROM_DOCUMENT_ACTIVITY are also argument keys in
     * GestureTutorialFragment.
     */
    public static final String LOGIN_REDRAW_FLAG = "login_redraw_flag";
    public static final String CREATE_ACCOUNT_FLAG = "create_account";
    public static final String LOGIN_REMOVE_EXPLORE_BASICS = "login_remove_explore_basics";
    public static final String IS_STARTING_FROM_DOCUMENT_LIST = "is_starting_from_document_List";
    public static final String IS_FROM_DOCUMENT_ACTIVITY = "is_starting_from_document_activity";
    FragmentGestureCreateAccountBinding binding_;
    private boolean isStartingFromDocumentList_;

    public static Fragment newInstance(boolean fromDocumentList) {
        Fragment fragment = new CreateAccount();
        Bundle args = new Bundle();
        args.putBoolean(IS_STARTING_FROM_DOCUMENT_LIST, fromDocumentList);
        fragment.setArguments(args);
        return fragment;
    }

    public CreateAccount() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentGestureCreateAccountBinding.inflate(LayoutInflater.from(getContext()),
                container, false);
        Bundle bundle = getArguments();
        // Requires the arguments set by newInstance; with no arguments getArguments() returns
        // null, and a missing key reads as false.
        isStartingFromDocumentList_ = bundle.getBoolean(IS_STARTING_FROM_DOCUMENT_LIST);
        if (isStartingFromDocumentList_) {
            // The text is made INVISIBLE rather than GONE, so it keeps its space in the layout
            // while the two buttons collapse.
            binding_.gestureCreateAccountText.setVisibility(View.INVISIBLE);
            binding_.gestureCreateAccount.setVisibility(View.GONE);
            binding_.startUsingOnshapeView.setVisibility(View.GONE);
            binding_.closeDocumentView.setVisibility(View.VISIBLE);
        } else {
            // Login state is checked only once, when the view is built, so a later login or logout
            // does not change the visible button.
            if (BTApiManager.isLoggedIn()) {
                binding_.gestureCreateAccount.setVisibility(View.GONE);
                binding_.startUsingOnshapeView.setVisibility(View.VISIBLE);
                binding_.closeDocumentView.setVisibility(View.GONE);
            } else {
                binding_.gestureCreateAccount.setVisibility(View.VISIBLE);
                binding_.startUsingOnshapeView.setVisibility(View.GONE);
                binding_.closeDocumentView.setVisibility(View.GONE);
            }
        }
        binding_.gestureCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent loginActivity = new Intent(CreateAccount.this.getActivity(), BTLoginActivity.class);
                loginActivity.putExtra(CREATE_ACCOUNT_FLAG, true);
                startActivity(loginActivity);
                // Finishing the host activity after starting login leaves it off the back stack,
                // so Back from the login screen does not return here.
                CreateAccount.this.getActivity().finish();
            }
        });
        binding_.startUsingOnshapeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent loginActivity = new Intent(CreateAccount.this.getActivity(), BTLoginActivity.class);
                loginActivity.putExtra(LOGIN_REMOVE_EXPLORE_BASICS, true);
                startActivity(loginActivity);
                CreateAccount.this.getActivity().finish();
            }
        });
        binding_.closeDocumentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves through the activity's normal back handling instead of finishing it, so
                // the activity decides what closing means.
                CreateAccount.this.getActivity().onBackPressed();
            }
        });
        return binding_.getRoot();
    }
}

/*
 * Lets a new user choose how they plan to use the app and sends them to the matching sign-up
 * screen. Each of the three account-type buttons stores its fieldIntendedUseValues code in
 * intendedUse and opens BTCreateEduFreeAccountFragment with a type key and that code. The
 * teach/learn button opens BTFragmentEducationChoiceInterest with no arguments. Every one of these
 * navigations replaces the contents of fragment_container and adds the transaction to the back
 * stack, so back returns here. The enterprise link instead points BTApiManager at the activity's
 * server URL and asks the login activity to open its enterprise domain screen.
 */
package com.ixbetor.app.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.rest.BTApiManager;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentUserInterestBinding;

public class BTFragmentUserInterest extends BTBaseLoginFragment {
    /**
     * Type keys passed as the first argument to BTCreateEduFreeAccountFragment.newInstance, one
     * per account-type button.
     */
    public static final String HOBBY_ACC = "hobby_acc";
    public static final String PRO_ACC = "pro_acc";
    public static final String NOT_SURE_ACC = "not_sure_acc";

    FragmentUserInterestBinding binding_;
    /**
     * Intended-use code of the last account button tapped, set just before the next screen is
     * built; it stays 0 until a button is tapped.
     */
    public int intendedUse;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentUserInterestBinding.inflate(LayoutInflater.from(getContext()), container, false);

        // The teach/learn path leaves intendedUse untouched and hands no type key to the next
        // screen.
        binding_.createAccountTeachLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTFragmentEducationChoiceInterest fragment = new BTFragmentEducationChoiceInterest();
                getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null).commit();
            }
        });



        binding_.createAccountNotSureToUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intendedUse = fieldIntendedUseValues.notSureAccount.getValue();

                // All three account paths pass 0 and null as the second and third arguments; only
                // the type key and the intended-use code differ.
                BTCreateEduFreeAccountFragment fragment = BTCreateEduFreeAccountFragment.newInstance(NOT_SURE_ACC
                        , 0, null, intendedUse);
                getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null).commit();
            }
        });


        binding_.createAccountHobbyPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intendedUse = fieldIntendedUseValues.hobbyPersonalAccount.getValue();

                BTCreateEduFreeAccountFragment fragment = BTCreateEduFreeAccountFragment.newInstance(HOBBY_ACC,
                        0, null, intendedUse);
                getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null).commit();
            }
        });


        binding_.createAccountProfessionalUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intendedUse = fieldIntendedUseValues.professionalAccount.getValue();

                BTCreateEduFreeAccountFragment fragment = BTCreateEduFreeAccountFragment.newInstance(PRO_ACC, 0, null, intendedUse);
                getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null).commit();
            }
        });

        binding_.joinExistingEnterpriseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast requires the hosting activity to be a BTLoginActivity. The endpoint is
                // set before opening the domain screen, and the same server string is also passed
                // to that screen.
                String server = ((BTLoginActivity) getActivity()).getServerUrl();
                BTApiManager.setEndpointURL(server);
                loginActivity_.openEnterpriseDomainFragment(server, null);
            }
        });


    return binding_.getRoot();
    }
    /**
     * Numeric intended-use codes. getValue returns the number handed to the account screens; for
     * example, hobbyPersonalAccount yields 2 and notSureAccount yields 4.
     */
    public enum fieldIntendedUseValues {
        professionalAccount(1),
        hobbyPersonalAccount(2),
        educationAccount(3),
        notSureAccount(4);

        private final int value;

        private fieldIntendedUseValues(int value) {
            this.value = value;
        }

        public int getValue() { return value; }
    }
    /**
     * Reports that the toolbar back button should be shown on this screen.
     */
    @Override
    public boolean showBack() {
        return true;
    }
}

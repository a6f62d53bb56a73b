/*
 * Confirmation screen in the login flow stating that an invitation was sent to email_, with the
 * address shown in bold. It offers two ways forward: stepping back three entries on the fragment
 * back stack, or opening the device's email app. The email is set through setEmail before the view
 * is created and is carried across recreation in the saved instance state.
 */
package com.ixbetor.app.fragments.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentInviteSentBinding;

public class InviteSentFragment extends BTBaseLoginFragment {

    public static final String INVITE_EMAIL = "invite_email";
    private String email_;

    FragmentInviteSentBinding binding_;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only restored state is read here; a fresh instance depends on setEmail having been
        // called.
        if(savedInstanceState != null) {
            email_ = savedInstanceState.getString(INVITE_EMAIL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final Context ctx = getContext();
        final LayoutInflater inf = LayoutInflater.from(ctx);
        binding_ = FragmentInviteSentBinding.inflate(inf, container, false);
        // The address is wrapped in <b> tags and rendered through Html.fromHtml, so only it
        // appears bold within the subtitle.
        final String inviteEmailMessage = getString(R.string.invite_sent_subtitle,
                "<b>" + email_ + "</b>");
        binding_.inviteSentMessage.setText(Html.fromHtml(inviteEmailMessage));

        // The logo is hidden when AndroidUtils reports a landscape small screen, and shown
        // otherwise.
        if(getActivity() instanceof BTLoginActivity) {
            ((BTLoginActivity) getActivity()).showLogo(
                    !AndroidUtils.checkLandscapeAndSmallScreen(getContext()));
        }

        binding_.inviteSentActivateLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each popBackStack call queues one pop, so three entries are removed and the user
                // lands three screens back.
                getFragmentManager().popBackStack();
                getFragmentManager().popBackStack();
                getFragmentManager().popBackStack();
            }
        });

        binding_.inviteSentOpenMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen in its own
                // task; with no such app, ActivityNotFoundException is caught and an error toast
                // is shown.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_APP_EMAIL);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    BTToastMaster.addToast(getString(R.string.invite_sent_intent_error),
                            BTToastMaster.ToastType.ERROR);
                }
            }
        });

        return binding_.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(INVITE_EMAIL, email_);
    }

    /**
     * Must be called before onCreateView for the subtitle to include the address.
     */
    public void setEmail(final String email) {
        email_ = email;
    }
}

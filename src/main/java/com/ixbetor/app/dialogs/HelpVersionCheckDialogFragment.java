/*
 * Shows an alert that cannot be cancelled, telling the user the installed help content is out of
 * date. It offers to update now through the app store page, or to open the given help link later.
 * The link's name and href go from newInstance into the fragment arguments, and createDialog reads
 * them back for the negative button's click handler.
 */
package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.rest.data.BTLinkResponse;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;

public class HelpVersionCheckDialogFragment extends BaseAlertDialogFragment {
    public static final String LINK_NAME = "help_link_name";
    public static final String LINK_URI = "help_link_uri";

    public static final String DIALOG_TAG = "help_version_check_dialog";

    /**
     * Only the link's name and href are stored, both as strings, so the dialog can be rebuilt from
     * its arguments after recreation without the response object.
     */
    public static HelpVersionCheckDialogFragment newInstance(BTLinkResponse link) {
        HelpVersionCheckDialogFragment fragment = new HelpVersionCheckDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putString(LINK_NAME, link.getName());
        arguments.putString(LINK_URI, link.getHref());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        String linkName = "";
        String linkUri = "";
        Bundle args = getArguments();
        if (args != null) {
           linkName = args.getString(LINK_NAME);
           linkUri  = args.getString(LINK_URI);
        }

        // A value saved under the same key takes precedence. If that key is missing, getString
        // falls back to the value already read from the arguments, so either source may be absent.
        if (savedInstanceState != null) {
            linkName = savedInstanceState.getString(LINK_NAME, linkName);
            linkUri = savedInstanceState.getString(LINK_URI, linkUri);
        }

        StringBuilder message = new StringBuilder(getString(R.string.update_help_outdated)).append("\n").append(getString(R.string.update_help_version_mismatch));
        builder.setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                                           Uri.parse(getString(R.string.onshape_app_store_url)));
                startActivity(intent);
            }
        });

        // Have to make final for use in anonymous OnClickListener.
        final String finalLinkName = linkName;
        final String finalLinkUri = linkUri;
        builder.setNegativeButton(R.string.update_later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BTUtils.openSupportLinkUrl(finalLinkName, finalLinkUri,
                                           getActivity());
            }
        });

        // The dialog is not cancelable, so the user leaves it through one of its two buttons.
        return builder.setMessage(message)
            .setCancelable(false)
            .create();
    }

}

/*
 * Asks the user to confirm switching from the current enterprise to the one given to
 * `newInstance`. The chosen `BTCompanyInfo` travels in the argument bundle as a `Serializable` and
 * is read back in `createDialog`. The message names the current enterprise from `BTApiManager`, or
 * a fixed string resource when there is none, followed by the selected one. OK forwards the
 * selection to the parent fragment only when it implements `OnEnterpriseSelectedListener`; both
 * buttons close the dialog.
 */
package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.rest.data.BTEnterpriseInfo;
import com.pelratia.app.R;
import com.pelratia.app.databinding.SwitchEnterprisesConfirmDialogBinding;

/**
 * Confirmation dialog shown when the user tries to switch from one enterprise to another.
 */
public class SwitchToEnterpriseSelectionDialog extends BaseAlertDialogFragment {

    /**
     * Bundle key for the enterprise passed to `newInstance`.
     */
    private static final String SELECTED_ENTERPRISE = "SELECTED_ENTERPRISE";
    private SwitchEnterprisesConfirmDialogBinding binding_;

    /**
     * Public tag for callers to use when showing or finding this dialog.
     */
    public static final String DIALOG_TAG = "SwitchToEnterpriseSelectionDialog";

    /**
     * Creates a new instance of this dialog, using the selected enterprise.
     */
    public static SwitchToEnterpriseSelectionDialog newInstance(BTCompanyInfo btCompanyInfo) {
        SwitchToEnterpriseSelectionDialog frag = new SwitchToEnterpriseSelectionDialog();
        Bundle args = new Bundle();
        // Kept in the arguments so that `createDialog` can read the enterprise again if the
        // fragment is recreated.
        args.putSerializable(SELECTED_ENTERPRISE, btCompanyInfo);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        binding_ = SwitchEnterprisesConfirmDialogBinding.inflate(LayoutInflater.from(getContext()));

        // Dialog builder
        final BTCompanyInfo selectedEnterprise = (BTCompanyInfo) getArguments().getSerializable(SELECTED_ENTERPRISE);
        // The listeners capture `selectedEnterprise`, so OK delivers the same object that the
        // message names.
        builder.setTitle(R.string.switch_enterprise_confirm_title)
            .setView(binding_.getRoot())
            .setPositiveButton(R.string.ok_message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // On click of ok button the parent fragment is told about the selected enterprise.
                    if (getParentFragment() != null &&
                            getParentFragment() instanceof OnEnterpriseSelectedListener) {
                        ((OnEnterpriseSelectedListener) getParentFragment()).
                                switchEnterpriseDomain(selectedEnterprise);
                    }

                    // Dismisses whether or not a listener parent was found.
                    dialog.dismiss();
                }
            })
            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });

        String currentEnterpriseString;
        // A null result selects the fallback string resource in place of a company name.
        BTEnterpriseInfo currentEnterprise = BTApiManager.getEnterpriseInfo();
        if (currentEnterprise == null) {
            currentEnterpriseString = getResources().getString(R.string.onshape);
        } else {
            currentEnterpriseString = BTApiManager.getEnterpriseInfo().getCompanyName();
        }

        // `Html.fromHtml` renders markup held in the format string. The current enterprise name
        // fills the first format argument and the selected name the second.
        binding_.switchEnterprisesMessage.setText(
                Html.fromHtml(
                    getResources().getString(
                        R.string.switch_enterprise_message, currentEnterpriseString,
                        selectedEnterprise.getName()
                    )
                )
        );

        return builder.create();
    }

    /**
     * Interface for the listeners waiting to receive the enterprise domain switch confirmation.
     */
    public interface OnEnterpriseSelectedListener {
        /**
         * Called once, from the OK button, with the enterprise that was passed to `newInstance`.
         */
        void switchEnterpriseDomain(BTCompanyInfo enterprise);
    }

}

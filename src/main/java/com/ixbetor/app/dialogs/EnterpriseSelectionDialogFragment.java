/*
 * Lets the user pick one enterprise from a list and hands the pick to the parent fragment.
 * newInstance stores the enterprises in the arguments, and createDialog turns them into
 * single-choice rows of names with the first row checked. The switch button maps the checked row
 * back to its enterprise and calls the parent's switchEnterpriseDomain. The message text depends
 * on whether the API manager already holds enterprise info.
 */
package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.models.singletons.BTUserInfo.BTCompanySummaryInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseSelectionDialogFragment extends BaseAlertDialogFragment {

    /**
     * Argument key for the enterprise list; its order fixes the row positions.
     */
    private static final String ARGUMENT_ITEMS = "ARGUMENT_ITEMS";

    public static final String DIALOG_TAG = "EnterpriseSelectionDialogFragment";
    /**
     * Implemented by the parent fragment, which the dialog looks up at click time rather than
     * keeping a reference to.
     */
    public interface OnEnterpriseSelectedListener {
        void switchEnterpriseDomain(BTCompanySummaryInfo enterpriseInfo);
    }

    /**
     * The list is copied into an ArrayList so it can be stored as a Serializable argument.
     */
    public static EnterpriseSelectionDialogFragment newInstance(List<BTCompanySummaryInfo> enterpriseList) {
        final EnterpriseSelectionDialogFragment ret = new EnterpriseSelectionDialogFragment();

        ArrayList<BTCompanySummaryInfo> items = new ArrayList<>();
        items.addAll(enterpriseList);
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_ITEMS, items);

        ret.setArguments(args);
        return ret;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        final ArrayList<BTCompanySummaryInfo> enterprises = (ArrayList<BTCompanySummaryInfo>) getArguments().
                getSerializable(ARGUMENT_ITEMS);
        // Names are kept parallel to enterprises, so a checked row position is also the index into
        // enterprises.
        final String[] arrayAdapter = new String[enterprises.size()];
        for (int i=0; i<enterprises.size(); ++i) {
            arrayAdapter[i] = enterprises.get(i).getName();
        }
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent because the AlertDialog attaches the view through setView.
        View dialogView = inflater.inflate(R.layout.switch_enterprises_dialog, null);
        final ListView enterpriseSelectionList =
                (ListView) dialogView.findViewById(R.id.switch_enterprises_list);
        final ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(getContext(), R.layout.left_list_item_single_choice, arrayAdapter);
        enterpriseSelectionList.setAdapter(adapter);
        enterpriseSelectionList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // With row 0 checked from the start, pressing switch without touching the list picks the
        // first enterprise. For example, with [A, B] the checked position is 0, which gives A.
        enterpriseSelectionList.setItemChecked(0, true);
        final TextView message = (TextView) dialogView.findViewById(R.id.switch_enterprises_message);
        builder.setTitle(R.string.switch_enterprise_title).setView(dialogView)
                .setPositiveButton(R.string.switch_enterprise_action,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        final AlertDialog alertDialog = (AlertDialog) dialogInterface;
                        final ListView enterprisesList =
                                (ListView) alertDialog.findViewById(R.id.switch_enterprises_list);
                        // The checked position is read from the list inside the shown dialog,
                        // found by its id.
                        final int checkedItemPosition = enterprisesList.getCheckedItemPosition();
                        BTCompanySummaryInfo enterpriseInfo =
                                enterprises.get(checkedItemPosition);
                        // Only a parent fragment that implements the interface receives the pick.
                        // If the dialog is hosted elsewhere, the choice is dropped and the dialog
                        // just closes.
                        if (getParentFragment() != null && getParentFragment() instanceof OnEnterpriseSelectedListener) {
                            ((OnEnterpriseSelectedListener)getParentFragment()).switchEnterpriseDomain(enterpriseInfo);
                        }
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

        // If enterprise info exists, the message names the current company and is rendered from
        // HTML. Otherwise the plain default message is shown.
        if (BTApiManager.getEnterpriseInfo() != null) {
            message.setText(Html.fromHtml(
                    getString(R.string.switch_enterprise_message_for_enterprise, BTApiManager.getEnterpriseInfo().getCompanyName())));
        } else {
            message.setText(R.string.switch_enterprise_default_message);
        }

        return builder.create();
    }
}

package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.pelratia.app.R;
import com.pelratia.app.databinding.DialogCreateVersionBinding;

/**
 * Name and description dialog shared by the version and workspace (branch) dialogs. The entered
 * values go to the parent fragment, or else the activity, if it is an OnCreateVersionListener.
 */
public abstract class AbstractCreateVersionDialogFragment extends BaseAlertDialogFragment {

    private DialogCreateVersionBinding binding_;

    public abstract boolean isCreatingWorkspace();

    public abstract String getTitle();

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        binding_ = DialogCreateVersionBinding.inflate(getLayoutInflater());
        if (savedInstanceState == null) {
            binding_.titleEdittext.setText(getArguments().getString("suggested_name"));
            binding_.titleEdittext.selectAll();
        }
        builder.setTitle(getTitle());
        builder.setView(binding_.getRoot());
        builder.setPositiveButton(R.string.create, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submitDialog();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    @Override
    protected int getMandatoryEditTextId() {
        return R.id.title_edittext;
    }

    private void submitDialog() {
        OnCreateVersionListener listener = null;
        if (getParentFragment() instanceof OnCreateVersionListener) {
            listener = (OnCreateVersionListener) getParentFragment();
        } else if (getActivity() instanceof OnCreateVersionListener) {
            listener = (OnCreateVersionListener) getActivity();
        }
        if (listener == null) {
            return;
        }
        String name = binding_.titleEdittext.getText().toString().trim();
        String description = binding_.descriptionEdittext.getText().toString().trim();
        // A dialog opened from the history carries the microversion to create the version from.
        if (getArguments().getBoolean(CreateVersionDialogFragment.IS_FROM_HISTORY)) {
            listener.createVersionFromHistory(name, description, isCreatingWorkspace(),
                    getArguments().getString(CreateVersionDialogFragment.MICROVERSION_ID));
        } else {
            listener.createVersion(name, description, isCreatingWorkspace());
        }
    }

    /**
     * Implemented by the fragment (or activity) that creates the version or workspace. The flag
     * tells whether a workspace is being created.
     */
    public interface OnCreateVersionListener {
        void createVersion(String name, String description, boolean isWorkspace);

        void createVersionFromHistory(String name, String description, boolean isWorkspace,
                                      String microversionId);
    }
}

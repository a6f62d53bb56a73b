package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.export.BTExportDialogModelManager;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DialogInsertDxfdwgBinding;

/**
 * Asks how a DXF/DWG is inserted: whether its origin is kept and which length unit it is read in.
 * The choice goes to the parent fragment, which must be an InsertDXFDWGCallback; closing the
 * dialog any other way cancels the insert.
 */
public class BTInsertDXFDWGDialog extends BaseAlertDialogFragment {

    public static final String TAG = "BTInsertDXFDWGDialog";

    /**
     * Units sent for the spinner entries of R.array.dwg_dxf_units, in the same order. The first
     * entry keeps the units stored in the drawing, which is sent as an empty unit.
     */
    private static final String[] LENGTH_UNITS = {"",
            BTExportDialogModelManager.DWG_DXF_UNITS_INCH.toLowerCase(),
            BTExportDialogModelManager.DWG_DXF_UNITS_MILLIMETER.toLowerCase()};

    private boolean inserted_;

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        final DialogInsertDxfdwgBinding binding = DialogInsertDxfdwgBinding.inflate(getLayoutInflater());
        ArrayAdapter<CharSequence> unitsAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.dwg_dxf_units, android.R.layout.simple_spinner_item);
        unitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectUnitsSpinner.setAdapter(unitsAdapter);
        binding.insertDrawingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inserted_ = true;
                getCallback().insertDXFDWG(binding.preserveOriginSwitch.isChecked(),
                        LENGTH_UNITS[binding.selectUnitsSpinner.getSelectedItemPosition()]);
                dismiss();
            }
        });
        builder.setTitle(R.string.insert_dxf_dwg);
        builder.setView(binding.getRoot());
        return builder.create();
    }

    @Override
    protected boolean shouldHideKeyboardOnStart() {
        return true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!inserted_ && !isStateSaved()) {
            getCallback().cancelInsert();
        }
    }

    private InsertDXFDWGCallback getCallback() {
        return (InsertDXFDWGCallback) getParentFragment();
    }

    /**
     * Implemented by the importer that opened the dialog.
     */
    public interface InsertDXFDWGCallback {
        void insertDXFDWG(boolean insertAsConstruction, String lengthUnit);

        void cancelInsert();
    }
}

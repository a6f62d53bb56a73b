/*
 * Attaches the unit type list view from the dialog's layout to the fragment's field through
 * ButterKnife's Unbinder contract, and detaches it again on unbind.
 */
package com.ixbetor.app.dialogs;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

/**
 * Implementation of the {@link Unbinder} interface for the {@link UnitsDialogFragment} class.
 */

public class UnitsDialogFragment_ViewBinding implements Unbinder {

    /** The fragment. */
    private UnitsDialogFragment target;

    public UnitsDialogFragment_ViewBinding(UnitsDialogFragment target, View source) {
        this.target = target;

        // Fails with an error naming the field if the layout has no such view or the view is not a
        // ListView.
        target.unitTypeListView = Utils.findRequiredViewAsType(source, R.id.unit_type_listview, "field 'unitTypeListView'", ListView.class);
    }

    @Override
    public void unbind() {
        UnitsDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.unitTypeListView = null;
    }
}

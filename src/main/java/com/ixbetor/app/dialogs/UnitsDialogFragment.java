/*
 * Lets the user pick one unit for each of angle, length and mass and publishes that choice.
 * newInstance stores a copy of the current selections; createDialog restores the working map from
 * saved state or from the arguments, groups the user's units by quantity type and fills a list
 * with one spinner row per type. Spinner picks write straight into currentSelectedUnits, Save
 * posts that map in a UnitsChangedEvent, and Cancel posts nothing. onSaveInstanceState stores the
 * map so edits survive recreation.
 */
package com.ixbetor.app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.UnitsChangedEvent;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.rest.data.BTUnitInfo;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.util.BTUtil;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DialogUnitsBinding;
import com.pelratia.app.databinding.UnitTypeRowBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import timber.log.Timber;

public class UnitsDialogFragment extends BaseAlertDialogFragment {

    public static final String CURRENT_UNITS = "current_units";
    /**
     * Maps each quantity type to its units sorted by name; as a TreeMap with enum keys it iterates
     * in the enum's declared order, which sets the row order.
     */
    private TreeMap<GBTQuantityType, List<BTUnitInfo>> unitMap = new TreeMap<>();
    public static final String DIALOG_TAG = "units_dialog";
    /**
     * Working selection from quantity type to unit identifier (getUnit); the spinners edit it in
     * place, and Save posts it.
     */
    private HashMap<GBTQuantityType, String> currentSelectedUnits;
    DialogUnitsBinding binding_;

    public static UnitsDialogFragment newInstance(Map<GBTQuantityType, String> units ) {

        UnitsDialogFragment dialogFragment = new UnitsDialogFragment();
        Bundle extras = new Bundle();
        // Copied into a HashMap because createDialog casts the stored value back to HashMap and
        // onSaveInstanceState stores the same type.
        extras.putSerializable(CURRENT_UNITS, new HashMap<>(units));
        dialogFragment.setArguments(extras);
        return dialogFragment;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {

        binding_ = DialogUnitsBinding.inflate(getLayoutInflater());
        ListView unitTypeView = binding_.getRoot();

        // Saved state takes precedence over the arguments, so choices changed before a rotation
        // are kept.
        if (savedInstanceState != null) {
            currentSelectedUnits = (HashMap<GBTQuantityType, String>)savedInstanceState.get(CURRENT_UNITS);
        } else {
            currentSelectedUnits =
                (HashMap<GBTQuantityType, String>) getArguments().get(CURRENT_UNITS);
        }
        // Cleared so each build starts only from the current user settings.
        unitMap.clear();
        for (BTUnitInfo info : BTUserSettings.getInstance().getUnitsMap().values()) {
            // Skip unit types that the enum does not know
            if (!BTUtil.isValidEnum(GBTQuantityType.class, info.getUnitType())) {
              continue;
            }

            // Enum.valueOf throws IllegalArgumentException on an unknown name, so the isValidEnum
            // check above must come first.
            GBTQuantityType quantityType = GBTQuantityType.valueOf(info.getUnitType());
            // Only look at the standard supported units.
            if (quantityType == GBTQuantityType.ANGLE || quantityType == GBTQuantityType.LENGTH
                || quantityType == GBTQuantityType.MASS) {
                JavaUtils.addToListMap(unitMap,quantityType, info);
            }
        }
        // Sort each unit list by name
        for (List<BTUnitInfo> list : unitMap.values()) {
            // String.compareTo is case-sensitive: "Meter" sorts before "inch" because 'M' (77) is
            // below 'i' (105).
            Collections.sort(list, new Comparator<BTUnitInfo>() {
                @Override
                public int compare(BTUnitInfo unit1, BTUnitInfo unit2) {
                    return (unit1.getUnitName()).compareTo(unit2.getUnitName());
                }
            });
        }

        // The rows follow the TreeMap key order, and each row looks its units up in unitMap by
        // that key.
        UnitTypesAdapter adapter = new UnitTypesAdapter(getActivity(),new ArrayList<>(
                unitMap.keySet()));
        binding_.unitTypeListview.setAdapter(adapter);

        builder.setTitle(R.string.units);

        builder.setView(unitTypeView);
        builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {

                // Spinner picks are already in currentSelectedUnits, so Save only has to publish
                // the map.
                postChangeUnitEvent();

            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    private void postChangeUnitEvent() {

        // The working map itself goes into the event; no copy is made here.
        BTApplication.bus.post(new UnitsChangedEvent(currentSelectedUnits));
    }

    public class UnitTypesAdapter extends ArrayAdapter<GBTQuantityType> {

        public UnitTypesAdapter(Context context, List<GBTQuantityType> values) {

            super(context, android.R.layout.simple_list_item_1, values);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;
            ViewHolder holder;
            // Stores the row binding as the view's tag, so a recycled row gets its label and
            // spinner back without another inflate.
            if (convertView == null) {
                UnitTypeRowBinding unitTypeRowBinding_ = UnitTypeRowBinding.inflate(
                    getLayoutInflater(), parent, false);
                view = unitTypeRowBinding_.getRoot();
                holder = new ViewHolder(unitTypeRowBinding_);
                view.setTag(holder);
            } else {
                // recycle existing view if passed as parameter
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            final GBTQuantityType unitType = getItem(position);
            holder.rowBinding.unitSpinnerLabel.setText(getString(R.string.unit_spinner_label, BTUtils.getNameForUnitType(unitType)));
            // Now create an array adapter and set it into Spinner
            List<BTUnitInfo> units = unitMap.get(unitType);

            // A new adapter is set on every bind, so a recycled row never keeps the units of the
            // type it showed before.
            ArrayAdapter<BTUnitInfo> unitTypeArrayAdapter = new ArrayAdapter<>(
                    getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, units);
            holder.rowBinding.unitSpinner.setAdapter(unitTypeArrayAdapter);

            // We need to check which is our current selected unit for this type and set the spinner
            // to show it.
            String currentUnit = currentSelectedUnits.get(unitType);
            // The match is on getUnit, the identifier kept in currentSelectedUnits, not on the
            // display name. For example, units [a, b, c] where b.getUnit() equals currentUnit
            // gives selectedPosition 1, and the spinner shows b. currentUnit is dereferenced, so
            // the map needs an entry for every type shown.
            int selectedPosition = -1;
            for (int i = 0; i < units.size(); ++i) {
                if (currentUnit.equals(units.get(i).getUnit())) {
                    selectedPosition = i;
                    break;
                }
            }

            // When nothing matches, no selection is set and only a warning is logged.
            if (selectedPosition < 0) {
                Timber.w("Current selected unit is not found in array");
            } else {
                holder.rowBinding.unitSpinner.setSelection(selectedPosition);
            }

            // Setting the listener on every bind replaces any listener left from a recycled row;
            // each pick overwrites the entry for this row's type.
            holder.rowBinding.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int itemPosition, long id) {

                    // itemPosition matches the sorted list given to the spinner adapter, because both
                    // come from the same unitMap entry.
                    BTUnitInfo unit = unitMap.get(unitType).get(itemPosition);
                    currentSelectedUnits.put(unitType, unit.getUnit());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            return view;
        }

        class ViewHolder {
            UnitTypeRowBinding rowBinding;

            public ViewHolder(UnitTypeRowBinding rowBinding) {
                this.rowBinding = rowBinding;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the working map so createDialog can restore choices in progress after recreation.
        outState.putSerializable(CURRENT_UNITS, currentSelectedUnits);
    }
}

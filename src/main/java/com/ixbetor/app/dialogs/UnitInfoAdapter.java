/*
 * Shows each BTUnitInfo's unit name in a spinner, using one inflated row layout for both the
 * closed view and the drop-down list.
 */
package com.ixbetor.app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixbetor.app.rest.data.BTUnitInfo;

import java.util.List;

class UnitInfoAdapter extends ArrayAdapter<BTUnitInfo> {

    public UnitInfoAdapter(Context context, List<BTUnitInfo> items) {

        super(context, android.R.layout.simple_spinner_item, items);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Both spinner views are built here, so the closed and open states look the same.
        return getSpinnerView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return getSpinnerView(position, convertView, parent);
    }

    /**
     * Reuses convertView when one is given, else inflates simple_spinner_dropdown_item, so the
     * simple_spinner_item passed to the constructor never appears in these views; the text comes
     * from getUnitName.
     */
    private View getSpinnerView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater
                .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        BTUnitInfo unitInfo = getItem(position);
        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        text.setText(unitInfo.getUnitName());
        return convertView;
    }
}

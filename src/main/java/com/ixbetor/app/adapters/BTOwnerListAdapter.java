package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.pelratia.app.R;

import java.util.List;

/**
 * Spinner adapter for owners; the icon depends only on the owner's runtime type.
 */
public class BTOwnerListAdapter extends ArrayAdapter<BTBaseInfo> {

    public BTOwnerListAdapter(Context context, List<BTBaseInfo> owners) {
        super(context, android.R.layout.simple_spinner_item, owners);
    }

    /**
     * The open spinner and its dropdown use the same row layout.
     */
    @Override
    public View getDropDownView(int position, View convertView,ViewGroup parent) {
        return getSpinnerView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView,ViewGroup parent) {
        return getSpinnerView(position, convertView, parent);
    }

    /**
     * Inflate the layout associated with this view if the convert view is null and then
     * populate the name text view with the data in this class.
     *
     * @param position The position in the list of the owner.
     * @param convertView When null, it is not used because a new item is inflated.
     * @param parent The parent ViewGroup.
     * @return A view of this owner.
     */
    private View getSpinnerView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; name and icon are set on every call, so nothing stale
        // remains.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.owner_list_row, parent, false);
        }
        BTBaseInfo owner = getItem(position);
        TextView nameView = (TextView) convertView.findViewById(R.id.owner_list_name);
        nameView.setText(owner.getName());

        ImageView icon = (ImageView) convertView.findViewById(R.id.owner_list_icon);
        // Any owner that is not a BTCompanyInfo, including other BTBaseInfo subclasses, gets the
        // individual icon.
        if(owner instanceof BTCompanyInfo) {
            icon.setImageResource(R.drawable.ic_share_permissions_company);
        }
        else {
            icon.setImageResource(R.drawable.ic_share_permissions_individual);
        }
        return convertView;
    }
}

/*
 * Shows one enterprise entry, with a name and an icon, for EnterpriseInfoAdapter. The constructor
 * looks up the name, icon and container views by id once. After that, setEnterpriseInfoName and
 * setEnterpriseInfoIcon only set text or an image on the views already found.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.fragments.login.EnterpriseInfoAdapter;
import com.pelratia.app.R;

/**
 * A view holder representing an enterprise entry.
 */
public class ViewHolderEnterpriseInfo extends RecyclerView.ViewHolder {

    private TextView enterpriseInfoName_;
    private ImageView enterpriseIcon_;
    private RelativeLayout enterpriseInfoContainer_;
    private Activity context_;
    private EnterpriseInfoAdapter adapter_;

    /**
     * A ViewHolder that shows an enterprise name and icon.
     *
     * @param inflatedLayout the view for this item.
     */

    public ViewHolderEnterpriseInfo(View inflatedLayout, EnterpriseInfoAdapter adapter, Activity context) {
        super(inflatedLayout);

        context_ = context;
        adapter_ = adapter;
        // The inflated layout must contain enterprise_name and enterprise_icon, because the
        // listener setup below dereferences both lookup results.
        enterpriseInfoName_ = inflatedLayout.findViewById(R.id.enterprise_name);
        enterpriseIcon_ = inflatedLayout.findViewById(R.id.enterprise_icon);
        enterpriseInfoContainer_ = inflatedLayout.findViewById(R.id.enterprise_info_container);

        enterpriseInfoName_.setOnClickListener(view -> {

        });
        enterpriseIcon_.setOnClickListener(view -> {

        });
    }

    public void setEnterpriseInfoName(String name){
        enterpriseInfoName_.setText(name);
    }

    /**
     * The argument is a drawable resource id handed to setImageResource, not a Drawable object.
     */
    public void setEnterpriseInfoIcon(int drawable){
        enterpriseIcon_.setImageResource(drawable);
    }

    public TextView getEnterpriseInfoName() {
        return enterpriseInfoName_;
    }
}

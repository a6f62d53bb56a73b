/*
 * Builds the expandable groups of a left-side navigation menu. Each group is a title string, and
 * its children are the tree entries stored under that title in the map. Group rows show an expand
 * arrow and a team or label icon. Child rows are highlighted when their ID matches the activity's
 * selected item ID. Tapping a container child updates the activity's shared selection state, loads
 * its document list, and highlights the row.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.pelratia.app.R;
import com.pelratia.app.databinding.MagicFolderNavigationDocumentListRowBinding;

import java.util.HashMap;
import java.util.List;

public class BTSubMenuListAdapter extends BaseExpandableListAdapter {

    private final BTBaseLeftsideNavigationActivity context;
    /**
     * Maps each group title to its children. Every title in expandbleTeamLableTitle must be a key
     * here, or the child lookups fail.
     */
    private final HashMap<String, List<BTGlobalTreeResponse>> expandbleTeamLableDetails;
    private final List<String> expandbleTeamLableTitle;
    private final BTLeftSideMenuListAdapter leftSideMenuListAdapter;
    /**
     * Read once when the class is initialized, from the application's resources. Group titles are
     * compared against this text to choose team styling over label styling.
     */
    private static final String TEAMS = BTApplication.getContext().getResources().getString(R.string.setting_teams);

    public BTSubMenuListAdapter(BTLeftSideMenuListAdapter bTLeftSideMenuListAdapter,
                                final BTBaseLeftsideNavigationActivity context,
                                List<String> listDataHeader,
                                HashMap<String, List<BTGlobalTreeResponse>> listDataChild) {
        this.context = context;
        this.expandbleTeamLableDetails = listDataChild;
        this.expandbleTeamLableTitle = listDataHeader;
        this.leftSideMenuListAdapter = bTLeftSideMenuListAdapter;
    }

    @Override
    public int getGroupCount() {
        return this.expandbleTeamLableTitle.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The group's title is the key for finding its children in the map.
        return this.expandbleTeamLableDetails.get(this.expandbleTeamLableTitle.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.expandbleTeamLableTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.expandbleTeamLableDetails.get(this.expandbleTeamLableTitle.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are plain positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String listTitle = (String) getGroup(groupPosition);
        // Only freshly inflated rows get the inflation and padding. A reused convertView already
        // has them, and only text and icons are reset below.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_group, null);
            // setPadding takes pixels, so the 10 top and bottom are raw pixels, while the left
            // inset comes from a dimension resource.
            convertView.setPadding((int)context.getResources().getDimension(R.dimen.left_side_expandable_list_padding), 10,0,10);
        }
        TextView listTitleTextView = (TextView) convertView.findViewById(R.id.listTitle);
        listTitleTextView.setText(listTitle);

        ImageView rightSideIcon = (ImageView) convertView.findViewById(R.id.expandable_icon);
        if (isExpanded) {
            rightSideIcon.setImageResource(R.drawable.ic_arrow_down_grey);
        } else {
            rightSideIcon.setImageResource(R.drawable.ic_right_grey_arrow);
        }

        ImageView leftSideIcon = (ImageView) convertView.findViewById(R.id.list_image_view);
        if (listTitle.equals(TEAMS)) {
            leftSideIcon.setImageResource(R.drawable.ic_team);
        } else {
            leftSideIcon.setImageResource(R.drawable.ic_label);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final BTGlobalTreeResponse currentView = (BTGlobalTreeResponse) getChild(groupPosition, childPosition);
        final String listTitle = (String) getGroup(groupPosition);
        // A new row is inflated on every call and convertView is ignored, so no color filter or
        // text color carries over from an earlier child.
        final MagicFolderNavigationDocumentListRowBinding magicBinding =
                MagicFolderNavigationDocumentListRowBinding.inflate(LayoutInflater.from(context),parent, false);

        magicBinding.magicListRowContainer.setPadding((int)context.getResources().getDimension(R.dimen.left_side_expandable_list_child_padding), 10,0,10);

        magicBinding.folderTitle.setText(currentView.getName());

        // TextUtils.equals treats two nulls as equal as well as equal strings.
        if (TextUtils.equals(currentView.getId(), context.getSelectedItemId())) {
            setSelection(magicBinding, listTitle);
        } else {
            magicBinding.folderTitle.setTextColor(context.getResources().getColor(R.color.document_title));
            if (listTitle.equals(TEAMS)) {
                magicBinding.folderPreview.setImageResource(R.drawable.ic_team);
                // Unselected team icons are tinted black. Label icons get only the plain drawable,
                // since the freshly inflated view has no filter.
                magicBinding.folderPreview.setColorFilter(ContextCompat.getColor(BTApplication.getContext(), R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            } else{
                magicBinding.folderPreview.setImageResource(R.drawable.ic_label);
            }
        }

        magicBinding.magicListRowContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only container entries react to a tap. Any other child does nothing.
                if (((BTBaseResourceInfo)currentView).getIsContainer()) {
                    // Old selections are cleared before this row's title view, ID and icon are
                    // recorded, so only the tapped row stays marked.
                    context.clearSelections();
                    context.setSelectedItemTextView(magicBinding.folderTitle);
                    context.getSelectedItems().add(magicBinding.folderTitle);
                    context.setSelectedItemId(currentView.getId());
                    // Loads the tapped container's documents before its row is restyled as
                    // selected.
                    context.setupDocumentList(currentView);
                    setSelection(magicBinding,listTitle);
                }
            }
        });
        return magicBinding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {return true;}

    /**
     * Marks a child row as selected by turning its title blue and recording its icon view in the
     * activity's map under "team" or "label". A team icon is tinted blue, while a label icon is
     * swapped for the selected drawable.
     */
    public void setSelection(MagicFolderNavigationDocumentListRowBinding magicBinding, String listTitle) {
        context.setSelectedItemTextView(magicBinding.folderTitle);
        magicBinding.folderTitle.setTextColor(context.getResources().getColor(R.color.onshape_primary_blue));
        if (listTitle.equals(TEAMS)) {
            context.getSelectedIconsMap().put(magicBinding.folderPreview, "team");
            magicBinding.folderPreview.setImageResource(R.drawable.ic_team);
            magicBinding.folderPreview.setColorFilter(ContextCompat.getColor(BTApplication.getContext(), R.color.onshape_primary_blue), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            context.getSelectedIconsMap().put(magicBinding.folderPreview, "label");
            magicBinding.folderPreview.setImageResource(R.drawable.ic_label_selected);
        }
    }
}

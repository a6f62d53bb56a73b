/*
 * Builds the left-side navigation menu as an expandable list. Group 0 lists document tree nodes,
 * group 1 lists report nodes from the first key of the analytics map, and group 2 is a header-only
 * activity entry; groups 1 and 2 exist only when showAnalytics is set. getChildView picks a row
 * type per group, and document nodes with sub type 11 or 10 become nested expandable lists backed
 * by BTSubMenuListAdapter. setExpandableListViewHeightBasedOnChildren sizes those nested lists,
 * and isTeamsExpanded_/isLabelsExpanded_ let a rebuilt nested list reopen. Selection state lives
 * on the hosting activity: each row compares itself with context.getSelectedItemId() when bound,
 * and registers its title and icon views with the activity's selection collections when clicked.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment;
import com.ixbetor.app.models.singletons.BTAnalyticsNavigationStack;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTReportsNode;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.MagicFolderNavigationDocumentListRowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class BTLeftSideMenuListAdapter extends BaseExpandableListAdapter {

    /**
     * Hosting activity; it serves as the Context for inflation and resources and holds all
     * selection state that rows read and write.
     */
    private BTBaseLeftsideNavigationActivity context;
    private List<String> expandableListTitle;
    /**
     * Group title to document nodes; only the list keyed by expandableListTitle.get(0) is ever
     * read. The initial empty map is always replaced by the constructor.
     */
    private HashMap<String, List<BTGlobalTreeResponse>> expandableListDetail = new HashMap<>();
    /**
     * Titles and node maps for the teams (sub type 11) and labels (sub type 10) nested lists; they
     * are handed unchanged to BTSubMenuListAdapter.
     */
    private List<String> expandableTeamsTitle;
    private HashMap<String, List<BTGlobalTreeResponse>> expandableTeamsDetails;
    private List<String> expandableLableTitle;
    private HashMap<String, List<BTGlobalTreeResponse>> expandableLableDetails;
    /**
     * Report nodes keyed by title; only the entry under the first key of
     * expandableAnalyticsListTitle is used for group 1.
     */
    private HashMap<String, List<BTReportsNode>> expandableAnalyticsList;
    /**
     * Copy of the analytics map's keys taken once in the constructor, so keys added to the map
     * later are not seen; since it comes from a HashMap keySet, which key is "first" follows the
     * map's iteration order.
     */
    private ArrayList expandableAnalyticsListTitle;
    /**
     * Decides whether the adapter reports 3 groups and 2 child types, or 1 group and 1 child type.
     */
    private boolean showAnalytics;
    /**
     * Expanded state of the teams and labels nested lists; the nested lists' expand/collapse
     * listeners write it, and it is read each time a nested list is rebuilt, so the open state
     * survives rebinding.
     */
    private boolean isTeamsExpanded_, isLabelsExpanded_;
    /**
     * Row type codes returned by getChildType and switched on in getChildView.
     */
    public static final int DOCUMENT = 0;
    public static final int ANALYTICS = 1;
    private static final int ACTIVITY = 2;

    public BTLeftSideMenuListAdapter(BTBaseLeftsideNavigationActivity context,
                                     List<String> expandableListTitle,
                                     HashMap<String,
                                             List<BTGlobalTreeResponse>> expandableListDetail,
                                     List<String> expandableTeamsTitle,
                                     HashMap<String,
                                             List<BTGlobalTreeResponse>> expandableTeamsDetails,
                                     List<String> expandableLableTitle,
                                     HashMap<String,
                                             List<BTGlobalTreeResponse>> expandableLableDetails,
                                     HashMap<String,
                                             List<BTReportsNode>> expandableAnalyticsList,
                                     boolean showAnalytics,
                                     boolean isTeamsExpanded,
                                     boolean isLabelsExpanded) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
        this.expandableTeamsTitle = expandableTeamsTitle;
        this.expandableTeamsDetails = expandableTeamsDetails;
        this.expandableLableTitle = expandableLableTitle;
        this.expandableLableDetails = expandableLableDetails;
        this.expandableAnalyticsList = expandableAnalyticsList;
        this.showAnalytics = showAnalytics;
        this.isTeamsExpanded_ = isTeamsExpanded;
        this.isLabelsExpanded_ = isLabelsExpanded;
        // The analytics map must be non-null here, since keySet() is called on it unconditionally.
        this.expandableAnalyticsListTitle = new ArrayList(expandableAnalyticsList.keySet());
    }


    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Group 0 looks up its node list by its own title. getChildrenCount reports 0 when that
        // list is missing, so this lookup is only reached when the list exists.
        if (listPosition == 0) {
            return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                    .get(expandedListPosition);
        } else if (listPosition == 1) {
            // Group 1 always reads the list under the first analytics key, whatever that key is.
            return this.expandableAnalyticsList.get(this.expandableAnalyticsListTitle.get(0))
                    .get(expandedListPosition);
        }
        // Any other group has no children; getChildrenCount returns 0 for them.
        return null;
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // The id is only the position inside the group, so children of different groups share ids.
        return expandedListPosition;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Group 1 rows are reports; group 3 would be ACTIVITY; every other group, including 0, is
        // DOCUMENT.
        if (groupPosition == 1) {
            return ANALYTICS;

        } else if (groupPosition == 3) {
            return ACTIVITY;
        } else {
            return DOCUMENT;
        }
    }

    @Override
    public View getChildView(int listPosition, final int expandedListPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // convertView is never reused here; every call inflates a fresh row or builds a fresh
        // nested list.
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        int type = getChildType(listPosition, expandedListPosition);
        switch (type) {
            case DOCUMENT:
                final BTGlobalTreeResponse currentItem =
                        (BTGlobalTreeResponse) getChild(listPosition, expandedListPosition);
                // Inflated with attachToRoot false so the row takes the parent's layout params
                // without being added to it.
                final MagicFolderNavigationDocumentListRowBinding magicBinding =
                        MagicFolderNavigationDocumentListRowBinding.inflate(layoutInflater, parent,
                                false);
                magicBinding.folderTitle.setText(currentItem.getName());
                magicBinding.folderPreview.setImageResource(BTUtils.getMagicResourceImage(currentItem));
                // Paints the row for the current selection before any branch, so plain rows show
                // the selection as soon as they are bound.
                setSelectionColor(magicBinding, currentItem);

                // Sub type 11: external teams
                if (currentItem.getSubType() == 11) {
                    final CustExpListview custExpListview = new CustExpListview(this.context);
                    // sub list adapter data set binding
                    custExpListview.setAdapter(new BTSubMenuListAdapter(this, context, expandableTeamsTitle, expandableTeamsDetails));
                    // Null removes the default group arrow of the nested list.
                    custExpListview.setGroupIndicator(null);
                    // On expand the flag is set and the nested list is resized so all its expanded
                    // rows fit inside the parent row.
                    custExpListview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                        @Override
                        public void onGroupExpand(int groupPosition) {
                            isTeamsExpanded_ = true;
                            setExpandableListViewHeightBasedOnChildren(custExpListview);
                        }
                    });
                    // The expand listener is registered before this call, so restoring the open
                    // state also goes through the resize.
                    if (isTeamsExpanded_) {
                        custExpListview.expandGroup(0);
                    }
                    // Collapsing only clears the flag; the height set during expansion is not
                    // recomputed here.
                    custExpListview.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                        @Override
                        public void onGroupCollapse(int groupPosition) {
                            isTeamsExpanded_ = false;
                        }
                    });
                    custExpListview.setChildDivider(context.getResources().getDrawable(R.color.white));
                    return custExpListview;
                // Sub type 10: external labels
                } else if (currentItem.getSubType() == 10
                        && !expandableLableDetails.isEmpty()) {
                    final CustExpListview custExpListview = new CustExpListview(this.context);
                    // sub list adapter data set binding
                    custExpListview.setAdapter(new BTSubMenuListAdapter(this, context, expandableLableTitle, expandableLableDetails));
                    custExpListview.setGroupIndicator(null);
                    custExpListview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                        @Override
                        public void onGroupExpand(int groupPosition) {
                            isLabelsExpanded_ = true;
                            setExpandableListViewHeightBasedOnChildren(custExpListview);
                        }
                    });
                    if (isLabelsExpanded_) {
                        custExpListview.expandGroup(0);
                    }
                    custExpListview.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                        @Override
                        public void onGroupCollapse(int groupPosition) {
                            isLabelsExpanded_ = false;
                        }
                    });
                    custExpListview.setChildDivider(context.getResources().getDrawable(R.color.white));
                    return custExpListview;
                } else {
                    // Plain rows: clicks are handled only for container nodes; other nodes ignore
                    // the click.
                    magicBinding.magicListRowContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (currentItem.getIsContainer()) {
                                // Old selection is cleared first so that the title, id and icon
                                // registered next are the only ones selected.
                                context.clearSelections();
                                context.getSelectedItems().add(magicBinding.folderTitle);
                                context.setSelectedItemId(currentItem.getId());
                                context.setupDocumentList(currentItem);
                                context.getSelectedIconsMap().put(magicBinding.folderPreview, currentItem.getResourceType());
                                setSelection(magicBinding, currentItem);
                                // Rebinding every row lets setSelectionColor repaint rows against
                                // the new selected id.
                                notifyDataSetChanged();

                                // Empties the navigation stack and then pushes the clicked node,
                                // leaving it as the only entry.
                                while (!BTNavigationStack.getInstance().isStackEmpty()) {
                                    BTNavigationStack.getInstance().popFromStack();
                                }
                                BTNavigationStack.getInstance().pushIntoStack(currentItem);
                                BTAssignmentSubmissionFragment.Companion.setAssignmentSubmissionViewOpen(false);
                            }
                        }
                    });
                }
                // Also reached by sub type 10 rows when there are no labels.
                return magicBinding.getRoot();
            case ANALYTICS:
                final BTReportsNode current = (BTReportsNode) getChild(listPosition, expandedListPosition);
                final MagicFolderNavigationDocumentListRowBinding analyticsFolder =
                        MagicFolderNavigationDocumentListRowBinding.inflate(layoutInflater,
                                parent, false);
                analyticsFolder.folderTitle.setText(current.getName());
                // Report rows are matched by name, not by id as document rows are.
                if (Objects.equals(current.getName(), context.getSelectedItemId())) {
                    // Because each bind inflates new views, the selected report row clears the old
                    // selection and registers its fresh title and icon views again.
                    context.clearSelections();
                    context.setSelectedItemId(current.getName());
                    analyticsFolder.folderPreview
                            .setColorFilter(ContextCompat
                                    .getColor(BTApplication.getContext(),
                                            R.color.onshape_primary_blue), android.graphics.PorterDuff.Mode.SRC_IN);
                    analyticsFolder.folderTitle.setTextColor(context.getResources().getColor(R.color.onshape_primary_blue));
                    // Reports are recorded in the icon map under the "magic" key rather than a
                    // resource type.
                    context.getSelectedIconsMap().put(analyticsFolder.folderPreview, "magic");
                    context.setSelectedItemTextView(analyticsFolder.folderTitle);
                    context.getSelectedItems().add(analyticsFolder.folderTitle);
                } else {
                    analyticsFolder.folderTitle.setTextColor(context.getResources().getColor(R.color.document_title));
                    analyticsFolder.folderPreview.setColorFilter(ContextCompat
                            .getColor(BTApplication.getContext(),
                                    R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
                }
                // The drawable is set after the tint; the color filter belongs to the ImageView,
                // so it still applies to the new drawable.
                analyticsFolder.folderPreview.setImageDrawable(context.getDrawable(R.drawable.ic_enterprise_reports));
                // The click repaints only this row directly, without notifyDataSetChanged; the
                // title is found through the clicked container v.
                analyticsFolder.magicListRowContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.clearSelections();
                        context.getSelectedIconsMap().put(analyticsFolder.folderPreview, "magic");
                        analyticsFolder.folderPreview.setColorFilter(ContextCompat.getColor(BTApplication.getContext(), R.color.onshape_primary_blue), android.graphics.PorterDuff.Mode.SRC_IN);
                        ((TextView) v.findViewById(R.id.folder_title)).setTextColor(context.getResources().getColor(R.color.onshape_primary_blue));
                        context.setSelectedItemTextView((TextView) v.findViewById(R.id.folder_title));
                        context.getSelectedItems().add((TextView) v.findViewById(R.id.folder_title));
                        context.setSelectedItemId(current.getName());
                        // The analytics path is set before the reports are shown.
                        BTAnalyticsNavigationStack.getInstance().setPathToRoot(current);
                        context.showAnalyticsReports(current);
                    }
                });
                return analyticsFolder.getRoot();

            default:
                break;
        }
        // ACTIVITY and any other type yield no view.
        return null;
    }

    /**
     * Paints a document row from two facts: whether its id equals the selected id, and whether
     * BTUtils reports it as company-inactive. Selected rows get blue titles plus a "_selected"
     * drawable or a blue tint; unselected rows get plain drawables or a black tint. Apart from
     * setSelectedItemTextView, it records nothing in the activity. Example: a selected, inactive
     * row with icon "classroom" gets a blue title and classroom_inactive_selected.
     */
    private void setSelectionColor(MagicFolderNavigationDocumentListRowBinding magicBinding,
                                   BTGlobalTreeResponse magicRow) {
        boolean isCompanyState = BTUtils.isCompanyInactiveState(magicRow);
        if (magicRow.getId().equals(context.getSelectedItemId())) {
            context.setSelectedItemTextView(magicBinding.folderTitle);
            if (isCompanyState) {
                magicBinding.folderTitle.setTextColor(context.getResources().getColor(R.color.onshape_primary_blue));
                // The icon string "classroom" picks the classroom drawables; any other icon uses
                // the company drawables.
                if (magicRow.getIcon().equals("classroom")) {
                    magicBinding.folderPreview.setImageResource(R.drawable.classroom_inactive_selected);
                } else {
                    magicBinding.folderPreview.setImageResource(R.drawable.company_inactive_selected);
                }
            } else {
                magicBinding.folderTitle.setTextColor(context.getResources().getColor(R.color.onshape_primary_blue));
                // Enterprise external connections swap in a dedicated drawable instead of tinting
                // the existing one.
                if (BTUtils.isEnterpriseExternalConnection(magicRow)) {
                    magicBinding.folderPreview.setImageResource(R.drawable.ic_external_connection_enterprise_selected);
                } else {
                    magicBinding.folderPreview.setColorFilter(ContextCompat
                                    .getColor(BTApplication.getContext(),
                                            R.color.onshape_primary_blue),
                            android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }
        } else {
            // Unselected inactive rows keep the title color from the layout; only the drawable
            // changes.
            if (isCompanyState) {
                if (magicRow.getIcon().equals("classroom")) {
                    magicBinding.folderPreview.setImageResource(R.drawable.classroom_inactive);
                } else {
                    magicBinding.folderPreview.setImageResource(R.drawable.company_inactive);
                }
            } else {
                magicBinding.folderTitle.setTextColor(context.getResources().getColor(R.color.document_title));
                if (BTUtils.isEnterpriseExternalConnection(magicRow)) {
                    magicBinding.folderPreview.setImageResource(R.drawable.ic_external_connection_enterprise);
                } else {
                    magicBinding.folderPreview.setColorFilter(ContextCompat.getColor(BTApplication.getContext(), R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    // Changing color or image when item is selected
    public void setSelection(MagicFolderNavigationDocumentListRowBinding magicBinding,
                             BTGlobalTreeResponse magicRow) {
        // Unlike setSelectionColor, also records the icon view in the activity's icon map, keyed
        // by the inactive classroom owner, inactive company owner, or the node's resource type.
        // The caller clears the old selection first.
        boolean isCompanyState = BTUtils.isCompanyInactiveState(magicRow);
        context.setSelectedItemTextView(magicBinding.folderTitle);
        magicBinding.folderTitle.setTextColor(context.getResources().getColor(R.color.onshape_primary_blue));
        if (isCompanyState) {
            if (magicRow.getIcon().equals("classroom")) {
                context.getSelectedIconsMap().put(magicBinding.folderPreview, context.getINACTIVE_CLASSROOM_OWNER());
                magicBinding.folderPreview.setImageResource(R.drawable.classroom_inactive_selected);
            } else {
                context.getSelectedIconsMap().put(magicBinding.folderPreview, context.getINACTIVE_COMPANY_OWNER());
                magicBinding.folderPreview.setImageResource(R.drawable.company_inactive_selected);
            }
        } else {
            context.getSelectedIconsMap().put(magicBinding.folderPreview, magicRow.getResourceType());
            if (BTUtils.isEnterpriseExternalConnection(magicRow)) {
                magicBinding.folderPreview.setImageResource(R.drawable.ic_external_connection_enterprise_selected);
            } else {
                magicBinding.folderPreview.setColorFilter(ContextCompat
                                .getColor(BTApplication.getContext(),
                                        R.color.onshape_primary_blue),
                        android.graphics.PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Sums the heights of every group header and, for expanded groups, of each child plus one
     * divider, then fixes the list's height to that sum. A nested list then shows all its rows
     * inside a parent row. The list's adapter must be a BTSubMenuListAdapter, or the cast fails.
     */
    public static void setExpandableListViewHeightBasedOnChildren(ExpandableListView listView) {
        BTSubMenuListAdapter listAdapter = (BTSubMenuListAdapter) listView.getExpandableListAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // Fresh header views are built with null convertView only to be measured; they are
            // never attached.
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            // 0 is an UNSPECIFIED spec of size 0, so the header reports its natural size.
            groupItem.measure(0, 0);
            totalHeight += groupItem.getMeasuredHeight();

            if (listView.isGroupExpanded(i)) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    // The detached child gets layout params before it is measured with UNSPECIFIED
                    // specs for its natural height.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(0, 0);
                    listItem.setLayoutParams(params);
                    listItem.measure(View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED));
                    totalHeight += listItem.getMeasuredHeight();
                    totalHeight += (listView.getDividerHeight() * 1);

                }
            }

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds 40 px of slack. Example: two 50 px headers, no padding, one group expanded with
        // three 60 px children and 2 px dividers: 100 + 3 × 62 = 286, then 326.
        totalHeight = totalHeight + 40;
        if (totalHeight < 10)
            totalHeight = 100;

        // A list not yet given layout params gets MATCH_PARENT width with the computed height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
            listView.setLayoutParams(params);
        } else {
            params.height = totalHeight;
            listView.setLayoutParams(params);
        }

        // A new layout pass is requested so the changed height is applied.
        listView.requestLayout();
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // A missing document list triggers context.updateList() from inside this count query, and
        // the group shows empty until the data arrives.
        if (listPosition == 0) {
            if (this.expandableListDetail.get(this.expandableListTitle.get(listPosition)) == null) {
                context.updateList();
                return 0;
            } else {
                return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                        .size();
            }
        } else if (listPosition == 1) {
            // Group 1 has children only when there is a non-null first analytics key.
            if (expandableAnalyticsListTitle != null && !expandableAnalyticsListTitle.isEmpty()
                    && expandableAnalyticsListTitle.get(0) != null) {
                return this.expandableAnalyticsList.get(this.expandableAnalyticsListTitle.get(0))
                        .size();
            }
        }
        // Group 2, and any other position, is header-only.
        return 0;
    }

    @Override
    public Object getGroup(int listPosition) {
        if (listPosition == 0) {
            return this.expandableListTitle.get(listPosition);
        } else if (listPosition == 1) {
            // Without analytics keys the reports header shows an empty title.
            return this.expandableAnalyticsListTitle.isEmpty() ? "" : this.expandableAnalyticsListTitle.get(0);
        } else {
            // Group 2 is titled by the enterprise_activity string, which getGroupView also uses to
            // detect the activity header.
            return context.getResources().getString(R.string.enterprise_activity);
        }
    }

    @Override
    public int getGroupCount() {
        // With analytics: documents, reports and activity; otherwise documents only.
        int count = showAnalytics ? 3 : 1;
        return count;
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        String listTitle = (String) getGroup(listPosition);
        // Unlike child rows, group headers reuse convertView.
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_group
                    , null);
        }
        TextView listTitleTextView = (TextView) convertView.findViewById(R.id.listTitle);
        listTitleTextView.setText(listTitle);

        ImageView expandableIcon = (ImageView) convertView.findViewById(R.id.expandable_icon);
        ImageView listImageView = (ImageView) convertView.findViewById(R.id.list_image_view);

        if (isExpanded) {
            expandableIcon.setImageResource(R.drawable.ic_arrow_down_grey);
        } else {
            expandableIcon.setImageResource(R.drawable.ic_right_grey_arrow);
        }

        // INVISIBLE keeps the arrow's space, so the activity title stays aligned with the other
        // headers.
        if (listPosition == 2) {
            expandableIcon.setVisibility(View.INVISIBLE);
        } else {
            expandableIcon.setVisibility(View.VISIBLE);
        }

        // The image view's original layout params are stored in its tag on first bind and restored
        // on later binds. That way the 75×85 size forced for group 0 does not stay on a recycled
        // header rebound for group 1 or 2.
        Object defaultIconParams = listImageView.getTag();
        if (defaultIconParams instanceof ViewGroup.LayoutParams) {
            listImageView.setLayoutParams((ViewGroup.LayoutParams) defaultIconParams);
        } else {
            listImageView.setTag(listImageView.getLayoutParams());
        }
        if (listPosition == 0) {
            listImageView.setImageResource(R.drawable.ic_enterprise_documents);
            listImageView.setLayoutParams(new LinearLayout.LayoutParams(75, 85));
        } else if (listPosition == 1) {
            listImageView.setImageResource(R.drawable.ic_enterprise_reports);
        } else {
            listImageView.setImageResource(R.drawable.activity_mobile);
        }

        // The activity header is recognised by its title text. When the selected id equals that
        // title, the header is marked as selected again and the selected id is replaced with the
        // activity's ACTIVITY_SELECTED value.
        if (listTitle.equals(this.context.getResources().getString(R.string.enterprise_activity))) {
            if (listTitle.equals(this.context.getSelectedItemId())) {
                this.context.removeSelectionOfList();
                this.context.setSelectedItemId(this.context.getACTIVITY_SELECTED());
                listTitleTextView.setTextColor(this.context.getResources().getColor(R.color.onshape_primary_blue));
                this.context.setSelectedItemTextView(listTitleTextView);
                listImageView.setColorFilter(ContextCompat
                                .getColor(BTApplication.getContext(),
                                        R.color.onshape_primary_blue),
                        android.graphics.PorterDuff.Mode.SRC_IN);
                this.context.getSelectedIconsMap().put(listImageView, "magic");
                this.context.getSelectedItems().add(listTitleTextView);
                this.context.setSelection();
            } else {
                listTitleTextView.setTextColor(this.context.getResources().getColor(R.color.document_title));
                listImageView.setColorFilter(ContextCompat.getColor(BTApplication.getContext(), R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            }
        } else {
            listTitleTextView.setTextColor(this.context.getResources().getColor(R.color.document_title));
            listImageView.setColorFilter(ContextCompat
                            .getColor(BTApplication.getContext(),
                                    R.color.black),
                    android.graphics.PorterDuff.Mode.SRC_IN);
        }


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which stay fixed for a given structure.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Reports the teams flag as last written by the constructor or the nested list's listeners.
     */
    public boolean isTeamsExpanded() {
        return isTeamsExpanded_;
    }

    public boolean isLabelsExpanded() {
        return isLabelsExpanded_;
    }

    @Override
    public int getChildTypeCount() {
        // Must cover every type getChildType returns for groups that have children: DOCUMENT, and
        // ANALYTICS when analytics is shown.
        int count = showAnalytics ? 2 : 1;
        return count;
    }

    /**
     * ExpandableListView used for nested teams and labels lists placed inside a parent row.
     */
    public class CustExpListview extends ExpandableListView {
        public CustExpListview(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // makeMeasureSpec keeps only the size bits of the incoming spec values. The parent's
            // sizes are kept, but width is forced to EXACTLY and height becomes an AT_MOST limit,
            // within which the list may use the height set by
            // setExpandableListViewHeightBasedOnChildren.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.AT_MOST)
            );
        }
    }

}

/*
 * Feeds an ExpandableListView of document versions and workspaces, where each group is a node of
 * the version graph and each child is one history entry of that node. Groups and children are
 * always read through the model's id-to-node map, so expanded state and fetched history come from
 * the mapped node rather than the list entry. Clicks are forwarded to the PopupMenuActionCallBack,
 * which fetches history, expands or collapses groups, opens versions and shows menus; the arrow
 * handler also sets the mapped node's expanded flag and asks the model to re-render. Highlighting
 * uses two pieces of shared state: the selected node held here and the opened history item held in
 * the model.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.BTVersionHistoryModel;
import com.ixbetor.app.models.BTVersionNewModel;
import com.ixbetor.app.models.UserSummary;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentVersionExpandableListGroupViewBinding;

import java.util.ArrayList;

/**
 * This class is used for set data in document version expandable list
 */

public class BTVersionExpandableListAdapterNew extends BaseExpandableListAdapter {

    // Instance of the BTDocumentActivity class used to get the context of the document.
    private BTDocumentActivity context_;

    // Callback used for implementing the click events in the list adapter
    private PopupMenuActionCallBack popupMenuActionCallBack_;

    // List of the versions infos present in the document.
    private ArrayList<BTVersionInfo> versionInfos_;

    // Currently selected node.
    private BTVersionInfo selectedNode_;

    // model for the versions.
    private transient BTVersionNewModel versionModel_;

    /**
     * Node the popup menu was opened for; it is set and read only through the accessors at the end
     * of the class.
     */
    public BTVersionInfo popUpMenuSelectedNode_;

    public BTVersionExpandableListAdapterNew(BTDocumentActivity context,
                                             PopupMenuActionCallBack popupMenuActionCallBack) {
        this.context_ = context;
        this.popupMenuActionCallBack_ = popupMenuActionCallBack;
    }

    /**
     * Must be called before any children are asked for; until then getGroupCount reports zero
     * groups. The groups become the graph model's node list, and the view is refreshed.
     */
    public void setVersionList(BTVersionNewModel versionListModel) {
        versionModel_ = versionListModel;
        versionInfos_ = versionListModel.getVersionGraphModel().getNodes();
        notifyDataSetChanged();
    }

    /**
     * Finds the mapped node by the group's id, then indexes its history, so childPosition must be
     * below getChildrenCount for that group.
     */
    @Override
    public BTVersionHistoryModel getChild(int groupPosition, int childPosition) {
        // get the node by id from mapped array
        BTVersionInfo versionInfo = versionModel_.getAllNodesMap_().get(versionInfos_.get(groupPosition).getId());
        // get the history item at the child position from the mapped node
        return versionInfo.getHistory().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which fits hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int listPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final BTVersionHistoryModel versionHistory = getChild(listPosition, childPosition);
        // Reuses a recycled row when given one; a fresh row is inflated without a parent, so its
        // layout params are set explicitly below.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context_
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.version_child_item, null);
        }
        final TextView expandedListTextView = convertView.findViewById(R.id.version_child_title);
        final ImageView menuButton = convertView.findViewById(R.id.menu_button);
        final LinearLayout layout = convertView.findViewById(R.id.history_child_view);
        expandedListTextView.setText(versionHistory.getDescription());
        // The entry is highlighted when its microversion id matches the history item the model has
        // open; with nothing open, every entry gets the light grey background.
        if (versionModel_.getOpenedHistoryItem() != null &&
                TextUtils.equals(versionModel_.getOpenedHistoryItem().getMicroversionId(),
                        versionHistory.getMicroversionId())) {
            layout.setBackgroundColor(context_.getResources().getColor(R.color.filter_background));
        } else {
            layout.setBackgroundColor(context_.getResources().getColor(R.color.grey_extra_light));
        }
        // Every history cell gets the height the model supplies, with full width.
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,  versionModel_.getHistoryListCellHeight()));

        // The "show more changes" row is recognised only by its text matching that string
        // resource; it gets no menu button and centred text.
        if (TextUtils.equals(expandedListTextView.getText(),
                context_.getString(R.string.document_description_show_more_changes))) {
            menuButton.setVisibility(View.GONE);
            expandedListTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            menuButton.setVisibility(View.VISIBLE);
            expandedListTextView.setGravity(Gravity.START);
        }

        // Listeners are set again on every bind so a recycled row acts on its current group and
        // entry.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenuActionCallBack_.showPopUpMenuActionForHistory(getGroup(listPosition),
                        versionHistory, v);
            }
        });

        expandedListTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(expandedListTextView.getText(),
                        context_.getString(R.string.document_description_show_more_changes))) {
                    // For "show more", the last entry is removed, then the entry second from the
                    // end of what remains is removed and its microversion id is used to fetch more
                    // history. With [A, B, C, More]: More goes, leaving [A, B, C]; index 1 is
                    // removed and B's id is passed along with the group position.
                    getGroup(listPosition).getHistory().remove(getGroup(listPosition)
                            .getHistory().size() - 1);
                    String microVersionId = getGroup(listPosition)
                            .getHistory().remove(getGroup(listPosition)
                                    .getHistory().size() - 2).getMicroversionId();
                    popupMenuActionCallBack_.getVersionHistory(listPosition, microVersionId);
                } else {
                    // Clicking the entry that is already open does nothing; any other entry is
                    // opened through the callback.
                    if (versionModel_.getOpenedHistoryItem() == null
                            || !TextUtils.equals(versionModel_.getOpenedHistoryItem()
                            .getMicroversionId(), versionHistory.getMicroversionId())) {
                        popupMenuActionCallBack_.performViewActionForHistory(versionHistory, getGroup(listPosition));
                    }
                }
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int childCount = 0;
        // Children are reported only when the group's node is in the map, is marked expanded and
        // has history loaded; a collapsed group or one whose history is still being fetched
        // reports zero.
        if (versionModel_.getAllNodesMap_().containsKey(versionInfos_.get(groupPosition).getId())
                && versionModel_.getAllNodesMap_().get(versionInfos_.get(groupPosition).getId()).isExpanded_()
                && versionModel_.getAllNodesMap_().get(versionInfos_.get(groupPosition).getId()).getHistory() != null) {
            childCount = versionModel_.getAllNodesMap_().get(versionInfos_.get(groupPosition).getId()).getHistory().size();
        }
        return childCount;
    }

    /**
     * Takes a group index and returns the mapped node for that group's id, or null when that id is
     * not in the map.
     */
    @Override
    public BTVersionInfo getGroup(int childPosition) {
        // get the node by id from mapped array
        BTVersionInfo versionInfo = versionModel_.getAllNodesMap_().get(versionInfos_.get(childPosition).getId());
        return versionInfo;
    }

    @Override
    public int getGroupCount() {
        // Zero before setVersionList has supplied a list.
        return versionInfos_ != null ? versionInfos_.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int listPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        DocumentVersionExpandableListGroupViewBinding groupBinider;
        // The binding is kept as the root view's tag so a recycled row can be bound again without
        // inflating.
        if (convertView == null) {
            groupBinider = DocumentVersionExpandableListGroupViewBinding.inflate(LayoutInflater.from(context_), parent, false);
            groupBinider.getRoot().setTag(groupBinider);
        } else {
            groupBinider = (DocumentVersionExpandableListGroupViewBinding) convertView.getTag();
        }

        final BTVersionInfo version = getGroup(listPosition);
        // The last group hides its arrow, using INVISIBLE so the space stays reserved.
        if (listPosition == getGroupCount() - 1) {
            groupBinider.arrowIcon.setVisibility(View.INVISIBLE);
        } else {
            groupBinider.arrowIcon.setVisibility(View.VISIBLE);
        }

        // When the mapped node is missing, only the arrow visibility above is updated. When the
        // row is highlighted, selectedNode_ is replaced by the mapped node with the same id, so
        // later reads get that instance.
        if (version != null) {
            // Highlight the version containing title row of document version list
            if (selectedNode_ != null && TextUtils.equals(version.getId(), selectedNode_.getId())
                    && versionModel_.getOpenedHistoryItem() == null) {
                // If versionModel_.getOpenedHistoryItem() != null, it indicates
                // current selection is workspace and its history item is highlighted
                selectedNode_ = version;
                groupBinider.versionListRow.setBackgroundColor(context_.getResources().getColor(R.color.filter_background));
            } else {
                groupBinider.versionListRow.setBackgroundColor(context_.getResources().getColor(R.color.white));
            }

            // Open the version or workspace when the view is clicked.
            groupBinider.titleDescriptionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupMenuActionCallBack_.openVersionOrWorkspace(version);
                }
            });

            // set lock_workspace visible or not based on the condition
            // *** If version.protectionRule == 'OPEN', set lock_workspace visibility gone.
            if (!TextUtils.equals(version.getProtectionRule(), "OPEN")) {
                // Any rule other than "OPEN", including a null rule, shows the lock.
                groupBinider.lockWorkspace.setVisibility(View.VISIBLE);
            } else {
                groupBinider.lockWorkspace.setVisibility(View.GONE);
            }

            // Boolean.TRUE.equals treats the null returned for an unknown creator the same as
            // false.
            if (Boolean.TRUE.equals(getIsOnshapeSupport(version))) {
                groupBinider.versionIsOnshapeSupport.setVisibility(View.VISIBLE);
            } else {
                groupBinider.versionIsOnshapeSupport.setVisibility(View.GONE);
            }

            groupBinider.versionListRowTitle.setText(version.getName());
            groupBinider.versionListRowDescription.setText(getVersionDescription(version));

            if (version.isWorkspace()) {
                // The colour index wraps over nine entries, so index 11 picks entry 2; a missing
                // entry falls back to 0. The TypedArray is recycled right after reading.
                TypedArray colors = context_.getResources().obtainTypedArray(R.array.version_graph_colors_array);
                final int color = colors.getColor(version.getColorIndex() % 9, 0);
                colors.recycle();
                // mutate gives this row its own drawable state, so setting its colours does not
                // change other users of the same resource. The fill is a lightened colour and the
                // stroke a darkened one, two pixels wide.
                GradientDrawable backgroundDrawable = (GradientDrawable) context_.getResources().
                        getDrawable(R.drawable.version_title_background_drawable).mutate();
                if (backgroundDrawable != null) {
                    final int fillColor = BTUtils.lightenColor(color, .8f);
                    final int strokeColor = BTUtils.darkenColor(color, .4f);
                    backgroundDrawable.setColor(fillColor);
                    backgroundDrawable.setStroke(2, strokeColor);
                    groupBinider.versionTitleContainer.setBackground(backgroundDrawable);
                }
            } else {
                // Non-workspace rows clear the background, because a recycled view may still carry
                // a workspace's.
                groupBinider.versionTitleContainer.setBackground(null);
            }

            // Binding an expanded group asks for its history if none is loaded, and otherwise asks
            // the callback to expand it; this happens on every bind of such a group.
            if (version.isExpanded_()) {
                groupBinider.arrowIcon.setImageDrawable(context_.getResources().getDrawable(R.drawable.ic_arrow_down_grey));
                if (version.getHistory() == null) {
                    popupMenuActionCallBack_.getVersionHistory(listPosition, version.getId());
                } else {
                    popupMenuActionCallBack_.expandGroup(listPosition);
                }
                groupBinider.closedHistoryContainer.getRoot().setVisibility(View.GONE);
            } else {
                groupBinider.arrowIcon.setImageDrawable(context_.getResources().getDrawable(R.drawable.ic_right_grey_arrow));
                // A collapsed active workspace with an open history item shows that item inline in
                // a highlighted row, so the open entry stays visible while the group is closed.
                if (versionModel_.getOpenedHistoryItem() != null &&
                        versionModel_.isActiveWorkspace(version)) {
                    groupBinider.closedHistoryContainer.getRoot().setVisibility(View.VISIBLE);
                    groupBinider.closedHistoryContainer.versionChildTitle.setText(versionModel_.getOpenedHistoryItem().getDescription());
                    groupBinider.closedHistoryContainer.historyChildView.setBackgroundColor(
                            context_.getResources().getColor(R.color.filter_background));
                } else {
                    groupBinider.closedHistoryContainer.getRoot().setVisibility(View.GONE);
                }
            }

            // The inline row's menu acts on the model's open history item, not on a child entry.
            groupBinider.closedHistoryContainer.menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupMenuActionCallBack_.showPopUpMenuActionForHistory(getGroup(listPosition),
                            versionModel_.getOpenedHistoryItem(), v);
                }
            });

            groupBinider.closedHistoryContainer.versionChildTitle.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // No action on click.
                        }
                    });

            // Setup the version title action sheet.
            groupBinider.menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupMenuActionCallBack_.showPopUpMenuAction(version, v);
                }
            });

            // Expanding without loaded history only requests it, using the workspace id or the
            // version's microversion, and leaves the expanded flag unchanged. Otherwise the flag
            // on the mapped node is flipped, which getChildrenCount reads, and the model is asked
            // to re-render.
            groupBinider.arrowIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!version.isExpanded_()) {
                        if (version.getHistory() == null) {
                            String microversionId = version.isWorkspace() ? version.getId() :
                                    version.getMicroversion();
                            popupMenuActionCallBack_.getVersionHistory(listPosition, microversionId);
                        } else {
                            popupMenuActionCallBack_.expandGroup(listPosition);
                            BTVersionInfo versionInfo = versionModel_.getAllNodesMap_().get(version.getId());
                            versionInfo.setExpanded_(true);
                            versionModel_.renderIfEverythingFetched();
                        }
                    } else {
                        popupMenuActionCallBack_.collapseGroup(listPosition);
                        BTVersionInfo versionInfo = versionModel_.getAllNodesMap_().get(version.getId());
                        versionInfo.setExpanded_(false);
                        versionModel_.renderIfEverythingFetched();
                    }
                }
            });
        }
        return groupBinider.getRoot();
    }

    /**
     * This method is used to build the description from the creator name and date
     * @param versionInfo {@link BTVersionInfo}
     * @return version description as a string
     */
    private String getVersionDescription(BTVersionInfo versionInfo) {
        // A creator id missing from getUserIdToUser gives an empty name.
        String creationDate = BTUtils.getFormattedTimestamp(versionInfo.getDate(),
                BTApplication.getContext());
        UserSummary user = versionModel_.getVersionGraphModel().getUserIdToUser()
                .get(versionInfo.getCreatorId());
        // The creator's name and the formatted date fill the version_description string.
        return BTApplication.getContext().getResources().getString(R.string.version_description,
                user == null ? "" : user.getName(), creationDate);
    }

    /**
     * This method is used to get the user is onshape support  or not.
     * @param versionInfo {@link BTVersionInfo}
     * @return user is onshape support or not.
     */
    private Boolean getIsOnshapeSupport(BTVersionInfo versionInfo){
        // Returns null when the creator is not in the graph's user map, so callers get three
        // states: true, false or unknown.
        UserSummary user = versionModel_.getVersionGraphModel().getUserIdToUser()
                .get(versionInfo.getCreatorId());
        if (user == null) {
            return null;
        }
        return user.isOnshapeSupport;
    }

    @Override
    public boolean hasStableIds() {
        // False because group and child ids are only positions.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The adapter never expands, collapses or fetches on its own; it calls these methods and
     * relies on the implementer to update the list and the model.
     */
    public interface PopupMenuActionCallBack {
        /**
         * Show the action menu for the version.
         */
        public void showPopUpMenuAction(BTVersionInfo versionInfo, View anchorView);

        /**
         * Show the action menu for the history item.
         */
        public void showPopUpMenuActionForHistory(BTVersionInfo versionInfo,
                                                  BTVersionHistoryModel versionHistory, View anchorView);

        /**
         * Fetch the history of the list item.
         */
        public void getVersionHistory(int listPosition, String nodeId);

        /**
         * collapse the expanded list item.
         */
        public void collapseGroup(int listPosition);

        /**
         * Expand the collapsed list item.
         */
        public void expandGroup(int listPosition);

        /**
         * Perform view action for clicked history.
         */
        public void performViewActionForHistory(BTVersionHistoryModel historyItem, BTVersionInfo value);

        /**
         * Open the clicked version or workspace.
         */
        public void openVersionOrWorkspace(BTVersionInfo versionInfo);
    }

    /**
     * Clears the model's open history item, because a group row is highlighted only while no
     * history item is open. No refresh is triggered here, so the change shows on the next redraw.
     */
    public void setSelectedNode(BTVersionInfo selectedItem) {
        if (versionModel_ != null) {
            versionModel_.setOpenedHistoryItem(null);
        }
        this.selectedNode_ = selectedItem;
    }

    public BTVersionInfo getSelectedNode() {
        return this.selectedNode_;
    }

    public BTVersionInfo getPopUpMenuSelectedNode() {
        return this.popUpMenuSelectedNode_;
    }

    public void setPopUpMenuSelectedNode(BTVersionInfo popUpMenuSelectedNode) {
        this.popUpMenuSelectedNode_ = popUpMenuSelectedNode;
    }
}

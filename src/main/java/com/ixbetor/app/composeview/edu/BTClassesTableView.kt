/*
 * Draws each row and column header of a shared table that lists classes, assignments or members.
 * Which one depends on global tab flags in BTEduUtils. BaseTable calls cellContent once per item.
 * That lambda picks a branch from the flags and casts the item to the matching model type. It then
 * picks a wide multi-column layout or a compact phone layout from BTEduUtils.isTablet(). The tab
 * flags must agree with the item type the view model holds, because each branch casts without
 * checking. getStatus turns an assignment's status text into a colour, and getSortedColumnName
 * turns a sort key into a localized column label.
 */
package com.ixbetor.app.composeview.edu

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composetable.table.BaseTable
import com.ixbetor.app.composetable.table.BaseTableViewModel
import com.ixbetor.app.models.edu.BTAssignmentDescriptor
import com.ixbetor.app.models.edu.BTClassDescriptor
import com.ixbetor.app.models.edu.BTMembersDescriptor
import com.ixbetor.app.models.edu.ColumnHeader
import com.ixbetor.app.rest.data.BTGlobalTreeResponse
import com.ixbetor.app.utils.BTEduUtils
import com.ixbetor.app.utils.BTUtils
import com.pelratia.app.R

/**
 * Wires the row and header renderers into BaseTable. onItemClick and onTableScrolledToEnd go
 * straight through to BaseTable. onDocumentLinkClick and openInfoPanelForMobile are called with
 * the row's own item. onColumnHeaderClick goes to every header cell along with the view model's
 * sortWrapper.
 */
@Composable
fun BTClassesTabeView(
    viewModel: BaseTableViewModel<Any>,
    onItemClick: ((Any, Int) -> Unit),
    onDocumentLinkClick: ((Any) -> Unit),
    onTableScrolledToEnd: (() -> Unit),
    onColumnHeaderClick: ((String) -> Unit),
    openInfoPanelForMobile: (Any) -> Unit,
) {
    BaseTable(
        model = viewModel,
        cellContent = { item ->
            if (BTEduUtils.isAssignmentTab_ || BTEduUtils.isMembersTab_) {
                // The assignment check comes before the members check, so the assignment layout
                // wins if both flags are true.
                if (BTEduUtils.isAssignmentTab_) {
                    val assignmentItem = item as BTAssignmentDescriptor
                    // getStatus returns the status label and a colour int, and Color(Int) reads
                    // that int as ARGB.
                    val statusPair = getStatus(item)
                    val status = statusPair.first
                    val statusColor = statusPair.second

                    // Every child below gets weight 1f, so the tablet columns split the row width
                    // equally.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Tablets get four separate columns: name, status, document link and last
                        // modified. Phones get a single combined container instead.
                        if (BTEduUtils.isTablet()) {
                            //name
                            ClassesNameContainer(
                                modifier = Modifier.weight(1f),
                                name = assignmentItem.name,
                                icon = R.drawable.assignment_grey
                            )

                            //status
                            StatusContainer(
                                modifier = Modifier.weight(1f),
                                color = Color(statusColor),
                                text = status
                            )

                            //document link
                            val submission =  assignmentItem.submissions?.isNotEmpty() ?: false
                            // The link shows only when submissions is non-null and non-empty; a
                            // null list counts as false. A click passes the whole assignment, not
                            // just one submission.
                            DocumentLinkCellContainer(
                                modifier = Modifier.weight(1f),
                                onDocumentLinkClick = { onDocumentLinkClick(assignmentItem) },
                                isVisible = submission,
                            )
                            //last modified by
                            LastModifiedByContainer(
                                modifier = Modifier.weight(1f),
                                name = assignmentItem.modifiedBy.name,
                                timeDate = BTUtils.getFormattedTimestamp(assignmentItem.modifiedAt, BTApplication.getContext())
                            )
                        } else {
                            // The phone layout shows the coloured status and hides the time. A tap
                            // opens the info panel for this assignment.
                            ClassesColumnNameMobileViewContainer(
                                statusText = status,
                                timeDate = BTUtils.getFormattedTimestamp(assignmentItem.modifiedAt, BTApplication.getContext()),
                                name = assignmentItem.name,
                                icon = R.drawable.assignment_grey,
                                showStatus = true,
                                showTimeAndData = false,
                                statusColor = Color(statusColor),
                                openInfoPanelForMobile = { openInfoPanelForMobile(assignmentItem) }
                            )
                        }
                    }
                } else {
                    // Shadows the lambda's item with the members type, so the code below reads
                    // member fields directly.
                    val item = item as BTMembersDescriptor
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // On tablets there are three equal columns: name, email, and a user type
                        // that getUserType derives from the member's role.
                        if (BTEduUtils.isTablet()) {
                            //name
                            GeneralTextContainer(
                                modifier = Modifier.weight(1f),
                                text = item.name
                            )

                            GeneralTextContainer(
                                modifier = Modifier.weight(1f),
                                text = item.email
                            )

                            GeneralTextContainer(
                                modifier = Modifier.weight(1f),
                                text = item.getUserType(item.role)
                            )
                        } else {
                            // On phones all three member fields go into one container with no
                            // weight, since it is the row's only child.
                            PhoneViewMembersColumnContainer(
                                modifier = Modifier,
                                name = item.name,
                                userType = item.getUserType(item.role),
                                email = item.email
                            )
                        }
                    }
                }
            } else {
                // When neither tab flag is set, the item is taken to be a class entry from the
                // global tree response.
                val classDescriptor = item as BTGlobalTreeResponse
                // These are the defaults for non-educator rows: black text, the default class icon
                // and no role badge.
                var textColor = Color.Black
                var iconId = R.drawable.default_class_grey
                var roleId: Int? = null
                // Educator rows use grey text and the disabled icon. The educator badge appears
                // only when the owner's id is absent from companyIdsWithCreateClassroomAccess. For
                // example, an owner id that is in that set gets grey styling but no badge.
                if (item.isEducator) {
                    // colorResource is a composable call, so this colour is resolved during
                    // composition rather than through the application context.
                    textColor = colorResource(id = R.color.disabled_class_grey)
                    iconId = R.drawable.disabled_class_icon
                    if (!BTEduUtils.companyIdsWithCreateClassroomAccess.contains(item.owner.getId())) {
                        roleId = R.drawable.educator_role
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // On tablets, member count is passed as text as it is, while assignment count
                    // is converted with toString. All four columns share the educator-dependent
                    // text colour.
                    if (BTEduUtils.isTablet()) {
                        //name
                        ClassesNameContainer(
                            modifier = Modifier.weight(1f),
                            name = classDescriptor.name,
                            icon = iconId,
                            textColor = textColor,
                            educatorRoleIcon = roleId
                        )

                        //number of members
                        GeneralTextContainer(
                            modifier = Modifier.weight(1f),
                            text = classDescriptor.numberOfMembers,
                            textColor = textColor
                        )

                        //number of assignments
                        GeneralTextContainer(
                            modifier = Modifier.weight(1f),
                            text = classDescriptor.numberOfAssignments.toString(),
                            textColor = textColor
                        )

                        //last modified by
                        LastModifiedByContainer(
                            modifier = Modifier.weight(1f),
                            name = classDescriptor.modifiedBy.name,
                            timeDate = BTUtils.getFormattedTimestamp(classDescriptor.modifiedAt, BTApplication.getContext()),
                            textColor = textColor
                        )
                    } else {
                        // The phone layout for classes shows the modified time and hides status.
                        // That is why the status text is empty and its colour transparent.
                        ClassesColumnNameMobileViewContainer(
                            statusText = "",
                            timeDate = BTUtils.getFormattedTimestamp(classDescriptor.modifiedAt, BTApplication.getContext()),
                            name = classDescriptor.name,
                            icon = iconId,
                            showStatus = false,
                            showTimeAndData = true,
                            statusColor = Color.Transparent,
                            openInfoPanelForMobile = { openInfoPanelForMobile(classDescriptor) },
                            textColor = textColor,
                            educatorRoleIcon = roleId
                        )
                    }
                }
            }
        },
        headerContent = { header, modifier ->
            header as ColumnHeader
            ClassesColumnHeaderContainer(
                    modifier = modifier,
                    text = header.data.toString(),
                    wrapper = viewModel.sortWrapper,
                    onHeaderClick = onColumnHeaderClick
                )
        },
        onItemClick = onItemClick,
        onTableScrolledToEnd = onTableScrolledToEnd
    )
}

/**
 * Finds the status colour by comparing the assignment's localized status text against localized
 * resource strings in a fixed order. The first match wins. For example, text equal to
 * release_state_in_progress gives the blue colour, and text matching none of the four gives the
 * not-started yellow. The parameter is declared as BTClassDescriptor, but it is cast to
 * BTAssignmentDescriptor, so callers must pass an assignment. getStatus is called again for each
 * comparison.
 */
fun getStatus(cellItemModel:BTClassDescriptor): Pair<String, Int> {
    val statusGrey = BTApplication.getContext().resources.getColor(R.color.in_progreess_status_blue)
    // TextUtils.equals treats two nulls as equal and one null as unequal, so a null status falls
    // through to the final branch.
    val statusColor = if (TextUtils.equals((cellItemModel as BTAssignmentDescriptor).getStatus(BTApplication.getContext().resources),
            BTApplication.getContext().resources.getString(R.string.release_state_in_progress)
        )
    ) {
        BTApplication.getContext().resources.getColor(R.color.in_progreess_status_blue)
    } else if (TextUtils.equals(cellItemModel.getStatus(BTApplication.getContext().resources),
            BTApplication.getContext().resources.getString(R.string.assignment_status_submitted)
        )
    ) {
        BTApplication.getContext().resources.getColor(R.color.submit_status_green)
    } else if (TextUtils.equals(cellItemModel.getStatus(BTApplication.getContext().resources),
            BTApplication.getContext().resources.getString(R.string.needs_revison)
        )
    ) {
        BTApplication.getContext().resources.getColor(R.color.need_revision_status_yellow)
    } else if (TextUtils.equals(cellItemModel.getStatus(BTApplication.getContext().resources),
            BTApplication.getContext().resources.getString(R.string.graded)
        )
    ) {
        BTApplication.getContext().resources.getColor(R.color.graded_status_pink)
    } else {
        BTApplication.getContext().resources.getColor(R.color.not_started_status_yellow)
    }

    // Returns the same status text used in the comparisons, so the label and colour always come
    // from one status value.
    return Pair(cellItemModel.getStatus(BTApplication.getContext().resources), statusColor)
}

/**
 * Maps a sort column key to its localized header label. Any key not listed, such as a misspelled
 * one, gives an empty string rather than an error. For example, "modifiedBy" gives
 * class_last_modified_by.
 */
fun getSortedColumnName(sortWrapperColumn: String): String {
    return when (sortWrapperColumn) {
        "userType" -> BTApplication.getContext().resources.getString(R.string.user_type)
        "name" -> BTApplication.getContext().resources.getString(R.string.name)
        "email" -> BTApplication.getContext().resources.getString(R.string.email)
        "modifiedBy" -> BTApplication.getContext().resources.getString(R.string.class_last_modified_by)
        "studentSubmissionState" -> BTApplication.getContext().resources.getString(R.string.status )
        else -> ""
    }
}

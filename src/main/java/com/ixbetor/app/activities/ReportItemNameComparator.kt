/*
 * Orders report items by name with String.compareTo, so ordering is case-sensitive by character
 * code.
 */
package com.ixbetor.app.activities

import com.ixbetor.app.rest.data.BTReportItem

private object ReportItemNameComparator : Comparator<BTReportItem> {
    override fun compare(
        first: BTReportItem,
        second: BTReportItem
    ) = first.name.compareTo(second.name)
}

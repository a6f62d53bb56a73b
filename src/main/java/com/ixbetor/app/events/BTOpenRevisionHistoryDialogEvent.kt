/*
 * Pairs a part number with its part release package list response.
 */
package com.ixbetor.app.events

import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse

class BTOpenRevisionHistoryDialogEvent(val partNumber: String,
val partReleasePackageListResponse: BTPartReleasePackageListResponse)

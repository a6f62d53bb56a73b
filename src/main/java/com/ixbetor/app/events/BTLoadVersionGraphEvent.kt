/*
 * Holds a loaded flag and an optional release package info, null by default.
 */
package com.ixbetor.app.events

import com.ixbetor.app.rest.data.BTReleasePackageInfo

class BTLoadVersionGraphEvent constructor(val dataLoaded_: Boolean ,val releasePackageInfo_: BTReleasePackageInfo? = null )

/*
 * Wraps one non-null version info value and nothing else.
 */
package com.ixbetor.app.events

import com.ixbetor.app.rest.data.BTVersionInfo

class BTProcessCreatedVersionEvent(val versionInfo_: BTVersionInfo)

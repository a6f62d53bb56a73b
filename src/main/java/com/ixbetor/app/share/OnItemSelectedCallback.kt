/*
 * Lets the adapter's owner receive the chosen enterprise connection together with its fetched
 * external members.
 */
package com.ixbetor.app.share

import com.ixbetor.app.rest.data.BTEnterpriseConnection
import com.ixbetor.app.rest.data.BTExternalConnectionMember

interface OnItemSelectedCallback {
    fun onConnectionChanged(connection: BTEnterpriseConnection, members: List<BTExternalConnectionMember>)
}

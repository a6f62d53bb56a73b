/*
 * Holds one external connection member as a mutable record whose fields default to null, zero or
 * false, and turns it into a document-share entry by overriding toEntry from BTOrganizationInfo.
 */
package com.ixbetor.app.rest.data

import com.ixbetor.app.rest.messages.BTDocumentShareRequest

data class BTExternalConnectionMember(
    var jsonType: String? = null,

    var source: Int = 0,

    var isExternal: Boolean = false,

    var isPersonalMessageAllowed: Boolean = false,

    var invitationState: Int = 0,

    var company: Any? = null,

    var globalPermissions: Any? = null,

    var lastLoginTime: String? = null,

    var documentationNameOverride: Any? = null,

    var isLight: Boolean = false,

    var isGuest: Boolean = false,

    var firstName: String? = null,

    var lastName: String? = null,

    var email: String? = null,

    var documentationName: Any? = null,

    var state: Int = 0,

    var isOnshapeSupport: Boolean = false,

    var image: String? = null,

    var href: String? = null
) : BTOrganizationInfo() {

    override fun toEntry(): BTDocumentShareRequest.Entry {
        // Only email feeds the entry; names, state, permissions and the other fields play no part
        // in the share request.
        val entry = BTDocumentShareRequest.Entry.newMemberEntry(email)
        return entry
    }
}

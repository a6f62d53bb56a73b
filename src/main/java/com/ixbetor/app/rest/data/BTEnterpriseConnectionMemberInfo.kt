package com.ixbetor.app.rest.data

/**
 * Same shape as the connection info, but its items are external connection members.
 */
class BTEnterpriseConnectionMemberInfo : BTBaseInfo() {
    var href: String? = null
    var next: String? = null
    var prev: String? = null
    var items: List<BTExternalConnectionMemberInfo>? = null
}

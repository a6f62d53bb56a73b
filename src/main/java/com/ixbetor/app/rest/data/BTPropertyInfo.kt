/*
 * Holds a property's id, safe name and numeric value type, all unset by default.
 */
package com.ixbetor.app.rest.data

class BTPropertyInfo {
    var propertyId: String? = null
    var propertySafeName: String? = null
    var propertyValueType: Int = 0
}

/*
 * Holds property info, its value strings and a total hit count, which defaults to zero.
 */
package com.ixbetor.app.rest.data

class BTPSFilterPropertiesResponse {
    var propertyInfo: BTPropertyInfo? = null
    var propertyValues: List<String>? = null
    var totalHits: Int = 0
}

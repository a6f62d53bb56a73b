/*
 * Keeps one process-wide cached list of enterprise connections, read lazily from the
 * "connection_list" preference and written back there on each accepted update. clearInstance drops
 * both the cache and the stored entry, so the next getInstance starts over with an empty list.
 */
package com.ixbetor.app.models.singletons

import com.ixbetor.app.rest.data.BTEnterpriseConnection
import com.ixbetor.app.utils.JsonUtils
import com.ixbetor.app.utils.PreferenceUtils
import com.fasterxml.jackson.core.type.TypeReference

class BTConnectionList {
    companion object {
        private var instance: List<BTEnterpriseConnection>? = null

        fun getInstance(): List<BTEnterpriseConnection> {
            // If nothing can be restored, an empty ArrayList is cached, and the preference is not
            // read again until clearInstance resets the cache.
            if (instance == null) {
                instance =
                    JsonUtils.restoreFromPreference<List<BTEnterpriseConnection>>(
                        "connection_list",
                        object : TypeReference<List<BTEnterpriseConnection>>() {}
                    ) ?: ArrayList()
            }
            return instance!!
        }

        /**
         * Updates the instance with the provided list of organizations.
         * Only updates if new organizations are not null or empty.
         */
        fun updateInstance(organizations: List<BTEnterpriseConnection>? = null) {
            // A null or empty argument changes neither the cache nor the stored value; only
            // clearInstance can empty the list.
            if (!organizations.isNullOrEmpty()) {
                instance = organizations
                JsonUtils.writeToPreference("connection_list", instance)
            }
        }

        /**
         * Clears the instance of organization data.
         */
        fun clearInstance() {
            instance = null
            PreferenceUtils.getDefaultPreference().edit().remove("connection_list")
                .apply()
        }
    }
}

package com.ixbetor.app.events

import com.ixbetor.app.rest.messages.BTStandardPartInstance

/**
 * Event with a flag if the last update was successful or not.
 */
class BTUpdateInstanceInAssemblyEvent(
        val isSucced_: Boolean,
        val part_: BTStandardPartInstance?
)

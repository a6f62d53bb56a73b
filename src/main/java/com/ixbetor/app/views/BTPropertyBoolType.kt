/*
 * Renders a boolean metadata property as a labelled switch and attaches it to this frame; a null
 * value leaves the switch off.
 */
package com.ixbetor.app.views

import android.content.Context
import android.view.LayoutInflater
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo
import com.pelratia.app.databinding.VersionPropertiesDialogSwitchActionLayoutBinding

class BTPropertyBoolType(context: Context) : BTVersionPropertyBaseView(context) {
    lateinit var binding : VersionPropertiesDialogSwitchActionLayoutBinding
    override fun initView(property: BTMetadataPropertyInfo) {
        binding = VersionPropertiesDialogSwitchActionLayoutBinding.inflate(LayoutInflater.from(context))
        binding.tvLabel.text = property.name
        if (property.value != null) {
            // A non-null value must be a Boolean, or this cast throws.
            binding.switchIsCheck.isChecked = property.value as Boolean
        } else {
            binding.switchIsCheck.isChecked = false
        }
        addView(binding.root)
        onFinishInflate()
    }
}

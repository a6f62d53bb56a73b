/*
 * Shows a date property as a tag/value row, formatting a present value through
 * BTUtils.getDatePropertyValueAsString and otherwise showing a placeholder.
 */
package com.ixbetor.app.views

import android.content.Context
import android.view.LayoutInflater
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo
import com.ixbetor.app.utils.BTUtils
import com.pelratia.app.databinding.VersionPropertiesDialogRightRowBinding

class BTPropertyDateView(context: Context) : BTVersionPropertyBaseView(context) {
    lateinit var binding : VersionPropertiesDialogRightRowBinding
    /**
     * Placeholder text shown when the property has no value. In this class it is only displayed,
     * never used to parse or format a date.
     */
    var DATE_FORMAT_FOR_DISPLAY = "MM/DD/YYYY"
    override fun initView(property: BTMetadataPropertyInfo) {
        binding = VersionPropertiesDialogRightRowBinding.inflate(LayoutInflater.from(context))
        binding.tvTag.text = property.name
        if (property.value != null) {
            val date: CharSequence = BTUtils.getDatePropertyValueAsString(property.value)
            binding.tvValue.text = date.toString()
        } else {
            binding.tvValue.text = DATE_FORMAT_FOR_DISPLAY
        }
        addView(binding.root)
        onFinishInflate()
    }
}

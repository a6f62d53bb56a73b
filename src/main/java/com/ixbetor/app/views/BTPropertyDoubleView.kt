/*
 * Shows a numeric property as a tag/value row, writing the raw value text with no number
 * formatting.
 */
package com.ixbetor.app.views

import android.content.Context
import android.view.LayoutInflater
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo
import com.pelratia.app.databinding.VersionPropertiesDialogRightRowBinding

class BTPropertyDoubleView(context: Context) : BTVersionPropertyBaseView(context) {
    lateinit var binding : VersionPropertiesDialogRightRowBinding
    override fun initView(property: BTMetadataPropertyInfo) {
        binding = VersionPropertiesDialogRightRowBinding.inflate(LayoutInflater.from(context))
        binding.tvTag.text = property.name
        // A null value leaves the value text as inflated from the layout.
        if (property.value != null) {
            // Calls toString on whatever object is present, so a Double 3.0 displays as "3.0",
            // never "3".
            binding.tvValue.text = property.value.toString()
        }
        addView(binding.root)
        onFinishInflate()
    }
}

/*
 * Shows a category property as a tag/value row, using the name of the first entry in its list
 * value.
 */
package com.ixbetor.app.views

import android.content.Context
import android.view.LayoutInflater
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo
import com.pelratia.app.databinding.VersionPropertiesDialogRightRowBinding

class BTPropertyCategoryView(context: Context) : BTVersionPropertyBaseView(context) {
    lateinit var binding : VersionPropertiesDialogRightRowBinding
    override fun initView(property: BTMetadataPropertyInfo) {
        binding = VersionPropertiesDialogRightRowBinding.inflate(LayoutInflater.from(context))
        binding.tvTag.text = property.name
        if (property.value != null) {
            // Reads the "name" entry of the first list item's HashMap. A missing key shows as the
            // text null, while an empty list or another value type throws here.
            binding.tvValue.text = (property.value as ArrayList<*>)[0].let { it as HashMap<*, *> }["name"].toString()
        }
        addView(binding.root)
        onFinishInflate()
    }
}

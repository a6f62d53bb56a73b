/*
 * Shows a user property as a tag/value row, displaying the name of the first user in its list
 * value.
 */
package com.ixbetor.app.views

import android.content.Context
import android.view.LayoutInflater
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo
import com.pelratia.app.databinding.VersionPropertiesDialogRightRowBinding

class BTPropertyUserView(context: Context) : BTVersionPropertyBaseView(context) {
    lateinit var binding : VersionPropertiesDialogRightRowBinding
    val NAME = "name"
    override fun initView(property: BTMetadataPropertyInfo) {
        binding = VersionPropertiesDialogRightRowBinding.inflate(LayoutInflater.from(context))
        binding.tvTag.text = property.name
        // A value that is not an ArrayList, or an empty list, leaves the value text untouched. The
        // first item must still be a HashMap, or the cast throws.
        if (property.value != null && property.value is ArrayList<*>) {
            if(!(property.value as ArrayList<*>).isEmpty()) {
                binding.tvValue.text =  (property.value as ArrayList<*>)[0].let { it as HashMap<*, *> }[NAME].toString()
            }
        }
        addView(binding.root)
        onFinishInflate()
    }
}

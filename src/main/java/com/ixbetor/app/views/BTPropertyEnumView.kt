/*
 * Shows an enum property as a tag/value row by mapping its stored value to the label of the
 * matching option.
 */
package com.ixbetor.app.views

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo
import com.pelratia.app.databinding.VersionPropertiesDialogRightRowBinding

class BTPropertyEnumView(context: Context) : BTVersionPropertyBaseView(context) {
    lateinit var binding : VersionPropertiesDialogRightRowBinding
    override fun initView(property: BTMetadataPropertyInfo) {
        binding = VersionPropertiesDialogRightRowBinding.inflate(LayoutInflater.from(context))
        binding.tvTag.text = property.name
        if (property.value != null && property.enumValues.isNotEmpty()) {
            // Linear scan where the first match wins: the value's text is compared with each
            // option's value. If nothing matches, the value text stays as inflated.
            for (i in property.enumValues) {
                if (TextUtils.equals(property.value.toString(), i.value)) {
                    binding.tvValue.text = i.label
                    break
                }
            }
        }
        addView(binding.root)
        onFinishInflate()
    }

}

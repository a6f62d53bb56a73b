/*
 * Shows a text property as a tag/value row; a null value shows empty text. The row's height or
 * line limit depends on the property id.
 */
package com.ixbetor.app.views

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo
import com.pelratia.app.databinding.VersionPropertiesDialogRightRowBinding

class BTPropertyStringView(context: Context) : BTVersionPropertyBaseView(context) {
    lateinit var binding : VersionPropertiesDialogRightRowBinding
    override fun initView(property: BTMetadataPropertyInfo) {
        binding = VersionPropertiesDialogRightRowBinding.inflate(LayoutInflater.from(context))
        binding.tvTag.text = property.name
        if (property.value != null) {
            // Non-string values are shown through their toString result.
            binding.tvValue.text = property.value.toString()
        }
        else{
            binding.tvValue.text = ""
        }
        //This property gets a fixed taller value area; all others stay on one ellipsized line
        if(TextUtils.equals(property.propertyId, "57f3fb8efa3416c06701d60e")) {
            // setHeight takes raw pixels, so this area's physical size varies with screen density,
            // and no line limit or ellipsizing is applied to it.
            binding.tvValue.height = 180
        }
        else{
            binding.tvValue.maxLines = 1
            binding.tvValue.ellipsize = TextUtils.TruncateAt.END
        }

        addView(binding.root)
        onFinishInflate()
    }
}

/*
 * Shows a metadata property as a row that displays only its name, built when initView is called.
 */
package com.ixbetor.app.views.parameters

import android.content.Context
import android.view.LayoutInflater
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo
import com.ixbetor.app.views.BTVersionPropertyBaseView
import com.pelratia.app.databinding.VersionPropertiesDialogRightRowBinding

class BTPropertyComputedView(context: Context) : BTVersionPropertyBaseView(context) {

    /**
     * This is set only in initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VersionPropertiesDialogRightRowBinding

    override fun initView(property: BTMetadataPropertyInfo) {
        // The row is inflated without a parent and then added as a child of this view.
        binding = VersionPropertiesDialogRightRowBinding.inflate(LayoutInflater.from(context))
        binding.tvTag.text = property.getName()
        addView(binding.root)
        // onFinishInflate is called by hand here, since a view built in code does not get it from
        // XML inflation.
        onFinishInflate()
    }

}

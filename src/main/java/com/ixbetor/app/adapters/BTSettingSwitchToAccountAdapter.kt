package com.ixbetor.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbetor.app.dialogs.SwitchToEnterpriseSelectionDialog
import com.ixbetor.app.fragments.NewSettingFragment
import com.ixbetor.app.models.singletons.BTUserInfo
import com.ixbetor.app.rest.data.BTCompanyInfo
import com.ixbetor.app.rest.data.BTEnterpriseSubtype
import com.pelratia.app.R
import com.pelratia.app.databinding.SwitchToAccountListRowBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import timber.log.Timber

/**
 * Adapter class for displaying a list of other enterprises to switch to
 */
class BTSettingSwitchToAccountAdapter(private val context_: NewSettingFragment, private var otherEnterprise_:List<BTCompanyInfo>, private val userInfo_: BTUserInfo) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overridden function of RecyclerView.Adapter for onCreateViewHolder
     * Create a view for the current viewtype.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = SwitchToAccountListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SwitchToOtherEnterpriseViewHolder(binding)
    }

    /**
     * Overridden function of RecyclerView.Adapter for onBindViewHolder
     * Update a recyclerview item with the specific data
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates
        // SwitchToOtherEnterpriseViewHolder.
        val viewHolder = holder as SwitchToOtherEnterpriseViewHolder
        val enterprise = getItem(position)
        viewHolder.binding.accountTitle.text = context_.resources.getString(R.string.switchTo) + " " + enterprise.name
        val thumbnailImageUrl = enterprise.image
        if (thumbnailImageUrl != null) {
            // enterpriseSubtype is matched against the ordinal of EDU_ENTERPRISE as a string, so
            // reordering that enum's constants changes which icon the placeholder and error image
            // use.
            Picasso.with(context_.context)
                .load(thumbnailImageUrl)
                .placeholder(if (enterprise.enterpriseSubtype.equals(BTEnterpriseSubtype.EDU_ENTERPRISE.ordinal.toString())) R.drawable.ic_edu_enterprise else R.drawable.enterprise) //this is optional the image to display while the url image is downloading
                .error(if (!enterprise.enterpriseSubtype.equals(BTEnterpriseSubtype.EDU_ENTERPRISE.ordinal.toString())) R.drawable.enterprise else R.drawable.ic_edu_enterprise) //this is also optional if some error has occurred in downloading the image this image would be displayed
                .into(
                    viewHolder.binding.accountIcon, object : Callback {
                        override fun onSuccess() {
                        }

                        // A failed download is only logged, and Picasso then shows the error
                        // drawable chosen above.
                        override fun onError() {
                            Timber.d("Can't get thumbnail: $thumbnailImageUrl")
                        }
                    }
                )
        } else {
            // With no image URL, the row uses the same subtype-based icon that Picasso falls back
            // to.
            val drawable = context_.resources.getDrawable(if (!enterprise.enterpriseSubtype.equals(BTEnterpriseSubtype.EDU_ENTERPRISE.ordinal.toString())) R.drawable.enterprise else R.drawable.ic_edu_enterprise)
            viewHolder.binding.accountIcon.setImageDrawable(drawable)
        }
    }

    /**
     * Overridden function of RecyclerView.Adapter for getItemCount
     * Return number of other enterprise to switch to
     */
    override fun getItemCount(): Int {
        return otherEnterprise_.size
    }

    /**
     * Get enterprise at specific index from list
     */
    fun getItem(index: Int): BTCompanyInfo {
        return otherEnterprise_[index]
    }

    /**
     * Update the list of other enterprise[otherEnterprise]
     */
    fun updateEnterprises(otherEnterprise: List<BTCompanyInfo>) {
        // The whole list is replaced, so every row is rebound rather than diffed.
        otherEnterprise_ = otherEnterprise
        notifyDataSetChanged()
    }

    /**
     * Class which corresponds to a view holder for enterprise
     */
    private inner class SwitchToOtherEnterpriseViewHolder(val binding: SwitchToAccountListRowBinding) : BTBaseRecyclerViewHolder(binding.root) {

        init {
            binding.switchToOtherEnterprise.setOnClickListener {
                // The enterprise is looked up when the row is tapped, not when the holder is
                // created, because holders are reused for other positions.
                SwitchToEnterpriseSelectionDialog.newInstance(getItem(viewPosition)).show(context_.childFragmentManager, SwitchToEnterpriseSelectionDialog.DIALOG_TAG)
            }
        }
    }
}

package com.ixbetor.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelratia.app.databinding.SettingSubscriptionRowBinding

/**
 * Adapter to show the list of plan names which has the user subscription details.
 * @param planName_ list of plan names
 */
class BTSettingSubscriptionListAdapter(var planName_: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Init the subscription row view.
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Not attached to the parent here; RecyclerView attaches the row itself.
        val binding = SettingSubscriptionRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return SubscriptionViewHolder(binding)
    }

    /**
     * Set the plan name in the subscription row views.
     * @param holder holds the subscription views by its reference.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SubscriptionViewHolder).binding_.subscriptionName.text = getItem(position)
    }

    /**
     * Assigning a new planName_ does not refresh the list by itself; the adapter must be notified.
     */
    override fun getItemCount(): Int {
        return planName_.size
    }

    /**
     * A position outside the plan list throws.
     */
    fun getItem(position: Int): String {
        return planName_[position]
    }


    /**
     * Holder class which holds the subscription views by reference.
     */
    private inner class SubscriptionViewHolder(var binding_: SettingSubscriptionRowBinding) : RecyclerView.ViewHolder(binding_.getRoot())
}

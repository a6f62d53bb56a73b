package com.ixbetor.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbetor.app.rest.data.BTGlobalTreeResponse
import com.ixbetor.app.utils.BTUtils
import com.pelratia.app.databinding.SelectDocumentListRowBinding

class BTCopyCreateDialogAdapter(var globalTreeResponses_: List<BTGlobalTreeResponse>,
                                var listener_: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * OnItemClickListener interface for handling click on items.
     */
    interface OnItemClickListener {
        fun onItemClick(item: BTGlobalTreeResponse)
    }

    class ViewHolder(binding: SelectDocumentListRowBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding_: SelectDocumentListRowBinding

        /**
         * Instantiate ViewHolder with the given binding.
         * @param binding - Given row binding to wrap in [ViewHolder]
         */
        init {
            this.binding_ = binding
        }

    }

    /**
     * Inflates a row binding and wraps it in a [ViewHolder].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ViewHolder(SelectDocumentListRowBinding.inflate(LayoutInflater.from(parent.context), parent,false))
    }

    override fun getItemCount(): Int {
        // The list is read live, so replacing globalTreeResponses_ needs a notify call before rows
        // refresh.
        return globalTreeResponses_.size
    }

    /**
     * Binds the item's name and icon and forwards clicks on the item to the listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val response = globalTreeResponses_.get(position)
        viewHolder.binding_.tvDocumentName.setText(response.name)
        // Company-owner resources get their icon from the icon field alone; all other types derive
        // it from the whole response.
        if (response.resourceType == "resourcecompanyowner") {
            viewHolder.binding_.ivDocumentIcon.setImageResource(BTUtils.getResourceTypeCompanyOwnerIcon(response.icon))
        } else {
            viewHolder.binding_.ivDocumentIcon.setImageResource(BTUtils.getMainResourceImage(response))
        }
        // The listener is set again on every bind so a recycled row reports its current item, not
        // the one it showed before.
        viewHolder.itemView.setOnClickListener { v -> listener_.onItemClick(response) }
    }
}

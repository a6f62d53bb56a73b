/*
 * Shows enterprise connections in a spinner and, once one is chosen, fetches its members and
 * reports them to an optional listener. The closed view and the drop-down rows both use the
 * platform's simple text layouts and show each connection's toString(). onItemSelectedListener
 * overrides no framework method, so the owner must call it with the chosen position. The call
 * starts an asynchronous request, and on success the connection and its mapped member list are
 * passed to the callback.
 */
package com.ixbetor.app.share

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTEnterpriseConnection
import com.ixbetor.app.rest.data.BTEnterpriseConnectionMemberInfo
import retrofit2.Response
import timber.log.Timber

class BTExternalConnectionSelectorAdapter(context: Context, private val items: List<BTEnterpriseConnection>, private val callback: OnItemSelectedCallback? = null) : ArrayAdapter<BTEnterpriseConnection>(
    context, android.R.layout.simple_spinner_item, items
) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent) as TextView
        // The text comes from items[position], the same list handed to the superclass, so
        // positions line up.
        v.text = items[position].toString()
        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getDropDownView(position, convertView, parent) as TextView
        v.text = items[position].toString()
        return v
    }

    fun onItemSelectedListener(position: Int) {
        val selectedItem = items[position]
        // Only a connection with a non-blank id fetches members; for a blank id nothing is
        // requested and the callback never fires.
        if (selectedItem.id?.isNotBlank()!!) {
            BTApiManager.getService().getExternalConnectionMembers(selectedItem.id)
                .enqueue(object : BTCallback<BTEnterpriseConnectionMemberInfo?>() {
                    override fun onSuccess(enterpriseConnectionMemberInfo: BTEnterpriseConnectionMemberInfo?, response: Response<*>?) {
                        // A null response or null item list becomes an empty list, so listeners
                        // always receive a non-null members list.
                        callback?.onConnectionChanged(
                            selectedItem, enterpriseConnectionMemberInfo?.items?.map { it.member }
                                ?: listOf())
                    }

                    // A failure is only logged and the callback is not invoked.
                    override fun onFailure(error: RetrofitError?) {
                        Timber.v("Editor fail onCreateView")
                    }
                })
        }
    }
}

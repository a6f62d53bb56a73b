/*
 * Provides a feature editor backed by an assembly-feature layout binding. It exposes only the main
 * parameter list and returns null for the array-item and tolerant-quantity lists. The binding
 * lives from bindViews until onDestroyView nulls it, so getParameterListView throws outside that
 * span.
 */
package com.ixbetor.app.fragments.editors

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ListView

import com.ixbetor.app.events.ComputedDataChangedEvent
import com.ixbetor.app.utils.BTSelectionManager
import com.pelratia.app.databinding.EditorAssemblyFeatureBinding

class BTMirrorFeatureEditor : BTFeatureEditor() {
    private var binding: EditorAssemblyFeatureBinding? = null

    override fun bindViews(inflater: LayoutInflater, parent: ViewGroup) {
        binding = EditorAssemblyFeatureBinding.inflate(inflater, parent)
    }

    override fun getParameterListView(): ListView = binding!!.editorParameterList
    override fun getArrayItemParameterListView(): ListView? = null
    override fun getTolerantQuantityParameterListView(): ListView? = null

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onComputedDataChanged(event: ComputedDataChangedEvent) {
        refreshParameters()
        reloadActiveParameterById()
        // Selections are pushed only when an active list parameter exists after the refresh and
        // reload; otherwise setSelections is skipped.
        activeListParameter_?.let { BTSelectionManager.setSelections(it.selections) }
        everythingReady(feature_)
        updateTitle()
        showInfoToastIfPresent()
    }
}

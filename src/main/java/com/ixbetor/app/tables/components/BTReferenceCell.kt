/*
 * Renders a table cell for a reference parameter, choosing its label from the parameter's
 * namespace. When the namespace parses to a document, version and element id, the label comes from
 * BTTableCacheSingleton, or else from an asynchronous REST lookup that fills the cache and then
 * updates the cell's saved state. With only an element id, the hosting activity supplies the name.
 * Otherwise a "no selections" string is shown, and the label and image go to BTImageTitleCell.
 */
package com.ixbetor.app.tables.components

import android.text.TextUtils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.composetable.table.BTTableCacheSingleton
import com.ixbetor.app.models.BTImportPath
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.ElementInfo
import com.ixbetor.serialize.bsedit.BTMParameterReference

import com.pelratia.app.R

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashSet

@Composable
fun BTReferenceCell(
    param: BTMParameterReference,
    imageId: Int?,
    fontWeight: FontWeight? = FontWeight.Normal,
    fullSize: Boolean = false
) {
    // Saveable state keeps the label across recompositions and configuration changes, so the
    // asynchronous callback can update what is shown.
    var data by rememberSaveable { mutableStateOf("") }
    // This is recomputed on every composition and becomes true only when the activity has no name
    // for the element id.
    var missingImage = false
    val namespace = param.namespace
    if (namespace.isNullOrEmpty()) {
        data = stringResource(R.string.no_selections)
    } else {
        val importPath = BTImportPath.fromNamespace(namespace)
        val elementId = importPath.documentId
        val versionId = importPath.versionId
        val eID = importPath.elementId
        // The cast requires the cell to be hosted in a BTDocumentActivity and throws otherwise.
        val activity = LocalContext.current as BTDocumentActivity
        val documentId = activity.documentId
        if (elementId != null && versionId != null && eID != null) {
            val cachedValue = BTTableCacheSingleton.get(namespace) ?: ""
            // An empty cached string counts as a miss, so the name is requested again.
            if (cachedValue.isNotEmpty()) {
                data = cachedValue
            } else {
                // The callback writes the saved state, which triggers a recomposition; a
                // successful lookup is then served from the cache.
                populateDisplayNamesOfReferenceParameters(namespace, activity) {
                    data = it ?: ""
                }
            }
        } else if (eID != null) {
            val displayName = activity.getElementNameForId(eID)
            if (displayName != null) {
                data = displayName
            } else {
                missingImage = true
                data = stringResource(R.string.missing_image)
            }
        } else {
            data = stringResource(R.string.no_selections)
        }
    }

    BTImageTitleCell(
        data,
        imageId,
        true,
        fullSize = fullSize,
        isMissingImage = missingImage
    )
}

/**
 * Looks up the display name of the element that a namespace points to, caches it by namespace and
 * reports it (or null) on the main thread.
 */
fun populateDisplayNamesOfReferenceParameters(
    namespace: String,
    documentActivity: BTDocumentActivity,
    onDataReceived: (value :String?) -> Unit
) {
    // At most one request is ever added, so the zip below wraps a single result.
    val singleList = HashSet<Single<MutableList<ElementInfo>?>>()
    val importPath = BTImportPath.fromNamespace(namespace)
    // No request is made without a document id, and then onDataReceived is never called.
    if(!TextUtils.isEmpty(importPath.documentId)){
        val documentId = documentActivity.documentId
        val onshapeService = BTApiManager.getService()
        singleList.add(
            onshapeService.getElementInfoList(importPath.documentId, importPath.versionId, importPath.elementId, documentId)
        )
    }
    if(singleList.isNotEmpty()) {
        // Zip collects each request's result into a list of lists, casting every element back to a
        // list of ElementInfo.
        Single.zip(singleList) { objects ->
            val elementInfoList = ArrayList<List<ElementInfo>>()
            for (`object` in objects) {
                elementInfoList.add(`object` as MutableList<ElementInfo>)
            }
            elementInfoList
        }
            .subscribeOn(Schedulers.computation()) // Subscribe to the request on another thread
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<List<ElementInfo>>> {
                // The Disposable is not kept, so the request cannot be cancelled from here.
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(elementInfoList: List<List<ElementInfo>>) {
                    // For example, a response of [[A, B]] caches and reports A's name.
                    val elementInfoLists: List<ElementInfo>? = elementInfoList.first()
                    if (!elementInfoLists.isNullOrEmpty()) {
                        BTTableCacheSingleton.put(namespace, elementInfoLists.first().name)
                        onDataReceived(elementInfoLists.first().name)
                    } else {
                        onDataReceived(null)
                    }
                }

                // On failure the callback gets null, which the cell shows as an empty label.
                override fun onError(e: Throwable) {
                    onDataReceived(null)
                }
            })
    }
}

private fun getImageId(): Int? = null

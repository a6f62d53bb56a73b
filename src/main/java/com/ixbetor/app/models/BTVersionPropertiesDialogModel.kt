/*
 * Holds the state behind a version properties dialog and loads its data from the REST service.
 * initialize stores the version, document descriptor, cancel context and callback.
 * loadElementsData fetches the element list and drops bill-of-materials entries. loadChildData and
 * getElementData fetch data for each element, and getTopVersionWorkspaceProperties fetches data
 * for the version itself. Results are cached in insertion-ordered maps keyed by id and reported
 * through VersionPropertyDialogCallBack. Failed requests show a toast instead of calling back.
 */
package com.ixbetor.app.models

import android.content.Context
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCancelContext
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTDocumentDescriptor
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo
import com.ixbetor.app.rest.data.BTPartMetadata
import com.ixbetor.app.rest.data.BTPartMetadataInfo
import com.ixbetor.app.rest.data.BTVersionInfo
import com.ixbetor.app.rest.messages.BTElementResponse
import com.ixbetor.app.utils.BTToastMaster
import com.pelratia.app.R
import java.io.Serializable
import retrofit2.Response
import timber.log.Timber

class BTVersionPropertiesDialogModel : ViewModel(), Serializable {
    private var documentDescriptor_: BTDocumentDescriptor? = null
    private var elementResponseList_: ArrayList<BTElementResponse>? = null
    private var versionInfo_: BTVersionInfo? = null
    var propertList: List<BTMetadataPropertyInfo> = ArrayList()
    var isMainListExpanded_: Boolean = false
    private var cancelContext_: BTCancelContext? = null
    /**
     * Child metadata keyed by element id. Because containsKey is checked rather than the value, a
     * stored null still counts as loaded.
     */
    private var elementTabChildrenMap_: MutableMap<String, BTPartMetadataInfo?>? = LinkedHashMap()
    /**
     * Element data keyed by element id, plus the version's own properties keyed by the version id,
     * so element ids and the version id share one key space.
     */
    private var elementDataMap_: MutableMap<String, BTPartMetadata?>? = LinkedHashMap()
    /**
     * Elements whose type equals this string are left out of the list shown in the dialog.
     */
    private val BOM_TYPE = "BILLOFMATERIALS"
    private var callBack_: VersionPropertyDialogCallBack? = null
    var selectectItemId: String? = null

    /**
     * Must run before the load methods, because loadChildData, getElementData and
     * getTopVersionWorkspaceProperties dereference versionInfo_ and documentDescriptor_ with !!.
     * Every request is also bound to the cancel context stored here.
     */
    fun initialize(
        versionInfo: BTVersionInfo?, documentDescriptor: BTDocumentDescriptor?,
        cancelContext: BTCancelContext, callBack: VersionPropertyDialogCallBack
    ) {
        versionInfo_ = versionInfo
        documentDescriptor_ = documentDescriptor
        cancelContext_ = cancelContext
        callBack_ = callBack
    }

    interface VersionPropertyDialogCallBack {
        fun listLoadSucceed()
        fun childLoadSucceed(groupPosition: Int, parent: ExpandableListView)
        fun elementdataLoaded(id: String)
    }

    /**
     * On success, elementResponseList_ is replaced with a fresh list. For example, four elements
     * with one of type BILLOFMATERIALS leave three. A null body keeps the previous list and sends
     * no callback. context is used only for the error text, so a null context gives a toast with a
     * null message.
     */
    fun loadElementsData(context: Context?) {
        val call = BTApiManager.getService().getElements(
            documentDescriptor_?.getId(),
            versionInfo_?.getType()?.lowercase(),
            versionInfo_?.getId(),
            true
        )
        call.enqueue(object : BTCancelableCallback<List<BTElementResponse>>(cancelContext_) {
            override fun onSuccess(
                elementResponseList: List<BTElementResponse>?,
                response: Response<*>?
            ) {
                if (elementResponseList != null) {
                    elementResponseList_ = ArrayList()
                    for (element in elementResponseList) {
                        if (element.type != BOM_TYPE) {
                            elementResponseList_?.add(element)
                        }
                    }
                    callBack_?.listLoadSucceed()
                }
            }

            override fun onFailure(error: RetrofitError?) {
                val errorMsg =
                    context?.resources?.getString(R.string.error_getting_element_info)
                BTToastMaster.addToast(errorMsg, BTToastMaster.ToastType.ERROR)
                Timber.e(error, error?.message)
            }
        })
    }

    val elementListResponse: List<BTElementResponse>?
        get() = elementResponseList_

    /**
     * Replaces the list as given, without the bill-of-materials filter applied by
     * loadElementsData.
     */
    fun setElementList(elementResponseList: ArrayList<BTElementResponse>) {
        elementResponseList_ = elementResponseList
    }

    val elementInfo: Map<String, BTPartMetadata?>?
        get() = elementDataMap_

    fun getChildElement(elementResponse: BTElementResponse?): BTPartMetadataInfo? {
        return elementTabChildrenMap_?.get(elementResponse?.getId())
    }

    /**
     * On a cache hit, childLoadSucceed fires at once with no request. Otherwise the part metadata
     * is fetched for the element's elementId, but the result is cached under getId(). A failure
     * shows an info toast and never calls childLoadSucceed.
     */
    fun loadChildData(
        elementResponse: BTElementResponse?, groupPosition: Int,
        parent: ExpandableListView
    ) {
        if (elementTabChildrenMap_!!.containsKey(elementResponse?.getId())) {
            callBack_?.childLoadSucceed(groupPosition, parent)
        } else {
            // "w" for a workspace, "v" for a version
            val topLevelId =
                if (versionInfo_!!.isWorkspace) "w" else "v"
            val call =
                BTApiManager.getService().getPartMetadataForVersionPropertiesDialog(
                    documentDescriptor_!!.getId(),
                    topLevelId,
                    versionInfo_!!.getId(),
                    elementResponse?.elementId
                )
            call.enqueue(object : BTCancelableCallback<BTPartMetadataInfo>(cancelContext_) {
                override fun onSuccess(
                    partMetaDataInfo: BTPartMetadataInfo?,
                    response: Response<*>?
                ) {
                    elementTabChildrenMap_!![elementResponse!!.getId()] = partMetaDataInfo
                    callBack_?.childLoadSucceed(groupPosition, parent)
                }

                override fun onFailure(error: RetrofitError?) {
                    BTToastMaster.addToast(error?.message, BTToastMaster.ToastType.INFO)
                }
            })
        }
    }

    /**
     * When the element's id is already cached, elementdataLoaded is called straight away and the
     * request below is still sent. Each success overwrites the cached entry and calls back again.
     */
    fun getElementData(elementResponse: BTElementResponse?, groupPosition: Int) {
        if (elementDataMap_?.containsKey(elementResponse?.getId())!!) {
            callBack_?.elementdataLoaded(elementResponse!!.getId())
        }
        // "w" for a workspace, "v" for a version
        val topLevelId =
            if (versionInfo_!!.isWorkspace) "w" else "v"
        val call =
            BTApiManager.getService().getElementData(
                documentDescriptor_!!.getId(),
                topLevelId,
                versionInfo_!!.getId(),
                elementResponse?.elementId
            )
        call.enqueue(object : BTCancelableCallback<BTPartMetadata>(cancelContext_) {
            override fun onSuccess(partMetaData: BTPartMetadata?, response: Response<*>?) {
                elementDataMap_?.put(elementResponse!!.getId(), partMetaData)
                callBack_?.elementdataLoaded(elementResponse!!.getId())
            }

            override fun onFailure(error: RetrofitError?) {
                BTToastMaster.addToast(error?.message, BTToastMaster.ToastType.INFO)
            }
        })
    }

    /**
     * Loads the version's own properties into elementDataMap_ under the version id, the same key
     * later passed to elementdataLoaded. As with getElementData, a cached entry triggers an
     * immediate callback before the request is made.
     */
    fun getTopVersionWorkspaceProperties() {
        if (elementDataMap_?.containsKey(versionInfo_?.getId())!!) {
            callBack_?.elementdataLoaded(versionInfo_!!.getId())
        }
        // "w" for a workspace, "v" for a version
        val topLevelId =
            if (versionInfo_!!.isWorkspace) "w" else "v"
        val call =
            BTApiManager.getService()
                .getTopNodeDataForVersionWorkspacePropertiesDialog(
                    documentDescriptor_?.getId(),
                    topLevelId,
                    versionInfo_?.getId(),
                    "20",
                    "500"
                )
        call.enqueue(object : BTCancelableCallback<BTPartMetadata>(cancelContext_) {
            override fun onSuccess(partMetaData: BTPartMetadata?, response: Response<*>?) {
                elementDataMap_?.put(versionInfo_!!.getId(), partMetaData)
                callBack_?.elementdataLoaded(versionInfo_!!.getId())
            }

            override fun onFailure(error: RetrofitError?) {
                BTToastMaster.addToast(error?.message, BTToastMaster.ToastType.INFO)
            }
        })
    }

    /**
     * The first read of instance creates one shared model lazily. This object is separate from any
     * instance obtained through a ViewModelProvider.
     */
    companion object {
        @Volatile
        private var versionPropertiesModel_: BTVersionPropertiesDialogModel? = null
        val instance: BTVersionPropertiesDialogModel?
            get() {
                if (versionPropertiesModel_ == null) {
                    versionPropertiesModel_ = BTVersionPropertiesDialogModel()
                }
                return versionPropertiesModel_
            }
    }
}

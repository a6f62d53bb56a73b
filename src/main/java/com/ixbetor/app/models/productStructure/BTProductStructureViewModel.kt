/*
 * Supplies display values, icons and child data for the rows of a product structure table, where
 * each row is a BTProductStructureResponse. The column getters first read a fixed index of
 * standardProperties. For element type 2 they then scan the metadata properties for a fixed
 * propertyId, and they fall back to an empty string. Child rows and drawings are fetched
 * asynchronously through BTApiManager and handed back through callbacks. Sorting, paging, the info
 * panel and the publication dialog are requested by posting events on BTApplication.bus, and a
 * subscriber does the actual work. The sort state lives in currentSortColumn and isAscending, so
 * getSortState reports whatever the latest sortData call left.
 */
package com.ixbetor.app.models.productStructure

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils

import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.BTLoadNextPageOfProductStructureView
import com.ixbetor.app.events.BTOpenAddToPublicationDialogEvent
import com.ixbetor.app.events.BTOpenInfoPanelForProductStructureView
import com.ixbetor.app.events.BTUpdateProductStructureItemsBySortOrderEvent
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.BTProductStructureListResponse
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl
import com.ixbetor.app.rest.data.BTGlobalTreeResponse
import com.ixbetor.app.rest.data.BTProductStructureDrawingsResponse
import com.ixbetor.app.rest.data.BTProductStructureResponse
import com.ixbetor.app.rest.data.BTStrandardPropertiesNodeInfo
import com.ixbetor.app.rest.data.SearchHit
import com.ixbetor.app.utils.BTUtils
import com.pelratia.app.R

import retrofit2.Response

import timber.log.Timber

/**
 * Each instance keeps its own sort column and direction, so all headers of one table should share
 * a single instance for getSortState and sortData to agree.
 */
class BTProductStructureViewModel {

    /**
     * Read from the application-wide list once, when the instance is constructed; assigning a new
     * list to this property leaves BTApplication.productStructureResponses unchanged.
     */
    var productStructureViewItems: List<BTProductStructureResponse> = BTApplication.productStructureResponses
    private val context_ = BTApplication.getContext()

    /**
     * Column labels for indices 0 to 9; getColumnNameByIndex returns them and sortData uses them
     * as keys into BTProductStructureSortModel.sortByDictionary.
     */
    private val NAME = "Name"
    private val DESCRIPTION = "Description"
    private val PART_NUMBER = "Part number"
    private val REVISION = "Revision"
    private val VENDOR = "Vendor"
    private val PROJECT = "Project"
    private val PRODUCT_LINE = "Product line"
    private val TITLE_1 = "Title 1"
    private val TITLE_2 = "Title 2"
    private val TITLE_3 = "Title 3"

    /**
     * Direction strings placed into BTProductStructureSortModel; sortData picks ASC when
     * isAscending is true.
     */
    private val DESC = "desc"
    private val ASC = "asc"


    // Drawings keep the part number in their metadata properties; the result is cached on the response
    fun getPartNumber(response: BTProductStructureResponse): String {
        // Any non-null cached value returns at once, including an empty string cached by an
        // earlier lookup, so the properties are scanned at most once per response.
        if (response.partNumber != null) {
            return response.partNumber
        }
        var partNumber = ""
        // The literal 2 is TYPE_DRAWING; other types get an empty string that is not cached, so
        // the check runs again on every call.
        if (response.elementType == 2 && response.properties != null) {
            for (metadataPropertyInfo in response.properties) {
                if (TextUtils.equals(metadataPropertyInfo.propertyId, "57f3fb8efa3416c06701d60f")) {
                    if (metadataPropertyInfo.value != null) {
                        partNumber = metadataPropertyInfo.value.toString()
                    }
                    // The scan stops at the first matching id even when its value is null, leaving
                    // the result empty.
                    break
                }
            }
            response.partNumber = partNumber
        }
        return partNumber
    }

    fun getRevision(response: BTProductStructureResponse): String {
        if (response.revision != null)
            return response.revision

        // Only drawings look up a revision in their properties; every other element type gets the
        // localized not_revision_managed text, which is never cached.
        if (response.elementType == 2) {
            var revision = ""
            // When properties is null the empty revision is returned but not stored, so a later
            // call repeats the check.
            if (response.properties != null) {
                for (propertyInfo in response.properties) {
                    if (TextUtils.equals(propertyInfo.propertyId, "57f3fb8efa3416c06701d610")) {
                        if (propertyInfo.value != null) {
                            revision = propertyInfo.value.toString()
                        }
                        break
                    }
                }
                response.revision = revision
            }
            return revision
        } else {
            return BTApplication.getContext().getString(R.string.not_revision_managed)
        }
    }

    fun getDescription(response: BTProductStructureResponse): String {
        // Index 0 of standardProperties is read as the description; the other getters use indices
        // 1 to 6 in column order, and a non-null value there wins over any metadata property.
        if (response.standardProperties != null) {
            val strandardPropertiesNodeInfo = response.standardProperties[0] as BTStrandardPropertiesNodeInfo
            if (strandardPropertiesNodeInfo.value != null) {
                return strandardPropertiesNodeInfo.value
            }
        }
        // Fallback for drawings only: the first property whose id matches decides the result, and
        // a match with a null value returns an empty string without scanning further.
        if (response.elementType == 2 && response.properties != null) {
            for (metadataPropertyInfo in response.properties) {
                if (TextUtils.equals(metadataPropertyInfo.propertyId, "57f3fb8efa3416c06701d60e")) {
                    if (metadataPropertyInfo.value != null) {
                        return metadataPropertyInfo.value.toString()
                    }
                    return ""
                }
            }
        }
        return ""
    }

    fun getVendorValue(response: BTProductStructureResponse): String {
        // Same two-step lookup as getDescription, reading standardProperties index 1 and then the
        // drawing property with its own id.
        if (response.standardProperties != null) {
            val strandardPropertiesNodeInfo = response.standardProperties[1] as BTStrandardPropertiesNodeInfo
            if (strandardPropertiesNodeInfo.value != null) {
                return strandardPropertiesNodeInfo.value
            }
        }
        if (response.elementType == 2 && response.properties != null) {
            for (metadataPropertyInfo in response.properties) {
                if (TextUtils.equals(metadataPropertyInfo.propertyId, "57f3fb8efa3416c06701d612")) {
                    if (metadataPropertyInfo.value != null) {
                        return metadataPropertyInfo.value.toString()
                    }
                    return ""
                }
            }
        }
        return ""
    }

    fun getProjectValue(response: BTProductStructureResponse): String {
        // Index 2 of standardProperties, then the drawing metadata fallback.
        if (response.standardProperties != null) {
            val strandardPropertiesNodeInfo = response.standardProperties[2] as BTStrandardPropertiesNodeInfo
            if (strandardPropertiesNodeInfo.value != null) {
                return strandardPropertiesNodeInfo.value
            }
        }
        if (response.elementType == 2 && response.properties != null) {
            for (metadataPropertyInfo in response.properties) {
                if (TextUtils.equals(metadataPropertyInfo.propertyId, "57f3fb8efa3416c06701d613")) {
                    if (metadataPropertyInfo.value != null) {
                        return metadataPropertyInfo.value.toString()
                    }
                    return ""
                }
            }
        }
        return ""
    }

    fun getProductLineValue(response: BTProductStructureResponse): String {
        // Index 3 of standardProperties, then the drawing metadata fallback.
        if (response.standardProperties != null) {
            val strandardPropertiesNodeInfo = response.standardProperties[3] as BTStrandardPropertiesNodeInfo
            if (strandardPropertiesNodeInfo.value != null) {
                return strandardPropertiesNodeInfo.value
            }
        }
        if (response.elementType == 2 && response.properties != null) {
            for (metadataPropertyInfo in response.properties) {
                if (TextUtils.equals(metadataPropertyInfo.propertyId, "57f3fb8efa3416c06701d614")) {
                    if (metadataPropertyInfo.value != null) {
                        return metadataPropertyInfo.value.toString()
                    }
                    return ""
                }
            }
        }
        return ""
    }

    fun getTitle1Value(response: BTProductStructureResponse): String {
        // Index 4 of standardProperties; the three title getters differ only in index and property
        // id.
        if (response.standardProperties != null) {
            val strandardPropertiesNodeInfo = response.standardProperties[4] as BTStrandardPropertiesNodeInfo
            if (strandardPropertiesNodeInfo.value != null) {
                return strandardPropertiesNodeInfo.value
            }
        }
        if (response.elementType == 2 && response.properties != null) {
            for (metadataPropertyInfo in response.properties) {
                if (TextUtils.equals(metadataPropertyInfo.propertyId, "57f3fb8efa3416c06701d616")) {
                    if (metadataPropertyInfo.value != null) {
                        return metadataPropertyInfo.value.toString()
                    }
                    return ""
                }
            }
        }
        return ""
    }

    fun getTitle2Value(response: BTProductStructureResponse): String {
        // Index 5 of standardProperties, then the drawing metadata fallback.
        if (response.standardProperties != null) {
            val strandardPropertiesNodeInfo = response.standardProperties[5] as BTStrandardPropertiesNodeInfo
            if (strandardPropertiesNodeInfo.value != null) {
                return strandardPropertiesNodeInfo.value
            }
        }
        if (response.elementType == 2 && response.properties != null) {
            for (metadataPropertyInfo in response.properties) {
                if (TextUtils.equals(metadataPropertyInfo.propertyId, "57f3fb8efa3416c06701d617")) {
                    if (metadataPropertyInfo.value != null) {
                        return metadataPropertyInfo.value.toString()
                    }
                    return ""
                }
            }
        }
        return ""
    }

    fun getTitle3Value(response: BTProductStructureResponse): String {
        // Index 6 of standardProperties, then the drawing metadata fallback.
        if (response.standardProperties != null) {
            val strandardPropertiesNodeInfo = response.standardProperties[6] as BTStrandardPropertiesNodeInfo
            if (strandardPropertiesNodeInfo.value != null) {
                return strandardPropertiesNodeInfo.value
            }
        }
        if (response.elementType == 2 && response.properties != null) {
            for (metadataPropertyInfo in response.properties) {
                if (TextUtils.equals(metadataPropertyInfo.propertyId, "57f3fb8efa3416c06701d618")) {
                    if (metadataPropertyInfo.value != null) {
                        return metadataPropertyInfo.value.toString()
                    }
                    return ""
                }
            }
        }
        return ""
    }


    /**
     * Unknown element types share the part icon; the result is nullable because
     * Context.getDrawable may return null.
     */
    fun getImageDrawable(elementType: Int): Drawable? {
        when (elementType) {
            TYPE_PART -> return BTApplication.getContext().getDrawable(R.drawable.ic_part)
            TYPE_ASSEMBLY -> return BTApplication.getContext().getDrawable(R.drawable.element_assembly_300)
            TYPE_DRAWING -> return BTApplication.getContext().getDrawable(R.drawable.element_drawing_icon)
            else -> return BTApplication.getContext().getDrawable(R.drawable.ic_part)
        }
    }

    /**
     * The initial value is overwritten in every branch. "project" and "folder" map to fixed
     * drawables, and any other resource type takes its icon from BTUtils based on the icon string.
     */
    fun getResourceImage(resourceType: String, icon: String): Int {
        var imageResource = R.drawable.project
        if (resourceType == "project") {
            imageResource = R.drawable.project
        } else if (resourceType == "folder") {
            imageResource = R.drawable.ic_folder
        } else {
            imageResource = BTUtils.getResourceTypeCompanyOwnerIcon(icon)
        }
        return imageResource
    }

    fun onStructureViewTableRowExpanded(
        selectedCellModel: BTProductStructureResponse?,
        onChildrenFetched: (List<BTProductStructureResponse>) -> Unit) {

            // On tablets the expanded row's children are cached on the model: the request runs
            // only when childrenHref is set and no children are stored yet, otherwise the stored
            // list goes to the callback synchronously.
            if (BTApplication.getContext().resources.getBoolean(R.bool.isTablet)) {
                if (selectedCellModel != null &&
                    selectedCellModel.childrenHref != null &&
                    selectedCellModel.childrens.isEmpty()) {

                    // This method does not store the fetched children on selectedCellModel; the
                    // callback receives them and decides what to keep.
                    fetchStructureViewChildren(selectedCellModel) { childrens ->
                        onChildrenFetched(childrens)
                    }
                }else if (selectedCellModel != null) {
                    val childrens = selectedCellModel.childrens
                    onChildrenFetched(childrens)
                }
            }else{
                // On phones the children are requested again on every expansion with no cache
                // check; a null model or a missing childrenHref means the callback is never
                // called.
                if (selectedCellModel != null && selectedCellModel.childrenHref != null ){
                    fetchStructureViewChildren(selectedCellModel) { childrens ->
                        onChildrenFetched(childrens)
                    }
                }
            }
    }


    fun loadDrawingChildrens(selectedCellModel: BTProductStructureResponse?,
                             onChildrenFetched: (List<BTProductStructureResponse>) -> Unit){
        if (BTApplication.getContext().resources.getBoolean(R.bool.isTablet)) {
            // On tablets the drawings are only fetched once per row
            if (selectedCellModel?.isDrawingChildrenLoaded!!){
                // An empty list tells the caller that nothing new is to be added, because the
                // drawings were already requested for this row.
                onChildrenFetched(arrayListOf<BTProductStructureResponse>())
            }else {
                // The flag is set before the request is sent, so a second expansion while the
                // first request is still in flight also gets the empty list instead of a duplicate
                // request.
                selectedCellModel.isDrawingChildrenLoaded = true
                fetchDrawingChildrens(selectedCellModel) { childrens ->
                    onChildrenFetched(childrens)
                }
            }
        }else if (selectedCellModel != null) {
            // Phones request drawings on every call and never read or set isDrawingChildrenLoaded.
            fetchDrawingChildrens(selectedCellModel) { childrens ->
                onChildrenFetched(childrens)
            }
        }
    }



    private fun fetchStructureViewChildren(
        selectedCellModel: BTProductStructureResponse,
        onChildrenFetched: (List<BTProductStructureResponse>) -> Unit) {

            // The request goes to the row's childrenHref. On success the response items go to the
            // callback; on failure the error is only logged and the callback is never called.
            val call = BTApiManager.getService()
                .getChildrenOfProductStructureItem(selectedCellModel.childrenHref)
            call.enqueue(object : BTCallback<BTProductStructureListResponse>() {
                override fun onSuccess(
                    childrenResponse: BTProductStructureListResponse?,
                    response: Response<*>?) {
                    val childrens = childrenResponse!!.items
                    onChildrenFetched(childrens)
                }

                override fun onFailure(error: RetrofitError?) {
                    Timber.e("Unable to fetch children")
                }
            })
    }

    /**
     * The defaults mean column 0 (Name) reports ASCENDING before any sortData call.
     */
    private var currentSortColumn = 0
    private var isAscending = true

    fun getSortState(columnIndex: Int): SortState {
        // Only the current column reports a direction. Example: after sortData(2) is called twice,
        // column 2 gives DESCENDING and every other column gives NONE.
        return when {
            currentSortColumn == columnIndex && isAscending -> SortState.ASCENDING
            currentSortColumn == columnIndex && !isAscending -> SortState.DESCENDING
            else -> SortState.NONE
        }
    }

    fun sortData(columnIndex: Int) {
        // Clicking the current column flips the direction, and a new column always starts
        // ascending. Example: from (0, ascending), sortData(0) gives (0, descending) and posts
        // "desc"; then sortData(3) gives (3, ascending) and posts "asc".
        if (columnIndex == currentSortColumn) {
            isAscending = !isAscending
        } else {
            currentSortColumn = columnIndex
            isAscending = true
        }

        val sortType = if (isAscending) ASC else DESC

        // The column label, not the index, is the key into sortByDictionary.
        val sortQuery = BTProductStructureSortModel.sortByDictionary[getColumnNameByIndex(columnIndex)]

        val sortModel = BTProductStructureSortModel(sortQuery!!, sortType, getColumnNameByIndex(columnIndex))

        // No rows are reordered here; whatever subscribes to this event performs the sort with the
        // query and direction in sortModel.
        BTApplication.bus.post(BTUpdateProductStructureItemsBySortOrderEvent(sortModel))
    }

    /**
     * Any index outside 0 to 9 maps to an empty label.
     */
    private fun getColumnNameByIndex(index: Int): String {
        return when (index) {
            0 -> NAME
            1 -> DESCRIPTION
            2 -> PART_NUMBER
            3 -> REVISION
            4 -> VENDOR
            5 -> PROJECT
            6 -> PRODUCT_LINE
            7 -> TITLE_1
            8 -> TITLE_2
            9 -> TITLE_3
            else -> ""
        }
    }

    private fun fetchDrawingChildrens(
        selectedCellModel: BTProductStructureResponse,
        onChildrenFetched: (List<BTProductStructureResponse>) -> Unit) {

            // The configuration is formatted by BTUtils, which is told whether workspaceId is
            // non-empty; without a configuration the request gets null.
            val configurationURL = if (selectedCellModel.configuration != null) {
                BTUtils.getConfigurationURLFormatter(
                    selectedCellModel.configuration,
                    !TextUtils.isEmpty(selectedCellModel.workspaceId)
                )
            } else {
                null
            }

            // The raw partNumber field is sent, so it holds a value only if getPartNumber has
            // already cached one on this response.
            val drawingService = BTApiManager.getService().getProductStructureDrawings(
                selectedCellModel.documentId, selectedCellModel.elementId, selectedCellModel.versionId,
                selectedCellModel.workspaceId, selectedCellModel.partNumber, true, 6,
                true, false, true, configurationURL, 2
            )

            drawingService.enqueue(object : BTCallback<BTProductStructureDrawingsResponse>() {
                override fun onSuccess(productStructureResponse: BTProductStructureDrawingsResponse?,
                    response: Response<*>?) {
                        // The items of the drawings response are handed to the caller unchanged.
                        val drawingResponseList = productStructureResponse?.items!!
                        onChildrenFetched(drawingResponseList)
                }

                // On failure this logs and never calls onChildrenFetched; isDrawingChildrenLoaded
                // is cleared so this row's drawings can be requested again.
                override fun onFailure(error: RetrofitError?) {
                    selectedCellModel.isDrawingChildrenLoaded = false
                    Timber.e("Unable to fetch drawing children")
                }
            })

    }

    @JvmOverloads
    fun getProductStructureThumbnailUrl(url: String?, documentId: String? = null): String {
        // A null or empty url yields an empty string.
        var thumbnailUrl = ""
        if (url != null && url.isNotEmpty()) {
            val uri = Uri.parse(url)
            // Only the scheme and host are kept as the base; the path and query are added back
            // separately below.
            val baseUrl = "${uri.scheme}://${uri.host}"
            // If we have a part/assembly thumbnail update the query string with the width and height
            if (!uri.toString().contains("/s/")) {
                thumbnailUrl = Uri.parse(baseUrl + uri.path + "/s/300x170?" + uri.query + "&did=" + documentId).toString()
            } else {
                thumbnailUrl = "$url&did=$documentId"
            }
        }
        return thumbnailUrl
    }

    fun openInfoPanel(response: BTProductStructureResponse) {
        // The global tree model is built synchronously before the request, so the event carries
        // the row state from the moment of the click.
        val model = getGlobalTreeResponse(response)
        val documentId = response.getDocumentId()
        val descriptorService =
            BTApiManager.getService().getDocumentDescriptor(documentId)
        descriptorService.enqueue(object : BTCallback<BTDocumentDescriptorImpl>() {
            override fun onSuccess(updatedDescriptor: BTDocumentDescriptorImpl, response: Response<*>?) {

                // The part icon is sent whatever the element type, together with the type string
                // from the search hit that getGlobalTreeResponse set.
                BTApplication.bus.post(BTOpenInfoPanelForProductStructureView(updatedDescriptor,
                    BTApplication.getContext().getDrawable(R.drawable.ic_part),
                    model,model.currentSearchHit.type))
            }

            override fun onFailure(error: RetrofitError) {
                // On failure nothing is posted, so the info panel does not open and only a debug
                // log records the document id.
                Timber.d("Unable to fetch the document descriptor on opening the info panel: $documentId")
            }
        })
    }

    fun openAddToPublicationDialog(productStructureResponse: BTProductStructureResponse) {
        // Uses the same pattern as openInfoPanel: build the model, fetch the document descriptor,
        // then post the event only on success.
        val globalTreeResponse = getGlobalTreeResponse(productStructureResponse)
        val documentId = productStructureResponse.getDocumentId()

        val descriptorService = BTApiManager.getService().getDocumentDescriptor(documentId)
        descriptorService.enqueue(object : BTCallback<BTDocumentDescriptorImpl>() {
            override fun onSuccess(documentDescriptor: BTDocumentDescriptorImpl, response: Response<*>?) {
                BTApplication.bus.post(BTOpenAddToPublicationDialogEvent(globalTreeResponse, documentDescriptor))
            }

            override fun onFailure(error: RetrofitError) {
                // A failed descriptor request is logged and the dialog is never opened.
                Timber.d("Unable to fetch the document descriptor: $documentId")
            }
        })

    }

    // Wraps the item's document summary with a search hit describing the selected element
    private fun getGlobalTreeResponse(selectedCellModel: BTProductStructureResponse): BTGlobalTreeResponse {
        var typeOfElement = "element"
        var elementType = "part"

        // The model is the row's own documentSummary object, so the name and current search hit
        // set below change it in place on every call.
        val model = selectedCellModel.documentSummary

        // Element type 1 gives ("element", "ASSEMBLY") and 2 gives ("element", "DRAWING"); 0 and
        // every other value give ("part", "part").
        if (selectedCellModel.elementType != 0) {
            when (selectedCellModel.elementType) {
                1 -> elementType = "ASSEMBLY"
                2 -> elementType = "DRAWING"
                else -> {
                    typeOfElement = "part"
                    elementType = "part"
                }
            }
        } else {
            typeOfElement = "part"
            elementType = "part"
        }

        val searchHit = SearchHit()
        searchHit.setDocumentId(selectedCellModel.getDocumentId())
        searchHit.setElementName(selectedCellModel.getName())
        searchHit.setElementId(selectedCellModel.getElementId())
        searchHit.setType(typeOfElement)
        // The state and the version marker are fixed values, so every hit built here reads as a
        // released version, not a workspace.
        searchHit.setState("RELEASED")
        searchHit.setElementType(elementType)
        searchHit.setVersionOrWorkspace("v")
        searchHit.setVersionOrWorkspaceId(selectedCellModel.getVersionId())
        searchHit.setVersionOrWorkspaceName(selectedCellModel.getVersionName())
        // These revision and part number values come from the response's own getters, not from
        // getRevision or getPartNumber of this class.
        searchHit.setRevision(selectedCellModel.getRevision())
        searchHit.setPartNumber(selectedCellModel.getPartNumber())
        searchHit.setIsLatestRev(selectedCellModel.isLatestRevision())
        searchHit.setRevisionObsolete(selectedCellModel.isRevisionObsolete())
        searchHit.setBodyType(selectedCellModel.documentSummary.bodyType)
        // A blank or null element name is replaced by a localized "not found" message instead of
        // being left empty.
        if (selectedCellModel.getName() != "" && selectedCellModel.getName() != null) {
            searchHit.setName(selectedCellModel.getName())
        } else {
            // Assemblies and drawings both use the assembly message; only the "part" element type
            // switches to the part message.
            var showString = R.string.assembly_name_not_found
            if (elementType == "part")
                showString = R.string.part_name_not_found

            searchHit.setName(context_.getString(showString))
        }
        // The document name goes into previousName here and also replaces the model's name below.
        searchHit.setPreviousName(selectedCellModel.getDocumentName())

        model.name = selectedCellModel.getDocumentName()
        model.setCurrentSearchHit(searchHit)

        return model

    }



    fun loadNextPage() {
        // Only posts an event; fetching and appending the next page is left to its subscriber.
        BTApplication.bus.post(BTLoadNextPageOfProductStructureView())
    }

    /**
     * Resource-id counterpart of getImageDrawable with the same mapping, where TYPE_PART and
     * unknown types share ic_part.
     */
    fun getImageByElementType(elementType: Int): Int {
        when (elementType) {
            TYPE_ASSEMBLY -> return R.drawable.element_assembly_300
            TYPE_DRAWING -> return R.drawable.element_drawing_icon
            else -> return R.drawable.ic_part
        }
    }

    /**
     * These codes match response.elementType; the getters above compare against the literals 1 and
     * 2 with the same meaning.
     */
    companion object {
        const val TYPE_PART = 0
        const val TYPE_ASSEMBLY = 1
        const val TYPE_DRAWING = 2
    }

    /**
     * The value getSortState returns for each column: NONE for every column except the current
     * sort column.
     */
    enum class SortState {
        NONE,
        ASCENDING,
        DESCENDING
    }
}

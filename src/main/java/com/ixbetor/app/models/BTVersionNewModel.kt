/*
 * Turns a document's version nodes and release packages into a drawable version graph and keeps
 * the layout state between renders. setAllNodes keeps one object per node id in allNodesMap_, and
 * setVersionGraphModel supplies the node order and the packages. loadVersionReleaseMap sorts those
 * packages by version. renderIfEverythingFetched then links parents, marks the active branch,
 * sizes and positions every row, records lines, arcs, circles and triangles into a
 * VersionGraphImageHolder, and reports success to the load handler. setResources must run before
 * rendering, because the drawing dimensions it reads stay zero until then.
 */
package com.ixbetor.app.models

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.rest.BTCancelContext
import com.ixbetor.app.rest.data.BTDocumentDescriptor
import com.ixbetor.app.rest.data.BTMetadataStateType
import com.ixbetor.app.rest.data.BTPartReleasePackage
import com.ixbetor.app.rest.data.BTVersionInfo
import com.ixbetor.app.utils.BTVersionsUtil
import com.pelratia.app.R
import java.io.Serializable
import kotlin.math.max

class BTVersionNewModel(
    var documentDescriptor_: BTDocumentDescriptor?,
    @Transient
    private var cancelContext_: BTCancelContext?,
    var activeWorkspace_: BTVersionInfo?,
    @Transient
    private var loadHandler_: NewVersionModelLoadHandler
) : Serializable {
    /**
     * Holds the result of the last renderIfEverythingFetched, and is also excluded from
     * serialization.
     */
    @Transient
    private var allBranchesImageHolder_: VersionGraphImageHolder? = null
    /**
     * Recomputed by clearIsActive on every render and set true when any graph node has published
     * FeatureScript.
     */
    var isShowPublishedFeatureScript = false
    private var versionGraphModel_: BTVersionGraphModel? = null
    /**
     * Keyed by version id and read only when choosing node symbols; it stays null unless assigned
     * from outside.
     */
    var obsoletions_: MutableMap<String, MutableList<BTPartReleasePackage>>? = null
    /**
     * Keyed by version id, it collects the obsolete packages found by loadVersionReleaseMap, which
     * dereferences it with !! and so needs it non-null.
     */
    var releaseObsoletions_: MutableMap<String, MutableList<BTReleasePackagesModel>>? = LinkedHashMap()
    /**
     * Keyed by the graph model's node objects. drawWholeGraphImage looks entries up with the
     * allNodesMap_ object for the same id.
     */
    val versionReleaseMap: MutableMap<BTVersionInfo, ArrayList<BTReleasePackagesModel>> = LinkedHashMap()
    private var nextBranchCount_ = 0
    /**
     * The largest column index seen by positionCircles, which sets the image width.
     */
    private var nextIndentLevel_ = 0
    /**
     * Holds the objects that are actually laid out and drawn. Graph model nodes whose id is
     * missing here are skipped in positioning and drawing, and parentObj, active flags and circle
     * points are written onto these entries.
     */
    var allNodesMap_: MutableMap<String, BTVersionInfo> = LinkedHashMap()
    /**
     * Starts from the plain row total in renderIfEverythingFetched, and positionCircles then adds
     * the height of the history rows.
     */
    private var graphViewHeight_ = 0
    /**
     * When non-null and the active workspace is collapsed, one extra history row is reserved and
     * drawn under that workspace.
     */
    var openedHistoryItem: BTVersionHistoryModel? = null
    var versionListCellHeight: Int = 0
    var historyListCellHeight: Int = 0
    var historyCircleRadius: Int = 0
    /**
     * This and the following pixel sizes are zero until setResources is called.
     */
    private var imageColumnWidth_: Int = 0
    private var imageMarginLeft_: Int = 0
    private var imageStrokeWidth_: Int = 0
    private var imageArcOffset_: Int = 0
    private var crossbarOutWidth_: Int = 0
    private var documentRowDividerHeight_: Int = 0
    private var imageCircleRadius_: Int = 0
    private var historyCircleRadius_: Int = 0
    private var isLoading_ = false

    /**
     * Only these three sizes are read at construction, and the remaining drawing sizes wait for
     * setResources.
     */
    init {
        val resources = BTApplication.getContext().resources
        this.versionListCellHeight = resources.getDimensionPixelSize(R.dimen.document_version_workspace_row_height)
        this.historyListCellHeight = resources.getDimensionPixelSize(R.dimen.document_history_row_height_graph)
        this.historyCircleRadius = resources.getDimensionPixelSize(R.dimen.image_history_ciricle_radius)
    }

    /**
     * Reads the drawing dimensions in pixels, so it must run before renderIfEverythingFetched or
     * every offset and radius computes as zero.
     */
    fun setResources() {
        val resources = BTApplication.getContext().resources
        this.imageColumnWidth_ = resources.getDimensionPixelSize(R.dimen.image_column_width)
        this.imageMarginLeft_ = resources.getDimensionPixelSize(R.dimen.image_margin_left)
        this.imageStrokeWidth_ = resources.getDimensionPixelSize(R.dimen.image_stroke_width)
        this.imageArcOffset_ = resources.getDimensionPixelSize(R.dimen.image_arc_offset)
        this.imageCircleRadius_ = resources.getDimensionPixelSize(R.dimen.image_circle_radius)
        this.historyCircleRadius_ = resources.getDimensionPixelSize(R.dimen.image_history_ciricle_radius)
        this.crossbarOutWidth_ = resources.getDimensionPixelSize(R.dimen.image_crossbar_out_width)
        this.documentRowDividerHeight_ = resources.getDimensionPixelSize(R.dimen.document_row_divider_height)
    }

    val obsoletionsMap: Map<String, List<BTPartReleasePackage>>?
        get() = obsoletions_
    /**
     * Returns the same map as releaseObsoletions_, not a copy.
     */
    val releaaseObsoletionsMap: Map<String, MutableList<BTReleasePackagesModel>>?
        get() = releaseObsoletions_

    fun getVersionGraphModel(): BTVersionGraphModel? {
        return versionGraphModel_
    }

    fun setVersionGraphModel(versionGraphModel: BTVersionGraphModel) {
        versionGraphModel_ = versionGraphModel
    }

    var nextBranchCount: Int
        get() = nextBranchCount_
        set(nextBranchCount) {
            nextBranchCount_ = nextBranchCount
        }

    /**
     * Replaces the constructor values only, leaving the node maps and the last image untouched.
     */
    fun setData(
        documentDescriptor: BTDocumentDescriptor?, 
        cancelContext: BTCancelContext?, 
        activeWorkspace: BTVersionInfo?,
        loadHandler: NewVersionModelLoadHandler
    ) {
        documentDescriptor_ = documentDescriptor
        cancelContext_ = cancelContext
        activeWorkspace_ = activeWorkspace
        loadHandler_ = loadHandler
    }

    /**
     * Matches each package to nodes by versionId in a nested loop over nodes and packages. With
     * package p1 (not obsolete) and p2 (obsolete) both on node A, the result is
     * versionReleaseMap[A] = [p1] and releaseObsoletions_["A"] = [p2]. It returns without changes
     * when either list is null.
     */
    fun loadVersionReleaseMap() {
        if (versionGraphModel_?.nodes == null || versionGraphModel_?.releasePackages == null) return
        for (node in getVersionGraphModel()!!.nodes!!) {
            for (pkg in getVersionGraphModel()!!.releasePackages!!) {
                if (TextUtils.equals(pkg.versionId, node.id)) {
                    // A null isObsoletion counts as not obsolete.
                    if (pkg.isObsoletion == true) {
                        if(!releaseObsoletions_!!.containsKey(pkg.versionId))
                            pkg.versionId?.let { releaseObsoletions_!!.put(it, mutableListOf(pkg)) }
                        else
                            releaseObsoletions_!!.get(pkg.versionId)?.add(pkg)
                    } else {
                        // The first non-obsolete package for a node creates its list and flags the
                        // node as having a release state.
                        if (versionReleaseMap[node] == null) {
                            versionReleaseMap[node] = java.util.ArrayList()
                            node.setisReleaseStateAvailable(true)
                        }
                        versionReleaseMap[node]?.add(pkg)
                    }
                }
            }
        }
    }

    /**
     * Renders only when the graph model has nodes. The base height has to be set before
     * positionCircles adds history rows to it, and circle positions must exist before drawing,
     * because lines join the child's and the parent's circle points.
     */
    fun renderIfEverythingFetched() {
        if (!(versionGraphModel_?.nodes != null )) return
            assignParents()
            assignActive()
            // For example, 5 nodes with 48 px rows and a 1 px divider give 5 * 49 = 245 px before
            // any history rows.
            graphViewHeight_ =
                (versionListCellHeight + documentRowDividerHeight_) * getVersionGraphModel()!!.nodes!!.size
            positionCircles()
            allBranchesImageHolder_ = drawWholeGraphImage()
            loadHandler_.versionLoadSucceeded()
    }

    /**
     * Clears every active flag first, so only the current active workspace's chain stays active
     * after each render.
     */
    private fun assignActive() {
        clearIsActive()
        for (node in versionGraphModel_!!.nodes!!) {
            // If this is  a workspace and it is an active workspace, then set that node
            // as active, which will also make all its ancestors active.
            if (isActiveWorkspace(node) && node.isWorkspace) {
                 // The node must be a workspace and its id must equal the handler's
                 // activeWorkspaceId.
                 allNodesMap_[node.id]?.setActiveForSelfAndAncestors()
            }
        }
    }

    /**
     * Resets isActive on the allNodesMap_ entries and recomputes isShowPublishedFeatureScript from
     * the graph nodes.
     */
    private fun clearIsActive() {
        isShowPublishedFeatureScript = false
        for (node in versionGraphModel_!!.nodes!!) {
            allNodesMap_[node.id]?.setIsActive(false)
            if(node.isHasPublishedFs)
                isShowPublishedFeatureScript = true
        }
    }

    private fun createDictionaries(): Map<String, BTVersionInfo> {
        val versionInfoMap = HashMap<String, BTVersionInfo>()

        for (node in versionGraphModel_!!.nodes!!) {
            versionInfoMap[node.id] = node
        }
        return versionInfoMap
    }

    /**
     * Sets parentObj to the allNodesMap_ entry for the parent id. If the parent id is missing from
     * the map, the node keeps whatever parentObj it already had.
     */
    private fun assignParents() {
        versionGraphModel_?.nodes?.forEach { node ->
            val parent: String? = node.parent
            if (parent != null) {
                allNodesMap_.get(parent)
                    ?.let { allNodesMap_.get(node.id)?.parentObj = it } //here set Parent Obj, next step rendering parent obj
            }
        }
    }

    /**
     * Lays out rows top to bottom in graph model order, starting at half a row height. The x
     * position is column * width + width / 2 + margin. With column 2, width 20 and margin 10, that
     * is 40 + 10 + 10 = 60.
     */
    private fun positionCircles() {
        nextIndentLevel_ = 0
        var currentY = (versionListCellHeight / 2).toFloat()
        for (node in versionGraphModel_!!.nodes!!) {
            if(!allNodesMap_.containsKey(node.id)){
                continue
            }
            val circlePointX = allNodesMap_[node.id]!!.x * imageColumnWidth_ + imageColumnWidth_ / 2 + imageMarginLeft_
            allNodesMap_[node.id]!!.circlePointX = (circlePointX)
            allNodesMap_[node.id]!!.circlePointY = (currentY)
            // Each version row advances y by one row height plus a divider.
            currentY = (currentY + versionListCellHeight + documentRowDividerHeight_)

            // An expanded node with 3 history rows (32 px each, 1 px divider) moves the next node
            // down by 3 * 32 + 3 * 1 = 99. The image height grows by 3 * 33 = 99.
            if (allNodesMap_[node.id]!!.isExpanded_ && allNodesMap_[node.id]!!.history != null && allNodesMap_[node.id]!!.history.size > 0) {
                currentY = (currentY + (((allNodesMap_[node.id]!!.history.size * historyListCellHeight) +
                        (allNodesMap_[node.id]!!.history.size * documentRowDividerHeight_ )
                        )).toFloat())
                graphViewHeight_ = (graphViewHeight_ + ((allNodesMap_[node.id]!!.history.size * (historyListCellHeight + documentRowDividerHeight_))))
            }else if(!allNodesMap_[node.id]!!.isExpanded_ && openedHistoryItem != null && isActiveWorkspace(allNodesMap_[node.id]!!)){
                // If the opened version is the active workspace but not expanded, leave room for its opened history row
                currentY = (currentY + historyListCellHeight + documentRowDividerHeight_)
                graphViewHeight_ = (graphViewHeight_ + (historyListCellHeight + documentRowDividerHeight_))
            }

            // Records the widest column so that drawWholeGraphImage can size the image.
            nextIndentLevel_ = max(allNodesMap_[node.id]!!.x.toInt(), nextIndentLevel_)
        }
    }

    /**
     * Adds every connector and history circle in a first pass and every node symbol in a second,
     * so symbols are added after all lines. The width is 2 * margin + column width * max column +
     * radius. With margin 10, width 20, max column 3 and radius 6, that gives 20 + 60 + 6 = 86.
     */
    private fun drawWholeGraphImage(): VersionGraphImageHolder {
        val imageWidth = (imageMarginLeft_ * 2
                + imageColumnWidth_ * nextIndentLevel_) + imageCircleRadius_
        val vgih = VersionGraphImageHolder(imageWidth, graphViewHeight_, crossbarOutWidth_)

        // First pass: published marks, branch lines and history circles
        for (node in getVersionGraphModel()!!.nodes!!) {
            if(!allNodesMap_.containsKey(node.id)){
                continue
            }
            val viewModel = allNodesMap_[node.id]!!
            val defaultColor = BTVersionsUtil.getColorForIndentLevel(viewModel.colorIndex)
            // The published FeatureScript mark is a fixed 60 x 60 image centred on the node.
            if (viewModel.isHasPublishedFs) {
                val mark = vgih.createImage()
                mark.setStrokeWidth(imageStrokeWidth_)
                mark.setCenterX(viewModel.circlePointX)
                mark.setCenterY(viewModel.circlePointY)
                mark.setImageId(R.drawable.published_featurescript_overlay_png)
                mark.setResizedWidth(60)
                mark.setResizedHeight(60)
                mark.setColor(defaultColor)
                vgih.addImageElement(mark)
            }
            // Connectors and history circles of active nodes use double the stroke width.
            val strokeWidth = if (viewModel.isActive) imageStrokeWidth_ * 2 else imageStrokeWidth_
            val parentModel = viewModel.parentObj
            if (parentModel != null) {
                // Nodes in the parent's column get one straight segment to the parent's circle.
                if (viewModel.x == parentModel.x) {

                    vgih.createLine().setStartX(viewModel.circlePointX)
                        .setStartY(viewModel.circlePointY)
                        .setEndX(parentModel.circlePointX)
                        .setEndY(parentModel.circlePointY)
                        .setStrokeWidth(strokeWidth)
                        .setColor(defaultColor).let { vgih.addImageElement(it) }
                } else {
                    // For a different column, a straight segment ends one row height above the
                    // parent's centre, then a cubic curve runs to the parent. Both control points
                    // sit imageArcOffset_ above the parent. With parent y 120, row 48 and offset
                    // 20, the segment ends at y 72 and the controls are at y 100.
                    val intermediatePoint = PointF(
                        viewModel.circlePointX,
                        parentModel.circlePointY - versionListCellHeight
                    )
                    // Draw the line from this indent's x point to its parents x point.
                    vgih.createLine().setStartX(viewModel.circlePointX)
                        .setStartY(viewModel.circlePointY)
                        .setEndX(intermediatePoint.x)
                        .setEndY(intermediatePoint.y)
                        .setStrokeWidth(strokeWidth)
                        .setColor(defaultColor).apply { vgih.addImageElement(this) }

                    vgih.createArc().setStartX(intermediatePoint.x)
                        .setStartY(intermediatePoint.y)
                        .setEndX(parentModel.circlePointX)
                        .setEndY(parentModel.circlePointY)
                        .setControlPoint1X(viewModel.circlePointX)
                        .setControlPoint1Y(parentModel.circlePointY - imageArcOffset_)
                        .setControlPoint2X(parentModel.circlePointX)
                        .setControlPoint2Y(parentModel.circlePointY - imageArcOffset_)
                        .setStrokeWidth(strokeWidth)
                        .setColor(defaultColor).apply { vgih.addImageElement(this) }
                }
            }
                // History circles are drawn for every node, with or without a parentObj.
                if (viewModel.isExpanded_ && viewModel.history != null) {
                    // The first history circle sits in the middle of the first history row. With y
                    // 24, row 48, divider 1 and history row 32, it is 24 + 24 + 1 + 16 = 65; the
                    // halves use integer division.
                    var historyCircleY = viewModel.circlePointY + versionListCellHeight / 2 + documentRowDividerHeight_ + historyListCellHeight / 2
                    for (historyNode in viewModel.history) {
                        vgih.createCircle()
                            .setCenterX(viewModel.circlePointX)
                            .setCenterY(historyCircleY)
                            .setRadius(historyCircleRadius.toFloat())
                            .setFill(true)
                            .setDrawCrossbar(false)
                            .setStrokeWidth(strokeWidth)
                            .setColor(defaultColor)
                            .apply { vgih.addImageElement(this) }
                        // this is just blank to make a white circle the same size as the colored cirlce
                        // so as to make it appear that a gap exists between the different circles when they
                        // intersect with the graph
                        vgih.createCircle()
                            .setCenterX(viewModel.circlePointX)
                            .setCenterY(historyCircleY)
                            .setRadius(historyCircleRadius.toFloat())
                            .setFill(false)
                            .setDrawCrossbar(false)
                            .setStrokeWidth(strokeWidth)
                            .setColor(Color.WHITE)
                            .apply { vgih.addImageElement(this) }
                        // Steps one history row plus a divider, matching the height that
                        // positionCircles reserved.
                        historyCircleY += historyListCellHeight + this.documentRowDividerHeight_
                    }
                }else if (isActiveWorkspace(viewModel) && !viewModel.isExpanded_ && openedHistoryItem != null){
                    // If the opened version is the active workspace but not expanded, draw its opened history item
                    val historyCircleY = viewModel.circlePointY + versionListCellHeight / 2 + documentRowDividerHeight_ + historyListCellHeight / 2
                    // Uses the same y as the first expanded history row, drawing only the single
                    // reserved row.
                    vgih.createCircle()
                        .setCenterX(viewModel.circlePointX)
                        .setCenterY(historyCircleY)
                        .setRadius(historyCircleRadius.toFloat())
                        .setFill(true)
                        .setDrawCrossbar(false)
                        .setStrokeWidth(strokeWidth)
                        .setColor(defaultColor)
                        .apply { vgih.addImageElement(this) }
                    // this is just blank to make a white circle the same size as the colored cirlce
                    // so as to make it appear that a gap exists between the different circles when they
                    // intersect with the graph
                    vgih.createCircle()
                        .setCenterX(viewModel.circlePointX)
                        .setCenterY(historyCircleY)
                        .setRadius(historyCircleRadius.toFloat())
                        .setFill(false)
                        .setDrawCrossbar(false)
                        .setStrokeWidth(strokeWidth)
                        .setColor(Color.WHITE)
                        .apply { vgih.addImageElement(this) }
                }
        }

        // Second pass: node symbols
        for (node in getVersionGraphModel()!!.nodes!!) {
            if(!allNodesMap_.containsKey(node.id)){
                continue
            }
            val viewModel = allNodesMap_[node.id]!!
            // Symbols always use the base stroke, even on active nodes.
            val strokeWidth = imageStrokeWidth_
            val defaultColor = BTVersionsUtil.getColorForIndentLevel(viewModel.colorIndex)
            // Each workspace gets a filled white circle and then a coloured outline of the same
            // radius on top.
            if (viewModel.isWorkspace) {
                // All workspaces are drawn as white circles with a colored circle around them.
                vgih.createCircle()
                    .setCenterX(viewModel.circlePointX)
                    .setCenterY(viewModel.circlePointY)
                    .setRadius(imageCircleRadius_.toFloat())
                    .setFill(true)
                    .setDrawCrossbar(false)
                    .setStrokeWidth(strokeWidth)
                    .setColor(Color.WHITE)
                    .apply { vgih.addImageElement(this) }

                vgih.createCircle()
                    .setCenterX(viewModel.circlePointX)
                    .setCenterY(viewModel.circlePointY)
                    .setRadius(imageCircleRadius_.toFloat())
                    .setFill(false)
                    .setDrawCrossbar(false)
                    .setStrokeWidth(strokeWidth)
                    .setColor(defaultColor)
                    .apply { vgih.addImageElement(this) }
            } else {
                // Among non-workspace nodes, the crossbar is drawn only on plain circles of nodes
                // with no parentObj.
                val drawCrossbar = viewModel.parentObj == null

                // Versions with release packages are drawn as triangles; obsolete ones get the right circle.
                var displayAsCircle: Boolean
                // A triangle is used only when the node has at least one non-obsolete release
                // package.
                if (versionReleaseMap[viewModel] != null && versionReleaseMap[viewModel]!!.size > 0) {
                    val tri = vgih.createTriangle()
                    val obsoletions = obsoletions_
                    val releaseObsoletions = releaseObsoletions_
                    // Since && binds tighter than ||, the right circle is shown if obsoletions_
                    // has the id, or if releaseObsoletions_ has it and its first package's
                    // metadataState equals "OBSOLETE".
                    displayAsCircle = obsoletions != null && obsoletions.containsKey(viewModel.id)
                                || releaseObsoletions != null && releaseObsoletions.containsKey(viewModel.id) &&
                                TextUtils.equals( releaseObsoletions[viewModel.id]?.get(0)?.workflow?.metadataState, "OBSOLETE")
                    if (displayAsCircle) {
                        tri.setCenterX(viewModel.circlePointX)
                            .setCenterY(viewModel.circlePointY).setRadius(imageCircleRadius_.toFloat()).setFill(true)
                            .setDrawRightCircle(true).setStrokeWidth(strokeWidth)
                            .setColor(defaultColor)
                    }
                    else {
                        // The triangle is filled when the node's first release package is in the
                        // RELEASED state.
                        tri.setCenterX(viewModel.circlePointX)
                            .setCenterY(viewModel.circlePointY).setRadius(
                                imageCircleRadius_.toFloat()
                            )
                            .setFill(
                                (BTMetadataStateType.fromName(versionReleaseMap[viewModel]!![0].workflow?.metadataState) ==
                                        BTMetadataStateType.RELEASED)
                            )
                            .setDrawRightCircle(false).setStrokeWidth(strokeWidth)
                            .setColor(defaultColor)
                    }
                    vgih.addImageElement(tri)
                } else {
                    vgih.createCircle()
                        .setCenterX(viewModel.circlePointX)
                        .setCenterY(viewModel.circlePointY)
                        .setRadius(imageCircleRadius_.toFloat())
                        .setFill(true)
                        .setDrawCrossbar(drawCrossbar)
                        .setStrokeWidth(strokeWidth)
                        .setColor(defaultColor)
                        .apply { vgih.addImageElement(this) }
                }
            }
        }
        return vgih
    }

    /**
     * Compares ids with TextUtils.equals against the handler's current activeWorkspaceId, read
     * fresh on every call.
     */
    fun isActiveWorkspace(version: BTVersionInfo): Boolean {
        return TextUtils.equals(loadHandler_.activeWorkspaceId, version.id)
    }

    val allBranchesImageHolder: VersionGraphImageHolder?
        get() = allBranchesImageHolder_

    /**
     * Includes the extra history rows added by positionCircles.
     */
    val graphViewHeight: Int
        get() = graphViewHeight_

    fun getIsLoadingStatus(): Boolean {
        return isLoading_
    }

    fun setIsLoadingStatus(isLoading: Boolean) {
        isLoading_ = isLoading
    }

    /**
     * Of the load callbacks, only versionLoadSucceeded is called here, at the end of
     * renderIfEverythingFetched.
     */
    interface NewVersionModelLoadHandler {
        val activeWorkspaceId: String
        fun versionLoadStarted()
        fun versionLoadSucceeded()
        fun versionLoadFailed(errorMessage: String)
    }

    /**
     * New ids are inserted as given. Known ids keep their existing object and receive the new
     * field values, so parentObj, circle points, expansion and history on that object survive a
     * reload.
     */
    fun setAllNodes(nodeList: List<BTVersionInfo>) {
        for (node in nodeList) {
            if(allNodesMap_.containsKey(node.id))
            updateNode(node)
            else {
                allNodesMap_[node.id] = node
            }
        }
    }
    /**
     * Copies only the listed fields onto the stored object, and does nothing if the id is not in
     * allNodesMap_.
     */
    fun updateNode(node: BTVersionInfo) {
        allNodesMap_[node.id]?.x = (node.x)
        allNodesMap_[node.id]?.y = (node.y)
        allNodesMap_[node.id]?.name = (node.name)
        allNodesMap_[node.id]?.setModifiedAt(node.date)
        allNodesMap_[node.id]?.lastModifier = (node.lastModifier)
        allNodesMap_[node.id]?.isHasPublishedFs = (node.isHasPublishedFs)
        allNodesMap_[node.id]?.colorIndex = (node.colorIndex)
        allNodesMap_[node.id]?.parent = (node.parent)
        allNodesMap_[node.id]?.branchTipId = (node.branchTipId)
        allNodesMap_[node.id]?.microversion = (node.microversion)
    }
}

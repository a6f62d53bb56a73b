/*
 * Carries a version graph: version nodes, merge lines, release packages, a map from user id to
 * UserSummary and a graph version number. Every field is a nullable var, filled one by one after
 * the no-arg constructor or all at once by the secondary one.
 */
package com.ixbetor.app.models

import com.ixbetor.app.rest.data.BTVersionInfo

import java.io.Serializable

class BTVersionGraphModel() : Serializable {

    var nodes: ArrayList<BTVersionInfo>? = null
    var mergeLines: ArrayList<String>? = null
    var releasePackages: ArrayList<BTReleasePackagesModel>? = null
    var userIdToUser: HashMap<String, UserSummary>? = null
    var versionGraphVersion: Int? = null

    /**
     * Parameters put mergeLines before nodes, unlike the field order.
     */
    constructor(mergeLines: ArrayList<String>?,
                nodes: ArrayList<BTVersionInfo>?,
                releasePackages: ArrayList<BTReleasePackagesModel>?,
                userIdToUser: HashMap<String, UserSummary>?,
                versionGraphVersion: Int?) : this() {
        this.nodes = nodes
        this.mergeLines = mergeLines
        this.releasePackages = releasePackages
        this.userIdToUser = userIdToUser
        this.versionGraphVersion = versionGraphVersion
    }
}

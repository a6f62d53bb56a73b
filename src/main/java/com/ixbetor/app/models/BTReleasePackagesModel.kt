/*
 * Describes a release package as a data class whose fields are all nullable and default to null,
 * so an instance can be built from any subset of named fields. It extends BTBaseInfo and is
 * Serializable, which lets it sit inside the Serializable BTVersionGraphModel.
 */
package com.ixbetor.app.models

import com.ixbetor.app.models.edu.BTWorkflow
import com.ixbetor.app.rest.data.BTBaseInfo
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo
import com.ixbetor.app.rest.data.UserReference
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class BTReleasePackagesModel(val changeOrderId: String? = null,
                             val companyId: String? = null,
                             val createdBy: UserReference? = null,
                             val description: String? = null,
                             val documentId: String? = null,
                             val href: String? = null,
                             val independentCADRevisions: Boolean? = null,
                             @get:JsonProperty("isObsoletion")
                             var isObsoletion: Boolean? = null,
                             val linkedVersionIds: List<String>? = null,
                             val modifiedBy: UserReference? = null,
                             val originalWorkspaceId: String? = null,
                             val properties: List<BTMetadataPropertyInfo>? = null,
                             val retainedAsDraft: Boolean? = null,
                             val revisionRuleId: String? = null,
                             val versionId: String? = null,
                             val workflow: BTWorkflow? = null,
                             val workflowId: String? = null,
                             val workspaceId: String? = null) : BTBaseInfo(), Serializable

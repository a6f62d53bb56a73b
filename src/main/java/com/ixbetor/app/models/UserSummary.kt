/*
 * Holds a user's summary as nullable, mutable properties that Gson can fill from JSON and that
 * Java serialization can write out.
 */
package com.ixbetor.app.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter defaults to null, so an empty instance can be built; only the support flag has
 * an explicit JSON key and is exposed as a plain Java field.
 */
data class UserSummary constructor(var jsonType: String? = null,
                                   var state: Int? = null,
                                   @JvmField
                                   @SerializedName("isOnshapeSupport")
                                   var isOnshapeSupport: Boolean? = null,
                                   var image: String? = null,
                                   var name: String? = null,
                                   var id: String? = null,
                                   var href: String? = null) : Serializable

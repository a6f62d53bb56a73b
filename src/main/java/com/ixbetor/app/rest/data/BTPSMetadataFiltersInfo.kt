/*
 * Pairs an id with a list of string values and is marked Serializable for Java serialization.
 */
package com.ixbetor.app.rest.data

import java.io.Serializable

class BTPSMetadataFiltersInfo(var id: String, var values: List<String>) : Serializable

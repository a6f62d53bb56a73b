package com.ixbetor.app.fragments.docinfopanel

import com.ixbetor.app.utils.BTUtils
import com.ixbetor.serialize.assembly.BTExplodeLineStartPoint
import com.ixbetor.serialize.assembly.BTExplosion
import com.ixbetor.serialize.assembly.BTExplosionStepFeatureComputedData
import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList
import com.ixbetor.serialize.bsedit.BTMParameter
import com.ixbetor.serialize.bsedit.gen.GBTMParameter
import com.ixbetor.serialize.bsedit.gen.GBTMParameterConfigured

/**
 * When we receive the computed data about the explode line entities, it only contains the
 * query ids. This class creates a mapping of query ids -> occurrence paths from the explode
 * line entities parameters and then fills in the occurrence path information on the computed
 * data.
 */
class BTExplodeLineQueryOccurrenceResolver(explode : BTExplosion, currentConfig: List<GBTMParameter> = listOf()) {
    /**
     * A hash map between the query id for every item that is in an explode line entities parameter
     * and the occurrence path that it is supposed to belong to.
     */
    var explodeLineQueryIdToOccurrencePath = hashMapOf<String, String>()

    init {
        for (explodeStep in explode.explodeSteps) {
            // Only the first parameter with this id in each step is read; steps without it add
            // nothing to the map.
            val vectorOrPart = explodeStep.parameters.firstOrNull {
                it.parameterId == "explodeLineEntities"
            }

            if (vectorOrPart != null) {
                var parameter = vectorOrPart
                // Explode line entities parameter may be configurable so the selected entities
                // may be in the values list instead of directly on the parameter.
                if (vectorOrPart is GBTMParameterConfigured) {
                    // The first configured value that matches any entry of currentConfig wins. If
                    // none matches, parameter stays the configured one itself.
                    loop@ for (value in vectorOrPart.values) {
                        for (conf in currentConfig) {
                            if (BTUtils.doesParameterValueMatch(conf as BTMParameter, value)) {
                                parameter = value.value
                                break@loop
                            }
                        }
                    }
                }
                // Any other parameter type leaves this step out of the map.
                if (parameter is BTMParameterQueryWithOccurrenceList) {
                    for (query in parameter.queries) {
                        val queryId: String? = query.nodeId
                        val path: List<String>? = query.path
                        // Queries missing a node id or a path are skipped, so their ids stay
                        // unmapped.
                        if (queryId != null && path != null) {
                            val occurrencePath = pathArrayToStringWithSeparator(path);
                            // A query id seen in a later step overwrites the path stored by an
                            // earlier one.
                            explodeLineQueryIdToOccurrencePath[queryId] = occurrencePath;
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills in the occurrence path information for all of the chain segments in the computed data.
     */
    fun resolveExplodeLineOccurrences(computedData: BTExplosionStepFeatureComputedData) {
        // With no explode line data or no start points, the computed data is left unchanged.
        val startPoints: List<BTExplodeLineStartPoint>? = computedData.explodeLineData?.startPoints
        if (startPoints != null) {
            for (startPoint in startPoints) {
                resolveOccurrence(startPoint)
            }
        }
    }

    fun resolveOccurrence(startPoint: BTExplodeLineStartPoint) {
        val occurrencePath = getOccurrencePath(startPoint)
        startPoint.occurrencePath = occurrencePath
    }

    /**
     * If the passed in chain segment has a query id for its start point, it will use the mapping
     * between the query ids and occurrence paths to fill in the occurrence path. Otherwise,
     * it will just returned the computed occurrence path from the server on the provided start point.
     */
    fun getOccurrencePath(startPoint: BTExplodeLineStartPoint) : String{
        var occurrencePath = ""
        val startPointQueryId = startPoint.queryId
        // An empty query id is treated like a missing one and keeps the server's path. A query id
        // that is not in the map yields "".
        if (startPointQueryId != null && !startPointQueryId.isEmpty()) {
            // We had a query id on the chain segment and need to map it
            if (explodeLineQueryIdToOccurrencePath.containsKey(startPointQueryId) && explodeLineQueryIdToOccurrencePath[startPointQueryId] != null) {
                occurrencePath = explodeLineQueryIdToOccurrencePath[startPointQueryId]!!
            }
        }
        else
        {
            occurrencePath = startPoint.occurrencePath
        }
        return occurrencePath
    }

    /**
     * Joins ids with "." (for example ["a", "b", "c"] gives "a.b.c"). An empty list gives "".
     */
    private fun pathArrayToStringWithSeparator(pathArray: List<String>): String {
        val pathStringBuilder = StringBuilder("")

        for ((index, id) in pathArray.withIndex()) {
            if(index > 0) {
                pathStringBuilder.append(".")
            }
            pathStringBuilder.append(
                id
            )
        }
        return pathStringBuilder.toString()
    }
}

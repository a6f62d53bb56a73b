/*
 * Pairs an updated query list parameter model with a set of individual queries to add, both passed
 * in at construction and returned by reference from the getters.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;

import java.util.HashSet;

/**
 * Event for sending back the updated query list parameter and new items to add
 */
public class QueryListItemAddedEvent {

    private BTQueryListParameterModel parameter_;
    /**
     * Being a HashSet, queries that are equal by equals and hashCode appear only once.
     */
    private HashSet<BTMIndividualQueryBase> queriesToAdd_;

    public QueryListItemAddedEvent(BTQueryListParameterModel parameter, HashSet<BTMIndividualQueryBase> queriesToAdd) {
        parameter_ = parameter;
        queriesToAdd_ = queriesToAdd;
    }

    public BTQueryListParameterModel getParameter() {
        return parameter_;
    }

    public HashSet<BTMIndividualQueryBase> getQueriesToAdd() {
        return queriesToAdd_;
    }

}

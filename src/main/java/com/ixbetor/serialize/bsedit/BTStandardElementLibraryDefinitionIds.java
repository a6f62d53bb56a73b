/*
 * Collects, once at class initialization, the values of the String constants declared in
 * GBTStandardElementLibraryDefinitionIds into a read-only list, and answers membership queries
 * against that list.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTStandardElementLibraryDefinitionIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTStandardElementLibraryDefinitionIds extends GBTStandardElementLibraryDefinitionIds {

    /**
     * Returns true if contains id.
     *
     * @param id the id
     * @return if this StandardElementLibraryDefinitionIds has a constant with this id
     */
    public static boolean contains(String id) {
        // ALL_STANDARD_IDS is filled by the static block when the class initializes, so it is
        // ready before any call here runs.
        return ALL_STANDARD_IDS.contains(id);
    }

    /**
     * All standard ids
     */
    public static final List<String> ALL_STANDARD_IDS;
    static {
        List<String> standardIDs = new ArrayList<>();
        // getDeclaredFields reads only fields declared directly in the parent class, not this
        // subclass's ALL_STANDARD_IDS or inherited ones.
        for (java.lang.reflect.Field field : GBTStandardElementLibraryDefinitionIds.class.getDeclaredFields()) {
            // The mask test needs public, static and final all set; a field missing any one, or of
            // another type, is skipped.
            if ((field.getModifiers() & (java.lang.reflect.Modifier.STATIC | java.lang.reflect.Modifier.FINAL | java.lang.reflect.Modifier.PUBLIC))
                    == (java.lang.reflect.Modifier.STATIC | java.lang.reflect.Modifier.FINAL | java.lang.reflect.Modifier.PUBLIC) &&
                    field.getType().equals(String.class)) {
                try {
                    // Passing null to get works because only static fields reach this point.
                    standardIDs.add((String)field.get(null));
                } catch (IllegalArgumentException | IllegalAccessException ignored) {}
            }
        }
        // Wrapping makes the public list read-only, so callers cannot add or remove ids.
        ALL_STANDARD_IDS = Collections.unmodifiableList(standardIDs);
    }
}

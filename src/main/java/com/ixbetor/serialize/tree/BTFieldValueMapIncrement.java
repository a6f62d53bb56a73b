package com.ixbetor.serialize.tree;

import com.ixbetor.serialize.tree.gen.GBTFieldValueMapIncrement;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collection;
import java.util.Map;

/**
 * Holds a diff for a string to field value map
 */
public final class BTFieldValueMapIncrement extends GBTFieldValueMapIncrement {

    /**
     * Every key maps to the same valueToChangeTo instance. Duplicate strings collapse to one
     * entry, and an empty collection gives no changes.
     */
    public static BTFieldValueMapIncrement makeChanges(final Collection<String> stringsToChange, final BTFieldValue valueToChangeTo) {
        final BTFieldValueMapIncrement changes = new BTFieldValueMapIncrement();

        for (final String stringToChange : stringsToChange) {
            changes.getChanges().put(stringToChange, valueToChangeTo);
        }

        return changes;
    }

    public static BTFieldValueMapIncrement makeChange(final String oldString, final BTFieldValue valueToChangeTo) {
        final BTFieldValueMapIncrement changes = new BTFieldValueMapIncrement();
        changes.getChanges().put(oldString, valueToChangeTo);
        return changes;
    }

    /**
     * Creates a {@link BTFieldValueMapIncrement} from a difference of two maps of strings to objects.
     * Removed entries are set to an empty {@link BTFieldValueObject}.
     */
    public static <T extends BTSerializableMessage> BTFieldValueMapIncrement mapDiff(final Map<String, T> oldMap,
                                                                                     final Map<String, T> newMap) {
        return mapDiff(oldMap, newMap, false);
    }

    /**
     * Creates a {@link BTFieldValueMapIncrement} from a difference of two maps of strings to objects.
     * <p>
     * For example, let's take two maps of strings to message objects:
     * <p>
     * Map1 = {"a" : new Message1, "b" : new Message2}
     * Map2 = {"a" : new Message3, "c" : new Message4}
     * <p>
     * this function creates a {@link BTFieldValueMapIncrement} with the following entries
     * {"a": Message3, "b": removed, "c": Message4}
     * <p>
     * A removed entry is set to an empty {@link BTFieldValueObject}, or to {@code null} if setNullToRemove is true.
     *
     * @param <T>         The type of objects in the maps which we want to diff.
     * @param from        The first Map of reference objects we are comparing
     * @param to          The second Map of reference objects we are comparing
     * @param setNullToRemove - If false, don't set any value to null if there is a value deleted from the map
     * @return Returns a mapIncrement object describing the difference between the given maps.
     */
    public static <T extends BTSerializableMessage> BTFieldValueMapIncrement mapDiff(final Map<String, T> from,
                                                                                     final Map<String, T> to,
                                                                                     final boolean setNullToRemove) {
        // Values are compared with deepEquals. Added or changed values are cloned, so later edits
        // to objects in the map do not alter the increment.
        class ObjectMapDiffUtil implements MapDiffUtil<T> {
            @Override
            public boolean checkEquality(T value1, T value2) {
                // value1 comes from the new map. A null value there throws NullPointerException.
                return value1.deepEquals(value2);
            }

            @Override
            public BTFieldValue createFieldValueObject(T value) {
                return new BTFieldValueObject(value.clone());
            }
        }
        return mapDiffGeneric(from, to, setNullToRemove, new ObjectMapDiffUtil());
    }

    /**
     * Creates a {@link BTFieldValueMapIncrement} from a difference of two maps of strings to booleans.
     *
     * @param setGhostIfRemoved - If true set value to null if there is a value deleted from the map
     */
    public static BTFieldValueMapIncrement booleanMapDiff(final Map<String, Boolean> from,
                                                          final Map<String, Boolean> to,
                                                          final boolean setGhostIfRemoved) {
        class BooleanMapDiffUtil implements MapDiffUtil<Boolean> {
            @Override
            public boolean checkEquality(Boolean value1, Boolean value2) {
                // value1 comes from the new map. A null value there throws NullPointerException.
                return value1.equals(value2);
            }

            @Override
            public BTFieldValue createFieldValueObject(Boolean value) {
                return new BTFieldValueBoolean(value);
            }
        }
        // Removed keys get null or an empty BTFieldValueObject, never a BTFieldValueBoolean.
        return mapDiffGeneric(from, to, setGhostIfRemoved, new BooleanMapDiffUtil());
    }

    /**
     * Creates a {@link BTFieldValueMapIncrement} from a difference of two maps of strings to values.
     *
     * @param setGhostIfRemoved - If true set value to null if there is a value deleted from the map
     */
    private static <T> BTFieldValueMapIncrement mapDiffGeneric(final Map<String, T> from,
                                                               final Map<String, T> to,
                                                               final boolean setGhostIfRemoved,
                                                               final MapDiffUtil<T> mapDiffUtil) {
        final BTFieldValueMapIncrement changes = new BTFieldValueMapIncrement();

        for (Map.Entry<String, T> entry : from.entrySet()) {
            // First pass: each key present only in from is marked removed.
            if (!to.containsKey(entry.getKey())) {
                changes.getChanges().put(entry.getKey(), setGhostIfRemoved ? null : new BTFieldValueObject());
            }
        }

        // Second pass: added or changed keys get the new value, and unchanged keys are left out.
        // For example, from {a:true, b:true} to {a:true, c:false} gives {b: removed, c:
        // boolean:false}. The passes cannot overlap, because removed keys are absent from to.
        for (Map.Entry<String, T> entry : to.entrySet()) {
            if (!from.containsKey(entry.getKey())
                    || !mapDiffUtil.checkEquality(entry.getValue(), from.get(entry.getKey()))) {
                changes.getChanges().put(entry.getKey(), mapDiffUtil.createFieldValueObject(entry.getValue()));
            }
        }

        return changes;
    }
}

/*
 * Supplies the tables BTTypeMapper takes once at class load: two arrays indexed by type id, and a
 * map from class back to id.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Map;

public interface BTTypeMapperData
{
    Class<? extends BTAbstractSerializableMessage>[] getIdToClass();

    Class<? extends BTAbstractSerializableMessage>[] getIdToUnknown();

    Map<Class<? extends BTSerializableMessage>, Integer> getClassToId();
}

/*
 * Maps message classes to and from Jackson type ids of the form simple class name, a dash, then
 * the numeric id from BTTypeMapper. Writing joins the class's simple name with that number.
 * Reading checks the whole id against BTSERIALIZABLE_TYPE_REGEX, parses the digits after the dash
 * and looks the class up by that number alone, so the name part only has to match the pattern. Ids
 * that fail the pattern, parse or lookup raise BTSerializableTypeIdException.
 */
package com.ixbetor.serialize.util;

import com.ixbetor.serialize.BTTypeMapper;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BTSerializableTypeIdResolver extends TypeIdResolverBase {
    /**
     * Regular expression for seeing if the value in our type field looks like "ClassName-Number" or "GClassName-Number"
     */
    public static final Pattern BTSERIALIZABLE_TYPE_REGEX = Pattern.compile("(G?BT(?:[a-zA-Z_$][a-zA-Z\\d_$]*\\.)*[a-zA-Z_$][a-zA-Z\\d_$]*)\\-(\\d*)");


    @Override
    public JsonTypeInfo.Id getMechanism() {
        return JsonTypeInfo.Id.NAME;
    }

    @Override
    public String idFromValue(Object value) {
        return idFromValueAndType(value, value.getClass());
    }

    @Override
    public String idFromValueAndType(Object value, Class<?> suggestedType) {
        // Only subclasses of BTAbstractSerializableMessage get an id; any other type ends in an
        // IllegalStateException.
        if (BTAbstractSerializableMessage.class.isAssignableFrom(suggestedType)) { // Check that we are serializing a BTSerializable class
            String typeName = suggestedType.getSimpleName();
            return typeName + "-" + BTTypeMapper.getIdForClass((Class<? extends BTAbstractSerializableMessage>)suggestedType);
        } else {
            throw new IllegalStateException("Attempting to find an id for a class that is not a BTSerializable class. Class id is: " + suggestedType.getCanonicalName());
        }
    }

    @Override
    public JavaType typeFromId(DatabindContext context, String id) {
        Matcher m = BTSERIALIZABLE_TYPE_REGEX.matcher(id);
        // The pattern always has two groups, so the count check always passes. The name must start
        // with BT or GBT and may contain dotted segments. The digit group may be empty ("BTFoo-"
        // matches), which Integer.valueOf rejects.
        if (m.matches() && m.groupCount() == 2) {
            try {
                // An empty or overlong digit string makes this throw NumberFormatException, which
                // is turned into the exception below.
                Integer typeId = Integer.valueOf(m.group(2));
                Class<?> messageClass = BTTypeMapper.getClassForId(typeId);

                if (messageClass == null) {
                    throw new BTSerializableTypeIdException(String.format("BTSerializable type number submitted (%s) doesn't correspond to a class.", id));
                }
                return context.constructType(messageClass);
            } catch (NumberFormatException e) {
                throw new BTSerializableTypeIdException("Incorrectly formatted number submitted for a BTSerializable type: " + m.group(1));
            }
        } else {
            throw new BTSerializableTypeIdException("Invalid class typing submitted for a BTSerializable type: " + id);
        }
    }
}

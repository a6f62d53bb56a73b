/*
 * Maps wire type ids to message classes and back, using tables loaded once when the class
 * initializes. The static block reads implementation.properties from the classpath, takes the
 * TypeMapperDataClass property, builds that class through its no-argument constructor and keeps it
 * as a BTTypeMapperData; the three static tables are then taken from it. Any failure in that chain
 * throws IllegalStateException out of class initialization, so the type cannot be used at all.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BTTypeMapper
{
    private static final Logger LOG = LoggerFactory.getLogger(BTTypeMapper.class);

    private static final BTTypeMapperData data_;

    /**
     * Must stay above the table fields below: static initializers run in textual order, and those
     * fields read data_.
     */
    static
    {
        String typeMapperDataClassName = getTypeMapperDataClassName();

        try
        {
            data_ = (BTTypeMapperData) Class.forName(typeMapperDataClassName).getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            String message = "Could not get TypeMapperDataClass " + typeMapperDataClassName;
            LOG.error(message, e);
            throw new IllegalStateException(message);
        }
    }

    @SuppressWarnings("unchecked")
    private static final Class<? extends BTAbstractSerializableMessage>[] ID_TO_CLASS = data_.getIdToClass();

    @SuppressWarnings("unchecked")
    private static final Class<? extends BTAbstractSerializableMessage>[] ID_TO_UNKNOWN = data_.getIdToUnknown();

    private static final Map<Class<? extends BTSerializableMessage>, Integer> CLASS_TO_ID = data_.getClassToId();

    @SuppressWarnings("unchecked")
    public static Class<? extends BTSerializableMessage> getClassForId(int id)
    {
        // Ids past the table end give null; e.g. with length 5, id 5 returns null and id 4 returns
        // entry 4, while a negative id is not checked and makes the array access throw.
        if (id >= ID_TO_CLASS.length)
        {
            return null;
        }

        return ID_TO_CLASS[id];
    }

    public static Class<? extends BTSerializableMessage> getUnknownForId(int id)
    {
        if (id >= ID_TO_UNKNOWN.length)
        {
            return null;
        }

        return ID_TO_UNKNOWN[id];
    }

    public static Integer getIdForClass(Class<? extends BTSerializableMessage> clazz)
    {
        // Exact-class lookup; a class absent from the map yields null.
        return CLASS_TO_ID.get(clazz);
    }

    private static String getTypeMapperDataClassName() throws IllegalStateException
    {
        Properties properties = readImplementationProperties();

        String typeMapperDataClassName = properties.getProperty("com.ixbetor.serialize.TypeMapperDataClass");

        if (typeMapperDataClassName == null)
        {
            throw new IllegalStateException("Could get TypeMapperDataClassName property");
        }

        return typeMapperDataClassName;
    }

    private static Properties readImplementationProperties() throws IllegalStateException
    {
        // A missing resource gives a null stream; load then throws, and the catch turns that into
        // IllegalStateException.
        try (InputStream input = BTTypeMapper.class
                .getResourceAsStream("/com/ixbetor/serialize/implementation.properties"))
        {
            Properties properties = new Properties();
            properties.load(input);
            return properties;
        }
        catch (Exception e)
        {
            LOG.error("Could not load implementation.properties resource", e);
            throw new IllegalStateException("Could not load implementation.properties resource");
        }
    }

}

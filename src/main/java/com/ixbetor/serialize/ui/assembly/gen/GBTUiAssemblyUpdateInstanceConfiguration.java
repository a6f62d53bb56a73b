/*
 * Holds one assembly-instance configuration update (a list of parameters, an id string and a list
 * of node ids) on top of the inherited client edit-element message, and moves it to and from a BT
 * stream. Writing emits this class's own fields first and then passes the stream to the base
 * writer. Reading takes the same fields back, then reads the base sections in either a fixed order
 * or any order. Absent fields come back as empty lists or "", so an object written with default
 * values reads back deep-equal. Unknown1624 stands for a record of this kind that the reader could
 * not map to a known class.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyUpdateInstanceConfiguration;

public abstract class GBTUiAssemblyUpdateInstanceConfiguration extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    /**
     * Starts as an empty list rather than null; the setters, the reader and the init method keep
     * it non-null.
     */
    private  java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> configuration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
    public static final int FIELD_INDEX_CONFIGURATION = 6651905;
    public static final String CONFIGURATION = "configuration";
    private  String standardContentParametersId_ = "";
    public static final int FIELD_INDEX_STANDARDCONTENTPARAMETERSID = 6651907;
    public static final String STANDARDCONTENTPARAMETERSID = "standardContentParametersId";
    private  java.util.List<String> instanceNodeIds_ = new java.util.ArrayList<String>();
    public static final int FIELD_INDEX_INSTANCENODEIDS = 6651908;
    public static final String INSTANCENODEIDS = "instanceNodeIds";

    /**
     * @return configuration_
     */
    public  java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> getConfiguration()
    {
        return configuration_;
    }

    /**
     * @param configuration Sets new value for configuration_
     * @return this
     */
    public  BTUiAssemblyUpdateInstanceConfiguration setConfiguration( java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> configuration)
    {
        // The null check keeps the invariant that the fields are never null, which copyData,
        // deepEquals and the writer depend on. The list passed in is stored as is, so later
        // changes the caller makes to it show up in this message.
        if (configuration == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        configuration_ = configuration;
        // The cast lets calls chain on the concrete type. It works only if the runtime instance is
        // a BTUiAssemblyUpdateInstanceConfiguration, as Unknown1624 is. Any other subclass would
        // throw ClassCastException here.
        return (BTUiAssemblyUpdateInstanceConfiguration)this;
    }

    /**
     * @return standardContentParametersId_
     */
    public  String getStandardContentParametersId()
    {
        return standardContentParametersId_;
    }

    /**
     * @param standardContentParametersId Sets new value for standardContentParametersId_
     * @return this
     */
    public  BTUiAssemblyUpdateInstanceConfiguration setStandardContentParametersId( String standardContentParametersId)
    {
        if (standardContentParametersId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        standardContentParametersId_ = standardContentParametersId;
        return (BTUiAssemblyUpdateInstanceConfiguration)this;
    }

    /**
     * @return instanceNodeIds_
     */
    public  java.util.List<String> getInstanceNodeIds()
    {
        return instanceNodeIds_;
    }

    /**
     * @param instanceNodeIds Sets new value for instanceNodeIds_
     * @return this
     */
    public  BTUiAssemblyUpdateInstanceConfiguration setInstanceNodeIds( java.util.List<String> instanceNodeIds)
    {
        if (instanceNodeIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        instanceNodeIds_ = instanceNodeIds;
        return (BTUiAssemblyUpdateInstanceConfiguration)this;
    }

    /**
     * The base setters are overridden only to narrow their return type, so chained calls keep this
     * message's own setters in reach.
     */
    @Override
    public  BTUiAssemblyUpdateInstanceConfiguration setEditDescription( java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiAssemblyUpdateInstanceConfiguration)this;
    }

    @Override
    public  BTUiAssemblyUpdateInstanceConfiguration setElementId( java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (BTUiAssemblyUpdateInstanceConfiguration)this;
    }

    @Override
    public  BTUiAssemblyUpdateInstanceConfiguration setMessageId( java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAssemblyUpdateInstanceConfiguration)this;
    }

    @Override
    public  BTUiAssemblyUpdateInstanceConfiguration clone()
    {
        // The copy is built and filled while the serializing construction mode is open.
        // try-with-resources closes that mode when the block exits, on return or on an exception.
        try (com.ixbetor.serialize.util.BTConstructionMode __mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTUiAssemblyUpdateInstanceConfiguration r = new BTUiAssemblyUpdateInstanceConfiguration();
            r.copyData(this);
            return r;
        }
    }
    @Override
    public void copyData( com.ixbetor.serialize.util.BTSerializableMessage __source)
    {
        super.copyData(__source);
        // The cast assumes the source has the same type; a source of another type throws
        // ClassCastException after the base data has already been copied.
        GBTUiAssemblyUpdateInstanceConfiguration __s = (GBTUiAssemblyUpdateInstanceConfiguration)__source;

        // The parameters go through cloneList, but the node ids only get a new ArrayList of the
        // same strings. Strings are immutable, so sharing them and the id is harmless.
        configuration_ = cloneList(__s.configuration_);
        standardContentParametersId_ = __s.standardContentParametersId_;
        instanceNodeIds_ = new java.util.ArrayList<String>(__s.instanceNodeIds_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream __stream)
        throws java.io.IOException
    {
        // This class's own fields come before any base-class data, matching the order
        // writeDataNonpolymorphic writes them.
        readDataNonpolymorphic(__stream, this);
        if (__stream.supportsFlexibleBaseClasses())
        {
            // Base classes may appear in any order; unknown ones are skipped and missing ones get defaults
            boolean __BTUiClientEditElementMessageCreated = false;
            boolean __BTUiElementMessageCreated = false;
            while (true)
            {
                // Each pass enters the next class section; 0 marks the end of the sections. Known
                // ids are read into the matching base, and any other section is exited without
                // reading, which skips it.
                int __superclass = __stream.enterClass();
                if (__superclass == 0)
                    break;
                switch (__superclass)
                {
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(__stream, this);
                        __BTUiClientEditElementMessageCreated = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(__stream, this);
                        __BTUiElementMessageCreated = true;
                        break;
                    default:
                        __stream.exitClass();
                }
            }
            // A base section the stream never carried is reset to its defaults, so fields from an
            // earlier state are not left behind.
            if (!__BTUiClientEditElementMessageCreated)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!__BTUiElementMessageCreated)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, both base sections are read in this fixed order, with
            // no ids checked.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(__stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(__stream, this);
        }
    }
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream __stream, GBTUiAssemblyUpdateInstanceConfiguration __this__)
        throws java.io.IOException
    {

        // An absent field gives an empty list, not null. For example, a writer that left out an
        // empty configuration still produces configuration_ == [] here.
        if (__stream.enterField(CONFIGURATION, 1, (byte) 9))
        {
            int __c = __stream.enterArray();
            // The array count read from the stream is used as the initial capacity, and the loop
            // reads exactly that many polymorphic parameter objects.
            java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> __v = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>(__c);
            for (int __ix = 0; __ix < __c; ++__ix)
            {
                __stream.enterObject();
                com.ixbetor.serialize.bsedit.BTMParameter __v2;
                __v2 = __stream.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
                __stream.exitObject();
                __v.add(__v2);
            }
            __this__.configuration_ = __v;
            __stream.exitArray();
            __stream.exitField();
        }
        else
        {
            __this__.configuration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
        }

        if (__stream.enterField(STANDARDCONTENTPARAMETERSID, 3, (byte) 7))
        {
            String __v;
            __v = __stream.readString();
            __this__.standardContentParametersId_ = __v;
            __stream.exitField();
        }
        else
        {
            __this__.standardContentParametersId_ = "";
        }

        if (__stream.enterField(INSTANCENODEIDS, 4, (byte) 9))
        {
            int __c = __stream.enterArray();
            java.util.List<String> __v = new java.util.ArrayList<String>(__c);
            for (int __ix = 0; __ix < __c; ++__ix)
            {
                String __v2;
                __v2 = __stream.readString();
                __v.add(__v2);
            }
            __this__.instanceNodeIds_ = __v;
            __stream.exitArray();
            __stream.exitField();
        }
        else
        {
            __this__.instanceNodeIds_ = new java.util.ArrayList<String>();
        }

        // This exit closes the section for this class's own fields. Both readData branches read
        // the base sections only after it.
        __stream.exitClass();
    }
    /**
     * Resets only this class's three fields to the values the reader uses when a field is absent;
     * the base fields are untouched.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyUpdateInstanceConfiguration __this__)
    {
        __this__.configuration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
        __this__.standardContentParametersId_ = "";
        __this__.instanceNodeIds_ = new java.util.ArrayList<String>();
    }

    @Override
    public void writeData( com.ixbetor.serialize.util.BTOutputStream __stream)
        throws java.io.IOException
    {
        writeDataNonpolymorphic(__stream, this, false);
    }
    protected static void writeDataNonpolymorphic( com.ixbetor.serialize.util.BTOutputStream __stream, GBTUiAssemblyUpdateInstanceConfiguration __this__, boolean __isSuperclass)
        throws java.io.IOException
    {
        // Called at the top level (false), the surrounding class section is assumed to be open
        // already. Called as a superclass (true), this class opens its own section with id 1624
        // first.
        if (__isSuperclass)
            __stream.enterClass(1624);

        // Outside export mode, an empty list or "" is left out to save space, and the reader fills
        // the same default back in. In export mode every field is written even when empty.
        if ((__this__.configuration_ != null && !__this__.configuration_.isEmpty()) || __stream.isExportMode())
        {
            __stream.enterField(CONFIGURATION, 1, (byte) 9);
            __stream.enterArray(__this__.configuration_.size());
            for (int __ix = 0; __ix < __this__.configuration_.size(); ++__ix)
            {
                __stream.enterObject(true);
                __stream.writePolymorphic((__this__.configuration_.get(__ix)));
                __stream.exitObject();
            }
            __stream.exitArray();
            __stream.exitField();
        }

        if (!"".equals(__this__.standardContentParametersId_) || __stream.isExportMode())
        {
            __stream.enterField(STANDARDCONTENTPARAMETERSID, 3, (byte) 7);
            __stream.writeString(__this__.standardContentParametersId_);
            __stream.exitField();
        }

        if ((__this__.instanceNodeIds_ != null && !__this__.instanceNodeIds_.isEmpty()) || __stream.isExportMode())
        {
            __stream.enterField(INSTANCENODEIDS, 4, (byte) 9);
            __stream.enterArray(__this__.instanceNodeIds_.size());
            for (int __ix = 0; __ix < __this__.instanceNodeIds_.size(); ++__ix)
            {
                __stream.writeString((__this__.instanceNodeIds_.get(__ix)));
            }
            __stream.exitArray();
            __stream.exitField();
        }

        // Closes this class's field section before the base data is appended. For a top-level
        // write the sequence is: own fields, exitClass, base data, then the final exitClass below.
        __stream.exitClass();

        // base class data follows this class's own fields
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(__stream, __this__, true);
        // Only the top-level call closes the outer section. A superclass call leaves that to the
        // subclass that called it.
        if (!__isSuperclass)
            __stream.exitClass();
    }
    @Override
    public  boolean deepEquals( com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        if (this == message)
            return true;

        // Base fields are compared first, and any mismatch there ends the check early.
        if (!super.deepEquals(message))
            return false;

        // At this point, message != null, and message is of the same type as this
        GBTUiAssemblyUpdateInstanceConfiguration __that__ = (GBTUiAssemblyUpdateInstanceConfiguration)message;

        // Parameters are compared pairwise in list order. Two nulls at the same index match; a
        // null against a value does not; otherwise each pair is compared with deepEquals, not
        // equals. For example, [p, null] matches [q, null] when p.deepEquals(q).
        int __size = __that__.configuration_.size();
        if (configuration_.size() != __size)
            return false;
        for (int __ix = 0; __ix < __size; ++__ix)
        {
            if (configuration_.get(__ix) == null)
            {
                if (__that__.configuration_.get(__ix) != null)
                    return false;
            }
            else if (!configuration_.get(__ix).deepEquals( __that__.configuration_.get(__ix)))
                return false;
        }
        if (!standardContentParametersId_.equals(__that__.standardContentParametersId_))
            return false;

        // List.equals compares the node ids in order. So ["a","b"] differs from ["b","a"], and the
        // id string must match exactly.
        if (!instanceNodeIds_.equals(__that__.instanceNodeIds_))
            return false;

        return true;
    }

    /**
     * Maps each field name to its export name. For this class every name maps to itself, and the
     * base entries are copied in first.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String,String> result = new java.util.HashMap<String,String>();
        // Own names are added after the base map, so any base key with the same name would be
        // overwritten. The finished map is wrapped to be read-only.
        result.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        result.put(STANDARDCONTENTPARAMETERSID,STANDARDCONTENTPARAMETERSID);
        result.put(CONFIGURATION,CONFIGURATION);
        result.put(INSTANCENODEIDS,INSTANCENODEIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(result);
    }

    /**
     * Marks an instance whose stream class could not be resolved to a known class. isUnknownClass
     * reports it, and it is compared only by identity.
     */
    static public final class Unknown1624 extends BTUiAssemblyUpdateInstanceConfiguration
    {
        @Override
        public Unknown1624 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode __mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown1624 r = new Unknown1624();
                r.copyData(this);
                return r;
            }
        }
        @Override
        public boolean deepEquals( com.ixbetor.serialize.util.BTSerializableMessage message)
        {
            // Deep equality reduces to identity, so two separately read unknown records are never
            // equal, even if their data match.
            return this == message;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}

/*
 * Holds a UI edit message that carries a feature node id string and an optional BTMParameter
 * library, and moves it between objects and BTInputStream/BTOutputStream. writeData writes this
 * class's two fields, closes its class block, then hands off to the GBTUiClientEditElementMessage
 * writer. readData mirrors that: it reads its own fields, then the base classes' fields, either in
 * whatever order the stream lists their class ids or in a fixed order. Fields at their default
 * value are skipped on write unless in export mode, and the reader restores those same defaults
 * when a field is absent, so the omission round-trips.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSpecifyFeatureViaParameterLibrary extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public final static String FEATURENODEID = "featureNodeId";
    public final static String LIBRARY = "library";
    /**
     * Inherits every base-class entry and adds this class's two names, each mapped to itself;
     * wrapped unmodifiable so callers cannot alter it.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Equals 4783 * 4096 + 0, pairing the class id passed to enterClass(4783) with field number 0
     * used in enterField; the next constant is the same with field 1.
     */
    public final static int FIELD_INDEX_FEATURENODEID = 19591168;
    public final static int FIELD_INDEX_LIBRARY = 19591169;

    static
    {
        final Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(FEATURENODEID, FEATURENODEID);
        tempMap.put(LIBRARY, LIBRARY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Defaults to the empty string, which is also what the reader assigns when the field is absent
     * and what the writer treats as "not set".
     */
    private String featureNodeId_ = "";

    /**
     * Getter for featureNodeId.
     **/
    public String getFeatureNodeId()
    {
        return featureNodeId_;
    }

    /**
     * Setter for featureNodeId.
     **/
    public com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary setFeatureNodeId(String val)
    {
        // Rejecting null keeps featureNodeId_ non-null, which deepEquals relies on when it calls
        // equals on it directly.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureNodeId_ = val;
        // The cast succeeds only when the instance is a BTUiSpecifyFeatureViaParameterLibrary or a
        // subclass such as Unknown4783.
        return (com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary)this;
    }

    /**
     * Null means no library; unlike featureNodeId_, null is allowed here and is the value the
     * writer skips.
     */
    private com.ixbetor.serialize.bsedit.BTMParameter library_ = null;

    /**
     * Getter for library.
     **/
    public com.ixbetor.serialize.bsedit.BTMParameter getLibrary()
    {
        return library_;
    }

    /**
     * Setter for library.
     **/
    public com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary setLibrary(com.ixbetor.serialize.bsedit.BTMParameter val)
    {
        library_ = val;
        return (com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary)this;
    }


    @Override
    public com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary setEditDescription(String val)
    {
        super.setEditDescription(val);
        return (com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary)this;
    }


    @Override
    public com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary setElementId(String val)
    {
        super.setElementId(val);
        return (com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary)this;
    }


    @Override
    public com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary setMessageId(String val)
    {
        super.setMessageId(val);
        return (com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary)this;
    }


    @Override
    public com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary clone()
    {
        // The construction mode is opened in try-with-resources, so it is closed after copyData
        // finishes or throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary clazz = new com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary();
            clazz.copyData(this);
            return clazz;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage in)
    {
        super.copyData(in);
        // Throws ClassCastException if the source is not of this type; the base part has already
        // been copied by then.
        final GBTUiSpecifyFeatureViaParameterLibrary other = (GBTUiSpecifyFeatureViaParameterLibrary)in;
        // Strings are immutable, so sharing the reference is enough.
        this.featureNodeId_ = other.featureNodeId_;
        if (other.library_ != null)
        {
            // The library is cloned rather than shared, so later edits to the copy's parameter do
            // not reach the source.
            library_ = other.library_.clone();
        }
        else
        {
            library_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // This class's own fields come first in the stream, matching writeDataNonpolymorphic,
        // which writes them before the base-class data.
        readDataNonpolymorphic(in, this);

        // Flexible mode reads base classes by the ids the stream announces, so their order and
        // presence may vary.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean clientMessageIdentifierClass = false;
            boolean messageClass = false;
            while (true)
            {
                int clazz;
                switch ((clazz = in.enterClass()))
                {
                    // Id 0 ends the list; the break leaves the switch and the break after it
                    // leaves the loop.
                    case 0:
                        break;
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        messageClass = true;
                        continue;
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        clientMessageIdentifierClass = true;
                        continue;
                    // An unrecognized class id is skipped whole by exitClass, so data from classes
                    // this reader does not know does not stop the read.
                    default:
                        in.exitClass();
                        continue;
                }
                break;
            }
            // A base class absent from the stream still gets its fields reset to defaults instead
            // of keeping stale values.
            if (!clientMessageIdentifierClass)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!messageClass)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible support the order is fixed: client edit element fields, then
            // element message fields.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiSpecifyFeatureViaParameterLibrary out) throws java.io.IOException
    {
        // Field 0 with type tag 7; if the writer skipped it because it was empty, the else branch
        // restores the same empty default.
        if (in.enterField(FEATURENODEID, 0, (byte) 7))
        {
            out.featureNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            out.featureNodeId_ = "";
        }
        // Field 1 is wrapped in an object block and read polymorphically, so any BTMParameter
        // subclass can arrive.
        if (in.enterField(LIBRARY, 1, (byte) 11))
        {
            in.enterObject();
            out.library_ = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            out.library_ = null;
        }
        // Closes this class's block, pairing with the exitClass the writer emits after its own
        // fields.
        in.exitClass();
    }

    /**
     * Resets only this class's two fields to the same defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiSpecifyFeatureViaParameterLibrary out)
    {
        out.featureNodeId_ = "";
        out.library_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiSpecifyFeatureViaParameterLibrary in, boolean isBase) throws java.io.IOException
    {
        // Only when written as a base of another class does this method open its own block with id
        // 4783; as the top-level class the caller's context supplies it.
        if (isBase)
            out.enterClass(4783);

        // Example: featureNodeId_ "" outside export mode writes nothing, and the reader then sets
        // "" again; in export mode every field is written.
        if (!"".equals(in.featureNodeId_) || out.isExportMode())
        {
            out.enterField(FEATURENODEID, 0, (byte) 7);
            out.writeString(in.featureNodeId_);
            out.exitField();
        }
        if (in.library_ != null || out.isExportMode())
        {
            out.enterField(LIBRARY, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(in.library_);
            out.exitObject();
            out.exitField();
        }
        // Closes this class's section before the base class writes its own.
        out.exitClass();
        // Passes isBase true, the same flag that here opens enterClass(4783) when this class is
        // written as a base.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, in, true);
        // The extra exitClass closes the top-level block only when this is the outermost writer.
        if (!isBase)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Base fields are compared first; the cast below relies on the base check for a matching
        // type.
        if (!super.deepEquals(obj))
        {
            return false;
        }
        final GBTUiSpecifyFeatureViaParameterLibrary other = (GBTUiSpecifyFeatureViaParameterLibrary)obj;
        if (!featureNodeId_.equals(other.featureNodeId_))
        {
            return false;
        }
        // Two null libraries count as equal; a null against a non-null does not.
        if (library_ == null)
        {
            if (other.library_ != null)
                return false;
        }
        else {
            if (!library_.deepEquals(other.library_))
                return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Only the library can hold collections; featureNodeId_ is a plain string.
        if (getLibrary() != null) getLibrary().verifyNoNullsInCollections();
    }


    /**
     * Stands in for id 4783 when the class is read but treated as unknown; isUnknownClass reports
     * true.
     */
    public final static class Unknown4783 extends BTUiSpecifyFeatureViaParameterLibrary
    {

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
        {
            // Equality is identity only, so two separate unknown instances never compare equal
            // even with identical data.
            return this == obj;
        }

        @Override
        public com.ixbetor.serialize.ui.gen.GBTUiSpecifyFeatureViaParameterLibrary.Unknown4783 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
            com.ixbetor.serialize.ui.gen.GBTUiSpecifyFeatureViaParameterLibrary.Unknown4783 clazz = new com.ixbetor.serialize.ui.gen.GBTUiSpecifyFeatureViaParameterLibrary.Unknown4783();
            clazz.copyData(this);
            return clazz;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }
}

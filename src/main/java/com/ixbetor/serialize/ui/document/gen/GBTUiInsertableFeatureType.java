/*
 * Holds a feature spec and an insertable id on top of the base insertable fields, and gives them
 * fluent setters, deep copying, deep equality and stream serialization. Reading takes this class's
 * own field section first and then the base class section, through either a flexible loop over
 * class sections or a fixed order. Writing puts the own fields first and then calls the base class
 * writer with its superclass flag set. Unknown2125 is a final subclass that reports itself as an
 * unknown class and equals only itself.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureType;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiInsertableFeatureType extends BTUiBaseInsertable
{
    /**
     * The read and write methods pass the name constants with the local field numbers 0 and 1, not
     * these index constants.
     */
    public static final int FIELD_INDEX_FEATURESPEC = 8704000;
    public static final String FEATURESPEC = "featureSpec";
    public static final int FIELD_INDEX_INSERTABLEID = 8704001;
    public static final String INSERTABLEID = "insertableId";

    private BTFeatureSpec featureSpec_ = null;
    private String insertableId_ = "";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Base entries are copied first, so a base key with the same name would be replaced by
        // these self-mapped entries. The map is wrapped as unmodifiable so callers cannot change
        // the shared export names.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiBaseInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(FEATURESPEC, FEATURESPEC);
        map.put(INSERTABLEID, INSERTABLEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Get the featureSpec field for the BTUiInsertableFeatureType.
     */
    public BTFeatureSpec getFeatureSpec()
    {
        return featureSpec_;
    }

    /**
     * Set the featureSpec field for the BTUiInsertableFeatureType.
     */
    public BTUiInsertableFeatureType setFeatureSpec(BTFeatureSpec featureSpec)
    {
        featureSpec_ = featureSpec;
        // The cast succeeds only when the object is a BTUiInsertableFeatureType, which is the type
        // that clone creates.
        return (BTUiInsertableFeatureType)this;
    }

    /**
     * Get the insertableId field for the BTUiInsertableFeatureType.
     */
    public String getInsertableId()
    {
        return insertableId_;
    }

    /**
     * Set the insertableId field for the BTUiInsertableFeatureType.
     */
    public BTUiInsertableFeatureType setInsertableId(String insertableId)
    {
        // Null is rejected because the empty string is the "unset" value: the reader falls back to
        // it and the writer skips it.
        if (insertableId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        insertableId_ = insertableId;
        return (BTUiInsertableFeatureType)this;
    }

    /**
     * These overrides only narrow the return type, so setter chains started on this type keep it
     * after a base-class setter.
     */
    public BTUiInsertableFeatureType setDocumentId(String documentId)
    {
        super.setDocumentId(documentId);
        return (BTUiInsertableFeatureType)this;
    }

    public BTUiInsertableFeatureType setElement(BTDocumentElement element)
    {
        super.setElement(element);
        return (BTUiInsertableFeatureType)this;
    }

    public BTUiInsertableFeatureType setThumbnailUri(String thumbnailUri)
    {
        super.setThumbnailUri(thumbnailUri);
        return (BTUiInsertableFeatureType)this;
    }

    public BTUiInsertableFeatureType setChildren(List<BTUiBaseInsertable> children)
    {
        super.setChildren(children);
        return (BTUiInsertableFeatureType)this;
    }

    public BTUiInsertableFeatureType setVersionName(String versionName)
    {
        super.setVersionName(versionName);
        return (BTUiInsertableFeatureType)this;
    }

    public BTUiInsertableFeatureType setDocumentVersionId(String documentVersionId)
    {
        super.setDocumentVersionId(documentVersionId);
        return (BTUiInsertableFeatureType)this;
    }

    public BTUiInsertableFeatureType setDisableReason(GBTErrorStringEnum disableReason)
    {
        super.setDisableReason(disableReason);
        return (BTUiInsertableFeatureType)this;
    }

    public BTUiInsertableFeatureType setPartNumber(String partNumber)
    {
        super.setPartNumber(partNumber);
        return (BTUiInsertableFeatureType)this;
    }

    public BTUiInsertableFeatureType setRevision(String revision)
    {
        super.setRevision(revision);
        return (BTUiInsertableFeatureType)this;
    }

    public BTUiInsertableFeatureType setRevisionId(String revisionId)
    {
        super.setRevisionId(revisionId);
        return (BTUiInsertableFeatureType)this;
    }

    @Override
    public BTUiInsertableFeatureType clone()
    {
        BTUiInsertableFeatureType copy;
        // The construction mode is closed when the block exits, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            copy = new BTUiInsertableFeatureType();
            copy.copyData(this);
        }
        return copy;
    }

    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // Throws ClassCastException if other is not a GBTUiInsertableFeatureType.
        GBTUiInsertableFeatureType message = (GBTUiInsertableFeatureType)other;
        // The feature spec is cloned so the copy does not share a mutable object. The id is an
        // immutable String and can be shared.
        if (message.featureSpec_ != null)
            featureSpec_ = message.featureSpec_.clone();
        else
            featureSpec_ = null;
        insertableId_ = message.insertableId_;
    }

    public void readData(BTInputStream in) throws IOException
    {
        // BTUiInsertableFeatureType class
        readDataNonpolymorphic(in, this);
        // In flexible mode each class section is entered in turn until enterClass returns 0. Case
        // 555 reads the base fields and any other section is skipped via exitClass. If no base
        // section appeared, the base fields are reset to their defaults instead of keeping stale
        // values.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundClass;
            foundClass = false;
            for (int cls = in.enterClass(); cls != 0; cls = in.enterClass())
            {
                switch(cls)
                {
                    case 555:
                        // BTUiBaseInsertable class
                        GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
                        foundClass = true;
                        break;
                    default:
                        // class we don't understand
                        in.exitClass();
                }
            }
            if (!foundClass)
                GBTUiBaseInsertable.initNonpolymorphic(this);
            return;
        }
        // BTUiBaseInsertable class
        GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiInsertableFeatureType message) throws IOException
    {
        // Field 0: featureSpec
        if (in.enterField(FEATURESPEC, 0, (byte)11))
        {
            in.enterObject();
            message.featureSpec_ = (BTFeatureSpec)in.readPolymorphic(BTFeatureSpec.class, true);
            in.exitObject();
            in.exitField();
        }
        else
            message.featureSpec_ = null;
        // Field 1: insertableId
        if (in.enterField(INSERTABLEID, 1, (byte)7))
        {
            message.insertableId_ = in.readString();
            in.exitField();
        }
        else
            message.insertableId_ = "";
        // Closes this class's own section, so the base class read that follows starts at the next
        // section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiInsertableFeatureType message)
    {
        // Field 0: featureSpec
        message.featureSpec_ = null;
        // Field 1: insertableId
        message.insertableId_ = "";
    }

    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When isSuperClass is true, this method opens section 2125 itself. The exitClass after the
     * fields closes this class's section before the base writer, called with true, writes its own.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiInsertableFeatureType message, boolean isSuperClass) throws IOException
    {
        if (isSuperClass)
            out.enterClass(2125);
        // Field 0: featureSpec
        if (message.featureSpec_ != null || out.isExportMode())
        {
            out.enterField(FEATURESPEC, 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(message.featureSpec_);
            out.exitObject();
            out.exitField();
        }
        // Field 1: insertableId
        if (!"".equals(message.insertableId_) || out.isExportMode())
        {
            out.enterField(INSERTABLEID, 1, (byte)7);
            out.writeString(message.insertableId_);
            out.exitField();
        }
        out.exitClass();
        GBTUiBaseInsertable.writeDataNonpolymorphic(out, message, true);
        // The final exitClass runs only when this is the outermost class, not when a subclass is
        // writing through it.
        if (!isSuperClass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        // Base fields are compared first. The cast after that throws if other is of another type.
        if (!super.deepEquals(other))
            return false;
        GBTUiInsertableFeatureType message = (GBTUiInsertableFeatureType)other;
        // Two null specs count as equal. A null on only one side makes the objects unequal, and
        // otherwise the comparison recurses into the spec.
        if (featureSpec_ == null)
        {
            if (message.featureSpec_ != null)
                return false;
        }
        else if (!featureSpec_.deepEquals(message.featureSpec_))
            return false;
        if (!insertableId_.equals(message.insertableId_))
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Only the spec can hold collections to check. The id is a plain string.
        if(null != getFeatureSpec())
            getFeatureSpec().verifyNoNullsInCollections();
    }

    /**
     * Keeps the base data for a class id this code does not know. Its deepEquals uses identity, so
     * two such objects with identical data still compare unequal.
     */
    public static final class Unknown2125 extends BTUiInsertableFeatureType
    {
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Get a deep clone of this unknown class.
         */
        @Override
        public Unknown2125 clone()
        {
            Unknown2125 copy;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                // The copy is built the same way as in the outer clone, so its class stays
                // Unknown2125.
                copy = new Unknown2125();
                copy.copyData(this);
            }
            return copy;
        }

        /**
         * Unknown classes are only equal to themselves.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

    }
}

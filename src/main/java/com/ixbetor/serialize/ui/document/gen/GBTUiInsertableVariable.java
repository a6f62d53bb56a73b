/*
 * Adds one string, the variable name, to the fields of the base insertable, and carries it through
 * copying, equality and a block-structured stream format. readData reads this class's own block
 * first. If the stream supports flexible base classes, it then loops over tagged base-class blocks
 * until it gets key 0: it reads key 555 into the base insertable and skips any other key, and if
 * no base block appeared it initializes the base fields instead. writeData writes in the same
 * order, its own block and then the base insertable's block. The setters return the concrete
 * BTUiInsertableVariable so calls can be chained.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableVariable;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiInsertableVariable extends BTUiBaseInsertable
{
    /**
     * Used as the field name in both enterField calls and as the export name in the map below, so
     * the stream name and the export name stay identical.
     */
    public static final String VARIABLENAME = "variableName";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the parent's map so inherited fields keep their export names, then adds this
        // class's field; the map is wrapped as unmodifiable, so a later put throws.
        Map<String, String> tempFieldNamesToExportFieldNames = new HashMap<String, String>();
        tempFieldNamesToExportFieldNames.putAll(BTUiBaseInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempFieldNamesToExportFieldNames.put("variableName", VARIABLENAME);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportFieldNames);
    }

    public static final int FIELD_INDEX_VARIABLENAME = 15769600;
    /**
     * Defaults to the empty string and is kept non-null by the setter and by both branches of the
     * reader, which lets deepEquals call equals on it without a null check.
     */
    private String variableName_ = "";

    /**
    * Returns the value of the variableName property for this BTUiInsertableVariable.<br>
    * @return the value (or the default value if not set).
    */
    public String getVariableName()
    {
        return variableName_;
    }

    public BTUiInsertableVariable setVariableName(String variableName)
    {
        // Null is rejected before assignment so the non-null rule above holds; the return casts
        // this to BTUiInsertableVariable, which is the class clone instantiates.
        if (variableName == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.variableName_ = variableName;
        return (BTUiInsertableVariable)this;
    }

    /**
     * This override and the ones after it up to clone delegate to the parent setter and only
     * narrow the return type, so chained calls keep the subclass type.
     */
    @Override
    public BTUiInsertableVariable setDocumentId(String documentId)
    {
        super.setDocumentId(documentId);
        return (BTUiInsertableVariable)this;
    }

    @Override
    public BTUiInsertableVariable setElement(BTDocumentElement element)
    {
        super.setElement(element);
        return (BTUiInsertableVariable)this;
    }

    @Override
    public BTUiInsertableVariable setThumbnailUri(String thumbnailUri)
    {
        super.setThumbnailUri(thumbnailUri);
        return (BTUiInsertableVariable)this;
    }

    @Override
    public BTUiInsertableVariable setChildren(List<BTUiBaseInsertable> children)
    {
        super.setChildren(children);
        return (BTUiInsertableVariable)this;
    }

    @Override
    public BTUiInsertableVariable setVersionName(String versionName)
    {
        super.setVersionName(versionName);
        return (BTUiInsertableVariable)this;
    }

    @Override
    public BTUiInsertableVariable setDocumentVersionId(String documentVersionId)
    {
        super.setDocumentVersionId(documentVersionId);
        return (BTUiInsertableVariable)this;
    }

    @Override
    public BTUiInsertableVariable setDisableReason(GBTErrorStringEnum disableReason)
    {
        super.setDisableReason(disableReason);
        return (BTUiInsertableVariable)this;
    }

    @Override
    public BTUiInsertableVariable setPartNumber(String partNumber)
    {
        super.setPartNumber(partNumber);
        return (BTUiInsertableVariable)this;
    }

    @Override
    public BTUiInsertableVariable setRevision(String revision)
    {
        super.setRevision(revision);
        return (BTUiInsertableVariable)this;
    }

    @Override
    public BTUiInsertableVariable setRevisionId(String revisionId)
    {
        super.setRevisionId(revisionId);
        return (BTUiInsertableVariable)this;
    }

    @Override
    public BTUiInsertableVariable clone()
    {
        BTUiInsertableVariable copy;
        // The copy is built inside a serializing construction mode that try-with-resources closes
        // again, even if copyData throws.
        try ( BTConstructionMode cm = BTConstructionMode.setSerializing() )
        {
            copy = new BTUiInsertableVariable();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // The cast requires the source to be a GBTUiInsertableVariable or a subclass; any other
        // message type raises ClassCastException after the parent fields are already copied.
        variableName_ = ((GBTUiInsertableVariable)message).variableName_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The own block comes first and untagged, matching writeDataNonpolymorphic, which writes
        // it before the base block.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            boolean gotBaseInsertable = false;
            // Loops until enterClass returns 0; an unrecognized key is skipped with exitClass, so
            // a stream holding extra base blocks still reads.
            while (true)
            {
                int classKey = in.enterClass();
                if (classKey == 0)
                {
                    break;
                }
                switch (classKey)
                {
                    case 555:
                        gotBaseInsertable = true;
                        GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                }
            }

            // When the stream had no block with key 555, the base fields are set through
            // initNonpolymorphic instead of keeping whatever the object held before.
            if (!gotBaseInsertable)
            {
                GBTUiBaseInsertable.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the base block is read directly after this one, with
            // no key to check.
            GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiInsertableVariable message) throws IOException
    {
        // Reading field: variableName
        if (in.enterField(VARIABLENAME, 0, (byte)0x07))
        {
            message.variableName_ = in.readString();
            in.exitField();
        }
        else
        {
            // An absent field means the default, so a reused object does not keep a name from an
            // earlier read.
            message.variableName_ = "";
        }
        // Closes this class's block, which readData needs done before it starts asking for
        // base-class keys.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiInsertableVariable message)
    {
        message.variableName_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiInsertableVariable message, boolean isExtendedByAnotherClass) throws IOException
    {
        // Only an extending writer passes true and gets this block tagged with key 3850; writeData
        // passes false, so the top-level block is untagged, as readData expects.
        if (isExtendedByAnotherClass)
        {
            out.enterClass(3850);
        }

        // Writing field: variableName
        if (!"".equals(message.variableName_) || out.isExportMode())
        {
            // Reached when the name is non-empty or export mode is on; otherwise the empty name is
            // left out and the reader restores it as the empty default.
            out.enterField(VARIABLENAME, 0, (byte)0x07);
            out.writeString(message.variableName_);
            out.exitField();
        }

        out.exitClass();

        // Passing true tells the base writer it is being extended, so its block follows this one.
        GBTUiBaseInsertable.writeDataNonpolymorphic(out, message, true);

        if (!isExtendedByAnotherClass)
        {
            // Only a top-level write emits this extra exitClass after the base block; an extending
            // writer leaves that to its own caller.
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;
        GBTUiInsertableVariable that = (GBTUiInsertableVariable)o;
        // Compares by string content after the parent has checked the inherited fields.
        if(!variableName_.equals(that.variableName_)) return false;
        return true;
    }

    /**
     * Marks an instance as an unknown class: isUnknownClass reports true and deepEquals falls back
     * to identity, so two distinct instances compare unequal even with the same data.
     */
    public static final class Unknown3850 extends BTUiInsertableVariable
    {
        @Override
        public Unknown3850 clone()
        {
            Unknown3850 copy;
            try ( BTConstructionMode cm = BTConstructionMode.setSerializing() )
            {
                // The clone is built as Unknown3850 rather than the parent class, so the copy
                // still reports itself as unknown.
                copy = new Unknown3850();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            return this == o; // Unknown classes cannot be deeply compared.
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

/*
 * Defines a part-studio insertable that adds no fields of its own, so its stream logic only keeps
 * the block structure and hands the data to three base layers. readData consumes this class's
 * empty block and then fills the part studio, base part studio and base insertable fields. With
 * flexible base classes it finds those blocks by key in whatever order they arrive, and it
 * initializes any that are missing. Otherwise it reads them untagged in one fixed order. writeData
 * writes the empty own block and then chains into the part studio writer, and the setters narrow
 * their return type to BTUiInsertableVariableStudio for chaining.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.ixbetor.serialize.ui.document.BTUiInsertableVariableStudio;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiInsertableVariableStudio extends BTUiInsertablePartStudio
{
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // The export map is a plain copy of the part studio's map, since this class adds no field
        // names; it is still wrapped as unmodifiable.
        Map<String, String> tempFieldNamesToExportFieldNames = new HashMap<String, String>();
        tempFieldNamesToExportFieldNames.putAll(BTUiInsertablePartStudio.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportFieldNames);
    }

    /**
     * This override and the ones after it up to clone call the parent setter unchanged and only
     * return this as BTUiInsertableVariableStudio.
     */
    @Override
    public BTUiInsertableVariableStudio setFeatureScriptVersion(int featureScriptVersion)
    {
        super.setFeatureScriptVersion(featureScriptVersion);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setConfigurationParameters(List<BTMConfigurationParameter> configurationParameters)
    {
        super.setConfigurationParameters(configurationParameters);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setAsParametricPartStudio(boolean asParametricPartStudio)
    {
        super.setAsParametricPartStudio(asParametricPartStudio);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setInsertableFilter(BTInsertablesFilter insertableFilter)
    {
        super.setInsertableFilter(insertableFilter);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setInsertableQuery(String insertableQuery)
    {
        super.setInsertableQuery(insertableQuery);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setDocumentId(String documentId)
    {
        super.setDocumentId(documentId);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setElement(BTDocumentElement element)
    {
        super.setElement(element);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setThumbnailUri(String thumbnailUri)
    {
        super.setThumbnailUri(thumbnailUri);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setChildren(List<BTUiBaseInsertable> children)
    {
        super.setChildren(children);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setVersionName(String versionName)
    {
        super.setVersionName(versionName);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setDocumentVersionId(String documentVersionId)
    {
        super.setDocumentVersionId(documentVersionId);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setDisableReason(GBTErrorStringEnum disableReason)
    {
        super.setDisableReason(disableReason);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setPartNumber(String partNumber)
    {
        super.setPartNumber(partNumber);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setRevision(String revision)
    {
        super.setRevision(revision);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio setRevisionId(String revisionId)
    {
        super.setRevisionId(revisionId);
        return (BTUiInsertableVariableStudio)this;
    }

    @Override
    public BTUiInsertableVariableStudio clone()
    {
        BTUiInsertableVariableStudio copy;
        // The serializing construction mode covers both the constructor and copyData and is closed
        // by try-with-resources on return or on an exception.
        try ( BTConstructionMode cm = BTConstructionMode.setSerializing() )
        {
            copy = new BTUiInsertableVariableStudio();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The own block holds no fields, but reading it still consumes its closing exitClass, so
        // the stream is positioned at the first base-class key.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // One flag per base layer records whether its block appeared, so the layers that were
            // not read can be initialized after the loop.
            boolean gotInsertablePartStudio = false;
            boolean gotBasePartStudioInsertable = false;
            boolean gotBaseInsertable = false;
            // Ends when enterClass returns 0; blocks may arrive in any order because each key is
            // matched on its own.
            while (true)
            {
                int classKey = in.enterClass();
                if (classKey == 0)
                {
                    break;
                }
                switch (classKey)
                {
                    // Key 1335 is the part studio layer, 555 the base insertable and 2092 the base
                    // part studio; any other key is skipped by closing its block.
                    case 1335:
                        gotInsertablePartStudio = true;
                        GBTUiInsertablePartStudio.readDataNonpolymorphic(in, this);
                        break;
                    case 555:
                        gotBaseInsertable = true;
                        GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
                        break;
                    case 2092:
                        gotBasePartStudioInsertable = true;
                        GBTUiBasePartStudioInsertable.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                }
            }

            // Each missing layer is initialized separately, so a stream carrying only some of the
            // blocks, for example just 1335, still leaves every field with a defined value.
            if (!gotInsertablePartStudio)
            {
                GBTUiInsertablePartStudio.initNonpolymorphic(this);
            }
            if (!gotBasePartStudioInsertable)
            {
                GBTUiBasePartStudioInsertable.initNonpolymorphic(this);
            }
            if (!gotBaseInsertable)
            {
                GBTUiBaseInsertable.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without keys the order matters: part studio, then base part studio, then base
            // insertable, and reading them in any other order would put fields in the wrong layer.
            GBTUiInsertablePartStudio.readDataNonpolymorphic(in, this);
            GBTUiBasePartStudioInsertable.readDataNonpolymorphic(in, this);
            GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiInsertableVariableStudio message) throws IOException
    {
        // Only closes this class's block; skipping it would leave the reader inside the block and
        // misalign every base read after it.
        in.exitClass();
    }

    /**
     * Has nothing to set because this class declares no fields.
     */
    protected static void initNonpolymorphic(GBTUiInsertableVariableStudio message)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiInsertableVariableStudio message, boolean isExtendedByAnotherClass) throws IOException
    {
        // Only an extending writer tags this block with key 2036; writeData passes false, so the
        // top-level block stays untagged for readData.
        if (isExtendedByAnotherClass)
        {
            out.enterClass(2036);
        }

        // The empty block is still closed so that the reader's single exitClass for this layer has
        // a match.
        out.exitClass();

        // Writing then chains into the part studio layer with true, and that writer is responsible
        // for the remaining base layers.
        GBTUiInsertablePartStudio.writeDataNonpolymorphic(out, message, true);

        if (!isExtendedByAnotherClass)
        {
            // Only a top-level write adds this final exitClass; an extending writer leaves it to
            // its caller.
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o) return true;
        // With no fields of its own, equality is decided entirely by the parent's deepEquals.
        if (!super.deepEquals(o)) return false;
        return true;
    }

    /**
     * Stands for an unknown class: isUnknownClass reports true, and deepEquals uses identity only,
     * so equal data in two instances still compares unequal.
     */
    public static final class Unknown2036 extends BTUiInsertableVariableStudio
    {
        @Override
        public Unknown2036 clone()
        {
            Unknown2036 copy;
            try ( BTConstructionMode cm = BTConstructionMode.setSerializing() )
            {
                // Clones as Unknown2036 so the unknown marker survives the copy.
                copy = new Unknown2036();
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

/*
 * Holds the display state for a single assembly reference: nested root assembly display data, a
 * matrix transform, occurrences to exclude, a configuration flag, the selected named position id
 * and a list of named positions, on top of the inherited single-reference fields. It moves that
 * state through a field-tagged stream. writeDataNonpolymorphic emits this class's fields, closes
 * its class section and then hands the same stream to the base writer, while readData reads this
 * class's fields first and then finds or defaults the base section. Fields left at their defaults
 * are skipped on write unless the stream is in export mode, and the read path assigns those same
 * defaults when a field is absent, so omitted values come back unchanged. clone, copyData and
 * deepEquals walk the same fields in the same order, each chaining to the base first.
 */
package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.assemblydisplay.BTSingleAssemblyReferenceDisplayData;
import com.ixbetor.serialize.display.BTSingleReferenceDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every setter here returns this cast to BTSingleAssemblyReferenceDisplayData so calls can be
 * chained, so an instance must be of that type for the setters to succeed without a
 * ClassCastException.
 */
public abstract class GBTSingleAssemblyReferenceDisplayData extends com.ixbetor.serialize.display.BTSingleReferenceDisplayData 
{
    /**
     * May be null: the constructor, initNonpolymorphic and a read with the field absent all leave
     * it null, and writes skip it when null outside export mode.
     */
    private com.ixbetor.serialize.assemblydisplay.BTRootAssemblyDisplayData assemblyDisplayData_;
    /**
     * Follows the same null rules as assemblyDisplayData_: null by default and omitted from the
     * stream when null unless exporting.
     */
    private com.ixbetor.serialize.math.BTBSMatrix transform_;
    /**
     * The setter throws on null, and an empty list is the default; an empty list is not written
     * outside export mode.
     */
    private List<com.ixbetor.serialize.assembly.BTOccurrence> occurrencesToExclude_;
    /**
     * False by default, and only written when true or when exporting.
     */
    private boolean hasConfiguration_;
    /**
     * The empty string is the unset value: an empty id is skipped on write and an absent field
     * reads back as "".
     */
    private String selectedNamedPositionId_;
    /**
     * Same rules as occurrencesToExclude_: non-null through the setter, empty by default, and not
     * written when empty outside export mode.
     */
    private List<com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo> assemblyNamedPositions_;

    /** @return The assemblyDisplayData data field */
    public com.ixbetor.serialize.assemblydisplay.BTRootAssemblyDisplayData getAssemblyDisplayData() { return assemblyDisplayData_; }

    /** @param data The assemblyDisplayData data field
     * @return This instance 
     */
    public BTSingleAssemblyReferenceDisplayData setAssemblyDisplayData(com.ixbetor.serialize.assemblydisplay.BTRootAssemblyDisplayData data) { assemblyDisplayData_ = data; return (BTSingleAssemblyReferenceDisplayData)this; }
    /** @return The transform data field */
    public com.ixbetor.serialize.math.BTBSMatrix getTransform() { return transform_; }

    /** @param data The transform data field
     * @return This instance 
     */
    public BTSingleAssemblyReferenceDisplayData setTransform(com.ixbetor.serialize.math.BTBSMatrix data) { transform_ = data; return (BTSingleAssemblyReferenceDisplayData)this; }
    /** @return The occurrencesToExclude data field */
    public List<com.ixbetor.serialize.assembly.BTOccurrence> getOccurrencesToExclude() { return occurrencesToExclude_; }

    /** @param data The occurrencesToExclude data field
     * @return This instance 
     */
    public BTSingleAssemblyReferenceDisplayData setOccurrencesToExclude(List<com.ixbetor.serialize.assembly.BTOccurrence> data)
    {
        // Rejecting null keeps this list non-null, which writeDataNonpolymorphic, deepEquals and
        // verifyNoNullsInCollections rely on when they call size() or iterate without a null
        // check.
        if (data == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The list is stored as given, not copied, so later changes to the caller's list show up
        // in this object.
        occurrencesToExclude_ = data;
        return (BTSingleAssemblyReferenceDisplayData)this;
    }
    /** @return The hasConfiguration data field */
    public boolean getHasConfiguration() { return hasConfiguration_; }

    /** @param data The hasConfiguration data field
     * @return This instance 
     */
    public BTSingleAssemblyReferenceDisplayData setHasConfiguration(boolean data) { hasConfiguration_ = data; return (BTSingleAssemblyReferenceDisplayData)this; }
    /** @return The selectedNamedPositionId data field */
    public String getSelectedNamedPositionId() { return selectedNamedPositionId_; }

    /** @param data The selectedNamedPositionId data field
     * @return This instance 
     */
    public BTSingleAssemblyReferenceDisplayData setSelectedNamedPositionId(String data)
    {
        // Null is rejected because the empty string, not null, marks an unset id; the writer
        // compares against "", and deepEquals calls equals on this field directly.
        if (data == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        selectedNamedPositionId_ = data;
        return (BTSingleAssemblyReferenceDisplayData)this;
    }
    /** @return The assemblyNamedPositions data field */
    public List<com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo> getAssemblyNamedPositions() { return assemblyNamedPositions_; }

    /** @param data The assemblyNamedPositions data field
     * @return This instance 
     */
    public BTSingleAssemblyReferenceDisplayData setAssemblyNamedPositions(List<com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo> data)
    {
        // As with occurrencesToExclude, a non-null list lets size() and iteration elsewhere run
        // without null checks; the caller's list is kept by reference.
        if (data == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        assemblyNamedPositions_ = data;
        return (BTSingleAssemblyReferenceDisplayData)this;
    }
    /**
     * Starts with the same defaults that initNonpolymorphic sets and that readDataNonpolymorphic
     * assigns to absent fields, so a fresh object writes none of its own fields outside export
     * mode.
     */
    public GBTSingleAssemblyReferenceDisplayData()
    {
        super();
        assemblyDisplayData_ = null;
        transform_ = null;
        occurrencesToExclude_ = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
        hasConfiguration_ = false;
        selectedNamedPositionId_ = "";
        assemblyNamedPositions_ = new ArrayList<com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo>();
    }

    /**
     * Each inherited setter is re-declared only to narrow the return type, so a chain such as
     * setName(...).setTransform(...) keeps the subclass type; the value itself is stored by the
     * base.
     */
    @Override
    public BTSingleAssemblyReferenceDisplayData setReferenceNodeId(String data)
    { super.setReferenceNodeId(data); return (BTSingleAssemblyReferenceDisplayData)this; }

    @Override
    public BTSingleAssemblyReferenceDisplayData setName(String data)
    { super.setName(data); return (BTSingleAssemblyReferenceDisplayData)this; }

    @Override
    public BTSingleAssemblyReferenceDisplayData setReferenceName(String data)
    { super.setReferenceName(data); return (BTSingleAssemblyReferenceDisplayData)this; }

    @Override
    public BTSingleAssemblyReferenceDisplayData setVisibility(com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility data)
    { super.setVisibility(data); return (BTSingleAssemblyReferenceDisplayData)this; }

    @Override
    public BTSingleAssemblyReferenceDisplayData setIsTransient(boolean data)
    { super.setIsTransient(data); return (BTSingleAssemblyReferenceDisplayData)this; }

    @Override
    public BTSingleAssemblyReferenceDisplayData setDocumentId(String data)
    { super.setDocumentId(data); return (BTSingleAssemblyReferenceDisplayData)this; }

    @Override
    public BTSingleAssemblyReferenceDisplayData setContextWorkspaceId(String data)
    { super.setContextWorkspaceId(data); return (BTSingleAssemblyReferenceDisplayData)this; }

    @Override
    public BTSingleAssemblyReferenceDisplayData setError(com.ixbetor.serialize.display.gen.GBTErrorStringEnum data)
    { super.setError(data); return (BTSingleAssemblyReferenceDisplayData)this; }

    @Override
    public BTSingleAssemblyReferenceDisplayData setErrorMessage(String data)
    { super.setErrorMessage(data); return (BTSingleAssemblyReferenceDisplayData)this; }

    @Override
    public BTSingleAssemblyReferenceDisplayData setFullElementId(com.ixbetor.serialize.document.BTFullElementId data)
    { super.setFullElementId(data); return (BTSingleAssemblyReferenceDisplayData)this; }

    /**
     * Always builds a BTSingleAssemblyReferenceDisplayData, whatever the runtime type; Unknown1557
     * overrides this to keep its own type.
     */
    @Override
    public BTSingleAssemblyReferenceDisplayData clone()
    {
        // The construction mode covers both construction and copy, and try-with-resources closes
        // it even if copyData throws.
        try(BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            BTSingleAssemblyReferenceDisplayData cp = new BTSingleAssemblyReferenceDisplayData();
            // copyData fills both the inherited fields and this class's fields, so the new object
            // ends up with the source's values, with nested objects cloned.
            cp.copyData(this);
            return cp;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage that)
    {
        // Base fields are copied first; the cast below throws ClassCastException if that is not a
        // GBTSingleAssemblyReferenceDisplayData.
        super.copyData(that);
        GBTSingleAssemblyReferenceDisplayData thatSub = (GBTSingleAssemblyReferenceDisplayData)that;
        // The nested object is cloned rather than shared, so edits to the copy's display data do
        // not reach the source; null stays null.
        if (thatSub.assemblyDisplayData_ != null) {
            assemblyDisplayData_ = thatSub.assemblyDisplayData_.clone();
        }
        else assemblyDisplayData_ = null;

        if (thatSub.transform_ != null) {
            transform_ = thatSub.transform_.clone();
        }
        else transform_ = null;

        // Both lists are passed through cloneList instead of being assigned directly, while the
        // immutable string below is simply shared.
        occurrencesToExclude_ = cloneList(thatSub.occurrencesToExclude_);
        hasConfiguration_ = thatSub.hasConfiguration_;
        selectedNamedPositionId_ = thatSub.selectedNamedPositionId_;
        assemblyNamedPositions_ = cloneList(thatSub.assemblyNamedPositions_);
    }

    /**
     * Reads this class's own fields before the base fields, mirroring writeDataNonpolymorphic,
     * which writes its own section first and then the base section.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws IOException
    {
        // Consumes the own-field section, including the exitClass at its end.
        readDataNonpolymorphic(in, this);
        // Check for subobjects
        if (in.supportsFlexibleBaseClasses())
        {
            // With flexible base classes the base section is looked up by class tag: enterClass is
            // called repeatedly until it returns 0, and every section is either read as the base
            // or skipped.
            boolean isBaseclassFound = false;
            int type;
            while ((type = in.enterClass()) != 0)
            {
                switch(type)
                {
                // Tag 1943 is the only section this reader treats as the base; it is read with the
                // base's own field reader.
                case 1943:
                    isBaseclassFound = true;
                    com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData.readDataNonpolymorphic(in, this);
                    break;
                default:
                    // Sections with any other tag are skipped whole, so they do not stop the rest
                    // of the read.
                    in.exitClass();
                }
            }

            // If no base section appeared, the inherited fields are reset to their defaults
            // instead of keeping whatever the object held before the read.
            if (!isBaseclassFound)
            {
                com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base fields are read straight after this class's
            // section, with no tag check.
            com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field index equals 6377472 plus the field id passed to enterField; for example, 6377477
     * is 6377472 plus 5, the id of selectedNamedPositionId.
     */
    public static final int FIELD_INDEX_ASSEMBLYDISPLAYDATA = 6377472;
    /**
     * These names are the keys passed to enterField on both read and write, and the keys of
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String ASSEMBLYDISPLAYDATA = "assemblyDisplayData";
    public static final int FIELD_INDEX_TRANSFORM = 6377473;
    public static final String TRANSFORM = "transform";
    public static final int FIELD_INDEX_OCCURRENCESTOEXCLUDE = 6377474;
    public static final String OCCURRENCESTOEXCLUDE = "occurrencesToExclude";
    public static final int FIELD_INDEX_HASCONFIGURATION = 6377475;
    public static final String HASCONFIGURATION = "hasConfiguration";
    public static final int FIELD_INDEX_SELECTEDNAMEDPOSITIONID = 6377477;
    public static final String SELECTEDNAMEDPOSITIONID = "selectedNamedPositionId";
    public static final int FIELD_INDEX_ASSEMBLYNAMEDPOSITIONS = 6377478;
    public static final String ASSEMBLYNAMEDPOSITIONS = "assemblyNamedPositions";

    /**
     * Each field is read with the same name, id and type byte that writeDataNonpolymorphic uses,
     * and when enterField reports it absent the field gets its default. For example,
     * hasConfiguration_ false is not written, so enterField returns false on read and the field
     * becomes false again.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTSingleAssemblyReferenceDisplayData dst) throws IOException
    {
        if (in.enterField(ASSEMBLYDISPLAYDATA, 0, (byte) 11)) 
        {
            // Object values sit in an enterObject/exitObject pair nested inside
            // enterField/exitField, the same nesting the writer produces; the pairs must stay
            // balanced.
            in.enterObject();
            dst.assemblyDisplayData_ = (com.ixbetor.serialize.assemblydisplay.BTRootAssemblyDisplayData) in.readPolymorphic(com.ixbetor.serialize.assemblydisplay.BTRootAssemblyDisplayData.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            dst.assemblyDisplayData_ = null;
        }
        if (in.enterField(TRANSFORM, 1, (byte) 11)) 
        {
            in.enterObject();
            dst.transform_ = (com.ixbetor.serialize.math.BTBSMatrix) in.readPolymorphic(com.ixbetor.serialize.math.BTBSMatrix.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            dst.transform_ = null;
        }
        if (in.enterField(OCCURRENCESTOEXCLUDE, 2, (byte) 9)) 
        {
            // enterArray returns the element count, which sizes the list and bounds the loop; a
            // count of 0 yields an empty list, just like an absent field.
            int sizeM9003823 = in.enterArray();
            List<com.ixbetor.serialize.assembly.BTOccurrence> deserializeM9003813 = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>(sizeM9003823);
            for (int iM9003813 = 0; iM9003813 < sizeM9003823; iM9003813++)
            {
                in.enterObject();
                com.ixbetor.serialize.assembly.BTOccurrence deserializeM9004582 = 
                    (com.ixbetor.serialize.assembly.BTOccurrence) in.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true); 
                in.exitObject();
                deserializeM9003813.add(deserializeM9004582);
            }
            dst.occurrencesToExclude_ = deserializeM9003813;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // A new list is created each time, so objects never share a default list.
            dst.occurrencesToExclude_ = new ArrayList<>();
        }
        if (in.enterField(HASCONFIGURATION, 3, (byte) 0)) 
        {
            dst.hasConfiguration_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            dst.hasConfiguration_ = false;
        }
        if (in.enterField(SELECTEDNAMEDPOSITIONID, 5, (byte) 7)) 
        {
            dst.selectedNamedPositionId_ = in.readString();
            in.exitField();
        }
        else
        {
            // The "" default matches the writer, which omits an empty id.
            dst.selectedNamedPositionId_ = "";
        }
        if (in.enterField(ASSEMBLYNAMEDPOSITIONS, 6, (byte) 9)) 
        {
            int sizeM9010626 = in.enterArray();
            List<com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo> deserializeM9010616 = new ArrayList<com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo>(sizeM9010626);
            for (int iM9010616 = 0; iM9010616 < sizeM9010626; iM9010616++)
            {
                in.enterObject();
                com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo deserializeM9011378 = 
                    (com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo) in.readPolymorphic(com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo.class, true); 
                in.exitObject();
                deserializeM9010616.add(deserializeM9011378);
            }
            dst.assemblyNamedPositions_ = deserializeM9010616;
            in.exitArray();
            in.exitField();
        }
        else
        {
            dst.assemblyNamedPositions_ = new ArrayList<>();
        }
        // Closes this class's section; readData relies on this before it looks for the base
        // section.
        in.exitClass();
    }
    
    /**
     * Resets only this class's fields to the constructor defaults; readData calls the base class's
     * counterpart when the base section is missing.
     */
    protected static void initNonpolymorphic(GBTSingleAssemblyReferenceDisplayData dst)
    {
        dst.assemblyDisplayData_ = null;
        dst.transform_ = null;
        dst.occurrencesToExclude_ = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
        dst.hasConfiguration_ = false;
        dst.selectedNamedPositionId_ = "";
        dst.assemblyNamedPositions_ = new ArrayList<com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo>();
    }

    /**
     * Reports isUnknownClass as true and compares equal only to itself; its clone keeps the
     * Unknown1557 type, where the inherited clone would build a plain
     * BTSingleAssemblyReferenceDisplayData.
     */
    public static final class Unknown1557 extends BTSingleAssemblyReferenceDisplayData
    {
        public Unknown1557()
        {
            super();
        }

        @Override 
        public Unknown1557 clone()
        {
            try(BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown1557 cp = new Unknown1557();
                cp.copyData(this);
                return cp;
            }
        }

        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public boolean deepEquals(BTSerializableMessage that)
        {
            // Identity only: two distinct Unknown1557 instances with identical fields are unequal.
            return this == that;
        }
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws IOException
    {
        // Passing false marks a top-level write: no class tag is entered first, and the final
        // exitClass after the base fields is written.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTSingleAssemblyReferenceDisplayData src, boolean isSubclass) throws IOException
    {
        // When called for a subclass write, this class's section is opened with tag 1557 before
        // its fields.
        if (isSubclass)
            out.enterClass(1557);
        // A null nested object is left out of the stream unless export mode asks for every field;
        // in export mode writePolymorphic receives the value even when it is null.
        if (src.assemblyDisplayData_ != null || out.isExportMode())
        {
            out.enterField(ASSEMBLYDISPLAYDATA, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(src.assemblyDisplayData_);
            out.exitObject();
            out.exitField();
        }
        if (src.transform_ != null || out.isExportMode())
        {
            out.enterField(TRANSFORM, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(src.transform_);
            out.exitObject();
            out.exitField();
        }
        // In export mode the list is written even when empty, and size() is called on it, so it
        // must be non-null here; the setters and the read path never store null.
        if ((src.occurrencesToExclude_ != null && !src.occurrencesToExclude_.isEmpty()) || out.isExportMode())
        {
            out.enterField(OCCURRENCESTOEXCLUDE, 2, (byte) 9);
            out.enterArray(src.occurrencesToExclude_.size());
            for (int iM9036861 = 0; iM9036861 < src.occurrencesToExclude_.size(); ++iM9036861)
            {
                out.enterObject(true);
                com.ixbetor.serialize.assembly.BTOccurrence elementM9036609 = src.occurrencesToExclude_.get(iM9036861);
                out.writePolymorphic(elementM9036609);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Only true is written outside export mode, since a missing flag reads back as false.
        if (src.hasConfiguration_ || out.isExportMode())
        {
            out.enterField(HASCONFIGURATION, 3, (byte) 0);
            out.writeBoolean(src.hasConfiguration_);
            out.exitField();
        }
        // An empty id is left out outside export mode, matching the "" default on read.
        if (!"".equals(src.selectedNamedPositionId_) || out.isExportMode())
        {
            out.enterField(SELECTEDNAMEDPOSITIONID, 5, (byte) 7);
            out.writeString(src.selectedNamedPositionId_);
            out.exitField();
        }
        if ((src.assemblyNamedPositions_ != null && !src.assemblyNamedPositions_.isEmpty()) || out.isExportMode())
        {
            out.enterField(ASSEMBLYNAMEDPOSITIONS, 6, (byte) 9);
            out.enterArray(src.assemblyNamedPositions_.size());
            for (int iM9044175 = 0; iM9044175 < src.assemblyNamedPositions_.size(); ++iM9044175)
            {
                out.enterObject(true);
                com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo elementM9043923 = src.assemblyNamedPositions_.get(iM9044175);
                out.writePolymorphic(elementM9043923);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's own section before the base fields are written, giving the order
        // readData expects: own fields first, then the base.
        out.exitClass();
        // Passing true tells the base writer it is writing on behalf of a subclass, the same flag
        // this method receives from its own subclass callers.
        com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData.writeDataNonpolymorphic(out, src, true);
        // Only the top-level call, where isSubclass is false, writes this last exitClass.
        if (!isSubclass)
            out.exitClass();
    }

    /**
     * Compares the inherited fields through super first, then each field of this class in
     * declaration order, returning false at the first mismatch.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage that)
    {
        if (this == that)
        {
            return true;
        }

        // The cast below runs only once the base comparison has passed, and it throws
        // ClassCastException if that is not a GBTSingleAssemblyReferenceDisplayData.
        if (!super.deepEquals(that)) return false;

        GBTSingleAssemblyReferenceDisplayData thisSub = (GBTSingleAssemblyReferenceDisplayData)this;
        GBTSingleAssemblyReferenceDisplayData thatSub = (GBTSingleAssemblyReferenceDisplayData)that;

        // Two nulls count as equal; a non-null side is compared with its own deepEquals.
        if (thisSub.assemblyDisplayData_ == null) 
        {
            if (thatSub.assemblyDisplayData_ != null) return false;
        }
        else 
        {
            if (!thisSub.assemblyDisplayData_.deepEquals(thatSub.assemblyDisplayData_)) return false;
        }

        if (thisSub.transform_ == null) 
        {
            if (thatSub.transform_ != null) return false;
        }
        else 
        {
            if (!thisSub.transform_.deepEquals(thatSub.transform_)) return false;
        }

        // The lists must match in length and element by element at the same index, so [a, b] and
        // [b, a] are unequal; a null element matches only null.
        int sizeM9048087 = thatSub.occurrencesToExclude_.size();
        if (occurrencesToExclude_.size() != sizeM9048087) return false;
        for (int iM9048087=0; iM9048087 < sizeM9048087; iM9048087++)
        {
            com.ixbetor.serialize.assembly.BTOccurrence elementM9046829 = thisSub.occurrencesToExclude_.get(iM9048087);
            com.ixbetor.serialize.assembly.BTOccurrence thatElementM9046829 = thatSub.occurrencesToExclude_.get(iM9048087);
            if (elementM9046829 == null) {
                if (thatElementM9046829 != null) return false;
            }
            else
            {
                if (!elementM9046829.deepEquals(thatElementM9046829)) return false;
            }

        }

        if (thisSub.hasConfiguration_ != thatSub.hasConfiguration_) return false;
        // Plain equals is enough here, since the setters and the read path keep the id non-null.
        if (!selectedNamedPositionId_.equals(thatSub.selectedNamedPositionId_)) return false;
        int sizeM9048538 = thatSub.assemblyNamedPositions_.size();
        if (assemblyNamedPositions_.size() != sizeM9048538) return false;
        for (int iM9048538=0; iM9048538 < sizeM9048538; iM9048538++)
        {
            com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo elementM9047280 = thisSub.assemblyNamedPositions_.get(iM9048538);
            com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo thatElementM9047280 = thatSub.assemblyNamedPositions_.get(iM9048538);
            if (elementM9047280 == null) {
                if (thatElementM9047280 != null) return false;
            }
            else
            {
                if (!elementM9047280.deepEquals(thatElementM9047280)) return false;
            }

        }

        return true;
    }

    /**
     * Recurses into the nested display data and the transform when they are present. Null ones are
     * skipped. The occurrence and named-position lists are checked for null elements, and each
     * element is then verified.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getAssemblyDisplayData() != null)
        {
            getAssemblyDisplayData().verifyNoNullsInCollections();
        }
        if (getTransform() != null)
        {
            getTransform().verifyNoNullsInCollections();
        }
        // The loop below calls each element without a null check, so it relies on this check
        // having thrown for any null element.
        verifyNoNullsInCollection(getOccurrencesToExclude(), OCCURRENCESTOEXCLUDE);
        for (com.ixbetor.serialize.assembly.BTOccurrence element : getOccurrencesToExclude())
        {
            element.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getAssemblyNamedPositions(), ASSEMBLYNAMEDPOSITIONS);
        for (com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo element : getAssemblyNamedPositions())
        {
            element.verifyNoNullsInCollections();
        }
    }
    /**
     * Maps each field name to its export name, starting from the base map so inherited names are
     * included; this class's six entries each map to an identical string.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<>();
        m.putAll(BTSingleReferenceDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(TRANSFORM, "transform");
        m.put(OCCURRENCESTOEXCLUDE, "occurrencesToExclude");
        m.put(ASSEMBLYDISPLAYDATA, "assemblyDisplayData");
        m.put(HASCONFIGURATION, "hasConfiguration");
        m.put(SELECTEDNAMEDPOSITIONID, "selectedNamedPositionId");
        m.put(ASSEMBLYNAMEDPOSITIONS, "assemblyNamedPositions");
        // Wrapped as unmodifiable, so no caller can change the shared map after static
        // initialisation.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
}

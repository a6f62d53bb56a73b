/*
 * Holds nine fields of a client edit element message: lists of insertables, filter types and
 * parameters, two filter and drag flags, an id string, hidden and suppressed flags, and an
 * optional matrix. It moves these fields to and from BTInputStream and BTOutputStream. Writing
 * puts this class's fields first, closes their class frame and then hands off to
 * GBTUiClientEditElementMessage for the base data. Reading mirrors that order, and in the flexible
 * layout it walks tagged base sections and defaults any base section that is absent. Every field
 * is optional on the wire: a missing field falls back to the same default as its initializer, and
 * outside export mode the writer omits any field that still holds its default. clone, copyData,
 * deepEquals and verifyNoNullsInCollections all walk the same fields.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.gen.GBTInsertableType;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrence;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base whose chained setters and clone hand back BTUiAssemblyInsertOccurrence; the static
 * read and write helpers reach the private fields of the instance passed in directly.
 */
public abstract class GBTUiAssemblyInsertOccurrence extends BTUiClientEditElementMessage
{
    /**
     * These names serve both as the field keys passed to enterField and as the keys of
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String INSERTABLES = "insertables";
    public static final String STARTDRAG = "startDrag";
    public static final String FILTERSTATE = "filterState";
    public static final String APPLYFILTERS = "applyFilters";
    public static final String CONFIGURATION = "configuration";
    public static final String STANDARDCONTENTPARAMETERSID = "standardContentParametersId";
    public static final String ISHIDDEN = "isHidden";
    public static final String ISSUPPRESSED = "isSuppressed";
    public static final String INITIALTRANSFORM = "initialTransform";

    /**
     * Each index equals 2134016 plus the position from 0 to 8 that the reader and writer pass to
     * enterField for the same field, e.g. FIELD_INDEX_APPLYFILTERS is 2134016 + 3.
     */
    public static final int FIELD_INDEX_INSERTABLES = 2134016;
    public static final int FIELD_INDEX_STARTDRAG = 2134017;
    public static final int FIELD_INDEX_FILTERSTATE = 2134018;
    public static final int FIELD_INDEX_APPLYFILTERS = 2134019;
    public static final int FIELD_INDEX_CONFIGURATION = 2134020;
    public static final int FIELD_INDEX_STANDARDCONTENTPARAMETERSID = 2134021;
    public static final int FIELD_INDEX_ISHIDDEN = 2134022;
    public static final int FIELD_INDEX_ISSUPPRESSED = 2134023;
    public static final int FIELD_INDEX_INITIALTRANSFORM = 2134024;

    /**
     * These initial values match what readDataNonpolymorphic assigns for a missing field and what
     * initNonpolymorphic sets. The writer skips a field while it holds this value outside export
     * mode, so a round trip restores it. startDrag_ is the only boolean that defaults to true, and
     * initialTransform_ is the only field allowed to be null.
     */
    private List<BTUiBaseInsertable> insertables_ = new ArrayList();
    private boolean startDrag_ = true;
    private List<GBTInsertableType> filterState_ = new ArrayList();
    private boolean applyFilters_ = false;
    private List<BTMParameter> configuration_ = new ArrayList();
    private String standardContentParametersId_ = "";
    private boolean isHidden_ = false;
    private boolean isSuppressed_ = false;
    private BTBSMatrix initialTransform_ = null;
    
    public GBTUiAssemblyInsertOccurrence()
    {
    }

    /**
     * Returns the stored list itself, so changes made through it change this message.
     */
    public List<BTUiBaseInsertable> getInsertables()
    {
        return insertables_;
    }

    /**
     * Stores the caller's list without copying it; null is rejected so that copyData and
     * deepEquals can call size() on the list without a check.
     */
    public BTUiAssemblyInsertOccurrence setInsertables(List<BTUiBaseInsertable> insertables)
    {
        // If non-nullable, make sure values are not-null
        if (insertables == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        insertables_ = insertables;
        return (BTUiAssemblyInsertOccurrence) this;
    }

    public boolean getStartDrag()
    {
        return startDrag_;
    }

    public BTUiAssemblyInsertOccurrence setStartDrag(boolean startDrag)
    {
        startDrag_ = startDrag;
        return (BTUiAssemblyInsertOccurrence) this;
    }

    public List<GBTInsertableType> getFilterState()
    {
        return filterState_;
    }

    /**
     * Null is rejected; elements may include GBTInsertableType.UNKNOWN, which the writer encodes
     * specially.
     */
    public BTUiAssemblyInsertOccurrence setFilterState(List<GBTInsertableType> filterState)
    {
        // If non-nullable, make sure values are not-null
        if (filterState == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        filterState_ = filterState;
        return (BTUiAssemblyInsertOccurrence) this;
    }

    public boolean getApplyFilters()
    {
        return applyFilters_;
    }

    public BTUiAssemblyInsertOccurrence setApplyFilters(boolean applyFilters)
    {
        applyFilters_ = applyFilters;
        return (BTUiAssemblyInsertOccurrence) this;
    }

    public List<BTMParameter> getConfiguration()
    {
        return configuration_;
    }

    public BTUiAssemblyInsertOccurrence setConfiguration(List<BTMParameter> configuration)
    {
        // If non-nullable, make sure values are not-null
        if (configuration == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        configuration_ = configuration;
        return (BTUiAssemblyInsertOccurrence) this;
    }

    public String getStandardContentParametersId()
    {
        return standardContentParametersId_;
    }

    /**
     * The empty string is the default and is not written outside export mode, so setting it looks
     * on the wire the same as never setting it.
     */
    public BTUiAssemblyInsertOccurrence setStandardContentParametersId(String standardContentParametersId)
    {
        // If non-nullable, make sure values are not-null
        if (standardContentParametersId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        standardContentParametersId_ = standardContentParametersId;
        return (BTUiAssemblyInsertOccurrence) this;
    }

    public boolean getIsHidden()
    {
        return isHidden_;
    }

    public BTUiAssemblyInsertOccurrence setIsHidden(boolean isHidden)
    {
        isHidden_ = isHidden;
        return (BTUiAssemblyInsertOccurrence) this;
    }

    public boolean getIsSuppressed()
    {
        return isSuppressed_;
    }

    public BTUiAssemblyInsertOccurrence setIsSuppressed(boolean isSuppressed)
    {
        isSuppressed_ = isSuppressed;
        return (BTUiAssemblyInsertOccurrence) this;
    }

    public BTBSMatrix getInitialTransform()
    {
        return initialTransform_;
    }

    /**
     * Unlike the other object setters, this one accepts null, meaning no transform; the writer
     * then omits the field outside export mode, and verifyNoNullsInCollections skips it.
     */
    public BTUiAssemblyInsertOccurrence setInitialTransform(BTBSMatrix initialTransform)
    {
        initialTransform_ = initialTransform;
        return (BTUiAssemblyInsertOccurrence) this;
    }

    /**
     * Starts from the base class entries, adds this class's nine fields under identical export
     * names, and wraps the result so callers cannot modify it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static 
    { 
        Map<String,String> fieldNamesToExportFieldNames = new HashMap<String,String>();
        fieldNamesToExportFieldNames.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("filterState", "filterState");
        fieldNamesToExportFieldNames.put("standardContentParametersId", "standardContentParametersId");
        fieldNamesToExportFieldNames.put("isSuppressed", "isSuppressed");
        fieldNamesToExportFieldNames.put("configuration", "configuration");
        fieldNamesToExportFieldNames.put("startDrag", "startDrag");
        fieldNamesToExportFieldNames.put("applyFilters", "applyFilters");
        fieldNamesToExportFieldNames.put("initialTransform", "initialTransform");
        fieldNamesToExportFieldNames.put("insertables", "insertables");
        fieldNamesToExportFieldNames.put("isHidden", "isHidden");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * These overrides only narrow the return type so that chained calls keep the subclass type;
     * the value itself is stored by the superclass.
     */
    public BTUiAssemblyInsertOccurrence setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiAssemblyInsertOccurrence)this;
    }

    public BTUiAssemblyInsertOccurrence setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiAssemblyInsertOccurrence)this;
    }

    public BTUiAssemblyInsertOccurrence setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAssemblyInsertOccurrence)this;
    }

    
    
    /**
     * Builds the concrete subclass and copies every field into it while the mode from
     * BTConstructionMode.setSerializing() is open. Try-with-resources closes that mode before the
     * copy is returned, and also closes it if copyData throws.
     */
    @Override
    public BTUiAssemblyInsertOccurrence clone()
    {
        try (BTConstructionMode inConstruction = BTConstructionMode.setSerializing())
        {
            BTUiAssemblyInsertOccurrence retval = new BTUiAssemblyInsertOccurrence();
            retval.copyData(this);
            return retval;
        }
    }

    /**
     * The argument must be a GBTUiAssemblyInsertOccurrence; any other type fails the cast with a
     * ClassCastException after the base fields have already been copied.
     */
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        GBTUiAssemblyInsertOccurrence m = (GBTUiAssemblyInsertOccurrence) message;
        // The two object lists go through cloneList, while filterState_ only gets a new ArrayList
        // because its elements are enum constants.
        insertables_ = cloneList(m.insertables_);
        startDrag_ = m.startDrag_;
        filterState_ = new ArrayList(m.filterState_);
        applyFilters_ = m.applyFilters_;
        configuration_ = cloneList(m.configuration_);
        standardContentParametersId_ = m.standardContentParametersId_;
        isHidden_ = m.isHidden_;
        isSuppressed_ = m.isSuppressed_;
        // Calls clone on the transform only when one is present, so a null transform stays null.
        if (m.initialTransform_ != null)
            initialTransform_ = (BTBSMatrix)m.initialTransform_.clone();
        else
            initialTransform_ = null;
    }

    /**
     * Reads this class's fields first, then reads the base class data in one of two layouts
     * depending on what the stream supports.
     */
    public void readData(BTInputStream in) throws IOException
    {
        GBTUiAssemblyInsertOccurrence.readDataNonpolymorphic(in, this);
        // In the flexible layout, base sections arrive as tagged classes in any order until id 0.
        // Id 297 is read by GBTUiClientEditElementMessage and id 12 by GBTUiElementMessage; any
        // other id is passed over with exitClass without reading its contents.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean gotClass297 = false;
            boolean gotClass12 = false;
            for (;;)
            {
                int candidateClassId = in.enterClass();
                if (candidateClassId == 0) break; // 0 is end of class list
                switch (candidateClassId)
                {
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        gotClass297 = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        gotClass12 = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            
            // A base section that never appeared is reset to its defaults, so none of its fields
            // keeps a value from before the read.
            if (!gotClass297)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!gotClass12)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // The fixed layout carries no class ids, so both base sections must be read in exactly
            // this order.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each enterField call gets the field name, its position from 0 to 8 and a type tag. A false
     * return means the field is absent, and the default is then assigned in the else branch.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAssemblyInsertOccurrence m) throws IOException
    {
        if (in.enterField(INSERTABLES, 0, (byte) 9))
        {
            int size = in.enterArray();
            List<BTUiBaseInsertable> vals = new ArrayList(size);
            // Each element sits in its own object frame and is read polymorphically; a size of 0
            // yields an empty list, not null.
            for (int i = 0; i < size; i++)
            {
                in.enterObject();
                BTUiBaseInsertable val = in.readPolymorphic(BTUiBaseInsertable.class, true);
                in.exitObject();
                vals.add(val);
            }
            m.insertables_ = vals;
            in.exitArray();
            in.exitField();
        }
        else // Missing value for non-nullable
            m.insertables_ = new ArrayList<BTUiBaseInsertable>();
        if (in.enterField(STARTDRAG, 1, (byte) 0))
        {
            m.startDrag_ = in.readBoolean();
            in.exitField();
        }
        else // Missing value for non-nullable
            m.startDrag_ = true;
        if (in.enterField(FILTERSTATE, 2, (byte) 9))
        {
            int size = in.enterArray();
            List<GBTInsertableType> vals = new ArrayList(size);
            for (int i = 0; i < size; i++)
            {
                // GBTInsertableType.UNKNOWN is passed to readEnum as the fallback value for this
                // element.
                GBTInsertableType val = in.readEnum(GBTInsertableType.values(), GBTInsertableType.UNKNOWN, false);
                vals.add(val);
            }
            m.filterState_ = vals;
            in.exitArray();
            in.exitField();
        }
        else // Missing value for non-nullable
            m.filterState_ = new ArrayList<GBTInsertableType>();
        if (in.enterField(APPLYFILTERS, 3, (byte) 0))
        {
            m.applyFilters_ = in.readBoolean();
            in.exitField();
        }
        else // Missing value for non-nullable
            m.applyFilters_ = false;
        if (in.enterField(CONFIGURATION, 4, (byte) 9))
        {
            int size = in.enterArray();
            List<BTMParameter> vals = new ArrayList(size);
            for (int i = 0; i < size; i++)
            {
                in.enterObject();
                BTMParameter val = in.readPolymorphic(BTMParameter.class, true);
                in.exitObject();
                vals.add(val);
            }
            m.configuration_ = vals;
            in.exitArray();
            in.exitField();
        }
        else // Missing value for non-nullable
            m.configuration_ = new ArrayList<BTMParameter>();
        if (in.enterField(STANDARDCONTENTPARAMETERSID, 5, (byte) 7))
        {
            m.standardContentParametersId_ = in.readString();
            in.exitField();
        }
        else // Missing value for non-nullable
            m.standardContentParametersId_ = "";
        if (in.enterField(ISHIDDEN, 6, (byte) 0))
        {
            m.isHidden_ = in.readBoolean();
            in.exitField();
        }
        else // Missing value for non-nullable
            m.isHidden_ = false;
        if (in.enterField(ISSUPPRESSED, 7, (byte) 0))
        {
            m.isSuppressed_ = in.readBoolean();
            in.exitField();
        }
        else // Missing value for non-nullable
            m.isSuppressed_ = false;
        // This is the only nullable field, so an absent transform becomes null rather than a
        // default object.
        if (in.enterField(INITIALTRANSFORM, 8, (byte) 11))
        {
            in.enterObject();
            m.initialTransform_ = in.readPolymorphic(BTBSMatrix.class, true);
            in.exitObject();
            in.exitField();
        }
        else // Missing value for nullable
            m.initialTransform_ = null;
        // Closes the class frame for this class's fields; the writer likewise ends these fields
        // with exitClass.
        in.exitClass();
    }

    /**
     * Sets every field to the same defaults as the field initializers and the missing-field
     * branches of readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyInsertOccurrence m)
    {
        m.insertables_ = new ArrayList<BTUiBaseInsertable>();
        m.startDrag_ = true;
        m.filterState_ = new ArrayList<GBTInsertableType>();
        m.applyFilters_ = false;
        m.configuration_ = new ArrayList<BTMParameter>();
        m.standardContentParametersId_ = "";
        m.isHidden_ = false;
        m.isSuppressed_ = false;
        m.initialTransform_ = null;
    }

    /**
     * Passes writeClass as false, so no class id is opened for this class here.
     */
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAssemblyInsertOccurrence m, boolean writeClass) throws IOException
    {
        // With writeClass set to true, the fields are preceded by class id 521.
        if (writeClass)
            out.enterClass(521);
        {
            List<BTUiBaseInsertable> vals = m.insertables_;
            // Outside export mode a field is written only when it differs from its default; e.g.
            // an empty insertables list or a startDrag_ of true produces no output. Export mode
            // writes all nine fields.
            if ((vals != null && !vals.isEmpty()) || out.isExportMode())
            {
                out.enterField(INSERTABLES, 0, (byte) 9);
                out.enterArray(m.insertables_.size());
                for (int i = 0; i < m.insertables_.size(); i++)
                {
                    out.enterObject(true);
                    out.writePolymorphic(m.insertables_.get(i));
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
            }
        }
        // startDrag_ defaults to true, so outside export mode it is written only when it is false.
        if (!m.startDrag_ || out.isExportMode())
        {
            out.enterField(STARTDRAG, 1, (byte) 0);
            out.writeBoolean(m.startDrag_);
            out.exitField();
        }
        {
            List<GBTInsertableType> vals = m.filterState_;
            if ((vals != null && !vals.isEmpty()) || out.isExportMode())
            {
                out.enterField(FILTERSTATE, 2, (byte) 9);
                out.enterArray(m.filterState_.size());
                for (int i = 0; i < m.filterState_.size(); i++)
                {
                    // The binary form stores the ordinal, with UNKNOWN written as -1; export mode
                    // stores the constant's name, with UNKNOWN written as the string UNKNOWN.
                    if (!out.isExportMode())
                        out.writeInt32(m.filterState_.get(i) == GBTInsertableType.UNKNOWN ? -1 : m.filterState_.get(i).ordinal());
                    else
                        out.writeString(m.filterState_.get(i) == GBTInsertableType.UNKNOWN ? "UNKNOWN" : m.filterState_.get(i).name());
                }
                out.exitArray();
                out.exitField();
            }
        }
        if (m.applyFilters_ || out.isExportMode())
        {
            out.enterField(APPLYFILTERS, 3, (byte) 0);
            out.writeBoolean(m.applyFilters_);
            out.exitField();
        }
        {
            List<BTMParameter> vals = m.configuration_;
            if ((vals != null && !vals.isEmpty()) || out.isExportMode())
            {
                out.enterField(CONFIGURATION, 4, (byte) 9);
                out.enterArray(m.configuration_.size());
                for (int i = 0; i < m.configuration_.size(); i++)
                {
                    out.enterObject(true);
                    out.writePolymorphic(m.configuration_.get(i));
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
            }
        }
        if (!"".equals(m.standardContentParametersId_) || out.isExportMode())
        {
            out.enterField(STANDARDCONTENTPARAMETERSID, 5, (byte) 7);
            out.writeString(m.standardContentParametersId_);
            out.exitField();
        }
        if (m.isHidden_ || out.isExportMode())
        {
            out.enterField(ISHIDDEN, 6, (byte) 0);
            out.writeBoolean(m.isHidden_);
            out.exitField();
        }
        if (m.isSuppressed_ || out.isExportMode())
        {
            out.enterField(ISSUPPRESSED, 7, (byte) 0);
            out.writeBoolean(m.isSuppressed_);
            out.exitField();
        }
        // In export mode this branch is also taken when the transform is null, and
        // writePolymorphic then receives that null.
        if (m.initialTransform_ != null || out.isExportMode())
        {
            out.enterField(INITIALTRANSFORM, 8, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(m.initialTransform_);
            out.exitObject();
            out.exitField();
        }
        // This class's fields end here. The base class data follows as its own tagged class
        // because writeClass is passed as true, which matches the class loop in readData.
        out.exitClass(); // GBTUiAssemblyInsertOccurrence
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, m, true);
        // When writeClass is false, one more frame is closed after the base class data.
        if (!writeClass)
            out.exitClass();
    }

    /**
     * Compares the base data first, then each field in declaration order, returning false at the
     * first difference.
     */
    public boolean deepEquals(BTSerializableMessage message)
    {
        if (this == message) return true; // Short-circuit on ourselves
        if (!super.deepEquals(message))
            return false;
        // The argument is cast to this type, so any other type throws ClassCastException unless
        // super.deepEquals has already returned false.
        GBTUiAssemblyInsertOccurrence mObj = (GBTUiAssemblyInsertOccurrence) message;
        {
            int size = mObj.insertables_.size();
            if (insertables_.size() != size) return false;

            // Elements are compared pairwise in order with deepEquals, and a null element matches
            // only a null in the same position. E.g. [a, null] equals [a, null], but [null] does
            // not equal [a].
            for (int i = 0; i < size; i++)
            {
                BTUiBaseInsertable val = insertables_.get(i);
                BTUiBaseInsertable mVal = mObj.insertables_.get(i);
                if (val == null)
                {
                    if (mVal != null)
                        return false;
                }
                else if (!val.deepEquals(mVal))
                    return false;
            }
        }
        if (startDrag_ != mObj.startDrag_) return false;
        // Enum elements are compared with List.equals, so both order and duplicates matter.
        if (!filterState_.equals(mObj.filterState_)) return false;
        if (applyFilters_ != mObj.applyFilters_) return false;
        {
            int size = mObj.configuration_.size();
            if (configuration_.size() != size) return false;

            for (int i = 0; i < size; i++)
            {
                BTMParameter val = configuration_.get(i);
                BTMParameter mVal = mObj.configuration_.get(i);
                if (val == null)
                {
                    if (mVal != null)
                        return false;
                }
                else if (!val.deepEquals(mVal))
                    return false;
            }
        }
        if (!standardContentParametersId_.equals(mObj.standardContentParametersId_)) return false;
        if (isHidden_ != mObj.isHidden_) return false;
        if (isSuppressed_ != mObj.isSuppressed_) return false;
        {
            // Two null transforms count as equal; a transform that is set is compared with
            // deepEquals.
            BTBSMatrix val = initialTransform_;
            BTBSMatrix mVal = mObj.initialTransform_;
            if (val == null)
            {
                if (mVal != null)
                    return false;
            }
            else if (!val.deepEquals(mVal))
                return false;
        }
        return true;
    }

    /**
     * Beyond the base class, the list fields are checked for null elements, and the transform is
     * checked only when it is set, since it is the one nullable member.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getInsertables(), INSERTABLES);
        verifyNoNullsInCollection(getFilterState(), FILTERSTATE);
        verifyNoNullsInCollection(getConfiguration(), CONFIGURATION);
        if (getInitialTransform() != null)
        	getInitialTransform().verifyNoNullsInCollections();
    }

}

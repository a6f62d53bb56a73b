/*
 * Serializes, deserializes, compares and copies a node with two fields, a modal flag and a
 * simulation id, layered on BTMNode. readData reads this class's own section through
 * readDataNonpolymorphic, then either walks tagged base-class sections or reads them in a fixed
 * order. writeDataNonpolymorphic emits the fields and then hands the base data to GBTMNode. Fields
 * left at their defaults (false and the empty string) are written only in export mode, and every
 * read path restores those defaults when a field or section is absent, so the value survives a
 * round trip either way. The child-field accessors expose the same two fields by numeric index.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTSimulationInstance;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for BTSimulationInstance.
 */
public abstract class GBTSimulationInstance extends BTMNode
{
    /**
     * This class's own fields are read before any base sections, matching writeDataNonpolymorphic,
     * which writes them before handing off to GBTMNode; each readDataNonpolymorphic ends with
     * exitClass, leaving the stream at the next section.
     */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean readMNode = false;
            boolean readTreeNode = false;
            boolean readCacheableTreeNode = false;
            // Each pass enters the next class section: an id of 0 ends the loop, the three known
            // base ids are read into this object, and any other id is skipped by exiting its
            // section unread.
            for (;;) {
                final int fieldId = is.enterClass();
                if (fieldId == 0)
                    break;
                switch (fieldId) {
                    case 19: // BTMNode
                        readMNode = true;
                        GBTMNode.readDataNonpolymorphic(is, this);
                        break;
                    case 20: // BTTreeNode
                        readTreeNode = true;
                        GBTTreeNode.readDataNonpolymorphic(is, this);
                        break;
                    case 36: // BTCacheableTreeNode
                        readCacheableTreeNode = true;
                        GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
            // A base section that never appeared still gets its fields reset to defaults; for
            // example, a stream holding only the BTMNode section still initializes the tree-node
            // and cacheable-tree-node fields.
            if (!readMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!readCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!readTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the sections carry no ids, so they are read
            // positionally in this fixed order.
            GBTMNode.readDataNonpolymorphic(is, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * @exclude
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTSimulationInstance result) throws IOException
    {
        // read values for each field in the BTSimulationInstance object
        // fields missing from the stream fall back to their defaults
        if (is.enterField(
            ISMODAL,
            1,
            (byte) 0)) {
            // enterField returns true only when the named field is present, so the read and its
            // exitField stay paired inside this branch.
            result.isModal_ = is.readBoolean();
            is.exitField();
        } else {
            // The writer omits isModal when it is false outside export mode, so an absent field
            // reads back as false.
            result.isModal_ = false;
        }
        if (is.enterField(
            SIMULATIONID,
            2,
            (byte) 7)) {
            result.simulationId_ = is.readString();
            is.exitField();
        } else {
            // An absent id reads back as the empty string, the same value the writer skips.
            result.simulationId_ = "";
        }
        // exit the class of the stream
        is.exitClass();
    }

    /**
     * @exclude
     */
    protected static void initNonpolymorphic(GBTSimulationInstance result)
    {
        // initialize the result objects attributes
        result.isModal_ = false;
        result.simulationId_ = "";
    }


    /**
     * @exclude
     */
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // write the BTSimulationInstance object to the output stream
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * @exclude
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTSimulationInstance value, boolean exportAsOther) throws IOException
    {
        // when written as a superclass section, enter the BTSimulationInstance class in the stream
        if (exportAsOther) {
            // In a base-section write this enterClass is balanced by the exitClass after the
            // fields; the top-level write opens nothing here.
            os.enterClass(3093);
        }
        // write the fields of BTSimulationInstance to the output stream
        if (value.isModal_ || os.isExportMode()) {
            // For example, isModal_ false with export mode off writes nothing, and the reader's
            // else branch restores false.
            os.enterField(
                ISMODAL,
                1,
                (byte) 0);
            os.writeBoolean(value.isModal_);
            os.exitField();
        }
        if (!"".equals(value.simulationId_) || os.isExportMode()) {
            os.enterField(
                SIMULATIONID,
                2,
                (byte) 7);
            os.writeString(value.simulationId_);
            os.exitField();
        }
        // finished writing the fields for this class
        os.exitClass();
        // then write the superclass data
        GBTMNode.writeDataNonpolymorphic(os, value, true);
        // Only the top-level write issues this second exitClass after the base data.
        if (!exportAsOther) {
            os.exitClass();
        }
    }

    /**
     * @exclude
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        // Superclasses.
        if (!super.nonChildDeepEquals(other)) {
            return false;
        }
        // The cast succeeds only if other is a GBTSimulationInstance; any other type that passes
        // the superclass check throws ClassCastException here.
        final GBTSimulationInstance that = (GBTSimulationInstance) other;

        // Non-superclass fields.
        if (isModal_ != that.isModal_) {
            return false;
        }
        // The setter rejects null and both defaults are the empty string, so simulationId_ set
        // through them is never null here.
        if (!simulationId_.equals(that.simulationId_)) {
            return false;
        }
        return true;
    }

    /**
     * Does a deep (recursive) equality comparison.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Identity short-circuits both the superclass and the field comparisons.
        if (this == other) {
            return true;
        }
        // Superclasses.
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTSimulationInstance that = (GBTSimulationInstance) other;

        // Non-superclass fields.
        if (isModal_ != that.isModal_) {
            return false;
        }
        if (!simulationId_.equals(that.simulationId_)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the isModal_ of this object.
     * @exclude
     */
    @Deprecated
    public boolean getIsModal()
    {
        return isModal_;
    }

    /**
     * Sets the value of isModal_ and then returns this object.
     * @exclude
     */
    @Deprecated
    public BTSimulationInstance setIsModal(boolean newValue)
    {
        isModal_ = newValue;
        // The cast lets calls chain on the concrete type; it succeeds when the object is a
        // BTSimulationInstance, as clone and Unknown3093 produce.
        return (BTSimulationInstance) this;
    }

    /**
     * Defaults to false, the value the reader restores when the field is absent.
     */
    private boolean isModal_ = false;


    /**
     * @exclude
     */
    public String getSimulationId()
    {
        return simulationId_;
    }

    /**
     * Sets the value of simulationId_ and then returns this object.
     * @exclude
     */
    public BTSimulationInstance setSimulationId(String newValue)
    {
        // Null is refused up front so deepEquals and the writer can call methods on the id without
        // checks.
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        simulationId_ = newValue;
        return (BTSimulationInstance) this;
    }

    private String simulationId_ = "";


    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTSimulationInstance o = (GBTSimulationInstance) other;
        isModal_ = o.isModal_;
        // Strings are immutable, so sharing the reference is enough for a copy.
        simulationId_ = o.simulationId_;
    }

    /**
     * @exclude
     */
    @Override
    public BTSimulationInstance setNodeId(BTObjectId newValue)
    {
        super.setNodeId(newValue);
        return (BTSimulationInstance) this;
    }

    /**
     * @exclude
     */
    @Override
    public BTSimulationInstance clone()
    {
        // The construction mode is held only while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTSimulationInstance result = new BTSimulationInstance();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Lists the only two indices getChildField and setChildField accept.
        return Arrays.asList(
            FIELD_INDEX_ISMODAL,
            FIELD_INDEX_SIMULATIONID);
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        switch(index) {
            case FIELD_INDEX_ISMODAL:
                return new BTFieldValueBoolean(getIsModal());
            case FIELD_INDEX_SIMULATIONID:
                return new BTFieldValueString(getSimulationId());
            // Unknown indices yield null rather than an exception, so callers must check the
            // result.
            default:
                // An invalid child field value was requested from the BTSimulationInstance class.
                return null;
        }
    }

    @Override
    public boolean setChildField(int index, BTFieldValue newValue) {

        switch(index) {
            case FIELD_INDEX_ISMODAL: {
                try {
                    // A wrapper of the wrong type raises ClassCastException, reported as false;
                    // for example, a BTFieldValueString for the modal index returns false and
                    // leaves isModal_ unchanged.
                    BTFieldValueBoolean val = (BTFieldValueBoolean) newValue;
                    setIsModal(val.getValue());
                } catch (ClassCastException cce) {
                    return false;
                } catch (IllegalArgumentException e) {
                    return false;
                }
                return true;
            }
            case FIELD_INDEX_SIMULATIONID: {
                try {
                    BTFieldValueString val = (BTFieldValueString) newValue;
                    setSimulationId(val.getValue());
                } catch (ClassCastException cce) {
                    return false;
                } catch (IllegalArgumentException e) {
                    return false;
                }
                return true;
            }
            default: {
                // An invalid child field value was requested from the BTSimulationInstance class.
                return false;
            }
        }
    }

    /**
     * These names label each field in the stream and key the export name map.
     */
    public static final String ISMODAL = "isModal";
    public static final String SIMULATIONID = "simulationId";
    public static final int FIELD_INDEX_ISMODAL = 12668929;
    public static final int FIELD_INDEX_SIMULATIONID = 12668930;

    /**
     * @exclude
     */
    protected GBTSimulationInstance() {
    }

  /**
   * A map from field names in this class to the names that will be written
   * when exporting.
   *
   * @exclude
   */
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
      // Starts from the BTMNode map so inherited names keep their export names, then adds this
      // class's two fields mapped to themselves, and wraps the result as unmodifiable.
      Map<String, String> tempMap = new HashMap<String, String>();
      tempMap.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
      tempMap.put(SIMULATIONID, SIMULATIONID);
      tempMap.put(ISMODAL, ISMODAL);
      FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
  }

  /**
   * Reports itself as an unknown class; clone keeps this subtype, and deepEquals treats only the
   * identical instance as equal, skipping field comparison.
   */
  public static final class Unknown3093 extends BTSimulationInstance {
    @Override
    public Unknown3093 clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            Unknown3093 result = new Unknown3093();
            result.copyData(this);
            return result;
        }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage other) { return this == other; }
    @Override public final boolean isUnknownClass() { return true; }
  }

}

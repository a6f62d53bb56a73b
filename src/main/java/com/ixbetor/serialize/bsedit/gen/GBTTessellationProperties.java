/*
 * Holds three mesh tessellation settings, two double tolerances and an int budget, as a cacheable
 * tree node, and carries them through serialization, copying, equality and index-based field
 * access. writeData emits these fields first and then hands off to the cacheable-tree-node writer.
 * Any field still at its default is skipped unless the stream is in export mode. readData reads
 * these fields first, then the base-class sections, and resets anything absent to its default, so
 * skipped fields round-trip to the same value. getChildField and setChildField map the three field
 * indices to BTFieldValue wrappers for generic tree editing.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTTessellationProperties;
import com.ixbetor.serialize.tree.BTCacheableTreeNode;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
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
 * Properties that affect the tessellation of a mesh.
 **/
public abstract class GBTTessellationProperties extends BTCacheableTreeNode
{

    // field names
    public static final String ANGULARTOLERANCE = "angularTolerance";
    public static final String CHORDALTOLERANCE = "chordalTolerance";
    public static final String TESSELLATIONBUDGET = "tessellationBudget";

    // field indices
    public static final int FIELD_INDEX_ANGULARTOLERANCE = 3796992;
    /**
     * The three indices are consecutive and appear in getChangeableChildFieldIndices and in both
     * child-field switches, so a new field needs its index added in all three places.
     */
    public static final int FIELD_INDEX_CHORDALTOLERANCE = 3796993;
    public static final int FIELD_INDEX_TESSELLATIONBUDGET = 3796994;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The angular deviation from one triangle normal to the next.
     **/
    private double angularTolerance_ = 0.0d;

    /**
     * The maximum allowed distance between the original surface and the tessellation.
     **/
    private double chordalTolerance_ = 0.0d;

    /**
     * The tessellation budget.
     **/
    private int tessellationBudget_ = 0;

    /**
     * Protected, so instances come only through subclasses; clone builds a
     * BTTessellationProperties.
     */
    protected GBTTessellationProperties()
    {
    }

    static {
        // Starts from a copy of the parent's map so lookups also cover inherited fields; a put
        // below with an existing key would replace the parent's entry.
        final Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTCacheableTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(ANGULARTOLERANCE, ANGULARTOLERANCE);
        fieldNamesToExportFieldNames.put(TESSELLATIONBUDGET, TESSELLATIONBUDGET);
        fieldNamesToExportFieldNames.put(CHORDALTOLERANCE, CHORDALTOLERANCE);
        // The published map is read-only, so any attempt to modify it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Gets The angular deviation from one triangle normal to the next.
     **/
    @Deprecated
    public double getAngularTolerance()
    {
        return angularTolerance_;
    }

    @Deprecated
    public BTTessellationProperties setAngularTolerance(double angularTolerance)
    {
        // Stored as given with no range check; setChildField also writes through this setter.
        angularTolerance_ = angularTolerance;
        return (BTTessellationProperties) this;
    }

    /**
     * Gets The maximum allowed distance between the original surface and the tessellation.
     **/
    @Deprecated
    public double getChordalTolerance()
    {
        return chordalTolerance_;
    }

    @Deprecated
    public BTTessellationProperties setChordalTolerance(double chordalTolerance)
    {
        chordalTolerance_ = chordalTolerance;
        return (BTTessellationProperties) this;
    }

    /**
     * Gets The tessellation budget.
     **/
    public int getTessellationBudget()
    {
        return tessellationBudget_;
    }

    public BTTessellationProperties setTessellationBudget(int tessellationBudget)
    {
        // Any int is accepted, including zero and negatives; zero is the default that the writer
        // skips outside export mode.
        tessellationBudget_ = tessellationBudget;
        return (BTTessellationProperties) this;
    }

    @Override
    public BTTessellationProperties setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTTessellationProperties) this;
    }

    @Override
    public BTTessellationProperties clone()
    {
        // Construction happens inside the serializing construction mode, and try-with-resources
        // closes that mode even if copyData throws.
        try (final BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            final BTTessellationProperties result = new BTTessellationProperties();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage message)
    {
        // Base-class state is copied before these fields; a message that is not a
        // GBTTessellationProperties fails the cast with ClassCastException.
        super.copyData(message);
        final GBTTessellationProperties other = (GBTTessellationProperties) message;
        angularTolerance_ = other.angularTolerance_;
        chordalTolerance_ = other.chordalTolerance_;
        tessellationBudget_ = other.tessellationBudget_;
    }

    @Override
    public void readData(BTInputStream feedIn) throws IOException
    {
        // This class's own section comes first, matching writeDataNonpolymorphic, which writes
        // these fields before any base class.
        readDataNonpolymorphic(feedIn, this);
        if (feedIn.supportsFlexibleBaseClasses()) {
            int polymorphicBaseFinder2 = 0;
            do {
                // Each loop pass opens the next base-class section; an id of 0 ends the list.
                final int baseClassId2 = feedIn.enterClass();
                if (baseClassId2 == 0) {
                    break;
                }
                switch (baseClassId2) {
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(feedIn, this);
                    // Each bit records a base section actually read: 0x1 for the cacheable tree
                    // node (36), 0x2 for the tree node (20).
                    polymorphicBaseFinder2 |= 0x1;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(feedIn, this);
                    polymorphicBaseFinder2 |= 0x2;
                    break;
                default:
                    // Sections with an unrecognised id are closed without reading, so newer base
                    // data does not break the read.
                    feedIn.exitClass();
                    break;
                }
            } while(true);
            // A base section missing from the stream is reset to defaults rather than left with
            // the object's earlier state.
            if ((polymorphicBaseFinder2 & 0x1) == 0x0) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if ((polymorphicBaseFinder2 & 0x2) == 0x0) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the sections are read in a fixed order, cacheable tree
            // node then tree node, and must appear in that order.
            GBTCacheableTreeNode.readDataNonpolymorphic(feedIn, this);
            GBTTreeNode.readDataNonpolymorphic(feedIn, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream feedIn,
            GBTTessellationProperties iter) throws IOException
    {
        // Check if the field "angularTolerance" is present
        if (feedIn.enterField(ANGULARTOLERANCE, 0, (byte) 5)) {
            iter.angularTolerance_ = feedIn.readDouble();
            feedIn.exitField();
        } else {
            // An absent field means the writer saw its default, so it is reset instead of keeping
            // a stale value.
            iter.angularTolerance_ = 0.0;
        }

        // Check if the field "chordalTolerance" is present
        if (feedIn.enterField(CHORDALTOLERANCE, 1, (byte) 5)) {
            iter.chordalTolerance_ = feedIn.readDouble();
            feedIn.exitField();
        } else {
            iter.chordalTolerance_ = 0.0;
        }

        // Check if the field "tessellationBudget" is present
        if (feedIn.enterField(TESSELLATIONBUDGET, 2, (byte) 2)) {
            iter.tessellationBudget_ = feedIn.readInt32();
            feedIn.exitField();
        } else {
            iter.tessellationBudget_ = 0;
        }

        // Closes this class's section; the caller then moves on to the base sections.
        feedIn.exitClass();
    }

    protected static void initNonpolymorphic(GBTTessellationProperties iter)
    {
        iter.angularTolerance_ = 0.0;

        iter.chordalTolerance_ = 0.0;

        iter.tessellationBudget_ = 0;

    }

    @Override
    public void writeData(BTOutputStream expensiveSerializationFlow) throws IOException
    {
        writeDataNonpolymorphic(expensiveSerializationFlow, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream expensiveSerializationFlow,
            final GBTTessellationProperties iter, final boolean omitBaseClasses) throws IOException
    {
        if (omitBaseClasses) {
            // When called as a base of some subclass, this opens its own section under id 927;
            // called from writeData, it writes into the section already open.
            expensiveSerializationFlow.enterClass(927);
        }

        // Only write field "angularTolerance" if it's value is not the default or in export mode
        if (!DOUBLE_PLUS_ZERO.equals(iter.angularTolerance_) || expensiveSerializationFlow.isExportMode()) {
            // Field id and type code (5 for doubles, 2 for the int) must match those read in
            // readDataNonpolymorphic, or the field will not be found on read.
            expensiveSerializationFlow.enterField(ANGULARTOLERANCE, 0, (byte) 5);
            expensiveSerializationFlow.writeDouble(iter.angularTolerance_);
            expensiveSerializationFlow.exitField();
        }

        // Only write field "chordalTolerance" if it's value is not the default or in export mode
        if (!DOUBLE_PLUS_ZERO.equals(iter.chordalTolerance_) || expensiveSerializationFlow.isExportMode()) {
            expensiveSerializationFlow.enterField(CHORDALTOLERANCE, 1, (byte) 5);
            expensiveSerializationFlow.writeDouble(iter.chordalTolerance_);
            expensiveSerializationFlow.exitField();
        }

        // Only write field "tessellationBudget" if it's value is not the default or in export mode
        if (iter.tessellationBudget_ != 0 || expensiveSerializationFlow.isExportMode()) {
            expensiveSerializationFlow.enterField(TESSELLATIONBUDGET, 2, (byte) 2);
            expensiveSerializationFlow.writeInt32(iter.tessellationBudget_);
            expensiveSerializationFlow.exitField();
        }

        // This class's section is closed before the cacheable-tree-node writer opens its own,
        // passing true so that writer wraps itself under its id.
        expensiveSerializationFlow.exitClass();
        GBTCacheableTreeNode.writeDataNonpolymorphic(expensiveSerializationFlow, iter, true);
        if (!omitBaseClasses) {
            // Only the outermost call closes one further class level after the base classes have
            // written.
            expensiveSerializationFlow.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode node)
    {
        if (!super.nonChildDeepEquals(node)) {
            return false;
        }
        final GBTTessellationProperties other = (GBTTessellationProperties) node;
        // Doubles are compared with !=, so 0.0 and -0.0 count as equal, and a NaN tolerance makes
        // the fields unequal even against the same value.
        if (angularTolerance_ != other.angularTolerance_) {
            return false;
        }
        if (chordalTolerance_ != other.chordalTolerance_) {
            return false;
        }
        if (tessellationBudget_ != other.tessellationBudget_) {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Arrays.asList returns a fixed-size list; callers cannot add or remove entries.
        return Arrays.asList(FIELD_INDEX_ANGULARTOLERANCE, FIELD_INDEX_CHORDALTOLERANCE, FIELD_INDEX_TESSELLATIONBUDGET);
    }

    @Override
    public BTFieldValue getChildField(final int fieldIndex)
    {
        switch(fieldIndex) {
        case FIELD_INDEX_ANGULARTOLERANCE:
            // The getter's value is wrapped in a new BTFieldValueDouble each call, so later
            // changes to the node do not alter a returned wrapper.
            return new BTFieldValueDouble(getAngularTolerance());
        case FIELD_INDEX_CHORDALTOLERANCE:
            return new BTFieldValueDouble(getChordalTolerance());
        case FIELD_INDEX_TESSELLATIONBUDGET:
            return new BTFieldValueInteger(getTessellationBudget());
        default:
            // An unknown index yields null, not an exception.
            return null;
        }
    }

    @Override
    public boolean setChildField(final int fieldIndex, final BTFieldValue value)
    {
        switch(fieldIndex) {
        case FIELD_INDEX_ANGULARTOLERANCE:
            try {
                // A wrapper of the wrong type fails the cast and returns false; a null value
                // passes the cast and then throws NullPointerException on getValue, which is not
                // caught here.
                setAngularTolerance((((BTFieldValueDouble) value).getValue()));
                return true;
            } catch (final ClassCastException objectException) {
                return false;
            } catch (final IllegalArgumentException objectException) {
                return false;
            }
        case FIELD_INDEX_CHORDALTOLERANCE:
            try {
                setChordalTolerance((((BTFieldValueDouble) value).getValue()));
                return true;
            } catch (final ClassCastException objectException) {
                return false;
            } catch (final IllegalArgumentException objectException) {
                return false;
            }
        case FIELD_INDEX_TESSELLATIONBUDGET:
            try {
                setTessellationBudget((((BTFieldValueInteger) value).getValue()));
                return true;
            } catch (final ClassCastException objectException) {
                return false;
            } catch (final IllegalArgumentException objectException) {
                return false;
            }
        default:
        }
        // Unknown indices fall through the empty default case and report false, leaving the node
        // unchanged.
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        // The identity check comes before any field comparison, so a node always equals itself
        // here even if a tolerance is NaN.
        if (this == message) {
            return true;
        }
        // The base comparison runs before the cast, so the cast below is reached only after the
        // base comparison returns true.
        if (!super.deepEquals(message)) {
            return false;
        }
        final GBTTessellationProperties other = (GBTTessellationProperties) message;
        if (angularTolerance_ != other.angularTolerance_) {
            return false;
        }
        if (chordalTolerance_ != other.chordalTolerance_) {
            return false;
        }
        if (tessellationBudget_ != other.tessellationBudget_) {
            return false;
        }
        return true;
    }

}

/*
 * Holds an edit request that names a list of feature references to move, an optional target
 * feature reference, and where the moved features go relative to that target. Callers fill the
 * fields through chaining setters, whose casts assume the runtime object is a
 * BTUiAssemblyReorderMates. writeDataNonpolymorphic emits this class's three fields in a section
 * keyed 2250 and then hands off to the parent writer. readData reads the same fields back first,
 * then the parent sections, giving defaults to any section the stream lacks. copyData, clone,
 * deepEquals and verifyNoNullsInCollections each handle the three fields after delegating to the
 * superclass.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract public class GBTUiAssemblyReorderMates extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{

    // Field offsets from superclasses of com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates
    static public final int FIELD_INDEX_SOURCEFEATURES = 9216000;
    static public final int FIELD_INDEX_TARGETFEATURE = 9216001;
    static public final int FIELD_INDEX_TARGETOPTION = 9216002;

    // Java name to export name mapping
    static public final String SOURCEFEATURES = "sourceFeatures";
    static public final String TARGETFEATURE = "targetFeature";
    static public final String TARGETOPTION = "targetOption";
    /**
     * Combines the parent's name mapping with this class's three names, so lookups cover inherited
     * fields too.
     */
    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> mapping = new HashMap<String, String>();
        // The parent entries go in first, so a later put of the same key would replace the
        // parent's value.
        mapping.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapping.put(TARGETFEATURE, "targetFeature");
        mapping.put(TARGETOPTION, "targetOption");
        mapping.put(SOURCEFEATURES, "sourceFeatures");
        // Wrapping the map as unmodifiable lets it be shared as a public constant without callers
        // changing it.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapping);
    }
    

    /**
     * Starts as an empty list rather than null, so size() and iteration in the writer, deepEquals
     * and the null check work on a new message.
     */
    private List<com.ixbetor.serialize.assembly.BTFeatureReference> sourceFeatures_ = new ArrayList<com.ixbetor.serialize.assembly.BTFeatureReference>();
    private com.ixbetor.serialize.assembly.BTFeatureReference targetFeature_ = null;
    /**
     * AFTER is also the value used when the stream lacks the field and in initNonpolymorphic, so
     * every path gives the same default.
     */
    private GBTUiRestructureTargetOption targetOption_ = GBTUiRestructureTargetOption.AFTER;

    /**
     * List of features to move.
     */
    public List<com.ixbetor.serialize.assembly.BTFeatureReference> getSourceFeatures()
    {
        return sourceFeatures_;
    }

    /**
     * List of features to move.
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates setSourceFeatures(List<com.ixbetor.serialize.assembly.BTFeatureReference> sourceFeatures)
    {
        // Rejecting null keeps the list non-null, which deepEquals and the writer rely on when
        // they call size() without a check.
        if (sourceFeatures == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as is, so later changes to it through either reference show
        // up in this message.
        this.sourceFeatures_ = sourceFeatures;
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates)this;
    }

    /**
     * OPTIONAL: the target feature
     */
    public com.ixbetor.serialize.assembly.BTFeatureReference getTargetFeature()
    {
        return targetFeature_;
    }

    /**
     * OPTIONAL: the target feature
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates setTargetFeature(com.ixbetor.serialize.assembly.BTFeatureReference targetFeature)
    {
        // Null is accepted here because the target is optional; the writer skips a null target
        // outside export mode.
        this.targetFeature_ = targetFeature;
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates)this;
    }

    /**
     * Where, relative to the target, this selection should be placed
     */
    public GBTUiRestructureTargetOption getTargetOption()
    {
        return targetOption_;
    }

    /**
     * Where, relative to the target, this selection should be placed
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates setTargetOption(GBTUiRestructureTargetOption targetOption)
    {
        if (targetOption == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.targetOption_ = targetOption;
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates)this;
    }

    /**
     *  Sets a new human readable description for this edit
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates setEditDescription(String editDescription)
    {
        // Overridden only to narrow the return type so the call can sit in a chain with this
        // class's setters.
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates)this;
    }

    /**
     * Sets the element identifier
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates)this;
    }

    /**
     * Sets the message identifier
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates)this;
    }

    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates clone()
    {
        com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates message = null;
        // The new instance is built while serializing mode is set, and try-with-resources closes
        // that mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode
                .setSerializing())
        {
            message = new com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates();
            message.copyData(this);
        }
        return message;
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage msg)
    {
        super.copyData(msg);
        // Throws ClassCastException if msg is not this generated type; the superclass copy has
        // already run by then.
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates message = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates)msg;
        // The list field is replaced with whatever cloneList returns instead of being assigned the
        // other message's list directly.
        sourceFeatures_ = cloneList(message.sourceFeatures_);
        if (message.targetFeature_ != null)
        {
            // The target is cloned when present and set to null otherwise, so a null target in the
            // source stays null here.
            targetFeature_ = message.targetFeature_.clone();
        }
        else
        {
            targetFeature_ = null;
        }
        // Enum constants are singletons, so direct assignment is enough.
        targetOption_ = message.targetOption_;
    }

    /**
     * Reads from a stream populating all data in the message
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream in)
        throws java.io.IOException
    {
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates message = this;
        // This class's fields are read before any base section, matching the writer, which emits
        // this class before calling the parent writer.
        readDataNonpolymorphic(in, message);
        if (in.supportsFlexibleBaseClasses())
        {
            int clsKey = 0;
            boolean remainingBase = false;
            boolean remainingBases = false;
            // Each nonzero key opens a base-class section. Key 297 and key 12 are read into the
            // message, and any other key is closed unread through exitClass. A return of 0 ends
            // the loop.
            while ((clsKey = in.enterClass()) != 0)
            {
                switch (clsKey)
                {
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, message);
                        remainingBase = true;
                        break;
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, message);
                        remainingBases = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            // A base section the stream did not contain is reset to its defaults, so no base field
            // keeps stale data.
            if (!remainingBase)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(message);
            }
            if (!remainingBases)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(message);
            }
        }
        else
        {
            // Without flexible base classes, the parent and then the grandparent are read in a
            // fixed order with no section keys.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, message);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, message);
        }
    }

    static protected void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates message)
        throws java.io.IOException
    {
        // A false result means the field is absent, and the else branch installs an empty list,
        // the same result a writer gives when it skips an empty list.
        if (in.enterField("sourceFeatures", 0, (byte)9))
        {
            final int sourceFeaturesArraySize2 = in.enterArray();
            // Presized to the count the stream reports, so adding that many elements needs no
            // regrowth.
            final List<com.ixbetor.serialize.assembly.BTFeatureReference> sourceFeaturesArray3 = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTFeatureReference>(sourceFeaturesArraySize2);
            for (int sourceFeaturesArrayIdx4 = 0; sourceFeaturesArrayIdx4 < sourceFeaturesArraySize2; sourceFeaturesArrayIdx4++)
            {
                in.enterObject();
                // Each element is read polymorphically inside its own object frame, which
                // exitObject closes before the next element.
                final com.ixbetor.serialize.assembly.BTFeatureReference sourceFeaturesArrayRead5 = (com.ixbetor.serialize.assembly.BTFeatureReference)in.readPolymorphic(com.ixbetor.serialize.assembly.BTFeatureReference.class, true);
                in.exitObject();
                sourceFeaturesArray3.add(sourceFeaturesArrayRead5);
            }
            message.sourceFeatures_ = sourceFeaturesArray3;
            in.exitArray();
            in.exitField();
        }
        else
        {
            final java.util.List<com.ixbetor.serialize.assembly.BTFeatureReference> sourceFeaturesTmp6 = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTFeatureReference>();
            message.sourceFeatures_ = sourceFeaturesTmp6;
        }
        // A missing targetFeature field leaves the target null, mirroring the writer, which omits
        // a null target outside export mode.
        if (in.enterField("targetFeature", 1, (byte)11))
        {
            in.enterObject();
            message.targetFeature_ = (com.ixbetor.serialize.assembly.BTFeatureReference)in.readPolymorphic(com.ixbetor.serialize.assembly.BTFeatureReference.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            message.targetFeature_ = null;
        }
        if (in.enterField("targetOption", 2, (byte)3))
        {
            // Values the reader cannot match fall back to UNKNOWN instead of failing the whole
            // read.
            message.targetOption_ = in.readEnum(GBTUiRestructureTargetOption.values(), GBTUiRestructureTargetOption.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            message.targetOption_ = com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.AFTER;
        }
        // Closes this class's section so the caller's next enterClass sees the following base
        // section.
        in.exitClass();
    }

    /**
     * Sets the same defaults as the absent-field branches of readDataNonpolymorphic.
     */
    static protected void initNonpolymorphic(com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates message)
    {
        message.sourceFeatures_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTFeatureReference>();
        message.targetFeature_ = null;
        message.targetOption_ = com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.AFTER;
    }

    /**
     * Writes out all data in this object to the stream
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out)
        throws java.io.IOException
    {
        final com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates message = this;
        // With false, this writer does not open the 2250 section itself, and it makes the extra
        // exitClass call after the parent data.
        writeDataNonpolymorphic(out, message, false);
    }

    static protected void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates message, boolean hasBaseClass)
        throws java.io.IOException
    {
        if (hasBaseClass)
        {
            out.enterClass(2250);
        }
        // Outside export mode an empty list is not written at all. For example, a message with no
        // source features writes nothing here, and the reader's else branch rebuilds an empty
        // list, so the round trip matches.
        if ((message.sourceFeatures_ != null && !message.sourceFeatures_.isEmpty()) || out.isExportMode())
        {
            out.enterField("sourceFeatures", 0, (byte)9);
            final int sourceFeaturesArraySize7 = message.sourceFeatures_.size();
            out.enterArray(sourceFeaturesArraySize7);
            int sourceFeaturesArrayIdx8 = 0;
            while (sourceFeaturesArrayIdx8 < sourceFeaturesArraySize7)
            {
                final com.ixbetor.serialize.assembly.BTFeatureReference varValue9 = message.sourceFeatures_.get(sourceFeaturesArrayIdx8);
                out.enterObject(true);
                out.writePolymorphic(varValue9);
                out.exitObject();
                sourceFeaturesArrayIdx8++;
            }
            out.exitArray();
            out.exitField();
        }
        // In export mode the field is written even when the target is null, so exported output
        // always carries all three names.
        if (message.targetFeature_ != null || out.isExportMode())
        {
            out.enterField("targetFeature", 1, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(message.targetFeature_);
            out.exitObject();
            out.exitField();
        }
        if (message.targetOption_ != null || out.isExportMode())
        {
            out.enterField("targetOption", 2, (byte)3);
            if (!out.isExportMode())
            {
                // using a snapshot copy of our enum
                final GBTUiRestructureTargetOption fieldToSerialize_ = message.targetOption_;
                // The binary form stores the ordinal, with UNKNOWN written as -1 instead of its
                // ordinal.
                out.writeInt32(fieldToSerialize_ == com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.UNKNOWN ? -1 : fieldToSerialize_.ordinal());
            }
            else
            {
                // using a snapshot copy of our enum
                final GBTUiRestructureTargetOption fieldToSerialize_ = message.targetOption_;
                // Export mode writes the constant's name instead, so the output does not depend on
                // enum order.
                out.writeString(fieldToSerialize_ == com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.UNKNOWN ? "UNKNOWN" : fieldToSerialize_.name());
            }
            out.exitField();
        }
        // Closes this class's section before the parent writer opens its own, so each class's
        // fields form a separate section in the stream.
        out.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, message, true);
        if (!hasBaseClass)
        {
            out.exitClass();
        }
    }

    /**
     * Returns true at once for the same object, and false if any inherited field differs, before
     * comparing this class's fields.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        if (this == o)
        {
            return true;
        }
        if (!super.deepEquals(o))
        {
            return false;
        }
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates m = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates)o;
        int sourceFeaturesSize2 = m.sourceFeatures_.size();
        if (this.sourceFeatures_.size() != sourceFeaturesSize2)
        {
            return false;
        }
        // Elements are compared in order, so two lists with the same features in a different order
        // are unequal. A null element equals only a null in the same position.
        for (int x = 0; x < sourceFeaturesSize2; x++)
        {
            com.ixbetor.serialize.assembly.BTFeatureReference m1 = this.sourceFeatures_.get(x);
            com.ixbetor.serialize.assembly.BTFeatureReference m2 = m.sourceFeatures_.get(x);
            if (m1 == null)
            {
                if (m2 != null)
                {
                    return false;
                }
            }
            else if (!m1.deepEquals(m2))
            {
                return false;
            }
        }
        // A null target equals only a null target. Otherwise the comparison goes to the target's
        // own deepEquals.
        if (targetFeature_ == null)
        {
            if (m.targetFeature_ != null)
            {
                return false;
            }
        }
        else if (!targetFeature_.deepEquals(m.targetFeature_))
        {
            return false;
        }
        // Identity comparison is enough for enum constants.
        if (targetOption_ != m.targetOption_)
        {
            return false;
        }
        return true;
    }

    public void verifyNoNullsInCollections()
        throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The source features and the target are checked here. Inherited collections are checked by the super call.
        verifyNoNullsInCollection(getSourceFeatures(), SOURCEFEATURES);
        // After the list itself is checked, each source feature checks its own nested collections
        // in turn.
        for (com.ixbetor.serialize.assembly.BTFeatureReference value : getSourceFeatures())
        {
            value.verifyNoNullsInCollections();
        }
        // The target is optional, so it is checked only when present.
        if (getTargetFeature() != null)
        {
            getTargetFeature().verifyNoNullsInCollections();
        }
    }

    /**
     * A subclass that reports itself as an unknown class while keeping this class's fields, clone
     * and serialization.
     */
    public static final class Unknown2250
        extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates
    {

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Overridden so the copy is another Unknown2250 instead of the plain concrete message
         * type.
         */
        public com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates.Unknown2250 clone() {
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates.Unknown2250 message;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                message = new com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates.Unknown2250();
                message.copyData(this);
            }

            return message;
        }

        public boolean deepEquals(BTSerializableMessage o) {
            // Equality is reduced to identity, so two distinct instances are never equal even when
            // their fields match.
            return this == o;
        }
    }
}

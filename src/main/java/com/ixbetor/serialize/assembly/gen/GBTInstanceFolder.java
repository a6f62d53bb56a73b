/*
 * Holds the four folder fields of an assembly instance and moves them between memory and a
 * BTInputStream or BTOutputStream. The fields are a name, a start node id, a suppressed flag and
 * an optional suppression-state child. writeData emits this class's fields first and then hands
 * the same object to the instance-base writer. readData reads this class's fields and then reads
 * the base-class sections, either in whatever order the stream tags them or in a fixed order.
 * Outside export mode, default-valued fields are left out and read back as the same defaults. The
 * tree-editing methods address fields by the FIELD_INDEX constants, and the suppression state is
 * the only child node.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstanceBase;
import com.ixbetor.serialize.assembly.BTInstanceFolder;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.BTReferenceCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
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
 * This class defines the serialization layer for the class BTInstanceFolder.
 * It should only be used through its concrete subclass: {@link BTInstanceFolder}.
 */
 abstract public class GBTInstanceFolder extends BTInstanceBase {
     /**
      * Never null: the setter rejects null and reading assigns "" when the field is absent. An
      * empty name is not written outside export mode.
      */
     private String name_ = "";
     /**
      * Starts as BTObjectId.EMPTY. Reading assigns the same value when the field is absent, and
      * writing omits an empty id outside export mode.
      */
     private BTObjectId startNodeId_ = BTObjectId.EMPTY;
     /**
      * Defaults to false, and outside export mode only a true value is written.
      */
     private boolean suppressed_ = false;
     /**
      * Optional child node, where null means absent. It is the only field that getChild and
      * setChild expose as a child.
      */
     private BTMSuppressionState suppressionState_;

     // Fields
     /**
     * This constant defines the field index for "name"
     * @see BTInstanceFolder#getName()
     */
     public static final int FIELD_INDEX_NAME = 14856192;

     /**
     * This constant defines export name for "name"
     * @see BTInstanceFolder#getName()
     */
     public static final String NAME = "name";

     /**
     * This constant defines the field index for "startNodeId"
     * @see BTInstanceFolder#getStartNodeId()
     */
     public static final int FIELD_INDEX_STARTNODEID = 14856193;

     /**
     * This constant defines export name for "startNodeId"
     * @see BTInstanceFolder#getStartNodeId()
     */
     public static final String STARTNODEID = "startNodeId";

     /**
     * This constant defines the field index for "suppressed"
     * @see BTInstanceFolder#getSuppressed()
     */
     public static final int FIELD_INDEX_SUPPRESSED = 14856194;

     /**
     * This constant defines export name for "suppressed"
     * @see BTInstanceFolder#getSuppressed()
     */
     public static final String SUPPRESSED = "suppressed";

     /**
     * This constant defines the field index for "suppressionState"
     * @see BTInstanceFolder#getSuppressionState()
     */
     public static final int FIELD_INDEX_SUPPRESSIONSTATE = 14856195;

     /**
     * This constant defines export name for "suppressionState"
     * @see BTInstanceFolder#getSuppressionState()
     */
     public static final String SUPPRESSIONSTATE = "suppressionState";

     /**
      * Maps each field name to the name used in export. The inherited BTInstanceBase entries come
      * first, and each of the four folder fields maps to itself.
      */
     public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

     static {
         Map<String, String> map = new HashMap<>();
         // Copying the base map first keeps every inherited field in the lookup. A put with a key
         // already present would replace the inherited mapping.
         map.putAll(BTInstanceBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
         map.put(STARTNODEID, STARTNODEID);
         map.put(NAME, NAME);
         map.put(SUPPRESSIONSTATE, SUPPRESSIONSTATE);
         map.put(SUPPRESSED, SUPPRESSED);
         // Wrapped as unmodifiable, so callers cannot add or change entries after class
         // initialization.
         FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
     }

     /**
      * The constructor is protected; instances are created through {@link BTInstanceFolder}.
      */
     protected GBTInstanceFolder() {
         super();
     }

     /**
     * The "name" field of the current node.
     *
     * @return The current field value.
     */
     public String getName() {
         return name_;
     }

     /**
      * Rejecting null lets the writer's empty check and deepEquals call equals on name_ without
      * null checks. Returning this as the concrete class lets setters be chained.
      */
     public BTInstanceFolder setName(final String name) {
         if (name == null) {
             throw new NullPointerException("Cannot have a null list, map, array, string or enum");
         }
         name_ = name;
         return (BTInstanceFolder) this;
     }

     /**
      * Returns the id's string form. getChildField hands out this string, and setChildField parses
      * it back with BTObjectId.fromString.
      */
     public String getStartNodeId() {
         return startNodeId_.toString();
     }

     /**
     * The "startNodeId" field with its objectId type.
     *
     * @return The current field value.
     */
     public BTObjectId getStartNodeIdRaw() {
         return startNodeId_;
     }

     public BTInstanceFolder setStartNodeId(final BTObjectId startNodeId) {
         startNodeId_ = startNodeId;
         return (BTInstanceFolder) this;
     }

     /**
     * The "suppressed" field of the current node.
     *
     * @return The current field value.
     */
     public boolean getSuppressed() {
         return suppressed_;
     }

     public BTInstanceFolder setSuppressed(final boolean suppressed) {
         suppressed_ = suppressed;
         return (BTInstanceFolder) this;
     }

     /**
     * The "suppressionState" field of the current node.
     *
     * @return The current field value.
     */
     public BTMSuppressionState getSuppressionState() {
         return suppressionState_;
     }

     /**
      * Stores the given reference. Passing null clears the child, which is then not written
      * outside export mode.
      */
     public BTInstanceFolder setSuppressionState(final BTMSuppressionState suppressionState) {
         suppressionState_ = suppressionState;
         return (BTInstanceFolder) this;
     }

     /**{@inheritDoc}*/
     @Override
     public BTInstanceFolder setCustomData(final Map<String, BTReferenceCustomData> customData) {
         // Overridden only to narrow the return type to BTInstanceFolder, so chained calls keep
         // the concrete type. setVersion and setNodeId below do the same.
         super.setCustomData(customData);
         return (BTInstanceFolder) this;
     }

     /**{@inheritDoc}*/
     @Override
     public BTInstanceFolder setVersion(int version) {
         super.setVersion(version);
         return (BTInstanceFolder) this;
     }

     /**{@inheritDoc}*/
     @Override
     public BTInstanceFolder setNodeId(BTObjectId nodeId) {
         super.setNodeId(nodeId);
         return (BTInstanceFolder) this;
     }

     @Override
     public BTInstanceFolder clone() {
         // Construction and copying run under serializing construction mode, which
         // try-with-resources closes even if copyData throws. The result is always a
         // BTInstanceFolder, so Unknown3627 overrides clone to get its own type back.
         try (BTConstructionMode context = BTConstructionMode.setSerializing()) {
             BTInstanceFolder clone = new BTInstanceFolder();
             clone.copyData(this);
             return clone;
         }
     }

     @Override
     public void copyData(final BTSerializableMessage otherMessage) {
         super.copyData(otherMessage);
         // Throws ClassCastException if the source is not a GBTInstanceFolder. The base-class data
         // has already been copied by that point.
         GBTInstanceFolder other = (GBTInstanceFolder) otherMessage;
         name_ = other.name_;
         startNodeId_ = other.startNodeId_;
         suppressed_ = other.suppressed_;
         // The suppression state is cloned rather than shared, so later edits to the copy's child
         // do not reach the source. A null source state stays null.
         if(other.suppressionState_ != null) {
             suppressionState_ = other.suppressionState_.clone();
         } else {
             suppressionState_ = null;
         }
     }

     @Override
     public void readData(final BTInputStream in) throws IOException {
         // read all the fields
         readDataNonpolymorphic(in, this);

         // In flexible streams each base section carries a class id, and the loop runs until
         // enterClass returns 0. Example: a stream holding only the instance-base and tree-node
         // sections reads those two. It then resets the mnode and cacheable-tree-node parts with
         // their init methods.
         if(in.supportsFlexibleBaseClasses()) {
             // read baseclasses in any order
             boolean loadedInstanceBase = false;
             boolean loadedMNode = false;
             boolean loadedCacheableTreeNode = false;
             boolean loadedTreeNode = false;
             for(int id = in.enterClass(); id != 0; id = in.enterClass()) {
                 switch(id) {
                     case 2263: // BTInstanceBase
                         GBTInstanceBase.readDataNonpolymorphic(in, this);
                         loadedInstanceBase = true;
                         break;
                     case 19: // BTMNode
                         GBTMNode.readDataNonpolymorphic(in, this);
                         loadedMNode = true;
                         break;
                     case 36: // BTCacheableTreeNode
                         GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                         loadedCacheableTreeNode = true;
                         break;
                     case 20: // BTTreeNode
                         GBTTreeNode.readDataNonpolymorphic(in, this);
                         loadedTreeNode = true;
                         break;
                     // An unrecognised id is closed without reading, so extra base sections in the
                     // stream do not stop the load.
                     default:
                         // Skip unknown class
                         in.exitClass();
                         break;
                 }
             }
             // Initialize unread base classes with defaults
             if(!loadedInstanceBase) {
                 // Bases missing from the stream are reset by their init methods, so no value from
                 // before this read survives in them.
                 GBTInstanceBase.initNonpolymorphic(this);
             }
             if(!loadedMNode) {
                 GBTMNode.initNonpolymorphic(this);
             }
             if(!loadedCacheableTreeNode) {
                 GBTCacheableTreeNode.initNonpolymorphic(this);
             }
             if(!loadedTreeNode) {
                 GBTTreeNode.initNonpolymorphic(this);
             }
         } else {
             // read baseclasses in linear order
             GBTInstanceBase.readDataNonpolymorphic(in, this);
             // Without flexible base classes, the sections are read in this fixed sequence, which
             // must match their order in the stream.
             GBTMNode.readDataNonpolymorphic(in, this);
             GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
             GBTTreeNode.readDataNonpolymorphic(in, this);        }
     }

     /**
      * Each field is looked up by name, ordinal and tag, and these must match the writer's. When
      * enterField returns false, the field was not written and its default is assigned. Example: a
      * folder written outside export mode with name "" has no name field and reads back as "".
      */
     protected static void readDataNonpolymorphic(final BTInputStream in, final GBTInstanceFolder obj) throws IOException {
         if (in.enterField(NAME, 0, (byte) 7)) {
             obj.name_ = in.readString();
             in.exitField();
         } else {
             obj.name_ = "";
         }

         if (in.enterField(STARTNODEID, 1, (byte) 7)) {
             obj.startNodeId_ = in.readObjectId();
             in.exitField();
         } else {
             obj.startNodeId_ = BTObjectId.EMPTY;
         }

         if (in.enterField(SUPPRESSED, 2, (byte) 0)) {
             obj.suppressed_ = in.readBoolean();
             in.exitField();
         } else {
             obj.suppressed_ = false;
         }

         if (in.enterField(SUPPRESSIONSTATE, 3, (byte) 11)) {
             in.enterObject();
             // The suppression state is read as a nested polymorphic object, so its concrete class
             // comes from the stream.
             obj.suppressionState_ = in.readPolymorphic(BTMSuppressionState.class, true);
             in.exitObject();
             in.exitField();
         } else {
             obj.suppressionState_ = null;
         }

         // Done reading class info
         in.exitClass();
     }

     /**
      * Assigns exactly the defaults that readDataNonpolymorphic uses for missing fields, and the
      * two must stay in step.
      */
     protected static void initNonpolymorphic(final GBTInstanceFolder obj) {
         obj.name_ = "";
         obj.startNodeId_ = BTObjectId.EMPTY;
         obj.suppressed_ = false;
         obj.suppressionState_ = null;
     }

     @Override
     public void writeData(final BTOutputStream out) throws IOException {
         // Passing false marks this as the outermost class. No class section is opened here, but
         // one extra is closed after the base data.
         writeDataNonpolymorphic(out, this, false);
     }

     protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTInstanceFolder obj,
             final boolean inheritedClass) throws IOException {
         // Enter the class only if we are in inherited class
         if (inheritedClass) {
             // When this writer is called as part of a subclass's writer, it opens this class's
             // section under id 3627, the same number as the Unknown3627 placeholder.
             out.enterClass(3627);
         }

         // Outside export mode, each field is written only if it differs from its default. Export
         // mode writes all four fields.
         if (!"".equals(obj.name_) || out.isExportMode()) {
             out.enterField(NAME, 0, (byte) 7);
             out.writeString(obj.name_);
             out.exitField();
         }

         if (!obj.startNodeId_.isEmpty() || out.isExportMode()) {
             out.enterField(STARTNODEID, 1, (byte) 7);
             out.writeObjectId(obj.startNodeId_);
             out.exitField();
         }

         if (obj.suppressed_ || out.isExportMode()) {
             out.enterField(SUPPRESSED, 2, (byte) 0);
             out.writeBoolean(obj.suppressed_);
             out.exitField();
         }

         // In export mode the field is written even when the suppression state is null, and the
         // null is passed to writePolymorphic.
         if (obj.suppressionState_ != null || out.isExportMode()) {
             out.enterField(SUPPRESSIONSTATE, 3, (byte) 11);
             out.enterObject(true);
             out.writePolymorphic(obj.suppressionState_);
             out.exitObject();
             out.exitField();
         }

         // Done writing class info
         out.exitClass();

         // After this class's section is closed, the instance-base writer receives true. That is
         // the flag which, in this class's own writer, opens a class section.
         GBTInstanceBase.writeDataNonpolymorphic(out, obj, true);
         // exit the class only if we entered the class
         if (!inheritedClass) {
             out.exitClass();
         }
     }

     @Override
     public BTTreeNode getChild(final BTChildReference child) {
         // Only the suppression state is a child node. Every other index, including the folder's
         // scalar fields, returns null.
         switch (child.getFieldIndex()) {
             case FIELD_INDEX_SUPPRESSIONSTATE: return getSuppressionState();
             default: return null;
         }
     }

     @Override
     public boolean setChild(final BTChildReference child, final BTTreeNode node) {
         // A node of the wrong type raises ClassCastException, which is reported as false instead
         // of thrown, and an unmatched index also gives false. Example: passing the
         // suppression-state index with a null node succeeds and clears the child.
         try {
            switch (child.getFieldIndex()) {
                case FIELD_INDEX_SUPPRESSIONSTATE: setSuppressionState((BTMSuppressionState)node); return true;
                default: return false;
            }
         } catch (ClassCastException e) {
             return false;
         } catch (IllegalArgumentException e) {
             return false;
         } catch (IndexOutOfBoundsException e) {
             return false;
         }
     }

     @Override
     public boolean nonChildDeepEquals(BTTreeNode other) {
         // Compares only the scalar fields. The suppression state is left out here and is compared
         // in deepEquals.
         if (!super.nonChildDeepEquals(other)) {
             return false;
         }

         GBTInstanceFolder otherCasted = (GBTInstanceFolder) other;

         if (!name_.equals(otherCasted.name_)) {
             return false;
         }
         if (!startNodeId_.equals(otherCasted.startNodeId_)) {
             return false;
         }
         if (suppressed_ != otherCasted.suppressed_) {
             return false;
         }
         return true;
     }

     /**
      * Lists the same indices that getChildField and setChildField accept, in the same order as
      * their switch cases.
      */
     @Override
     public List<Integer> getChangeableChildFieldIndices() {
         // The last index is the inherited "version" field
         return Arrays.asList(
             FIELD_INDEX_NAME, FIELD_INDEX_STARTNODEID,
             FIELD_INDEX_SUPPRESSED, FIELD_INDEX_SUPPRESSIONSTATE, 9269249
         );
     }

     @Override
     public BTFieldValue getChildField(final int fieldIdx) {
         switch (fieldIdx) {
             case FIELD_INDEX_NAME:
                 return new BTFieldValueString(getName());
             case FIELD_INDEX_STARTNODEID:
                 return new BTFieldValueString(getStartNodeId());
             case FIELD_INDEX_SUPPRESSED:
                 return new BTFieldValueBoolean(getSuppressed());
             case FIELD_INDEX_SUPPRESSIONSTATE:
                 return new BTFieldValueObject(getSuppressionState());
             // 9269249 is the inherited field listed last in getChangeableChildFieldIndices, and
             // it is read through getVersion.
             case 9269249:
                 return new BTFieldValueInteger(getVersion());
             default:
                 return null;
         }
     }

     /**
      * Each case casts the value to that field's wrapper type. A wrong wrapper type, or an
      * IllegalArgumentException from the conversion or setter, gives false, and so does an unknown
      * index. Example: FIELD_INDEX_SUPPRESSED with a BTFieldValueString fails the cast and returns
      * false with the field unchanged.
      */
     @Override
     public boolean setChildField(final int fieldIdx, final BTFieldValue fieldValue) {
         switch (fieldIdx) {
             case FIELD_INDEX_NAME:
                 try {
                     setName(((BTFieldValueString)fieldValue).getValue());
                     return true;
                 } catch (ClassCastException e) {
                 } catch (IllegalArgumentException e) {
                 }
                 return false;
             case FIELD_INDEX_STARTNODEID:
                 try {
                     // The start id arrives as a string and is parsed back into a BTObjectId, the
                     // reverse of getChildField.
                     setStartNodeId(BTObjectId.fromString(((BTFieldValueString)fieldValue).getValue()));
                     return true;
                 } catch (ClassCastException e) {
                 } catch (IllegalArgumentException e) {
                 }
                 return false;
             case FIELD_INDEX_SUPPRESSED:
                 try {
                     setSuppressed(((BTFieldValueBoolean)fieldValue).getValue());
                     return true;
                 } catch (ClassCastException e) {
                 } catch (IllegalArgumentException e) {
                 }
                 return false;
             case FIELD_INDEX_SUPPRESSIONSTATE:
                 try {
                     setSuppressionState((BTMSuppressionState)((BTFieldValueObject)fieldValue).getValue());
                     return true;
                 } catch (ClassCastException e) {
                 } catch (IllegalArgumentException e) {
                 }
                 return false;
             case 9269249:
                 try {
                     setVersion(((BTFieldValueInteger)fieldValue).getValue());
                     return true;
                 } catch (ClassCastException e) {
                 } catch (IllegalArgumentException e) {
                 }
                 return false;
         }
         return false;
     }

     @Override
     public boolean deepEquals(final BTSerializableMessage other) {
         // The same reference returns true before any field is compared.
         if (this == other) {
             return true;
         }

         // Superclass compare
         if (!super.deepEquals(other)) {
             return false;
         }

         GBTInstanceFolder tmpOther = (GBTInstanceFolder) other;

         if (!name_.equals(tmpOther.name_)) {
             return false;
         }
         if (!startNodeId_.equals(tmpOther.startNodeId_)) {
             return false;
         }
         if (suppressed_ != tmpOther.suppressed_) {
             return false;
         }
         // Two null states are equal and null against non-null is not. Otherwise the child's own
         // deepEquals decides.
         if (suppressionState_ == null) {
             if (tmpOther.suppressionState_ != null) {
                 return false;
             }
         } else if (!suppressionState_.deepEquals(tmpOther.suppressionState_)) {
             return false;
         }
         return true;
     }

     @Override
     public void verifyNoNullsInCollections() throws BTNullInCollectionException {
         super.verifyNoNullsInCollections();

         // Check the collections of the child object
         if (getSuppressionState() != null) {
             // Checks the child only when one is present, after the inherited check has passed.
             getSuppressionState().verifyNoNullsInCollections();
         }
     }

     @Override
     public int getFirstChildField() {
         // Returns the same value as FIELD_INDEX_SUPPRESSIONSTATE.
         return 14856195;
     }

     /**
     * This class is used as a placeholder for classes that could not
     * be deserialized to subclasses of BTInstanceFolder. It should never be used
     * in application code.
     */
     public final static class Unknown3627 extends BTInstanceFolder {
         /**
          * Overridden so that cloning a placeholder gives another Unknown3627, since the clone in
          * GBTInstanceFolder always builds a BTInstanceFolder.
          */
         @Override
         public Unknown3627 clone() {
             try (BTConstructionMode context = BTConstructionMode.setSerializing()) {
                 Unknown3627 clone = new Unknown3627();
                 clone.copyData(this);
                 return clone;
             }
         }

         // Unknown objects are only equal to themselves.
         @Override
         public boolean deepEquals(final BTSerializableMessage other) {
             // Compares by identity only, so two placeholders with identical fields still compare
             // unequal.
             return this == other;
         }

         @Override
         public final boolean isUnknownClass() {
             // Always true, which tells callers this object is the placeholder rather than an
             // ordinary folder.
             return true;

         }
     }
 }

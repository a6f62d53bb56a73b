/*
 * Holds the data of a sketch modification that uses a face silhouette: a face id, a disambiguation
 * choice, a construction flag and three lists of entities and disambiguation choices. Its setters
 * reject null and return this object cast to BTUiSketchUseSilhouetteCall, so calls can be chained.
 * writeData emits this class's own field block first and then hands off to the parent writer.
 * readData reads the same block and then the ancestor blocks, either in any order with missing
 * blocks reset to defaults, or in a fixed order. clone builds a BTUiSketchUseSilhouetteCall under
 * serializing construction mode and fills it through copyData, and deepEquals compares every
 * field, including list elements.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchUseSilhouetteCall;
import com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sketch modification message that uses the silhouette of a face.
 */
public abstract class GBTUiSketchUseSilhouetteCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage {

    // Serialization Information, valid for this class and all subclasses.
    public static final int FIELD_INDEX_FACEDETERMINISTICID = 7659520;
    public static final int FIELD_INDEX_DISAMBIGUATION = 7659521;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 7659522;
    public static final int FIELD_INDEX_SUBFEATUREENTITIES = 7659523;
    public static final int FIELD_INDEX_INCONTEXTENTITIES = 7659524;
    public static final int FIELD_INDEX_MULTIPLEDISAMBIGUATIONS = 7659525;

    /**
     * The empty-string default matches both the writer, which skips an empty id outside export
     * mode, and the reader, which restores "" when the field is absent, so an empty id survives a
     * round trip.
     */
    private String faceDeterministicId_ = "";
    /**
     * NONE is the default here, in initNonpolymorphic and in the reader's fallback for an absent
     * field, so all three paths agree on the starting value.
     */
    private com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation disambiguation_ = com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.NONE;
    private boolean isConstruction_ = false;
    /**
     * The setter stores the caller's list as given, so later changes the caller makes to that list
     * show up in this message.
     */
    private List<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> subFeatureEntities_ = new ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity>();
    private List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> inContextEntities_ = new ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>();
    private List<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation> multipleDisambiguations_ = new ArrayList<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation>();

    public static final java.lang.String FACEDETERMINISTICID = "faceDeterministicId";
    public static final java.lang.String DISAMBIGUATION = "disambiguation";
    public static final java.lang.String ISCONSTRUCTION = "isConstruction";
    public static final java.lang.String SUBFEATUREENTITIES = "subFeatureEntities";
    public static final java.lang.String INCONTEXTENTITIES = "inContextEntities";
    public static final java.lang.String MULTIPLEDISAMBIGUATIONS = "multipleDisambiguations";

    /**
     * Maps each field name to the name used on export; every entry added here maps a name to
     * itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<String, String>();
        // Parent entries are copied first, so a put below with the same key would replace the
        // parent's export name.
        m.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(FACEDETERMINISTICID, FACEDETERMINISTICID);
        m.put(MULTIPLEDISAMBIGUATIONS, MULTIPLEDISAMBIGUATIONS);
        m.put(DISAMBIGUATION, DISAMBIGUATION);
        m.put(SUBFEATUREENTITIES, SUBFEATUREENTITIES);
        m.put(ISCONSTRUCTION, ISCONSTRUCTION);
        m.put(INCONTEXTENTITIES, INCONTEXTENTITIES);
        // Wrapped as unmodifiable so the shared static map cannot be changed after class
        // initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }


    /**
     * The deterministic id of the face to use as the input to get the silhouette
     */
    public String getFaceDeterministicId() { return faceDeterministicId_; }
    /**
     * Null is refused here, so getFaceDeterministicId and deepEquals, which calls equals on the
     * value, can rely on a non-null string.
     */
    public BTUiSketchUseSilhouetteCall setFaceDeterministicId(String value) {
          if (value == null)
              throw new NullPointerException(
                      "Cannot have a null list, map, array, string or enum");
          faceDeterministicId_ = value;
          // The cast only succeeds when the runtime object is a BTUiSketchUseSilhouetteCall or one
          // of its subclasses; any other subclass of this abstract class would get a
          // ClassCastException.
          return (BTUiSketchUseSilhouetteCall)this;
    }

    /**
     * The disambiguation option for silhouettes
     */
    public com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation getDisambiguation() { return disambiguation_; }
    public BTUiSketchUseSilhouetteCall setDisambiguation(com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation value) {
          if (value == null)
              throw new NullPointerException(
                      "Cannot have a null list, map, array, string or enum");
          disambiguation_ = value;
          return (BTUiSketchUseSilhouetteCall)this;
    }

    /**
     * Whether the resulting sketch curves should be construction curves
     */
    public boolean getIsConstruction() { return isConstruction_; }
    /**
     * A primitive cannot be null, so unlike the other setters there is no check.
     */
    public BTUiSketchUseSilhouetteCall setIsConstruction(boolean value) {
        isConstruction_ = value;
        return (BTUiSketchUseSilhouetteCall)this;
    }

    /**
     * SubFeature entities for this call
     */
    public List<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> getSubFeatureEntities() { return subFeatureEntities_; }
    public BTUiSketchUseSilhouetteCall setSubFeatureEntities(List<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> value) {
          if (value == null)
              throw new NullPointerException(
                      "Cannot have a null list, map, array, string or enum");
          // The list is stored by reference, not copied; copyData is what gives a copy its own
          // list.
          subFeatureEntities_ = value;
          return (BTUiSketchUseSilhouetteCall)this;
    }

    /**
     * InContext assembly entities for this call
     */
    public List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> getInContextEntities() { return inContextEntities_; }
    public BTUiSketchUseSilhouetteCall setInContextEntities(List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> value) {
          if (value == null)
              throw new NullPointerException(
                      "Cannot have a null list, map, array, string or enum");
          inContextEntities_ = value;
          return (BTUiSketchUseSilhouetteCall)this;
    }

    /**
     * Returns the live list, so adding to it changes this message directly.
     */
    public List<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation> getMultipleDisambiguations() { return multipleDisambiguations_; }
    public BTUiSketchUseSilhouetteCall setMultipleDisambiguations(List<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation> value) {
          if (value == null)
              throw new NullPointerException(
                      "Cannot have a null list, map, array, string or enum");
          multipleDisambiguations_ = value;
          return (BTUiSketchUseSilhouetteCall)this;
    }

    /**
     * Overridden only to narrow the return type so chained calls keep the silhouette-call type.
     */
    @Override
    public BTUiSketchUseSilhouetteCall setEditDescription(String v) {
        super.setEditDescription(v);
        return (BTUiSketchUseSilhouetteCall)this;
    }

    @Override
    public BTUiSketchUseSilhouetteCall setElementId(String v) {
        super.setElementId(v);
        return (BTUiSketchUseSilhouetteCall)this;
    }

    @Override
    public BTUiSketchUseSilhouetteCall setMessageId(String v) {
        super.setMessageId(v);
        return (BTUiSketchUseSilhouetteCall)this;
    }

    @Override
    public BTUiSketchUseSilhouetteCall clone() {
        // The construction mode is held open while the new object is built and filled, and
        // try-with-resources closes it when the block exits, including when copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiSketchUseSilhouetteCall result = new BTUiSketchUseSilhouetteCall();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // Base-class fields are copied first so that this method only has to handle the fields it
        // declares.
        super.copyData(other);

        // The cast requires other to be this type; passing any other message type throws
        // ClassCastException.
        GBTUiSketchUseSilhouetteCall otherT = (GBTUiSketchUseSilhouetteCall)other;
        faceDeterministicId_ = otherT.faceDeterministicId_;
        disambiguation_ = otherT.disambiguation_;
        isConstruction_ = otherT.isConstruction_;
        // Entity lists go through cloneList, while the enum list below is copied into a new
        // ArrayList holding the same enum constants, so the copy never shares a list object with
        // the source.
        subFeatureEntities_ = cloneList(otherT.subFeatureEntities_);
        inContextEntities_ = cloneList(otherT.inContextEntities_);
        multipleDisambiguations_ = new ArrayList<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation>(otherT.multipleDisambiguations_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own field block is always read first, before any ancestor block.
        readDataNonpolymorphic(in, this);
        // In flexible mode each ancestor block is tagged with a class id, so blocks may appear in
        // any order and unknown ones can be skipped.
        if (in.supportsFlexibleBaseClasses()) {
            // Base classes may arrive in any order; those missing are reset to defaults
            boolean foundBTClass_604 = false;
            boolean foundBTClass_603 = false;
            boolean foundBTClass_12 = false;
            boolean foundBTClass_297 = false;
            // The loop ends when enterClass returns 0. An unrecognised id is exited and skipped
            // with continue, so new ancestor blocks from a newer writer do not break reading.
            for (int classId = in.enterClass(); classId != 0; classId = in.enterClass()) {
                switch (classId) {
                case 604:
                    foundBTClass_604 = true;
                    GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                    break;
                case 603:
                    foundBTClass_603 = true;
                    GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                    break;
                case 12:
                    foundBTClass_12 = true;
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    break;
                case 297:
                    foundBTClass_297 = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    break;
                default:
                    in.exitClass();
                    continue;
                }
            }
            // Any ancestor whose block never appeared is reset to its defaults, so no field keeps
            // stale data from before the read.
            if (!foundBTClass_604)
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            if (!foundBTClass_603)
                GBTUiSketchMessage.initNonpolymorphic(this);
            if (!foundBTClass_297)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!foundBTClass_12)
                GBTUiElementMessage.initNonpolymorphic(this);
            // Returning here keeps the fixed-order reads below from consuming the stream a second
            // time.
            return;
        }

        // Without flexible base classes the ancestor blocks carry no ids, so this order must match
        // the order in which the writer emits them.
        GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
        GBTUiElementMessage.readDataNonpolymorphic(in, this);
    }

    /**
     * Each field is looked up by name, index and type byte. When enterField reports it absent, the
     * default is assigned; for example, a stream with no isConstruction field leaves
     * isConstruction_ false.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchUseSilhouetteCall obj) throws IOException {
        if (in.enterField(FACEDETERMINISTICID, 0, (byte) 7)) {
            obj.faceDeterministicId_ = in.readString();
            in.exitField();
        } else {
            obj.faceDeterministicId_ = "";
        }
        if (in.enterField(DISAMBIGUATION, 1, (byte) 3)) {
            // UNKNOWN is passed as the fallback value for the enum read, mirroring the writer,
            // which encodes UNKNOWN as -1 in binary and as "UNKNOWN" on export.
            obj.disambiguation_ = in.readEnum(com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.values(), com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.UNKNOWN, false);
            in.exitField();
        } else {
            obj.disambiguation_ = com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.NONE;
        }
        if (in.enterField(ISCONSTRUCTION, 2, (byte) 0)) {
            obj.isConstruction_ = in.readBoolean();
            in.exitField();
        } else {
            obj.isConstruction_ = false;
        }
        if (in.enterField(SUBFEATUREENTITIES, 3, (byte) 9)) {
            // The element count read from the stream sizes the list, and each element sits in its
            // own object frame that is entered and exited around readPolymorphic.
            int count = in.enterArray();
            ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> li = new ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> (count);
            for (int i = 0; i < count; i++) {
                in.enterObject();
                com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity field = in.readPolymorphic(com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity.class, true);
                in.exitObject();
                li.add(field);
            }
            // The field is replaced only after every element has been read, so an IOException
            // partway through leaves the previous list in place.
            obj.subFeatureEntities_ = li;
            in.exitArray();
            in.exitField();
        } else {
            obj.subFeatureEntities_ = new ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity>();
        }
        if (in.enterField(INCONTEXTENTITIES, 4, (byte) 9)) {
            int count = in.enterArray();
            ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> li = new ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> (count);
            for (int i = 0; i < count; i++) {
                in.enterObject();
                com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity field = in.readPolymorphic(com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity.class, true);
                in.exitObject();
                li.add(field);
            }
            obj.inContextEntities_ = li;
            in.exitArray();
            in.exitField();
        } else {
            obj.inContextEntities_ = new ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>();
        }
        if (in.enterField(MULTIPLEDISAMBIGUATIONS, 5, (byte) 9)) {
            int count = in.enterArray();
            ArrayList<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation> li = new ArrayList<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation> (count);
            for (int i = 0; i < count; i++) {
                // Each element is decoded the same way as the single disambiguation field, with
                // UNKNOWN as the fallback.
                com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation field = (com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation)in.readEnum(com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.values(), com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.UNKNOWN, false);
                li.add(field);
            }
            obj.multipleDisambiguations_ = li;
            in.exitArray();
            in.exitField();
        } else {
            obj.multipleDisambiguations_ = new ArrayList<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation>();
        }
        // Closes this class's field block, pairing with the exitClass the writer emits after the
        // last field.
        in.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers and the reader's absent-field branches, and
     * gives every list a fresh instance.
     */
    protected static void initNonpolymorphic(GBTUiSketchUseSilhouetteCall obj) {
        obj.faceDeterministicId_ = "";
        obj.disambiguation_ = com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.NONE;
        obj.isConstruction_ = false;
        obj.subFeatureEntities_ = new ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity>();
        obj.inContextEntities_ = new ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>();
        obj.multipleDisambiguations_ = new ArrayList<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // false means no class id is entered for this class's own block; this class's block is
        // still closed after its fields, and a second exitClass follows the parent write.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, final GBTUiSketchUseSilhouetteCall obj, boolean enterAndExitClassId) throws IOException {
        // When the flag is true, the block is opened with id 1870 and closed at the exitClass
        // after the last field. When it is false, no id is entered, and the extra exitClass at the
        // end runs after the parent fields are written.
        if (enterAndExitClassId) out.enterClass(1870);
        // Outside export mode, fields holding their default are omitted to keep the stream small;
        // export mode writes every field. For example, a false isConstruction_ is not written, and
        // the reader then restores false.
        if (!"".equals(obj.faceDeterministicId_) || out.isExportMode()) {
            out.enterField(FACEDETERMINISTICID, 0, (byte) 7);
            out.writeString(obj.faceDeterministicId_);
            out.exitField();
        }
        // Unlike the other fields, this one is tested for null rather than for its default, so
        // NONE is still written.
        if (obj.disambiguation_ != null || out.isExportMode()) {
            out.enterField(DISAMBIGUATION, 1, (byte) 3);
            // Binary output stores the ordinal, so reordering the enum constants would change what
            // existing data decodes to. For example, a constant at ordinal 2 is written as 2, and
            // UNKNOWN is written as -1. Export output stores the constant's name instead.
            if (!out.isExportMode())
                out.writeInt32(obj.disambiguation_ == com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.UNKNOWN ? -1 : obj.disambiguation_.ordinal());
            else
                out.writeString(obj.disambiguation_ == com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.UNKNOWN ? "UNKNOWN" : obj.disambiguation_.name());
            out.exitField();
        }
        if (obj.isConstruction_ || out.isExportMode()) {
            out.enterField(ISCONSTRUCTION, 2, (byte) 0);
            out.writeBoolean(obj.isConstruction_);
            out.exitField();
        }
        // Empty lists are skipped outside export mode; the reader turns an absent list back into a
        // new empty one.
        if ((obj.subFeatureEntities_ != null && !obj.subFeatureEntities_.isEmpty()) || out.isExportMode()) {
            out.enterField(SUBFEATUREENTITIES, 3, (byte) 9);
            out.enterArray(obj.subFeatureEntities_.size());
            for (int i = 0; i < obj.subFeatureEntities_.size(); i++) {
                // The object frame opened here matches the enterObject and exitObject pair around
                // each element on the reading side.
                out.enterObject(true);
                out.writePolymorphic(obj.subFeatureEntities_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.inContextEntities_ != null && !obj.inContextEntities_.isEmpty()) || out.isExportMode()) {
            out.enterField(INCONTEXTENTITIES, 4, (byte) 9);
            out.enterArray(obj.inContextEntities_.size());
            for (int i = 0; i < obj.inContextEntities_.size(); i++) {
                out.enterObject(true);
                out.writePolymorphic(obj.inContextEntities_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.multipleDisambiguations_ != null && !obj.multipleDisambiguations_.isEmpty()) || out.isExportMode()) {
            out.enterField(MULTIPLEDISAMBIGUATIONS, 5, (byte) 9);
            out.enterArray(obj.multipleDisambiguations_.size());
            for (int i = 0; i < obj.multipleDisambiguations_.size(); i++) {
                // Uses the same per-element encoding as the single disambiguation field: ordinal,
                // or -1 for UNKNOWN, in binary mode, and name in export mode.
                if (!out.isExportMode())
                    out.writeInt32(obj.multipleDisambiguations_.get(i) == com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.UNKNOWN ? -1 : obj.multipleDisambiguations_.get(i).ordinal());
                else
                    out.writeString(obj.multipleDisambiguations_.get(i) == com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.UNKNOWN ? "UNKNOWN" : obj.multipleDisambiguations_.get(i).name());
            }
            out.exitArray();
            out.exitField();
        }
        // This class's block is closed before the parent writes its own fields with
        // enterAndExitClassId set to true.
        out.exitClass();
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, obj, true);
        if (!enterAndExitClassId) {
            out.exitClass();
        }
    }

    /**
     * Checks identity first, then the base-class fields, then each field declared here, stopping
     * at the first difference.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTUiSketchUseSilhouetteCall otherT = (GBTUiSketchUseSilhouetteCall)other;
        if (!faceDeterministicId_.equals(otherT.faceDeterministicId_)) return false;
        // Enum constants are singletons, so comparing them by reference is enough.
        if (disambiguation_ != otherT.disambiguation_) return false;
        if (isConstruction_ != otherT.isConstruction_) return false;
        // Sizes are compared before any index is used, so the loop never reads past the end of
        // either list.
        int siz1 = otherT.subFeatureEntities_.size();
        if (subFeatureEntities_.size() != siz1) return false;
        for (int i = 0; i < siz1; i++) {
            BTUiSubFeatureEntity m1 = subFeatureEntities_.get(i);
            BTUiSubFeatureEntity m2 = otherT.subFeatureEntities_.get(i);
            // Null elements match only null. For example, lists holding an entity A and then null
            // equal another pair holding an equal A and then null, but not a pair holding A and
            // then another entity.
            if (m1 == null) {
                if (m2 != null) return false;
            } else if (!m1.deepEquals(m2)) return false;
        }
        siz1 = otherT.inContextEntities_.size();
        if (inContextEntities_.size() != siz1) return false;
        for (int i = 0; i < siz1; i++) {
            BTIndividualInContextAssemblyEntity m1 = inContextEntities_.get(i);
            BTIndividualInContextAssemblyEntity m2 = otherT.inContextEntities_.get(i);
            if (m1 == null) {
                if (m2 != null) return false;
            } else if (!m1.deepEquals(m2)) return false;
        }
        // List.equals is enough for the enum list, since its elements compare by identity and
        // order matters.
        if (!multipleDisambiguations_.equals(otherT.multipleDisambiguations_)) return false;
        return true;
    }
}

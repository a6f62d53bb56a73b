package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAlignAxisTransformOccurrences;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.BTTransformOccurrences;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTVector3d;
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

/**
 * Holds the align-axis fields on top of BTTransformOccurrences, together with their binary and
 * export serialization, deep copy and deep equality. Vectors must never be null, occurrences may
 * be null, and secondAxisAlignment defaults to PLUS_X.
 */
public abstract class GBTAlignAxisTransformOccurrences extends BTTransformOccurrences
{
    /**
     * Each index equals 1261 * 4096 plus the field's local number, which is the number passed to
     * enterField. For example, sourceOrigin is 1261 * 4096 + 0 = 5165056, and
     * alignAndMoveOccurrences is 1261 * 4096 + 11 = 5165067.
     */
    public static final int FIELD_INDEX_SOURCEORIGIN = 5165056;
    public static final String SOURCEORIGIN = "sourceOrigin";

    public static final int FIELD_INDEX_SOURCEZ = 5165057;
    public static final String SOURCEZ = "sourceZ";

    public static final int FIELD_INDEX_SOURCEX = 5165058;
    public static final String SOURCEX = "sourceX";

    public static final int FIELD_INDEX_MOVEREFERENCEPOINT = 5165059;
    public static final String MOVEREFERENCEPOINT = "moveReferencePoint";

    public static final int FIELD_INDEX_TARGETORIGIN = 5165060;
    public static final String TARGETORIGIN = "targetOrigin";

    public static final int FIELD_INDEX_TARGETZ = 5165061;
    public static final String TARGETZ = "targetZ";

    public static final int FIELD_INDEX_TARGETX = 5165062;
    public static final String TARGETX = "targetX";

    public static final int FIELD_INDEX_SOURCEOCCURRENCE = 5165063;
    public static final String SOURCEOCCURRENCE = "sourceOccurrence";

    public static final int FIELD_INDEX_TARGETOCCURRENCE = 5165064;
    public static final String TARGETOCCURRENCE = "targetOccurrence";

    public static final int FIELD_INDEX_FLIPZALIGNMENT = 5165065;
    public static final String FLIPZALIGNMENT = "flipZAlignment";

    public static final int FIELD_INDEX_SECONDAXISALIGNMENT = 5165066;
    public static final String SECONDAXISALIGNMENT = "secondAxisAlignment";

    public static final int FIELD_INDEX_ALIGNANDMOVEOCCURRENCES = 5165067;
    public static final String ALIGNANDMOVEOCCURRENCES = "alignAndMoveOccurrences";


    /**
     * Mapping between field names and export field names, including the entries inherited from the base class.
     * Each field of this class exports under its own name.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * The inherited entries go in first, so an entry of this class would replace a base entry with
     * the same name. The finished map is wrapped to be read-only.
     */
    static
    {
        Map<String, String> exportNameMap = new HashMap<String, String>();
        exportNameMap.putAll(BTTransformOccurrences.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportNameMap.put(SOURCEORIGIN, SOURCEORIGIN);
        exportNameMap.put(SOURCEZ, SOURCEZ);
        exportNameMap.put(SOURCEX, SOURCEX);
        exportNameMap.put(MOVEREFERENCEPOINT, MOVEREFERENCEPOINT);
        exportNameMap.put(TARGETORIGIN, TARGETORIGIN);
        exportNameMap.put(TARGETZ, TARGETZ);
        exportNameMap.put(TARGETX, TARGETX);
        exportNameMap.put(SOURCEOCCURRENCE, SOURCEOCCURRENCE);
        exportNameMap.put(TARGETOCCURRENCE, TARGETOCCURRENCE);
        exportNameMap.put(FLIPZALIGNMENT, FLIPZALIGNMENT);
        exportNameMap.put(SECONDAXISALIGNMENT, SECONDAXISALIGNMENT);
        exportNameMap.put(ALIGNANDMOVEOCCURRENCES, ALIGNANDMOVEOCCURRENCES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportNameMap);
    }


    /**
     * For the occurrence that will be moved, the origin of the mate connector used as a source point for the
     * alignment.  Cannot be null.
     * @return the value
     */
    public BTVector3d getSourceOrigin()
    {
        return sourceOrigin_;
    }

    /**
     * For the occurrence that will be moved, the origin of the mate connector used as a source point for the
     * alignment.  Cannot be null.
     * @param sourceOrigin the value
     * @return This object, with the vector value set (this allows fluent set chaining)
     */
    public BTAlignAxisTransformOccurrences setSourceOrigin(com.ixbetor.serialize.math.BTVector3d sourceOrigin)
    {
        // A null vector is rejected. The given object is stored as is, not cloned, so later
        // changes the caller makes to it show up in this message.
        checkNotNull(sourceOrigin, "BTAlignAxisTransformOccurrences.sourceOrigin", "setter");
        sourceOrigin_ = sourceOrigin;
        return (BTAlignAxisTransformOccurrences)this;
    }

    /**
     * For the occurrence that will be moved, the +Z direction of the mate connector used as the primary axis for alignment.
     * This will be aligned (or anti-aligned based on flipZAlignment) to the targetZ direction if they
     * are not parallel. Cannot be null.
     * @return the value
     */
    public BTVector3d getSourceZ()
    {
        return sourceZ_;
    }

    /**
     * For the occurrence that will be moved, the +Z direction of the mate connector used as the primary axis for alignment.
     * This will be aligned (or anti-aligned based on flipZAlignment) to the targetZ direction if they
     * are not parallel. Cannot be null.
     * @param sourceZ the value
     * @return This object, with the vector value set (this allows fluent set chaining)
     */
    public BTAlignAxisTransformOccurrences setSourceZ(com.ixbetor.serialize.math.BTVector3d sourceZ)
    {
        checkNotNull(sourceZ, "BTAlignAxisTransformOccurrences.sourceZ", "setter");
        sourceZ_ = sourceZ;
        return (BTAlignAxisTransformOccurrences)this;
    }

    /**
     * For the occurrence that will be moved, the +X direction of the mate connector used as the secondary axis.
     * If the primary and secondary axes are aligned this will be ignored.  Otherwise,
     * the projection of the targetX vector on the plane perpendicular to the aligned axes will be used
     * to rotate the occurrence to align to this source vector.  Cannot be null.
     * @return the value
     */
    public BTVector3d getSourceX()
    {
        return sourceX_;
    }

    /**
     * For the occurrence that will be moved, the +X direction of the mate connector used as the secondary axis.
     * If the primary and secondary axes are aligned this will be ignored.  Otherwise,
     * the projection of the targetX vector on the plane perpendicular to the aligned axes will be used
     * to rotate the occurrence to align to this source vector.  Cannot be null.
     * @param sourceX the value
     * @return This object, with the vector value set (this allows fluent set chaining)
     */
    public BTAlignAxisTransformOccurrences setSourceX(com.ixbetor.serialize.math.BTVector3d sourceX)
    {
        checkNotNull(sourceX, "BTAlignAxisTransformOccurrences.sourceX", "setter");
        sourceX_ = sourceX;
        return (BTAlignAxisTransformOccurrences)this;
    }

    /**
     * If true, the reference point of the source occurrence will be moved so that it is at the sourceOrigin
     * point prior to alignment, so that when the occurrence is rotated its reference point would not move again.
     * If false, the reference point will not be moved, and instead the occurrence will be rotated around its
     * reference point after it is aligned so that the reference point and the sourceOrigin point coincide.
     * @return the value
     */
    public boolean getMoveReferencePoint()
    {
        return moveReferencePoint_;
    }

    /**
     * If true, the reference point of the source occurrence will be moved so that it is at the sourceOrigin
     * point prior to alignment, so that when the occurrence is rotated its reference point would not move again.
     * If false, the reference point will not be moved, and instead the occurrence will be rotated around its
     * reference point after it is aligned so that the reference point and the sourceOrigin point coincide.
     * @param moveReferencePoint the value
     * @return This object, with the boolean value set (this allows fluent set chaining)
     */
    public BTAlignAxisTransformOccurrences setMoveReferencePoint(boolean moveReferencePoint)
    {
        moveReferencePoint_ = moveReferencePoint;
        return (BTAlignAxisTransformOccurrences)this;
    }

    /**
     * The target origin of the mate connector that will be aligned to.  Cannot be null.
     * @return the value
     */
    public BTVector3d getTargetOrigin()
    {
        return targetOrigin_;
    }

    /**
     * The target origin of the mate connector that will be aligned to.  Cannot be null.
     * @param targetOrigin the value
     * @return This object, with the vector value set (this allows fluent set chaining)
     */
    public BTAlignAxisTransformOccurrences setTargetOrigin(com.ixbetor.serialize.math.BTVector3d targetOrigin)
    {
        checkNotNull(targetOrigin, "BTAlignAxisTransformOccurrences.targetOrigin", "setter");
        targetOrigin_ = targetOrigin;
        return (BTAlignAxisTransformOccurrences)this;
    }

    /**
     * The target +Z direction of the mate connector that will be aligned to.  Cannot be null.
     * @return the value
     */
    public BTVector3d getTargetZ()
    {
        return targetZ_;
    }

    /**
     * The target +Z direction of the mate connector that will be aligned to.  Cannot be null.
     * @param targetZ the value
     * @return This object, with the vector value set (this allows fluent set chaining)
     */
    public BTAlignAxisTransformOccurrences setTargetZ(com.ixbetor.serialize.math.BTVector3d targetZ)
    {
        checkNotNull(targetZ, "BTAlignAxisTransformOccurrences.targetZ", "setter");
        targetZ_ = targetZ;
        return (BTAlignAxisTransformOccurrences)this;
    }

    /**
     * The target X direction of the mate connector that will be aligned to.  Cannot be null.
     * @return the value
     */
    public BTVector3d getTargetX()
    {
        return targetX_;
    }

    /**
     * The target X direction of the mate connector that will be aligned to.  Cannot be null.
     * @param targetX the value
     * @return This object, with the vector value set (this allows fluent set chaining)
     */
    public BTAlignAxisTransformOccurrences setTargetX(com.ixbetor.serialize.math.BTVector3d targetX)
    {
        checkNotNull(targetX, "BTAlignAxisTransformOccurrences.targetX", "setter");
        targetX_ = targetX;
        return (BTAlignAxisTransformOccurrences)this;
    }

    /**
     * The path pointing to the source occurrence
     * @return the value
     */
    public BTOccurrence getSourceOccurrence()
    {
        return sourceOccurrence_;
    }

    /**
     * The path pointing to the source occurrence
     * @param sourceOccurrence the value
     * @return This object, with the field value set (this allows fluent set chaining)
     */
    public BTAlignAxisTransformOccurrences setSourceOccurrence(BTOccurrence sourceOccurrence)
    {
        // Unlike the vector setters, this accepts null. A null occurrence is then left out of the
        // binary stream.
        sourceOccurrence_ = sourceOccurrence;
        return (BTAlignAxisTransformOccurrences)this;
    }

    /**
     * The path pointing to the target (referenced) occurrence
     * @return the value
     */
    public BTOccurrence getTargetOccurrence()
    {
        return targetOccurrence_;
    }

    /**
     * The path pointing to the target (referenced) occurrence
     * @param targetOccurrence the value
     * @return This object, with the field value set (this allows fluent set chaining)
     */
    public BTAlignAxisTransformOccurrences setTargetOccurrence(BTOccurrence targetOccurrence)
    {
        targetOccurrence_ = targetOccurrence;
        return (BTAlignAxisTransformOccurrences)this;
    }

    /**
     * If true, the source occurrence is flipped 180 degrees around the X axis before alignment
     * @return the value
     */
    public boolean getFlipZAlignment()
    {
        return flipZAlignment_;
    }

    /**
     * If true, the source occurrence is flipped 180 degrees around the X axis before alignment
     * @param flipZAlignment the value
     * @return This object, with the boolean value set (this allows fluent set chaining)
     */
    public BTAlignAxisTransformOccurrences setFlipZAlignment(boolean flipZAlignment)
    {
        flipZAlignment_ = flipZAlignment;
        return (BTAlignAxisTransformOccurrences)this;
    }

    /**
     * Default value is com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.PLUS_X
     * @return the enum value
     */
    public com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType getSecondAxisAlignment()
    {
        return secondAxisAlignment_;
    }

    /**
     * Default value is com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.PLUS_X
     * @param secondAxisAlignment the value to set
     * @return This object, with the enum value set (this allows fluent set chaining)
     */
    public BTAlignAxisTransformOccurrences setSecondAxisAlignment(com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType secondAxisAlignment)
    {
        // The enum may not be null, even though the writer still checks it for null.
        if (secondAxisAlignment == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            secondAxisAlignment_ = secondAxisAlignment;
            return (BTAlignAxisTransformOccurrences)this;
        }
    }

    /**
     * If true, then a quaternion rotation is added to the final alignment that will rotate around Z so that the
     * source and target reference points are aligned.  If false, then the alignment is suppressed and will
     * align any global rotations between the two occurrences instead.
     * @return the value
     */
    public boolean getAlignAndMoveOccurrences()
    {
        return alignAndMoveOccurrences_;
    }

    /**
     * If true, then a quaternion rotation is added to the final alignment that will rotate around Z so that the
     * source and target reference points are aligned.  If false, then the alignment is suppressed and will
     * align any global rotations between the two occurrences instead.
     * @param alignAndMoveOccurrences the value
     * @return This object, with the boolean value set (this allows fluent set chaining)
     */
    public BTAlignAxisTransformOccurrences setAlignAndMoveOccurrences(boolean alignAndMoveOccurrences)
    {
        alignAndMoveOccurrences_ = alignAndMoveOccurrences;
        return (BTAlignAxisTransformOccurrences)this;
    }

    /**
     * Overridden only to narrow the return type so chained setters keep the concrete type. The
     * value is handled by the base class.
     */
    @Override
    public com.ixbetor.serialize.assembly.BTAlignAxisTransformOccurrences setOccurrences(List<com.ixbetor.serialize.assembly.BTOccurrence> occurrences)
    {
        super.setOccurrences(occurrences);
        return (BTAlignAxisTransformOccurrences)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTAlignAxisTransformOccurrences setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTAlignAxisTransformOccurrences)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTAlignAxisTransformOccurrences setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTAlignAxisTransformOccurrences)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTAlignAxisTransformOccurrences setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTAlignAxisTransformOccurrences)this;
    }

    public com.ixbetor.serialize.assembly.BTAlignAxisTransformOccurrences clone() {
        BTAlignAxisTransformOccurrences result;
        // The new object is built and filled while construction mode is set to serializing.
        // Try-with-resources closes the mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            result = new BTAlignAxisTransformOccurrences();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(final BTSerializableMessage other)
    {
        super.copyData(other);

        // The cast throws ClassCastException if other is not this type. super.copyData runs first,
        // so inherited state is copied before these fields.
        final GBTAlignAxisTransformOccurrences castOther = (GBTAlignAxisTransformOccurrences)other;
        if (castOther.sourceOrigin_ != null)
        {
            // Vectors and occurrences are cloned, so the copy shares no mutable parts with other.
            // Booleans and the enum are copied by value.
            this.sourceOrigin_ = castOther.sourceOrigin_.clone();
        } else
            this.sourceOrigin_ = null;
        if (castOther.sourceZ_ != null)
        {
            this.sourceZ_ = castOther.sourceZ_.clone();
        } else
            this.sourceZ_ = null;
        if (castOther.sourceX_ != null)
        {
            this.sourceX_ = castOther.sourceX_.clone();
        } else
            this.sourceX_ = null;
        this.moveReferencePoint_ = castOther.moveReferencePoint_;
        if (castOther.targetOrigin_ != null)
        {
            this.targetOrigin_ = castOther.targetOrigin_.clone();
        } else
            this.targetOrigin_ = null;
        if (castOther.targetZ_ != null)
        {
            this.targetZ_ = castOther.targetZ_.clone();
        } else
            this.targetZ_ = null;
        if (castOther.targetX_ != null)
        {
            this.targetX_ = castOther.targetX_.clone();
        } else
            this.targetX_ = null;
        if (castOther.sourceOccurrence_ != null)
        {
            this.sourceOccurrence_ = castOther.sourceOccurrence_.clone();
        } else
            this.sourceOccurrence_ = null;
        if (castOther.targetOccurrence_ != null)
        {
            this.targetOccurrence_ = castOther.targetOccurrence_.clone();
        } else
            this.targetOccurrence_ = null;
        this.flipZAlignment_ = castOther.flipZAlignment_;
        this.secondAxisAlignment_ = castOther.secondAxisAlignment_;
        this.alignAndMoveOccurrences_ = castOther.alignAndMoveOccurrences_;
    }

    protected static void readDataNonpolymorphic(BTInputStream b_i_s, GBTAlignAxisTransformOccurrences o) throws IOException
    {

        // Every field is optional on the wire. An absent field takes the same value
        // initNonpolymorphic assigns, so the defaults here and there must stay in step. The type
        // byte passed to enterField must match the one used on the write side for the same field.
        if (b_i_s.enterField(SOURCEORIGIN, 0, (byte)0xb))
        {
            b_i_s.enterObject();
            o.sourceOrigin_ = (BTVector3d)b_i_s.readPolymorphic(BTVector3d.class, true);
            b_i_s.exitObject();
            b_i_s.exitField();
        }
        else
        {
            o.sourceOrigin_ = new BTVector3d();
        }
        // Runs after either branch, so the check also applies to a vector that came from the
        // stream.
        checkNotNull(o.sourceOrigin_, "BTAlignAxisTransformOccurrences.sourceOrigin", "readData");

        if (b_i_s.enterField(SOURCEZ, 1, (byte)0xb))
        {
            b_i_s.enterObject();
            o.sourceZ_ = (BTVector3d)b_i_s.readPolymorphic(BTVector3d.class, true);
            b_i_s.exitObject();
            b_i_s.exitField();
        }
        else
        {
            o.sourceZ_ = new BTVector3d();
        }
        checkNotNull(o.sourceZ_, "BTAlignAxisTransformOccurrences.sourceZ", "readData");

        if (b_i_s.enterField(SOURCEX, 2, (byte)0xb))
        {
            b_i_s.enterObject();
            o.sourceX_ = (BTVector3d)b_i_s.readPolymorphic(BTVector3d.class, true);
            b_i_s.exitObject();
            b_i_s.exitField();
        }
        else
        {
            o.sourceX_ = new BTVector3d();
        }
        checkNotNull(o.sourceX_, "BTAlignAxisTransformOccurrences.sourceX", "readData");

        // A missing boolean reads as false, because the writer leaves out false values outside
        // export mode. Changing this default would flip the meaning of stored data that omitted
        // the field.
        if (b_i_s.enterField(MOVEREFERENCEPOINT, 3, (byte)0x0))
        {
            o.moveReferencePoint_ = b_i_s.readBoolean();
            b_i_s.exitField();
        }
        else
        {
            o.moveReferencePoint_ = false;
        }

        if (b_i_s.enterField(TARGETORIGIN, 4, (byte)0xb))
        {
            b_i_s.enterObject();
            o.targetOrigin_ = (BTVector3d)b_i_s.readPolymorphic(BTVector3d.class, true);
            b_i_s.exitObject();
            b_i_s.exitField();
        }
        else
        {
            o.targetOrigin_ = new BTVector3d();
        }
        checkNotNull(o.targetOrigin_, "BTAlignAxisTransformOccurrences.targetOrigin", "readData");

        if (b_i_s.enterField(TARGETZ, 5, (byte)0xb))
        {
            b_i_s.enterObject();
            o.targetZ_ = (BTVector3d)b_i_s.readPolymorphic(BTVector3d.class, true);
            b_i_s.exitObject();
            b_i_s.exitField();
        }
        else
        {
            o.targetZ_ = new BTVector3d();
        }
        checkNotNull(o.targetZ_, "BTAlignAxisTransformOccurrences.targetZ", "readData");

        if (b_i_s.enterField(TARGETX, 6, (byte)0xb))
        {
            b_i_s.enterObject();
            o.targetX_ = (BTVector3d)b_i_s.readPolymorphic(BTVector3d.class, true);
            b_i_s.exitObject();
            b_i_s.exitField();
        }
        else
        {
            o.targetX_ = new BTVector3d();
        }
        checkNotNull(o.targetX_, "BTAlignAxisTransformOccurrences.targetX", "readData");

        // Occurrences are optional. When the field is absent they stay null, and the writer skips
        // a null occurrence outside export mode.
        if (b_i_s.enterField(SOURCEOCCURRENCE, 7, (byte)0xb))
        {
            b_i_s.enterObject();
            o.sourceOccurrence_ = (BTOccurrence)b_i_s.readPolymorphic(BTOccurrence.class, true);
            b_i_s.exitObject();
            b_i_s.exitField();
        }
        else
        {
            o.sourceOccurrence_ = null;
        }

        if (b_i_s.enterField(TARGETOCCURRENCE, 8, (byte)0xb))
        {
            b_i_s.enterObject();
            o.targetOccurrence_ = (BTOccurrence)b_i_s.readPolymorphic(BTOccurrence.class, true);
            b_i_s.exitObject();
            b_i_s.exitField();
        }
        else
        {
            o.targetOccurrence_ = null;
        }

        if (b_i_s.enterField(FLIPZALIGNMENT, 9, (byte)0x0))
        {
            o.flipZAlignment_ = b_i_s.readBoolean();
            b_i_s.exitField();
        }
        else
        {
            o.flipZAlignment_ = false;
        }

        if (b_i_s.enterField(SECONDAXISALIGNMENT, 10, (byte)0x3))
        {
            // A stored value that does not match any constant reads as UNKNOWN rather than
            // failing.
            o.secondAxisAlignment_ = (com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType)b_i_s.readEnum(com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.values(), com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.UNKNOWN, false);
            b_i_s.exitField();
        }
        else
        {
            // An absent enum field reads as PLUS_X, the same default as the field initializer and
            // initNonpolymorphic.
            o.secondAxisAlignment_ = com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.PLUS_X;
        }

        if (b_i_s.enterField(ALIGNANDMOVEOCCURRENCES, 11, (byte)0x0))
        {
            o.alignAndMoveOccurrences_ = b_i_s.readBoolean();
            b_i_s.exitField();
        }
        else
        {
            o.alignAndMoveOccurrences_ = false;
        }

        // Closes this class's section. The superclass sections are read afterwards by readData.
        b_i_s.exitClass();
    }

    /**
     * Gives every field its default for objects whose section is missing from the stream. Vectors
     * get fresh instances here rather than the null of their field initializers, so they meet the
     * not-null rule.
     */
    protected static void initNonpolymorphic(GBTAlignAxisTransformOccurrences o)
    {
        o.sourceOrigin_ = new BTVector3d();
        o.sourceZ_ = new BTVector3d();
        o.sourceX_ = new BTVector3d();
        o.moveReferencePoint_ = false;
        o.targetOrigin_ = new BTVector3d();
        o.targetZ_ = new BTVector3d();
        o.targetX_ = new BTVector3d();
        o.sourceOccurrence_ = null;
        o.targetOccurrence_ = null;
        o.flipZAlignment_ = false;
        o.secondAxisAlignment_ = com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.PLUS_X;
        o.alignAndMoveOccurrences_ = false;
    }

    /**
     * Reads this class's fields first, then the superclass sections, either tagged by id or in a
     * fixed order.
     */
    public void readData(BTInputStream b_i_s) throws IOException
    {
        GBTAlignAxisTransformOccurrences.readDataNonpolymorphic(b_i_s, this);

        if (b_i_s.supportsFlexibleBaseClasses())
        {
            boolean foundBTTransformOccurrences = false;
            boolean foundBTTransformOccurrencesBase = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;

            // Base-class sections may arrive in any order. Each case reads one section and loops
            // again. A section id of 0 ends the object.
            while (true)
            {
                switch(b_i_s.enterClass())
                {
                    // Any base class whose section never appeared gets its defaults here, so a
                    // stream that leaves out a base section still gives a fully initialized
                    // object.
                    case 0:
                    {
                        if (!foundBTTransformOccurrences)
                            GBTTransformOccurrences.initNonpolymorphic(this);
                        if (!foundBTTransformOccurrencesBase)
                            GBTTransformOccurrencesBase.initNonpolymorphic(this);
                        if (!foundBTUiClientEditElementMessage)
                            GBTUiClientEditElementMessage.initNonpolymorphic(this);
                        if (!foundBTUiElementMessage)
                            GBTUiElementMessage.initNonpolymorphic(this);
                        return;
                    }
                    case 783:
                        GBTTransformOccurrences.readDataNonpolymorphic(b_i_s, this);
                        foundBTTransformOccurrences = true;
                        continue;
                    case 678:
                        GBTTransformOccurrencesBase.readDataNonpolymorphic(b_i_s, this);
                        foundBTTransformOccurrencesBase = true;
                        continue;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(b_i_s, this);
                        foundBTUiClientEditElementMessage = true;
                        continue;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(b_i_s, this);
                        foundBTUiElementMessage = true;
                        continue;
                }
                // Reached only for a section id not listed above. That section is left unread and
                // the loop moves on to the next one.
                b_i_s.exitClass();
            }
        }
        else
        {
            // Without flexible base classes the sections carry no ids, so this order must match
            // the order the writer chains the superclasses, starting from GBTTransformOccurrences.
            GBTTransformOccurrences.readDataNonpolymorphic(b_i_s, this);
            GBTTransformOccurrencesBase.readDataNonpolymorphic(b_i_s, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(b_i_s, this);
            GBTUiElementMessage.readDataNonpolymorphic(b_i_s, this);
        }
    }


    protected static void writeDataNonpolymorphic(BTOutputStream b_o_s, GBTAlignAxisTransformOccurrences o, boolean writeAsSuperClass) throws IOException
    {
        // When written as a superclass, this class's section is opened here under id 1261. On the
        // top-level call nothing is entered here, yet two levels are exited before returning, so
        // the stream must already hold those levels.
        if (writeAsSuperClass)
            b_o_s.enterClass(1261);
        checkNotNull(o.sourceOrigin_, "BTAlignAxisTransformOccurrences.sourceOrigin", "writeData");
        if ((o.sourceOrigin_ != null) || b_o_s.isExportMode())
        {
            b_o_s.enterField(SOURCEORIGIN, 0, (byte)0xb);
            b_o_s.enterObject(true);
            b_o_s.writePolymorphic(o.sourceOrigin_);
            b_o_s.exitObject();
            b_o_s.exitField();
        }
        checkNotNull(o.sourceZ_, "BTAlignAxisTransformOccurrences.sourceZ", "writeData");
        if ((o.sourceZ_ != null) || b_o_s.isExportMode())
        {
            b_o_s.enterField(SOURCEZ, 1, (byte)0xb);
            b_o_s.enterObject(true);
            b_o_s.writePolymorphic(o.sourceZ_);
            b_o_s.exitObject();
            b_o_s.exitField();
        }
        checkNotNull(o.sourceX_, "BTAlignAxisTransformOccurrences.sourceX", "writeData");
        if ((o.sourceX_ != null) || b_o_s.isExportMode())
        {
            b_o_s.enterField(SOURCEX, 2, (byte)0xb);
            b_o_s.enterObject(true);
            b_o_s.writePolymorphic(o.sourceX_);
            b_o_s.exitObject();
            b_o_s.exitField();
        }
        // Booleans are written only when true, or always in export mode. A reader that finds the
        // field missing falls back to false, which gives the same value.
        if ((o.moveReferencePoint_ == true) || b_o_s.isExportMode())
        {
            b_o_s.enterField(MOVEREFERENCEPOINT, 3, (byte)0x0);
            b_o_s.writeBoolean(o.moveReferencePoint_);
            b_o_s.exitField();
        }
        checkNotNull(o.targetOrigin_, "BTAlignAxisTransformOccurrences.targetOrigin", "writeData");
        if ((o.targetOrigin_ != null) || b_o_s.isExportMode())
        {
            b_o_s.enterField(TARGETORIGIN, 4, (byte)0xb);
            b_o_s.enterObject(true);
            b_o_s.writePolymorphic(o.targetOrigin_);
            b_o_s.exitObject();
            b_o_s.exitField();
        }
        checkNotNull(o.targetZ_, "BTAlignAxisTransformOccurrences.targetZ", "writeData");
        if ((o.targetZ_ != null) || b_o_s.isExportMode())
        {
            b_o_s.enterField(TARGETZ, 5, (byte)0xb);
            b_o_s.enterObject(true);
            b_o_s.writePolymorphic(o.targetZ_);
            b_o_s.exitObject();
            b_o_s.exitField();
        }
        checkNotNull(o.targetX_, "BTAlignAxisTransformOccurrences.targetX", "writeData");
        if ((o.targetX_ != null) || b_o_s.isExportMode())
        {
            b_o_s.enterField(TARGETX, 6, (byte)0xb);
            b_o_s.enterObject(true);
            b_o_s.writePolymorphic(o.targetX_);
            b_o_s.exitObject();
            b_o_s.exitField();
        }
        // A null occurrence is left out of the stream outside export mode, and the reader turns a
        // missing field back into null.
        if ((o.sourceOccurrence_ != null) || b_o_s.isExportMode())
        {
            b_o_s.enterField(SOURCEOCCURRENCE, 7, (byte)0xb);
            b_o_s.enterObject(true);
            b_o_s.writePolymorphic(o.sourceOccurrence_);
            b_o_s.exitObject();
            b_o_s.exitField();
        }
        if ((o.targetOccurrence_ != null) || b_o_s.isExportMode())
        {
            b_o_s.enterField(TARGETOCCURRENCE, 8, (byte)0xb);
            b_o_s.enterObject(true);
            b_o_s.writePolymorphic(o.targetOccurrence_);
            b_o_s.exitObject();
            b_o_s.exitField();
        }
        if ((o.flipZAlignment_ == true) || b_o_s.isExportMode())
        {
            b_o_s.enterField(FLIPZALIGNMENT, 9, (byte)0x0);
            b_o_s.writeBoolean(o.flipZAlignment_);
            b_o_s.exitField();
        }
        if ((o.secondAxisAlignment_ != null) || b_o_s.isExportMode())
        {
            b_o_s.enterField(SECONDAXISALIGNMENT, 10, (byte)0x3);
            // The binary form stores the enum's ordinal, with UNKNOWN written as -1, while export
            // mode stores the constant's name. Reordering or inserting constants in
            // GBTMateConnectorAxisType therefore changes how existing binary data reads back, but
            // leaves exported data unchanged.
            if (!b_o_s.isExportMode())
                b_o_s.writeInt32((o.secondAxisAlignment_ == com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.UNKNOWN ? -1 : o.secondAxisAlignment_.ordinal()));
            else
                b_o_s.writeString((o.secondAxisAlignment_ == com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.UNKNOWN ? "UNKNOWN" : o.secondAxisAlignment_.name()));
            b_o_s.exitField();
        }
        if ((o.alignAndMoveOccurrences_ == true) || b_o_s.isExportMode())
        {
            b_o_s.enterField(ALIGNANDMOVEOCCURRENCES, 11, (byte)0x0);
            b_o_s.writeBoolean(o.alignAndMoveOccurrences_);
            b_o_s.exitField();
        }
        // Closes this class's own fields before the superclass chain writes its sections.
        b_o_s.exitClass();
        // Base-class data follows this class's own section, and readData reads its own fields
        // first to match.
        GBTTransformOccurrences.writeDataNonpolymorphic(b_o_s, o, true);
        if (!writeAsSuperClass)
            b_o_s.exitClass();
    }

    public void writeData(BTOutputStream b_o_s) throws IOException
    {
        GBTAlignAxisTransformOccurrences.writeDataNonpolymorphic(b_o_s, this, false);

    }

    /**
     * Returns true at once for the same instance. Inherited fields are compared first, and the
     * cast below assumes o is this type.
     */
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o)
            return true;
        if (!super.deepEquals(o))
            return false;

        final GBTAlignAxisTransformOccurrences castO = (GBTAlignAxisTransformOccurrences) o;
        // Null-safe comparison: two nulls count as equal, but a null and a non-null value do not.
        // Non-null values are compared deeply.
        if (sourceOrigin_ == null)
            if (castO.sourceOrigin_ != null)
                return false;
            else
            {}
        else if (!sourceOrigin_.deepEquals(castO.sourceOrigin_))
            return false;
        if (sourceZ_ == null)
            if (castO.sourceZ_ != null)
                return false;
            else
            {}
        else if (!sourceZ_.deepEquals(castO.sourceZ_))
            return false;
        if (sourceX_ == null)
            if (castO.sourceX_ != null)
                return false;
            else
            {}
        else if (!sourceX_.deepEquals(castO.sourceX_))
            return false;
        if (moveReferencePoint_ != castO.moveReferencePoint_)
            return false;
        if (targetOrigin_ == null)
            if (castO.targetOrigin_ != null)
                return false;
            else
            {}
        else if (!targetOrigin_.deepEquals(castO.targetOrigin_))
            return false;
        if (targetZ_ == null)
            if (castO.targetZ_ != null)
                return false;
            else
            {}
        else if (!targetZ_.deepEquals(castO.targetZ_))
            return false;
        if (targetX_ == null)
            if (castO.targetX_ != null)
                return false;
            else
            {}
        else if (!targetX_.deepEquals(castO.targetX_))
            return false;
        if (sourceOccurrence_ == null)
            if (castO.sourceOccurrence_ != null)
                return false;
            else
            {}
        else if (!sourceOccurrence_.deepEquals(castO.sourceOccurrence_))
            return false;
        if (targetOccurrence_ == null)
            if (castO.targetOccurrence_ != null)
                return false;
            else
            {}
        else if (!targetOccurrence_.deepEquals(castO.targetOccurrence_))
            return false;
        if (flipZAlignment_ != castO.flipZAlignment_)
            return false;
        // Enum constants are compared by identity.
        if (secondAxisAlignment_ != castO.secondAxisAlignment_)
            return false;
        if (alignAndMoveOccurrences_ != castO.alignAndMoveOccurrences_)
            return false;
        return true;
    }

    /**
     * Recurses into every nested object field. Booleans and the enum hold no collections, so they
     * are skipped.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getSourceOrigin() != null)
            getSourceOrigin().verifyNoNullsInCollections();

        if (getSourceZ() != null)
            getSourceZ().verifyNoNullsInCollections();

        if (getSourceX() != null)
            getSourceX().verifyNoNullsInCollections();

        if (getTargetOrigin() != null)
            getTargetOrigin().verifyNoNullsInCollections();

        if (getTargetZ() != null)
            getTargetZ().verifyNoNullsInCollections();

        if (getTargetX() != null)
            getTargetX().verifyNoNullsInCollections();

        if (getSourceOccurrence() != null)
            getSourceOccurrence().verifyNoNullsInCollections();

        if (getTargetOccurrence() != null)
            getTargetOccurrence().verifyNoNullsInCollections();

    }

    /**
     * For the occurrence that will be moved, the origin of the mate connector used as a source point for the
     * alignment.  Cannot be null.
     */
    private BTVector3d sourceOrigin_ = null;

    /**
     * For the occurrence that will be moved, the +Z direction of the mate connector used as the primary axis for alignment.
     * This will be aligned (or anti-aligned based on flipZAlignment) to the targetZ direction if they
     * are not parallel. Cannot be null.
     */
    private BTVector3d sourceZ_ = null;

    /**
     * For the occurrence that will be moved, the +X direction of the mate connector used as the secondary axis.
     * If the primary and secondary axes are aligned this will be ignored.  Otherwise,
     * the projection of the targetX vector on the plane perpendicular to the aligned axes will be used
     * to rotate the occurrence to align to this source vector.  Cannot be null.
     */
    private BTVector3d sourceX_ = null;

    /**
     * If true, the reference point of the source occurrence will be moved so that it is at the sourceOrigin
     * point prior to alignment, so that when the occurrence is rotated its reference point would not move again.
     * If false, the reference point will not be moved, and instead the occurrence will be rotated around its
     * reference point after it is aligned so that the reference point and the sourceOrigin point coincide.
     */
    private boolean moveReferencePoint_ = false;

    /**
     * The target origin of the mate connector that will be aligned to.  Cannot be null.
     */
    private BTVector3d targetOrigin_ = null;

    /**
     * The target +Z direction of the mate connector that will be aligned to.  Cannot be null.
     */
    private BTVector3d targetZ_ = null;

    /**
     * The target X direction of the mate connector that will be aligned to.  Cannot be null.
     */
    private BTVector3d targetX_ = null;

    /**
     * The path pointing to the source occurrence
     */
    private BTOccurrence sourceOccurrence_ = null;

    /**
     * The path pointing to the target (referenced) occurrence
     */
    private BTOccurrence targetOccurrence_ = null;

    /**
     * If true, the source occurrence is flipped 180 degrees around the X axis before alignment
     */
    private boolean flipZAlignment_ = false;

    /**
     * Default value is com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.PLUS_X
     */
    private com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType secondAxisAlignment_ = com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.PLUS_X;

    /**
     * If true, then a quaternion rotation is added to the final alignment that will rotate around Z so that the
     * source and target reference points are aligned.  If false, then the alignment is suppressed and will
     * align any global rotations between the two occurrences instead.
     */
    private boolean alignAndMoveOccurrences_ = false;


    /**
     * Concrete type used for class id 1261. It reports itself as an unknown class and carries the
     * same fields as BTAlignAxisTransformOccurrences.
     */
    public static final class Unknown1261 extends BTAlignAxisTransformOccurrences
    {
        @Override
        public Unknown1261 clone() {
            Unknown1261 result;
            // Built the same way as the outer clone, so the copy keeps the Unknown1261 type.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                result = new Unknown1261();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Equal only to itself. Two separate instances holding identical data still compare
         * unequal.
         */
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}

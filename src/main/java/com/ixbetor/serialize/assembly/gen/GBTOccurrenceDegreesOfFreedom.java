/*
 * Holds the rotational and translational degree counts and a solve status for an occurrence, and
 * moves them through the project's tagged field streams. writeData delegates to
 * writeDataNonpolymorphic, readData to readDataNonpolymorphic, and clone builds a new instance and
 * fills it through copyData. Setters and clone cast this to BTOccurrenceDegreesOfFreedom, so those
 * calls throw ClassCastException on any instance that is not of that type or one of its
 * subclasses, such as Unknown1209.
 */
package com.ixbetor.serialize.assembly.gen;

import java.util.Map;

public abstract class GBTOccurrenceDegreesOfFreedom extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    
    public static final String ROTATIONALDEGREES = "rotationalDegrees";
    public static final String SOLVESTATUS = "solveStatus";
    public static final String TRANSLATIONDEGREES = "translationDegrees";
    
    public static final int FIELD_INDEX_ROTATIONALDEGREES = 4952064;
    public static final int FIELD_INDEX_SOLVESTATUS = 4952066;
    public static final int FIELD_INDEX_TRANSLATIONDEGREES = 4952065;
    
    /**
     * Starts from the parent's entries and adds the three field names, each mapped to itself. The
     * result is wrapped unmodifiable, so calling put on it throws UnsupportedOperationException.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new java.util.HashMap<>();
        m.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(ROTATIONALDEGREES, ROTATIONALDEGREES);
        m.put(SOLVESTATUS, SOLVESTATUS);
        m.put(TRANSLATIONDEGREES, TRANSLATIONDEGREES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }
    
    private int rotationalDegrees_ = 0;
    private int translationDegrees_ = 0;
    /**
     * UNKNOWN here matches the fallback in readDataNonpolymorphic and the reset in
     * initNonpolymorphic, so a new, reset, or read-without-status object all report the same
     * status.
     */
    private GBTDegreesOfFreedomSolveStatus solveStatus_ = GBTDegreesOfFreedomSolveStatus.UNKNOWN;
    
    public int getRotationalDegrees() {
        return rotationalDegrees_;
    }
    
    /**
     * Returning this lets calls be chained, for example
     * setRotationalDegrees(2).setTranslationDegrees(1).
     */
    public com.ixbetor.serialize.assembly.BTOccurrenceDegreesOfFreedom setRotationalDegrees(int value) {
        this.rotationalDegrees_ = value;
        return (com.ixbetor.serialize.assembly.BTOccurrenceDegreesOfFreedom) this;
    }
    
    public int getTranslationDegrees() {
        return translationDegrees_;
    }
    
    public com.ixbetor.serialize.assembly.BTOccurrenceDegreesOfFreedom setTranslationDegrees(int value) {
        this.translationDegrees_ = value;
        return (com.ixbetor.serialize.assembly.BTOccurrenceDegreesOfFreedom) this;
    }
    
    public GBTDegreesOfFreedomSolveStatus getSolveStatus() {
        return solveStatus_;
    }
    
    public com.ixbetor.serialize.assembly.BTOccurrenceDegreesOfFreedom setSolveStatus(GBTDegreesOfFreedomSolveStatus value) {
        // Rejecting null keeps this setter from putting null into solveStatus_, which
        // writeDataNonpolymorphic and deepEquals then read directly.
        if (value == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        this.solveStatus_ = value;
        return (com.ixbetor.serialize.assembly.BTOccurrenceDegreesOfFreedom) this;
    }
    

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    @Override
    public com.ixbetor.serialize.assembly.BTOccurrenceDegreesOfFreedom clone() {
        // Try-with-resources closes the construction mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode cm =
             com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.assembly.BTOccurrenceDegreesOfFreedom obj = new com.ixbetor.serialize.assembly.BTOccurrenceDegreesOfFreedom();
            obj.copyData(this);
            return obj;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage obj) {
        // Throws ClassCastException for other message types; only these three fields are copied
        // here, not any parent state.
        final GBTOccurrenceDegreesOfFreedom other = (GBTOccurrenceDegreesOfFreedom) obj;
        rotationalDegrees_ = other.rotationalDegrees_;
        translationDegrees_ = other.translationDegrees_;
        solveStatus_ = other.solveStatus_;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        // After this class's fields, each further class section the stream reports (enterClass
        // returning nonzero) is entered and exited at once, without reading its fields.
        if (in.supportsFlexibleBaseClasses())
            while (in.enterClass() != 0) {
                in.exitClass();
            }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTOccurrenceDegreesOfFreedom msg) throws java.io.IOException {
        // rotationalDegrees field
        if (in.enterField(ROTATIONALDEGREES, 0, (byte) 2)) {
            msg.rotationalDegrees_ = in.readInt32();
            in.exitField();
        } else {
            msg.rotationalDegrees_ = 0;
        }
        
        // translationDegrees field
        if (in.enterField(TRANSLATIONDEGREES, 1, (byte) 2)) {
            msg.translationDegrees_ = in.readInt32();
            in.exitField();
        } else {
            msg.translationDegrees_ = 0;
        }
        
        // solveStatus field
        if (in.enterField(SOLVESTATUS, 2, (byte) 3)) {
            // UNKNOWN is passed as the fallback value that readEnum is given for this field.
            msg.solveStatus_ = in.readEnum(GBTDegreesOfFreedomSolveStatus.values(), GBTDegreesOfFreedomSolveStatus.UNKNOWN, false);
            in.exitField();
        } else {
            msg.solveStatus_ = GBTDegreesOfFreedomSolveStatus.UNKNOWN;
        }
        // Closes this class's section, mirroring the exitClass after the fields in
        // writeDataNonpolymorphic.
        in.exitClass();
    }
    
    /**
     * Resets to the same values as the field initializers and the read fallbacks.
     */
    protected static void initNonpolymorphic(GBTOccurrenceDegreesOfFreedom msg) {
        msg.rotationalDegrees_ = 0;
        msg.translationDegrees_ = 0;
        msg.solveStatus_ = GBTDegreesOfFreedomSolveStatus.UNKNOWN;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * With inheriting true, the method opens class section 1209 and closes it after the fields.
     * With false, as passed by writeData, nothing is opened and two sections are closed.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTOccurrenceDegreesOfFreedom msg, boolean inheriting) throws java.io.IOException {
        if (inheriting) {
            out.enterClass(1209);
        }
            // rotationalDegrees field
            if (msg.rotationalDegrees_ != 0 || out.isExportMode()) {
                out.enterField(ROTATIONALDEGREES, 0, (byte) 2);
                out.writeInt32(msg.rotationalDegrees_);
                out.exitField();
            }

            // translationDegrees field
            if (msg.translationDegrees_ != 0 || out.isExportMode()) {
                out.enterField(TRANSLATIONDEGREES, 1, (byte) 2);
                out.writeInt32(msg.translationDegrees_);
                out.exitField();
            }

            // solveStatus field
            if (msg.solveStatus_ != null || out.isExportMode()) {
                out.enterField(SOLVESTATUS, 2, (byte) 3);
                out.writeEnum(msg.solveStatus_);
                out.exitField();
            }
        out.exitClass();
        if (!inheriting) {
            out.exitClass();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage obj) {
        if (this == obj)
            return true;
        // The parent comparison runs first, so the cast below is reached only when it passes.
        if (!super.deepEquals(obj))
            return false;
        final GBTOccurrenceDegreesOfFreedom other = (GBTOccurrenceDegreesOfFreedom) obj;
        if (rotationalDegrees_ != other.rotationalDegrees_)
            return false;
        if (translationDegrees_ != other.translationDegrees_)
            return false;
        if (solveStatus_ != other.solveStatus_)
            return false;
        return true;
    }
    
    /**
     * Reports itself as an unknown class. deepEquals here compares identity only, so two separate
     * instances holding equal values are not equal. clone keeps the Unknown1209 type.
     */
    public static final class Unknown1209 extends com.ixbetor.serialize.assembly.BTOccurrenceDegreesOfFreedom {
        
        @Override
        public Unknown1209 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode cm =
                 com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown1209 obj = new Unknown1209();
                obj.copyData(this);
                return obj;
            }
        }
        
        @Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage obj) {
            return this == obj;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    
}

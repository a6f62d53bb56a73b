/*
 * Holds an editing logic function name and four booleans that say which inputs that function
 * wants, and moves them through the stream as one class level with id 2350. Each field is written
 * only when it differs from its default (a non-empty name or a true flag) or when the stream is in
 * export mode. readDataNonpolymorphic restores the default for each field it doesn't find, so a
 * round trip keeps every value. readData reads this level and then, on streams with flexible base
 * classes, skips each further level until enterClass returns 0.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTEditingLogic;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Editing logic function name and the inputs that the editing logic wants to receive.
 */
public abstract class GBTEditingLogic extends BTAbstractSerializableMessage
{
    /**
     * 2350 × 4096 = 9625600; the indexes that follow add the field positions 1 to 4 used in
     * enterField.
     */
    public static final int FIELD_INDEX_FUNCTIONNAME = 9625600;
    public static final String FUNCTIONNAME = "functionName";
    public static final int FIELD_INDEX_WANTSISCREATING = 9625601;
    public static final String WANTSISCREATING = "wantsIsCreating";
    public static final int FIELD_INDEX_WANTSSPECIFIEDPARAMETERS = 9625602;
    public static final String WANTSSPECIFIEDPARAMETERS = "wantsSpecifiedParameters";
    public static final int FIELD_INDEX_WANTSHIDDENBODIES = 9625603;
    public static final String WANTSHIDDENBODIES = "wantsHiddenBodies";
    public static final int FIELD_INDEX_WANTSCLICKEDBUTTON = 9625604;
    public static final String WANTSCLICKEDBUTTON = "wantsClickedButton";

    /**
     * The parent map plus each of the five field names, each mapped to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(
            new HashMap<String, String>() {{
                putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                put(FUNCTIONNAME, FUNCTIONNAME);
                put(WANTSCLICKEDBUTTON, WANTSCLICKEDBUTTON);
                put(WANTSHIDDENBODIES, WANTSHIDDENBODIES);
                put(WANTSISCREATING, WANTSISCREATING);
                put(WANTSSPECIFIEDPARAMETERS, WANTSSPECIFIEDPARAMETERS);
            }});

    /**
     * Get functionName. This is initialized at class construction time, so unnecessary to check for nullness.
     */
    public String getFunctionName()
    {
        return functionName_;
    }

    /**
     * Set functionName. Null is rejected.
     */
    public BTEditingLogic setFunctionName(String v) {
        // Rejecting null keeps functionName_ non-null, which deepEquals relies on when it calls
        // equals on it directly.
        if (v == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        functionName_ = v;
        // Returns this cast to the concrete type so setters chain, e.g. new
        // BTEditingLogic().setFunctionName(n).setWantsIsCreating(true).
        return (BTEditingLogic)this;
    }

    /**
     * Get wantsIsCreating. Since this is boolean, null check is unnecessary.
     */
    public boolean getWantsIsCreating()
    {
        return wantsIsCreating_;
    }

    /**
     * Set wantsIsCreating.
     */
    public BTEditingLogic setWantsIsCreating(boolean v) {
        wantsIsCreating_ = v;
        return (BTEditingLogic)this;
    }

    /**
     * Get wantsSpecifiedParameters. Since this is boolean, null check is unnecessary.
     */
    public boolean getWantsSpecifiedParameters()
    {
        return wantsSpecifiedParameters_;
    }

    /**
     * Set wantsSpecifiedParameters.
     */
    public BTEditingLogic setWantsSpecifiedParameters(boolean v) {
        wantsSpecifiedParameters_ = v;
        return (BTEditingLogic)this;
    }

    /**
     * Get wantsHiddenBodies. Since this is boolean, null check is unnecessary.
     */
    public boolean getWantsHiddenBodies()
    {
        return wantsHiddenBodies_;
    }

    /**
     * Set wantsHiddenBodies.
     */
    public BTEditingLogic setWantsHiddenBodies(boolean v) {
        wantsHiddenBodies_ = v;
        return (BTEditingLogic)this;
    }

    /**
     * Get wantsClickedButton. Since this is boolean, null check is unnecessary.
     */
    public boolean getWantsClickedButton()
    {
        return wantsClickedButton_;
    }

    /**
     * Set wantsClickedButton.
     */
    public BTEditingLogic setWantsClickedButton(boolean v) {
        wantsClickedButton_ = v;
        return (BTEditingLogic)this;
    }

    /**
     * Returns a deep copy of this object.
     * 
     */
    public BTEditingLogic clone() {
        final BTEditingLogic result;
        // The construction mode is held only while the new object is created and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode setSerializing = BTConstructionMode.setSerializing()) {
            result = new BTEditingLogic();
            result.copyData(this);
        }
        return result;
    }

    /**
     * Copy data from otherMessage parameter to this object.
     */
    public void copyData (BTSerializableMessage otherMessage) {
        // All five fields are copied; the String is shared by reference, and because strings are
        // immutable the two objects stay independent.
        GBTEditingLogic gOther = (GBTEditingLogic)otherMessage;
        this.functionName_ = gOther.functionName_;
        this.wantsIsCreating_ = gOther.wantsIsCreating_;
        this.wantsSpecifiedParameters_ = gOther.wantsSpecifiedParameters_;
        this.wantsHiddenBodies_ = gOther.wantsHiddenBodies_;
        this.wantsClickedButton_ = gOther.wantsClickedButton_;
    }

    /**
     * Read data into this object from the input stream
     */
    public void readData(final BTInputStream inputStream) throws IOException {
        GBTEditingLogic.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Read unknown superclasses from the end up to the top of the
            // class hierarchy
            for ( ; ; ) {
                // Levels after this one are entered and left unread; a class id of 0 from
                // enterClass ends the walk.
                int classId = inputStream.enterClass();
                if (classId == 0) break;
                inputStream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream inputStream, GBTEditingLogic c) throws IOException {
        // Positions 0 to 4 and type codes 7 and 0 must match the enterField calls in
        // writeDataNonpolymorphic, or a field is read as absent.
        if (inputStream.enterField(FUNCTIONNAME, 0, (byte) 7)) {
            c.functionName_ = inputStream.readString();
            inputStream.exitField();
        }
        else {
            // An absent name means the writer saw the empty default, so "" restores it.
            c.functionName_ = "";
        }
        if (inputStream.enterField(WANTSISCREATING, 1, (byte) 0)) {
            c.wantsIsCreating_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            // Each missing flag is set back to false, the value the writer omits.
            c.wantsIsCreating_ = false;
        }
        if (inputStream.enterField(WANTSSPECIFIEDPARAMETERS, 2, (byte) 0)) {
            c.wantsSpecifiedParameters_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            c.wantsSpecifiedParameters_ = false;
        }
        if (inputStream.enterField(WANTSHIDDENBODIES, 3, (byte) 0)) {
            c.wantsHiddenBodies_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            c.wantsHiddenBodies_ = false;
        }
        if (inputStream.enterField(WANTSCLICKEDBUTTON, 4, (byte) 0)) {
            c.wantsClickedButton_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            c.wantsClickedButton_ = false;
        }
        // Closes this class's level before readData walks any further ones.
        inputStream.exitClass(); // 2350

    }

    /**
     * Gives the same defaults as the field initializers and the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTEditingLogic c) {
        c.functionName_ = "";
        c.wantsIsCreating_ = false;
        c.wantsSpecifiedParameters_ = false;
        c.wantsHiddenBodies_ = false;
        c.wantsClickedButton_ = false;
    }

    /**
     * Write data contained by this object onto the output stream
     */
    public void writeData(final BTOutputStream outputStream) throws IOException {
        GBTEditingLogic.writeDataNonpolymorphic(outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, GBTEditingLogic c, boolean superclass) throws IOException {
        if (superclass) {
            // Only a superclass write opens class 2350 here; a top-level write enters no class yet
            // closes two levels at the end.
            outputStream.enterClass(2350);
        }
        // An empty name is skipped outside export mode: "" produces no functionName field, while a
        // name such as "f" is written.
        if (!"".equals(c.functionName_) || outputStream.isExportMode()) {
            outputStream.enterField(FUNCTIONNAME, 0, (byte) 7);
            outputStream.writeString(c.functionName_);
            outputStream.exitField();
        }
        // Each flag follows the same rule: true is written, and false only in export mode. With
        // only wantsHiddenBodies set, a binary write holds the name, if it is non-empty, and that
        // one flag.
        if (c.wantsIsCreating_ || outputStream.isExportMode()) {
            outputStream.enterField(WANTSISCREATING, 1, (byte) 0);
            outputStream.writeBoolean(c.wantsIsCreating_);
            outputStream.exitField();
        }
        if (c.wantsSpecifiedParameters_ || outputStream.isExportMode()) {
            outputStream.enterField(WANTSSPECIFIEDPARAMETERS, 2, (byte) 0);
            outputStream.writeBoolean(c.wantsSpecifiedParameters_);
            outputStream.exitField();
        }
        if (c.wantsHiddenBodies_ || outputStream.isExportMode()) {
            outputStream.enterField(WANTSHIDDENBODIES, 3, (byte) 0);
            outputStream.writeBoolean(c.wantsHiddenBodies_);
            outputStream.exitField();
        }
        if (c.wantsClickedButton_ || outputStream.isExportMode()) {
            outputStream.enterField(WANTSCLICKEDBUTTON, 4, (byte) 0);
            outputStream.writeBoolean(c.wantsClickedButton_);
            outputStream.exitField();
        }
        outputStream.exitClass(); // BTEditingLogic
        if (!superclass) {
            // A top-level write closes one more level beyond this class's own.
            outputStream.exitClass();
        }
    }
    /**
     * Compares this object with the object serving as an argument. 
     * Returns true if the two objects contain identical data. Interface object references
     * are not resolved for this comparison.
     * @param otherMessage
     * @return true if the two objects contain identical data.
     */
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) { return true; }
        // The superclass comparison runs first, and a false result there ends the check.
        if (!super.deepEquals(otherMessage)) { return false; }
        GBTEditingLogic gOther = (GBTEditingLogic)otherMessage;
        if (!functionName_.equals(gOther.functionName_)) { return false; }
        if (wantsIsCreating_ != gOther.wantsIsCreating_)  { return false; }
        if (wantsSpecifiedParameters_ != gOther.wantsSpecifiedParameters_)  { return false; }
        if (wantsHiddenBodies_ != gOther.wantsHiddenBodies_)  { return false; }
        if (wantsClickedButton_ != gOther.wantsClickedButton_)  { return false; }
        
        return true;
    }
    
    /**
     * These defaults match initNonpolymorphic and the values readDataNonpolymorphic sets for
     * absent fields.
     */
    private String functionName_ = "";
    private boolean wantsIsCreating_ = false;
    private boolean wantsSpecifiedParameters_ = false;
    private boolean wantsHiddenBodies_ = false;
    private boolean wantsClickedButton_ = false;
    
    /**
     * Flagged by isUnknownClass; deepEquals is identity only, so it never matches a different
     * instance with equal fields.
     */
    public final static class Unknown2350 extends BTEditingLogic {
        public @Override Unknown2350 clone() {
            final Unknown2350 result;
            try (BTConstructionMode setSerializing = BTConstructionMode.setSerializing()) {
                result = new Unknown2350();
                result.copyData(this);
            }
            return result;
        }
        public @Override boolean deepEquals(BTSerializableMessage other) {
            return (this == other);
        }
        public final @Override boolean isUnknownClass() {
            return true;
        }
    }
}

/*
 * Holds the parameters of a linear-pattern edit message and moves them between objects and BT
 * streams: two lengths, two instance counts, a text expression for each of those four, a
 * constraint id, a sequence id and two 2D direction vectors. The fluent setters return the
 * instance cast to BTUiSketchEditLinearPatternCall so calls can be chained. readData reads this
 * class's own fields first and then the ancestor sections, either in a fixed order or, on streams
 * with flexible base classes, in whatever order the stream tags them. writeDataNonpolymorphic
 * writes the own fields, leaving out default values unless in export mode, and then hands off to
 * the superclass writer. copyData, deepEquals and verifyNoNullsInCollections each run the
 * superclass step first and then handle this class's fields, treating the vectors as deep objects.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchEditLinearPatternCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchEditLinearPatternCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage {

    /**
     * Each name constant serves twice: as the field name passed to enterField on read and write,
     * and as a key and value in the export-name map below.
     */
    public static final String CONSTRAINTID = "constraintId";

    public static final String DIRECTION1 = "direction1";

    public static final String DIRECTION2 = "direction2";

    public static final String INSTANCECOUNT1 = "instanceCount1";

    public static final String INSTANCECOUNT1EXPRESSION = "instanceCount1Expression";

    public static final String INSTANCECOUNT2 = "instanceCount2";

    public static final String INSTANCECOUNT2EXPRESSION = "instanceCount2Expression";

    public static final String LENGTH1 = "length1";

    public static final String LENGTH1EXPRESSION = "length1Expression";

    public static final String LENGTH2 = "length2";

    public static final String LENGTH2EXPRESSION = "length2Expression";

    public static final String SEQUENCEID = "sequenceId";

    /**
     * Maps each field name to the name used on export, covering inherited fields and this class's
     * fields; it is read-only once the static block finishes.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        HashMap<String, String> fieldNameMap = new HashMap<String, String>();
        // The superclass entries are copied in first, so if one of the twelve names added below
        // matched an inherited key, put would overwrite that entry.
        fieldNameMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNameMap.put(CONSTRAINTID, CONSTRAINTID);
        fieldNameMap.put(LENGTH1, LENGTH1);
        fieldNameMap.put(DIRECTION1, DIRECTION1);
        fieldNameMap.put(DIRECTION2, DIRECTION2);
        fieldNameMap.put(LENGTH1EXPRESSION, LENGTH1EXPRESSION);
        fieldNameMap.put(LENGTH2, LENGTH2);
        fieldNameMap.put(INSTANCECOUNT1EXPRESSION, INSTANCECOUNT1EXPRESSION);
        fieldNameMap.put(INSTANCECOUNT2, INSTANCECOUNT2);
        fieldNameMap.put(INSTANCECOUNT1, INSTANCECOUNT1);
        fieldNameMap.put(LENGTH2EXPRESSION, LENGTH2EXPRESSION);
        fieldNameMap.put(SEQUENCEID, SEQUENCEID);
        fieldNameMap.put(INSTANCECOUNT2EXPRESSION, INSTANCECOUNT2EXPRESSION);
        // Wrapping the map as unmodifiable makes any later put on the public map throw
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNameMap);
    }

    public static final int FIELD_INDEX_CONSTRAINTID = 5668872;

    public static final int FIELD_INDEX_DIRECTION1 = 5668874;

    public static final int FIELD_INDEX_DIRECTION2 = 5668875;

    public static final int FIELD_INDEX_INSTANCECOUNT1 = 5668866;

    public static final int FIELD_INDEX_INSTANCECOUNT1EXPRESSION = 5668870;

    public static final int FIELD_INDEX_INSTANCECOUNT2 = 5668867;

    public static final int FIELD_INDEX_INSTANCECOUNT2EXPRESSION = 5668871;

    public static final int FIELD_INDEX_LENGTH1 = 5668864;

    public static final int FIELD_INDEX_LENGTH1EXPRESSION = 5668868;

    public static final int FIELD_INDEX_LENGTH2 = 5668865;

    public static final int FIELD_INDEX_LENGTH2EXPRESSION = 5668869;

    public static final int FIELD_INDEX_SEQUENCEID = 5668873;

    /**
     * These initial values match what initNonpolymorphic sets, what readDataNonpolymorphic assigns
     * when a field is absent, and what the writer leaves out. If they drift apart, a default value
     * would no longer survive a write and read unchanged.
     */
    private double length1_ = 0.0;

    private double length2_ = 0.0;

    private int instanceCount1_ = 0;

    private int instanceCount2_ = 0;

    /**
     * The setters reject null for the string fields and deepEquals calls equals on them directly,
     * so these fields are expected to hold a string, with "" as the empty value.
     */
    private String length1Expression_ = "";

    private String length2Expression_ = "";

    private String instanceCount1Expression_ = "";

    private String instanceCount2Expression_ = "";

    private String constraintId_ = "";

    private int sequenceId_ = 0;

    /**
     * Unlike the strings, the vectors may be null. Null is their default, and copyData,
     * deepEquals, the writer and verifyNoNullsInCollections each handle it as a separate case.
     */
    private com.ixbetor.serialize.math.BTVector2d direction1_ = null;

    private com.ixbetor.serialize.math.BTVector2d direction2_ = null;

    public GBTUiSketchEditLinearPatternCall() {
    }

    public double getLength1() {
        return length1_;
    }

    /**
     * The cast to BTUiSketchEditLinearPatternCall lets callers chain setters on the concrete type.
     * It throws ClassCastException if the instance is some other subclass of this class.
     */
    public BTUiSketchEditLinearPatternCall setLength1(double length1) {
        this.length1_ = length1;
        return (BTUiSketchEditLinearPatternCall) this;
    }

    public double getLength2() {
        return length2_;
    }

    public BTUiSketchEditLinearPatternCall setLength2(double length2) {
        this.length2_ = length2;
        return (BTUiSketchEditLinearPatternCall) this;
    }

    public int getInstanceCount1() {
        return instanceCount1_;
    }

    /**
     * No range check is made, so zero and negative counts are stored as given. Zero is the default
     * value that the writer leaves out.
     */
    public BTUiSketchEditLinearPatternCall setInstanceCount1(int instanceCount1) {
        this.instanceCount1_ = instanceCount1;
        return (BTUiSketchEditLinearPatternCall) this;
    }

    public int getInstanceCount2() {
        return instanceCount2_;
    }

    public BTUiSketchEditLinearPatternCall setInstanceCount2(int instanceCount2) {
        this.instanceCount2_ = instanceCount2;
        return (BTUiSketchEditLinearPatternCall) this;
    }

    public String getLength1Expression() {
        return length1Expression_;
    }

    /**
     * A null argument throws NullPointerException before any state changes. An empty string is
     * accepted and is the value the writer leaves out of non-export output.
     */
    public BTUiSketchEditLinearPatternCall setLength1Expression(String length1Expression) {
        if (length1Expression == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.length1Expression_ = length1Expression;
        return (BTUiSketchEditLinearPatternCall) this;
    }

    public String getLength2Expression() {
        return length2Expression_;
    }

    public BTUiSketchEditLinearPatternCall setLength2Expression(String length2Expression) {
        if (length2Expression == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.length2Expression_ = length2Expression;
        return (BTUiSketchEditLinearPatternCall) this;
    }

    public String getInstanceCount1Expression() {
        return instanceCount1Expression_;
    }

    public BTUiSketchEditLinearPatternCall setInstanceCount1Expression(String instanceCount1Expression) {
        if (instanceCount1Expression == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.instanceCount1Expression_ = instanceCount1Expression;
        return (BTUiSketchEditLinearPatternCall) this;
    }

    public String getInstanceCount2Expression() {
        return instanceCount2Expression_;
    }

    public BTUiSketchEditLinearPatternCall setInstanceCount2Expression(String instanceCount2Expression) {
        if (instanceCount2Expression == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.instanceCount2Expression_ = instanceCount2Expression;
        return (BTUiSketchEditLinearPatternCall) this;
    }

    public String getConstraintId() {
        return constraintId_;
    }

    /**
     * The same null rule applies here. An empty id counts as unset and is not written outside
     * export mode.
     */
    public BTUiSketchEditLinearPatternCall setConstraintId(String constraintId) {
        if (constraintId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.constraintId_ = constraintId;
        return (BTUiSketchEditLinearPatternCall) this;
    }

    public int getSequenceId() {
        return sequenceId_;
    }

    public BTUiSketchEditLinearPatternCall setSequenceId(int sequenceId) {
        this.sequenceId_ = sequenceId;
        return (BTUiSketchEditLinearPatternCall) this;
    }

    public com.ixbetor.serialize.math.BTVector2d getDirection1() {
        return direction1_;
    }

    /**
     * This setter has no null check. Passing null clears the vector, and the field is then left
     * out of non-export output.
     */
    public BTUiSketchEditLinearPatternCall setDirection1(com.ixbetor.serialize.math.BTVector2d direction1) {
        this.direction1_ = direction1;
        return (BTUiSketchEditLinearPatternCall) this;
    }

    public com.ixbetor.serialize.math.BTVector2d getDirection2() {
        return direction2_;
    }

    public BTUiSketchEditLinearPatternCall setDirection2(com.ixbetor.serialize.math.BTVector2d direction2) {
        this.direction2_ = direction2;
        return (BTUiSketchEditLinearPatternCall) this;
    }

    /**
     * These overrides only narrow the return type for chaining. The value itself is stored by the
     * superclass setter.
     */
    @Override
    public BTUiSketchEditLinearPatternCall setSketchFeatureId(String sketchFeatureId) {
        super.setSketchFeatureId(sketchFeatureId);
        return (BTUiSketchEditLinearPatternCall) this;
    }

    @Override
    public BTUiSketchEditLinearPatternCall setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiSketchEditLinearPatternCall) this;
    }

    @Override
    public BTUiSketchEditLinearPatternCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchEditLinearPatternCall) this;
    }

    @Override
    public BTUiSketchEditLinearPatternCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchEditLinearPatternCall) this;
    }

    @Override
    public BTUiSketchEditLinearPatternCall clone() {
        // The serializing construction mode is held only while the new instance is built and
        // filled. Try-with-resources releases it on return or on an exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTUiSketchEditLinearPatternCall newInst = new BTUiSketchEditLinearPatternCall();
            // copyData deep-copies the vectors, so the clone and the original never share a
            // mutable BTVector2d.
            newInst.copyData(this);
            return newInst;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // The superclass copy runs first so the inherited fields come across as well. The cast
        // then throws ClassCastException if other is not this type.
        super.copyData(other);
        final GBTUiSketchEditLinearPatternCall otherT = (GBTUiSketchEditLinearPatternCall)other;
        // Primitives and immutable strings can be assigned directly. Only the vector fields below
        // need cloning.
        length1_ = otherT.length1_;
        length2_ = otherT.length2_;
        instanceCount1_ = otherT.instanceCount1_;
        instanceCount2_ = otherT.instanceCount2_;
        length1Expression_ = otherT.length1Expression_;
        length2Expression_ = otherT.length2Expression_;
        instanceCount1Expression_ = otherT.instanceCount1Expression_;
        instanceCount2Expression_ = otherT.instanceCount2Expression_;
        constraintId_ = otherT.constraintId_;
        sequenceId_ = otherT.sequenceId_;
        // Each non-null vector is cloned, so changing one instance's direction later leaves the
        // other unchanged. A null source leaves the target null rather than keeping its old
        // vector.
        if (otherT.direction1_ != null) {
            direction1_ = otherT.direction1_.clone();
        } else {
            direction1_ = null;
        }
        if (otherT.direction2_ != null) {
            direction2_ = otherT.direction2_.clone();
        } else {
            direction2_ = null;
        }
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // The own fields are read before any ancestor section, which is the same order
        // writeDataNonpolymorphic writes them in: own section first, then the superclass chain.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean readBTUiSketchEvaluationMessage = false;
            boolean readBTUiSketchMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            // Each enterClass call returns the tag of the next section. A known tag is read into
            // this instance and its flag is set. An unknown tag is skipped through exitClass. Tag
            // 0 ends the loop.
            while (true) {
                int enteredClassType = inputStream.enterClass();
                switch (enteredClassType) {
                    // At the end of the sections, any ancestor whose section never appeared is
                    // reset to its defaults, so a reused instance keeps no stale inherited values.
                    // For example, if only tags 590 and 12 were seen, only GBTUiSketchMessage and
                    // GBTUiClientEditElementMessage get initNonpolymorphic.
                    case 0:
                        if (!readBTUiSketchEvaluationMessage) {
                            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
                        }
                        if (!readBTUiSketchMessage) {
                            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
                        }
                        if (!readBTUiClientEditElementMessage) {
                            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
                        }
                        if (!readBTUiElementMessage) {
                            com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                        }
                        return;
                    case 590:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
                        readBTUiSketchEvaluationMessage = true;
                        break;
                    case 603:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                        readBTUiSketchMessage = true;
                        break;
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        readBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        readBTUiElementMessage = true;
                        break;
                    // A section with an unrecognized tag is exited without being read, so the loop
                    // can go on to the next tag.
                    default:
                        inputStream.exitClass();
                }
            }
        } else {
            // Without flexible base classes, the ancestor sections must appear in exactly this
            // order, nearest superclass first. Reordering these calls would misread the stream.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Every field follows the same pattern: enterField with its name, an ordinal from 0 to 11 and
     * a type code. The type code pairs with the reader used: 5 with readDouble, 2 with readInt32,
     * 7 with readString and 11 with a polymorphic object. When enterField returns false, the field
     * is reset to its default.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchEditLinearPatternCall result) throws IOException {
        boolean readLength1 = false;
        if (inputStream.enterField(LENGTH1, 0, (byte) 5)) {
            readLength1 = true;
            double value = inputStream.readDouble();
            result.length1_ = value;
            inputStream.exitField();
        }
        // Resetting on absence matters because result may already hold data. For example, if
        // length2 is absent from the stream, length2_ becomes 0.0 even if it held 12.5 before.
        if (!readLength1) {
            result.length1_= 0.0;
        }
        boolean readLength2 = false;
        if (inputStream.enterField(LENGTH2, 1, (byte) 5)) {
            readLength2 = true;
            double value = inputStream.readDouble();
            result.length2_ = value;
            inputStream.exitField();
        }
        if (!readLength2) {
            result.length2_= 0.0;
        }
        boolean readInstanceCount1 = false;
        if (inputStream.enterField(INSTANCECOUNT1, 2, (byte) 2)) {
            readInstanceCount1 = true;
            int value = inputStream.readInt32();
            result.instanceCount1_ = value;
            inputStream.exitField();
        }
        if (!readInstanceCount1) {
            result.instanceCount1_= 0;
        }
        boolean readInstanceCount2 = false;
        if (inputStream.enterField(INSTANCECOUNT2, 3, (byte) 2)) {
            readInstanceCount2 = true;
            int value = inputStream.readInt32();
            result.instanceCount2_ = value;
            inputStream.exitField();
        }
        if (!readInstanceCount2) {
            result.instanceCount2_= 0;
        }
        boolean readLength1Expression = false;
        if (inputStream.enterField(LENGTH1EXPRESSION, 4, (byte) 7)) {
            readLength1Expression = true;
            String value = inputStream.readString();
            result.length1Expression_ = value;
            inputStream.exitField();
        }
        if (!readLength1Expression) {
            result.length1Expression_= "";
        }
        boolean readLength2Expression = false;
        if (inputStream.enterField(LENGTH2EXPRESSION, 5, (byte) 7)) {
            readLength2Expression = true;
            String value = inputStream.readString();
            result.length2Expression_ = value;
            inputStream.exitField();
        }
        if (!readLength2Expression) {
            result.length2Expression_= "";
        }
        boolean readInstanceCount1Expression = false;
        if (inputStream.enterField(INSTANCECOUNT1EXPRESSION, 6, (byte) 7)) {
            readInstanceCount1Expression = true;
            String value = inputStream.readString();
            result.instanceCount1Expression_ = value;
            inputStream.exitField();
        }
        if (!readInstanceCount1Expression) {
            result.instanceCount1Expression_= "";
        }
        boolean readInstanceCount2Expression = false;
        if (inputStream.enterField(INSTANCECOUNT2EXPRESSION, 7, (byte) 7)) {
            readInstanceCount2Expression = true;
            String value = inputStream.readString();
            result.instanceCount2Expression_ = value;
            inputStream.exitField();
        }
        if (!readInstanceCount2Expression) {
            result.instanceCount2Expression_= "";
        }
        boolean readConstraintId = false;
        if (inputStream.enterField(CONSTRAINTID, 8, (byte) 7)) {
            readConstraintId = true;
            String value = inputStream.readString();
            result.constraintId_ = value;
            inputStream.exitField();
        }
        if (!readConstraintId) {
            result.constraintId_= "";
        }
        boolean readSequenceId = false;
        if (inputStream.enterField(SEQUENCEID, 9, (byte) 2)) {
            readSequenceId = true;
            int value = inputStream.readInt32();
            result.sequenceId_ = value;
            inputStream.exitField();
        }
        if (!readSequenceId) {
            result.sequenceId_= 0;
        }
        boolean readDirection1 = false;
        // A vector is read inside its own enterObject/exitObject pair using readPolymorphic with
        // BTVector2d as the expected class. Whatever that call returns, including null, is stored.
        if (inputStream.enterField(DIRECTION1, 10, (byte) 11)) {
            readDirection1 = true;
            com.ixbetor.serialize.math.BTVector2d readValue = null;
            inputStream.enterObject();
            com.ixbetor.serialize.math.BTVector2d value = (com.ixbetor.serialize.math.BTVector2d) inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector2d.class, true);
            readValue = value;
            inputStream.exitObject();
            result.direction1_ = readValue;
            inputStream.exitField();
        }
        if (!readDirection1) {
            result.direction1_= null;
        }
        boolean readDirection2 = false;
        if (inputStream.enterField(DIRECTION2, 11, (byte) 11)) {
            readDirection2 = true;
            com.ixbetor.serialize.math.BTVector2d readValue = null;
            inputStream.enterObject();
            com.ixbetor.serialize.math.BTVector2d value = (com.ixbetor.serialize.math.BTVector2d) inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector2d.class, true);
            readValue = value;
            inputStream.exitObject();
            result.direction2_ = readValue;
            inputStream.exitField();
        }
        if (!readDirection2) {
            result.direction2_= null;
        }
        // This closes the current class section once all twelve own fields have been handled.
        inputStream.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers. readData uses the matching ancestor
     * versions to clear sections that were absent from a flexible stream.
     */
    protected static void initNonpolymorphic(GBTUiSketchEditLinearPatternCall result) {
        result.length1_ = 0.0;
        result.length2_ = 0.0;
        result.instanceCount1_ = 0;
        result.instanceCount2_ = 0;
        result.length1Expression_ = "";
        result.length2Expression_ = "";
        result.instanceCount1Expression_ = "";
        result.instanceCount2Expression_ = "";
        result.constraintId_ = "";
        result.sequenceId_ = 0;
        result.direction1_= null;
        result.direction2_= null;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        // With allowed set to false, this class's own tag is not entered at the start, and an
        // extra exitClass is issued after the superclass content.
        writeDataNonpolymorphic(outputStream, this, false);

    }

    /**
     * With allowed set to true, the section opens with enterClass(1384). This writer always passes
     * true to the superclass writer, so each ancestor opens its own section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchEditLinearPatternCall val, boolean allowed) throws IOException {
        if (allowed) {
            outputStream.enterClass(1384);
        }

        // A length is written only when it differs from DOUBLE_PLUS_ZERO or the stream is in
        // export mode. A reader that finds the field absent assigns 0.0.
        if(!DOUBLE_PLUS_ZERO.equals(val.length1_) || outputStream.isExportMode()) {
            outputStream.enterField(LENGTH1, 0, (byte) 5);
            outputStream.writeDouble(val.length1_);
            outputStream.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(val.length2_) || outputStream.isExportMode()) {
            outputStream.enterField(LENGTH2, 1, (byte) 5);
            outputStream.writeDouble(val.length2_);
            outputStream.exitField();
        }

        // Counts use a plain compare with zero. For example, instanceCount1_ = 3 is written under
        // ordinal 2, while 0 is left out unless exporting.
        if(val.instanceCount1_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(INSTANCECOUNT1, 2, (byte) 2);
            outputStream.writeInt32(val.instanceCount1_);
            outputStream.exitField();
        }

        if(val.instanceCount2_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(INSTANCECOUNT2, 3, (byte) 2);
            outputStream.writeInt32(val.instanceCount2_);
            outputStream.exitField();
        }

        // Because the check uses "".equals, only an empty string is left out. Any non-empty
        // expression, even whitespace, is written.
        if(!"".equals(val.length1Expression_) || outputStream.isExportMode()) {
            outputStream.enterField(LENGTH1EXPRESSION, 4, (byte) 7);
            outputStream.writeString(val.length1Expression_);
            outputStream.exitField();
        }

        if(!"".equals(val.length2Expression_) || outputStream.isExportMode()) {
            outputStream.enterField(LENGTH2EXPRESSION, 5, (byte) 7);
            outputStream.writeString(val.length2Expression_);
            outputStream.exitField();
        }

        if(!"".equals(val.instanceCount1Expression_) || outputStream.isExportMode()) {
            outputStream.enterField(INSTANCECOUNT1EXPRESSION, 6, (byte) 7);
            outputStream.writeString(val.instanceCount1Expression_);
            outputStream.exitField();
        }

        if(!"".equals(val.instanceCount2Expression_) || outputStream.isExportMode()) {
            outputStream.enterField(INSTANCECOUNT2EXPRESSION, 7, (byte) 7);
            outputStream.writeString(val.instanceCount2Expression_);
            outputStream.exitField();
        }

        if(!"".equals(val.constraintId_) || outputStream.isExportMode()) {
            outputStream.enterField(CONSTRAINTID, 8, (byte) 7);
            outputStream.writeString(val.constraintId_);
            outputStream.exitField();
        }

        // A sequence id of 0 is left out outside export mode and comes back as 0 when read, so it
        // round-trips the same.
        if(val.sequenceId_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(SEQUENCEID, 9, (byte) 2);
            outputStream.writeInt32(val.sequenceId_);
            outputStream.exitField();
        }

        // A null vector is skipped outside export mode. In export mode the field is still opened
        // and writePolymorphic receives the null value.
        if(val.direction1_ != null || outputStream.isExportMode()) {
            outputStream.enterField(DIRECTION1, 10, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(val.direction1_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if(val.direction2_ != null || outputStream.isExportMode()) {
            outputStream.enterField(DIRECTION2, 11, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(val.direction2_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        // This closes this class's field section before the ancestor fields are written, which
        // matches the order readData expects.
        outputStream.exitClass();

        // Write the contents for the super class
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(outputStream, val, true);
        // When reached from writeData, this extra exitClass follows the whole superclass output.
        if (!allowed) {
            outputStream.exitClass();
        }
    }

    /**
     * Returns true at once for the same object. Otherwise it needs the superclass comparison to
     * pass, then compares fields in declaration order and returns false at the first mismatch.
     */
    public boolean deepEquals(BTSerializableMessage other) {
        if (other == this) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTUiSketchEditLinearPatternCall otherT = (GBTUiSketchEditLinearPatternCall)other;
        // Doubles are compared with !=, so NaN never equals itself here, while 0.0 and -0.0 count
        // as equal.
        if (length1_ != otherT.length1_)
            return false;
        if (length2_ != otherT.length2_)
            return false;
        if (instanceCount1_ != otherT.instanceCount1_)
            return false;
        if (instanceCount2_ != otherT.instanceCount2_)
            return false;
        // equals is called on this instance's string, which the setters keep non-null.
        if (!length1Expression_.equals(otherT.length1Expression_))
            return false;
        if (!length2Expression_.equals(otherT.length2Expression_))
            return false;
        if (!instanceCount1Expression_.equals(otherT.instanceCount1Expression_))
            return false;
        if (!instanceCount2Expression_.equals(otherT.instanceCount2Expression_))
            return false;
        if (!constraintId_.equals(otherT.constraintId_))
            return false;
        if (sequenceId_ != otherT.sequenceId_)
            return false;

        // Two null vectors count as equal, and null against non-null is a mismatch. Otherwise the
        // vectors compare themselves through deepEquals.
        if (direction1_ == null) {
            if (otherT.direction1_ != null)
                return false;
        }
        else if (!direction1_.deepEquals(otherT.direction1_))
            return false;
        if (direction2_ == null) {
            if (otherT.direction2_ != null)
                return false;
        }
        else if (!direction2_.deepEquals(otherT.direction2_))
            return false;
        return true;
    }

    /**
     * The inherited collections are checked first. Each direction vector is then checked only when
     * it is non-null, because null is a valid value for these fields.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if ((getDirection1() != null)) {
            getDirection1().verifyNoNullsInCollections();
        }
        if ((getDirection2() != null)) {
            getDirection2().verifyNoNullsInCollections();
        }
    }

}

/*
 * Holds a sketch edit message made of three coordinate pairs, a construction flag, four inference
 * ids and a sketch entity id, on top of a chain of base message classes. Fluent setters return the
 * concrete BTUiSketchAddPerimeterCircleCall, and the string setters reject null. readData reads
 * this class's fields first and then the base-class data, either as tagged blocks in any order or
 * in a fixed order. Any field missing from the stream falls back to its default. writeData skips
 * fields that hold their default unless the stream is in export mode, then hands off to the base
 * writer. copyData and deepEquals cover all twelve fields.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTUiSketchAddPerimeterCircleCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
/**
 * The indices run in a row from 2379776 to 2379787, one per field in declaration order, matching
 * the number comments above each field.
 */
public static final int FIELD_INDEX_FIRSTX = 2379776;
public static final int FIELD_INDEX_FIRSTY = 2379777;
public static final int FIELD_INDEX_SECONDX = 2379778;
public static final int FIELD_INDEX_SECONDY = 2379779;
public static final int FIELD_INDEX_THIRDX = 2379780;
public static final int FIELD_INDEX_THIRDY = 2379781;
public static final int FIELD_INDEX_ISCONSTRUCTION = 2379782;
public static final int FIELD_INDEX_INFERENCESETID = 2379783;
public static final int FIELD_INDEX_FIRSTINFERENCEID = 2379784;
public static final int FIELD_INDEX_SECONDINFERENCEID = 2379785;
public static final int FIELD_INDEX_THIRDINFERENCEID = 2379786;
public static final int FIELD_INDEX_SKETCHENTITYID = 2379787;

/**
 * These keys are the same names passed to enterField when reading and writing, and the same keys
 * used in the export-name map below.
 */
public static final String FIRSTX = "firstX";
public static final String FIRSTY = "firstY";
public static final String SECONDX = "secondX";
public static final String SECONDY = "secondY";
public static final String THIRDX = "thirdX";
public static final String THIRDY = "thirdY";
public static final String ISCONSTRUCTION = "isConstruction";
public static final String INFERENCESETID = "inferenceSetId";
public static final String FIRSTINFERENCEID = "firstInferenceId";
public static final String SECONDINFERENCEID = "secondInferenceId";
public static final String THIRDINFERENCEID = "thirdInferenceId";
public static final String SKETCHENTITYID = "sketchEntityId";


static final public java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
static
{
    // The map starts as a copy of the base class's map, so base fields stay exportable, and then
    // adds twelve identity entries for this class's fields.
    java.util.Map<java.lang.String, java.lang.String> m = new java.util.HashMap<java.lang.String, java.lang.String>();
    m.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    m.put("thirdInferenceId","thirdInferenceId");
    m.put("firstY","firstY");
    m.put("firstX","firstX");
    m.put("inferenceSetId","inferenceSetId");
    m.put("sketchEntityId","sketchEntityId");
    m.put("secondY","secondY");
    m.put("secondX","secondX");
    m.put("thirdX","thirdX");
    m.put("isConstruction","isConstruction");
    m.put("firstInferenceId","firstInferenceId");
    m.put("secondInferenceId","secondInferenceId");
    m.put("thirdY","thirdY");

    // It is wrapped unmodifiable, so a caller that tries to change the shared static map gets an
    // exception instead of changing it for everyone.
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
}
// 2379776
private double firstX_ = 0;
// 2379777
private double firstY_ = 0;
// 2379778
private double secondX_ = 0;
// 2379779
private double secondY_ = 0;
// 2379780
private double thirdX_ = 0;
// 2379781
private double thirdY_ = 0;
// 2379782
private boolean isConstruction_ = false;
// 2379783
private String inferenceSetId_ = "";
// 2379784
private String firstInferenceId_ = "";
// 2379785
private String secondInferenceId_ = "";
// 2379786
private String thirdInferenceId_ = "";
// 2379787
private String sketchEntityId_ = "";

public double getFirstX()
{
    return firstX_;
}

/**
 * Each setter returns this cast to BTUiSketchAddPerimeterCircleCall so calls can be chained. The
 * cast throws ClassCastException if the object is some other subclass.
 */
public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall setFirstX(double __firstX)
{

    this.firstX_ = __firstX;
    return (BTUiSketchAddPerimeterCircleCall)this;
}

public double getFirstY()
{
    return firstY_;
}

public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall setFirstY(double __firstY)
{

    this.firstY_ = __firstY;
    return (BTUiSketchAddPerimeterCircleCall)this;
}

public double getSecondX()
{
    return secondX_;
}

public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall setSecondX(double __secondX)
{

    this.secondX_ = __secondX;
    return (BTUiSketchAddPerimeterCircleCall)this;
}

public double getSecondY()
{
    return secondY_;
}

public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall setSecondY(double __secondY)
{

    this.secondY_ = __secondY;
    return (BTUiSketchAddPerimeterCircleCall)this;
}

public double getThirdX()
{
    return thirdX_;
}

public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall setThirdX(double __thirdX)
{

    this.thirdX_ = __thirdX;
    return (BTUiSketchAddPerimeterCircleCall)this;
}

public double getThirdY()
{
    return thirdY_;
}

public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall setThirdY(double __thirdY)
{

    this.thirdY_ = __thirdY;
    return (BTUiSketchAddPerimeterCircleCall)this;
}

public boolean getIsConstruction()
{
    return isConstruction_;
}

public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall setIsConstruction(boolean __isConstruction)
{

    this.isConstruction_ = __isConstruction;
    return (BTUiSketchAddPerimeterCircleCall)this;
}

public String getInferenceSetId()
{
    return inferenceSetId_;
}

public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall setInferenceSetId(String __inferenceSetId)
{
    // Null is rejected here so the string fields never hold null through a setter. deepEquals
    // calls equals directly on these fields and would throw on null.
    if (__inferenceSetId == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");

    this.inferenceSetId_ = __inferenceSetId;
    return (BTUiSketchAddPerimeterCircleCall)this;
}

public String getFirstInferenceId()
{
    return firstInferenceId_;
}

public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall setFirstInferenceId(String __firstInferenceId)
{
    if (__firstInferenceId == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");

    this.firstInferenceId_ = __firstInferenceId;
    return (BTUiSketchAddPerimeterCircleCall)this;
}

public String getSecondInferenceId()
{
    return secondInferenceId_;
}

public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall setSecondInferenceId(String __secondInferenceId)
{
    if (__secondInferenceId == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");

    this.secondInferenceId_ = __secondInferenceId;
    return (BTUiSketchAddPerimeterCircleCall)this;
}

public String getThirdInferenceId()
{
    return thirdInferenceId_;
}

public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall setThirdInferenceId(String __thirdInferenceId)
{
    if (__thirdInferenceId == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");

    this.thirdInferenceId_ = __thirdInferenceId;
    return (BTUiSketchAddPerimeterCircleCall)this;
}

public String getSketchEntityId()
{
    return sketchEntityId_;
}

public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall setSketchEntityId(String __sketchEntityId)
{
    if (__sketchEntityId == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");

    this.sketchEntityId_ = __sketchEntityId;
    return (BTUiSketchAddPerimeterCircleCall)this;
}

/**
 * This override only narrows the return type, so chained calls after a base setter keep the
 * concrete type.
 */
@Override
public BTUiSketchAddPerimeterCircleCall setEditDescription(String editDescription)
{
    super.setEditDescription(editDescription);
    return (BTUiSketchAddPerimeterCircleCall)this;
}

@Override
public BTUiSketchAddPerimeterCircleCall setElementId(String elementId)
{
    super.setElementId(elementId);
    return (BTUiSketchAddPerimeterCircleCall)this;
}

@Override
public BTUiSketchAddPerimeterCircleCall setMessageId(String msgId)
{
    super.setMessageId(msgId);
    return (BTUiSketchAddPerimeterCircleCall)this;
}

@Override
public BTUiSketchAddPerimeterCircleCall clone()
{
    BTUiSketchAddPerimeterCircleCall that;
    // The construction mode is held only for the constructor and copyData. Try-with-resources
    // closes it even if copyData throws.
    try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
    {
        that = new BTUiSketchAddPerimeterCircleCall();
        that.copyData(this);
    }
    return that;
}

@Override
public void copyData(BTSerializableMessage msg)
{
    // Base fields are copied first. The cast then throws ClassCastException if msg is not this
    // type. Strings are shared by reference, which is harmless because Java strings are immutable.
    super.copyData(msg);
    GBTUiSketchAddPerimeterCircleCall that = (GBTUiSketchAddPerimeterCircleCall) msg;
firstX_ = that.firstX_;
    firstY_ = that.firstY_;
    secondX_ = that.secondX_;
    secondY_ = that.secondY_;
    thirdX_ = that.thirdX_;
    thirdY_ = that.thirdY_;
    isConstruction_ = that.isConstruction_;
    inferenceSetId_ = that.inferenceSetId_;
    firstInferenceId_ = that.firstInferenceId_;
    secondInferenceId_ = that.secondInferenceId_;
    thirdInferenceId_ = that.thirdInferenceId_;
    sketchEntityId_ = that.sketchEntityId_;
}

@Override
public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
{
// This class's own fields are always read first. readDataNonpolymorphic ends with exitClass, which
// closes this class's block before any base data is read.
readDataNonpolymorphic(stream, this);
if(stream.supportsFlexibleBaseClasses())
{
boolean readBTUiSketchModificationMessage = false;
boolean readBTUiSketchMessage = false;
boolean readBTUiClientEditElementMessage = false;
boolean readBTUiElementMessage = false;
int enterResult = 0;
// Base classes may appear in any order; unknown ones are skipped
while((enterResult = stream.enterClass()) != 0)
{
// Each known class number fills one base class and sets its flag. For example, a stream that holds
// only block 12 fills the element-message fields, and the other three bases are reset below. An
// unknown number is skipped with exitClass.
switch (enterResult)
{
case 604:
readBTUiSketchModificationMessage = true;
GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
break;
case 297:
readBTUiClientEditElementMessage = true;
GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
break;
case 603:
readBTUiSketchMessage = true;
GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
break;
case 12:
readBTUiElementMessage = true;
GBTUiElementMessage.readDataNonpolymorphic(stream, this);
break;
default:
stream.exitClass();
}
}
// A base class whose block never appeared is reset to its defaults, so no values are left over if
// this object is read into again.
if(!readBTUiSketchModificationMessage)
{
GBTUiSketchModificationMessage.initNonpolymorphic(this);
}
if(!readBTUiSketchMessage)
{
GBTUiSketchMessage.initNonpolymorphic(this);
}
if(!readBTUiClientEditElementMessage)
{
GBTUiClientEditElementMessage.initNonpolymorphic(this);
}
if(!readBTUiElementMessage)
{
GBTUiElementMessage.initNonpolymorphic(this);
}
}
else
{
// Without flexible base classes there are no tags, so the base data must appear in exactly this
// order, from the most derived base to the least.
GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
GBTUiElementMessage.readDataNonpolymorphic(stream, this);
}
 
}


/**
 * Each field is entered by name, ordinal and a type code that is the same for all fields of one
 * Java type. An absent field gets its default. For example, a block holding only firstX 3.5 gives
 * firstX 3.5, the other coordinates 0, isConstruction false and every id "".
 */
protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTUiSketchAddPerimeterCircleCall that) throws java.io.IOException
{
    if (stream.enterField("firstX", 0, (byte) 5))
{
    that.firstX_ = stream.readDouble();
    stream.exitField();
}
else
{
    that.firstX_ = 0;
}
    if (stream.enterField("firstY", 1, (byte) 5))
{
    that.firstY_ = stream.readDouble();
    stream.exitField();
}
else
{
    that.firstY_ = 0;
}
    if (stream.enterField("secondX", 2, (byte) 5))
{
    that.secondX_ = stream.readDouble();
    stream.exitField();
}
else
{
    that.secondX_ = 0;
}
    if (stream.enterField("secondY", 3, (byte) 5))
{
    that.secondY_ = stream.readDouble();
    stream.exitField();
}
else
{
    that.secondY_ = 0;
}
    if (stream.enterField("thirdX", 4, (byte) 5))
{
    that.thirdX_ = stream.readDouble();
    stream.exitField();
}
else
{
    that.thirdX_ = 0;
}
    if (stream.enterField("thirdY", 5, (byte) 5))
{
    that.thirdY_ = stream.readDouble();
    stream.exitField();
}
else
{
    that.thirdY_ = 0;
}
    if (stream.enterField("isConstruction", 6, (byte) 0))
{
    that.isConstruction_ = stream.readBoolean();
    stream.exitField();
}
else
{
    that.isConstruction_ = false;
}
    if (stream.enterField("inferenceSetId", 7, (byte) 7))
{
    that.inferenceSetId_ = stream.readString();
    stream.exitField();
}
else
{
    that.inferenceSetId_ = "";
}
    if (stream.enterField("firstInferenceId", 8, (byte) 7))
{
    that.firstInferenceId_ = stream.readString();
    stream.exitField();
}
else
{
    that.firstInferenceId_ = "";
}
    if (stream.enterField("secondInferenceId", 9, (byte) 7))
{
    that.secondInferenceId_ = stream.readString();
    stream.exitField();
}
else
{
    that.secondInferenceId_ = "";
}
    if (stream.enterField("thirdInferenceId", 10, (byte) 7))
{
    that.thirdInferenceId_ = stream.readString();
    stream.exitField();
}
else
{
    that.thirdInferenceId_ = "";
}
    if (stream.enterField("sketchEntityId", 11, (byte) 7))
{
    that.sketchEntityId_ = stream.readString();
    stream.exitField();
}
else
{
    that.sketchEntityId_ = "";
}
    // The block is closed even when none of its fields were present, which keeps the stream
    // positioned for the next class block.
    stream.exitClass();
 
}

/**
 * These defaults match the field initializers and the defaults used for absent fields in
 * readDataNonpolymorphic.
 */
protected static void initNonpolymorphic(GBTUiSketchAddPerimeterCircleCall that)
{
    that.firstX_ = 0;
    that.firstY_ = 0;
    that.secondX_ = 0;
    that.secondY_ = 0;
    that.thirdX_ = 0;
    that.thirdY_ = 0;
    that.isConstruction_ = false;
    that.inferenceSetId_ = "";
    that.firstInferenceId_ = "";
    that.secondInferenceId_ = "";
    that.thirdInferenceId_ = "";
    that.sketchEntityId_ = "";
}

@Override
public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
{
    // Passing false marks this as the top-level write, so no class block is opened here and the
    // extra exitClass at the end runs.
    writeDataNonpolymorphic(stream, this, false);
}

protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTUiSketchAddPerimeterCircleCall that, boolean isSuperclass) throws java.io.IOException
{
    // When this class is written as part of a subclass, it opens its own numbered class block
    // around its fields.
    if (isSuperclass)
    {
        stream.enterClass(581);
    }
// A coordinate equal to DOUBLE_PLUS_ZERO is left out unless the stream is in export mode. The
// reader then restores 0, so a firstX of 0 round-trips without being written.
if (!DOUBLE_PLUS_ZERO.equals(that.firstX_) || stream.isExportMode())
{
    stream.enterField("firstX", 0, (byte) 5);
    stream.writeDouble(that.firstX_);
    stream.exitField();
}
    if (!DOUBLE_PLUS_ZERO.equals(that.firstY_) || stream.isExportMode())
{
    stream.enterField("firstY", 1, (byte) 5);
    stream.writeDouble(that.firstY_);
    stream.exitField();
}
    if (!DOUBLE_PLUS_ZERO.equals(that.secondX_) || stream.isExportMode())
{
    stream.enterField("secondX", 2, (byte) 5);
    stream.writeDouble(that.secondX_);
    stream.exitField();
}
    if (!DOUBLE_PLUS_ZERO.equals(that.secondY_) || stream.isExportMode())
{
    stream.enterField("secondY", 3, (byte) 5);
    stream.writeDouble(that.secondY_);
    stream.exitField();
}
    if (!DOUBLE_PLUS_ZERO.equals(that.thirdX_) || stream.isExportMode())
{
    stream.enterField("thirdX", 4, (byte) 5);
    stream.writeDouble(that.thirdX_);
    stream.exitField();
}
    if (!DOUBLE_PLUS_ZERO.equals(that.thirdY_) || stream.isExportMode())
{
    stream.enterField("thirdY", 5, (byte) 5);
    stream.writeDouble(that.thirdY_);
    stream.exitField();
}
    // False is the default, so only true is written outside export mode. A missing field reads
    // back as false.
    if (that.isConstruction_ || stream.isExportMode())
{
    stream.enterField("isConstruction", 6, (byte) 0);
    stream.writeBoolean(that.isConstruction_);
    stream.exitField();
}
    // Empty ids are left out, and the reader restores "" for each missing id field.
    if (!"".equals(that.inferenceSetId_) || stream.isExportMode())
{
    stream.enterField("inferenceSetId", 7, (byte) 7);
    stream.writeString(that.inferenceSetId_);
    stream.exitField();
}
    if (!"".equals(that.firstInferenceId_) || stream.isExportMode())
{
    stream.enterField("firstInferenceId", 8, (byte) 7);
    stream.writeString(that.firstInferenceId_);
    stream.exitField();
}
    if (!"".equals(that.secondInferenceId_) || stream.isExportMode())
{
    stream.enterField("secondInferenceId", 9, (byte) 7);
    stream.writeString(that.secondInferenceId_);
    stream.exitField();
}
    if (!"".equals(that.thirdInferenceId_) || stream.isExportMode())
{
    stream.enterField("thirdInferenceId", 10, (byte) 7);
    stream.writeString(that.thirdInferenceId_);
    stream.exitField();
}
    if (!"".equals(that.sketchEntityId_) || stream.isExportMode())
{
    stream.enterField("sketchEntityId", 11, (byte) 7);
    stream.writeString(that.sketchEntityId_);
    stream.exitField();
}
    // This closes this class's field block before the base data is written by the next call, which
    // is flagged as a superclass write.
    stream.exitClass();
com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(stream, that,true);
    // A top-level write ends with two exitClass calls around the base data, while a superclass
    // write has one, balancing its enterClass above.
    if (!isSuperclass)
    {
        stream.exitClass();
    }
}

@Override
public boolean deepEquals(BTSerializableMessage other)
{
    // The same reference is equal at once. This also lets an object holding a NaN coordinate
    // compare equal to itself.
    if(this == other)
        return true;
    // Base fields are compared first. If the base check passes, the cast below throws
    // ClassCastException when other is not this type.
    if(!super.deepEquals(other))
        return false;
    GBTUiSketchAddPerimeterCircleCall rhs = (GBTUiSketchAddPerimeterCircleCall)other;
    // Primitive != is used for the doubles, so 0.0 and -0.0 count as equal. A NaN coordinate makes
    // two distinct objects unequal, even a clone compared with its source.
    if(this.firstX_ != rhs.firstX_)
        return false;
    if(this.firstY_ != rhs.firstY_)
        return false;
    if(this.secondX_ != rhs.secondX_)
        return false;
    if(this.secondY_ != rhs.secondY_)
        return false;
    if(this.thirdX_ != rhs.thirdX_)
        return false;
    if(this.thirdY_ != rhs.thirdY_)
        return false;
    if(this.isConstruction_ != rhs.isConstruction_)
        return false;
    // Setters reject null, so these equals calls are not reached with a null receiver through
    // values set that way.
    if(!this.inferenceSetId_.equals(rhs.inferenceSetId_))
        return false;
    if(!this.firstInferenceId_.equals(rhs.firstInferenceId_))
        return false;
    if(!this.secondInferenceId_.equals(rhs.secondInferenceId_))
        return false;
    if(!this.thirdInferenceId_.equals(rhs.thirdInferenceId_))
        return false;
    if(!this.sketchEntityId_.equals(rhs.sketchEntityId_))
        return false;
    return true;
}

}

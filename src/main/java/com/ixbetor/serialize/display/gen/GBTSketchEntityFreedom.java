/*
 * Holds the freedom state of one sketch entity as ten scalar fields: translation and rotation
 * counts, radius-free flags, and one freedom type with up to two points. It moves that state
 * through the serialization streams. Writing emits each field with its stream number 0 to 9 and
 * skips fields still at their default unless the stream is in export mode. Reading gives any
 * absent field that same default, so a default value survives a round trip without being stored.
 * The field initializers, initNonpolymorphic, the read fallbacks and the write skip tests must all
 * agree on the defaults, while clone, copyData and deepEquals work field by field.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchEntityFreedom;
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
 * The setters return this cast to BTSketchEntityFreedom for chaining, and the cast throws
 * ClassCastException on an instance of any other subclass.
 */
public abstract class GBTSketchEntityFreedom extends BTAbstractSerializableMessage {

/**
 * The FIELD_INDEX constants run consecutively from this value, while the stream calls below
 * identify the same fields by the numbers 0 to 9.
 */
public static final int FIELD_INDEX_TRANSLATIONCOUNT = 1454080;

public static final String TRANSLATIONCOUNT = "translationCount";

private int translationCount_ = 0;

public int getTranslationCount()
{
return translationCount_;
}

public BTSketchEntityFreedom setTranslationCount(int translationCount)
{
translationCount_ = translationCount;
return (BTSketchEntityFreedom) this;
}

public static final int FIELD_INDEX_ROTATIONCOUNT = 1454081;

public static final String ROTATIONCOUNT = "rotationCount";

private int rotationCount_ = 0;

public int getRotationCount()
{
return rotationCount_;
}

public BTSketchEntityFreedom setRotationCount(int rotationCount)
{
rotationCount_ = rotationCount;
return (BTSketchEntityFreedom) this;
}

public static final int FIELD_INDEX_CIRCLERADIUSFREE = 1454082;

public static final String CIRCLERADIUSFREE = "circleRadiusFree";

private boolean circleRadiusFree_ = false;

public boolean getCircleRadiusFree()
{
return circleRadiusFree_;
}

public BTSketchEntityFreedom setCircleRadiusFree(boolean circleRadiusFree)
{
circleRadiusFree_ = circleRadiusFree;
return (BTSketchEntityFreedom) this;
}

public static final int FIELD_INDEX_SINGLEFREEDOMTYPE = 1454083;

public static final String SINGLEFREEDOMTYPE = "singleFreedomType";

private GBTSketchEntityFreedomType singleFreedomType_ = GBTSketchEntityFreedomType.NONE;

public GBTSketchEntityFreedomType getSingleFreedomType()
{
return singleFreedomType_;
}

public BTSketchEntityFreedom setSingleFreedomType(GBTSketchEntityFreedomType singleFreedomType)
{
// Null is refused so that writeDataNonpolymorphic can call isUnknown, ordinal and name on the
// stored value without its own check.
if (singleFreedomType == null)
throw new NullPointerException("Cannot have a null list, map, array, string or enum");
singleFreedomType_ = singleFreedomType;
return (BTSketchEntityFreedom) this;
}

public static final int FIELD_INDEX_SINGLEFREEDOMPOINTX = 1454084;

public static final String SINGLEFREEDOMPOINTX = "singleFreedomPointX";

private double singleFreedomPointX_ = 0.0;

public double getSingleFreedomPointX()
{
return singleFreedomPointX_;
}

public BTSketchEntityFreedom setSingleFreedomPointX(double singleFreedomPointX)
{
singleFreedomPointX_ = singleFreedomPointX;
return (BTSketchEntityFreedom) this;
}

public static final int FIELD_INDEX_SINGLEFREEDOMPOINTY = 1454085;

public static final String SINGLEFREEDOMPOINTY = "singleFreedomPointY";

private double singleFreedomPointY_ = 0.0;

public double getSingleFreedomPointY()
{
return singleFreedomPointY_;
}

public BTSketchEntityFreedom setSingleFreedomPointY(double singleFreedomPointY)
{
singleFreedomPointY_ = singleFreedomPointY;
return (BTSketchEntityFreedom) this;
}

public static final int FIELD_INDEX_HASFREEDOMPOINT2 = 1454086;

public static final String HASFREEDOMPOINT2 = "hasFreedomPoint2";

private boolean hasFreedomPoint2_ = false;

public boolean getHasFreedomPoint2()
{
return hasFreedomPoint2_;
}

public BTSketchEntityFreedom setHasFreedomPoint2(boolean hasFreedomPoint2)
{
hasFreedomPoint2_ = hasFreedomPoint2;
return (BTSketchEntityFreedom) this;
}

public static final int FIELD_INDEX_SINGLEFREEDOMPOINT2X = 1454087;

public static final String SINGLEFREEDOMPOINT2X = "singleFreedomPoint2X";

private double singleFreedomPoint2X_ = 0.0;

public double getSingleFreedomPoint2X()
{
return singleFreedomPoint2X_;
}

public BTSketchEntityFreedom setSingleFreedomPoint2X(double singleFreedomPoint2X)
{
singleFreedomPoint2X_ = singleFreedomPoint2X;
return (BTSketchEntityFreedom) this;
}

public static final int FIELD_INDEX_SINGLEFREEDOMPOINT2Y = 1454088;

public static final String SINGLEFREEDOMPOINT2Y = "singleFreedomPoint2Y";

private double singleFreedomPoint2Y_ = 0.0;

public double getSingleFreedomPoint2Y()
{
return singleFreedomPoint2Y_;
}

public BTSketchEntityFreedom setSingleFreedomPoint2Y(double singleFreedomPoint2Y)
{
singleFreedomPoint2Y_ = singleFreedomPoint2Y;
return (BTSketchEntityFreedom) this;
}

public static final int FIELD_INDEX_MINORRADIUSFREE = 1454089;

public static final String MINORRADIUSFREE = "minorRadiusFree";

private boolean minorRadiusFree_ = false;

public boolean getMinorRadiusFree()
{
return minorRadiusFree_;
}

public BTSketchEntityFreedom setMinorRadiusFree(boolean minorRadiusFree)
{
minorRadiusFree_ = minorRadiusFree;
return (BTSketchEntityFreedom) this;
}

/**
 * Maps field names to the names used on export, and each of the ten fields declared here maps to
 * itself.
 */
public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
static
{
Map<String, String> map = new HashMap<>();
// The superclass entries are copied first, so a clashing key would be overwritten by the put calls
// below.
map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
map.put("singleFreedomType", "singleFreedomType");
map.put("singleFreedomPoint2X", "singleFreedomPoint2X");
map.put("singleFreedomPoint2Y", "singleFreedomPoint2Y");
map.put("translationCount", "translationCount");
map.put("circleRadiusFree", "circleRadiusFree");
map.put("minorRadiusFree", "minorRadiusFree");
map.put("rotationCount", "rotationCount");
map.put("singleFreedomPointX", "singleFreedomPointX");
map.put("hasFreedomPoint2", "hasFreedomPoint2");
map.put("singleFreedomPointY", "singleFreedomPointY");

// Wrapped read-only because the map is a shared static that callers must not change.
FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
}

/**
 * Resets every field to the same default used by the field initializers and by
 * readDataNonpolymorphic when a field is absent.
 */
protected static void initNonpolymorphic(GBTSketchEntityFreedom o)
{
o.translationCount_ = 0;
o.rotationCount_ = 0;
o.circleRadiusFree_ = false;
o.singleFreedomType_ = GBTSketchEntityFreedomType.NONE;
o.singleFreedomPointX_ = 0.0;
o.singleFreedomPointY_ = 0.0;
o.hasFreedomPoint2_ = false;
o.singleFreedomPoint2X_ = 0.0;
o.singleFreedomPoint2Y_ = 0.0;
o.minorRadiusFree_ = false;
}

public BTSketchEntityFreedom clone()
{
// The construction mode stays set only while the copy is built, and try-with-resources closes it
// on leaving the block even if copyData throws.
try (BTConstructionMode mode = BTConstructionMode.setSerializing())
{
BTSketchEntityFreedom copy = new BTSketchEntityFreedom();
copy.copyData(this);
return copy;
}
}

public void copyData(BTSerializableMessage other)
{
// Throws ClassCastException when other is not a GBTSketchEntityFreedom, and because every field is
// a primitive or an enum constant, plain assignment gives an independent copy.
GBTSketchEntityFreedom o = (GBTSketchEntityFreedom) other;
translationCount_ = o.translationCount_;
rotationCount_ = o.rotationCount_;
circleRadiusFree_ = o.circleRadiusFree_;
singleFreedomType_ = o.singleFreedomType_;
singleFreedomPointX_ = o.singleFreedomPointX_;
singleFreedomPointY_ = o.singleFreedomPointY_;
hasFreedomPoint2_ = o.hasFreedomPoint2_;
singleFreedomPoint2X_ = o.singleFreedomPoint2X_;
singleFreedomPoint2Y_ = o.singleFreedomPoint2Y_;
minorRadiusFree_ = o.minorRadiusFree_;
}

/**
 * Reads the fields in stream order 0 to 9, and the kind byte passed to each enterField (2 for
 * int32, 0 for boolean, 3 for the enum, 5 for double) must match the writer. When enterField
 * returns false the default is assigned; for example, a translationCount of 0 is not written in
 * binary mode and comes back here as 0.
 */
protected static void readDataNonpolymorphic(BTInputStream stream, GBTSketchEntityFreedom o) throws IOException
{
if (stream.enterField("translationCount", 0, (byte) 2))
{
o.translationCount_ = stream.readInt32();
stream.exitField();
}
else
{
o.translationCount_ = 0;
}

if (stream.enterField("rotationCount", 1, (byte) 2))
{
o.rotationCount_ = stream.readInt32();
stream.exitField();
}
else
{
o.rotationCount_ = 0;
}

if (stream.enterField("circleRadiusFree", 2, (byte) 0))
{
o.circleRadiusFree_ = stream.readBoolean();
stream.exitField();
}
else
{
o.circleRadiusFree_ = false;
}

if (stream.enterField("singleFreedomType", 3, (byte) 3))
{
// UNKNOWN is passed to readEnum as its fallback constant, and the writer emits -1 or "UNKNOWN" for
// that constant.
o.singleFreedomType_ = stream.readEnum(GBTSketchEntityFreedomType.values(), GBTSketchEntityFreedomType.UNKNOWN, false);
stream.exitField();
}
else
{
o.singleFreedomType_ = GBTSketchEntityFreedomType.NONE;
}

if (stream.enterField("singleFreedomPointX", 4, (byte) 5))
{
o.singleFreedomPointX_ = stream.readDouble();
stream.exitField();
}
else
{
o.singleFreedomPointX_ = 0.0;
}

if (stream.enterField("singleFreedomPointY", 5, (byte) 5))
{
o.singleFreedomPointY_ = stream.readDouble();
stream.exitField();
}
else
{
o.singleFreedomPointY_ = 0.0;
}

if (stream.enterField("hasFreedomPoint2", 6, (byte) 0))
{
o.hasFreedomPoint2_ = stream.readBoolean();
stream.exitField();
}
else
{
o.hasFreedomPoint2_ = false;
}

if (stream.enterField("singleFreedomPoint2X", 7, (byte) 5))
{
o.singleFreedomPoint2X_ = stream.readDouble();
stream.exitField();
}
else
{
o.singleFreedomPoint2X_ = 0.0;
}

if (stream.enterField("singleFreedomPoint2Y", 8, (byte) 5))
{
o.singleFreedomPoint2Y_ = stream.readDouble();
stream.exitField();
}
else
{
o.singleFreedomPoint2Y_ = 0.0;
}

if (stream.enterField("minorRadiusFree", 9, (byte) 0))
{
o.minorRadiusFree_ = stream.readBoolean();
stream.exitField();
}
else
{
o.minorRadiusFree_ = false;
}

// Closes this class's section once its ten fields are read.
stream.exitClass();
}

public void readData(BTInputStream stream) throws IOException
{
readDataNonpolymorphic(stream, this);
// With flexible base classes, any further class sections are entered and closed without being
// read, until enterClass returns 0.
if (stream.supportsFlexibleBaseClasses())
{
while (stream.enterClass() != 0)
{
stream.exitClass();
}
}
}

/**
 * When writeSuperclassFields is true this method opens its own class section and closes it once at
 * the end, and when false no section is opened here and exitClass is called twice.
 */
protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTSketchEntityFreedom o, boolean writeSuperclassFields) throws IOException
{
if (writeSuperclassFields)
{
stream.enterClass(355);
}

// Outside export mode, a field still at its default (0, false, or a double equal to
// DOUBLE_PLUS_ZERO) is skipped to keep binary output short, while export mode writes all ten.
if (o.translationCount_ != 0 || stream.isExportMode())
{
stream.enterField("translationCount", 0, (byte) 2);
stream.writeInt32(o.translationCount_);
stream.exitField();
}

if (o.rotationCount_ != 0 || stream.isExportMode())
{
stream.enterField("rotationCount", 1, (byte) 2);
stream.writeInt32(o.rotationCount_);
stream.exitField();
}

if (o.circleRadiusFree_ || stream.isExportMode())
{
stream.enterField("circleRadiusFree", 2, (byte) 0);
stream.writeBoolean(o.circleRadiusFree_);
stream.exitField();
}

// For a non-null value this test always passes, so the type is written even when it is NONE,
// unlike the other fields, which skip their default.
if (o.singleFreedomType_ != null || stream.isExportMode())
{
stream.enterField("singleFreedomType", 3, (byte) 3);
if (!stream.isExportMode())
{
// Binary form stores the ordinal, with -1 for UNKNOWN, so TRANSLATION_AROUND is written as 4 and
// reordering the enum constants changes the stored numbers, whereas export form stores the
// constant name.
stream.writeInt32(!o.singleFreedomType_.isUnknown() ? o.singleFreedomType_.ordinal() : -1);
}
else
{
stream.writeString(!o.singleFreedomType_.isUnknown() ? o.singleFreedomType_.name() : "UNKNOWN");
}
stream.exitField();
}

if (!DOUBLE_PLUS_ZERO.equals(o.singleFreedomPointX_) || stream.isExportMode())
{
stream.enterField("singleFreedomPointX", 4, (byte) 5);
stream.writeDouble(o.singleFreedomPointX_);
stream.exitField();
}

if (!DOUBLE_PLUS_ZERO.equals(o.singleFreedomPointY_) || stream.isExportMode())
{
stream.enterField("singleFreedomPointY", 5, (byte) 5);
stream.writeDouble(o.singleFreedomPointY_);
stream.exitField();
}

if (o.hasFreedomPoint2_ || stream.isExportMode())
{
stream.enterField("hasFreedomPoint2", 6, (byte) 0);
stream.writeBoolean(o.hasFreedomPoint2_);
stream.exitField();
}

if (!DOUBLE_PLUS_ZERO.equals(o.singleFreedomPoint2X_) || stream.isExportMode())
{
stream.enterField("singleFreedomPoint2X", 7, (byte) 5);
stream.writeDouble(o.singleFreedomPoint2X_);
stream.exitField();
}

if (!DOUBLE_PLUS_ZERO.equals(o.singleFreedomPoint2Y_) || stream.isExportMode())
{
stream.enterField("singleFreedomPoint2Y", 8, (byte) 5);
stream.writeDouble(o.singleFreedomPoint2Y_);
stream.exitField();
}

if (o.minorRadiusFree_ || stream.isExportMode())
{
stream.enterField("minorRadiusFree", 9, (byte) 0);
stream.writeBoolean(o.minorRadiusFree_);
stream.exitField();
}

stream.exitClass();
if (!writeSuperclassFields)
{
stream.exitClass();
}
}

public void writeData(BTOutputStream stream) throws IOException
{
// Passes false, so no class section is opened here and writeDataNonpolymorphic issues two
// exitClass calls.
writeDataNonpolymorphic(stream, this, false);
}

public boolean deepEquals(BTSerializableMessage other)
{
if (this == other)
{
return true;
}
// The superclass check runs before other is cast to this type.
if (!super.deepEquals(other))
{
return false;
}
final GBTSketchEntityFreedom o = (GBTSketchEntityFreedom) other;
if (translationCount_ != o.translationCount_)
{
return false;
}
if (rotationCount_ != o.rotationCount_)
{
return false;
}
if (circleRadiusFree_ != o.circleRadiusFree_)
{
return false;
}
if (singleFreedomType_ != o.singleFreedomType_)
{
return false;
}
// Doubles are compared with !=, so a NaN in either object makes the result false, while 0.0 and
// -0.0 count as equal.
if (singleFreedomPointX_ != o.singleFreedomPointX_)
{
return false;
}
if (singleFreedomPointY_ != o.singleFreedomPointY_)
{
return false;
}
if (hasFreedomPoint2_ != o.hasFreedomPoint2_)
{
return false;
}
if (singleFreedomPoint2X_ != o.singleFreedomPoint2X_)
{
return false;
}
if (singleFreedomPoint2Y_ != o.singleFreedomPoint2Y_)
{
return false;
}
if (minorRadiusFree_ != o.minorRadiusFree_)
{
return false;
}
return true;
}
}

/*
 * Defines the generated serialization layer for an explosion-step assembly feature, which adds no
 * stored fields of its own on top of BTMAssemblyFeature. Its constants name the step's parameter
 * ids and their display labels. The setters and clone methods return the concrete
 * BTExplosionStepFeature type so calls can be chained. readData and writeData handle this class's
 * empty section and delegate each ancestor's section to that ancestor's static helpers.
 * Unknown3008 stands in for class id 3008 when it is treated as an unknown class.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTExplosionStepFeature;

public abstract class GBTExplosionStepFeature extends com.ixbetor.serialize.assembly.BTMAssemblyFeature {

/**
 * Version number at which the explosion step uses the curve tangent as its axis;
 * LATEST_EXPLOSION_STEP_VERSION below is set equal to it, so the latest version is currently 1.
 */
public static final int USE_CURVE_TANGENT_AXIS_VERSION = 1;

public static final String FEATURE_TYPE = "explosionStep";

public static final String FEATURE_BASE_NAME = "Explode step";

/**
 * The *_ID constants are parameter identifiers and the matching *_LABEL constants are their
 * display text; some labels repeat across ids, for example both flip options read "Opposite
 * direction".
 */
public static final String STEP_TYPE_PARAMETER_ID = "explosionStepType";
public static final String STEP_TYPE_PARAMETER_LABEL = "Explode step type";

public static final String OCCURRENCES_QUERY_PARAMETER_ID = "occurrences";
public static final String OCCURRENCES_QUERY_PARAMETER_LABEL = "Instances";

public static final String EXPLODE_LINE_ENTITIES_ID = "explodeLineEntities";
public static final String EXPLODE_LINE_ENTITIES_LABEL = "Edges, vertices, or faces";

public static final String CREATE_EXPLODE_LINES_ID = "ExplodeLines";
public static final String CREATE_EXPLODE_LINES_LABEL = "Explode lines";

public static final String TRANSLATION_DISTANCE_ID = "translationDistance";
public static final String TRANSLATION_DISTANCE_LABEL = "Distance";

public static final String TRANSLATION_AXIS_ID = "translationAxis";
public static final String TRANSLATION_AXIS_LABEL = "Axes are determined by the first selected instance";

public static final String TRANSLATION_DIRECTION_ENTITY_ID = "translationEntity";
public static final String TRANSLATION_DIRECTION_ENTITY_LABEL = "Direction";

public static final String TRANSLATION_DIRECTION_FLIP_ID = "oppositeDirection";
public static final String TRANSLATION_DIRECTION_FLIP_LABEL = "Opposite direction";

public static final String TRANSLATION_DIRECTION_ENABLED_ID = "specifyDirection";
public static final String TRANSLATION_DIRECTION_ENABLED_LABEL = "Specify direction";

public static final String ROTATION_AXIS_ENTITY_ID = "rotationAxisEntity";
public static final String ROTATION_AXIS_ENTITY_LABEL = "Axis";

public static final String ROTATION_ANGLE_ID = "rotationAngle";
public static final String ROTATION_ANGLE_LABEL = "Rotation angle";

public static final String ROTATION_AXIS_FLIP_ID = "flipRotationAxis";
public static final String ROTATION_AXIS_FLIP_LABEL = "Opposite direction";

public static final String ROTATION_AXIS_ENABLED_ID = "specifyAxis";
public static final String ROTATION_AXIS_ENABLED_LABEL = "Specify axis";

public static final String ROTATION_AXIS_ID = "rotationAxis";
public static final String ROTATION_AXIS_LABEL = "Rotation axis";

public static final String BASE_OCCURRENCE_ID = "baseOccurrence";
public static final String BASE_OCCURRENCE_LABEL = "Reference Part";

/**
 * Protected because the class is abstract; instances are created as BTExplosionStepFeature or
 * Unknown3008.
 */
protected GBTExplosionStepFeature() {
}

/**
 * Each overriding setter stores the value through the superclass and returns this cast to
 * BTExplosionStepFeature, which requires every instance to be that subclass; any other subclass
 * would make these casts throw ClassCastException.
 */
@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setVersion(int value) {
super.setVersion(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setFeatureType(String value) {
super.setFeatureType(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setFeatureId(String value) {
super.setFeatureId(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setName(String value) {
super.setName(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setParameters(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> value) {
super.setParameters(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setSuppressed(boolean value) {
super.setSuppressed(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setNamespace(String value) {
super.setNamespace(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setSuppressedParseNode(com.ixbetor.serialize.tree.BTNodeReference value) {
super.setSuppressedParseNode(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setNameParseNode(com.ixbetor.serialize.tree.BTNodeReference value) {
super.setNameParseNode(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setSubFeatures(java.util.List<com.ixbetor.serialize.bsedit.BTMFeature> value) {
super.setSubFeatures(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setReturnAfterSubfeatures(boolean value) {
super.setReturnAfterSubfeatures(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setSuppressionState(com.ixbetor.serialize.bsedit.BTMSuppressionState value) {
super.setSuppressionState(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setParameterLibraries(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> value) {
super.setParameterLibraries(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature setNodeId(com.ixbetor.serialize.util.BTObjectId value) {
super.setNodeId(value);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) this;
}

/**
 * Builds the copy while a serializing construction mode is active, and try-with-resources closes
 * that mode even if copyData throws; the copy is a plain BTExplosionStepFeature regardless of the
 * runtime subclass, which is why Unknown3008 overrides this method.
 */
@Override
public BTExplosionStepFeature clone() {
try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
final com.ixbetor.serialize.assembly.BTExplosionStepFeature newObject = new com.ixbetor.serialize.assembly.BTExplosionStepFeature();
newObject.copyData(this);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) newObject;
}
}

/**
 * Works like clone, except that selectiveCopyData leaves out the fields whose names are in
 * fieldsToSkip.
 */
@Override
public com.ixbetor.serialize.assembly.BTExplosionStepFeature selectiveClone(final java.util.Set<String> fieldsToSkip) {
try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
final com.ixbetor.serialize.assembly.BTExplosionStepFeature newObject = new com.ixbetor.serialize.assembly.BTExplosionStepFeature();
newObject.selectiveCopyData(this, fieldsToSkip);
return (com.ixbetor.serialize.assembly.BTExplosionStepFeature) newObject;
}
}

@Override
public void readData(com.ixbetor.serialize.util.BTInputStream in_) throws java.io.IOException {
// Consumes this class's own section first; it holds no fields, so reading it only closes the
// section.
readDataNonpolymorphic(in_, this);
// When the stream allows flexible base classes, ancestor sections are read in whatever order they
// appear, each tagged by its class id, instead of in one fixed order.
if (in_.supportsFlexibleBaseClasses()) {
boolean hasReadBTMAssemblyFeature = false;
boolean hasReadBTMFeature = false;
boolean hasReadBTMNode = false;
boolean hasReadBTCacheableTreeNode = false;
boolean hasReadBTTreeNode = false;
// Base class sections are identified by their serialization class ids
while (true) {
// A class id of 0 marks the end of the ancestor sections and ends the loop.
int classId = in_.enterClass();
if (classId == 0) {
break;
}
switch (classId) {
case 20: // BTTreeNode
com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in_, this);
hasReadBTTreeNode = true;
break;
case 36: // BTCacheableTreeNode
com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in_, this);
hasReadBTCacheableTreeNode = true;
break;
case 19: // BTMNode
com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in_, this);
hasReadBTMNode = true;
break;
case 134: // BTMFeature
com.ixbetor.serialize.bsedit.gen.GBTMFeature.readDataNonpolymorphic(in_, this);
hasReadBTMFeature = true;
break;
case 887: // BTMAssemblyFeature
com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.readDataNonpolymorphic(in_, this);
hasReadBTMAssemblyFeature = true;
break;
// An unrecognized class id is skipped by exiting its section, so data from a newer writer does not
// stop the read.
default:
in_.exitClass();
break;
}
}
// Any ancestor section absent from the stream gets its defaults from initNonpolymorphic, so the
// object stays fully initialized even when the writer omitted that section.
if (!hasReadBTMAssemblyFeature) {
com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.initNonpolymorphic(this);
}
if (!hasReadBTMFeature) {
com.ixbetor.serialize.bsedit.gen.GBTMFeature.initNonpolymorphic(this);
}
if (!hasReadBTMNode) {
com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
}
if (!hasReadBTCacheableTreeNode) {
com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
}
if (!hasReadBTTreeNode) {
com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
}
return;
} else {
// Without flexible base classes, the ancestors' data is read in a fixed order from nearest base to
// root, which must match the order the writer produced.
com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.readDataNonpolymorphic(in_, this);
com.ixbetor.serialize.bsedit.gen.GBTMFeature.readDataNonpolymorphic(in_, this);
com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in_, this);
com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in_, this);
com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in_, this);
return;
}
}

/**
 * Reads nothing and only closes the section, since the class declares no serialized fields.
 */
protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in_, GBTExplosionStepFeature instance) throws java.io.IOException {
in_.exitClass();
}

@Override
public void writeData(com.ixbetor.serialize.util.BTOutputStream out_) throws java.io.IOException {
// Passes false because this object is written as itself, not as the base part of a subclass.
writeDataNonpolymorphic(out_, this, false);
}

/**
 * Writes this class's empty section, then hands off to the BTMAssemblyFeature writer with true so
 * that it tags its own section; this chains up through each ancestor.
 */
protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out_, GBTExplosionStepFeature instance, boolean isExplicitSuperclassWrite) throws java.io.IOException {
// Only on an explicit superclass write does the section open with id 3008, which a flexible reader
// then matches in its switch.
if (isExplicitSuperclassWrite) {
out_.enterClass(3008);
}
out_.exitClass();
com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.writeDataNonpolymorphic(out_, instance, true);
// For a top-level write, the extra exitClass closes the section after the ancestor data has been
// written.
if (!isExplicitSuperclassWrite) {
out_.exitClass();
}
}

@Override
public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage object) {
// Identity is checked first as a shortcut; beyond that, only the inherited fields are compared
// because this class adds none.
if (this == object) {
return true;
}
if (!super.deepEquals(object)) {
return false;
}
return true;
}

/**
 * Marks objects whose stream class id 3008 was not recognized; isUnknownClass returns true so
 * callers can tell them apart from real explosion steps.
 */
public static final class Unknown3008 extends com.ixbetor.serialize.assembly.BTExplosionStepFeature {

/**
 * Overridden so that a clone stays an Unknown3008 rather than turning into a plain
 * BTExplosionStepFeature.
 */
public @Override Unknown3008 clone() {
try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
final Unknown3008 newObject = new Unknown3008();
newObject.copyData(this);
return (Unknown3008) newObject;
}
}

@Override
public Unknown3008 selectiveClone(final java.util.Set<String> fieldsToSkip) {
try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
final Unknown3008 newObject = new Unknown3008();
newObject.selectiveCopyData(this, fieldsToSkip);
return (Unknown3008) newObject;
}
}

/**
 * Two unknown objects are equal only when they are the same instance, because their contents
 * cannot be compared field by field.
 */
@Override
public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage object) {
return this == object;
}

@Override
public final boolean isUnknownClass() {
return true;
}
}

public static final int LATEST_EXPLOSION_STEP_VERSION = USE_CURVE_TANGENT_AXIS_VERSION;
/**
 * Maps internal field names to export names; it is filled in the static block below.
 */
public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;


/**
 * Has nothing to set, because the class has no fields needing defaults; readData still calls the
 * ancestors' versions for sections it did not see.
 */
protected static void initNonpolymorphic(GBTExplosionStepFeature instance) {
}

static {
// The map copies the base class's entries and adds none, then is wrapped as unmodifiable so
// callers cannot change it; the base map must already be initialized when this class loads.
final java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
tempMap.putAll(com.ixbetor.serialize.assembly.BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
}
}

/*
 * Holds one part's properties: visibility, name, optional appearance, custom properties, material,
 * a sheet-metal bend order list and a query list parameter, with setters that return the object
 * cast to BTOnePartProperties. readData reads this class's own field section first, then reads the
 * ancestor sections for GBTPartPropertiesNode, GBTCacheableTreeNode and GBTTreeNode, either in
 * whatever order the stream offers them or in a fixed order; writeData writes its own section and
 * then hands off to GBTPartPropertiesNode's writer. copyData, deepEquals and nonChildDeepEquals
 * walk the same set of fields. The query list parameter is the only value reachable through
 * getChild/setChild, while getChildField/setChildField map six field indices to typed values.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.bsedit.BTOnePartProperties;
import com.ixbetor.serialize.bsedit.BTPartPropertiesNode;
import com.ixbetor.serialize.graphics.BTGraphicsAppearance;
import com.ixbetor.serialize.graphics.BTPartCustomProperties;
import com.ixbetor.serialize.graphics.BTPartMaterial;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract, yet clone constructs a BTOnePartProperties and every setter casts this to
 * BTOnePartProperties, so those casts only succeed when the runtime object is that subclass or one
 * of its own subclasses.
 */
public abstract class GBTOnePartProperties extends BTPartPropertiesNode
{
    public static final String VISIBILITY = "visibility";
    /**
     * The FIELD_INDEX_* values serve as keys for getChild, setChild, getChildField, setChildField
     * and the tree-diff checks; the stream readers and writers use separate field numbers 1 to 7
     * paired with the string names.
     */
    public static final int FIELD_INDEX_VISIBILITY = 942081;
    public static final String NAME = "name";
    public static final int FIELD_INDEX_NAME = 942082;
    public static final String APPEARANCE = "appearance";
    public static final int FIELD_INDEX_APPEARANCE = 942083;
    public static final String CUSTOMPROPERTIES = "customProperties";
    public static final int FIELD_INDEX_CUSTOMPROPERTIES = 942084;
    public static final String MATERIAL = "material";
    public static final int FIELD_INDEX_MATERIAL = 942085;
    public static final String SHEETMETALBENDORDER = "sheetMetalBendOrder";
    public static final int FIELD_INDEX_SHEETMETALBENDORDER = 942086;
    public static final String QUERIES_LIST_PARAMETER_ID = "propertyQueryList";
    public static final String QUERYLISTPARAMETER = "queryListParameter";
    public static final int FIELD_INDEX_QUERYLISTPARAMETER = 942087;

    /**
     * Built from the parent's map plus each of this class's fields mapped to itself, with
     * "parsedQuery" added as well; a later put replaces any parent entry with the same key, and
     * the result is wrapped unmodifiable so callers cannot change it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTPartPropertiesNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(APPEARANCE, APPEARANCE);
        fieldNamesToExportFieldNames.put(CUSTOMPROPERTIES, CUSTOMPROPERTIES);
        fieldNamesToExportFieldNames.put(VISIBILITY, VISIBILITY);
        fieldNamesToExportFieldNames.put(MATERIAL, MATERIAL);
        fieldNamesToExportFieldNames.put(QUERYLISTPARAMETER, QUERYLISTPARAMETER);
        fieldNamesToExportFieldNames.put(NAME, NAME);
        fieldNamesToExportFieldNames.put(SHEETMETALBENDORDER, SHEETMETALBENDORDER);
        fieldNamesToExportFieldNames.put("parsedQuery", "parsedQuery");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * These initial values are the same defaults that readDataNonpolymorphic assigns for an absent
     * field and that initNonpolymorphic restores, so an object read from a stream where a field
     * was skipped matches a freshly built one.
     */
    private GBTPartVisibility visibility_ = GBTPartVisibility.HIDDEN;

    private String name_ = "";

    private BTGraphicsAppearance appearance_ = null;

    private BTPartCustomProperties customProperties_ = null;

    private BTPartMaterial material_ = null;

    private List<String> sheetMetalBendOrder_ = new ArrayList<String>();

    private BTMParameterQueryList queryListParameter_ = null;

    protected GBTOnePartProperties()
    {
    }

    public GBTPartVisibility getVisibility()
    {
        return visibility_;
    }

    /**
     * Visibility, name and the bend order list reject null with a NullPointerException, while
     * appearance, custom properties, material and the query list parameter accept null to mean the
     * value is absent.
     */
    public BTOnePartProperties setVisibility(GBTPartVisibility visibility_)
    {
        if (visibility_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.visibility_ = visibility_;
        return ((BTOnePartProperties) (this));
    }

    public String getName()
    {
        return name_;
    }

    public BTOnePartProperties setName(String name_)
    {
        if (name_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.name_ = name_;
        return ((BTOnePartProperties) (this));
    }

    // Graphics appearance for part.
    public BTGraphicsAppearance getAppearance()
    {
        return appearance_;
    }

    public BTOnePartProperties setAppearance(BTGraphicsAppearance appearance_)
    {
        this.appearance_ = appearance_;
        return ((BTOnePartProperties) (this));
    }

    // Custom properties for part.
    public BTPartCustomProperties getCustomProperties()
    {
        return customProperties_;
    }

    public BTOnePartProperties setCustomProperties(BTPartCustomProperties customProperties_)
    {
        this.customProperties_ = customProperties_;
        return ((BTOnePartProperties) (this));
    }

    // Part material.
    public BTPartMaterial getMaterial()
    {
        return material_;
    }

    public BTOnePartProperties setMaterial(BTPartMaterial material_)
    {
        this.material_ = material_;
        return ((BTOnePartProperties) (this));
    }

    /**
     * Returns the stored list itself, so changes made through it change this object directly.
     */
    public List<String> getSheetMetalBendOrder()
    {
        return sheetMetalBendOrder_;
    }

    /**
     * Stores the caller's list as given rather than a copy, so later edits by the caller show up
     * here; copyData, by contrast, builds a new list.
     */
    public BTOnePartProperties setSheetMetalBendOrder(List<String> sheetMetalBendOrder_)
    {
        if (sheetMetalBendOrder_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.sheetMetalBendOrder_ = sheetMetalBendOrder_;
        return ((BTOnePartProperties) (this));
    }

    // Query list parameter.
    public BTMParameterQueryList getQueryListParameter()
    {
        return queryListParameter_;
    }

    public BTOnePartProperties setQueryListParameter(BTMParameterQueryList queryListParameter_)
    {
        this.queryListParameter_ = queryListParameter_;
        return ((BTOnePartProperties) (this));
    }

    @Override
    public BTOnePartProperties setNodeId(BTObjectId nodeId_)
    {
        super.setNodeId(nodeId_);
        return ((BTOnePartProperties) (this));
    }

    /**
     * The try-with-resources keeps the construction mode from setSerializing active only while the
     * new object is built and filled by copyData, and closes it whether copyData returns normally
     * or throws.
     */
    @Override
    public BTOnePartProperties clone()
    {
        try (BTConstructionMode ctor = BTConstructionMode.setSerializing()) {
            BTOnePartProperties ret = new BTOnePartProperties();
            ret.copyData(this);
            return ret;
        }
    }

    /**
     * Runs the parent's copy first, then the cast, which throws ClassCastException if other is not
     * a GBTOnePartProperties. Enum and string values are shared, the four nested objects are
     * cloned or set to null, and the bend order list is copied into a new ArrayList whose string
     * elements are still shared.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTOnePartProperties that = ((GBTOnePartProperties) (other));
        visibility_ = that.visibility_;
        name_ = that.name_;
        if (that.appearance_ != null)
            appearance_ = that.appearance_.clone();
        else
            appearance_ = null;
        if (that.customProperties_ != null)
            customProperties_ = that.customProperties_.clone();
        else
            customProperties_ = null;
        if (that.material_ != null)
            material_ = that.material_.clone();
        else
            material_ = null;
        sheetMetalBendOrder_ = new ArrayList<String>(that.sheetMetalBendOrder_);
        if (that.queryListParameter_ != null)
            queryListParameter_ = that.queryListParameter_.clone();
        else
            queryListParameter_ = null;
    }

    /**
     * readDataNonpolymorphic consumes this class's section, including its closing exitClass,
     * before the loop starts. With flexible base classes, enterClass returns the id of the next
     * section and 0 ends the loop. Ids 1616, 36 and 20 go to the matching ancestor reader, and any
     * other id is skipped with exitClass. Example: if only section 1616 appears,
     * GBTPartPropertiesNode is read from the stream and the other two ancestors are reset to
     * defaults by their initNonpolymorphic. Without flexible base classes, the three sections are
     * read in a fixed order.
     */
    @Override
    public void readData(BTInputStream in)
        throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean calledReadNonPolymorphicSuper = false;
            boolean calledReadNonPolymorphicSuperBase = false;
            boolean calledReadNonPolymorphicSuperBaseBase = false;
            while (true) {
                int enteredClassId = in.enterClass();
                if (enteredClassId == 0) {
                    break;
                }
                switch(enteredClassId) {
                
                    case 1616:
                        GBTPartPropertiesNode.readDataNonpolymorphic(in, this);
                        calledReadNonPolymorphicSuperBase = true;
                        break;
                    
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        calledReadNonPolymorphicSuperBaseBase = true;
                        break;
                    
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        calledReadNonPolymorphicSuper = true;
                        break;
                    
                    default:
                        in.exitClass();
                }
            }
            if (!calledReadNonPolymorphicSuperBase) {
                GBTPartPropertiesNode.initNonpolymorphic(this);
            }
            if (!calledReadNonPolymorphicSuperBaseBase) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!calledReadNonPolymorphicSuper) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            GBTPartPropertiesNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * For each field, enterField gets the name, field number and type byte and returns whether the
     * field is present. If it is, the value is read and exitField called; if not, the field's
     * default is assigned. Visibility is read with UNKNOWN passed alongside the enum values, in
     * line with the writer, which encodes UNKNOWN as -1 instead of an ordinal.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTOnePartProperties instance)
        throws IOException
    {
        if (in.enterField(VISIBILITY, 1, (byte) 3)) {
            instance.visibility_ = in.readEnum(GBTPartVisibility.values(), GBTPartVisibility.UNKNOWN, false);
            in.exitField();
        } else {
            instance.visibility_ = GBTPartVisibility.HIDDEN;
        }
        if (in.enterField(NAME, 2, (byte) 7)) {
            instance.name_ = in.readString();
            in.exitField();
        } else {
            instance.name_ = "";
        }
        if (in.enterField(APPEARANCE, 3, (byte) 11)) {
            in.enterObject();
            instance.appearance_ = ((BTGraphicsAppearance) (in.readPolymorphic(BTGraphicsAppearance.class, true)));
            in.exitObject();
            in.exitField();
        } else {
            instance.appearance_ = null;
        }
        if (in.enterField(CUSTOMPROPERTIES, 4, (byte) 11)) {
            in.enterObject();
            instance.customProperties_ = ((BTPartCustomProperties) (in.readPolymorphic(BTPartCustomProperties.class, true)));
            in.exitObject();
            in.exitField();
        } else {
            instance.customProperties_ = null;
        }
        if (in.enterField(MATERIAL, 5, (byte) 11)) {
            in.enterObject();
            instance.material_ = ((BTPartMaterial) (in.readPolymorphic(BTPartMaterial.class, true)));
            in.exitObject();
            in.exitField();
        } else {
            instance.material_ = null;
        }
        if (in.enterField(SHEETMETALBENDORDER, 6, (byte) 9)) {
            // The element count comes from enterArray and is used to presize the list. The strings
            // are collected in a local list, which is assigned to the instance only after all size
            // elements are read.
            int size = in.enterArray();
            List<String> tmpSheetMetalBendOrder = new ArrayList<String>(size);
            for (int i = 0;
                 i < size;
                 ++i) {
                String tmpSheetMetalBendOrderElem = in.readString();
                tmpSheetMetalBendOrder.add(tmpSheetMetalBendOrderElem);
            }
            instance.sheetMetalBendOrder_ = tmpSheetMetalBendOrder;
            in.exitArray();
            in.exitField();
        } else {
            instance.sheetMetalBendOrder_ = new ArrayList<String>();
        }
        if (in.enterField(QUERYLISTPARAMETER, 7, (byte) 11)) {
            in.enterObject();
            instance.queryListParameter_ = ((BTMParameterQueryList) (in.readPolymorphic(BTMParameterQueryList.class, true)));
            in.exitObject();
            in.exitField();
        } else {
            instance.queryListParameter_ = null;
        }
        // Closes this class's section; readData counts on it being closed before it starts asking
        // enterClass for ancestor sections.
        in.exitClass();
    }

    /**
     * Sets the same defaults as the absent-field branches of readDataNonpolymorphic. The bend
     * order gets a new ArrayList each time so that instances never share one list.
     */
    protected static void initNonpolymorphic(GBTOnePartProperties instance)
    {
        instance.visibility_ = GBTPartVisibility.HIDDEN;
        instance.name_ = "";
        instance.appearance_ = null;
        instance.customProperties_ = null;
        instance.material_ = null;
        instance.sheetMetalBendOrder_ = new ArrayList<String>();
        instance.queryListParameter_ = null;
    }

    @Override
    public void writeData(BTOutputStream out)
        throws IOException
    {
        // Passing false means no enterClass(230) is written here. The writer closes this section
        // with exitClass, lets the parent write with skipStartClass true, and then writes one more
        // exitClass at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When skipStartClass is true, the section opens with enterClass(230) and the trailing
     * exitClass is left out; when it is false, the opening is left out and the trailing exitClass
     * is written. In both cases the sequence is this section's fields, then exitClass, then the
     * parent's section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTOnePartProperties instance, boolean skipStartClass)
        throws IOException
    {
        if (skipStartClass) {
            out.enterClass(230);
        }
        // Outside export mode, fields that hold their empty default are left out: name when empty,
        // objects when null, the list when null or empty. Visibility is skipped only when null, so
        // the HIDDEN default is still written. Export mode writes every field, even null ones.
        if ((instance.visibility_ != null) || (out.isExportMode())) {
            out.enterField(VISIBILITY, 1, (byte) 3);
            if (!out.isExportMode()) {
                // In binary form visibility is written as its ordinal, with UNKNOWN written as -1;
                // in export form it is written as the constant's name, with UNKNOWN written as the
                // literal "UNKNOWN".
                out.writeInt32((instance.visibility_ == GBTPartVisibility.UNKNOWN) ? (-1) : instance.visibility_.ordinal());
            } else {
                out.writeString((instance.visibility_ == GBTPartVisibility.UNKNOWN) ? "UNKNOWN" : instance.visibility_.name());
            }
            out.exitField();
        }
        if ((!"".equals(instance.name_)) || (out.isExportMode())) {
            out.enterField(NAME, 2, (byte) 7);
            out.writeString(instance.name_);
            out.exitField();
        }
        if ((instance.appearance_ != null) || (out.isExportMode())) {
            out.enterField(APPEARANCE, 3, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.appearance_);
            out.exitObject();
            out.exitField();
        }
        if ((instance.customProperties_ != null) || (out.isExportMode())) {
            out.enterField(CUSTOMPROPERTIES, 4, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.customProperties_);
            out.exitObject();
            out.exitField();
        }
        if ((instance.material_ != null) || (out.isExportMode())) {
            out.enterField(MATERIAL, 5, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.material_);
            out.exitObject();
            out.exitField();
        }
        // Writes the element count first and then each string in list order, which is the layout
        // readDataNonpolymorphic reads back through enterArray.
        if (((!(instance.sheetMetalBendOrder_ == null)) && (!instance.sheetMetalBendOrder_.isEmpty())) || (out.isExportMode())) {
            out.enterField(SHEETMETALBENDORDER, 6, (byte) 9);
            out.enterArray(instance.sheetMetalBendOrder_.size());
            for (int i = 0;
                 i < instance.sheetMetalBendOrder_.size();
                 ++i) {
                out.writeString(instance.sheetMetalBendOrder_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if ((instance.queryListParameter_ != null) || (out.isExportMode())) {
            out.enterField(QUERYLISTPARAMETER, 7, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.queryListParameter_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // The parent is called with true so that it writes its own enterClass before its fields;
        // this keeps each class's fields in a separate section after this one.
        GBTPartPropertiesNode.writeDataNonpolymorphic(out, instance, true);
        if (!skipStartClass) {
            out.exitClass();
        }
    }

    /**
     * The query list parameter is the only field exposed as a tree child; any other field index
     * returns null.
     */
    @Override
    public BTTreeNode getChild(BTChildReference childReference_)
    {
        switch(childReference_.getFieldIndex()) {
        
            case FIELD_INDEX_QUERYLISTPARAMETER:
                return (getQueryListParameter());
        
        }
        return (null);
    }

    /**
     * Returns true only for the query list parameter index. A wrong argument type, an
     * IllegalArgumentException or an IndexOutOfBoundsException gives false, as does any other
     * index. A null arg passes the cast and clears the parameter.
     */
    @Override
    public boolean setChild(BTChildReference childReference_, BTTreeNode arg)
    {
        try {
            switch(childReference_.getFieldIndex()) {
            
                case FIELD_INDEX_QUERYLISTPARAMETER:
                    setQueryListParameter(((BTMParameterQueryList) (arg)));
                    return true;
            
            }
        } catch (ClassCastException exception) {
            return false;
        } catch (IllegalArgumentException exception) {
            return false;
        } catch (IndexOutOfBoundsException exception) {
            return false;
        }
        return false;
    }

    /**
     * Compares every field except the query list parameter, which is the child reached through
     * getChild; deepEquals includes it. Enums are compared by identity, the name with equals,
     * nested objects through deepEquals with matching nulls, and the list with List.equals, so
     * ["a","b"] and ["b","a"] differ.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherBaseObject)
    {
        if (!super.nonChildDeepEquals(otherBaseObject)) {
            return false;
        }
        GBTOnePartProperties other = ((GBTOnePartProperties) (otherBaseObject));
        if (visibility_ != other.visibility_) {
            return false;
        }
        if (!name_.equals(other.name_)) {
            return false;
        }
        if (appearance_ == null) {
            if (other.appearance_ != null) {
                return false;
            }
        } else {
            if (!appearance_.deepEquals(other.appearance_)) {
                return false;
            }
        }
        if (customProperties_ == null) {
            if (other.customProperties_ != null) {
                return false;
            }
        } else {
            if (!customProperties_.deepEquals(other.customProperties_)) {
                return false;
            }
        }
        if (material_ == null) {
            if (other.material_ != null) {
                return false;
            }
        } else {
            if (!material_.deepEquals(other.material_)) {
                return false;
            }
        }
        if (!sheetMetalBendOrder_.equals(other.sheetMetalBendOrder_)) {
            return false;
        }
        return true;
    }

    /**
     * Only the bend order is compared here, because the other fields appear in
     * getChangeableChildFieldIndices. The bend order is checked when children is true or when
     * ignoreForTreeDiff does not exclude its index.
     */
    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode otherBaseObject, boolean children)
    {
        if (!super.nonChangeableDeepEqualsForDiff(otherBaseObject, children)) {
            return false;
        }
        GBTOnePartProperties other = ((GBTOnePartProperties) (otherBaseObject));
        if ((children) || (!ignoreForTreeDiff(FIELD_INDEX_SHEETMETALBENDORDER))) {
            if (!sheetMetalBendOrder_.equals(other.sheetMetalBendOrder_)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Six indices are listed and the bend order is left out, which matches getChildField and
        // setChildField, neither of which has a case for it; Arrays.asList returns a fixed-size
        // list.
        return Arrays.asList(FIELD_INDEX_VISIBILITY, FIELD_INDEX_NAME, FIELD_INDEX_APPEARANCE, FIELD_INDEX_CUSTOMPROPERTIES, FIELD_INDEX_MATERIAL, FIELD_INDEX_QUERYLISTPARAMETER);
    }

    /**
     * Visibility is returned as its toString text and setChildField turns it back with valueOf, so
     * the two match only while the enum's toString returns the constant name. Object fields are
     * wrapped even when null, and unlisted indices such as the bend order return null.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch(fieldIndex) {
        
            case FIELD_INDEX_VISIBILITY:
                return (new BTFieldValueString(getVisibility().toString()));
        
            case FIELD_INDEX_NAME:
                return (new BTFieldValueString(getName()));
        
            case FIELD_INDEX_APPEARANCE:
                return (new BTFieldValueObject(getAppearance()));
        
            case FIELD_INDEX_CUSTOMPROPERTIES:
                return (new BTFieldValueObject(getCustomProperties()));
        
            case FIELD_INDEX_MATERIAL:
                return (new BTFieldValueObject(getMaterial()));
        
            case FIELD_INDEX_QUERYLISTPARAMETER:
                return (new BTFieldValueObject(getQueryListParameter()));
        
        }
        return (null);
    }

    /**
     * A value of the wrong wrapper or target type throws ClassCastException, and valueOf on a
     * string such as "NOPE" throws IllegalArgumentException; both return false without changing
     * the field. Unknown indices also return false.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        try {
            switch(fieldIndex) {
            
                case FIELD_INDEX_VISIBILITY:
                    setVisibility(GBTPartVisibility.valueOf(((BTFieldValueString) (value)).getValue()));
                    return true;
            
                case FIELD_INDEX_NAME:
                    setName(((BTFieldValueString) (value)).getValue());
                    return true;
            
                case FIELD_INDEX_APPEARANCE:
                    setAppearance(((BTGraphicsAppearance) (((BTFieldValueObject) (value)).getValue())));
                    return true;
            
                case FIELD_INDEX_CUSTOMPROPERTIES:
                    setCustomProperties(((BTPartCustomProperties) (((BTFieldValueObject) (value)).getValue())));
                    return true;
            
                case FIELD_INDEX_MATERIAL:
                    setMaterial(((BTPartMaterial) (((BTFieldValueObject) (value)).getValue())));
                    return true;
            
                case FIELD_INDEX_QUERYLISTPARAMETER:
                    setQueryListParameter(((BTMParameterQueryList) (((BTFieldValueObject) (value)).getValue())));
                    return true;
            
            }
        } catch (ClassCastException exception) {
            return false;
        } catch (IllegalArgumentException exception) {
            return false;
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherBaseObject)
    {
        // The identity check returns early before the parent comparison and the per-field walk.
        if (this == otherBaseObject) {
            return true;
        }
        if (!super.deepEquals(otherBaseObject)) {
            return false;
        }
        GBTOnePartProperties other = ((GBTOnePartProperties) (otherBaseObject));
        if (visibility_ != other.visibility_) {
            return false;
        }
        if (!name_.equals(other.name_)) {
            return false;
        }
        if (appearance_ == null) {
            if (other.appearance_ != null) {
                return false;
            }
        } else {
            if (!appearance_.deepEquals(other.appearance_)) {
                return false;
            }
        }
        if (customProperties_ == null) {
            if (other.customProperties_ != null) {
                return false;
            }
        } else {
            if (!customProperties_.deepEquals(other.customProperties_)) {
                return false;
            }
        }
        if (material_ == null) {
            if (other.material_ != null) {
                return false;
            }
        } else {
            if (!material_.deepEquals(other.material_)) {
                return false;
            }
        }
        if (!sheetMetalBendOrder_.equals(other.sheetMetalBendOrder_)) {
            return false;
        }
        if (queryListParameter_ == null) {
            if (other.queryListParameter_ != null) {
                return false;
            }
        } else {
            if (!queryListParameter_.deepEquals(other.queryListParameter_)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections()
        throws BTNullInCollectionException
    {
        // The bend-order list is checked for null entries. Only nested objects that are non-null
        // are checked.
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getSheetMetalBendOrder(), SHEETMETALBENDORDER);
        if (getAppearance() != null) {
            getAppearance().verifyNoNullsInCollections();
        }
        if (getCustomProperties() != null) {
            getCustomProperties().verifyNoNullsInCollections();
        }
        if (getMaterial() != null) {
            getMaterial().verifyNoNullsInCollections();
        }
        if (getQueryListParameter() != null) {
            getQueryListParameter().verifyNoNullsInCollections();
        }
    }

    @Override
    public int getFirstChildField()
    {
        // Returns the index of the query list parameter, the only index getChild answers.
        return (FIELD_INDEX_QUERYLISTPARAMETER);
    }

}

/*
 * Defines the serialized message for curved sketch text. It adds no stored fields of its own to a
 * sketch geometry entity. It fixes the parameter names, the MAX_CHARACTERS constant, and the id
 * prefix and suffixes that go with this entity. Its fluent setters delegate to the base class and
 * narrow the return type to BTMSketchCurvedTextEntity. Reading closes an empty own section and
 * then reads the base-class sections, either as tagged sections in any order or as a fixed chain;
 * writing produces the same chain by delegating to the geometry-entity writer. Copying and
 * equality rest entirely on the base classes.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSketchCurvedTextEntity;
import com.ixbetor.serialize.bsedit.BTMSketchGeomEntity;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message for a sketch entity that lays out text along a curve.
 */
public abstract class GBTMSketchCurvedTextEntity extends BTMSketchGeomEntity {

    /**
     * These are parameter names kept as constants for matching entries in the list given to
     * setParameters; nothing in this class reads them.
     */
    public static final String BASE_ENTITY_PARAMETER = "baseEntityId";
    public static final String EVENLY_SPACED_PARAMETER = "evenlySpaced";
    public static final String FONT_NAME_PARAMETER = "fontName";
    public static final String HEIGHT_PARAMETER = "height";
    public static final String MIRROR_HORIZONTAL_PARAMETER = "mirrorHorizontal";
    public static final String MIRROR_VERTICAL_PARAMETER = "mirrorVertical";
    public static final String START_SHIFT_PARAMETER = "startShift";
    public static final String TEXT_LENGTH_PARAMETER = "textLength";
    public static final String TEXT_PARAMETER = "text";
    public static final String UNDER_THE_CURVE_PARAMETER = "underTheCurve";

    public static final int MAX_CHARACTERS = 250;

    /**
     * These are id fragments: a prefix plus suffixes for the stroke and for the center, ascent,
     * left and right lines. This class only declares them and builds no ids itself.
     */
    public static final String ID_PREFIX = ".sketch_curved_text";
    public static final String STROKE_SUFFIX = ".stroke";
    public static final String CENTERLINE_SUFFIX = ".center";
    public static final String ASCENTLINE_SUFFIX = ".ascent";
    public static final String LEFTLINE_SUFFIX = ".left";
    public static final String RIGHTLINE_SUFFIX = ".right";

    static final public Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // The geometry-entity map is copied unchanged because this class adds no serialized
        // fields. It is wrapped read-only so callers cannot add export names.
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTMSketchGeomEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    // This constructor is protected. Callers should use BTMSketchCurvedTextEntity rather than
    // this class directly.
    protected GBTMSketchCurvedTextEntity()
    {
    }

    // Doing this just to get the return type to vary.

    /**
     * @param isConstruction the isConstruction to set
     */
    @Override
    public BTMSketchCurvedTextEntity setIsConstruction(boolean isConstruction)
    {
        // Each override below calls the base setter and casts this to BTMSketchCurvedTextEntity,
        // so chained calls keep the concrete type. The cast throws ClassCastException for any
        // instance that is not a BTMSketchCurvedTextEntity.
        super.setIsConstruction(isConstruction);
        return (BTMSketchCurvedTextEntity) this;
    }

    /**
     * @param parameters the parameters to set
     */
    @Override
    public BTMSketchCurvedTextEntity setParameters(List<BTMParameter> parameters)
    {
        super.setParameters(parameters);
        return (BTMSketchCurvedTextEntity) this;
    }

    /**
     * @param isFromSplineHandle the isFromSplineHandle to set
     */
    @Override
    public BTMSketchCurvedTextEntity setIsFromSplineHandle(boolean isFromSplineHandle)
    {
        super.setIsFromSplineHandle(isFromSplineHandle);
        return (BTMSketchCurvedTextEntity) this;
    }

    /**
     * @param isFromEndpointSplineHandle the isFromEndpointSplineHandle to set
     */
    @Override
    public BTMSketchCurvedTextEntity setIsFromEndpointSplineHandle(boolean isFromEndpointSplineHandle)
    {
        super.setIsFromEndpointSplineHandle(isFromEndpointSplineHandle);
        return (BTMSketchCurvedTextEntity) this;
    }

    /**
     * @param isFromSplineControlPolygon the isFromSplineControlPolygon to set
     */
    @Override
    public BTMSketchCurvedTextEntity setIsFromSplineControlPolygon(boolean isFromSplineControlPolygon)
    {
        super.setIsFromSplineControlPolygon(isFromSplineControlPolygon);
        return (BTMSketchCurvedTextEntity) this;
    }

    /**
     * @param entityId_ the value entityId_ to set
     */
    @Override
    public BTMSketchCurvedTextEntity setEntityId(String entityId_)
    {
        super.setEntityId(entityId_);
        return (BTMSketchCurvedTextEntity) this;
    }

    /**
     * @param namespace_ the value namespace_ to set
     */
    @Override
    public BTMSketchCurvedTextEntity setNamespace(String namespace_)
    {
        super.setNamespace(namespace_);
        return (BTMSketchCurvedTextEntity) this;
    }

    /**
     * @param index_ the value index_ to set
     */
    @Override
    public BTMSketchCurvedTextEntity setIndex(int index_)
    {
        super.setIndex(index_);
        return (BTMSketchCurvedTextEntity) this;
    }

    /**
     * @param name the name to set
     */
    @Override
    public BTMSketchCurvedTextEntity setName(String name)
    {
        super.setName(name);
        return (BTMSketchCurvedTextEntity) this;
    }

    /**
     * @param nodeId the nodeId to set
     */
    @Override
    public BTMSketchCurvedTextEntity setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMSketchCurvedTextEntity) this;
    }

    /**
     * @return a new copy of this message
     */
    @Override
    public BTMSketchCurvedTextEntity clone()
    {
        // The serializing construction mode is held only while the copy is built and filled by
        // copyData. Try-with-resources releases it again even if copying throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTMSketchCurvedTextEntity clonedMessage = new BTMSketchCurvedTextEntity();
            clonedMessage.copyData(this);
            return clonedMessage;
        }
    }

    /**
    * Reads data from a BTInputStream into this object.
    * @throws IOException
    */
    @Override
    public void readData(BTInputStream bis) throws IOException
    {
        // This class has no fields, so its own section holds nothing; readDataNonpolymorphic only
        // closes that section before the base sections are read.
        readDataNonpolymorphic(bis, this);
        if (bis.supportsFlexibleBaseClasses())
        {
            boolean readGrandParent0 = false;
            boolean readParent0 = false;
            boolean readGrandParent1 = false;
            boolean readParent1 = false;
            boolean readUnknownClass = false;
            // Base sections arrive tagged with a class id and may come in any order: 5 is the
            // sketch geometry entity, 3 the sketch entity, 19 the node, 36 the cacheable tree node
            // and 20 the tree node. Each section found is read and its flag set.
            for (;;)
            {
                int bc = bis.enterClass();
                switch (bc)
                {
                // Id 0 ends the list, and any base whose section never appeared is reset to its
                // defaults, so no earlier values survive. Example: sections 5, then 3, then 0
                // leave the node, cacheable tree node and tree node to their initNonpolymorphic
                // defaults.
                case 0:
                    if (!readGrandParent0)
                    {
                        GBTMSketchGeomEntity.initNonpolymorphic(this);
                    }
                    if (!readParent0)
                    {
                        GBTMSketchEntity.initNonpolymorphic(this);
                    }
                    if (!readGrandParent1)
                    {
                        GBTMNode.initNonpolymorphic(this);
                    }
                    if (!readParent1)
                    {
                        GBTCacheableTreeNode.initNonpolymorphic(this);
                    }
                    if (!readUnknownClass)
                    {
                        GBTTreeNode.initNonpolymorphic(this);
                    }
                    return;

                case 5:
                    GBTMSketchGeomEntity.readDataNonpolymorphic(bis, this);
                    readGrandParent0 = true;
                    break;

                case 3:
                    GBTMSketchEntity.readDataNonpolymorphic(bis, this);
                    readParent0 = true;
                    break;

                case 19:
                    GBTMNode.readDataNonpolymorphic(bis, this);
                    readGrandParent1 = true;
                    break;

                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(bis, this);
                    readParent1 = true;
                    break;

                case 20:
                    GBTTreeNode.readDataNonpolymorphic(bis, this);
                    readUnknownClass = true;
                    break;

                // A section with an id not listed above is skipped by closing it without reading
                // its contents.
                default:
                    bis.exitClass();
                    break;
                }
            }
        }
        else
        {
            // Without tagged sections, every base is read in this fixed order, which has to match
            // the order in which the bases are written.
            GBTMSketchGeomEntity.readDataNonpolymorphic(bis, this);
            GBTMSketchEntity.readDataNonpolymorphic(bis, this);
            GBTMNode.readDataNonpolymorphic(bis, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(bis, this);
            GBTTreeNode.readDataNonpolymorphic(bis, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream bis, GBTMSketchCurvedTextEntity object) throws IOException
    {
        bis.exitClass();
    }

    @Override
    public void writeData(BTOutputStream bos) throws IOException
    {
        writeDataNonpolymorphic(bos, this, false);
    }

    /**
     * The first exitClass closes this class's own empty section. The geometry-entity writer then
     * writes its section and further base sections as nested ones, and only a top-level call
     * closes the trailing section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream bos, GBTMSketchCurvedTextEntity object, boolean nestedInParent) throws IOException
    {
        if (!nestedInParent)
        {
            bos.exitClass();
        }
        GBTMSketchGeomEntity.writeDataNonpolymorphic(bos, object, true);
        if (!nestedInParent)
        {
            bos.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage btObj)
    {
        if (this == btObj)
        {
            return true;
        }

        // There are no own fields, so after the identity shortcut equality is decided entirely by
        // the base classes.
        if (!super.deepEquals(btObj))
        {
            return false;
        }
        return true;
    }

    /**
     * This method is empty because the class has no state of its own to reset to defaults.
     */
    protected static void initNonpolymorphic(GBTMSketchCurvedTextEntity object)
    {
    }


}

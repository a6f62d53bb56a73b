package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class GBTClientTypeMapperData implements BTTypeMapperData {

    /**
     * Indexed directly by numeric type id, so every id registered here must be between 0 and 5749;
     * an id of 5750 or more throws ArrayIndexOutOfBoundsException while the table is filled. Ids
     * never registered leave a null slot.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];
    /**
     * Uses the same id indexing as idToClass_, but only some ids get an entry, so a null slot here
     * is the normal case.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];
    /**
     * Inverse of idToClass_: whenever idToClass_[n] holds a class, this map must hold that class
     * mapped to n, or id and class lookups disagree. 1724 is only the initial capacity; the map
     * still grows past it.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<>(1724);

    // Registers sketch message types in the id-to-class, id-to-unknown and class-to-id tables.
    private static void initializationMethod18() {
        // Each id is written to the array and the map as a pair. Reusing an id silently overwrites
        // the earlier array entry, and registering a class twice replaces its map value, so ids
        // and classes must be unique across the whole table.
        idToClass_[1654] = com.ixbetor.serialize.ui.sketch.BTUiSketchSlotCurvesCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchSlotCurvesCall.class, 1654);
        idToClass_[1832] = com.ixbetor.serialize.ui.sketch.BTUiSketchSlotData.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchSlotData.class, 1832);
        idToClass_[1877] = com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview.class, 1877);
        idToClass_[862] = com.ixbetor.serialize.ui.sketch.BTUiSketchSplitToolCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchSplitToolCall.class, 862);
        idToClass_[3549] = com.ixbetor.serialize.ui.sketch.BTUiSketchStartEditCircularPatternCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchStartEditCircularPatternCall.class, 3549);
        idToClass_[4853] = com.ixbetor.serialize.ui.sketch.BTUiSketchStartEditLinearPatternCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchStartEditLinearPatternCall.class, 4853);
        idToClass_[614] = com.ixbetor.serialize.ui.sketch.BTUiSketchStartInferencing.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchStartInferencing.class, 614);
        idToClass_[733] = com.ixbetor.serialize.ui.sketch.BTUiSketchTransformGeometryCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTransformGeometryCall.class, 733);
        idToClass_[2224] = com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall.class, 2224);
        idToClass_[3313] = com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse.class, 3313);
        idToClass_[821] = com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall.class, 821);
        idToClass_[705] = com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewResponse.class, 705);
        idToClass_[615] = com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolCall.class, 615);
        idToClass_[616] = com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolResponse.class, 616);
        idToClass_[3531] = com.ixbetor.serialize.ui.sketch.BTUiSketchUpdateInferencesVisibilityCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchUpdateInferencesVisibilityCall.class, 3531);
        idToClass_[617] = com.ixbetor.serialize.ui.sketch.BTUiSketchUseExternalEntities.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchUseExternalEntities.class, 617);
        idToClass_[1870] = com.ixbetor.serialize.ui.sketch.BTUiSketchUseSilhouetteCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchUseSilhouetteCall.class, 1870);
        idToClass_[618] = com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall.class, 618);
        idToClass_[2710] = com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse.class, 2710);
        idToClass_[3470] = com.ixbetor.serialize.ui.sketch.BTUiStartEditLinearPatternResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiStartEditLinearPatternResponse.class, 3470);
        idToClass_[5003] = com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse.class;
        // 5003 and 625 are the only ids in this method that also get an idToUnknown_ entry.
        idToUnknown_[5003] = com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse.Unknown5003.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse.class, 5003);
        idToClass_[619] = com.ixbetor.serialize.ui.sketch.BTUiStopSketchEntityDragCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiStopSketchEntityDragCall.class, 619);
        idToClass_[620] = com.ixbetor.serialize.ui.sketch.BTUiStopSketchEntityDragResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiStopSketchEntityDragResponse.class, 620);
        idToClass_[625] = com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity.class;
        idToUnknown_[625] = com.ixbetor.serialize.ui.sketch.gen.GBTUiSubFeatureEntity.Unknown625.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity.class, 625);
    }

    @Override
    public Class<? extends BTAbstractSerializableMessage>[] getIdToClass() {
        // Returns the shared static array, not a copy, so a caller's write changes the table for
        // every user.
        return idToClass_;
    }

    @Override
    public Class<? extends BTAbstractSerializableMessage>[] getIdToUnknown() {
        return idToUnknown_;
    }

    @Override
    public Map<Class<? extends BTSerializableMessage>, Integer> getClassToId() {
        // Also the shared map itself, so changes made through it are seen by every user.
        return classToId_;
    }

}

/*
 * Holds a sketch-preview response made of three lists: enum values of
 * GBTSketchSilhouetteDisambiguation, polymorphic per-entity display data, and polylines stored as
 * lists of BTVector3d points. These lists sit on top of the fields inherited from
 * BTUiSketchResponse. readData and writeData move the lists through BTInputStream and
 * BTOutputStream field by field, then chain to the base-class readers and writers. copyData and
 * clone build copies, and deepEquals compares two messages element by element. The casts in the
 * chaining setters and the instantiation in clone assume the runtime object is a
 * BTUiSketchPreviewSilhouettesResponse.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSilhouettesResponse;
import com.ixbetor.serialize.util.BTConstructionMode;

/**
 * Generated message class for the sketch module
 * This class is intended to be extended by a class with the non-prefixed name
 **/
public abstract class GBTUiSketchPreviewSilhouettesResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
    {
    /**
     * Each name constant is the key passed to enterField on both the read and write paths, and it
     * also becomes an entry in the export-name map built in the static block.
     */
    public static final String DISAMBIGUATION = "disambiguation";
    public static final int FIELD_INDEX_DISAMBIGUATION = 4411392;

    public static final String DISPLAYDATA = "displayData";
    public static final int FIELD_INDEX_DISPLAYDATA = 4411393;

    public static final String SILHOUETTEPOLYLINES = "silhouettePolylines";
    public static final int FIELD_INDEX_SILHOUETTEPOLYLINES = 4411394;

    /**
     * Built once in the static block below and wrapped as unmodifiable, so callers that try to put
     * into it get an UnsupportedOperationException.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The three lists start empty, and the setters refuse null. Every read path also replaces them
     * with fresh lists, so code in this class can call size() and get() on them without null
     * checks.
     */
    private java.util.List<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation> disambiguation_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation>();
    
    private java.util.List<com.ixbetor.serialize.display.BTSketchEntityDisplayData> displayData_ = new java.util.ArrayList<com.ixbetor.serialize.display.BTSketchEntityDisplayData>();
    
    private java.util.List<java.util.List<com.ixbetor.serialize.math.BTVector3d>> silhouettePolylines_ = new java.util.ArrayList<java.util.List<com.ixbetor.serialize.math.BTVector3d>>();
    
    /**
     * Gets the value of disambiguation_.
     **/

    public java.util.List<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation> getDisambiguation()
    {
      // Returns the live list rather than a copy, so adding to or removing from the result changes
      // this message directly.
      return disambiguation_;
    }
    
    /**
     * Sets the value of disambiguation_.
     * @return this so the result can be chained
     **/

    public BTUiSketchPreviewSilhouettesResponse setDisambiguation(final java.util.List<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation> newDisambiguation)
    {
      // Stores the caller's list by reference, so later changes through either reference are seen
      // by both. A null argument throws instead of clearing the field.
      if (newDisambiguation != null) {
        this.disambiguation_ = newDisambiguation;
      }
      else {
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
      return (BTUiSketchPreviewSilhouettesResponse)this;
    }
    
    /**
     * Gets the value of displayData_.
     **/

    public java.util.List<com.ixbetor.serialize.display.BTSketchEntityDisplayData> getDisplayData()
    {
      return displayData_;
    }
    
    /**
     * Sets the value of displayData_.
     * @return this so the result can be chained
     **/

    public BTUiSketchPreviewSilhouettesResponse setDisplayData(final java.util.List<com.ixbetor.serialize.display.BTSketchEntityDisplayData> newDisplayData)
    {
      if (newDisplayData != null) {
        this.displayData_ = newDisplayData;
      }
      else {
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
      return (BTUiSketchPreviewSilhouettesResponse)this;
    }
    
    /**
     * Gets the value of silhouettePolylines_.
     **/

    public java.util.List<java.util.List<com.ixbetor.serialize.math.BTVector3d>> getSilhouettePolylines()
    {
      return silhouettePolylines_;
    }
    
    /**
     * Sets the value of silhouettePolylines_.
     * @return this so the result can be chained
     **/

    public BTUiSketchPreviewSilhouettesResponse setSilhouettePolylines(final java.util.List<java.util.List<com.ixbetor.serialize.math.BTVector3d>> newSilhouettePolylines)
    {
      if (newSilhouettePolylines != null) {
        this.silhouettePolylines_ = newSilhouettePolylines;
      }
      else {
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
      return (BTUiSketchPreviewSilhouettesResponse)this;
    }
    
    /**
     * These overrides only delegate to the base setters and narrow the return type, so chained
     * calls keep the concrete message type.
     */
    @SuppressWarnings("rawtypes")
    // Property overrides
    public BTUiSketchPreviewSilhouettesResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus newSketchError) { super.setSketchError(newSketchError); return (BTUiSketchPreviewSilhouettesResponse)this; }
    public BTUiSketchPreviewSilhouettesResponse setEditDescription(String newEditDescription) { super.setEditDescription(newEditDescription); return (BTUiSketchPreviewSilhouettesResponse)this; }
    public BTUiSketchPreviewSilhouettesResponse setElementId(String newElementId) { super.setElementId(newElementId); return (BTUiSketchPreviewSilhouettesResponse)this; }
    public BTUiSketchPreviewSilhouettesResponse setMessageId(String newMessageId) { super.setMessageId(newMessageId); return (BTUiSketchPreviewSilhouettesResponse)this; }
    
    /**
     * Convenient way to deep clone this class
     **/
    @SuppressWarnings("rawtypes")
    @Override
    public BTUiSketchPreviewSilhouettesResponse clone() {
      // The construction mode object is opened before the copy is constructed and closed by
      // try-with-resources when the block exits, including when an exception is thrown.
      try (final BTConstructionMode __ = BTConstructionMode.setSerializing()) {
        final BTUiSketchPreviewSilhouettesResponse copy = new BTUiSketchPreviewSilhouettesResponse();
        // copyData fills the base-class fields first and then this class's three lists.
        copy.copyData(this);
        return copy;
      }
    }
    
    /**
     * Copies the contents of other into this.
     **/
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage other) {
      super.copyData(other);
      // other must be an instance of this class; any other message type makes this cast throw
      // ClassCastException.
      final GBTUiSketchPreviewSilhouettesResponse o = (GBTUiSketchPreviewSilhouettesResponse)other;
        // A shallow copy is enough here because the elements are enum constants, which cannot be
        // changed.
        disambiguation_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation>(o.disambiguation_);
        displayData_ = cloneList(o.displayData_);
        // The outer list is rebuilt, and each inner point list goes through cloneList. As a
        // result, the copy never shares an inner list object with other.
        final int silhouettePolylines_len = o.silhouettePolylines_.size();
        this.silhouettePolylines_ = new java.util.ArrayList<java.util.List<com.ixbetor.serialize.math.BTVector3d>>(silhouettePolylines_len);
        for (int i = 0; i < silhouettePolylines_len; i++) {
          final java.util.List<com.ixbetor.serialize.math.BTVector3d> temp = cloneList(o.silhouettePolylines_.get(i));
          this.silhouettePolylines_.add(temp);
        }
    }
    
    /**
     * Reads the contents of the message from the input.
     **/
    public void readData(final com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException  {
      // Reads this class's own fields first. In flexible mode, the stream then names each
      // base-class section by id, so those sections can arrive in any order or be missing.
      readDataNonpolymorphic(in, this);
      if (in.supportsFlexibleBaseClasses()) {
        boolean b_Ui = false;
        boolean b_Client = false;
        boolean b_Element = false;
        boolean b_Response = false;
        // Each case that matches reads one base section and then continues the loop. The id 0
        // breaks out of the switch, and the break after the switch then ends the loop.
        while (true) {
          final int classId = in.enterClass();
          switch (classId) {
            case 12:
              // com.ixbetor.serialize.category.gen.GBTUiElementMessage
              b_Element = true;
              com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
              continue;
            case 603:
              // com.ixbetor.serialize.ui.sketch.BTUiSketchMessage
              b_Ui = true;
              com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
              continue;
            case 297:
              // com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage
              b_Client = true;
              com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
              continue;
            case 612:
              // com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
              b_Response = true;
              com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in, this);
              continue;
            case 0:
              break;
            // An id not listed here belongs to a section this class does not know about, so
            // exitClass skips it and reading goes on with the next section.
            default:
              in.exitClass();
              continue;
          }
          break;
        }
        // Any base section that never appeared in the stream is reset to its defaults. For
        // example, if the stream yields 612 and then 0, only the response section is read, and the
        // other three are initialized.
        if (!b_Response) {
          com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.initNonpolymorphic(this);
        }
        if (!b_Ui) {
          com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
        }
        if (!b_Client) {
          com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
        }
        if (!b_Element) {
          com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        return;
      }

      // Without class ids to guide it, this path reads the four base sections in a fixed order,
      // and that order must match the order in which they were written.
      com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in, this);
      com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
      com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
      com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
    }
    
    /**
     * Each of the three fields is optional in the stream. When enterField reports that a field is
     * absent, the field is set to a new empty list, so data from an earlier read never survives.
     * The method closes this class's section with exitClass.
     */
    protected static void readDataNonpolymorphic(
        final com.ixbetor.serialize.util.BTInputStream in,
        final GBTUiSketchPreviewSilhouettesResponse o) throws java.io.IOException {
      if (in.enterField(DISAMBIGUATION, 0, (byte)9)) {
        final int disambiguation_len = in.enterArray();
        final java.util.List<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation> newDisambiguation = new java.util.ArrayList<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation>(disambiguation_len);
        for (int i = 0; i < disambiguation_len; i++) {
          // Any value read that maps to no constant falls back to UNKNOWN. This pairs with the
          // writer, which writes UNKNOWN as -1 in binary mode.
          final com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation temp = in.readEnum(com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.values(), com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.UNKNOWN, false);
          newDisambiguation.add(temp);
        }
        o.disambiguation_ = newDisambiguation;
        in.exitArray();
        in.exitField();
      } else {
        o.disambiguation_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation>();
      }
      if (in.enterField(DISPLAYDATA, 1, (byte)9)) {
        final int displayData_len = in.enterArray();
        final java.util.List<com.ixbetor.serialize.display.BTSketchEntityDisplayData> newDisplayData = new java.util.ArrayList<com.ixbetor.serialize.display.BTSketchEntityDisplayData>(displayData_len);
        for (int i = 0; i < displayData_len; i++) {
          // Each element is wrapped in its own object scope, and readPolymorphic decides the
          // concrete subclass of BTSketchEntityDisplayData to build.
          in.enterObject();
          final com.ixbetor.serialize.display.BTSketchEntityDisplayData temp = in.<com.ixbetor.serialize.display.BTSketchEntityDisplayData>readPolymorphic(com.ixbetor.serialize.display.BTSketchEntityDisplayData.class, true);
          in.exitObject();
          newDisplayData.add(temp);
        }
        o.displayData_ = newDisplayData;
        in.exitArray();
        in.exitField();
      } else {
        o.displayData_ = new java.util.ArrayList<com.ixbetor.serialize.display.BTSketchEntityDisplayData>();
      }
      if (in.enterField(SILHOUETTEPOLYLINES, 2, (byte)9)) {
        final int silhouettePolylines_len = in.enterArray();
        final java.util.List<java.util.List<com.ixbetor.serialize.math.BTVector3d>> newSilhouettePolylines = new java.util.ArrayList<java.util.List<com.ixbetor.serialize.math.BTVector3d>>(silhouettePolylines_len);
        for (int i = 0; i < silhouettePolylines_len; i++) {
          // Each polyline is a nested array with its own length. For example, two polylines of 3
          // and 2 points read an outer length of 2 and then inner lengths of 3 and 2.
          final int temp_len = in.enterArray();
          final java.util.List<com.ixbetor.serialize.math.BTVector3d> temp = new java.util.ArrayList<com.ixbetor.serialize.math.BTVector3d>(temp_len);
          for (int ii = 0; ii < temp_len; ii++) {
            in.enterObject();
            final com.ixbetor.serialize.math.BTVector3d temp2 = in.<com.ixbetor.serialize.math.BTVector3d>readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            in.exitObject();
            temp.add(temp2);
          }
          in.exitArray();
          newSilhouettePolylines.add(temp);
        }
        o.silhouettePolylines_ = newSilhouettePolylines;
        in.exitArray();
        in.exitField();
      } else {
        o.silhouettePolylines_ = new java.util.ArrayList<java.util.List<com.ixbetor.serialize.math.BTVector3d>>();
      }
      in.exitClass();
    }

    /**
     * Initializes the fields that have default values.
     **/
    protected static void initNonpolymorphic(final GBTUiSketchPreviewSilhouettesResponse o) {
      // Gives all three lists fresh, empty values and drops any content they held before.
      o.disambiguation_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation>();
      o.displayData_ = new java.util.ArrayList<com.ixbetor.serialize.display.BTSketchEntityDisplayData>();
      o.silhouettePolylines_ = new java.util.ArrayList<java.util.List<com.ixbetor.serialize.math.BTVector3d>>();
    }
    
    /**
     * Writes out the contents of this message to the output
     */
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
      // Passing false means no class header is opened for this class, and the final exitClass at
      // the end of the write closes the message.
      writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(
        final com.ixbetor.serialize.util.BTOutputStream out,
        final GBTUiSketchPreviewSilhouettesResponse o, boolean isSuperclass) throws java.io.IOException {
      // When this class is written as part of a subclass, its section is opened with the class id
      // 1077, which lets the flexible reader recognise it.
      if (isSuperclass) {
        out.enterClass(1077);
      }
      // Empty lists are skipped in binary mode, and the reader turns an absent field back into an
      // empty list, so the round trip gives the same result. In export mode every field is
      // written, even when it is empty.
      if ((o.disambiguation_ != null && o.disambiguation_.isEmpty() == false) || out.isExportMode()) {
        out.enterField(DISAMBIGUATION, 0, (byte)9);
        out.enterArray(o.disambiguation_.size());
        for (int i = 0; i < o.disambiguation_.size(); i++) {
          if (!out.isExportMode()) {
            // Binary mode writes the ordinal, with UNKNOWN written as -1; export mode writes the
            // constant's name. For example, the constant with ordinal 2 is written as 2 in binary
            // mode and as its name in export mode.
            out.writeInt32(o.disambiguation_.get(i) == com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.UNKNOWN ? -1 : o.disambiguation_.get(i).ordinal());
          }
          else {
            out.writeString(o.disambiguation_.get(i) == com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation.UNKNOWN ? "UNKNOWN" : o.disambiguation_.get(i).name());
          }
        }
        out.exitArray();
        out.exitField();
      }
      if ((o.displayData_ != null && o.displayData_.isEmpty() == false) || out.isExportMode()) {
        out.enterField(DISPLAYDATA, 1, (byte)9);
        out.enterArray(o.displayData_.size());
        for (int i = 0; i < o.displayData_.size(); i++) {
          out.enterObject(true);
          out.writePolymorphic(o.displayData_.get(i));
          out.exitObject();
        }
        out.exitArray();
        out.exitField();
      }
      if ((o.silhouettePolylines_ != null && o.silhouettePolylines_.isEmpty() == false) || out.isExportMode()) {
        out.enterField(SILHOUETTEPOLYLINES, 2, (byte)9);
        out.enterArray(o.silhouettePolylines_.size());
        for (int i = 0; i < o.silhouettePolylines_.size(); i++) {
          // The number of points is written before each polyline's points, mirroring the nested
          // enterArray calls the reader makes.
          out.enterArray(o.silhouettePolylines_.get(i).size());
          for (int ii = 0; ii < o.silhouettePolylines_.get(i).size(); ii++) {
            out.enterObject(true);
            out.writePolymorphic(o.silhouettePolylines_.get(i).get(ii));
            out.exitObject();
          }
          out.exitArray();
        }
        out.exitArray();
        out.exitField();
      }
      // Closes this class's own field section. The base-class part is then written with
      // isSuperclass set to true, so the base writer opens its own header.
      out.exitClass();
    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.writeDataNonpolymorphic(out, o, true);

      if (!isSuperclass) {
        out.exitClass();
      }
    }
    
    /**
     * Checks identity first, then the base-class fields, and then each list in turn. The method
     * returns false at the first difference it finds.
     */
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage rhs) {
      if (this == rhs) {
        return true;
      }
      if (!super.deepEquals(rhs)) {
            return false;
      }
      final GBTUiSketchPreviewSilhouettesResponse o = (GBTUiSketchPreviewSilhouettesResponse)rhs;
      // List.equals is enough here because enum constants compare correctly by identity.
      if (!this.disambiguation_.equals(o.disambiguation_)) {
        return false;
      }
      final int displayData_v0_len = o.displayData_.size();
      if (this.displayData_.size() != displayData_v0_len) {
        return false;
      }
      for (int i = 0; i < displayData_v0_len; ++i) {
        final com.ixbetor.serialize.display.BTSketchEntityDisplayData displayData_v0_temp = this.displayData_.get(i);
        final com.ixbetor.serialize.display.BTSketchEntityDisplayData displayData_v0_temp2 = o.displayData_.get(i);
        // Two null elements count as equal. A null element on this side against a non-null element
        // on the other returns false, and deepEquals handles the reverse case.
        if (displayData_v0_temp == null) {
          if (displayData_v0_temp2 != null) {
            return false;
          }
        } else if (!displayData_v0_temp.deepEquals(displayData_v0_temp2)) {
          return false;
        }
      }
      final int silhouettePolylines_v0_len = o.silhouettePolylines_.size();
      if (this.silhouettePolylines_.size() != silhouettePolylines_v0_len) {
        return false;
      }
      for (int i = 0; i < silhouettePolylines_v0_len; ++i) {
        final java.util.List<com.ixbetor.serialize.math.BTVector3d> silhouettePolylines_v0_temp = this.silhouettePolylines_.get(i);
        final java.util.List<com.ixbetor.serialize.math.BTVector3d> silhouettePolylines_v0_temp2 = o.silhouettePolylines_.get(i);
        // Inner polylines must match in length before their points are compared. For example,
        // polylines of 3 points and 4 points differ even when the first 3 points are the same.
        final int silhouettePolylines_v1_len = silhouettePolylines_v0_temp2.size();
        if (silhouettePolylines_v0_temp.size() != silhouettePolylines_v1_len) {
          return false;
        }
        for (int ii = 0; ii < silhouettePolylines_v1_len; ++ii) {
          final com.ixbetor.serialize.math.BTVector3d silhouettePolylines_v1_temp = silhouettePolylines_v0_temp.get(ii);
          final com.ixbetor.serialize.math.BTVector3d silhouettePolylines_v1_temp2 = silhouettePolylines_v0_temp2.get(ii);
          if (silhouettePolylines_v1_temp == null) {
            if (silhouettePolylines_v1_temp2 != null) {
              return false;
            }
          } else if (!silhouettePolylines_v1_temp.deepEquals(silhouettePolylines_v1_temp2)) {
            return false;
          }
        }
      }
      return true;
    }
    
    static {
      // Starts from the base class's mappings and adds this class's three names, each mapped to
      // itself. Because a HashMap is used, a name that is also in the base map would have its
      // value replaced.
      final java.util.Map<String, String> temp = new java.util.HashMap<String, String>();
      temp.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
      temp.put(SILHOUETTEPOLYLINES, SILHOUETTEPOLYLINES);
      temp.put(DISAMBIGUATION, DISAMBIGUATION);
      temp.put(DISPLAYDATA, DISPLAYDATA);
      FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp);
    }
    
  }

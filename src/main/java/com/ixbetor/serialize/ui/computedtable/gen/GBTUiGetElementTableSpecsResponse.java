/*
 * Holds a UI element message that adds four lists of BTTableSpec (enterprise, user, linked and
 * intraworkspace specs) to the fields of BTUiElementMessage, and serializes them through
 * BTInputStream and BTOutputStream. Each list is field 0 to 3 of this class's section, written as
 * an array whose elements go through readPolymorphic and writePolymorphic one by one. writeData
 * puts this section before the base section and readData reads them in that order, resetting the
 * base fields when a flexible stream carries no base section. A list left out of the stream reads
 * back as a new empty list, so an empty list and a missing field end up alike after a round trip.
 * The nested Unknown3514 reports itself as an unknown class and is equal only to itself.
 */
package com.ixbetor.serialize.ui.computedtable.gen;

import com.ixbetor.serialize.bsedit.BTTableSpec;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.computedtable.BTUiGetElementTableSpecsResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiGetElementTableSpecsResponse extends BTUiElementMessage
{
  // Field indexes
  public static final int FIELD_INDEX_ENTERPRISESPECS = 14393344;
  public static final int FIELD_INDEX_USERSPECS = 14393345;
  public static final int FIELD_INDEX_LINKEDSPECS = 14393346;
  public static final int FIELD_INDEX_INTRAWORKSPACESPECS = 14393347;

  // Field names
  public static final String ENTERPRISESPECS = "enterpriseSpecs";
  public static final String USERSPECS = "userSpecs";
  public static final String LINKEDSPECS = "linkedSpecs";
  public static final String INTRAWORKSPACESPECS = "intraworkspaceSpecs";

  /**
   * Holds every base entry plus the four list names, each mapped to itself; the keys are distinct,
   * so the order of the puts does not matter.
   */
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
    Map<String, String> map = new HashMap<>();
    map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put(INTRAWORKSPACESPECS, INTRAWORKSPACESPECS);
    map.put(ENTERPRISESPECS, ENTERPRISESPECS);
    map.put(USERSPECS, USERSPECS);
    map.put(LINKEDSPECS, LINKEDSPECS);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
  }

  // Fields
  private List<BTTableSpec> enterpriseSpecs_ = new ArrayList<>();
  private List<BTTableSpec> userSpecs_ = new ArrayList<>();
  private List<BTTableSpec> linkedSpecs_ = new ArrayList<>();
  private List<BTTableSpec> intraworkspaceSpecs_ = new ArrayList<>();

  // Properties

  public List<BTTableSpec> getEnterpriseSpecs()
  {
    // Returns the stored list itself, so edits through it change this message and what writeData
    // emits.
    return enterpriseSpecs_;
  }

  /**
   * Set enterpriseSpecs field
   *
   * @return this class
   */
  public BTUiGetElementTableSpecsResponse setEnterpriseSpecs(List<BTTableSpec> enterpriseSpecs)
  {
    // The setters keep the caller's list object as given and refuse null; deepEquals and the
    // writer call size on these lists.
    if (enterpriseSpecs == null) {
        throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
    }

    this.enterpriseSpecs_ = enterpriseSpecs;
    return (BTUiGetElementTableSpecsResponse) this;

  }

  public List<BTTableSpec> getUserSpecs()
  {
    return userSpecs_;
  }

  /**
   * Set userSpecs field
   *
   * @return this class
   */
  public BTUiGetElementTableSpecsResponse setUserSpecs(List<BTTableSpec> userSpecs)
  {
    if (userSpecs == null) {
        throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
    }

    this.userSpecs_ = userSpecs;
    return (BTUiGetElementTableSpecsResponse) this;

  }

  public List<BTTableSpec> getLinkedSpecs()
  {
    return linkedSpecs_;
  }

  /**
   * Set linkedSpecs field
   *
   * @return this class
   */
  public BTUiGetElementTableSpecsResponse setLinkedSpecs(List<BTTableSpec> linkedSpecs)
  {
    if (linkedSpecs == null) {
        throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
    }

    this.linkedSpecs_ = linkedSpecs;
    return (BTUiGetElementTableSpecsResponse) this;

  }

  public List<BTTableSpec> getIntraworkspaceSpecs()
  {
    return intraworkspaceSpecs_;
  }

  /**
   * Set intraworkspaceSpecs field
   *
   * @return this class
   */
  public BTUiGetElementTableSpecsResponse setIntraworkspaceSpecs(List<BTTableSpec> intraworkspaceSpecs)
  {
    if (intraworkspaceSpecs == null) {
        throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
    }

    this.intraworkspaceSpecs_ = intraworkspaceSpecs;
    return (BTUiGetElementTableSpecsResponse) this;

  }

  @Override
  public BTUiGetElementTableSpecsResponse setElementId(String elementId)
  {
    super.setElementId(elementId);
    return (BTUiGetElementTableSpecsResponse) this;
  }

  @Override
  public BTUiGetElementTableSpecsResponse setMessageId(String messageId)
  {
    super.setMessageId(messageId);
    return (BTUiGetElementTableSpecsResponse) this;
  }

  @Override
  public BTUiGetElementTableSpecsResponse clone()
  {
    // The mode from setSerializing lasts only for this try block and is closed once the copy is
    // made, even if copyData throws.
    try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
      BTUiGetElementTableSpecsResponse copy = new BTUiGetElementTableSpecsResponse();
      copy.copyData(this);
      return copy;
    }
  }

  @Override
  public void copyData(BTSerializableMessage other)
  {
    super.copyData(other);
    // The cast assumes other is also a GBTUiGetElementTableSpecsResponse; any other message type
    // throws ClassCastException after the base fields were already copied.
    GBTUiGetElementTableSpecsResponse otherLocal = (GBTUiGetElementTableSpecsResponse) other;
    enterpriseSpecs_ = cloneList(otherLocal.enterpriseSpecs_);
    userSpecs_ = cloneList(otherLocal.userSpecs_);
    linkedSpecs_ = cloneList(otherLocal.linkedSpecs_);
    intraworkspaceSpecs_ = cloneList(otherLocal.intraworkspaceSpecs_);
  }

  @Override
  public void readData(BTInputStream is) throws IOException
  {

    readDataNonpolymorphic(is, this);

    // Each following class section is entered until enterClass returns 0; only id 12 is read as
    // the GBTUiElementMessage fields, other sections are exited unread, and if no id 12 appeared
    // the base fields are reset to defaults.
    if (is.supportsFlexibleBaseClasses()) {
      // Read the base class section if present, skipping unknown ones; otherwise reset base fields
      boolean initSuperclass = true;
      for (int i = is.enterClass(); i != 0; i = is.enterClass()) {
        switch (i) {
          case 12: {
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
            initSuperclass = false;
            break;
          }
          default:
            is.exitClass();
            break;
        }
      }
      if (initSuperclass) {
        GBTUiElementMessage.initNonpolymorphic(this);
      }
    } else {
      GBTUiElementMessage.readDataNonpolymorphic(is, this);
    }

  }

  protected static void readDataNonpolymorphic(BTInputStream is, GBTUiGetElementTableSpecsResponse o) throws IOException
  {

    // enterArray returns the element count, which presizes the list. Each element is read inside
    // its own enterObject/exitObject pair. Example: an array of 3 specs gives a list of size 3 in
    // stream order.
    if (is.enterField(ENTERPRISESPECS, 0, (byte) 9)) {
      List<com.ixbetor.serialize.bsedit.BTTableSpec> localOut;
      int conSize = is.enterArray();
      localOut = new java.util.ArrayList<>(conSize);
      for (int i = 0; i < conSize; ++i) {
        is.enterObject();
        com.ixbetor.serialize.bsedit.BTTableSpec v;
        v = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTTableSpec.class, true);
        is.exitObject();
        localOut.add(v);
      }
      o.enterpriseSpecs_ = localOut;
      is.exitArray();
      is.exitField();
    } else {
      // An absent field becomes a new empty list, never null, which matches the writer omitting
      // empty lists.
      o.enterpriseSpecs_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTTableSpec>();
    }

    // Fields 1 to 3 repeat the same steps; their indexes and names must stay equal to the writer's
    // enterField calls, or the reader would miss the field and fall back to an empty list.
    if (is.enterField(USERSPECS, 1, (byte) 9)) {
      List<com.ixbetor.serialize.bsedit.BTTableSpec> localOut;
      int conSize = is.enterArray();
      localOut = new java.util.ArrayList<>(conSize);
      for (int i = 0; i < conSize; ++i) {
        is.enterObject();
        com.ixbetor.serialize.bsedit.BTTableSpec v;
        v = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTTableSpec.class, true);
        is.exitObject();
        localOut.add(v);
      }
      o.userSpecs_ = localOut;
      is.exitArray();
      is.exitField();
    } else {
      o.userSpecs_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTTableSpec>();
    }

    if (is.enterField(LINKEDSPECS, 2, (byte) 9)) {
      List<com.ixbetor.serialize.bsedit.BTTableSpec> localOut;
      int conSize = is.enterArray();
      localOut = new java.util.ArrayList<>(conSize);
      for (int i = 0; i < conSize; ++i) {
        is.enterObject();
        com.ixbetor.serialize.bsedit.BTTableSpec v;
        v = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTTableSpec.class, true);
        is.exitObject();
        localOut.add(v);
      }
      o.linkedSpecs_ = localOut;
      is.exitArray();
      is.exitField();
    } else {
      o.linkedSpecs_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTTableSpec>();
    }

    if (is.enterField(INTRAWORKSPACESPECS, 3, (byte) 9)) {
      List<com.ixbetor.serialize.bsedit.BTTableSpec> localOut;
      int conSize = is.enterArray();
      localOut = new java.util.ArrayList<>(conSize);
      for (int i = 0; i < conSize; ++i) {
        is.enterObject();
        com.ixbetor.serialize.bsedit.BTTableSpec v;
        v = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTTableSpec.class, true);
        is.exitObject();
        localOut.add(v);
      }
      o.intraworkspaceSpecs_ = localOut;
      is.exitArray();
      is.exitField();
    } else {
      o.intraworkspaceSpecs_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTTableSpec>();
    }
    // Ends this class's section so that readData can go on to the base section that follows it.
    is.exitClass();
  }

  /**
   * Gives the same four empty-list values the reader uses for absent fields.
   */
  protected static void initNonpolymorphic(GBTUiGetElementTableSpecsResponse o)
  {
    o.enterpriseSpecs_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTTableSpec>();
    o.userSpecs_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTTableSpec>();
    o.linkedSpecs_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTTableSpec>();
    o.intraworkspaceSpecs_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTTableSpec>();
  }

  @Override
  public void writeData(BTOutputStream os) throws IOException
  {
    writeDataNonpolymorphic(os, this, false);
  }

  protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiGetElementTableSpecsResponse o, final boolean superClass) throws IOException
  {
    // A section with id 3514, the id Unknown3514 carries, is opened here only when this runs as
    // another class's base section; the final exitClass runs only in the top-level call.
    if (superClass) os.enterClass(3514);

    // Example: in normal mode an empty enterpriseSpecs writes nothing, while two specs write an
    // array of size 2 with one object scope per spec; export mode writes even an empty array.
    if ((o.enterpriseSpecs_ != null && !o.enterpriseSpecs_.isEmpty()) || os.isExportMode()) {
      os.enterField(ENTERPRISESPECS, 0, (byte) 9);
    {
      os.enterArray(o.enterpriseSpecs_.size());
      for (int i = 0; i < o.enterpriseSpecs_.size(); ++i) {
        // Each element gets its own object scope, matching the enterObject/exitObject pair around
        // readPolymorphic in the reader.
        os.enterObject(true);
        os.writePolymorphic((com.ixbetor.serialize.bsedit.BTTableSpec) o.enterpriseSpecs_.get(i));
        os.exitObject();
      }
      os.exitArray();
    }
      os.exitField();
    }
    // Same steps for field 1; the remaining lists follow as fields 2 and 3, in the order the
    // reader expects.
    if ((o.userSpecs_ != null && !o.userSpecs_.isEmpty()) || os.isExportMode()) {
      os.enterField(USERSPECS, 1, (byte) 9);
    {
      os.enterArray(o.userSpecs_.size());
      for (int i = 0; i < o.userSpecs_.size(); ++i) {
        os.enterObject(true);
        os.writePolymorphic((com.ixbetor.serialize.bsedit.BTTableSpec) o.userSpecs_.get(i));
        os.exitObject();
      }
      os.exitArray();
    }
      os.exitField();
    }
    if ((o.linkedSpecs_ != null && !o.linkedSpecs_.isEmpty()) || os.isExportMode()) {
      os.enterField(LINKEDSPECS, 2, (byte) 9);
    {
      os.enterArray(o.linkedSpecs_.size());
      for (int i = 0; i < o.linkedSpecs_.size(); ++i) {
        os.enterObject(true);
        os.writePolymorphic((com.ixbetor.serialize.bsedit.BTTableSpec) o.linkedSpecs_.get(i));
        os.exitObject();
      }
      os.exitArray();
    }
      os.exitField();
    }
    if ((o.intraworkspaceSpecs_ != null && !o.intraworkspaceSpecs_.isEmpty()) || os.isExportMode()) {
      os.enterField(INTRAWORKSPACESPECS, 3, (byte) 9);
    {
      os.enterArray(o.intraworkspaceSpecs_.size());
      for (int i = 0; i < o.intraworkspaceSpecs_.size(); ++i) {
        os.enterObject(true);
        os.writePolymorphic((com.ixbetor.serialize.bsedit.BTTableSpec) o.intraworkspaceSpecs_.get(i));
        os.exitObject();
      }
      os.exitArray();
    }
      os.exitField();
    }
    // Closes this class's section before the base fields are written after it.
    os.exitClass();

    // The base fields go last, with superClass true, which mirrors readData reading them after
    // this class's section.
    GBTUiElementMessage.writeDataNonpolymorphic(os, o, true);
    if (!superClass) os.exitClass();

  }

  @Override
  public boolean deepEquals(BTSerializableMessage other)
  {
    if (this == other) return true;
    if (!super.deepEquals(other)) return false;
    GBTUiGetElementTableSpecsResponse o = (GBTUiGetElementTableSpecsResponse) other;
    // Each list is compared by size and then position by position. Null entries match only null,
    // and other entries use BTTableSpec.deepEquals, so the same specs in a different order are
    // unequal.
    if (enterpriseSpecs_.size() != o.enterpriseSpecs_.size()) return false;
    for (int i = 0; i < enterpriseSpecs_.size(); ++i) {
      com.ixbetor.serialize.bsedit.BTTableSpec a = enterpriseSpecs_.get(i);
      com.ixbetor.serialize.bsedit.BTTableSpec b = o.enterpriseSpecs_.get(i);
      if (a == null) {
        if (b != null) return false;
      } else if (!a.deepEquals(b))
        return false;
    }
    if (userSpecs_.size() != o.userSpecs_.size()) return false;
    for (int i = 0; i < userSpecs_.size(); ++i) {
      com.ixbetor.serialize.bsedit.BTTableSpec a = userSpecs_.get(i);
      com.ixbetor.serialize.bsedit.BTTableSpec b = o.userSpecs_.get(i);
      if (a == null) {
        if (b != null) return false;
      } else if (!a.deepEquals(b))
        return false;
    }
    if (linkedSpecs_.size() != o.linkedSpecs_.size()) return false;
    for (int i = 0; i < linkedSpecs_.size(); ++i) {
      com.ixbetor.serialize.bsedit.BTTableSpec a = linkedSpecs_.get(i);
      com.ixbetor.serialize.bsedit.BTTableSpec b = o.linkedSpecs_.get(i);
      if (a == null) {
        if (b != null) return false;
      } else if (!a.deepEquals(b))
        return false;
    }
    if (intraworkspaceSpecs_.size() != o.intraworkspaceSpecs_.size()) return false;
    for (int i = 0; i < intraworkspaceSpecs_.size(); ++i) {
      com.ixbetor.serialize.bsedit.BTTableSpec a = intraworkspaceSpecs_.get(i);
      com.ixbetor.serialize.bsedit.BTTableSpec b = o.intraworkspaceSpecs_.get(i);
      if (a == null) {
        if (b != null) return false;
      } else if (!a.deepEquals(b))
        return false;
    }
    return true;
  }

  /**
   * deepEquals here is identity only, so two separately built instances never compare equal, even
   * with identical lists.
   */
  public final static class Unknown3514 extends BTUiGetElementTableSpecsResponse
  {

    @Override
    public GBTUiGetElementTableSpecsResponse.Unknown3514 clone()
    {
      try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        GBTUiGetElementTableSpecsResponse.Unknown3514 copy = new GBTUiGetElementTableSpecsResponse.Unknown3514();
        copy.copyData(this);
        return copy;
      }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
      return (this == other);
    }

    @Override
    public final boolean isUnknownClass() {return true; }
  }

}

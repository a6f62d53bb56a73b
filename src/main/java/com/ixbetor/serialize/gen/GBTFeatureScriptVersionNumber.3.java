package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.util.BTEnumLike;

/**
 * Enum-like set of FeatureScript version numbers. Each instance is a public static final constant
 * built from an int and a name string, and the class is final. Every entry keeps four rules. The
 * int is one higher than the entry before it. The declarations run in ascending order. The name
 * string is exactly the field name. The digits in the field name equal the int. Java does not tie
 * a field name to its string literal, so renaming a field means editing the literal by hand, or
 * the two will differ.
 */
public final class GBTFeatureScriptVersionNumber implements BTEnumLike<GBTFeatureScriptVersionNumber> {
    /**
     * Lowest number in the class is 1702. Every integer from here through 1824 has exactly one
     * entry, with no gaps and no duplicates.
     */
    static public final GBTFeatureScriptVersionNumber V1702_FS_TEMPLATE_STRINGS_UNQUOTED = new GBTFeatureScriptVersionNumber(1702, "V1702_FS_TEMPLATE_STRINGS_UNQUOTED");

    static public final GBTFeatureScriptVersionNumber V1703_UPDATE_MASS_PROPERTY_FS = new GBTFeatureScriptVersionNumber(1703, "V1703_UPDATE_MASS_PROPERTY_FS");

    static public final GBTFeatureScriptVersionNumber V1704_FRAMES = new GBTFeatureScriptVersionNumber(1704, "V1704_FRAMES");

    static public final GBTFeatureScriptVersionNumber V1705_CURVE_AND_FLICKER_FIXES = new GBTFeatureScriptVersionNumber(1705, "V1705_CURVE_AND_FLICKER_FIXES");

    static public final GBTFeatureScriptVersionNumber V1706_FRAME_STRINGS = new GBTFeatureScriptVersionNumber(1706, "V1706_FRAME_STRINGS");

    static public final GBTFeatureScriptVersionNumber V1707_ADD_UNUSED_ERROR_STRINGS = new GBTFeatureScriptVersionNumber(1707, "V1707_ADD_UNUSED_ERROR_STRINGS");

    static public final GBTFeatureScriptVersionNumber V1708_FILTER_COMPOSITES_AND_CURVES = new GBTFeatureScriptVersionNumber(1708, "V1708_FILTER_COMPOSITES_AND_CURVES");

    static public final GBTFeatureScriptVersionNumber V1709_FRAME_SELECTION_NO_EDGE_POINTS = new GBTFeatureScriptVersionNumber(1709, "V1709_FRAME_SELECTION_NO_EDGE_POINTS");

    static public final GBTFeatureScriptVersionNumber V1710_CUTLIST_BUMP = new GBTFeatureScriptVersionNumber(1710, "V1710_CUTLIST_BUMP");

    static public final GBTFeatureScriptVersionNumber V1711_TRACKING_ISSUE_AND_STRINGFIX = new GBTFeatureScriptVersionNumber(1711, "V1711_TRACKING_ISSUE_AND_STRINGFIX");

    /**
     * Unlike the other SKIP entries, this one stands alone, between 1711 and 1713. SKIP entries
     * carry no feature name but still hold their number, so the run of integers stays unbroken.
     * Removing one would leave a gap, for example 1711 followed directly by 1713.
     */
    static public final GBTFeatureScriptVersionNumber SKIP_1712 = new GBTFeatureScriptVersionNumber(1712, "SKIP_1712");

    static public final GBTFeatureScriptVersionNumber V1713_DRAFT_ORDERED_FACES = new GBTFeatureScriptVersionNumber(1713, "V1713_DRAFT_ORDERED_FACES");

    static public final GBTFeatureScriptVersionNumber V1714_RULED_SURFACE_IGNORE_UNUSED = new GBTFeatureScriptVersionNumber(1714, "V1714_RULED_SURFACE_IGNORE_UNUSED");

    static public final GBTFeatureScriptVersionNumber V1715_EV_FAULTS_UPDATE = new GBTFeatureScriptVersionNumber(1715, "V1715_EV_FAULTS_UPDATE");

    static public final GBTFeatureScriptVersionNumber V1716_SM_CLEANUP = new GBTFeatureScriptVersionNumber(1716, "V1716_SM_CLEANUP");

    static public final GBTFeatureScriptVersionNumber V1717_BUMP = new GBTFeatureScriptVersionNumber(1717, "V1717_BUMP");

    /**
     * Eight placeholders, 1718 through 1725, so that V1726_MIXED_MODELING follows V1717_BUMP with
     * every integer between them accounted for.
     */
    static public final GBTFeatureScriptVersionNumber SKIP_1718 = new GBTFeatureScriptVersionNumber(1718, "SKIP_1718");

    static public final GBTFeatureScriptVersionNumber SKIP_1719 = new GBTFeatureScriptVersionNumber(1719, "SKIP_1719");

    static public final GBTFeatureScriptVersionNumber SKIP_1720 = new GBTFeatureScriptVersionNumber(1720, "SKIP_1720");

    static public final GBTFeatureScriptVersionNumber SKIP_1721 = new GBTFeatureScriptVersionNumber(1721, "SKIP_1721");

    static public final GBTFeatureScriptVersionNumber SKIP_1722 = new GBTFeatureScriptVersionNumber(1722, "SKIP_1722");

    static public final GBTFeatureScriptVersionNumber SKIP_1723 = new GBTFeatureScriptVersionNumber(1723, "SKIP_1723");

    static public final GBTFeatureScriptVersionNumber SKIP_1724 = new GBTFeatureScriptVersionNumber(1724, "SKIP_1724");

    static public final GBTFeatureScriptVersionNumber SKIP_1725 = new GBTFeatureScriptVersionNumber(1725, "SKIP_1725");

    static public final GBTFeatureScriptVersionNumber V1726_MIXED_MODELING = new GBTFeatureScriptVersionNumber(1726, "V1726_MIXED_MODELING");

    static public final GBTFeatureScriptVersionNumber V1727_SM_ATTRIBUTE_CLEANUP = new GBTFeatureScriptVersionNumber(1727, "V1727_SM_ATTRIBUTE_CLEANUP");

    static public final GBTFeatureScriptVersionNumber V1728_FILLET_USE_OV_CLIFF_END = new GBTFeatureScriptVersionNumber(1728, "V1728_FILLET_USE_OV_CLIFF_END");

    static public final GBTFeatureScriptVersionNumber V1729_CLUSTER_CENTROID = new GBTFeatureScriptVersionNumber(1729, "V1729_CLUSTER_CENTROID");

    static public final GBTFeatureScriptVersionNumber V1730_NO_CUSTOM_DESCRIPTION = new GBTFeatureScriptVersionNumber(1730, "V1730_NO_CUSTOM_DESCRIPTION");

    static public final GBTFeatureScriptVersionNumber V1731_LOFT_REDUNDANCY = new GBTFeatureScriptVersionNumber(1731, "V1731_LOFT_REDUNDANCY");

    static public final GBTFeatureScriptVersionNumber V1732_MIXED_MODELING_REVERT_VERSION_BUMP = new GBTFeatureScriptVersionNumber(1732, "V1732_MIXED_MODELING_REVERT_VERSION_BUMP");

    /**
     * Eight placeholders, 1733 through 1740, between V1732 and V1741.
     */
    static public final GBTFeatureScriptVersionNumber SKIP_1733 = new GBTFeatureScriptVersionNumber(1733, "SKIP_1733");

    static public final GBTFeatureScriptVersionNumber SKIP_1734 = new GBTFeatureScriptVersionNumber(1734, "SKIP_1734");

    static public final GBTFeatureScriptVersionNumber SKIP_1735 = new GBTFeatureScriptVersionNumber(1735, "SKIP_1735");

    static public final GBTFeatureScriptVersionNumber SKIP_1736 = new GBTFeatureScriptVersionNumber(1736, "SKIP_1736");

    static public final GBTFeatureScriptVersionNumber SKIP_1737 = new GBTFeatureScriptVersionNumber(1737, "SKIP_1737");

    static public final GBTFeatureScriptVersionNumber SKIP_1738 = new GBTFeatureScriptVersionNumber(1738, "SKIP_1738");

    static public final GBTFeatureScriptVersionNumber SKIP_1739 = new GBTFeatureScriptVersionNumber(1739, "SKIP_1739");

    static public final GBTFeatureScriptVersionNumber SKIP_1740 = new GBTFeatureScriptVersionNumber(1740, "SKIP_1740");

    static public final GBTFeatureScriptVersionNumber V1741_IMPRINT_RECORD_PARAM = new GBTFeatureScriptVersionNumber(1741, "V1741_IMPRINT_RECORD_PARAM");

    static public final GBTFeatureScriptVersionNumber V1742_STABLE_FRAME_SWEEP = new GBTFeatureScriptVersionNumber(1742, "V1742_STABLE_FRAME_SWEEP");

    static public final GBTFeatureScriptVersionNumber V1743_SM_BLIND_IN_LAST_HOLE = new GBTFeatureScriptVersionNumber(1743, "V1743_SM_BLIND_IN_LAST_HOLE");

    /**
     * The digit groups after PS_VERSION belong to the name as written. The int for this entry is
     * still 1744, the next in sequence.
     */
    static public final GBTFeatureScriptVersionNumber V1744_PS_VERSION_34_1_198 = new GBTFeatureScriptVersionNumber(1744, "V1744_PS_VERSION_34_1_198");

    static public final GBTFeatureScriptVersionNumber V1745_MIXED_MODELING_RELEASE = new GBTFeatureScriptVersionNumber(1745, "V1745_MIXED_MODELING_RELEASE");

    static public final GBTFeatureScriptVersionNumber V1746_CHANGES_IN_BTERRORSTRINGRESOURCES = new GBTFeatureScriptVersionNumber(1746, "V1746_CHANGES_IN_BTERRORSTRINGRESOURCES");

    /**
     * Eight placeholders, 1747 through 1754, between V1746 and V1755.
     */
    static public final GBTFeatureScriptVersionNumber SKIP_1747 = new GBTFeatureScriptVersionNumber(1747, "SKIP_1747");

    static public final GBTFeatureScriptVersionNumber SKIP_1748 = new GBTFeatureScriptVersionNumber(1748, "SKIP_1748");

    static public final GBTFeatureScriptVersionNumber SKIP_1749 = new GBTFeatureScriptVersionNumber(1749, "SKIP_1749");

    static public final GBTFeatureScriptVersionNumber SKIP_1750 = new GBTFeatureScriptVersionNumber(1750, "SKIP_1750");

    static public final GBTFeatureScriptVersionNumber SKIP_1751 = new GBTFeatureScriptVersionNumber(1751, "SKIP_1751");

    static public final GBTFeatureScriptVersionNumber SKIP_1752 = new GBTFeatureScriptVersionNumber(1752, "SKIP_1752");

    static public final GBTFeatureScriptVersionNumber SKIP_1753 = new GBTFeatureScriptVersionNumber(1753, "SKIP_1753");

    static public final GBTFeatureScriptVersionNumber SKIP_1754 = new GBTFeatureScriptVersionNumber(1754, "SKIP_1754");

    static public final GBTFeatureScriptVersionNumber V1755_LOFT_MIXED_TOPOLOGY = new GBTFeatureScriptVersionNumber(1755, "V1755_LOFT_MIXED_TOPOLOGY");

    static public final GBTFeatureScriptVersionNumber V1756_EDGE_INTERSECTION = new GBTFeatureScriptVersionNumber(1756, "V1756_EDGE_INTERSECTION");

    static public final GBTFeatureScriptVersionNumber V1757_IMPRINT_PARAMETER = new GBTFeatureScriptVersionNumber(1757, "V1757_IMPRINT_PARAMETER");

    static public final GBTFeatureScriptVersionNumber V1758_SWEPT_ANGLE_FIX = new GBTFeatureScriptVersionNumber(1758, "V1758_SWEPT_ANGLE_FIX");

    /**
     * Ten placeholders, 1759 through 1768, the longest unbroken SKIP run here. V1769 follows them.
     */
    static public final GBTFeatureScriptVersionNumber SKIP_1759 = new GBTFeatureScriptVersionNumber(1759, "SKIP_1759");

    static public final GBTFeatureScriptVersionNumber SKIP_1760 = new GBTFeatureScriptVersionNumber(1760, "SKIP_1760");

    static public final GBTFeatureScriptVersionNumber SKIP_1761 = new GBTFeatureScriptVersionNumber(1761, "SKIP_1761");

    static public final GBTFeatureScriptVersionNumber SKIP_1762 = new GBTFeatureScriptVersionNumber(1762, "SKIP_1762");

    static public final GBTFeatureScriptVersionNumber SKIP_1763 = new GBTFeatureScriptVersionNumber(1763, "SKIP_1763");

    static public final GBTFeatureScriptVersionNumber SKIP_1764 = new GBTFeatureScriptVersionNumber(1764, "SKIP_1764");

    static public final GBTFeatureScriptVersionNumber SKIP_1765 = new GBTFeatureScriptVersionNumber(1765, "SKIP_1765");

    static public final GBTFeatureScriptVersionNumber SKIP_1766 = new GBTFeatureScriptVersionNumber(1766, "SKIP_1766");

    static public final GBTFeatureScriptVersionNumber SKIP_1767 = new GBTFeatureScriptVersionNumber(1767, "SKIP_1767");

    static public final GBTFeatureScriptVersionNumber SKIP_1768 = new GBTFeatureScriptVersionNumber(1768, "SKIP_1768");

    static public final GBTFeatureScriptVersionNumber V1769_BOOLEAN_INPUTS = new GBTFeatureScriptVersionNumber(1769, "V1769_BOOLEAN_INPUTS");

    static public final GBTFeatureScriptVersionNumber V1770_TRIM_END_FIX = new GBTFeatureScriptVersionNumber(1770, "V1770_TRIM_END_FIX");

    static public final GBTFeatureScriptVersionNumber V1771_SM_TRANSFORM_CONFLICT_TOLERANCE = new GBTFeatureScriptVersionNumber(1771, "V1771_SM_TRANSFORM_CONFLICT_TOLERANCE");

    static public final GBTFeatureScriptVersionNumber V1772_STRAIGHT_SEGMENT_IDENTIFICATION_FIX = new GBTFeatureScriptVersionNumber(1772, "V1772_STRAIGHT_SEGMENT_IDENTIFICATION_FIX");

    static public final GBTFeatureScriptVersionNumber V1773_QUERY_FOR_SECTION_TOUCHING_EDGES = new GBTFeatureScriptVersionNumber(1773, "V1773_QUERY_FOR_SECTION_TOUCHING_EDGES");

    static public final GBTFeatureScriptVersionNumber V1774_TRACKING_SOURCE = new GBTFeatureScriptVersionNumber(1774, "V1774_TRACKING_SOURCE");

    static public final GBTFeatureScriptVersionNumber V1775_FILL_EDGE_VERTEX_CHECK = new GBTFeatureScriptVersionNumber(1775, "V1775_FILL_EDGE_VERTEX_CHECK");

    static public final GBTFeatureScriptVersionNumber V1776_LOFT_GEO_SIMPLIFICATION = new GBTFeatureScriptVersionNumber(1776, "V1776_LOFT_GEO_SIMPLIFICATION");

    static public final GBTFeatureScriptVersionNumber V1777_FRAME_SPLINE_PATH_FIX = new GBTFeatureScriptVersionNumber(1777, "V1777_FRAME_SPLINE_PATH_FIX");

    /**
     * Nine placeholders, 1778 through 1786, between V1777 and V1787.
     */
    static public final GBTFeatureScriptVersionNumber SKIP_1778 = new GBTFeatureScriptVersionNumber(1778, "SKIP_1778");

    static public final GBTFeatureScriptVersionNumber SKIP_1779 = new GBTFeatureScriptVersionNumber(1779, "SKIP_1779");

    static public final GBTFeatureScriptVersionNumber SKIP_1780 = new GBTFeatureScriptVersionNumber(1780, "SKIP_1780");

    static public final GBTFeatureScriptVersionNumber SKIP_1781 = new GBTFeatureScriptVersionNumber(1781, "SKIP_1781");

    static public final GBTFeatureScriptVersionNumber SKIP_1782 = new GBTFeatureScriptVersionNumber(1782, "SKIP_1782");

    static public final GBTFeatureScriptVersionNumber SKIP_1783 = new GBTFeatureScriptVersionNumber(1783, "SKIP_1783");

    static public final GBTFeatureScriptVersionNumber SKIP_1784 = new GBTFeatureScriptVersionNumber(1784, "SKIP_1784");

    static public final GBTFeatureScriptVersionNumber SKIP_1785 = new GBTFeatureScriptVersionNumber(1785, "SKIP_1785");

    static public final GBTFeatureScriptVersionNumber SKIP_1786 = new GBTFeatureScriptVersionNumber(1786, "SKIP_1786");

    static public final GBTFeatureScriptVersionNumber V1787_DERIVED_FACE_IN_COPY = new GBTFeatureScriptVersionNumber(1787, "V1787_DERIVED_FACE_IN_COPY");

    static public final GBTFeatureScriptVersionNumber V1788_MERGE_G1_SEGMENTS = new GBTFeatureScriptVersionNumber(1788, "V1788_MERGE_G1_SEGMENTS");

    static public final GBTFeatureScriptVersionNumber V1789_HOLE_TABLE_EXTERNAL_THREAD_CONSISTENT_ORDERING = new GBTFeatureScriptVersionNumber(1789, "V1789_HOLE_TABLE_EXTERNAL_THREAD_CONSISTENT_ORDERING");

    static public final GBTFeatureScriptVersionNumber V1790_ATTRIBUTE_CLOSED_COMPOSITE_SEGMENTS = new GBTFeatureScriptVersionNumber(1790, "V1790_ATTRIBUTE_CLOSED_COMPOSITE_SEGMENTS");

    static public final GBTFeatureScriptVersionNumber V1791_RESOURCE_CHANGE_IN_RELEASE = new GBTFeatureScriptVersionNumber(1791, "V1791_RESOURCE_CHANGE_IN_RELEASE");

    static public final GBTFeatureScriptVersionNumber V1792_INC_HOLE_CLEARANCE_BOUNDS_UPPER_LIMIT = new GBTFeatureScriptVersionNumber(1792, "V1792_INC_HOLE_CLEARANCE_BOUNDS_UPPER_LIMIT");

    static public final GBTFeatureScriptVersionNumber V1793_PARTIAL_FLANGE_FIXES = new GBTFeatureScriptVersionNumber(1793, "V1793_PARTIAL_FLANGE_FIXES");

    /**
     * Five placeholders, 1794 through 1798, between V1793 and V1799.
     */
    static public final GBTFeatureScriptVersionNumber SKIP_1794 = new GBTFeatureScriptVersionNumber(1794, "SKIP_1794");

    static public final GBTFeatureScriptVersionNumber SKIP_1795 = new GBTFeatureScriptVersionNumber(1795, "SKIP_1795");

    static public final GBTFeatureScriptVersionNumber SKIP_1796 = new GBTFeatureScriptVersionNumber(1796, "SKIP_1796");

    static public final GBTFeatureScriptVersionNumber SKIP_1797 = new GBTFeatureScriptVersionNumber(1797, "SKIP_1797");

    static public final GBTFeatureScriptVersionNumber SKIP_1798 = new GBTFeatureScriptVersionNumber(1798, "SKIP_1798");

    static public final GBTFeatureScriptVersionNumber V1799_SORT_CLUSTER_BODIES = new GBTFeatureScriptVersionNumber(1799, "V1799_SORT_CLUSTER_BODIES");

    static public final GBTFeatureScriptVersionNumber V1800_BOOLEAN_UNION_KEEPTOOLS = new GBTFeatureScriptVersionNumber(1800, "V1800_BOOLEAN_UNION_KEEPTOOLS");

    static public final GBTFeatureScriptVersionNumber V1801_HOLE_TAPPED_ONLY_IF_TAPPED_DEPTH_POSITIVE = new GBTFeatureScriptVersionNumber(1801, "V1801_HOLE_TAPPED_ONLY_IF_TAPPED_DEPTH_POSITIVE");

    static public final GBTFeatureScriptVersionNumber V1802_PARTIAL_FLANGE_BUMP = new GBTFeatureScriptVersionNumber(1802, "V1802_PARTIAL_FLANGE_BUMP");

    static public final GBTFeatureScriptVersionNumber V1803_VERSION_BUMP = new GBTFeatureScriptVersionNumber(1803, "V1803_VERSION_BUMP");

    /**
     * Eight placeholders, 1804 through 1811, between V1803 and V1812.
     */
    static public final GBTFeatureScriptVersionNumber SKIP_1804 = new GBTFeatureScriptVersionNumber(1804, "SKIP_1804");

    static public final GBTFeatureScriptVersionNumber SKIP_1805 = new GBTFeatureScriptVersionNumber(1805, "SKIP_1805");

    static public final GBTFeatureScriptVersionNumber SKIP_1806 = new GBTFeatureScriptVersionNumber(1806, "SKIP_1806");

    static public final GBTFeatureScriptVersionNumber SKIP_1807 = new GBTFeatureScriptVersionNumber(1807, "SKIP_1807");

    static public final GBTFeatureScriptVersionNumber SKIP_1808 = new GBTFeatureScriptVersionNumber(1808, "SKIP_1808");

    static public final GBTFeatureScriptVersionNumber SKIP_1809 = new GBTFeatureScriptVersionNumber(1809, "SKIP_1809");

    static public final GBTFeatureScriptVersionNumber SKIP_1810 = new GBTFeatureScriptVersionNumber(1810, "SKIP_1810");

    static public final GBTFeatureScriptVersionNumber SKIP_1811 = new GBTFeatureScriptVersionNumber(1811, "SKIP_1811");

    static public final GBTFeatureScriptVersionNumber V1812_FIX_LOFT_CLAMPS = new GBTFeatureScriptVersionNumber(1812, "V1812_FIX_LOFT_CLAMPS");

    static public final GBTFeatureScriptVersionNumber V1813_UNION_TRACKING = new GBTFeatureScriptVersionNumber(1813, "V1813_UNION_TRACKING");

    static public final GBTFeatureScriptVersionNumber V1814_CONTAINED_SUBTRACT_COMPLEMENT = new GBTFeatureScriptVersionNumber(1814, "V1814_CONTAINED_SUBTRACT_COMPLEMENT");

    static public final GBTFeatureScriptVersionNumber V1815_DONT_GROW_SM_OFFSET = new GBTFeatureScriptVersionNumber(1815, "V1815_DONT_GROW_SM_OFFSET");

    static public final GBTFeatureScriptVersionNumber V1816_WIRE_OP_DISCONTINUITY_SMUGGLER = new GBTFeatureScriptVersionNumber(1816, "V1816_WIRE_OP_DISCONTINUITY_SMUGGLER");

    static public final GBTFeatureScriptVersionNumber V1817_RULED_SURFACE_CLAMPED_ENDS = new GBTFeatureScriptVersionNumber(1817, "V1817_RULED_SURFACE_CLAMPED_ENDS");

    static public final GBTFeatureScriptVersionNumber V1818_REVERT_MEASURE_TO_VARIABLE = new GBTFeatureScriptVersionNumber(1818, "V1818_REVERT_MEASURE_TO_VARIABLE");

    static public final GBTFeatureScriptVersionNumber V1819_SKETCH_CURVE_CLIENT_ENUM = new GBTFeatureScriptVersionNumber(1819, "V1819_SKETCH_CURVE_CLIENT_ENUM");

    /**
     * Several names (V1803_VERSION_BUMP, this one, V1802 and V1821 PARTIAL_FLANGE_BUMP) differ
     * only by number or share a theme. Each is a separate constant with its own int, so matching
     * words in two names do not make the entries interchangeable.
     */
    static public final GBTFeatureScriptVersionNumber V1820_VERSION_BUMP = new GBTFeatureScriptVersionNumber(1820, "V1820_VERSION_BUMP");

    static public final GBTFeatureScriptVersionNumber V1821_PARTIAL_FLANGE_BUMP = new GBTFeatureScriptVersionNumber(1821, "V1821_PARTIAL_FLANGE_BUMP");

    /**
     * Three placeholders, 1822 through 1824, end the class, so the highest number declared is 1824
     * and belongs to a SKIP entry rather than a named version. An entry appended after them would
     * take 1825 to keep the sequence contiguous, with its name string equal to its field name and
     * the number repeated in that name.
     */
    static public final GBTFeatureScriptVersionNumber SKIP_1822 = new GBTFeatureScriptVersionNumber(1822, "SKIP_1822");

    static public final GBTFeatureScriptVersionNumber SKIP_1823 = new GBTFeatureScriptVersionNumber(1823, "SKIP_1823");

    static public final GBTFeatureScriptVersionNumber SKIP_1824 = new GBTFeatureScriptVersionNumber(1824, "SKIP_1824");

}

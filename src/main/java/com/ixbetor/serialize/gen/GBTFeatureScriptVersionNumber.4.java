package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.util.BTEnumLike;

/**
 * Each constant pairs an int with a string. In every entry the string is the field's own name,
 * letter for letter, and the digits after the V match the int. For example,
 * V1950_EMPTY_DISAMBIGUATION_SET holds 1950. The class is final, so no subclass can add values
 * beyond the constants declared here.
 */
public final class GBTFeatureScriptVersionNumber implements BTEnumLike<GBTFeatureScriptVersionNumber> {

    /**
     * Declarations run in ascending number order, one number per line. Java initializes static
     * fields in textual order, so these constants are created in the same order as their numbers.
     */
    public final static GBTFeatureScriptVersionNumber V1923_BRIDGING_CURVE_MATE_CONNECTOR_BUMP = new GBTFeatureScriptVersionNumber(1923, "V1923_BRIDGING_CURVE_MATE_CONNECTOR_BUMP");
    public final static GBTFeatureScriptVersionNumber V1924_BRIDGING_CURVE_MATE_CONNECTOR_REVERT = new GBTFeatureScriptVersionNumber(1924, "V1924_BRIDGING_CURVE_MATE_CONNECTOR_REVERT");
    public final static GBTFeatureScriptVersionNumber V1925_HANDLE_MITER_IF_HOLD_ADJACENT_EDGES_FIX = new GBTFeatureScriptVersionNumber(1925, "V1925_HANDLE_MITER_IF_HOLD_ADJACENT_EDGES_FIX");
    public final static GBTFeatureScriptVersionNumber V1926_BRIDGING_CURVE_MATE_CONNECTOR_BUMP_BIS = new GBTFeatureScriptVersionNumber(1926, "V1926_BRIDGING_CURVE_MATE_CONNECTOR_BUMP_BIS");
    public final static GBTFeatureScriptVersionNumber V1927_PARTIAL_FILLET_MANIPULATORS_FIX = new GBTFeatureScriptVersionNumber(1927, "V1927_PARTIAL_FILLET_MANIPULATORS_FIX");
    /**
     * This shares its suffix with V1924 and differs from it only in the number. The same pattern
     * appears with BUMP at 1923 and BUMP_BIS at 1926. Each of these entries keeps its own int, so
     * none of them stands in for another.
     */
    public final static GBTFeatureScriptVersionNumber V1928_BRIDGING_CURVE_MATE_CONNECTOR_REVERT = new GBTFeatureScriptVersionNumber(1928, "V1928_BRIDGING_CURVE_MATE_CONNECTOR_REVERT");
    public final static GBTFeatureScriptVersionNumber V1929_PARTIAL_FLANGE_PER_CHAIN_MANIPULATORS_FIX = new GBTFeatureScriptVersionNumber(1929, "V1929_PARTIAL_FLANGE_PER_CHAIN_MANIPULATORS_FIX");
    public final static GBTFeatureScriptVersionNumber V1930_PARTIAL_FLANGE_ALIGNMENT_FIX = new GBTFeatureScriptVersionNumber(1930, "V1930_PARTIAL_FLANGE_ALIGNMENT_FIX");
    public final static GBTFeatureScriptVersionNumber V1931_UNUSED_TOPLEVEL_CHECK = new GBTFeatureScriptVersionNumber(1931, "V1931_UNUSED_TOPLEVEL_CHECK");
    public final static GBTFeatureScriptVersionNumber V1932_MUTUAL_TRIM_FEATURE = new GBTFeatureScriptVersionNumber(1932, "V1932_MUTUAL_TRIM_FEATURE");
    public final static GBTFeatureScriptVersionNumber V1933_TRANSFER_TOLERANCE = new GBTFeatureScriptVersionNumber(1933, "V1933_TRANSFER_TOLERANCE");
    public final static GBTFeatureScriptVersionNumber V1934_PARTIAL_FLANGE_STABLE_EDGE_ORDER = new GBTFeatureScriptVersionNumber(1934, "V1934_PARTIAL_FLANGE_STABLE_EDGE_ORDER");
    public final static GBTFeatureScriptVersionNumber V1935_BRIDGING_CURVE_MATE_CONNECTOR = new GBTFeatureScriptVersionNumber(1935, "V1935_BRIDGING_CURVE_MATE_CONNECTOR");
    public final static GBTFeatureScriptVersionNumber V1936_INTERSECTION_CURVE_ENDPOINT_COINCIDENCE_FIX = new GBTFeatureScriptVersionNumber(1936, "V1936_INTERSECTION_CURVE_ENDPOINT_COINCIDENCE_FIX");
    public final static GBTFeatureScriptVersionNumber V1937_PS_VERSION_35_0_195 = new GBTFeatureScriptVersionNumber(1937, "V1937_PS_VERSION_35_0_195");
    public final static GBTFeatureScriptVersionNumber V1938_HELIX_UI_UPGRADE = new GBTFeatureScriptVersionNumber(1938, "V1938_HELIX_UI_UPGRADE");
    public final static GBTFeatureScriptVersionNumber V1939_PARTIAL_FLANGE_HOLD_ADJACENT_EDGES_FIX = new GBTFeatureScriptVersionNumber(1939, "V1939_PARTIAL_FLANGE_HOLD_ADJACENT_EDGES_FIX");
    public final static GBTFeatureScriptVersionNumber V1940_SET_PROPERTY_MASS_VALUE_WITH_UNITS = new GBTFeatureScriptVersionNumber(1940, "V1940_SET_PROPERTY_MASS_VALUE_WITH_UNITS");
    public final static GBTFeatureScriptVersionNumber V1941_HELIX_UI_UPGRADE_FIXES = new GBTFeatureScriptVersionNumber(1941, "V1941_HELIX_UI_UPGRADE_FIXES");
    /**
     * This suffix is identical to the one at 1941, and the two are told apart only by 1941 and
     * 1942. HELIX_UI_UPGRADE likewise appears at both 1938 and 1998.
     */
    public final static GBTFeatureScriptVersionNumber V1942_HELIX_UI_UPGRADE_FIXES = new GBTFeatureScriptVersionNumber(1942, "V1942_HELIX_UI_UPGRADE_FIXES");
    public final static GBTFeatureScriptVersionNumber V1943_VAR_FEATURE_EDIT_LOGIC_POPULATE_QLVS = new GBTFeatureScriptVersionNumber(1943, "V1943_VAR_FEATURE_EDIT_LOGIC_POPULATE_QLVS");
    public final static GBTFeatureScriptVersionNumber V1944_NEW_HELIX_REVERT = new GBTFeatureScriptVersionNumber(1944, "V1944_NEW_HELIX_REVERT");
    public final static GBTFeatureScriptVersionNumber V1945_HOLE_CSINK_TOLERANCE_BOUNDS_CHECK = new GBTFeatureScriptVersionNumber(1945, "V1945_HOLE_CSINK_TOLERANCE_BOUNDS_CHECK");
    public final static GBTFeatureScriptVersionNumber V1946_HOLE_CSINK_TOLERANCE_BOUNDS_CHECK_FIX = new GBTFeatureScriptVersionNumber(1946, "V1946_HOLE_CSINK_TOLERANCE_BOUNDS_CHECK_FIX");
    public final static GBTFeatureScriptVersionNumber V1947_TAP_DRILL_DIAMETER_FIX = new GBTFeatureScriptVersionNumber(1947, "V1947_TAP_DRILL_DIAMETER_FIX");
    public final static GBTFeatureScriptVersionNumber V1948_BRIDGING_CURVE_VERSION_BUMP = new GBTFeatureScriptVersionNumber(1948, "V1948_BRIDGING_CURVE_VERSION_BUMP");
    public final static GBTFeatureScriptVersionNumber V1949_APPROXMIATE_CURVATURE_FIX = new GBTFeatureScriptVersionNumber(1949, "V1949_APPROXMIATE_CURVATURE_FIX");
    public final static GBTFeatureScriptVersionNumber V1950_EMPTY_DISAMBIGUATION_SET = new GBTFeatureScriptVersionNumber(1950, "V1950_EMPTY_DISAMBIGUATION_SET");
    public final static GBTFeatureScriptVersionNumber V1951_USE_PK_BODY_SECTION_WITH_SHEET_2_TRACKING = new GBTFeatureScriptVersionNumber(1951, "V1951_USE_PK_BODY_SECTION_WITH_SHEET_2_TRACKING");
    public final static GBTFeatureScriptVersionNumber V1952_DO_NOT_THROW_FOR_HIGHLIGHT_IN_PATTERN_FEATURES = new GBTFeatureScriptVersionNumber(1952, "V1952_DO_NOT_THROW_FOR_HIGHLIGHT_IN_PATTERN_FEATURES");
    public final static GBTFeatureScriptVersionNumber V1953_SM_BOOLEAN_COPY_ADJACENT_TOOLS_FIX = new GBTFeatureScriptVersionNumber(1953, "V1953_SM_BOOLEAN_COPY_ADJACENT_TOOLS_FIX");
    public final static GBTFeatureScriptVersionNumber V1954_MAKE_MINIMUM_SWEEPABLE_SHEETS = new GBTFeatureScriptVersionNumber(1954, "V1954_MAKE_MINIMUM_SWEEPABLE_SHEETS");
    public final static GBTFeatureScriptVersionNumber V1955_SP_CURVE_APPROXIMATION = new GBTFeatureScriptVersionNumber(1955, "V1955_SP_CURVE_APPROXIMATION");
    public final static GBTFeatureScriptVersionNumber V1956_LOFT_CAP_IDENTIFICATION = new GBTFeatureScriptVersionNumber(1956, "V1956_LOFT_CAP_IDENTIFICATION");
    public final static GBTFeatureScriptVersionNumber V1957_MUTUAL_TRIM_PROPAGATE_SPLIT_STATUS = new GBTFeatureScriptVersionNumber(1957, "V1957_MUTUAL_TRIM_PROPAGATE_SPLIT_STATUS");
    public final static GBTFeatureScriptVersionNumber V1958_MIRROR_TOOL_GUSSET_SUPPORT = new GBTFeatureScriptVersionNumber(1958, "V1958_MIRROR_TOOL_GUSSET_SUPPORT");
    public final static GBTFeatureScriptVersionNumber V1959_EXTRUDE_DIRECTION_DRAFT_FIX = new GBTFeatureScriptVersionNumber(1959, "V1959_EXTRUDE_DIRECTION_DRAFT_FIX");
    public final static GBTFeatureScriptVersionNumber V1960_BSURF_ERROR_MESSAGE = new GBTFeatureScriptVersionNumber(1960, "V1960_BSURF_ERROR_MESSAGE");
    public final static GBTFeatureScriptVersionNumber V1961_EXTRUDE_BUG_FIXES = new GBTFeatureScriptVersionNumber(1961, "V1961_EXTRUDE_BUG_FIXES");
    public final static GBTFeatureScriptVersionNumber V1962_BSURF_ERROR_FIX = new GBTFeatureScriptVersionNumber(1962, "V1962_BSURF_ERROR_FIX");
    public final static GBTFeatureScriptVersionNumber V1963_FIX_SM_EXTRUDE_UPGRADE_FAILURE = new GBTFeatureScriptVersionNumber(1963, "V1963_FIX_SM_EXTRUDE_UPGRADE_FAILURE");
    /**
     * SKIP_1964 to SKIP_1967 are real constants, not blanks. They hold numbers 1964 through 1967
     * so that the run from 1923 to 2021 has no gap, and each is still a value of this type. Their
     * names carry no V prefix and no suffix, only the number.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1964 = new GBTFeatureScriptVersionNumber(1964, "SKIP_1964");
    public final static GBTFeatureScriptVersionNumber SKIP_1965 = new GBTFeatureScriptVersionNumber(1965, "SKIP_1965");
    public final static GBTFeatureScriptVersionNumber SKIP_1966 = new GBTFeatureScriptVersionNumber(1966, "SKIP_1966");
    public final static GBTFeatureScriptVersionNumber SKIP_1967 = new GBTFeatureScriptVersionNumber(1967, "SKIP_1967");
    public final static GBTFeatureScriptVersionNumber V1968_PARTIAL_FILLET_CHECK_INVALID_BOUNDS = new GBTFeatureScriptVersionNumber(1968, "V1968_PARTIAL_FILLET_CHECK_INVALID_BOUNDS");
    public final static GBTFeatureScriptVersionNumber V1969_EVAL_APPROX_BSPLINE_ALIGNMENT = new GBTFeatureScriptVersionNumber(1969, "V1969_EVAL_APPROX_BSPLINE_ALIGNMENT");
    public final static GBTFeatureScriptVersionNumber V1970_CLUSTER_BODIES_FOCI = new GBTFeatureScriptVersionNumber(1970, "V1970_CLUSTER_BODIES_FOCI");
    public final static GBTFeatureScriptVersionNumber V1971_BSURF_PROFILE_REPAIR = new GBTFeatureScriptVersionNumber(1971, "V1971_BSURF_PROFILE_REPAIR");
    public final static GBTFeatureScriptVersionNumber V1972_SET_PATTERN_BUILTIN = new GBTFeatureScriptVersionNumber(1972, "V1972_SET_PATTERN_BUILTIN");
    public final static GBTFeatureScriptVersionNumber V1973_BSURF_FIX_ERROR_MSG = new GBTFeatureScriptVersionNumber(1973, "V1973_BSURF_FIX_ERROR_MSG");
    public final static GBTFeatureScriptVersionNumber V1974_ADD_ELLIPTICAL_ARC_GEOM_TYPE = new GBTFeatureScriptVersionNumber(1974, "V1974_ADD_ELLIPTICAL_ARC_GEOM_TYPE");
    public final static GBTFeatureScriptVersionNumber V1975_FIX_EXTRUDE_OFFSET_MIRROR = new GBTFeatureScriptVersionNumber(1975, "V1975_FIX_EXTRUDE_OFFSET_MIRROR");
    public final static GBTFeatureScriptVersionNumber V1976_BSURF_MATRIX_SCALING_FIX = new GBTFeatureScriptVersionNumber(1976, "V1976_BSURF_MATRIX_SCALING_FIX");
    /**
     * SM_BOOLEAN_FIX recurs here at 1977, again at 1983 and again at 1985. Each is a separate
     * field with its own number, because the V prefix makes the names distinct. The suffix does
     * not need to be unique across entries; only the whole name and the number do.
     */
    public final static GBTFeatureScriptVersionNumber V1977_SM_BOOLEAN_FIX = new GBTFeatureScriptVersionNumber(1977, "V1977_SM_BOOLEAN_FIX");
    /**
     * SKIP_1978 through SKIP_1981 follow the same rule as the earlier SKIP run. They keep 1978 to
     * 1981 occupied between V1977 and V1982.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1978 = new GBTFeatureScriptVersionNumber(1978, "SKIP_1978");
    public final static GBTFeatureScriptVersionNumber SKIP_1979 = new GBTFeatureScriptVersionNumber(1979, "SKIP_1979");
    public final static GBTFeatureScriptVersionNumber SKIP_1980 = new GBTFeatureScriptVersionNumber(1980, "SKIP_1980");
    public final static GBTFeatureScriptVersionNumber SKIP_1981 = new GBTFeatureScriptVersionNumber(1981, "SKIP_1981");
    public final static GBTFeatureScriptVersionNumber V1982_EXTENDED_TOOL_BODY_TYPE_FOR_EXTRUDE = new GBTFeatureScriptVersionNumber(1982, "V1982_EXTENDED_TOOL_BODY_TYPE_FOR_EXTRUDE");
    public final static GBTFeatureScriptVersionNumber V1983_SM_BOOLEAN_FIX = new GBTFeatureScriptVersionNumber(1983, "V1983_SM_BOOLEAN_FIX");
    public final static GBTFeatureScriptVersionNumber V1984_BEND_REPLACEMENT_CHECKS = new GBTFeatureScriptVersionNumber(1984, "V1984_BEND_REPLACEMENT_CHECKS");
    public final static GBTFeatureScriptVersionNumber V1985_SM_BOOLEAN_FIX = new GBTFeatureScriptVersionNumber(1985, "V1985_SM_BOOLEAN_FIX");
    public final static GBTFeatureScriptVersionNumber V1986_SM_RECORD_SWAP = new GBTFeatureScriptVersionNumber(1986, "V1986_SM_RECORD_SWAP");
    public final static GBTFeatureScriptVersionNumber V1987_SM_SKIP_MODIFICATION_IF_ASSOCIATED = new GBTFeatureScriptVersionNumber(1987, "V1987_SM_SKIP_MODIFICATION_IF_ASSOCIATED");
    public final static GBTFeatureScriptVersionNumber V1988_CHERRYPICK_TOLERANCE_FIXES = new GBTFeatureScriptVersionNumber(1988, "V1988_CHERRYPICK_TOLERANCE_FIXES");
    public final static GBTFeatureScriptVersionNumber V1989_FIX_LIMITS_BOUNDS = new GBTFeatureScriptVersionNumber(1989, "V1989_FIX_LIMITS_BOUNDS");
    public final static GBTFeatureScriptVersionNumber V1990_SM_BOOLEAN_SIMPLIFIED = new GBTFeatureScriptVersionNumber(1990, "V1990_SM_BOOLEAN_SIMPLIFIED");
    public final static GBTFeatureScriptVersionNumber V1991_USE_LENGTH_BOUNDS_FOR_SYMMETRICAL = new GBTFeatureScriptVersionNumber(1991, "V1991_USE_LENGTH_BOUNDS_FOR_SYMMETRICAL");
    public final static GBTFeatureScriptVersionNumber V1992_FLIP_LOWER_TOLERANCE_BOUND = new GBTFeatureScriptVersionNumber(1992, "V1992_FLIP_LOWER_TOLERANCE_BOUND");
    public final static GBTFeatureScriptVersionNumber V1993_CORRECT_UNDEFINED_LOWER_BOUND = new GBTFeatureScriptVersionNumber(1993, "V1993_CORRECT_UNDEFINED_LOWER_BOUND");
    /**
     * SKIP_1994 through SKIP_1997 fill the numbers between V1993 and V1998 in the same way.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1994 = new GBTFeatureScriptVersionNumber(1994, "SKIP_1994");
    public final static GBTFeatureScriptVersionNumber SKIP_1995 = new GBTFeatureScriptVersionNumber(1995, "SKIP_1995");
    public final static GBTFeatureScriptVersionNumber SKIP_1996 = new GBTFeatureScriptVersionNumber(1996, "SKIP_1996");
    public final static GBTFeatureScriptVersionNumber SKIP_1997 = new GBTFeatureScriptVersionNumber(1997, "SKIP_1997");
    public final static GBTFeatureScriptVersionNumber V1998_HELIX_UI_UPGRADE = new GBTFeatureScriptVersionNumber(1998, "V1998_HELIX_UI_UPGRADE");
    public final static GBTFeatureScriptVersionNumber V1999_EXTERNAL_DISAMBIGUATION = new GBTFeatureScriptVersionNumber(1999, "V1999_EXTERNAL_DISAMBIGUATION");
    public final static GBTFeatureScriptVersionNumber V2000_HIDE_COMPOSITE_BODY_VERTEX = new GBTFeatureScriptVersionNumber(2000, "V2000_HIDE_COMPOSITE_BODY_VERTEX");
    public final static GBTFeatureScriptVersionNumber V2001_EXTRUDE_TRACKING_SURFACE_CHECK = new GBTFeatureScriptVersionNumber(2001, "V2001_EXTRUDE_TRACKING_SURFACE_CHECK");
    public final static GBTFeatureScriptVersionNumber V2002_FACE_BLEND = new GBTFeatureScriptVersionNumber(2002, "V2002_FACE_BLEND");
    public final static GBTFeatureScriptVersionNumber V2003_EXTENDED_TOOL_BODY_TYPE_FOR_EXTRUDE = new GBTFeatureScriptVersionNumber(2003, "V2003_EXTENDED_TOOL_BODY_TYPE_FOR_EXTRUDE");
    public final static GBTFeatureScriptVersionNumber V2004_PS_VERSION_35_1_171 = new GBTFeatureScriptVersionNumber(2004, "V2004_PS_VERSION_35_1_171");
    public final static GBTFeatureScriptVersionNumber V2005_THIN_EXTRUDE_FIXES = new GBTFeatureScriptVersionNumber(2005, "V2005_THIN_EXTRUDE_FIXES");
    public final static GBTFeatureScriptVersionNumber V2006_LINE_TO_TANGENT_ARC_BUGFIX_BACKPORT = new GBTFeatureScriptVersionNumber(2006, "V2006_LINE_TO_TANGENT_ARC_BUGFIX_BACKPORT");
    public final static GBTFeatureScriptVersionNumber V2007_REVERT_PS_VERSION_35_1_171 = new GBTFeatureScriptVersionNumber(2007, "V2007_REVERT_PS_VERSION_35_1_171");
    public final static GBTFeatureScriptVersionNumber V2008_FIX_ELLIPTICAL_ARC_SNAPPING = new GBTFeatureScriptVersionNumber(2008, "V2008_FIX_ELLIPTICAL_ARC_SNAPPING");
    public final static GBTFeatureScriptVersionNumber V2009_HELIX_MANIPULATOR_FIXES = new GBTFeatureScriptVersionNumber(2009, "V2009_HELIX_MANIPULATOR_FIXES");
    public final static GBTFeatureScriptVersionNumber V2010_LINE_TO_TANGENT_ARC_CORRECT_TERMINATION = new GBTFeatureScriptVersionNumber(2010, "V2010_LINE_TO_TANGENT_ARC_CORRECT_TERMINATION");
    public final static GBTFeatureScriptVersionNumber V2011_BLENDED_RECORDS_FIX = new GBTFeatureScriptVersionNumber(2011, "V2011_BLENDED_RECORDS_FIX");
    public final static GBTFeatureScriptVersionNumber V2012_THIN_EXTRUDE_PATTERN_FIX = new GBTFeatureScriptVersionNumber(2012, "V2012_THIN_EXTRUDE_PATTERN_FIX");
    public final static GBTFeatureScriptVersionNumber V2013_FACE_BLEND_ASYMMETRIC_FLIP_FIX = new GBTFeatureScriptVersionNumber(2013, "V2013_FACE_BLEND_ASYMMETRIC_FLIP_FIX");
    public final static GBTFeatureScriptVersionNumber V2014_HELIX_MANIPULATOR_FIXES = new GBTFeatureScriptVersionNumber(2014, "V2014_HELIX_MANIPULATOR_FIXES");
    public final static GBTFeatureScriptVersionNumber V2015_PUBLICATION_DUPLICATE_TAB_MESSAGE_FIX = new GBTFeatureScriptVersionNumber(2015, "V2015_PUBLICATION_DUPLICATE_TAB_MESSAGE_FIX");
    public final static GBTFeatureScriptVersionNumber V2016_NOMINAL_CURVES_HANDLING = new GBTFeatureScriptVersionNumber(2016, "V2016_NOMINAL_CURVES_HANDLING");
    public final static GBTFeatureScriptVersionNumber V2017_EV_DISTANCE = new GBTFeatureScriptVersionNumber(2017, "V2017_EV_DISTANCE");
    /**
     * The text after the prefix is the same as in V2004, and V2007 between them also names
     * 35_1_171. These remain three separate constants with numbers 2004, 2007 and 2018. Only the
     * prefix and the int tell them apart, so a name must never be chosen by its suffix alone.
     */
    public final static GBTFeatureScriptVersionNumber V2018_PS_VERSION_35_1_171 = new GBTFeatureScriptVersionNumber(2018, "V2018_PS_VERSION_35_1_171");
    public final static GBTFeatureScriptVersionNumber V2019_USE_INTERVAL_TO_GET_EDGE_GEOMETRY = new GBTFeatureScriptVersionNumber(2019, "V2019_USE_INTERVAL_TO_GET_EDGE_GEOMETRY");
    public final static GBTFeatureScriptVersionNumber V2020_MARK_OLD_VERSIONS_IMMUTABLE_1 = new GBTFeatureScriptVersionNumber(2020, "V2020_MARK_OLD_VERSIONS_IMMUTABLE_1");
    /**
     * This is the highest number declared. Every number from 1923 to 2021 appears exactly once, so
     * a new entry would take 2022 and be declared below this line. Its name would be spelled
     * V2022_ followed by its suffix, and its string would be the same text.
     */
    public final static GBTFeatureScriptVersionNumber V2021_BSURF_SET_NMNL_CRVS = new GBTFeatureScriptVersionNumber(2021, "V2021_BSURF_SET_NMNL_CRVS");
}

package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.util.BTEnumLike;

/**
 * A fixed set of shared instances, one per integer from 1057 through 1184, each pairing that
 * integer with a string. No value is missing or repeated: the 128 constants cover 1184 - 1057 + 1
 * = 128 numbers. The class is final and every constant is static final, so the set can only change
 * by editing this file.
 */
public final class GBTFeatureScriptVersionNumber implements BTEnumLike<GBTFeatureScriptVersionNumber> {

    /**
     * This is the lowest value the class defines. SKIP_ constants hold their number with no
     * descriptive suffix, and they appear here and in every gap between named entries.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1057 = new GBTFeatureScriptVersionNumber(1057, "SKIP_1057");
    /**
     * The value is 1058 alone. The digit groups after the prefix belong only to the name and are
     * not encoded into the integer.
     */
    public final static GBTFeatureScriptVersionNumber V1058_PS_VERSION_31_1_232 = new GBTFeatureScriptVersionNumber(1058, "V1058_PS_VERSION_31_1_232");
    /**
     * The string argument repeats the field identifier character for character, spelling included.
     * An edit to either one should be made to both so they keep matching.
     */
    public final static GBTFeatureScriptVersionNumber V1059_SM_ALIGMENT = new GBTFeatureScriptVersionNumber(1059, "V1059_SM_ALIGMENT");
    public final static GBTFeatureScriptVersionNumber V1060_SET_CHAMFERS_SEPARATELY = new GBTFeatureScriptVersionNumber(1060, "V1060_SET_CHAMFERS_SEPARATELY");
    public final static GBTFeatureScriptVersionNumber V1061_DISAMBIGUATE_COPY = new GBTFeatureScriptVersionNumber(1061, "V1061_DISAMBIGUATE_COPY");
    public final static GBTFeatureScriptVersionNumber V1062_GET_SM_ENTS = new GBTFeatureScriptVersionNumber(1062, "V1062_GET_SM_ENTS");
    public final static GBTFeatureScriptVersionNumber V1063_ORPHANED_BEND = new GBTFeatureScriptVersionNumber(1063, "V1063_ORPHANED_BEND");
    /**
     * Each value from 1064 through 1072 gets its own SKIP_ constant, nine in all, so the integers
     * stay contiguous.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1064 = new GBTFeatureScriptVersionNumber(1064, "SKIP_1064");
    public final static GBTFeatureScriptVersionNumber SKIP_1065 = new GBTFeatureScriptVersionNumber(1065, "SKIP_1065");
    public final static GBTFeatureScriptVersionNumber SKIP_1066 = new GBTFeatureScriptVersionNumber(1066, "SKIP_1066");
    public final static GBTFeatureScriptVersionNumber SKIP_1067 = new GBTFeatureScriptVersionNumber(1067, "SKIP_1067");
    public final static GBTFeatureScriptVersionNumber SKIP_1068 = new GBTFeatureScriptVersionNumber(1068, "SKIP_1068");
    public final static GBTFeatureScriptVersionNumber SKIP_1069 = new GBTFeatureScriptVersionNumber(1069, "SKIP_1069");
    public final static GBTFeatureScriptVersionNumber SKIP_1070 = new GBTFeatureScriptVersionNumber(1070, "SKIP_1070");
    public final static GBTFeatureScriptVersionNumber SKIP_1071 = new GBTFeatureScriptVersionNumber(1071, "SKIP_1071");
    public final static GBTFeatureScriptVersionNumber SKIP_1072 = new GBTFeatureScriptVersionNumber(1072, "SKIP_1072");
    public final static GBTFeatureScriptVersionNumber V1073_REFINE_SKETCH_INTERSECTIONS = new GBTFeatureScriptVersionNumber(1073, "V1073_REFINE_SKETCH_INTERSECTIONS");
    public final static GBTFeatureScriptVersionNumber V1074_SKIP_IN_CONTEXT_PATTERN = new GBTFeatureScriptVersionNumber(1074, "V1074_SKIP_IN_CONTEXT_PATTERN");
    public final static GBTFeatureScriptVersionNumber V1075_DEDUPLICATE_CREATE = new GBTFeatureScriptVersionNumber(1075, "V1075_DEDUPLICATE_CREATE");
    public final static GBTFeatureScriptVersionNumber V1076_TRANSIENT_QUERY = new GBTFeatureScriptVersionNumber(1076, "V1076_TRANSIENT_QUERY");
    public final static GBTFeatureScriptVersionNumber V1077_ERROR_STRING = new GBTFeatureScriptVersionNumber(1077, "V1077_ERROR_STRING");
    /**
     * The SKIP_ entries for 1078 through 1085 fill an eight-number gap before the next named
     * entry.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1078 = new GBTFeatureScriptVersionNumber(1078, "SKIP_1078");
    public final static GBTFeatureScriptVersionNumber SKIP_1079 = new GBTFeatureScriptVersionNumber(1079, "SKIP_1079");
    public final static GBTFeatureScriptVersionNumber SKIP_1080 = new GBTFeatureScriptVersionNumber(1080, "SKIP_1080");
    public final static GBTFeatureScriptVersionNumber SKIP_1081 = new GBTFeatureScriptVersionNumber(1081, "SKIP_1081");
    public final static GBTFeatureScriptVersionNumber SKIP_1082 = new GBTFeatureScriptVersionNumber(1082, "SKIP_1082");
    public final static GBTFeatureScriptVersionNumber SKIP_1083 = new GBTFeatureScriptVersionNumber(1083, "SKIP_1083");
    public final static GBTFeatureScriptVersionNumber SKIP_1084 = new GBTFeatureScriptVersionNumber(1084, "SKIP_1084");
    public final static GBTFeatureScriptVersionNumber SKIP_1085 = new GBTFeatureScriptVersionNumber(1085, "SKIP_1085");
    public final static GBTFeatureScriptVersionNumber V1086_EDGE_PATTERN_THICKNESS = new GBTFeatureScriptVersionNumber(1086, "V1086_EDGE_PATTERN_THICKNESS");
    public final static GBTFeatureScriptVersionNumber V1087_EXTEND_SURFACE = new GBTFeatureScriptVersionNumber(1087, "V1087_EXTEND_SURFACE");
    public final static GBTFeatureScriptVersionNumber V1088_SUBSTITUTION_EVAL = new GBTFeatureScriptVersionNumber(1088, "V1088_SUBSTITUTION_EVAL");
    public final static GBTFeatureScriptVersionNumber V1089_SKETCH_CURVATURE_CONSTRAINT = new GBTFeatureScriptVersionNumber(1089, "V1089_SKETCH_CURVATURE_CONSTRAINT");
    public final static GBTFeatureScriptVersionNumber V1090_KEEP_SKETCHES_IN_SECTION_CUT = new GBTFeatureScriptVersionNumber(1090, "V1090_KEEP_SKETCHES_IN_SECTION_CUT");
    public final static GBTFeatureScriptVersionNumber V1091_BUMP_FOR_FEATURE_SPECS_TRANSLATION = new GBTFeatureScriptVersionNumber(1091, "V1091_BUMP_FOR_FEATURE_SPECS_TRANSLATION");
    public final static GBTFeatureScriptVersionNumber V1092_SURFACE_MATE_CONNECTOR_OWNER = new GBTFeatureScriptVersionNumber(1092, "V1092_SURFACE_MATE_CONNECTOR_OWNER");
    public final static GBTFeatureScriptVersionNumber V1093_HOLE_THREAD_FIX = new GBTFeatureScriptVersionNumber(1093, "V1093_HOLE_THREAD_FIX");
    public final static GBTFeatureScriptVersionNumber V1094_HOLE_SM_FIX = new GBTFeatureScriptVersionNumber(1094, "V1094_HOLE_SM_FIX");
    public final static GBTFeatureScriptVersionNumber V1095_INTERNAL_FEATURE = new GBTFeatureScriptVersionNumber(1095, "V1095_INTERNAL_FEATURE");
    public final static GBTFeatureScriptVersionNumber V1096_FIX_STD = new GBTFeatureScriptVersionNumber(1096, "V1096_FIX_STD");
    /**
     * The SKIP_ entries for 1097 through 1100 fill a four-number gap.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1097 = new GBTFeatureScriptVersionNumber(1097, "SKIP_1097");
    public final static GBTFeatureScriptVersionNumber SKIP_1098 = new GBTFeatureScriptVersionNumber(1098, "SKIP_1098");
    public final static GBTFeatureScriptVersionNumber SKIP_1099 = new GBTFeatureScriptVersionNumber(1099, "SKIP_1099");
    public final static GBTFeatureScriptVersionNumber SKIP_1100 = new GBTFeatureScriptVersionNumber(1100, "SKIP_1100");
    public final static GBTFeatureScriptVersionNumber V1101_SM_BEND_END = new GBTFeatureScriptVersionNumber(1101, "V1101_SM_BEND_END");
    /**
     * The trailing digits are part of the name only. The stored value is 1102.
     */
    public final static GBTFeatureScriptVersionNumber V1102_DCM_VERSION_70_0_0 = new GBTFeatureScriptVersionNumber(1102, "V1102_DCM_VERSION_70_0_0");
    public final static GBTFeatureScriptVersionNumber V1103_CONSTRUCTION_VERTEX_CHANGE = new GBTFeatureScriptVersionNumber(1103, "V1103_CONSTRUCTION_VERTEX_CHANGE");
    public final static GBTFeatureScriptVersionNumber V1104_WRAP = new GBTFeatureScriptVersionNumber(1104, "V1104_WRAP");
    public final static GBTFeatureScriptVersionNumber V1105_ALLOW_SHEETS_IN_SECTION = new GBTFeatureScriptVersionNumber(1105, "V1105_ALLOW_SHEETS_IN_SECTION");
    /**
     * This name has the same text after its prefix as V1134_WRAP_BUMP. Only the numeric prefix and
     * the integer tell the two apart, so the prefix must stay in the name.
     */
    public final static GBTFeatureScriptVersionNumber V1106_WRAP_BUMP = new GBTFeatureScriptVersionNumber(1106, "V1106_WRAP_BUMP");
    public final static GBTFeatureScriptVersionNumber V1107_HOLE_SELECTION = new GBTFeatureScriptVersionNumber(1107, "V1107_HOLE_SELECTION");
    public final static GBTFeatureScriptVersionNumber V1108_HOLE_TAP_FIX = new GBTFeatureScriptVersionNumber(1108, "V1108_HOLE_TAP_FIX");
    public final static GBTFeatureScriptVersionNumber V1109_CLUSTER_VERTICES = new GBTFeatureScriptVersionNumber(1109, "V1109_CLUSTER_VERTICES");
    public final static GBTFeatureScriptVersionNumber V1110_WRAP_POSTPONED = new GBTFeatureScriptVersionNumber(1110, "V1110_WRAP_POSTPONED");
    public final static GBTFeatureScriptVersionNumber V1111_LOFT_VERTEX = new GBTFeatureScriptVersionNumber(1111, "V1111_LOFT_VERTEX");
    public final static GBTFeatureScriptVersionNumber V1112_LOFT_VERTEX_REGEN = new GBTFeatureScriptVersionNumber(1112, "V1112_LOFT_VERTEX_REGEN");
    /**
     * Only two numbers, 1113 and 1114, are skipped here.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1113 = new GBTFeatureScriptVersionNumber(1113, "SKIP_1113");
    public final static GBTFeatureScriptVersionNumber SKIP_1114 = new GBTFeatureScriptVersionNumber(1114, "SKIP_1114");
    public final static GBTFeatureScriptVersionNumber V1115_SM_CORNER_FIX = new GBTFeatureScriptVersionNumber(1115, "V1115_SM_CORNER_FIX");
    public final static GBTFeatureScriptVersionNumber V1116_WRAP_OVERLAP_CHECK = new GBTFeatureScriptVersionNumber(1116, "V1116_WRAP_OVERLAP_CHECK");
    public final static GBTFeatureScriptVersionNumber V1117_NO_GUIDES_ERROR = new GBTFeatureScriptVersionNumber(1117, "V1117_NO_GUIDES_ERROR");
    public final static GBTFeatureScriptVersionNumber V1118_SKETCH_TEXT_CONSTRUCTION = new GBTFeatureScriptVersionNumber(1118, "V1118_SKETCH_TEXT_CONSTRUCTION");
    public final static GBTFeatureScriptVersionNumber V1119_INTERNAL_ENUM_VALUE = new GBTFeatureScriptVersionNumber(1119, "V1119_INTERNAL_ENUM_VALUE");
    public final static GBTFeatureScriptVersionNumber V1120_SCALE_NONUNIFORMLY = new GBTFeatureScriptVersionNumber(1120, "V1120_SCALE_NONUNIFORMLY");
    /**
     * The SKIP_ entries for 1121 through 1127 fill a seven-number gap.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1121 = new GBTFeatureScriptVersionNumber(1121, "SKIP_1121");
    public final static GBTFeatureScriptVersionNumber SKIP_1122 = new GBTFeatureScriptVersionNumber(1122, "SKIP_1122");
    public final static GBTFeatureScriptVersionNumber SKIP_1123 = new GBTFeatureScriptVersionNumber(1123, "SKIP_1123");
    public final static GBTFeatureScriptVersionNumber SKIP_1124 = new GBTFeatureScriptVersionNumber(1124, "SKIP_1124");
    public final static GBTFeatureScriptVersionNumber SKIP_1125 = new GBTFeatureScriptVersionNumber(1125, "SKIP_1125");
    public final static GBTFeatureScriptVersionNumber SKIP_1126 = new GBTFeatureScriptVersionNumber(1126, "SKIP_1126");
    public final static GBTFeatureScriptVersionNumber SKIP_1127 = new GBTFeatureScriptVersionNumber(1127, "SKIP_1127");
    public final static GBTFeatureScriptVersionNumber V1128_PATTERN_OF_ONE = new GBTFeatureScriptVersionNumber(1128, "V1128_PATTERN_OF_ONE");
    public final static GBTFeatureScriptVersionNumber V1129_NEWLY_LAMINAR_SPLIT = new GBTFeatureScriptVersionNumber(1129, "V1129_NEWLY_LAMINAR_SPLIT");
    public final static GBTFeatureScriptVersionNumber V1130_SURFACING_IMPROVEMENTS = new GBTFeatureScriptVersionNumber(1130, "V1130_SURFACING_IMPROVEMENTS");
    public final static GBTFeatureScriptVersionNumber V1131_DISALLOW_SPLIT_IN_COPY = new GBTFeatureScriptVersionNumber(1131, "V1131_DISALLOW_SPLIT_IN_COPY");
    public final static GBTFeatureScriptVersionNumber V1132_WRAP_RELEASE = new GBTFeatureScriptVersionNumber(1132, "V1132_WRAP_RELEASE");
    public final static GBTFeatureScriptVersionNumber V1133_BLIND_IN_LAST_FIX = new GBTFeatureScriptVersionNumber(1133, "V1133_BLIND_IN_LAST_FIX");
    public final static GBTFeatureScriptVersionNumber V1134_WRAP_BUMP = new GBTFeatureScriptVersionNumber(1134, "V1134_WRAP_BUMP");
    public final static GBTFeatureScriptVersionNumber V1135_HOLE_TAP_CHECK = new GBTFeatureScriptVersionNumber(1135, "V1135_HOLE_TAP_CHECK");
    /**
     * The SKIP_ entries for 1136 through 1141 fill a six-number gap.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1136 = new GBTFeatureScriptVersionNumber(1136, "SKIP_1136");
    public final static GBTFeatureScriptVersionNumber SKIP_1137 = new GBTFeatureScriptVersionNumber(1137, "SKIP_1137");
    public final static GBTFeatureScriptVersionNumber SKIP_1138 = new GBTFeatureScriptVersionNumber(1138, "SKIP_1138");
    public final static GBTFeatureScriptVersionNumber SKIP_1139 = new GBTFeatureScriptVersionNumber(1139, "SKIP_1139");
    public final static GBTFeatureScriptVersionNumber SKIP_1140 = new GBTFeatureScriptVersionNumber(1140, "SKIP_1140");
    public final static GBTFeatureScriptVersionNumber SKIP_1141 = new GBTFeatureScriptVersionNumber(1141, "SKIP_1141");
    public final static GBTFeatureScriptVersionNumber V1142_HOLE_FIXES = new GBTFeatureScriptVersionNumber(1142, "V1142_HOLE_FIXES");
    public final static GBTFeatureScriptVersionNumber V1143_ROLLED_OUTLINE_INNER_LOOPS = new GBTFeatureScriptVersionNumber(1143, "V1143_ROLLED_OUTLINE_INNER_LOOPS");
    public final static GBTFeatureScriptVersionNumber V1144_PS_VERSION_32_0_152 = new GBTFeatureScriptVersionNumber(1144, "V1144_PS_VERSION_32_0_152");
    public final static GBTFeatureScriptVersionNumber V1145_SKETCH_HELPERS_CONSTRUCTION = new GBTFeatureScriptVersionNumber(1145, "V1145_SKETCH_HELPERS_CONSTRUCTION");
    public final static GBTFeatureScriptVersionNumber V1146_COMPOSITE_ERROR_VERSION_BUMP = new GBTFeatureScriptVersionNumber(1146, "V1146_COMPOSITE_ERROR_VERSION_BUMP");
    public final static GBTFeatureScriptVersionNumber V1147_EDGE_BLEND_HISTORY = new GBTFeatureScriptVersionNumber(1147, "V1147_EDGE_BLEND_HISTORY");
    /**
     * V1160_SECTION_PART below reuses this suffix. The two stay distinct only through their
     * different numbers, 1148 and 1160.
     */
    public final static GBTFeatureScriptVersionNumber V1148_SECTION_PART = new GBTFeatureScriptVersionNumber(1148, "V1148_SECTION_PART");
    public final static GBTFeatureScriptVersionNumber V1149_COMPOSITE_INPUT_CHECKS = new GBTFeatureScriptVersionNumber(1149, "V1149_COMPOSITE_INPUT_CHECKS");
    public final static GBTFeatureScriptVersionNumber V1150_COMPOSITE_FEATURE_PATTERN = new GBTFeatureScriptVersionNumber(1150, "V1150_COMPOSITE_FEATURE_PATTERN");
    /**
     * The SKIP_ entries for 1151 through 1155 fill a five-number gap.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1151 = new GBTFeatureScriptVersionNumber(1151, "SKIP_1151");
    public final static GBTFeatureScriptVersionNumber SKIP_1152 = new GBTFeatureScriptVersionNumber(1152, "SKIP_1152");
    public final static GBTFeatureScriptVersionNumber SKIP_1153 = new GBTFeatureScriptVersionNumber(1153, "SKIP_1153");
    public final static GBTFeatureScriptVersionNumber SKIP_1154 = new GBTFeatureScriptVersionNumber(1154, "SKIP_1154");
    public final static GBTFeatureScriptVersionNumber SKIP_1155 = new GBTFeatureScriptVersionNumber(1155, "SKIP_1155");
    /**
     * This follows the same naming pattern as V1144 above. The trailing digits differ between the
     * two names, but only 1156 is stored as the value.
     */
    public final static GBTFeatureScriptVersionNumber V1156_PS_VERSION_32_0_170 = new GBTFeatureScriptVersionNumber(1156, "V1156_PS_VERSION_32_0_170");
    public final static GBTFeatureScriptVersionNumber V1157_UNSTABLE_COMP_QUERY = new GBTFeatureScriptVersionNumber(1157, "V1157_UNSTABLE_COMP_QUERY");
    public final static GBTFeatureScriptVersionNumber V1158_SM_UNFOLDER = new GBTFeatureScriptVersionNumber(1158, "V1158_SM_UNFOLDER");
    public final static GBTFeatureScriptVersionNumber V1159_BETTER_HOLE_TAGS = new GBTFeatureScriptVersionNumber(1159, "V1159_BETTER_HOLE_TAGS");
    public final static GBTFeatureScriptVersionNumber V1160_SECTION_PART = new GBTFeatureScriptVersionNumber(1160, "V1160_SECTION_PART");
    /**
     * The SKIP_ entries for 1161 through 1168 fill an eight-number gap.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1161 = new GBTFeatureScriptVersionNumber(1161, "SKIP_1161");
    public final static GBTFeatureScriptVersionNumber SKIP_1162 = new GBTFeatureScriptVersionNumber(1162, "SKIP_1162");
    public final static GBTFeatureScriptVersionNumber SKIP_1163 = new GBTFeatureScriptVersionNumber(1163, "SKIP_1163");
    public final static GBTFeatureScriptVersionNumber SKIP_1164 = new GBTFeatureScriptVersionNumber(1164, "SKIP_1164");
    public final static GBTFeatureScriptVersionNumber SKIP_1165 = new GBTFeatureScriptVersionNumber(1165, "SKIP_1165");
    public final static GBTFeatureScriptVersionNumber SKIP_1166 = new GBTFeatureScriptVersionNumber(1166, "SKIP_1166");
    public final static GBTFeatureScriptVersionNumber SKIP_1167 = new GBTFeatureScriptVersionNumber(1167, "SKIP_1167");
    public final static GBTFeatureScriptVersionNumber SKIP_1168 = new GBTFeatureScriptVersionNumber(1168, "SKIP_1168");
    public final static GBTFeatureScriptVersionNumber V1169_UVMAPPER_TOLERANCE = new GBTFeatureScriptVersionNumber(1169, "V1169_UVMAPPER_TOLERANCE");
    public final static GBTFeatureScriptVersionNumber V1170_ROLLED_OUTLINE_REVERT = new GBTFeatureScriptVersionNumber(1170, "V1170_ROLLED_OUTLINE_REVERT");
    public final static GBTFeatureScriptVersionNumber V1171_BCURVE_DEFINITION_ADJUST = new GBTFeatureScriptVersionNumber(1171, "V1171_BCURVE_DEFINITION_ADJUST");
    public final static GBTFeatureScriptVersionNumber V1172_LOFT_BUG = new GBTFeatureScriptVersionNumber(1172, "V1172_LOFT_BUG");
    /**
     * This name and the next one differ only in the prefix and a trailing _2. Each string still
     * repeats its own field identifier exactly.
     */
    public final static GBTFeatureScriptVersionNumber V1173_BSPLINESRUFACE_BUMP = new GBTFeatureScriptVersionNumber(1173, "V1173_BSPLINESRUFACE_BUMP");
    public final static GBTFeatureScriptVersionNumber V1174_BSPLINESRUFACE_BUMP_2 = new GBTFeatureScriptVersionNumber(1174, "V1174_BSPLINESRUFACE_BUMP_2");
    /**
     * The SKIP_ entries for 1175 through 1182 fill an eight-number gap before the last two named
     * entries.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1175 = new GBTFeatureScriptVersionNumber(1175, "SKIP_1175");
    public final static GBTFeatureScriptVersionNumber SKIP_1176 = new GBTFeatureScriptVersionNumber(1176, "SKIP_1176");
    public final static GBTFeatureScriptVersionNumber SKIP_1177 = new GBTFeatureScriptVersionNumber(1177, "SKIP_1177");
    public final static GBTFeatureScriptVersionNumber SKIP_1178 = new GBTFeatureScriptVersionNumber(1178, "SKIP_1178");
    public final static GBTFeatureScriptVersionNumber SKIP_1179 = new GBTFeatureScriptVersionNumber(1179, "SKIP_1179");
    public final static GBTFeatureScriptVersionNumber SKIP_1180 = new GBTFeatureScriptVersionNumber(1180, "SKIP_1180");
    public final static GBTFeatureScriptVersionNumber SKIP_1181 = new GBTFeatureScriptVersionNumber(1181, "SKIP_1181");
    public final static GBTFeatureScriptVersionNumber SKIP_1182 = new GBTFeatureScriptVersionNumber(1182, "SKIP_1182");
    public final static GBTFeatureScriptVersionNumber V1183_SURFACE_AUTOMATCH_TOL = new GBTFeatureScriptVersionNumber(1183, "V1183_SURFACE_AUTOMATCH_TOL");
    /**
     * This is the highest value defined. Every V-prefixed name starts with its own integer, as in
     * V1184 for 1184, and every SKIP_ name ends with it. A constant appended below this one keeps
     * the run gap-free only if it takes 1185 and carries that number in its name.
     */
    public final static GBTFeatureScriptVersionNumber V1184_BSPLINE_LIMITS = new GBTFeatureScriptVersionNumber(1184, "V1184_BSPLINE_LIMITS");

}

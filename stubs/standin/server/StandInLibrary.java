// Part of the stand-in for the CAD service (see StandInServer): the feature library that a Part Studio
// and an Assembly send the app (BTUiGetLibraryDataResponse), a plain table of the features the app's
// toolbars, context menus and feature lists offer, each with the parameters its editor shows and plain
// default values. No feature is computed from them.
package standin.server;

import com.ixbetor.serialize.bsedit.*;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.bsedit.gen.GBTUIHint;
import com.ixbetor.serialize.bsparse.BTLocationInfo;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

final class StandInLibrary {
    private StandInLibrary() {
    }

    /** A Part Studio pattern's type and what it patterns: its parts, the features of a feature list, or faces. */
    private static final String PATTERN_TYPE = "e:patternType:Pattern type:PART|FEATURE|FACE;q:entities:Parts to pattern:0:BODY@patternType=PART"
            + ";f:instanceFunction:Features to pattern@patternType=FEATURE;q:faces:Faces to pattern:0:FACE@patternType=FACE";

    /** Each line: feature type, its name, then its parameters as kind:id:Name:default (kinds: q query, l length,
     * a angle, n count, b boolean, e enum with options a|b|c, the first the default, f feature list, d derived Part Studio; a query's default is
     * the number of picks it takes, 0 for any, then the type of entity it takes (either of two as a|b), OCCURRENCE for an assembly's instances or MATE for its mates, then
     * optional for a query that may stay empty; a feature leaves each other query it shows empty, or short of its picks, only with an error); a parameter
     * followed by @id=VALUE shows only while the enum parameter id has that value. */
    private static final String[] PART_STUDIO = {
        "origin;Origin",
        "defaultPlane;Plane",
        "newSketch;Sketch;q:sketchPlane:Sketch plane:1:FACE;b:disableImprinting:Disable imprinting:false",
        "extrude;Extrude;e:bodyType:Body type:SOLID|SURFACE|THIN;e:operationType:Result body operation type:NEW|ADD|REMOVE|INTERSECT"
                + ";q:entities:Faces and sketch regions to extrude:0:FACE:optional;e:endBound:End type:BLIND|UP_TO_NEXT|THROUGH_ALL;l:depth:Depth:25"
                + ";b:oppositeDirection:Opposite direction:false",
        "revolve;Revolve;e:bodyType:Body type:SOLID|SURFACE|THIN;e:operationType:Result body operation type:NEW|ADD|REMOVE|INTERSECT"
                + ";q:entities:Faces and sketch regions to revolve:0:FACE;q:axis:Revolve axis:1:EDGE;e:revolveType:Revolve type:FULL|ONE_DIRECTION|SYMMETRIC"
                + ";a:angle:Revolve angle:360",
        "fillet;Fillet;q:entities:Edges or faces to fillet:0:EDGE;l:radius:Radius:5;b:tangentPropagation:Tangent propagation:true",
        "chamfer;Chamfer;q:entities:Edges or faces to chamfer:0:EDGE;l:width:Distance:5;b:tangentPropagation:Tangent propagation:true",
        "cPlane;Plane;e:cplaneType:Plane type:OFFSET|PLANE_POINT|LINE_ANGLE|MID_PLANE;q:entities:Entities:0:FACE;l:offset:Offset distance:25"
                + ";b:oppositeDirection:Flip:false",
        "linearPattern;Linear pattern;" + PATTERN_TYPE + ";q:directionOne:Direction:1:EDGE|FACE;l:distance:Distance:25"
                + ";n:instanceCount:Instance count:2;b:oppositeDirection:Opposite direction:false",
        "circularPattern;Circular pattern;" + PATTERN_TYPE + ";q:axis:Axis of pattern:1:EDGE;a:angle:Angle:360;n:instanceCount:Instance count:4",
        "curvePattern;Curve pattern;" + PATTERN_TYPE + ";q:edges:Path to pattern along:0:EDGE;n:instanceCount:Instance count:2",
        "mirror;Mirror;e:patternType:Pattern type:PART|FEATURE;q:entities:Parts to mirror:0:BODY@patternType=PART"
                + ";f:instanceFunction:Features to mirror@patternType=FEATURE;q:mirrorPlane:Mirror plane:1:FACE",
        "booleanBodies;Boolean;e:operationType:Operation type:UNION|SUBTRACT|INTERSECT;q:tools:Tools:0:BODY",
        "shell;Shell;q:entities:Faces to remove:0:FACE;l:thickness:Thickness:2;b:oppositeDirection:Shell outside:false",
        "mateConnector;Mate connector;q:originQuery:Origin entity:1:VERTEX:optional;b:flipPrimary:Flip primary axis:false",
        "importDerived;Derived;d:buildFunction:Part Studio;q:parts:Parts to derive:0:BODY",
        "deleteBodies;Delete part;q:entities:Parts to delete:0:BODY",
    };

    private static final String[] ASSEMBLY = {
        "mateConnector;Mate connector;q:originQuery:Origin entity:1:VERTEX;b:flipPrimary:Flip primary axis:false",
        "mate;Fastened;e:mateType:Mate type:FASTENED|REVOLUTE|SLIDER|CYLINDRICAL|PLANAR|BALL|PIN_SLOT|PARALLEL"
                + ";q:mateConnectorsQuery:Mate connectors:2:VERTEX;b:primaryAxisAlignment:Flip primary axis:false"
                + ";e:secondaryAxisAlignment:Secondary axis:ALIGNED|ROTATED_90|ROTATED_180|ROTATED_270",
        "geometryMate;Tangent;e:geometryMateType:Geometry mate type:TANGENT;q:entities:Entities:2:FACE;b:flipAlignment:Flip alignment:false",
        "mateGroup;Group;q:occurrencesQuery:Instances:0:OCCURRENCE",
        "mateRelation;Gear;e:relationType:Relation type:GEAR|RACK_AND_PINION|SCREW|LINEAR;q:matesQuery:Mates:2:MATE;n:relationRatio:Ratio:1",
        "pattern;Pattern;e:patternType:Pattern type:LINEAR|CIRCULAR;q:instances:Instances to pattern:0:OCCURRENCE;q:direction:Direction:1:EDGE@patternType=LINEAR"
                + ";l:distance:Distance:25@patternType=LINEAR;q:axis:Axis:1:EDGE@patternType=CIRCULAR;a:angle:Angle:360@patternType=CIRCULAR;n:instanceCount:Instance count:2",
        "replicate;Replicate;q:instances:Instances to replicate:0:OCCURRENCE;q:seeds:Seed mate connectors:0:VERTEX",
        "assemblyMirror;Mirror;q:instances:Instances to mirror:0:OCCURRENCE;q:mirrorPlane:Mirror plane:1:FACE",
    };

    /** The queries the tables mark optional, by table (the assembly's or a Part Studio's), feature type and parameter id. The stand-in makes a plain part of each extrude,
     * with a profile chosen or not (no geometry), so an extrude's profile is optional (the seed's extrudes name none); a mate
     * connector with no origin entity sits at the Part Studio's origin. */
    private static final Set<String> OPTIONAL = ConcurrentHashMap.newKeySet();

    /** The custom feature of the seed's Feature Studio: a Feature Studio's data holds the lines of the features it defines, in the table's form. */
    static final String SLOT = "slot;Slot;q:edges:Edges to cut along:0:EDGE;l:width:Width:5";

    /** The namespace of a Feature Studio's features in a version of its document: d<document>::v<version>::e<element>::m<microversion>. */
    static final Pattern NAMESPACE = Pattern.compile("d(\\w{24})::v(\\w{24})::e(\\w{24})::m\\w{24}");

    /** The length units the app offers, in millimeters, by name and by abbreviation. */
    static final Map<String, Double> LENGTH_UNITS = Map.of("millimeter", 1.0, "centimeter", 10.0, "meter", 1000.0, "inch", 25.4,
            "foot", 304.8, "yard", 914.4, "mm", 1.0, "cm", 10.0, "m", 1000.0, "in", 25.4);

    /** The angle units, in radians. */
    static final Map<String, Double> ANGLE_UNITS = Map.of("degree", Math.PI / 180, "deg", Math.PI / 180, "radian", 1.0, "rad", 1.0);

    /**
     * The value of an expression in base units (meters, radians): numbers, each with a unit or else in the given
     * unit, joined by + - * / and parentheses. Throws IllegalArgumentException for anything else.
     */
    static double evaluate(String expression, String units) {
        Scanner scanner = new Scanner(expression.replaceAll("([-+*/()])", " $1 ").trim());
        double value = sum(scanner, units);
        if (scanner.hasNext()) {
            throw new IllegalArgumentException(expression);
        }
        return value;
    }

    private static double sum(Scanner in, String units) {
        double value = product(in, units);
        while (in.hasNext("[-+]")) {
            value += in.next().equals("+") ? product(in, units) : -product(in, units);
        }
        return value;
    }

    /** A product in base units: its numbers multiplied, in the unit of its first factor that names one, else in the given unit. */
    private static double product(Scanner in, String units) {
        double[] value = factor(in, units);
        while (in.hasNext("[*/]")) {
            boolean times = in.next().equals("*");
            double[] next = factor(in, units);
            value[0] = times ? value[0] * next[0] : value[0] / next[0];
            value[1] = value[1] == 0 ? next[1] : value[1];
        }
        return value[0] * (value[1] == 0 ? scale(units) : value[1]);
    }

    /** A number and the scale of the unit it names (0 for none), or a bracketed sum in base units. */
    private static double[] factor(Scanner in, String units) {
        if (in.hasNext("-")) {
            in.next();
            double[] value = factor(in, units);
            value[0] = -value[0];
            return value;
        }
        if (in.hasNext("\\(")) {
            in.next();
            double value = sum(in, units);
            if (!in.hasNext("\\)")) {
                throw new IllegalArgumentException("(");
            }
            in.next();
            return new double[] {value, 1};
        }
        double number = Double.parseDouble(in.next());
        return new double[] {number, in.hasNext("[a-z]+") ? scale(in.next()) : 0};
    }

    private static double scale(String unit) {
        if (!unit.isEmpty() && !LENGTH_UNITS.containsKey(unit) && !ANGLE_UNITS.containsKey(unit)) {
            throw new IllegalArgumentException(unit);
        }
        return LENGTH_UNITS.containsKey(unit) ? LENGTH_UNITS.get(unit) / 1000 : ANGLE_UNITS.getOrDefault(unit, 1.0);
    }

    /** The Part Studio's specs: the values of their parameters (not their queries) are remembered for the next feature of the type. */
    static List<BTFeatureSpec> partStudioSpecs(Map<String, String> units) {
        return specs(PART_STUDIO, units, true);
    }

    static List<BTFeatureSpec> assemblySpecs(Map<String, String> units) {
        return specs(ASSEMBLY, units, false);
    }

    /** The specs a Feature Studio defines (its data: lines in the table's form), in the namespace of the Feature Studio and its version. */
    static List<BTFeatureSpec> featureStudioSpecs(byte[] data, String namespace, Map<String, String> units) {
        List<BTFeatureSpec> specs = specs(new String(data, StandardCharsets.UTF_8).split("\n"), units, false);
        specs.forEach(spec -> spec.setNamespace(namespace));
        return specs;
    }

    /** A new feature of a Part Studio's type, with the default value of each parameter of its spec. */
    static BTMFeature feature(String type, String name, Map<String, String> units) {
        BTFeatureSpec spec = partStudioSpecs(units).stream().filter(f -> f.getFeatureType().equals(type)).findFirst().get();
        BTMFeature feature = type.equals("newSketch") ? new BTMSketch() : new BTMFeature();
        feature.setFeatureId(feature.getNodeId());
        feature.setFeatureType(type);
        feature.setNamespace("");
        feature.setName(name);
        spec.getParameters().forEach(p -> feature.getParameters().add(p.getDefaultValue()));
        return feature;
    }

    /**
     * The first query of the feature's spec that the feature leaves empty, or short of the picks it takes, though it must fill it: one
     * the table (the assembly's for an assembly's feature) does not mark optional, shown for the feature's values; null for none (and for a feature of none of the specs).
     */
    static BTParameterSpec emptyRequiredQuery(BTMFeature feature, List<BTFeatureSpec> specs, boolean assembly) {
        BTFeatureSpec spec = specs.stream().filter(f -> f.getFeatureType().equals(feature.getFeatureType()) && f.getNamespace().equals(feature.getNamespace()))
                .findFirst().orElse(null);
        for (BTParameterSpec p : spec == null ? List.<BTParameterSpec>of() : spec.getParameters()) {
            if (p instanceof BTParameterSpecQuery && !OPTIONAL.contains((assembly ? "assembly:" : "") + spec.getFeatureType() + ":" + p.getParameterId())
                    && shown(p, feature)
                    && !(value(feature, p.getParameterId()) instanceof BTMParameterQueryList q
                            && q.getQueries().size() >= Math.max(1, ((BTParameterSpecQuery) p).getMaxNumberOfPicks()))) {
                return p;
            }
        }
        return null;
    }

    /**
     * A feature's status: an error when a query its spec requires names nothing (while the feature is being created, a
     * prompt to select it instead).
     */
    static BTNodeStatus status(BTMFeature feature, List<BTFeatureSpec> specs, boolean assembly, boolean creating) {
        BTParameterSpec missing = emptyRequiredQuery(feature, specs, assembly);
        return new BTNodeStatus().setStatusType(missing == null ? GBTNodeStatusType.OK : creating ? GBTNodeStatusType.INFO : GBTNodeStatusType.ERROR)
                .setStatusMsg(missing == null ? "" : "Select " + missing.getParameterName().toLowerCase())
                .setFaultyParameters(missing == null ? new ArrayList<>() : new ArrayList<>(List.of(missing.getParameterId())));
    }

    /** Whether the parameter shows for the feature's values: it has no condition, or the enum it names has the value. */
    private static boolean shown(BTParameterSpec p, BTMFeature feature) {
        return !(p.getVisibilityCondition() instanceof BTParameterVisibilityOnEqual c)
                || value(feature, c.getParameterId()) instanceof BTMParameterEnum v && v.getValue().equals(c.getValue());
    }

    private static BTMParameter value(BTMFeature feature, String parameterId) {
        return feature.getParameters().stream().filter(v -> v.getParameterId().equals(parameterId)).findFirst().orElse(null);
    }

    private static List<BTFeatureSpec> specs(String[] table, Map<String, String> units, boolean remember) {
        List<BTFeatureSpec> specs = new ArrayList<>();
        for (String line : table) {
            String[] parts = line.split(";");
            List<BTParameterSpec> parameters = new ArrayList<>();
            for (int i = 2; i < parts.length; i++) {
                String[] shown = parts[i].split("@");
                BTParameterSpec parameter = parameter(shown[0].split(":"), units);
                if (parameter instanceof BTParameterSpecQuery && shown[0].endsWith(":optional")) {
                    OPTIONAL.add((table == ASSEMBLY ? "assembly:" : "") + parts[0] + ":" + parameter.getParameterId());
                }
                if (shown.length > 1) {
                    parameter.setVisibilityCondition(new BTParameterVisibilityOnEqual().setParameterId(shown[1].split("=")[0]).setValue(shown[1].split("=")[1]));
                }
                if (remember && !(parameter instanceof BTParameterSpecQuery) && !(parameter instanceof BTParameterSpecFeatureList)) {
                    parameter.setUiHints(new ArrayList<>(List.of(GBTUIHint.REMEMBER_PREVIOUS_VALUE)));
                }
                parameters.add(parameter);
            }
            BTFeatureSpec spec = new BTFeatureSpec();
            spec.setFeatureType(parts[0]).setFeatureTypeName(parts[1]).setNamespace("").setParameters(parameters).setSourceLocation(new BTLocationInfo());
            specs.add(spec);
        }
        return specs;
    }

    /** One parameter spec with its default value; a quantity has one range for each unit the app may show. */
    private static BTParameterSpec parameter(String[] p, Map<String, String> units) {
        String kind = p[0], id = p[1], name = p[2], value = p.length > 3 ? p[3] : "";
        BTParameterSpec spec;
        BTMParameter defaultValue;
        switch (kind) {
            case "f":
                spec = new BTParameterSpecFeatureList();
                defaultValue = new BTMParameterFeatureList();
                break;
            case "d":
                spec = new BTParameterSpecDerived();
                defaultValue = new BTMParameterDerived();
                break;
            case "q":
                spec = new BTParameterSpecQuery().setMaxNumberOfPicks(Integer.parseInt(value)).setFilter(filter(p[4]));
                defaultValue = new BTMParameterQueryList();
                break;
            case "b":
                spec = new BTParameterSpecBoolean();
                defaultValue = new BTMParameterBoolean().setValue(Boolean.parseBoolean(value));
                break;
            case "e":
                List<String> names = new ArrayList<>();
                for (String option : value.split("\\|")) {
                    names.add(option.charAt(0) + option.substring(1).toLowerCase().replace('_', ' '));
                }
                spec = new BTParameterSpecEnum().setEnumName(id).setNamespace("").setOptions(List.of(value.split("\\|"))).setOptionNames(names);
                defaultValue = new BTMParameterEnum().setEnumName(id).setNamespace("").setValue(value.split("\\|")[0]);
                break;
            default:
                GBTQuantityType type = kind.equals("a") ? GBTQuantityType.ANGLE : kind.equals("l") ? GBTQuantityType.LENGTH : GBTQuantityType.INTEGER;
                double v = Double.parseDouble(value);
                List<BTQuantityRange> ranges = new ArrayList<>();
                for (Map.Entry<String, Double> unit : LENGTH_UNITS.entrySet()) {
                    if (type == GBTQuantityType.LENGTH && unit.getKey().length() > 2) {
                        ranges.add(range(unit.getKey(), v / unit.getValue()));
                    }
                }
                if (type != GBTQuantityType.LENGTH) {
                    ranges.add(range(type == GBTQuantityType.ANGLE ? "degree" : "", v));
                    ranges.add(range(type == GBTQuantityType.ANGLE ? "radian" : "", Math.toRadians(v)));
                }
                spec = new BTParameterSpecQuantity().setQuantityType(type).setRanges(ranges);
                String unit = type == GBTQuantityType.INTEGER ? "" : units.getOrDefault(type.name(), ranges.get(0).getUnits());
                defaultValue = new BTMParameterQuantity().setUnits(unit).setValue(v).setIsInteger(type == GBTQuantityType.INTEGER);
        }
        defaultValue.setParameterId(id);
        defaultValue.setParameterName(name);
        spec.setParameterId(id);
        spec.setParameterName(name);
        spec.setDefaultValue(defaultValue);
        return spec;
    }

    /** A query's filter: the instances or mates of an assembly, an entity type, or either of two (a plane or planar face gives a direction too). */
    private static BTQueryFilter filter(String type) {
        if (type.contains("|")) {
            return new BTOrFilter().setOperand1(filter(type.split("\\|")[0])).setOperand2(filter(type.split("\\|")[1]));
        }
        return type.equals("OCCURRENCE") ? new BTOccurrenceFilter() : type.equals("MATE") ? new BTMateFilter()
                : new BTEntityTypeFilter().setEntityType(GBTEntityType.valueOf(type));
    }

    private static BTQuantityRange range(String units, double defaultValue) {
        BTQuantityRange range = new BTQuantityRange();
        range.setUnits(units);
        range.setMinValue(0);
        range.setMaxValue(1e6);
        range.setDefaultValue(defaultValue);
        return range;
    }
}

// Part of the stand-in for the CAD service (see StandInServer): the Assembly tabs of an open document's
// websocket. StandInSocket hands each call here first; the calls on an assembly are answered from its
// stored BTAssembly (kept as the element's model): its instances (parts of the document's Part Studios
// and sub-assemblies, each another Assembly element of the document), their occurrence data (fixed,
// hidden) and its mate features. After each change the whole definition (BTUiAssemblyElementDefinition
// with its tree) goes to every socket showing the assembly. Also the insertables of the document, the
// bill of materials, measure and mass properties of a selection, display states, exploded views (kept with
// the element) and the editors' item subscriptions. No geometry: a Part Studio's parts
// are its body-making features that are not suppressed or rolled back ("Part 1", "Part 2", ... in
// order) nor deleted by a part delete, every instance sits at the origin, and each part counts as a
// solid of MASS_KG kilograms and VOLUME_M3 cubic metres with its centre at the origin.
package standin.server;

import com.ixbetor.serialize.assembly.*;
import com.ixbetor.serialize.assembly.tree.*;
import com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType;
import com.ixbetor.serialize.assembly.tree.gen.GBTParametricInstanceType;
import com.ixbetor.serialize.bsedit.*;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.diff.*;
import com.ixbetor.serialize.document.*;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.fsvalue.*;
import com.ixbetor.serialize.tree.BTDiffableTreeImpl;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.ui.*;
import com.ixbetor.serialize.ui.assembly.*;
import com.ixbetor.serialize.ui.document.*;
import com.ixbetor.serialize.ui.billofmaterials.*;
import com.ixbetor.serialize.ui.externalreference.*;
import com.ixbetor.serialize.table.*;
import com.ixbetor.serialize.table.billofmaterials.*;
import com.ixbetor.serialize.display.*;
import com.ixbetor.serialize.math.BTMassProperties;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.computeddata.BTComputedData;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption;
import com.ixbetor.serialize.display.gen.GBTMeasureTypeEnum;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemType;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExpansionStatus;
import com.ixbetor.serialize.BTCompletionResponse;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.*;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import standin.server.StandInState.*;

final class StandInAssembly {

    static final double MASS_KG = 1.0;
    static final double VOLUME_M3 = 0.001;
    private static final Set<String> BODY_FEATURES = Set.of("extrude", "revolve", "sweep", "loft", "importDerived");
    private static final String MATES = "mateList";
    private static final Set<Workspace> SEEDS = Collections.newSetFromMap(new WeakHashMap<>());

    private final StandInState state_;
    private final Workspace workspace_;
    private final String userId_;
    private final Function<Element, BTMModel> partStudio_;
    private final BiConsumer<BTSerializableMessage, String> broadcast_;
    private final Supplier<BTSerializableMessage> contents_;
    private final Consumer<BTSerializableMessage> send_;
    /** The bill of materials this socket shows: per assembly, whether it is indented (structured), and the rows expanded. */
    private final Map<String, Boolean> billsOfMaterials_ = new HashMap<>();
    private final Set<String> expandedRows_ = new HashSet<>();
    /** The editors' item subscriptions on this socket (display states, a tree node), by request id; answered again after each change. */
    private final Map<String, BTUiAssemblyItemSubscriptionRequest> subscriptions_ = new LinkedHashMap<>();
    /** Each assembly as it was before the feature edit this socket has open (a new feature or BTUiBeginEdit, to its commit or cancel). */
    private final Map<String, BTAssembly> edits_ = new HashMap<>();

    /**
     * partStudio gives a Part Studio's feature tree; broadcast sends to the sockets showing an element (all, for
     * null); contents is the document's element list; send sends to this socket.
     */
    StandInAssembly(StandInState state, Workspace workspace, String userId, Function<Element, BTMModel> partStudio,
                    BiConsumer<BTSerializableMessage, String> broadcast, Supplier<BTSerializableMessage> contents,
                    Consumer<BTSerializableMessage> send) {
        state_ = state;
        workspace_ = workspace;
        userId_ = userId;
        partStudio_ = partStudio;
        broadcast_ = broadcast;
        contents_ = contents;
        send_ = send;
        if (SEEDS.remove(workspace)) {
            seed();
        }
    }

    /** Marks a seed workspace (a Part Studio, then an Assembly) to be filled when it is first opened. */
    static void seed(Workspace workspace) {
        SEEDS.add(workspace);
    }

    /** The Part Studio gets two extrudes, the Assembly an instance of each part, the first fixed, fastened together. */
    private void seed() {
        Element partStudio = elements("PARTSTUDIO").get(0);
        Element assembly = elements("ASSEMBLY").get(0);
        List<BTMNode> children = partStudio_.apply(partStudio).getChildren();
        for (String name : new String[] {"Housing", "Shaft"}) {
            BTMFeature feature = new BTMFeature();
            feature.setFeatureType("extrude");
            feature.setName(name);
            feature.setFeatureId(featureId("F"));
            children.add(children.size() - 1, feature);
        }
        BTMConfigurationParameterEnum length = new BTMConfigurationParameterEnum().setEnumName("Length").setNamespace("").setDefaultValue("SHORT")
                .setOptions(List.of(new BTMEnumOption().setOption("SHORT").setOptionName("Short"), new BTMEnumOption().setOption("LONG").setOptionName("Long")));
        BTMConfigurationData configuration = new BTMConfigurationData();
        configuration.setConfigurationParameters(List.of(length.setParameterId("length").setParameterName("Length")));
        partStudio_.apply(partStudio).setConfigurationData(configuration);
        List<String> paths = new ArrayList<>();
        for (String[] part : parts(partStudio)) {
            paths.add(insert(assembly, partStudio, part).getNodeId());
        }
        occurrence(assembly(assembly), List.of(paths.get(0))).setIsFixed(true);
        assembly(assembly).getMateFeatures().add(mate("Fastened 1", "FASTENED", paths));
        // an exploded view: the second part moves out, then turns; the rollback bar after the last step
        BTExplosion explosion = new BTExplosion();
        explosion.setFeatureType("explosion");
        explosion.setName("Exploded view 1");
        explosion.setFeatureId(featureId("E"));
        explosion.setNodeId(BTObjectId.fromString(explosion.getFeatureId()));
        explosion.getExplodeSteps().addAll(List.of(explodeStep("Explode step 1", "TRANSLATION", paths.get(1)),
                explodeStep("Explode step 2", "ROTATION", paths.get(1)), explodeStep("Rollback bar", "ROLLBACK_BAR", null)));
        BTAssemblyAuxiliaryData auxiliary = new BTAssemblyAuxiliaryData();
        auxiliary.getExplosions().add(explosion);
        assembly.auxiliary = auxiliary;
    }

    /** A step of an exploded view: its type (the first parameter) and the occurrence it moves (none for the rollback bar). */
    private BTExplosionStepFeature explodeStep(String name, String type, String path) {
        BTExplosionStepFeature step = new BTExplosionStepFeature();
        step.setFeatureType("explodeStep");
        step.setName(name);
        step.setFeatureId(featureId("S"));
        step.setNodeId(BTObjectId.fromString(step.getFeatureId()));
        BTMParameterEnum stepType = new BTMParameterEnum();
        stepType.setEnumName("ExplodeStepType").setValue(type).setParameterId("explodeStepType");
        step.getParameters().add(stepType);
        BTMParameterQueryWithOccurrenceList occurrences = new BTMParameterQueryWithOccurrenceList().setParameterId("instances");
        if (path != null) {
            occurrences.getQueries().add(new BTMIndividualOccurrenceQuery().setPath(new ArrayList<>(List.of(path))));
        }
        step.getParameters().add(occurrences);
        return step;
    }

    /** Each step's computed data: the occurrences it moves, as they stand (no geometry: each at the origin). */
    private static BTUiComputedData explosionsComputedData(Element e) {
        BTComputedData data = new BTComputedData();
        for (BTExplosion explosion : e.auxiliary instanceof BTAssemblyAuxiliaryData a ? a.getExplosions() : List.<BTExplosion>of()) {
            for (BTExplosionStepFeature step : explosion.getExplodeSteps()) {
                BTExplosionStepFeatureComputedData computed = new BTExplosionStepFeatureComputedData();
                step.getParameters().stream().filter(p -> p instanceof BTMParameterQueryWithOccurrenceList).flatMap(p -> ((BTMParameterQueryWithOccurrenceList) p).getQueries().stream())
                        .forEach(q -> computed.getOccurrenceTransforms().add(new BTExplosionStepOccurrenceTransforms()
                                .setOccurrencePaths(new ArrayList<>(List.of(String.join(".", q.getPath())))).setTransform(identity())));
                data.getComputedData().put(step.getNodeId(), computed);
            }
        }
        return new BTUiComputedData().setComputedData(data).setMicroversionId(microversion(e.microversion));
    }

    private static BTBSMatrix identity() {
        return new BTBSMatrix().setM00(1).setM11(1).setM22(1);
    }

    private List<Element> elements(String type) {
        return workspace_.elements.stream().filter(e -> e.type.equals(type)).toList();
    }

    private Element element(String id) {
        return workspace_.elements.stream().filter(e -> e.id.equals(id)).findFirst().orElse(null);
    }

    private String featureId(String prefix) {
        return prefix + state_.newId().substring(1);
    }

    /** Each part of a Part Studio: its id (the feature's) and its name. */
    private List<String[]> parts(Element partStudio) {
        return parts(partStudio_.apply(partStudio));
    }

    /** Each part of a Part Studio's feature tree (none for no tree): its id (the feature's) and its name (as its part properties keep it). */
    static List<String[]> parts(BTMModel model) {
        return parts(model, Set.of());
    }

    /** The parts of the tree, where a part delete among the pending features (new in an open edit) takes off no part yet. */
    static List<String[]> parts(BTMModel model, Set<String> pending) {
        List<String[]> parts = new ArrayList<>();
        for (BTMNode node : model == null ? List.<BTMNode>of() : model.getChildren()) {
            if (node instanceof BTMRollback) {
                break;
            }
            if (node instanceof BTMFeature f && !f.getSuppressed() && BODY_FEATURES.contains(f.getFeatureType())) {
                for (String id : f.getFeatureType().equals("importDerived") ? derived(model, f) : List.of(f.getFeatureId())) {
                    BTOnePartProperties set = StandInSocket.partProperties(model, id, false);
                    parts.add(new String[] {id, set == null || set.getName().isEmpty() ? "Part " + (parts.size() + 1) : set.getName()});
                }
            }
            if (node instanceof BTMFeature f && !f.getSuppressed() && f.getFeatureType().equals("deleteBodies") && !pending.contains(f.getFeatureId())) {
                // a part delete takes off the parts its query names
                f.getParameters().stream().filter(p -> p instanceof BTMParameterQueryList).flatMap(p -> ((BTMParameterQueryList) p).getQueries().stream())
                        .filter(q -> q instanceof BTMIndividualQuery).forEach(q -> parts.removeIf(p -> ((BTMIndividualQuery) q).getDeterministicIds().contains(p[0])));
            }
        }
        return parts;
    }

    /**
     * The parts a Derived makes: one for each part of its source (the Part Studio its import names, of another document at a
     * version or else of the tabs that hold the tree) that its queries take (a part's query its part, the whole Part Studio's,
     * empty, all), the first by the feature's id, each further one by it and the source part's.
     */
    private static List<String> derived(BTMModel model, BTMFeature f) {
        BTMParameterDerived derived = (BTMParameterDerived) f.getParameters().stream().filter(p -> p instanceof BTMParameterDerived).findFirst().orElse(null);
        String[] path = derived == null || derived.getImports().isEmpty() ? new String[] {""} : derived.getImports().get(0).getPath().split("/");
        List<List<Element>> tabs = new ArrayList<>();
        for (Node d : StandInServer.state().nodes.values()) {
            d.versions.stream().filter(v -> path.length == 3 ? v.id.equals(path[1]) : v.elements.stream().anyMatch(e -> e.model == model)).forEach(v -> tabs.add(v.elements));
            d.workspaces.stream().filter(w -> path.length == 1 && w.elements.stream().anyMatch(e -> e.model == model)).forEach(w -> tabs.add(w.elements));
        }
        Element source = tabs.stream().flatMap(List::stream).filter(e -> e.id.equals(path[path.length - 1])).findFirst().orElse(null);
        List<String> taken = f.getParameters().stream().filter(p -> p instanceof BTMParameterQueryList).flatMap(p -> ((BTMParameterQueryList) p).getQueries().stream())
                .filter(q -> q instanceof BTMIndividualQuery).map(q -> ((BTMIndividualQuery) q).getQueryString()).toList();
        List<String> ids = new ArrayList<>();
        for (String[] part : source != null && source.model instanceof BTMModel m ? parts(m) : List.<String[]>of()) {
            if (taken.contains(part[0]) || taken.contains("")) {
                ids.add(ids.isEmpty() ? f.getFeatureId() : f.getFeatureId() + part[0]);
            }
        }
        return ids;
    }

    /** A Part Studio's configuration parameters (copies; none for other elements). */
    private List<BTMConfigurationParameter> configurationOf(Element source) {
        BTMConfigurationData data = source == null || !source.type.equals("PARTSTUDIO") ? null : partStudio_.apply(source).getConfigurationData();
        return data == null ? new ArrayList<>() : data.getConfigurationParameters().stream().map(p -> p.clone()).toList();
    }

    /** The stored assembly of an Assembly element; a new one holds an instance of each part stored for it (the product structure's). */
    private BTAssembly assembly(Element e) {
        if (!(e.model instanceof BTAssembly)) {
            BTAssembly assembly = new BTAssembly();
            assembly.setName(e.name);
            assembly.setConfigurationData(new BTMConfigurationData());
            e.model = assembly;
            for (String partId : state_.assemblyParts.getOrDefault(e.id, List.of())) {
                for (Element source : workspace_.elements) {
                    state_.parts.getOrDefault(source.id, List.of()).stream().filter(p -> p.id().equals(partId))
                            .forEach(p -> insert(e, source, new String[] {p.id(), p.name()}));
                }
            }
        }
        return (BTAssembly) e.model;
    }

    /** The occurrence data of a path of instance ids, made on first use. */
    private static BTOccurrenceData occurrence(BTAssembly assembly, List<String> path) {
        for (BTOccurrenceData data : assembly.getOccurrenceData()) {
            if (data.getOccurrence().getPath().equals(path)) {
                return data;
            }
        }
        BTOccurrence occurrence = new BTOccurrence();
        occurrence.setPath(new ArrayList<>(path));
        BTOccurrenceData data = new BTOccurrenceData();
        data.setOccurrence(occurrence);
        data.setFeatureData(new HashMap<>());
        assembly.getOccurrenceData().add(data);
        return data;
    }

    /** Adds an instance of a part (id, name) or, for null, of a whole sub-assembly element; numbered as "name <n>". */
    private BTInstance insert(Element assembly, Element source, String[] part) {
        BTFullElementIdAndPartId id = new BTFullElementIdAndPartId();
        id.setPartId(part == null ? "" : part[0]);
        id.setElementId(source.id);
        id.setMicroversionId(microversion(source.microversion));
        // the default configuration: no parameter values
        id.setMicroversionIdAndConfiguration(new BTMicroversionIdAndConfiguration().setMicroversion(microversion(source.microversion)));
        BTElementReference reference = new BTElementReference();
        reference.setFullElementId(id);
        BTInstance instance = part == null ? new BTAssemblyInstance() : new BTPartInstance().setPartQuery(part[0]);
        instance.setElementReference(reference);
        instance.setName(numbered(assembly, part == null ? source.name : part[1], instance));
        instance.setNodeId(BTObjectId.fromString(state_.newId()));
        assembly(assembly).getInstances().add(instance);
        return instance;
    }

    /** The name numbered as "name <n>", after the assembly's other instances of that name. */
    private String numbered(Element assembly, String name, BTInstance instance) {
        return name + " <" + (assembly(assembly).getInstances().stream().filter(i -> i != instance && i instanceof BTInstance b && b.getName().startsWith(name + " <")).count() + 1) + ">";
    }

    /** A standard content part's name: the catalogue's Part Studio and the values its parameters id names ("M6;20 mm": "M6 x 20 mm"). */
    private static String standardName(Element catalogue, String parametersId) {
        return catalogue.name + (parametersId.isEmpty() ? "" : " " + String.join(" x ", parametersId.split(";")));
    }

    private BTMMate mate(String name, String type, List<String> paths) {
        BTMMate mate = new BTMMate();
        mate.setFeatureType("mate");
        mate.setName(name);
        mate.setFeatureId(featureId("M"));
        mate.setNodeId(BTObjectId.fromString(mate.getFeatureId()));
        // the parameters of the library's mate at their defaults, of the type
        StandInLibrary.assemblySpecs(workspace_.units).stream().filter(f -> f.getFeatureType().equals("mate")).findFirst().get()
                .getParameters().forEach(p -> mate.getParameters().add(p.getDefaultValue().clone()));
        ((BTMParameterEnum) mate.getParameters().get(0)).setValue(type);
        for (String path : paths) {
            BTMParameterString occurrence = new BTMParameterString();
            occurrence.setValue(path).setParameterId("occurrence");
            mate.getParameters().add(occurrence);
        }
        return mate;
    }

    /** The definition of an Assembly element as the app reads it (null for other elements). */
    BTUiAssemblyElementDefinition definition(Element e) {
        if (e == null || !e.type.equals("ASSEMBLY")) {
            return null;
        }
        BTDocumentElement element = new BTDocumentElement();
        element.setElementId(e.id);
        element.setName(e.name);
        element.setType(GBTElementType.ASSEMBLY);
        element.setMicroversion(microversion(e.microversion));
        BTMicroversionIdAndConfiguration to = new BTMicroversionIdAndConfiguration();
        to.setMicroversion(microversion(e.microversion));
        BTMicroversionIdAndConfigurationInterval interval = new BTMicroversionIdAndConfigurationInterval();
        interval.setTo(to);
        BTUiAssemblyElementDefinition definition = new BTUiAssemblyElementDefinition();
        definition.setElement(element);
        definition.setAssembly(assembly(e).clone());
        definition.setMicroversionIdAndConfigurationInterval(interval);
        definition.setAssemblyTree(tree(e));
        definition.setAuxiliaryData(e.auxiliary instanceof BTAssemblyAuxiliaryData a ? a.clone() : new BTAssemblyAuxiliaryData());
        definition.setComputedData(explosionsComputedData(e));
        return definition;
    }

    private static BTMicroversionId microversion(String id) {
        BTMicroversionId m = new BTMicroversionId();
        m.setTheId(id);
        return m;
    }

    /** The whole tree: the root, each instance (a sub-assembly's own below it) and pattern or replicate, then the mates folder. */
    private BTAssemblyTree tree(Element e) {
        BTAssemblyTree tree = new BTAssemblyTree();
        BTAssemblyTreeInstance root = new BTAssemblyTreeInstance();
        root.setType(GBTInstanceType.ASSEMBLY);
        root.setDisplayName(e.name);
        tree.getPathElements().add("");
        tree.getNodes().add(root);
        // the origin first, then the instances, then the mates folder
        BTAssemblyTreeOrigin origin = new BTAssemblyTreeOrigin();
        origin.setDisplayName("Origin");
        add(tree, "Origin", origin, 0);
        int instances = addInstances(tree, assembly(e), e, new ArrayList<>()) + 1;
        root.setChildrenCount(instances + 1);
        List<BTMAssemblyFeature> mates = assembly(e).getMateFeatures();
        BTAssemblyTreeFolder folder = new BTAssemblyTreeFolder();
        folder.setDisplayName("Mates");
        folder.setChildrenCount(mates.size());
        folder.setIncludedItemsCount(mates.size());
        add(tree, MATES, folder, instances);
        for (BTMAssemblyFeature mate : mates) {
            BTAssemblyTreeMate node = new BTAssemblyTreeMate();
            node.setMateType(mateType(mate));
            node.setFeatureId(mate.getFeatureId());
            node.setOccurrences(mate.getParameters().stream().filter(p -> p.getParameterId().equals("occurrence"))
                    .map(p -> ((BTMParameterString) p).getValue()).toList());
            node.setDisplayName(mate.getName());
            node.setSuppressed(mate.getSuppressed());
            BTFeatureOccurrenceData data = occurrence(assembly(e), List.of()).getFeatureData().get(mate.getFeatureId());
            node.setHidden(data != null && data.getVisibility() == GBTBSFeatureVisibility.HIDDEN);
            add(tree, mate.getFeatureId(), node, mates.indexOf(mate));
        }
        return tree;
    }

    private static String mateType(BTMAssemblyFeature mate) {
        return mate.getParameters().stream().filter(p -> p instanceof BTMParameterEnum && p.getParameterId().equals("mateType"))
                .map(p -> ((BTMParameterEnum) p).getValue()).findFirst().orElse(mate.getFeatureType());
    }

    /** Adds a node in pre-order, as the index-th child of its parent. */
    private static void add(BTAssemblyTree tree, String pathElement, BTAssemblyTreeNode node, int index) {
        node.setIndexInParent(index);
        tree.getPathElements().add(pathElement);
        tree.getNodes().add(node);
    }

    /** Adds the instances, patterns and replicates of an assembly under a path and returns how many it added at that level. */
    private int addInstances(BTAssemblyTree tree, BTAssembly top, Element holder, List<String> path) {
        int count = 0;
        for (BTInstanceBase base : assembly(holder).getInstances()) {
            BTMAssemblyFeature feature = parametric(base);
            if (feature != null) {
                // a pattern (linear or circular, as its type says) or replicate, with its status
                String type = base instanceof BTAssemblyReplicate ? "REPLICATE" : feature.getParameters().stream().filter(p -> p.getParameterId().equals("patternType"))
                        .map(p -> ((BTMParameterEnum) p).getValue()).findFirst().orElse("LINEAR");
                BTAssemblyTreeParametricInstance node = new BTAssemblyTreeParametricInstance().setParametricType(GBTParametricInstanceType.valueOf(type))
                        .setFeatureId(feature.getFeatureId()).setFeatureStatus(status(holder, feature)).setDisplayName(feature.getName()).setStatus(status(holder, feature));
                node.setSuppressed(feature.getSuppressed());
                add(tree, base.getNodeId(), node, path.isEmpty() ? count + 1 : count);
                count++;
            }
            if (!(base instanceof BTInstance instance)) {
                continue;
            }
            List<String> occurrence = new ArrayList<>(path);
            occurrence.add(instance.getNodeId());
            BTOccurrenceData data = occurrence(top, occurrence);
            BTFullElementId id = instance.getElementReference().getFullElementId();
            Element source = source(instance);
            BTAssemblyTreeInstance node = new BTAssemblyTreeInstance();
            node.setType(instance instanceof BTAssemblyInstance ? GBTInstanceType.ASSEMBLY : GBTInstanceType.PART);
            node.setPartOrFeatureId(id instanceof BTFullElementIdAndPartId p ? p.getPartId() : "");
            node.setDisplayName(instance.getName());
            node.setSuppressed(instance.getSuppressed());
            node.setHidden(data.getIsHidden());
            node.setFixed(data.getIsFixed());
            // another document's element is linked through the version its reference names, with the revision it was inserted at
            String documentId = id instanceof BTFullElementIdWithDocument d ? d.getDocumentId() : "";
            node.setLinkedToSameDocument(documentId.isEmpty());
            node.setLinkedReference(!documentId.isEmpty());
            BTAssemblyTreeInstanceReferenceData reference = new BTAssemblyTreeInstanceReferenceData();
            reference.setElementId(id.getElementId());
            reference.setMicroversionId(source == null ? "" : source.microversion);
            reference.setDocumentId(documentId);
            reference.setVersionId(instance.getElementReference() instanceof BTExternalReference r ? r.getDocumentVersionId() : "");
            node.setReferenceData(reference);
            node.setRevisionData(instance.getReferenceParameter() == null ? null : instance.getReferenceParameter().getRevisionData());
            node.setStandardContent(instance.getReferenceParameter() instanceof BTMParameterReferencePartStudio r && !r.getStandardContentParametersId().isEmpty());
            add(tree, instance.getNodeId(), node, path.isEmpty() ? count + 1 : count);
            if (instance instanceof BTAssemblyInstance && source != null) {
                node.setChildrenCount(addInstances(tree, top, source, occurrence));
            }
            count++;
        }
        return count;
    }

    /** The element an instance refers to: in the version its reference names (of this or another document), else in its document's workspace. */
    private Element source(BTInstance instance) {
        BTFullElementId id = instance.getElementReference().getFullElementId();
        return element(id instanceof BTFullElementIdWithDocument d ? d.getDocumentId() : "",
                instance.getElementReference() instanceof BTExternalReference r ? r.getDocumentVersionId() : "", id.getElementId());
    }

    /** An element of the version with the id (of any document), else of the document's workspace (this one, for another document's none). */
    private Element element(String documentId, String versionId, String elementId) {
        Node document = state_.nodes.get(documentId);
        List<Element> elements = state_.nodes.values().stream().flatMap(d -> d.versions.stream()).filter(v -> v.id.equals(versionId)).map(v -> v.elements)
                .findFirst().orElse(document == null || element(elementId) != null ? workspace_.elements : state_.workspaceOf(document).elements);
        return elements.stream().filter(e -> e.id.equals(elementId)).findFirst().orElse(null);
    }

    /** Makes an instance refer to the insertable's document and version, with the insertable's revision, if it has one. */
    private static void refer(BTInstance instance, BTUiBaseInsertable insertable) {
        BTFullElementIdAndPartId id = (BTFullElementIdAndPartId) instance.getElementReference().getFullElementId();
        id.setDocumentId(insertable.getDocumentId());
        instance.setElementReference(new BTExternalReference().setDocumentVersionId(insertable.getDocumentVersionId()).setFullElementId(id));
        if (!insertable.getRevision().isEmpty()) {
            BTMParameterReferenceWithConfiguration reference = instance instanceof BTPartInstance ? new BTMParameterReferencePartStudio() : new BTMParameterReferenceAssembly();
            reference.setRevisionData(new BTRevisionCustomData().setPartNumber(insertable.getPartNumber()).setRevision(insertable.getRevision()));
            instance.setReferenceParameter(reference);
        }
    }

    /** Finds an instance by the path of instance ids (folder ids, starting with F, are skipped); null if none. */
    private BTInstance instance(Element e, List<String> path) {
        BTAssembly assembly = assembly(e);
        BTInstance found = null;
        for (String id : path) {
            if (id.startsWith("F") || assembly == null) {
                continue;
            }
            found = assembly.getInstances().stream().filter(i -> i instanceof BTInstance && i.getNodeId().equals(id))
                    .map(i -> (BTInstance) i).findFirst().orElse(null);
            Element source = found instanceof BTAssemblyInstance ? element(found.getElementReference().getFullElementId().getElementId()) : null;
            assembly = source == null ? null : assembly(source);
        }
        return found;
    }

    private static List<String> path(BTOccurrence occurrence) {
        return occurrence.getPath().stream().filter(id -> !id.startsWith("F")).toList();
    }

    private BTMAssemblyFeature mateFeature(Element e, String featureId) {
        return assembly(e).getMateFeatures().stream().filter(f -> f.getFeatureId().equals(featureId)).findFirst().orElse(null);
    }

    /** The feature of a pattern or replicate among the assembly's instances; null if none has the id. */
    private BTMAssemblyFeature parametricFeature(Element e, String featureId) {
        return assembly(e).getInstances().stream().map(StandInAssembly::parametric).filter(f -> f != null && f.getFeatureId().equals(featureId))
                .findFirst().orElse(null);
    }

    /** The feature of a pattern or replicate; null for other instances. */
    private static BTMAssemblyFeature parametric(BTInstanceBase i) {
        return i instanceof BTAssemblyPattern p ? p.getPatternFeature() : i instanceof BTAssemblyReplicate r ? r.getReplicateFeature() : null;
    }

    /**
     * A feature's status in the assembly holding it: an error when a query its spec requires names nothing (while a pattern
     * or replicate is new in this socket's open edit, a prompt to select it instead; a mate has no prompt, so none is saved without it).
     */
    private BTNodeStatus status(Element holder, BTMAssemblyFeature feature) {
        boolean creating = mateFeature(holder, feature.getFeatureId()) == null && edits_.containsKey(holder.id) && edits_.get(holder.id).getInstances()
                .stream().map(StandInAssembly::parametric).noneMatch(f -> f != null && f.getFeatureId().equals(feature.getFeatureId()));
        return StandInLibrary.status(feature, StandInLibrary.assemblySpecs(workspace_.units), true, creating);
    }

    /** Answers a call on an Assembly element or for the document's insertables, or gives null for other calls. */
    BTSerializableMessage answer(BTSerializableMessage call) {
        if (call instanceof BTUiQueryInsertables query) {
            return insertables(query.getFilter(), query.getTargetElementId(), null);
        }
        if (call instanceof BTUiQueryInsertablesForConfiguration query && element(query.getSourceElementId()) != null) {
            return insertables(query.getFilter(), query.getElementId(), query.getSourceElementId());
        }
        if (call instanceof BTUiSelectAssemblyContext) {
            // the context a Part Studio is edited in: none is kept (see inContext)
            return new BTUiInContextResponse();
        }
        // an insert from a Part Studio in context changes its assembly
        Element e = call instanceof BTUiInContextInstanceInsert insert ? element(insert.getAssemblyElementId())
                : call instanceof BTUiElementMessage m ? element(m.getElementId()) : null;
        if (e == null || !e.type.equals("ASSEMBLY")) {
            return null;
        }
        if (call instanceof BTUiAssemblyTreeItemDefinitionRequest request) {
            return itemDefinition(e, request);
        }
        if (call instanceof BTUiAddOrUpdateAssemblyReferenceInPartstudio) {
            return inContext(e);
        }
        if (call instanceof BTUiGetEncodedConfigurationCall encoded) {
            // the instance's configuration as its reference names it ("id=value;..."; empty for the default)
            List<String> path = new ArrayList<>(encoded.getParentOccurrence() == null ? List.of() : path(encoded.getParentOccurrence()));
            path.add(encoded.getNodeOrFeatureId());
            BTInstance instance = instance(e, path);
            BTMicroversionIdAndConfiguration configuration = instance == null ? null : instance.getElementReference().getFullElementId().getMicroversionIdAndConfiguration();
            List<String> values = new ArrayList<>();
            (configuration == null ? Map.<String, BTFSValue>of() : configuration.getConfigurationParameterIdToValue()).forEach((id, value) ->
                    values.add(id + "=" + (value instanceof BTFSValueString text ? text.getValue() : String.valueOf(((BTFSValueBoolean) value).getValue()))));
            return new BTUiGetEncodedConfigurationResponse().setEncodedConfiguration(String.join(";", values));
        }
        if (call instanceof BTUiGetExplodedViewInitialTransforms) {
            // where each occurrence stands before the exploded view moves it: at the origin
            BTUiGetExplodedViewInitialTransformsResponse response = new BTUiGetExplodedViewInitialTransformsResponse().setErrorEnum(GBTErrorStringEnum.NO_ERROR);
            assembly(e).getOccurrenceData().stream().filter(d -> !d.getOccurrence().getPath().isEmpty())
                    .forEach(d -> response.getOccurrenceTransforms().put(String.join(".", d.getOccurrence().getPath()), identity()));
            return response;
        }
        if (call instanceof BTUiAssemblyMassPropCall massProperties) {
            return massProperties(e, massProperties.getOccurrences().stream().map(StandInAssembly::path).toList());
        }
        if (call instanceof BTUiMeasureCall measure) {
            return measure(e, measure);
        }
        if (call instanceof BTUiAssemblyItemSubscriptionRequest request) {
            // a tree node's editor ends its subscription with an empty node id
            if (request.getItemType() == GBTUiAssemblyItemType.ASSEMBLY_TREE_NODE && request.getNodeId().isEmpty()) {
                subscriptions_.remove(request.getRequestId());
            } else {
                subscriptions_.put(request.getRequestId(), request);
                send_.accept(itemInfos(e, request));
            }
            return new BTCompletionResponse();
        }
        if (call instanceof BTUiBillOfMaterialsTableSubscriptionCall subscription) {
            if (subscription.getSubscribe()) {
                billsOfMaterials_.putIfAbsent(e.id, false);
                send_.accept(billOfMaterials(e));
            } else {
                billsOfMaterials_.remove(e.id);
            }
            return new BTCompletionResponse();
        }
        if (call instanceof BTUiBillOfMaterialsChangeTableType type && billsOfMaterials_.containsKey(e.id)) {
            billsOfMaterials_.put(e.id, type.getIndented());
            send_.accept(billOfMaterials(e));
            return new BTCompletionResponse();
        }
        if (call instanceof BTUiBillOfMaterialsExpandOrCollapseRows rows && billsOfMaterials_.containsKey(e.id)) {
            if (rows.getExpand()) {
                expandedRows_.addAll(rows.getRowIdsToChange());
            } else {
                expandedRows_.removeAll(rows.getRowIdsToChange());
            }
            send_.accept(billOfMaterials(e));
            return new BTCompletionResponse();
        }
        BTSerializableMessage response = workspace_.readOnly ? null : change(e, call);
        if (response == null) {
            return new BTCompletionResponse();
        }
        e.microversion = state_.newId();
        if (response instanceof BTUiApplyDisplayStateResponse applied) {
            applied.setNewMicroversionId(microversion(e.microversion));
        }
        if (call instanceof BTUiMoveToNewSubAssembly || call instanceof BTUiCreateNewSubAssembly || call instanceof BTUiAssemblyRename) {
            broadcast_.accept(contents_.get(), null);
        }
        String text = call instanceof BTUiClientEditElementMessage m ? m.getEditDescription() : "";
        state_.touch(workspace_, userId_, text.isEmpty() ? call.getClass().getSimpleName().replaceFirst("^BTUi", "") : text);
        for (Element changed : elements("ASSEMBLY")) {
            broadcast_.accept(definition(changed), changed.id);
            broadcast_.accept(StandInSocket.display(changed), changed.id);
        }
        billsOfMaterials_.keySet().stream().map(this::element).filter(Objects::nonNull).forEach(b -> send_.accept(billOfMaterials(b)));
        subscriptions_.values().stream().filter(s -> element(s.getElementId()) != null).forEach(s -> send_.accept(itemInfos(element(s.getElementId()), s)));
        return response;
    }

    /** A Part Studio edited in the assembly's context: the assembly's occurrences of other documents' versions, with those versions. */
    private BTUiUpdateInContextResponse inContext(Element e) {
        BTUiUpdateInContextResponse response = new BTUiUpdateInContextResponse();
        for (BTInstanceBase base : assembly(e).getInstances()) {
            String versionId = base instanceof BTInstance i && i.getElementReference() instanceof BTExternalReference r ? r.getDocumentVersionId() : "";
            Version version = state_.nodes.values().stream().flatMap(d -> d.versions.stream()).filter(v -> v.id.equals(versionId)).findFirst().orElse(null);
            if (version != null) {
                response.getExternalOccurrences().add(new BTOccurrence().setPath(new ArrayList<>(List.of(base.getNodeId()))));
                response.getOccurrenceToVersionIds().put(base.getNodeId(), version.id);
                response.getOccurrenceToVersionNames().put(base.getNodeId(), version.name);
            }
        }
        return response;
    }

    /** The answer to a subscription: the assembly's display states, or the tree node (a feature) it names. */
    private BTUiAssemblyItemInfoList itemInfos(Element e, BTUiAssemblyItemSubscriptionRequest request) {
        List<BTUiAssemblyItemInfo> infos = new ArrayList<>();
        BTMAssemblyFeature feature = mateFeature(e, request.getNodeId()) != null ? mateFeature(e, request.getNodeId()) : parametricFeature(e, request.getNodeId());
        if (request.getItemType() == GBTUiAssemblyItemType.DISPLAY_STATES_LIST) {
            infos.add(new BTUiAssemblyDisplayStatesInfo().setDisplayStates(new ArrayList<>(assembly(e).getDisplayStates().stream()
                    .map(d -> d.clone()).toList())).setRequestId(request.getRequestId()));
        } else if (feature != null) {
            // a pattern, replicate or mate comes with its status, in the computed data of its type
            BTUiAssemblyNodeInfo info = new BTUiAssemblyNodeInfo().setNode(feature.clone());
            BTAssemblyFeatureComputedData data = feature == parametricFeature(e, request.getNodeId())
                    ? feature instanceof BTMAssemblyReplicateFeature ? new BTAssemblyReplicateFeatureComputedData() : new BTAssemblyPatternFeatureComputedData()
                    : feature instanceof BTMMate ? new BTMateComputedData()
                    : feature instanceof BTMMateGroup ? new BTMateGroupComputedData()
                    : feature instanceof BTMMateConnector ? new BTMateConnectorComputedData()
                    : feature instanceof BTMMateRelation ? new BTMateRelationComputedData()
                    : feature instanceof BTMGeometryMate ? new BTGeometryMateComputedData()
                    : feature instanceof BTMWidthMate ? new BTWidthMateComputedData() : null;
            if (data != null) {
                info.setComputedData(data.setStatus(status(e, feature)));
            }
            infos.add(info.setRequestId(request.getRequestId()));
        }
        return new BTUiAssemblyItemInfoList().setInfos(infos);
    }

    /**
     * The items, those the source test takes moved (in the items' order) before or after the first other item the target test
     * takes, as the target option says; null when none moves or no target stays.
     */
    private static <T> List<T> move(List<T> items, Predicate<T> source, Predicate<T> target, GBTUiRestructureTargetOption option) {
        List<T> moved = items.stream().filter(source).toList(), rest = new ArrayList<>(items);
        rest.removeAll(moved);
        int at = rest.indexOf(rest.stream().filter(target).findFirst().orElse(null));
        if (moved.isEmpty() || at < 0) {
            return null;
        }
        rest.addAll(at + (option == GBTUiRestructureTargetOption.AFTER ? 1 : 0), moved);
        return rest;
    }

    private static BTAssemblyDisplayState displayState(BTAssembly assembly, String nodeId) {
        return assembly.getDisplayStates().stream().filter(d -> d.getNodeId().equals(nodeId)).findFirst().orElse(null);
    }

    /** A display state keeps whether each occurrence is hidden. */
    private static void record(BTAssembly assembly, BTAssemblyDisplayState state) {
        state.setOccurrenceData(new ArrayList<>(assembly.getOccurrenceData().stream().filter(d -> !d.getOccurrence().getPath().isEmpty())
                .map(d -> new BTAssemblyDisplayStateOccurrenceData().setOccurrence(d.getOccurrence().clone()).setIsHidden(d.getIsHidden())).toList()));
    }

    /** The parts (source element, part id) of the occurrence's instances that are not suppressed, sub-assemblies' at any depth. */
    private List<Map.Entry<Element, String>> partsOf(BTInstance instance) {
        List<Map.Entry<Element, String>> parts = new ArrayList<>();
        Element source = source(instance);
        if (instance.getSuppressed() || source == null) {
            return parts;
        }
        if (instance instanceof BTPartInstance part) {
            parts.add(Map.entry(source, part.getPartQuery()));
        } else {
            assembly(source).getInstances().stream().filter(i -> i instanceof BTInstance).forEach(i -> parts.addAll(partsOf((BTInstance) i)));
        }
        return parts;
    }

    private List<Map.Entry<Element, String>> partsOf(Element e, List<List<String>> paths) {
        List<Map.Entry<Element, String>> parts = new ArrayList<>();
        if (paths.isEmpty()) {
            assembly(e).getInstances().stream().filter(i -> i instanceof BTInstance).forEach(i -> parts.addAll(partsOf((BTInstance) i)));
        }
        paths.stream().map(p -> instance(e, p)).filter(Objects::nonNull).forEach(i -> parts.addAll(partsOf(i)));
        return parts;
    }

    /** Mass properties of the occurrences (all, for none): each part a cube of 0.1 m, MASS_KG, centred at the origin. */
    private BTUiMassPropResponse massProperties(Element e, List<List<String>> paths) {
        return massProperties(partsOf(e, paths).size());
    }

    /** Mass properties of n parts, each a cube of 0.1 m, MASS_KG, centred at the origin (a Part Studio's too). */
    static BTUiMassPropResponse massProperties(int n) {
        double inertia = n * MASS_KG * (0.1 * 0.1 + 0.1 * 0.1) / 12;
        BTMassProperties properties = new BTMassProperties();
        properties.setMass(new double[] {n * MASS_KG, n * MASS_KG, n * MASS_KG}).setVolume(new double[] {n * VOLUME_M3, n * VOLUME_M3, n * VOLUME_M3})
                .setPeriphery(new double[] {n * 0.06, n * 0.06, n * 0.06}).setSurfaceArea(new double[] {n * 0.06, n * 0.06, n * 0.06})
                .setCentroid(new double[] {0, 0, 0}).setInertia(new double[] {inertia, 0, 0, 0, inertia, 0, 0, 0, inertia}).setHasMass(n > 0);
        BTUiMassPropResponse response = new BTUiMassPropResponse();
        response.setMassProp(properties).setPrincipalInertia(new double[] {inertia, inertia, inertia});
        return response;
    }

    private BTUiMeasureEntitiesResponse measure(Element e, BTUiMeasureCall call) {
        List<List<String>> paths = call.getEntityQueries().stream().filter(q -> q instanceof BTMIndividualQueryWithOccurrenceBase)
                .map(q -> ((BTMIndividualQueryWithOccurrenceBase) q).getPath().stream().filter(id -> !id.startsWith("F")).toList()).toList();
        return measure(e.id, paths.size(), paths.size() == 1 ? partsOf(e, paths).size() : 0);
    }

    /** One selected entity: its area (0.06 m² a part); more: their minimum distance, 0 m as all sit at the origin (a Part Studio's too). */
    static BTUiMeasureEntitiesResponse measure(String elementId, int entities, int parts) {
        List<BTMeasureDisplayData> measurements = new ArrayList<>();
        if (entities == 1) {
            measurements.add(new BTSurfaceAreaMeasureDisplayData().setMeasurementId(GBTMeasureTypeEnum.SURFACE_AREA.toUserString())
                    .setValue(0.06 * parts).setMeasurementType(GBTMeasureTypeEnum.SURFACE_AREA));
        } else if (entities > 1) {
            measurements.add(new BTDistanceMeasureDisplayData().setMeasurementId(GBTMeasureTypeEnum.MIN_DISTANCE.toUserString())
                    .setValue(0).setMeasurementType(GBTMeasureTypeEnum.MIN_DISTANCE));
        }
        BTUiMeasureEntitiesResponse response = new BTUiMeasureEntitiesResponse();
        response.setElementId(elementId).setMeasurements(measurements);
        return response;
    }

    /**
     * The bill of materials: flat, a row for each distinct part with its quantity; indented (structured), a row for
     * each distinct part or sub-assembly of the assembly, a sub-assembly's own rows below it when it is expanded.
     */
    private BTUiBillOfMaterialsTableData billOfMaterials(Element e) {
        boolean indented = billsOfMaterials_.getOrDefault(e.id, false);
        BTBillOfMaterialsTable table = new BTBillOfMaterialsTable();
        table.setIndented(indented);
        for (String column : new String[] {"Item", "Quantity", "Name", "Part number"}) {
            BTTableColumnSpec spec = new BTTableColumnSpec();
            spec.setDefaultHeaderName(column);
            BTPropertyTableColumnInfo info = new BTPropertyTableColumnInfo();
            info.setSpecification(spec).setId(column).setNodeId(BTObjectId.fromString(column.replace(" ", "")));
            table.getTableColumns().add(info);
        }
        table.setFrozenColumns(1);
        table.setTitle("Bill of materials");
        List<BTInstance> instances = assembly(e).getInstances().stream().filter(i -> i instanceof BTInstance).map(i -> (BTInstance) i).toList();
        rows(table, instances, indented, "", 0, "");
        BTUiBillOfMaterialsTableData data = new BTUiBillOfMaterialsTableData();
        data.setBillOfMaterialsTable(table);
        data.setElementId(e.id);
        return data;
    }

    /** Adds the rows for instances under an item number prefix and occurrence path prefix. */
    private void rows(BTBillOfMaterialsTable table, List<BTInstance> instances, boolean indented, String item, int level, String path) {
        Map<String, List<String>> occurrences = new LinkedHashMap<>();
        Map<String, BTInstance> first = new HashMap<>();
        Map<String, Element> sources = new HashMap<>();
        for (BTInstance instance : instances) {
            if (instance.getSuppressed() || source(instance) == null) {
                continue;
            }
            List<Map.Entry<Element, String>> items = indented ? List.of(Map.entry(source(instance),
                    instance instanceof BTPartInstance p ? p.getPartQuery() : "")) : partsOf(instance);
            for (Map.Entry<Element, String> key : items) {
                occurrences.computeIfAbsent(key.getKey().id + "." + key.getValue(), k -> new ArrayList<>()).add(path + instance.getNodeId());
                first.putIfAbsent(key.getKey().id + "." + key.getValue(), instance);
                sources.putIfAbsent(key.getKey().id + "." + key.getValue(), key.getKey());
            }
        }
        int number = 1;
        for (Map.Entry<String, List<String>> entry : occurrences.entrySet()) {
            String[] key = entry.getKey().split("\\.", -1);
            Element source = sources.get(entry.getKey());
            BTInstance instance = first.get(entry.getKey());
            boolean subAssembly = key[1].isEmpty();
            String name = subAssembly ? source.name : parts(source).stream().filter(p -> p[0].equals(key[1])).map(p -> p[1]).findFirst().orElse(instance.getName());
            String rowId = path + entry.getKey();
            BTBillOfMaterialsTableRow row = new BTBillOfMaterialsTableRow();
            row.setName(name).setIndentLevel(level).setExpansionStatus(!indented || !subAssembly ? GBTBillOfMaterialsExpansionStatus.NOT_EXPANDABLE
                    : expandedRows_.contains(rowId) ? GBTBillOfMaterialsExpansionStatus.EXPANDED : GBTBillOfMaterialsExpansionStatus.COLLAPSED).setId(rowId);
            String[] values = {item + number++, String.valueOf(entry.getValue().size()), name, ""};
            for (int i = 0; i < values.length; i++) {
                BTMParameterString value = new BTMParameterString();
                value.setValue(values[i]);
                BTTableCellParameter cell = new BTTableCellParameter();
                cell.setParameter(value).setIsReadOnly(true);
                row.getColumnIdToCell().put(table.getTableColumns().get(i).getNodeId(), cell);
            }
            BTTableAssemblyCrossHighlightData highlight = new BTTableAssemblyCrossHighlightData();
            for (String occurrence : entry.getValue()) {
                BTTableAssemblyCrossHighlightDataItem highlighted = new BTTableAssemblyCrossHighlightDataItem();
                highlighted.setOccurrencePathId(occurrence);
                highlight.getAssemblyCrossHighlightItems().add(highlighted);
            }
            BTBillOfMaterialsTableRowMetadata metadata = new BTBillOfMaterialsTableRowMetadata();
            metadata.setCrossHighlightData(highlight);
            row.setRowMetadata(metadata);
            table.getTableRows().add(row);
            if (row.getExpansionStatus() == GBTBillOfMaterialsExpansionStatus.EXPANDED) {
                rows(table, assembly(source).getInstances().stream().filter(i -> i instanceof BTInstance).map(i -> (BTInstance) i).toList(),
                        true, values[0] + ".", level + 1, path + instance.getNodeId() + ".");
            }
        }
    }

    /** The document's Part Studios with their parts, its assemblies (those that don't hold the target) or its files, as the filter asks; one element for a source. */
    private BTUiQueryAssemblyInsertableElementsResponse insertables(BTInsertablesFilter filter, String targetId, String sourceId) {
        List<BTUiBaseInsertable> contents = new ArrayList<>();
        for (Element e : workspace_.elements) {
            BTDocumentElement element = new BTDocumentElement();
            element.setElementId(e.id);
            element.setName(e.name);
            element.setType(GBTElementType.valueOf(e.type));
            element.setMicroversion(microversion(e.microversion));
            if (sourceId != null && !sourceId.equals(e.id)) {
                continue;
            }
            if (e.type.equals("PARTSTUDIO") && filter.getIncludeParts()) {
                BTUiInsertablePartStudio partStudio = new BTUiInsertablePartStudio();
                partStudio.setElement(element);
                for (String[] part : parts(e)) {
                    BTUiInsertablePart insertable = new BTUiInsertablePart();
                    insertable.setPartName(part[1]).setPartQuery(part[0]).setDeterministicId(part[0]).setElement(element.clone());
                    partStudio.getChildren().add(insertable);
                }
                partStudio.setConfigurationParameters(new ArrayList<>(configurationOf(e)));
                contents.add(partStudio);
            } else if (e.type.equals("ASSEMBLY") && filter.getIncludeAssemblies() && !e.id.equals(targetId) && !holds(e, targetId)) {
                BTUiInsertableAssembly assembly = new BTUiInsertableAssembly();
                assembly.setElement(element);
                contents.add(assembly);
            } else if (e.type.equals("BLOB") && filter.getIncludeBlobs() && (filter.getAllowedBlobMimeTypes().contains(e.dataType)
                    || filter.getAllowedBlobExtensions().contains(e.name.substring(e.name.lastIndexOf('.') + 1).toLowerCase()))) {
                // a file tab of a type the filter allows (an image, a DXF drawing, ...)
                contents.add(new BTUiInsertableBlob().setSourceFilename(e.name).setElement(element));
            }
        }
        BTUiQueryAssemblyInsertableElementsResponse response = new BTUiQueryAssemblyInsertableElementsResponse();
        response.setContents(contents);
        return response;
    }

    /** Whether an assembly holds an instance of the element, at any depth. */
    private boolean holds(Element assembly, String elementId) {
        for (BTInstanceBase base : assembly(assembly).getInstances()) {
            if (base instanceof BTAssemblyInstance instance) {
                Element source = element(instance.getElementReference().getFullElementId().getElementId());
                if (source != null && (source.id.equals(elementId) || holds(source, elementId))) {
                    return true;
                }
            }
        }
        return false;
    }

    private BTUiAssemblyTreeItemDefinitionResponse itemDefinition(Element e, BTUiAssemblyTreeItemDefinitionRequest request) {
        BTUiAssemblyTreeItemDefinitionResponse response = new BTUiAssemblyTreeItemDefinitionResponse();
        List<String> path = new ArrayList<>(request.getParentOccurrence() == null ? List.of() : path(request.getParentOccurrence()));
        path.add(request.getNodeId());
        BTInstance instance = instance(e, path);
        BTMAssemblyFeature mate = mateFeature(e, request.getNodeId());
        if (instance != null) {
            BTInstanceComputedData data = new BTInstanceComputedData();
            data.setElementReference(instance.getElementReference().clone());
            if (instance instanceof BTPartInstance part) {
                data.setPartIds(List.of(part.getPartQuery()));
                data.setConfigurationParameters(new ArrayList<>(configurationOf(source(instance))));
            }
            response.setNode(instance.clone()).setComputedData(data);
        } else if (mate != null) {
            response.setNode(mate.clone());
        }
        return response;
    }

    /** Applies an edit of the assembly and gives the call's response; null for calls that change nothing. */
    private BTSerializableMessage change(Element e, BTSerializableMessage call) {
        BTAssembly assembly = assembly(e);
        if (call instanceof BTUiAssemblyInsertOccurrence insert) {
            return insert(e, insert);
        } else if (call instanceof BTUiInContextInstanceInsert insert && element(insert.getElementId()) != null) {
            // the parts chosen in the Part Studio, each an instance of that part
            Element source = element(insert.getElementId());
            List<String> ids = insert.getInsertables().stream().map(BTUiInContextInsertable::getPartOrFeatureId).toList();
            return inserted(parts(source).stream().filter(p -> ids.contains(p[0])).map(p -> insert(e, source, p)).toList());
        } else if (call instanceof BTUiMoveToNewSubAssembly move) {
            return move(e, move.getSourceOccurrences().stream().map(StandInAssembly::path).toList());
        } else if (call instanceof BTUiCreateNewSubAssembly create) {
            List<String> target = path(create.getTargetOccurrence());
            List<BTInstanceBase> instances = assembly(holder(e, target)).getInstances();
            int index = instances.indexOf(instance(e, target)) + (create.getInsertBefore() ? 0 : 1);
            BTInstance added = insert(holder(e, target), newAssembly(), null);
            instances.remove(added);
            instances.add(Math.max(index, 0), added);
            return inserted(List.of(added));
        } else if (call instanceof BTUiAddFeatureCall add && add.getNewFeature() instanceof BTTreeEditInsertion insertion
                && insertion.getNewNode() instanceof BTMAssemblyFeature feature) {
            BTMAssemblyFeature mate = feature.clone();
            mate.setFeatureId(feature.getFeatureId().isEmpty() || feature.getFeatureId().length() > 24 ? featureId("M") : feature.getFeatureId());
            mate.setNodeId(BTObjectId.fromString(mate.getFeatureId()));
            edits_.putIfAbsent(e.id, assembly.clone());
            assembly.getMateFeatures().add(mate);
            return new BTUiAddFeatureResponse();
        } else if (call instanceof BTUiAddFeatureCall add && add.getNewFeature() instanceof BTTreeEditInsertion insertion
                && insertion.getNewNode() instanceof BTParametricInstance parametric) {
            // a pattern or replicate, kept among the instances with its feature
            BTParametricInstance added = parametric.clone();
            added.setNodeId(BTObjectId.fromString(state_.newId()));
            edits_.putIfAbsent(e.id, assembly.clone());
            assembly.getInstances().add(added);
            return new BTUiAddFeatureResponse();
        } else if (call instanceof BTUiBeginEdit) {
            // a feature's edit (a new feature's from its insert) lasts until its commit or cancel
            edits_.putIfAbsent(e.id, assembly.clone());
            return null;
        } else if (call instanceof BTUiCommit) {
            // a feature the edit made is no longer new: what it leaves empty is now its error
            if (edits_.remove(e.id) == null) {
                return null;
            }
        } else if (call instanceof BTUiCancel && edits_.containsKey(e.id)) {
            // the cancel of an edit gives the assembly back as it was
            e.model = edits_.remove(e.id);
        } else if (call instanceof BTUiSpecifyFeature specify && specify.getFeatureChange() != null) {
            // an editor's edit of a feature (its parameters), on the stored assembly
            BTDiffableTreeImpl<BTAssembly> tree = new BTDiffableTreeImpl<>(assembly, BTAssembly.class);
            specify.getFeatureChange().apply(tree);
            e.model = tree.getRoot();
        } else if (call instanceof BTUiAssemblyUpdateInstanceConfiguration update) {
            for (String id : update.getInstanceNodeIds()) {
                BTInstance instance = instance(e, List.of(id));
                if (instance == null) {
                    return null;
                }
                configure(instance, update.getConfiguration());
                if (instance.getReferenceParameter() instanceof BTMParameterReferencePartStudio standard && !standard.getStandardContentParametersId().isEmpty()) {
                    // a standard content instance takes the new parameters id and is named by it, as an insert names it
                    standard.setStandardContentParametersId(update.getStandardContentParametersId());
                    Element catalogue = state_.nodes.values().stream().flatMap(d -> d.workspaces.stream()).flatMap(w -> w.elements.stream())
                            .filter(x -> x.id.equals(instance.getElementReference().getFullElementId().getElementId())).findFirst().orElseThrow();
                    instance.setName(numbered(e, standardName(catalogue, update.getStandardContentParametersId()), instance));
                }
            }
        } else if (call instanceof BTUiUpdateExternalReferences update) {
            // each named instance changes to a version the stand-in stores (its reference names the version and the tab there), or
            // back to the workspace's tab; to a revision, it changes to the revision's version and carries the revision
            for (BTChangeReferenceItem item : update.getChangeItems()) {
                String versionId = item.getToState() instanceof BTChangeReferenceToVersion to ? to.getVersionId() : null;
                Revision revision = item.getToState() instanceof BTChangeReferenceToRevision to
                        ? state_.revisions.stream().filter(x -> x.id.equals(to.getRevisionId())).findFirst().orElse(null) : null;
                Version version = state_.nodes.values().stream().flatMap(d -> d.versions.stream()).filter(v -> v.id.equals(versionId)).findFirst().orElse(null);
                boolean workspace = item.getToState() instanceof BTChangeReferenceToWorkspace;
                for (String id : item.getNodeIds()) {
                    BTInstance instance = instance(e, List.of(id));
                    BTFullElementId reference = instance == null ? null : instance.getElementReference().getFullElementId().clone();
                    Element source = reference == null ? null : workspace ? element(reference.getElementId()) : version == null ? null
                            : version.elements.stream().filter(v -> v.id.equals(reference.getElementId())).findFirst().orElse(null);
                    if (source == null) {
                        return null;
                    }
                    reference.setMicroversionId(microversion(source.microversion));
                    if (reference.getMicroversionIdAndConfiguration() != null) {
                        reference.getMicroversionIdAndConfiguration().setMicroversion(microversion(source.microversion));
                    }
                    instance.setElementReference(workspace ? new BTElementReference().setFullElementId(reference)
                            : new BTExternalReference().setDocumentVersionId(version.id).setFullElementId(reference));
                    if (revision != null) {
                        BTMParameterReferenceWithConfiguration parameter = instance.getReferenceParameter() != null ? instance.getReferenceParameter()
                                : instance instanceof BTPartInstance ? new BTMParameterReferencePartStudio() : new BTMParameterReferenceAssembly();
                        instance.setReferenceParameter(parameter.setRevisionData(new BTRevisionCustomData().setPartNumber(revision.partNumber).setRevision(revision.revision)));
                    }
                }
            }
        } else if (call instanceof BTUiAddDisplayState add) {
            BTAssemblyDisplayState state = new BTAssemblyDisplayState().setName(add.getDisplayStateName()).setNodeId(BTObjectId.fromString(state_.newId()));
            record(assembly, state);
            assembly.getDisplayStates().add(state);
            return new BTUiAddDisplayStateResponse().setNodeId(state.getNodeId()).setErrorEnum(GBTErrorStringEnum.NO_ERROR);
        } else if (call instanceof BTUiApplyDisplayStateMessage apply && displayState(assembly, apply.getNodeId()) != null) {
            displayState(assembly, apply.getNodeId()).getOccurrenceData().forEach(d -> occurrence(assembly, d.getOccurrence().getPath()).setIsHidden(d.getIsHidden()));
            return new BTUiApplyDisplayStateResponse().setErrorEnum(GBTErrorStringEnum.NO_ERROR);
        } else if (call instanceof BTUiUpdateDisplayStateMessage update && displayState(assembly, update.getNodeId()) != null) {
            record(assembly, displayState(assembly, update.getNodeId()));
            // the app's update reads the response of an apply
            return new BTUiApplyDisplayStateResponse().setErrorEnum(GBTErrorStringEnum.NO_ERROR);
        } else if (call instanceof BTUiRemoveDisplayState remove) {
            if (!assembly.getDisplayStates().removeIf(d -> d.getNodeId().equals(remove.getNodeId()))) {
                return null;
            }
        } else if (call instanceof BTUiAssemblyReorderAuxiliaryFeatures reorder && e.auxiliary instanceof BTAssemblyAuxiliaryData auxiliary) {
            // steps of an exploded view (the rollback bar among them) move before or after the target step
            BTExplosion explosion = auxiliary.getExplosions().stream().filter(x -> x.getFeatureId().equals(reorder.getNodeIdForFeatureFieldIndex())).findFirst().orElse(null);
            List<String> ids = reorder.getSourceFeatures().stream().map(BTFeatureReference::getFeatureId).toList();
            List<BTExplosionStepFeature> steps = move(explosion == null ? List.of() : explosion.getExplodeSteps(), x -> ids.contains(x.getFeatureId()),
                    x -> x.getFeatureId().equals(reorder.getTargetFeature().getFeatureId()), reorder.getTargetOption());
            if (steps == null) {
                return null;
            }
            explosion.setExplodeSteps(steps);
        } else if (call instanceof BTUiAssemblyRestructure restructure && restructure.getTargetOption() != GBTUiRestructureTargetOption.INTO) {
            // instances move before or after the target instance, among the instances of the assembly that holds it
            BTAssembly holder = assembly(holder(e, path(restructure.getTargetOccurrence())));
            List<Object> sources = restructure.getSourceOccurrences().stream().map(o -> (Object) instance(e, path(o))).toList();
            Object target = instance(e, path(restructure.getTargetOccurrence()));
            List<BTInstanceBase> instances = move(holder.getInstances(), sources::contains, x -> x.equals(target), restructure.getTargetOption());
            if (instances == null) {
                return null;
            }
            holder.setInstances(instances);
        } else if (call instanceof BTUiAssemblyReorderMates reorder && reorder.getTargetOption() != GBTUiRestructureTargetOption.INTO) {
            // mates move before or after the target mate, among the assembly's mates
            List<String> ids = reorder.getSourceFeatures().stream().map(BTFeatureReference::getFeatureId).toList();
            List<BTMAssemblyFeature> mates = move(assembly.getMateFeatures(), x -> ids.contains(x.getFeatureId()),
                    x -> x.getFeatureId().equals(reorder.getTargetFeature().getFeatureId()), reorder.getTargetOption());
            if (mates == null) {
                return null;
            }
            assembly.setMateFeatures(mates);
        } else if (call instanceof BTUiAssemblyRename rename) {
            // the root's name is its tab's, as a rename of the tab gives it
            e.name = rename.getName();
        } else if (call instanceof BTUiAssemblyDissolve dissolve) {
            return dissolve(e, path(dissolve.getTargetOccurrence()));
        } else if (call instanceof BTUiDeleteFeature delete && delete.getFeatureDeletion() instanceof BTTreeEditList edits) {
            for (BTTreeEdit edit : edits.getEdits()) {
                String id = ((BTTreeEditDeletion) edit).getNode().getNodeId();
                if (!assembly.getInstances().removeIf(i -> i.getNodeId().equals(id)) && !assembly.getMateFeatures().removeIf(f -> f.getFeatureId().equals(id))) {
                    return null;
                }
            }
        } else if (call instanceof BTUiChangeOccurrenceFixedStatus fix) {
            fix.getOccurrences().forEach(o -> occurrence(assembly, path(o)).setIsFixed(fix.getFixed()));
        } else if (call instanceof BTUiChangeOccurrenceVisibility visibility) {
            visibility.getOccurrences().forEach(o -> occurrence(assembly, path(o)).setIsHidden(visibility.getHidden()));
        } else if (call instanceof BTUiSetFeatureOccurrenceVisibility visibility) {
            for (BTFeatureReference feature : visibility.getFeatures()) {
                BTFeatureOccurrenceData data = new BTFeatureOccurrenceData();
                data.setVisibility(visibility.getVisibility());
                occurrence(assembly, List.of()).getFeatureData().put(feature.getFeatureId(), data);
            }
        } else if (call instanceof BTUiBatchVisibilityChange batch) {
            batch.getFeatureOccurrenceVisibilityCalls().forEach(c -> change(e, c));
            batch.getOccurrenceVisibilityCalls().forEach(c -> change(e, c));
        } else if (call instanceof BTUiFeatureSuppressionStatus suppression) {
            for (String id : suppression.getNodeIds()) {
                BTInstance instance = instance(e, List.of(id));
                if (instance != null) {
                    instance.setSuppressed(suppression.getSuppress());
                } else if (mateFeature(e, id) != null) {
                    mateFeature(e, id).setSuppressed(suppression.getSuppress());
                }
            }
        } else if (call instanceof BTUiRenameFeature rename && rename.getFeatureChange() instanceof BTTreeEditChangeField field
                && field.getNewValue() instanceof BTFieldValueString name) {
            BTInstance instance = instance(e, List.of(rename.getFeatureId()));
            if (instance != null) {
                instance.setName(name.getValue());
            } else if (mateFeature(e, rename.getFeatureId()) != null) {
                mateFeature(e, rename.getFeatureId()).setName(name.getValue());
            } else {
                return null;
            }
        } else {
            return null;
        }
        return new BTCompletionResponse();
    }

    /** The instance's reference names the configuration, each parameter's value by its id. */
    private static void configure(BTInstance instance, List<BTMParameter> configuration) {
        Map<String, BTFSValue> values = new HashMap<>();
        for (BTMParameter p : configuration) {
            if (p instanceof BTMParameterEnum value) {
                values.put(p.getParameterId(), new BTFSValueString().setValue(value.getValue()));
            } else if (p instanceof BTMParameterBoolean value) {
                values.put(p.getParameterId(), new BTFSValueBoolean().setValue(value.getValue()));
            }
        }
        BTFullElementId reference = instance.getElementReference().getFullElementId();
        reference.setMicroversionIdAndConfiguration(new BTMicroversionIdAndConfiguration()
                .setMicroversion(reference.getMicroversionId()).setConfigurationParameterIdToValue(values));
    }

    private static BTUiAssemblyInsertOccurrenceResponse inserted(List<BTInstance> instances) {
        BTUiAssemblyInsertOccurrenceResponse response = new BTUiAssemblyInsertOccurrenceResponse();
        for (BTInstance instance : instances) {
            BTOccurrence occurrence = new BTOccurrence();
            occurrence.setPath(new ArrayList<>(List.of(instance.getNodeId())));
            response.getInsertedOccurrences().add(occurrence);
        }
        return response;
    }

    /** A new, empty Assembly element after the document's last one, named "Assembly n". */
    private Element newAssembly() {
        int n = 1;
        while (true) {
            String name = "Assembly " + n++;
            if (workspace_.elements.stream().noneMatch(e -> e.name.equals(name))) {
                Element added = state_.newElement(name, "ASSEMBLY");
                workspace_.elements.add(added);
                return added;
            }
        }
    }

    /** The Assembly element whose own list holds the instance at the path (folder ids skipped). */
    private Element holder(Element e, List<String> path) {
        return path.size() < 2 ? e : element(instance(e, path.subList(0, path.size() - 1)).getElementReference().getFullElementId().getElementId());
    }

    /**
     * Gives the occurrences under from (a path in the assembly e, or the start of a mate's occurrence) the path to
     * instead: e's occurrence data and mates.
     */
    private void repath(Element e, List<String> from, List<String> to) {
        for (BTOccurrenceData data : assembly(e).getOccurrenceData()) {
            List<String> path = data.getOccurrence().getPath();
            if (path.size() >= from.size() && path.subList(0, from.size()).equals(from)) {
                List<String> moved = new ArrayList<>(to);
                moved.addAll(path.subList(from.size(), path.size()));
                data.getOccurrence().setPath(moved);
            }
        }
        String prefix = String.join(".", from);
        for (BTMAssemblyFeature mate : assembly(e).getMateFeatures()) {
            for (BTMParameter parameter : mate.getParameters()) {
                if (parameter instanceof BTMParameterString occurrence && parameter.getParameterId().equals("occurrence")
                        && (occurrence.getValue().equals(prefix) || occurrence.getValue().startsWith(prefix + "."))) {
                    occurrence.setValue(String.join(".", to) + occurrence.getValue().substring(prefix.length()));
                }
            }
        }
    }

    /** Moves the instances (of one assembly in e) into a new assembly, whose instance takes the first one's place. */
    private BTUiAssemblyInsertOccurrenceResponse move(Element e, List<List<String>> paths) {
        Element holder = holder(e, paths.get(0));
        List<String> prefix = paths.get(0).subList(0, paths.get(0).size() - 1);
        List<BTInstanceBase> instances = assembly(holder).getInstances();
        int index = instances.indexOf(instance(e, paths.get(0)));
        Element sub = newAssembly();
        BTInstance added = insert(holder, sub, null);
        instances.remove(added);
        instances.add(index, added);
        for (List<String> path : paths) {
            BTInstance moved = instance(e, path);
            if (holder(e, path) == holder && instances.remove(moved)) {
                assembly(sub).getInstances().add(moved);
                List<String> to = new ArrayList<>(prefix);
                to.addAll(List.of(added.getNodeId(), moved.getNodeId()));
                repath(e, path, to);
                if (holder != e) {
                    repath(holder, List.of(moved.getNodeId()), to.subList(prefix.size(), to.size()));
                }
            }
        }
        return inserted(List.of(added));
    }

    /** Replaces a sub-assembly's instance by copies of its instances and mates; the sub-assembly element stays. */
    private BTUiAssemblyInsertOccurrenceResponse dissolve(Element e, List<String> path) {
        Element holder = holder(e, path);
        BTInstance target = instance(e, path);
        Element sub = element(target.getElementReference().getFullElementId().getElementId());
        List<BTInstanceBase> instances = assembly(holder).getInstances();
        int index = instances.indexOf(target);
        instances.remove(target);
        List<BTInstance> copies = new ArrayList<>();
        for (BTInstanceBase base : assembly(sub).getInstances()) {
            BTInstance copy = (BTInstance) base.clone();
            copy.setNodeId(BTObjectId.fromString(state_.newId()));
            instances.add(index + copies.size(), copy);
            copies.add(copy);
            List<String> to = new ArrayList<>(path.subList(0, path.size() - 1));
            to.add(copy.getNodeId());
            List<String> from = new ArrayList<>(path);
            from.add(base.getNodeId());
            repath(e, from, to);
        }
        for (BTMAssemblyFeature mate : assembly(sub).getMateFeatures()) {
            BTMAssemblyFeature copy = mate.clone();
            copy.setFeatureId(featureId("M"));
            copy.setNodeId(BTObjectId.fromString(copy.getFeatureId()));
            for (BTMParameter parameter : copy.getParameters()) {
                if (parameter instanceof BTMParameterString occurrence && parameter.getParameterId().equals("occurrence")) {
                    List<String> ids = new ArrayList<>(List.of(occurrence.getValue().split("\\.")));
                    ids.set(0, copies.get(assembly(sub).getInstances().stream().map(BTInstanceBase::getNodeId).toList().indexOf(ids.get(0))).getNodeId());
                    occurrence.setValue(String.join(".", ids));
                }
            }
            assembly(holder).getMateFeatures().add(copy);
        }
        return inserted(copies);
    }

    /** Inserts instances of the chosen parts, Part Studios (all their parts) or assemblies; answers with their occurrences. */
    private BTUiAssemblyInsertOccurrenceResponse insert(Element e, BTUiAssemblyInsertOccurrence call) {
        BTUiAssemblyInsertOccurrenceResponse response = new BTUiAssemblyInsertOccurrenceResponse();
        for (BTUiBaseInsertable insertable : call.getInsertables()) {
            Element source = element(insertable.getElement().getElementId());
            Element foreign = source != null ? null : element(insertable.getDocumentId(), insertable.getDocumentVersionId(), insertable.getElement().getElementId());
            List<BTInstance> added = new ArrayList<>();
            if (foreign != null && insertable instanceof BTUiInsertablePartStudio && insertable.getDocumentVersionId().isEmpty()) {
                // another document's Part Studio (standard content): its parts, named by the catalogue's part and configuration,
                // each keeping the parameters id (the tree marks it as standard content)
                for (String[] p : parts(foreign)) {
                    BTInstance instance = insert(e, foreign, new String[] {p[0], standardName(foreign, call.getStandardContentParametersId())});
                    configure(instance, call.getConfiguration());
                    instance.setReferenceParameter(new BTMParameterReferencePartStudio().setStandardContentParametersId(call.getStandardContentParametersId()));
                    added.add(instance);
                }
            } else if (foreign != null) {
                // a version of another document's part, Part Studio (its parts) or assembly
                if (insertable instanceof BTUiInsertableAssembly) {
                    added.add(insert(e, foreign, null));
                } else {
                    parts(foreign).stream().filter(p -> !(insertable instanceof BTUiInsertablePart part) || p[0].equals(part.getDeterministicId()))
                            .forEach(p -> added.add(insert(e, foreign, p)));
                }
                added.forEach(instance -> refer(instance, insertable));
            } else if (insertable instanceof BTUiInsertablePart part) {
                parts(source).stream().filter(p -> p[0].equals(part.getDeterministicId())).forEach(p -> added.add(insert(e, source, p)));
            } else if (insertable instanceof BTUiInsertablePartStudio) {
                parts(source).forEach(p -> added.add(insert(e, source, p)));
            } else if (insertable instanceof BTUiInsertableAssembly && !source.id.equals(e.id) && !holds(source, e.id)) {
                added.add(insert(e, source, null));
            }
            response.getInsertedOccurrences().addAll(inserted(added).getInsertedOccurrences());
        }
        return response;
    }
}

/*
 * Stand-in for libgraphics, the native renderer behind com.ixbetor.app.graphics.gen.graphicsJNI, which is
 * not in the tree. It lets the Java side run without drawing anything: every native of graphicsJNI exists
 * with its JNI name and signature; constructors and getters of objects return live handles (small zeroed
 * blocks), delete_* frees them, numbers and flags are 0, strings are empty, vectors and maps are empty; the window
 * holds no geometry, so its lookups of a sketch entity, occurrence, dimension or mate connector, and of anything at a
 * screen point, find none; a server message handed to the window is read for its type and element (its summary names
 * them), and a Part Studio's display data for the parts it names, which the window keeps per element (id, name,
 * ordinal, visibility, a plain colour, part number) and answers the part-property calls with (a part the app hides,
 * shows or colours stays so; a part's entities are the part itself), and for the entities it names (a plane's or a
 * sketch's planar face, the Origin's point), kept per element with their feature, which answer a feature's entities
 * and an entity by id; the render mode, the camera's perspective and the section view's settings keep what the app sets;
 * nothing of it is drawn; an element id and the window's active element keep the element's id. Like a device's renderer, it
 * supports section planes and showing or hiding a feature. A 2D or 3D vector keeps the values it is given; the window
 * keeps its display size and maps a screen point onto the sketch plane at a fixed plain scale (the display's centre is
 * the plane's origin; no camera), and it holds no inferences.
 * Built by scripts/build-native.sh into target/native/libgraphics.so.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define N(f) Java_com_ixbetor_app_graphics_gen_graphicsJNI_##f
#define FN(t, f, ...) JNIEXPORT t JNICALL N(f)(JNIEnv *e, jclass c __VA_OPT__(,) __VA_ARGS__)

static jlong handle(void) { return (jlong) (intptr_t) calloc(1, 64); }

#define V(f, ...) FN(void, f, __VA_ARGS__) {}
#define Z(t, f, ...) FN(t, f, __VA_ARGS__) { return 0; }
#define H(f, ...) FN(jlong, f, __VA_ARGS__) { return handle(); }
#define T(f, ...) FN(jboolean, f, __VA_ARGS__) { return JNI_TRUE; }
#define S(f, ...) FN(jstring, f, __VA_ARGS__) { return (*e)->NewStringUTF(e, ""); }
#define B(f, ...) FN(jbyteArray, f, __VA_ARGS__) { return (*e)->NewByteArray(e, 0); }
#define DEL(f) JNIEXPORT void JNICALL N(f)(JNIEnv *e, jclass c, jlong p) { free((void *) (intptr_t) p); }

/* A server message's summary: whether the message was read, its type (the message class's simple name) and its element. */
typedef struct { jboolean valid; char type[64], element[64]; } Summary;
static jlong summary(void) { return (jlong) (intptr_t) calloc(1, sizeof(Summary)); }
#define SUMMARY(p) ((Summary *) (intptr_t) (p))
/* A vector's values; the window's display size, which its block holds after the active element's id. */
typedef struct { float v[3]; } Vector;
#define VECTOR(p) ((Vector *) (intptr_t) (p))
static jlong vector(float x, float y, float z) {
    jlong p = handle();
    VECTOR(p)->v[0] = x;
    VECTOR(p)->v[1] = y;
    VECTOR(p)->v[2] = z;
    return p;
}
#define GET(f, i) FN(jfloat, f, jlong p, jobject o) { return VECTOR(p)->v[i]; }
typedef struct { jlong width, height; } Display;
#define DISPLAY(p) ((Display *) (intptr_t) ((p) + 48))
/* Metres of the sketch plane per pixel of the display. */
#define SKETCH_SCALE 0.0001f
static void copy(JNIEnv *e, char *to, size_t size, jstring s) {
    const char *chars = (*e)->GetStringUTFChars(e, s, NULL);
    snprintf(to, size, "%s", chars);
    (*e)->ReleaseStringUTFChars(e, s, chars);
}
static void put(JNIEnv *e, char *to, jstring s) { copy(e, to, 64, s); }
/* An element id's block holds its element's id; the window's block holds the id of the element the app made active. */
#define TEXT(p) ((char *) (intptr_t) (p))
static jlong elementId(JNIEnv *e, jstring id) {
    jlong h = handle();
    if (id != NULL) {
        put(e, TEXT(h), id);
    }
    return h;
}
/* A part that a Part Studio's display data names, kept by the window for its element: its id, name, ordinal, part
 * number and revision, whether it is hidden, its plain colour and opacity (0..1), and the colour the app lays over it
 * (while overridden). A part's properties (BTGLPartProperties) are a copy of it. */
typedef struct {
    char element[64], id[64], name[128], partNumber[64], revision[64];
    jint ordinal;
    jboolean hidden, overridden;
    float color[3], opacity, overrideColor[3], overrideOpacity;
} Part;
#define PART(p) ((Part *) (intptr_t) (p))
static jlong part(void) { return (jlong) (intptr_t) calloc(1, sizeof(Part)); }
/* A string vector holds one id at most (a part's entities: the part itself, its body; no faces or edges; a feature's
 * entities: its one face or point; an entity's features: its feature). */
typedef struct { int count; char first[60]; } Strings;
#define STRINGS(p) ((Strings *) (intptr_t) (p))
/* An entity that a Part Studio's display data names (a key of its deterministicIdToEntity), kept by the window for its
 * element: its id, its feature ids (the first), and what it is: a face (planar or not) or a point, of a plane (a
 * default one or not), of the Origin or of a sketch. A BTGLEntity is a copy of it. */
typedef struct {
    Strings features;
    char element[64], id[64];
    jboolean face, planar, point, plane, defaultPlane, origin, sketch;
} Entity;
#define ENTITY(p) ((Entity *) (intptr_t) (p))
static jlong entity(void) { return (jlong) (intptr_t) calloc(1, sizeof(Entity)); }
/* The window: the active element's id, the display size (at 48, see DISPLAY), the parts and entities of its elements
 * and whether its camera is perspective. */
#define MAX_PARTS 64
#define MAX_ENTITIES 64
typedef struct {
    char active[48]; Display display; int partCount; Part parts[MAX_PARTS];
    int entityCount; Entity entities[MAX_ENTITIES];
    jboolean perspective;
} Window;
#define WINDOW(p) ((Window *) (intptr_t) (p))
/* A part vector (BTGLPartPropertiesPtrVector): copies of parts. */
typedef struct { int count; Part parts[]; } Parts;
#define PARTS(p) ((Parts *) (intptr_t) (p))
/* The window's part of the element with the id, or NULL. */
static Part *findPart(jlong w, const char *element, JNIEnv *e, jstring id) {
    char wanted[64] = "";
    if (id != NULL) {
        put(e, wanted, id);
    }
    for (int i = 0; i < WINDOW(w)->partCount; i++) {
        if (strcmp(WINDOW(w)->parts[i].element, element) == 0 && strcmp(WINDOW(w)->parts[i].id, wanted) == 0) {
            return &WINDOW(w)->parts[i];
        }
    }
    return NULL;
}
static jlong partCopy(Part *found) {
    jlong h = part();
    if (found != NULL) {
        *PART(h) = *found;
    }
    return h;
}
static jmethodID method(JNIEnv *e, jobject o, const char *name, const char *signature) {
    return (*e)->GetMethodID(e, (*e)->GetObjectClass(e, o), name, signature);
}
static jobject get(JNIEnv *e, jobject o, const char *name, const char *signature) {
    return o == NULL ? NULL : (*e)->CallObjectMethod(e, o, method(e, o, name, signature));
}
/* The parts a Part Studio's display data names (the keys of its deterministicPartIdToData), each with what its part
 * display data gives (name, ordinal, visibility, appearance, part number and revision), read through the serialize
 * classes, replace the window's parts of the element. */
static void takeParts(JNIEnv *e, jlong w, const char *element, jobject message) {
    Window *window = WINDOW(w);
    int kept = 0;
    for (int i = 0; i < window->partCount; i++) {
        if (strcmp(window->parts[i].element, element) != 0) {
            window->parts[kept++] = window->parts[i];
        }
    }
    window->partCount = kept;
    jobject named = get(e, message, "getDeterministicPartIdToData", "()Ljava/util/Map;");
    jobject list = get(e, message, "getPartDisplayData", "()Ljava/util/List;");
    jint size = list == NULL ? 0 : (*e)->CallIntMethod(e, list, method(e, list, "size", "()I"));
    for (jint i = 0; i < size && named != NULL && window->partCount < MAX_PARTS; i++) {
        (*e)->PushLocalFrame(e, 16);
        jobject data = (*e)->CallObjectMethod(e, list, method(e, list, "get", "(I)Ljava/lang/Object;"), i);
        jstring id = get(e, data, "getId", "()Ljava/lang/String;");
        if (id != NULL && (*e)->CallBooleanMethod(e, named, method(e, named, "containsKey", "(Ljava/lang/Object;)Z"), id)) {
            Part *part = &window->parts[window->partCount++];
            memset(part, 0, sizeof(Part));
            snprintf(part->element, sizeof part->element, "%s", element);
            put(e, part->id, id);
            jstring name = get(e, data, "getName", "()Ljava/lang/String;");
            if (name != NULL) {
                copy(e, part->name, sizeof part->name, name);
            }
            part->ordinal = (*e)->CallIntMethod(e, data, method(e, data, "getOrdinal", "()I"));
            jobject visibility = get(e, data, "getVisibility", "()Lcom/ixbetor/serialize/bsedit/gen/GBTPartVisibility;");
            part->hidden = (*e)->CallBooleanMethod(e, data, method(e, data, "getHidden", "()Z"))
                    || (visibility != NULL && (*e)->CallIntMethod(e, visibility, method(e, visibility, "ordinal", "()I")) == 0);
            jobject appearance = get(e, data, "getAppearance", "()Lcom/ixbetor/serialize/graphics/BTGraphicsAppearance;");
            jbyteArray color = get(e, appearance, "getColor", "()[B");
            if (color != NULL && (*e)->GetArrayLength(e, color) >= 3) {
                jbyte rgb[3];
                (*e)->GetByteArrayRegion(e, color, 0, 3, rgb);
                for (int c = 0; c < 3; c++) {
                    part->color[c] = (rgb[c] & 0xFF) / 255.0f;
                }
            }
            part->opacity = appearance == NULL ? 1 : ((*e)->CallIntMethod(e, appearance, method(e, appearance, "getOpacity", "()I")) & 0xFF) / 255.0f;
            jobject custom = get(e, get(e, data, "getCustomProperties", "()Lcom/ixbetor/serialize/graphics/BTPartCustomProperties;"), "getProperties", "()Ljava/util/Map;");
            jmethodID value = custom == NULL ? NULL : method(e, custom, "get", "(Ljava/lang/Object;)Ljava/lang/Object;");
            jstring number = value == NULL ? NULL : (*e)->CallObjectMethod(e, custom, value, (*e)->NewStringUTF(e, "partNumber"));
            jstring revision = value == NULL ? NULL : (*e)->CallObjectMethod(e, custom, value, (*e)->NewStringUTF(e, "revision"));
            if (number != NULL) {
                put(e, part->partNumber, number);
            }
            if (revision != NULL) {
                put(e, part->revision, revision);
            }
        }
        (*e)->PopLocalFrame(e, NULL);
    }
}
static jboolean named(JNIEnv *e, jobject o, const char *name) {
    char simple[64] = "";
    put(e, simple, get(e, (*e)->GetObjectClass(e, o), "getSimpleName", "()Ljava/lang/String;"));
    return strcmp(simple, name) == 0;
}
/* The entities a Part Studio's display data names (deterministicIdToEntity: each a feature's entity, with its feature
 * ids and geometries, read through the serialize classes) replace the window's entities of the element. */
static void takeEntities(JNIEnv *e, jlong w, const char *element, jobject message) {
    Window *window = WINDOW(w);
    int kept = 0;
    for (int i = 0; i < window->entityCount; i++) {
        if (strcmp(window->entities[i].element, element) != 0) {
            window->entities[kept++] = window->entities[i];
        }
    }
    window->entityCount = kept;
    jobject map = get(e, message, "getDeterministicIdToEntity", "()Ljava/util/Map;");
    jobjectArray entries = get(e, get(e, map, "entrySet", "()Ljava/util/Set;"), "toArray", "()[Ljava/lang/Object;");
    jclass featureEntity = (*e)->FindClass(e, "com/ixbetor/serialize/display/BTFeatureEntity");
    jsize size = entries == NULL ? 0 : (*e)->GetArrayLength(e, entries);
    for (jsize i = 0; i < size && window->entityCount < MAX_ENTITIES; i++) {
        (*e)->PushLocalFrame(e, 16);
        jobject entry = (*e)->GetObjectArrayElement(e, entries, i);
        jstring id = get(e, entry, "getKey", "()Ljava/lang/Object;");
        jobject data = get(e, entry, "getValue", "()Ljava/lang/Object;");
        jobject features = data != NULL && (*e)->IsInstanceOf(e, data, featureEntity) ? get(e, data, "getFeatureIds", "()Ljava/util/List;") : NULL;
        jobject geometries = features == NULL ? NULL : get(e, data, "getGeometries", "()Ljava/util/List;");
        if (id != NULL && features != NULL && (*e)->CallIntMethod(e, features, method(e, features, "size", "()I")) > 0) {
            Entity *taken = &window->entities[window->entityCount++];
            memset(taken, 0, sizeof(Entity));
            snprintf(taken->element, sizeof taken->element, "%s", element);
            put(e, taken->id, id);
            taken->features.count = 1;
            copy(e, taken->features.first, sizeof taken->features.first,
                    (*e)->CallObjectMethod(e, features, method(e, features, "get", "(I)Ljava/lang/Object;"), 0));
            taken->plane = named(e, data, "BTConstructionPlaneEntity");
            taken->defaultPlane = taken->plane && (*e)->CallBooleanMethod(e, data, method(e, data, "getIsDefault", "()Z"));
            taken->origin = named(e, data, "BTOriginEntity");
            taken->sketch = named(e, data, "BTSketchEntity");
            jint count = geometries == NULL ? 0 : (*e)->CallIntMethod(e, geometries, method(e, geometries, "size", "()I"));
            for (jint g = 0; g < count; g++) {
                jobject geometry = (*e)->CallObjectMethod(e, geometries, method(e, geometries, "get", "(I)Ljava/lang/Object;"), g);
                if (named(e, geometry, "BTEntityFace")) {
                    taken->face = JNI_TRUE;
                    taken->planar = (*e)->CallBooleanMethod(e, geometry, method(e, geometry, "getIsPlanar", "()Z"));
                }
                taken->point |= named(e, geometry, "BTEntityPoint");
            }
        }
        (*e)->PopLocalFrame(e, NULL);
    }
}
/* The window's entity of the active element with the id, or NULL. */
static Entity *findEntity(jlong w, JNIEnv *e, jstring id) {
    char wanted[64] = "";
    if (id != NULL) {
        put(e, wanted, id);
    }
    for (int i = 0; i < WINDOW(w)->entityCount; i++) {
        if (strcmp(WINDOW(w)->entities[i].element, TEXT(w)) == 0 && strcmp(WINDOW(w)->entities[i].id, wanted) == 0) {
            return &WINDOW(w)->entities[i];
        }
    }
    return NULL;
}
static jlong entityCopy(Entity *found) {
    if (found == NULL) {
        return 0;
    }
    jlong h = entity();
    *ENTITY(h) = *found;
    return h;
}
#define ENTITY_FLAG(f, field) FN(jboolean, BTGLEntity_1##f##_1get, jlong p, jobject o) { return ENTITY(p)->field; }
#define PART_STRING(f, field) FN(jstring, BTGLPartProperties_1##f##_1get, jlong p, jobject o) { return (*e)->NewStringUTF(e, PART(p)->field); }

Z(jint, BTEnumData_1clamp, jlong, jobject, jint)
S(BTEnumData_1getClassName, jlong, jobject)
Z(jint, BTEnumData_1getOrdinal, jlong, jobject, jstring)
Z(jint, BTEnumData_1getOrdinalWithDefault, jlong, jobject, jstring)
S(BTEnumData_1getString, jlong, jobject, jint)
Z(jboolean, BTEnumData_1isInRange, jlong, jobject, jint)
Z(jboolean, BTGLAllowedSelection_1allowsConstructionPlanes_1get, jlong, jobject)
V(BTGLAllowedSelection_1allowsConstructionPlanes_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLAllowedSelection_1allowsEdges_1get, jlong, jobject)
V(BTGLAllowedSelection_1allowsEdges_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLAllowedSelection_1allowsFaces_1get, jlong, jobject)
V(BTGLAllowedSelection_1allowsFaces_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLAllowedSelection_1allowsMateConnectors_1get, jlong, jobject)
V(BTGLAllowedSelection_1allowsMateConnectors_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLAllowedSelection_1allowsNonModifiableGeometry_1get, jlong, jobject)
V(BTGLAllowedSelection_1allowsNonModifiableGeometry_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLAllowedSelection_1allowsSketchElements_1get, jlong, jobject)
V(BTGLAllowedSelection_1allowsSketchElements_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLAllowedSelection_1allowsVertices_1get, jlong, jobject)
V(BTGLAllowedSelection_1allowsVertices_1set, jlong, jobject, jboolean)
Z(jfloat, BTGLAppearance_1angularManipulatorRadius)
Z(jfloat, BTGLAppearance_1angularManipulatorSize)
H(BTGLAppearance_1colorAxisX)
H(BTGLAppearance_1colorAxisY)
H(BTGLAppearance_1colorAxisZ)
H(BTGLAppearance_1colorBlack)
H(BTGLAppearance_1colorBlue)
H(BTGLAppearance_1colorClearDepth)
H(BTGLAppearance_1colorClearDraw)
H(BTGLAppearance_1colorClearHighlight)
H(BTGLAppearance_1colorClearOnes)
H(BTGLAppearance_1colorClearPick)
H(BTGLAppearance_1colorClearZeros)
H(BTGLAppearance_1colorConstrained)
H(BTGLAppearance_1colorCurve)
H(BTGLAppearance_1colorCyan)
H(BTGLAppearance_1colorDefault)
H(BTGLAppearance_1colorGray)
H(BTGLAppearance_1colorGreen)
H(BTGLAppearance_1colorHiddenEdge)
H(BTGLAppearance_1colorInference)
H(BTGLAppearance_1colorInvalid)
H(BTGLAppearance_1colorMagenta)
H(BTGLAppearance_1colorOnshapeAluminum)
H(BTGLAppearance_1colorOnshapeCloud)
H(BTGLAppearance_1colorOnshapeGold)
H(BTGLAppearance_1colorOnshapeNavy)
H(BTGLAppearance_1colorOnshapePink)
H(BTGLAppearance_1colorOnshapePrimary)
H(BTGLAppearance_1colorOnshapeRed)
H(BTGLAppearance_1colorOnshapeSteel)
H(BTGLAppearance_1colorOnshapeTitanium)
H(BTGLAppearance_1colorOnshapeWhite)
H(BTGLAppearance_1colorOrigin)
H(BTGLAppearance_1colorOverconstrained)
H(BTGLAppearance_1colorPlaneFace)
H(BTGLAppearance_1colorPreviewCore)
H(BTGLAppearance_1colorPreviewHint)
H(BTGLAppearance_1colorRed)
H(BTGLAppearance_1colorReferenceGeometry)
H(BTGLAppearance_1colorSketch)
H(BTGLAppearance_1colorSketchFace)
H(BTGLAppearance_1colorSplineHandle)
H(BTGLAppearance_1colorUnderconstrained)
H(BTGLAppearance_1colorWhite)
H(BTGLAppearance_1colorYellow)
Z(jfloat, BTGLAppearance_1dimensionArrowScreenLength)
Z(jfloat, BTGLAppearance_1dimensionArrowScreenWidth)
Z(jfloat, BTGLAppearance_1dimensionHighlightCornerScreenRadius)
Z(jfloat, BTGLAppearance_1dimensionMarginScreenSize)
H(BTGLAppearance_1edgeBigDash)
H(BTGLAppearance_1edgeDash)
H(BTGLAppearance_1edgeDashDot)
H(BTGLAppearance_1edgeDashable)
H(BTGLAppearance_1edgeDot)
H(BTGLAppearance_1edgeSolid)
H(BTGLAppearance_1explodeLine)
H(BTGLAppearance_1faceHidden)
H(BTGLAppearance_1faceLitOneSided)
H(BTGLAppearance_1faceLitTwoSided)
H(BTGLAppearance_1faceUnlitOneSided)
H(BTGLAppearance_1faceUnlitTwoSided)
Z(jfloat, BTGLAppearance_1flipManipulatorBaseLength)
S(BTGLAppearance_1fontName)
Z(jint, BTGLAppearance_1fontSize)
H(BTGLAppearance_1getColorForHash, jstring, jlong)
H(BTGLAppearance_1getDefaultPartColor)
H(BTGLAppearance_1getHighlightColor, jlong, jobject)
Z(jfloat, BTGLAppearance_1getHighlightOpacity, jlong, jobject, jint)
Z(jfloat, BTGLAppearance_1getHighlightPrimitiveSize, jfloat, jint)
Z(jfloat, BTGLAppearance_1getHighlightType, jlong, jobject, jint)
H(BTGLAppearance_1getSolveStatusColor, jint)
Z(jfloat, BTGLAppearance_1highlightTick)
H(BTGLAppearance_1inferenceLineIndicatorEdge)
H(BTGLAppearance_1inferencePointIndicatorEdge)
Z(jfloat, BTGLAppearance_1inferencePointIndicatorScreenSize)
Z(jfloat, BTGLAppearance_1isolateContextEdgeOpacity)
Z(jfloat, BTGLAppearance_1isolateContextFaceOpacity)
Z(jfloat, BTGLAppearance_1linear1dManipulatorBaseLength)
Z(jfloat, BTGLAppearance_1linear1dManipulatorHeadHeight)
Z(jfloat, BTGLAppearance_1linear1dManipulatorHeadWidth)
Z(jfloat, BTGLAppearance_1linear2dManipulatorSize)
Z(jfloat, BTGLAppearance_1linear3dManipulatorSize)
Z(jfloat, BTGLAppearance_1luminance, jlong, jobject)
Z(jfloat, BTGLAppearance_1manipulatorFadeAngle0)
Z(jfloat, BTGLAppearance_1manipulatorFadeAngle1)
Z(jfloat, BTGLAppearance_1mateConnectorScreenSize)
H(BTGLAppearance_1nonModifiableEdge)
H(BTGLAppearance_1nonModifiableFace)
H(BTGLAppearance_1nonModifiablePoint)
Z(jfloat, BTGLAppearance_1opacityReferenceGeometry)
Z(jfloat, BTGLAppearance_1opacityTranslucentMode)
Z(jfloat, BTGLAppearance_1opacityUnpickableGeometry)
H(BTGLAppearance_1originPoint)
H(BTGLAppearance_1overlayDefault)
H(BTGLAppearance_1overlaySectionPlane)
H(BTGLAppearance_1planeFace)
H(BTGLAppearance_1pointAsterisk)
H(BTGLAppearance_1pointCircle)
H(BTGLAppearance_1pointMinus)
H(BTGLAppearance_1pointPeace)
H(BTGLAppearance_1pointPipe)
H(BTGLAppearance_1pointPlus)
H(BTGLAppearance_1pointReticle)
H(BTGLAppearance_1pointRhcp)
H(BTGLAppearance_1pointRing)
H(BTGLAppearance_1pointSquare)
H(BTGLAppearance_1pointStar)
H(BTGLAppearance_1pointTarget)
H(BTGLAppearance_1pointThinRing)
H(BTGLAppearance_1pointTriad)
H(BTGLAppearance_1pointX)
H(BTGLAppearance_1pointY)
Z(jfloat, BTGLAppearance_1primitiveFilterWidth)
Z(jfloat, BTGLAppearance_1revolveManipulatorBaseLength)
Z(jfloat, BTGLAppearance_1revolveManipulatorExtension)
Z(jfloat, BTGLAppearance_1revolveManipulatorHeadHeight)
Z(jfloat, BTGLAppearance_1revolveManipulatorHeadWidth)
H(BTGLAppearance_1sheetEdge)
H(BTGLAppearance_1sheetFace)
H(BTGLAppearance_1sheetPoint)
H(BTGLAppearance_1sheetSilhouette)
H(BTGLAppearance_1showThroughColor, jlong, jobject)
Z(jfloat, BTGLAppearance_1sketchActiveEdgeWidth)
Z(jfloat, BTGLAppearance_1sketchActivePointSize)
Z(jfloat, BTGLAppearance_1sketchActiveUserPointSize)
H(BTGLAppearance_1sketchConstructionEdgeStipple)
H(BTGLAppearance_1sketchEdge)
H(BTGLAppearance_1sketchFace)
Z(jboolean, BTGLAppearance_1sketchNonUserPointIsBoundable)
H(BTGLAppearance_1sketchPoint)
H(BTGLAppearance_1sketchSplineHandle)
Z(jfloat, BTGLAppearance_1sketchSplineHandleSize)
H(BTGLAppearance_1sketchSplineHandleStyle)
Z(jfloat, BTGLAppearance_1sketchSplineHandleThickness)
Z(jboolean, BTGLAppearance_1sketchTextEdgeIsPickable)
Z(jfloat, BTGLAppearance_1sketchUserPointSize)
H(BTGLAppearance_1sketchUserPointStyle)
Z(jint, BTGLAppearance_1smallFontSize)
H(BTGLAppearance_1solidEdge)
H(BTGLAppearance_1solidFace)
H(BTGLAppearance_1solidPoint)
H(BTGLAppearance_1solidSilhouette)
H(BTGLAppearance_1styleDefault)
Z(jfloat, BTGLAppearance_1textMargin)
Z(jfloat, BTGLAppearance_1viewManipulatorRightMargin)
Z(jfloat, BTGLAppearance_1viewManipulatorScreenSize)
Z(jfloat, BTGLAppearance_1viewManipulatorTopMargin)
Z(jfloat, BTGLAppearance_1zActiveSketchEdge)
Z(jfloat, BTGLAppearance_1zActiveSketchFace)
Z(jfloat, BTGLAppearance_1zActiveSketchPoint)
Z(jfloat, BTGLAppearance_1zBodyPoint)
Z(jfloat, BTGLAppearance_1zBodySilhouette)
Z(jfloat, BTGLAppearance_1zDimensionEdge)
Z(jfloat, BTGLAppearance_1zDimensionFace)
Z(jfloat, BTGLAppearance_1zDimensionLabel)
Z(jfloat, BTGLAppearance_1zHudEdge)
Z(jfloat, BTGLAppearance_1zHudFace)
Z(jfloat, BTGLAppearance_1zManipulatorEdge)
Z(jfloat, BTGLAppearance_1zManipulatorFace)
Z(jfloat, BTGLAppearance_1zMateFeature)
Z(jfloat, BTGLAppearance_1zMax)
Z(jfloat, BTGLAppearance_1zMeasurement)
Z(jfloat, BTGLAppearance_1zNonModifiableSheetFace)
Z(jfloat, BTGLAppearance_1zOrigin)
Z(jfloat, BTGLAppearance_1zPlaneEdge)
Z(jfloat, BTGLAppearance_1zPlaneFace)
Z(jfloat, BTGLAppearance_1zPlaneLabel)
Z(jfloat, BTGLAppearance_1zSheetEdge)
Z(jfloat, BTGLAppearance_1zSheetFace)
Z(jfloat, BTGLAppearance_1zSketchEdge)
Z(jfloat, BTGLAppearance_1zSketchFace)
Z(jfloat, BTGLAppearance_1zSketchPlaneEdge)
Z(jfloat, BTGLAppearance_1zSketchPlaneLabel)
Z(jfloat, BTGLAppearance_1zSketchPoint)
Z(jfloat, BTGLAppearance_1zSolidEdge)
Z(jfloat, BTGLAppearance_1zSolidFace)
S(BTGLBoxSelectDisplay_1CORNER_1NAME_1get)
S(BTGLBoxSelectDisplay_1FACE_1NAME_1get)
S(BTGLBoxSelectDisplay_1OUTLINE_1NAME_1get)
Z(jfloat, BTGLCamera_1FollowViewData_1bottom_1get, jlong, jobject)
V(BTGLCamera_1FollowViewData_1bottom_1set, jlong, jobject, jfloat)
H(BTGLCamera_1FollowViewData_1cameraFrame_1get, jlong, jobject)
V(BTGLCamera_1FollowViewData_1cameraFrame_1set, jlong, jobject, jlong, jobject)
Z(jfloat, BTGLCamera_1FollowViewData_1far_1get, jlong, jobject)
V(BTGLCamera_1FollowViewData_1far_1set, jlong, jobject, jfloat)
Z(jfloat, BTGLCamera_1FollowViewData_1height_1get, jlong, jobject)
V(BTGLCamera_1FollowViewData_1height_1set, jlong, jobject, jfloat)
Z(jfloat, BTGLCamera_1FollowViewData_1left_1get, jlong, jobject)
V(BTGLCamera_1FollowViewData_1left_1set, jlong, jobject, jfloat)
Z(jfloat, BTGLCamera_1FollowViewData_1near_1get, jlong, jobject)
V(BTGLCamera_1FollowViewData_1near_1set, jlong, jobject, jfloat)
Z(jfloat, BTGLCamera_1FollowViewData_1right_1get, jlong, jobject)
V(BTGLCamera_1FollowViewData_1right_1set, jlong, jobject, jfloat)
Z(jfloat, BTGLCamera_1FollowViewData_1top_1get, jlong, jobject)
V(BTGLCamera_1FollowViewData_1top_1set, jlong, jobject, jfloat)
Z(jfloat, BTGLCamera_1FollowViewData_1verticalFieldOfView_1get, jlong, jobject)
V(BTGLCamera_1FollowViewData_1verticalFieldOfView_1set, jlong, jobject, jfloat)
Z(jfloat, BTGLCamera_1FollowViewData_1width_1get, jlong, jobject)
V(BTGLCamera_1FollowViewData_1width_1set, jlong, jobject, jfloat)
Z(jdouble, BTGLCamera_1NamedViewData_1angle_1get, jlong, jobject)
V(BTGLCamera_1NamedViewData_1angle_1set, jlong, jobject, jdouble)
H(BTGLCamera_1NamedViewData_1cameraViewport_1get, jlong, jobject)
V(BTGLCamera_1NamedViewData_1cameraViewport_1set, jlong, jobject, jlong)
Z(jboolean, BTGLCamera_1NamedViewData_1isPerspective_1get, jlong, jobject)
V(BTGLCamera_1NamedViewData_1isPerspective_1set, jlong, jobject, jboolean)
H(BTGLCamera_1NamedViewData_1viewMatrix_1get, jlong, jobject)
V(BTGLCamera_1NamedViewData_1viewMatrix_1set, jlong, jobject, jlong, jobject)
V(BTGLCamera_1alignHorizontal, jlong, jobject, jlong, jobject)
V(BTGLCamera_1alignVertical, jlong, jobject, jlong, jobject)
V(BTGLCamera_1alignXY, jlong, jobject, jlong, jobject, jlong, jobject, jboolean)
H(BTGLCamera_1clone, jlong, jobject)
H(BTGLCamera_1getCenter, jlong, jobject)
Z(jint, BTGLCamera_1getClosestDefaultView, jlong, jobject)
H(BTGLCamera_1getFollowViewData, jlong, jobject)
Z(jlong, BTGLCamera_1getHeight, jlong, jobject)
H(BTGLCamera_1getNamedViewData, jlong, jobject)
Z(jfloat, BTGLCamera_1getNearPlaneDistance, jlong, jobject)
H(BTGLCamera_1getOrigin, jlong, jobject)
H(BTGLCamera_1getOrthographicCamera, jlong, jobject)
H(BTGLCamera_1getPerspectiveCamera, jlong, jobject)
H(BTGLCamera_1getPickMatrix, jlong, jobject, jlong)
H(BTGLCamera_1getPickportGl, jlong, jobject, jlong)
H(BTGLCamera_1getPixel, jlong, jobject, jlong, jobject)
Z(jfloat, BTGLCamera_1getPixelSize, jlong, jobject, jlong, jobject)
H(BTGLCamera_1getProjectionInverseMatrix, jlong, jobject)
H(BTGLCamera_1getProjectionMatrix, jlong, jobject)
H(BTGLCamera_1getRayDirection, jlong, jobject, jlong, jobject)
H(BTGLCamera_1getRayOrigin, jlong, jobject, jlong, jobject)
H(BTGLCamera_1getRightDirection, jlong, jobject)
Z(jfloat, BTGLCamera_1getUnitSize, jlong, jobject, jlong, jobject)
H(BTGLCamera_1getUpDirection, jlong, jobject)
H(BTGLCamera_1getViewDirection, jlong, jobject)
H(BTGLCamera_1getViewInverseMatrix, jlong, jobject)
H(BTGLCamera_1getViewMatrix, jlong, jobject)
H(BTGLCamera_1getViewport, jlong, jobject)
Z(jlong, BTGLCamera_1getWidth, jlong, jobject)
H(BTGLCamera_1getWorldPoint_1_1SWIG_10, jlong, jobject, jlong, jobject, jfloat)
H(BTGLCamera_1getWorldPoint_1_1SWIG_11, jlong, jobject, jlong, jobject)
V(BTGLCamera_1interpolate, jlong, jobject, jlong, jobject, jfloat, jlong, jobject)
Z(jboolean, BTGLCamera_1isOrthographic, jlong, jobject)
/* A camera handed out by the window holds whether the window's camera is perspective. */
FN(jboolean, BTGLCamera_1isPerspective, jlong p, jobject o) { return *(jboolean *) (intptr_t) p; }
V(BTGLCamera_1orbit, jlong, jobject, jlong, jlong, jobject)
H(BTGLCamera_1pointOnImagePlane, jlong, jobject, jlong, jobject)
V(BTGLCamera_1setClippingBounds, jlong, jobject, jlong)
V(BTGLCamera_1setFittingBounds, jlong, jobject, jlong)
V(BTGLCamera_1setImageSize, jlong, jobject, jlong, jlong)
V(BTGLCamera_1setOverrides, jlong, jobject, jlong, jlong, jobject, jlong, jobject)
V(BTGLCamera_1setParameters, jlong, jobject, jlong, jlong, jobject, jlong, jobject)
V(BTGLCamera_1setView, jlong, jobject, jint)
V(BTGLCamera_1slide_1_1SWIG_10, jlong, jobject, jlong, jobject, jlong, jobject, jlong, jobject, jlong, jobject)
V(BTGLCamera_1slide_1_1SWIG_11, jlong, jobject, jlong, jobject, jlong, jobject, jlong, jobject, jlong, jobject, jfloat, jfloat)
V(BTGLCamera_1transform, jlong, jobject, jlong, jobject)
V(BTGLCamera_1translate, jlong, jobject, jlong, jobject, jlong, jobject)
V(BTGLCamera_1zoom, jlong, jobject, jfloat, jlong, jobject)
S(BTGLDimension_1constraintId_1get, jlong, jobject)
V(BTGLDimension_1constraintId_1set, jlong, jobject, jstring)
H(BTGLDimension_1coordinateSystem_1get, jlong, jobject)
V(BTGLDimension_1coordinateSystem_1set, jlong, jobject, jlong, jobject)
S(BTGLDimension_1dimensionId, jlong, jobject)
H(BTGLDimension_1dimensionToSketchDirection, jlong, jobject, jlong, jobject)
H(BTGLDimension_1dimensionToSketchPoint, jlong, jobject, jlong, jobject)
H(BTGLDimension_1dimensionToWorldDirection, jlong, jobject, jlong, jobject)
H(BTGLDimension_1dimensionToWorldPoint, jlong, jobject, jlong, jobject)
S(BTGLDimension_1displayText_1get, jlong, jobject)
V(BTGLDimension_1displayText_1set, jlong, jobject, jstring)
H(BTGLDimension_1endpoint1_1get, jlong, jobject)
V(BTGLDimension_1endpoint1_1set, jlong, jobject, jlong, jobject)
H(BTGLDimension_1endpoint2_1get, jlong, jobject)
V(BTGLDimension_1endpoint2_1set, jlong, jobject, jlong, jobject)
S(BTGLDimension_1featureId_1get, jlong, jobject)
V(BTGLDimension_1featureId_1set, jlong, jobject, jstring)
S(BTGLDimension_1fitClass_1get, jlong, jobject)
V(BTGLDimension_1fitClass_1set, jlong, jobject, jstring)
H(BTGLDimension_1highlights_1get, jlong, jobject)
V(BTGLDimension_1highlights_1set, jlong, jobject, jlong)
Z(jboolean, BTGLDimension_1isAnnotationDimension_1get, jlong, jobject)
V(BTGLDimension_1isAnnotationDimension_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLDimension_1isDiametral_1get, jlong, jobject)
V(BTGLDimension_1isDiametral_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLDimension_1isDriven_1get, jlong, jobject)
V(BTGLDimension_1isDriven_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLDimension_1isOverDefined_1get, jlong, jobject)
V(BTGLDimension_1isOverDefined_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLDimension_1isPolar, jlong, jobject)
Z(jboolean, BTGLDimension_1isPreview_1get, jlong, jobject)
V(BTGLDimension_1isPreview_1set, jlong, jobject, jboolean)
Z(jdouble, BTGLDimension_1lowerTolerance_1get, jlong, jobject)
V(BTGLDimension_1lowerTolerance_1set, jlong, jobject, jdouble)
S(BTGLDimension_1parameterId_1get, jlong, jobject)
V(BTGLDimension_1parameterId_1set, jlong, jobject, jstring)
H(BTGLDimension_1planeTransform_1get, jlong, jobject)
V(BTGLDimension_1planeTransform_1set, jlong, jobject, jlong, jobject)
H(BTGLDimension_1position_1get, jlong, jobject)
V(BTGLDimension_1position_1set, jlong, jobject, jlong, jobject)
H(BTGLDimension_1precision_1get, jlong, jobject)
V(BTGLDimension_1precision_1set, jlong, jobject, jlong)
H(BTGLDimension_1rayToDimensionPoint, jlong, jobject, jlong, jobject, jlong, jobject)
V(BTGLDimension_1setPosition, jlong, jobject, jlong, jobject, jlong, jobject)
H(BTGLDimension_1sketchToWorldDirection, jlong, jobject, jlong, jobject)
H(BTGLDimension_1sketchToWorldPoint, jlong, jobject, jlong, jobject)
H(BTGLDimension_1toleranceType_1get, jlong, jobject)
V(BTGLDimension_1toleranceType_1set, jlong, jobject, jlong)
Z(jint, BTGLDimension_1type_1get, jlong, jobject)
V(BTGLDimension_1type_1set, jlong, jobject, jint)
Z(jdouble, BTGLDimension_1upperTolerance_1get, jlong, jobject)
V(BTGLDimension_1upperTolerance_1set, jlong, jobject, jdouble)
Z(jfloat, BTGLDimension_1value_1get, jlong, jobject)
V(BTGLDimension_1value_1set, jlong, jobject, jfloat)
Z(jboolean, BTGLElementId_1checkCachedMicroversionId, jstring)
FN(jstring, BTGLElementId_1elementId, jlong p, jobject o) { return (*e)->NewStringUTF(e, TEXT(p)); }
Z(jboolean, BTGLElementId_1equals, jlong, jobject, jlong, jobject)
Z(jboolean, BTGLElementId_1isValid, jlong, jobject)
H(BTGLElementId_1microversionAndConfiguration, jlong, jobject)
S(BTGLElementId_1microversionId, jlong, jobject)
S(BTGLElementId_1toString, jlong, jobject)
S(BTGLEntity_1appearanceOverrideId_1get, jlong, jobject)
V(BTGLEntity_1appearanceOverrideId_1set, jlong, jobject, jstring)
S(BTGLEntity_1childFeatureId_1get, jlong, jobject)
V(BTGLEntity_1childFeatureId_1set, jlong, jobject, jstring)
Z(jboolean, BTGLEntity_1containsFeatureId, jlong, jobject, jstring)
Z(jint, BTGLEntity_1currentTessellation_1get, jlong, jobject)
V(BTGLEntity_1currentTessellation_1set, jlong, jobject, jint)
FN(jlong, BTGLEntity_1emptyEntity) { return entity(); }
FN(jstring, BTGLEntity_1entityId_1get, jlong p, jobject o) { return (*e)->NewStringUTF(e, ENTITY(p)->id); }
V(BTGLEntity_1entityId_1set, jlong, jobject, jstring)
FN(jlong, BTGLEntity_1featureIds_1get, jlong p, jobject o) { return (jlong) (intptr_t) &ENTITY(p)->features; }
V(BTGLEntity_1featureIds_1set, jlong, jobject, jlong, jobject)
FN(jlong, BTGLEntity_1getSilhouetteEntity, jlong p, jobject o) { return entity(); }
Z(jboolean, BTGLEntity_1hasAppearanceOverride, jlong, jobject)
H(BTGLEntity_1indices_1get, jlong, jobject)
V(BTGLEntity_1indices_1set, jlong, jobject, jlong, jobject)
Z(jboolean, BTGLEntity_1isActiveSheetMetal_1get, jlong, jobject)
V(BTGLEntity_1isActiveSheetMetal_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isArc_1get, jlong, jobject)
V(BTGLEntity_1isArc_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isCircle_1get, jlong, jobject)
V(BTGLEntity_1isCircle_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isConic_1get, jlong, jobject)
V(BTGLEntity_1isConic_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isConstruction_1get, jlong, jobject)
V(BTGLEntity_1isConstruction_1set, jlong, jobject, jboolean)
ENTITY_FLAG(isDefaultPlane, defaultPlane)
V(BTGLEntity_1isDefaultPlane_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isDefinedBySMEdge_1get, jlong, jobject)
V(BTGLEntity_1isDefinedBySMEdge_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isDefinedBySMFace_1get, jlong, jobject)
V(BTGLEntity_1isDefinedBySMFace_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isDefinedBySMVertex_1get, jlong, jobject)
V(BTGLEntity_1isDefinedBySMVertex_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isEdge_1get, jlong, jobject)
V(BTGLEntity_1isEdge_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isEllipse_1get, jlong, jobject)
V(BTGLEntity_1isEllipse_1set, jlong, jobject, jboolean)
ENTITY_FLAG(isFace, face)
V(BTGLEntity_1isFace_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isForFlattenedView_1get, jlong, jobject)
V(BTGLEntity_1isForFlattenedView_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isFromBody_1get, jlong, jobject)
V(BTGLEntity_1isFromBody_1set, jlong, jobject, jboolean)
ENTITY_FLAG(isFromOrigin, origin)
V(BTGLEntity_1isFromOrigin_1set, jlong, jobject, jboolean)
ENTITY_FLAG(isFromPlane, plane)
V(BTGLEntity_1isFromPlane_1set, jlong, jobject, jboolean)
ENTITY_FLAG(isFromSketch, sketch)
V(BTGLEntity_1isFromSketch_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isInternalEdge_1get, jlong, jobject)
V(BTGLEntity_1isInternalEdge_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isIntersection_1get, jlong, jobject)
V(BTGLEntity_1isIntersection_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isLine_1get, jlong, jobject)
V(BTGLEntity_1isLine_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isModifiable_1get, jlong, jobject)
V(BTGLEntity_1isModifiable_1set, jlong, jobject, jboolean)
ENTITY_FLAG(isPlanarFace, planar)
V(BTGLEntity_1isPlanarFace_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isPointBody_1get, jlong, jobject)
V(BTGLEntity_1isPointBody_1set, jlong, jobject, jboolean)
ENTITY_FLAG(isPoint, point)
V(BTGLEntity_1isPoint_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isPolyLine_1get, jlong, jobject)
V(BTGLEntity_1isPolyLine_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isSPCurve_1get, jlong, jobject)
V(BTGLEntity_1isSPCurve_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isSheetBody_1get, jlong, jobject)
V(BTGLEntity_1isSheetBody_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isSilhouette_1get, jlong, jobject)
V(BTGLEntity_1isSilhouette_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isSketchImage_1get, jlong, jobject)
V(BTGLEntity_1isSketchImage_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isSketchText_1get, jlong, jobject)
V(BTGLEntity_1isSketchText_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isSplineHandle_1get, jlong, jobject)
V(BTGLEntity_1isSplineHandle_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isSpline_1get, jlong, jobject)
V(BTGLEntity_1isSpline_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isUserPoint_1get, jlong, jobject)
V(BTGLEntity_1isUserPoint_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isVisibleInFrustum_1get, jlong, jobject)
V(BTGLEntity_1isVisibleInFrustum_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLEntity_1isWireBody_1get, jlong, jobject)
V(BTGLEntity_1isWireBody_1set, jlong, jobject, jboolean)
S(BTGLEntity_1mainFeatureId, jlong, jobject)
S(BTGLEntity_1meshId, jlong, jobject)
Z(jint, BTGLEntity_1meshState_1get, jlong, jobject)
V(BTGLEntity_1meshState_1set, jlong, jobject, jint)
H(BTGLEntity_1normals_1get, jlong, jobject)
V(BTGLEntity_1normals_1set, jlong, jobject, jlong, jobject)
S(BTGLEntity_1partId_1get, jlong, jobject)
V(BTGLEntity_1partId_1set, jlong, jobject, jstring)
Z(jboolean, BTGLEntity_1producesSilhouettes, jlong, jobject)
S(BTGLEntity_1sketchEntityId_1get, jlong, jobject)
V(BTGLEntity_1sketchEntityId_1set, jlong, jobject, jstring)
Z(jint, BTGLEntity_1solveStatus_1get, jlong, jobject)
V(BTGLEntity_1solveStatus_1set, jlong, jobject, jint)
Z(jboolean, BTGLEntity_1supportsFeatureShowHide, jlong, jobject)
S(BTGLEntity_1unflattenedEntityId_1get, jlong, jobject)
V(BTGLEntity_1unflattenedEntityId_1set, jlong, jobject, jstring)
H(BTGLEntity_1vertices_1get, jlong, jobject)
V(BTGLEntity_1vertices_1set, jlong, jobject, jlong, jobject)
V(BTGLExplodeStepComputedDataVector_1clear, jlong, jobject)
V(BTGLExplodeStepComputedDataVector_1doAdd_1_1SWIG_10, jlong, jobject, jlong, jobject)
V(BTGLExplodeStepComputedDataVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLExplodeStepComputedDataVector_1doCapacity, jlong, jobject)
H(BTGLExplodeStepComputedDataVector_1doGet, jlong, jobject, jint)
H(BTGLExplodeStepComputedDataVector_1doRemove, jlong, jobject, jint)
V(BTGLExplodeStepComputedDataVector_1doRemoveRange, jlong, jobject, jint, jint)
V(BTGLExplodeStepComputedDataVector_1doReserve, jlong, jobject, jint)
H(BTGLExplodeStepComputedDataVector_1doSet, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLExplodeStepComputedDataVector_1doSize, jlong, jobject)
T(BTGLExplodeStepComputedDataVector_1isEmpty, jlong, jobject)
S(BTGLExplodeStepComputedData_1getBaseOccurrenePath, jlong, jobject)
H(BTGLExplodeStepComputedData_1getOccurrences, jlong, jobject)
H(BTGLExplodeStepComputedData_1getTransform, jlong, jobject)
H(BTGLHighlight_1getColorEncoding, jlong, jobject)
Z(jfloat, BTGLHighlight_1getOpacityEncoding, jlong, jobject, jint)
Z(jlong, BTGLHighlight_1highlightId, jlong, jobject)
Z(jboolean, BTGLHighlight_1isNone, jlong, jobject)
Z(jint, BTGLHighlight_1level, jlong, jobject)
S(BTGLHighlight_1sourceId, jlong, jobject)
Z(jint, BTGLHighlight_1type, jlong, jobject)
Z(jboolean, BTGLInContextInformation_1isValid_1get, jlong, jobject)
V(BTGLInContextInformation_1isValid_1set, jlong, jobject, jboolean)
S(BTGLInContextInformation_1name_1get, jlong, jobject)
V(BTGLInContextInformation_1name_1set, jlong, jobject, jstring)
S(BTGLInContextInformation_1referenceName_1get, jlong, jobject)
V(BTGLInContextInformation_1referenceName_1set, jlong, jobject, jstring)
S(BTGLInContextInformation_1referenceNodeId_1get, jlong, jobject)
V(BTGLInContextInformation_1referenceNodeId_1set, jlong, jobject, jstring)
S(BTGLInferenceSnap_1inferenceId_1get, jlong, jobject)
V(BTGLInferenceSnap_1inferenceId_1set, jlong, jobject, jstring)
S(BTGLInferenceSnap_1inferenceSetId_1get, jlong, jobject)
V(BTGLInferenceSnap_1inferenceSetId_1set, jlong, jobject, jstring)
H(BTGLInferenceSnap_1screenLocation_1get, jlong, jobject)
V(BTGLInferenceSnap_1screenLocation_1set, jlong, jobject, jlong, jobject)
H(BTGLInferenceSnap_1sketchLocation_1get, jlong, jobject)
V(BTGLInferenceSnap_1sketchLocation_1set, jlong, jobject, jlong, jobject)
H(BTGLInference_1closestPoint, jlong, jobject, jlong, jobject)
Z(jint, BTGLInference_1constraintType_1get, jlong, jobject)
V(BTGLInference_1constraintType_1set, jlong, jobject, jint)
H(BTGLInference_1controlPoints_1get, jlong, jobject)
V(BTGLInference_1controlPoints_1set, jlong, jobject, jlong, jobject)
S(BTGLInference_1id_1get, jlong, jobject)
V(BTGLInference_1id_1set, jlong, jobject, jstring)
Z(jboolean, BTGLInference_1isToExternalReference_1get, jlong, jobject)
V(BTGLInference_1isToExternalReference_1set, jlong, jobject, jboolean)
H(BTGLInference_1proxyPoints_1get, jlong, jobject)
V(BTGLInference_1proxyPoints_1set, jlong, jobject, jlong, jobject)
H(BTGLInference_1selfElementsLocations_1get, jlong, jobject)
V(BTGLInference_1selfElementsLocations_1set, jlong, jobject, jlong, jobject)
H(BTGLInference_1subInferences_1get, jlong, jobject)
V(BTGLInference_1subInferences_1set, jlong, jobject, jlong, jobject)
S(BTGLInference_1targetEntity_1get, jlong, jobject)
V(BTGLInference_1targetEntity_1set, jlong, jobject, jstring)
Z(jint, BTGLInference_1type_1get, jlong, jobject)
V(BTGLInference_1type_1set, jlong, jobject, jint)
H(BTGLJCoordinateSystem_1origin_1get, jlong, jobject)
V(BTGLJCoordinateSystem_1origin_1set, jlong, jobject, jlong, jobject)
H(BTGLJCoordinateSystem_1xAxis_1get, jlong, jobject)
V(BTGLJCoordinateSystem_1xAxis_1set, jlong, jobject, jlong, jobject)
H(BTGLJCoordinateSystem_1yAxis_1get, jlong, jobject)
V(BTGLJCoordinateSystem_1yAxis_1set, jlong, jobject, jlong, jobject)
H(BTGLJCoordinateSystem_1zAxis_1get, jlong, jobject)
V(BTGLJCoordinateSystem_1zAxis_1set, jlong, jobject, jlong, jobject)
H(BTGLJOccurrence_1SWIGSmartPtrUpcast, jlong)
V(BTGLJOccurrence_1insertPartId, jlong, jobject, jstring)
FN(jlong, BTGLJWindow_1SWIGUpcast, jlong p) { return p; }
V(BTGLJWindow_1clearManipulators, jlong, jobject, jlong, jobject)
H(BTGLJWindow_1getMateConnectorFrameJ, jlong, jobject, jstring)
H(BTGLJWindow_1getRequestedTextures, jlong, jobject)
V(BTGLJWindow_1setTexture, jlong, jobject, jint, jstring, jlong, jlong, jbyteArray)
S(BTGLManipulatorData_1manipulatorId_1get, jlong, jobject)
V(BTGLManipulatorData_1manipulatorId_1set, jlong, jobject, jstring)
Z(jint, BTGLManipulatorData_1type_1get, jlong, jobject)
V(BTGLManipulatorData_1type_1set, jlong, jobject, jint)
H(BTGLManipulatorData_1value_1get, jlong, jobject)
V(BTGLManipulatorData_1value_1set, jlong, jobject, jlong, jobject)
S(BTGLMateConnector_1bodyId_1get, jlong, jobject)
V(BTGLMateConnector_1bodyId_1set, jlong, jobject, jstring)
S(BTGLMateConnector_1connectorId, jlong, jobject)
S(BTGLMateConnector_1entityId_1get, jlong, jobject)
V(BTGLMateConnector_1entityId_1set, jlong, jobject, jstring)
H(BTGLMateConnector_1entityIds_1get, jlong, jobject)
V(BTGLMateConnector_1entityIds_1set, jlong, jobject, jlong, jobject)
H(BTGLMateConnector_1featureIds_1get, jlong, jobject)
V(BTGLMateConnector_1featureIds_1set, jlong, jobject, jlong, jobject)
H(BTGLMateConnector_1highlights_1get, jlong, jobject)
V(BTGLMateConnector_1highlights_1set, jlong, jobject, jlong)
S(BTGLMateConnector_1inferenceId_1get, jlong, jobject)
V(BTGLMateConnector_1inferenceId_1set, jlong, jobject, jstring)
Z(jint, BTGLMateConnector_1inferenceType_1get, jlong, jobject)
V(BTGLMateConnector_1inferenceType_1set, jlong, jobject, jint)
Z(jboolean, BTGLMateConnector_1isFromPartStudio_1get, jlong, jobject)
V(BTGLMateConnector_1isFromPartStudio_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLMateConnector_1isHidden_1get, jlong, jobject)
V(BTGLMateConnector_1isHidden_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLMateConnector_1isInPartStudio_1get, jlong, jobject)
V(BTGLMateConnector_1isInPartStudio_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLMateConnector_1isInference_1get, jlong, jobject)
V(BTGLMateConnector_1isInference_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLMateConnector_1isUnpickable_1get, jlong, jobject)
V(BTGLMateConnector_1isUnpickable_1set, jlong, jobject, jboolean)
S(BTGLMateConnector_1occurrencePath_1get, jlong, jobject)
V(BTGLMateConnector_1occurrencePath_1set, jlong, jobject, jstring)
H(BTGLMateConnector_1origin_1get, jlong, jobject)
V(BTGLMateConnector_1origin_1set, jlong, jobject, jlong, jobject)
S(BTGLMateConnector_1ownerOccurrencePath_1get, jlong, jobject)
V(BTGLMateConnector_1ownerOccurrencePath_1set, jlong, jobject, jstring)
S(BTGLMateConnector_1partId_1get, jlong, jobject)
V(BTGLMateConnector_1partId_1set, jlong, jobject, jstring)
H(BTGLMateConnector_1toOccurrence, jlong, jobject, jlong, jobject)
H(BTGLMateConnector_1transform, jlong, jobject)
H(BTGLMateConnector_1xAxis_1get, jlong, jobject)
V(BTGLMateConnector_1xAxis_1set, jlong, jobject, jlong, jobject)
H(BTGLMateConnector_1yAxis_1get, jlong, jobject)
V(BTGLMateConnector_1yAxis_1set, jlong, jobject, jlong, jobject)
H(BTGLMateConnector_1zAxis_1get, jlong, jobject)
V(BTGLMateConnector_1zAxis_1set, jlong, jobject, jlong, jobject)
V(BTGLMatrix3f_1set, jlong, jobject, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat)
Z(jdouble, BTGLMatrix4d_1getM00, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM01, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM02, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM03, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM10, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM11, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM12, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM13, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM20, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM21, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM22, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM23, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM30, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM31, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM32, jlong, jobject)
Z(jdouble, BTGLMatrix4d_1getM33, jlong, jobject)
V(BTGLMatrix4d_1set, jlong, jobject, jdouble, jdouble, jdouble, jdouble, jdouble, jdouble, jdouble, jdouble, jdouble, jdouble, jdouble, jdouble, jdouble, jdouble, jdouble, jdouble)
Z(jfloat, BTGLMatrix4f_1getM00, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM01, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM02, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM03, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM10, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM11, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM12, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM13, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM20, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM21, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM22, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM23, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM30, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM31, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM32, jlong, jobject)
Z(jfloat, BTGLMatrix4f_1getM33, jlong, jobject)
V(BTGLMatrix4f_1set, jlong, jobject, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat)
V(BTGLMeasurementVector_1clear, jlong, jobject)
V(BTGLMeasurementVector_1doAdd_1_1SWIG_10, jlong, jobject, jlong, jobject)
V(BTGLMeasurementVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLMeasurementVector_1doCapacity, jlong, jobject)
H(BTGLMeasurementVector_1doGet, jlong, jobject, jint)
H(BTGLMeasurementVector_1doRemove, jlong, jobject, jint)
V(BTGLMeasurementVector_1doRemoveRange, jlong, jobject, jint, jint)
V(BTGLMeasurementVector_1doReserve, jlong, jobject, jint)
H(BTGLMeasurementVector_1doSet, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLMeasurementVector_1doSize, jlong, jobject)
T(BTGLMeasurementVector_1isEmpty, jlong, jobject)
H(BTGLMeasurement_1angleEndLine_1get, jlong, jobject)
V(BTGLMeasurement_1angleEndLine_1set, jlong, jobject, jlong, jobject)
H(BTGLMeasurement_1angleNormal_1get, jlong, jobject)
V(BTGLMeasurement_1angleNormal_1set, jlong, jobject, jlong, jobject)
H(BTGLMeasurement_1angleStartLine_1get, jlong, jobject)
V(BTGLMeasurement_1angleStartLine_1set, jlong, jobject, jlong, jobject)
Z(jfloat, BTGLMeasurement_1angle_1get, jlong, jobject)
V(BTGLMeasurement_1angle_1set, jlong, jobject, jfloat)
H(BTGLMeasurement_1endPoint_1get, jlong, jobject)
V(BTGLMeasurement_1endPoint_1set, jlong, jobject, jlong, jobject)
H(BTGLMeasurement_1startPoint_1get, jlong, jobject)
V(BTGLMeasurement_1startPoint_1set, jlong, jobject, jlong, jobject)
Z(jint, BTGLMeasurement_1type_1get, jlong, jobject)
V(BTGLMeasurement_1type_1set, jlong, jobject, jint)
Z(jboolean, BTGLOccurrence_1containsBody, jlong, jobject, jstring)
H(BTGLOccurrence_1getExplodeTransform, jlong, jobject)
Z(jboolean, BTGLOccurrence_1isExplodeViewActive_1get, jlong, jobject)
V(BTGLOccurrence_1isExplodeViewActive_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLOccurrence_1isHidden_1get, jlong, jobject)
V(BTGLOccurrence_1isHidden_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLOccurrence_1isLeafOccurrence, jlong, jobject)
Z(jboolean, BTGLOccurrence_1isUnpickable_1get, jlong, jobject)
V(BTGLOccurrence_1isUnpickable_1set, jlong, jobject, jboolean)
S(BTGLOccurrence_1occurrenceName, jlong, jobject)
S(BTGLOccurrence_1occurrencePath, jlong, jobject)
H(BTGLOccurrence_1partIds_1get, jlong, jobject)
V(BTGLOccurrence_1partIds_1set, jlong, jobject, jlong, jobject)
H(BTGLOccurrence_1path_1get, jlong, jobject)
V(BTGLOccurrence_1path_1set, jlong, jobject, jlong, jobject)
V(BTGLOccurrence_1setTransformForExplode, jlong, jobject, jlong, jobject)
S(BTGLOccurrence_1sketchFeatureId_1get, jlong, jobject)
V(BTGLOccurrence_1sketchFeatureId_1set, jlong, jobject, jstring)
H(BTGLOccurrence_1studioId_1get, jlong, jobject)
V(BTGLOccurrence_1studioId_1set, jlong, jobject, jlong, jobject)
H(BTGLOccurrence_1transform_1get, jlong, jobject)
V(BTGLOccurrence_1transform_1set, jlong, jobject, jlong, jobject)
S(BTGLPairStringBTGLVector3dVector_1first_1get, jlong, jobject)
V(BTGLPairStringBTGLVector3dVector_1first_1set, jlong, jobject, jstring)
H(BTGLPairStringBTGLVector3dVector_1second_1get, jlong, jobject)
V(BTGLPairStringBTGLVector3dVector_1second_1set, jlong, jobject, jlong, jobject)
H(BTGLPairStringVectorBTGLVector3d_1first_1get, jlong, jobject)
V(BTGLPairStringVectorBTGLVector3d_1first_1set, jlong, jobject, jlong, jobject)
H(BTGLPairStringVectorBTGLVector3d_1second_1get, jlong, jobject)
V(BTGLPairStringVectorBTGLVector3d_1second_1set, jlong, jobject, jlong, jobject)
V(BTGLPartPropertiesPtrVector_1clear, jlong, jobject)
V(BTGLPartPropertiesPtrVector_1doAdd_1_1SWIG_10, jlong, jobject, jlong, jobject)
V(BTGLPartPropertiesPtrVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLPartPropertiesPtrVector_1doCapacity, jlong, jobject)
FN(jlong, BTGLPartPropertiesPtrVector_1doGet, jlong p, jobject o, jint i) { return partCopy(&PARTS(p)->parts[i]); }
FN(jlong, BTGLPartPropertiesPtrVector_1doRemove, jlong p, jobject o, jint i) { return part(); }
V(BTGLPartPropertiesPtrVector_1doRemoveRange, jlong, jobject, jint, jint)
V(BTGLPartPropertiesPtrVector_1doReserve, jlong, jobject, jint)
FN(jlong, BTGLPartPropertiesPtrVector_1doSet, jlong p, jobject o, jint i, jlong q, jobject v) { return part(); }
FN(jint, BTGLPartPropertiesPtrVector_1doSize, jlong p, jobject o) { return PARTS(p)->count; }
FN(jboolean, BTGLPartPropertiesPtrVector_1isEmpty, jlong p, jobject o) { return PARTS(p)->count == 0; }
FN(jlong, BTGLPartProperties_1Default) { return part(); }
V(BTGLPartProperties_1addReferencingOpenCompositeId, jlong, jobject, jstring)
Z(jboolean, BTGLPartProperties_1appearanceDiffers_1_1SWIG_10, jlong, jobject, jlong, jobject)
Z(jboolean, BTGLPartProperties_1appearanceDiffers_1_1SWIG_11, jlong, jobject, jlong)
Z(jboolean, BTGLPartProperties_1applyOverride_1get, jlong, jobject)
V(BTGLPartProperties_1applyOverride_1set, jlong, jobject, jboolean)
H(BTGLPartProperties_1bestAvailableTessellationSettingIndex_1get, jlong, jobject)
V(BTGLPartProperties_1bestAvailableTessellationSettingIndex_1set, jlong, jobject, jlong)
Z(jboolean, BTGLPartProperties_1bodyTypeDiffers, jlong, jobject, jlong, jobject)
Z(jboolean, BTGLPartProperties_1canBeLoadedIncrementally, jlong, jobject)
V(BTGLPartProperties_1clearReferencingOpenCompositeIds, jlong, jobject)
Z(jint, BTGLPartProperties_1coarsePlanarFaceTriangleCount_1_1get, jlong, jobject)
V(BTGLPartProperties_1coarsePlanarFaceTriangleCount_1_1set, jlong, jobject, jint)
Z(jint, BTGLPartProperties_1coarseTriangleCount_1_1get, jlong, jobject)
V(BTGLPartProperties_1coarseTriangleCount_1_1set, jlong, jobject, jint)
FN(jlong, BTGLPartProperties_1color, jlong p, jobject o) {
    float *rgb = PART(p)->overridden ? PART(p)->overrideColor : PART(p)->color;
    return vector(rgb[0], rgb[1], rgb[2]);
}
S(BTGLPartProperties_1colorHash_1get, jlong, jobject)
V(BTGLPartProperties_1colorHash_1set, jlong, jobject, jstring)
H(BTGLPartProperties_1constituentBodyIds_1get, jlong, jobject)
V(BTGLPartProperties_1constituentBodyIds_1set, jlong, jobject, jlong, jobject)
S(BTGLPartProperties_1consumingClosedCompositeId_1get, jlong, jobject)
V(BTGLPartProperties_1consumingClosedCompositeId_1set, jlong, jobject, jstring)
H(BTGLPartProperties_1customPartProperties_1get, jlong, jobject)
V(BTGLPartProperties_1customPartProperties_1set, jlong, jobject, jlong, jobject)
PART_STRING(deterministicId, id)
V(BTGLPartProperties_1deterministicId_1set, jlong, jobject, jstring)
Z(jboolean, BTGLPartProperties_1hasFaults_1get, jlong, jobject)
V(BTGLPartProperties_1hasFaults_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLPartProperties_1isActiveSheetMetal_1get, jlong, jobject)
V(BTGLPartProperties_1isActiveSheetMetal_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLPartProperties_1isBendCenterLineBody_1get, jlong, jobject)
V(BTGLPartProperties_1isBendCenterLineBody_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLPartProperties_1isClosedCompositeConstituent, jlong, jobject)
Z(jboolean, BTGLPartProperties_1isClosedComposite_1get, jlong, jobject)
V(BTGLPartProperties_1isClosedComposite_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLPartProperties_1isComposite_1get, jlong, jobject)
V(BTGLPartProperties_1isComposite_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLPartProperties_1isFlattenedSheetMetalBody_1get, jlong, jobject)
V(BTGLPartProperties_1isFlattenedSheetMetalBody_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLPartProperties_1isModifiable_1get, jlong, jobject)
V(BTGLPartProperties_1isModifiable_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLPartProperties_1isOpenCompositePart, jlong, jobject)
Z(jboolean, BTGLPartProperties_1isSheet_1get, jlong, jobject)
V(BTGLPartProperties_1isSheet_1set, jlong, jobject, jboolean)
FN(jboolean, BTGLPartProperties_1isShownInPartList, jlong p, jobject o) { return PART(p)->id[0] != 0; }
FN(jboolean, BTGLPartProperties_1isSolid, jlong p, jobject o) { return PART(p)->id[0] != 0; }
Z(jboolean, BTGLPartProperties_1isUnloaded, jlong, jobject)
FN(jboolean, BTGLPartProperties_1isValid, jlong p, jobject o) { return PART(p)->id[0] != 0; }
FN(jboolean, BTGLPartProperties_1isVisible, jlong p, jobject o) { return PART(p)->id[0] != 0 && !PART(p)->hidden; }
Z(jboolean, BTGLPartProperties_1isWire_1get, jlong, jobject)
V(BTGLPartProperties_1isWire_1set, jlong, jobject, jboolean)
Z(jint, BTGLPartProperties_1meshState_1get, jlong, jobject)
V(BTGLPartProperties_1meshState_1set, jlong, jobject, jint)
PART_STRING(name, name)
V(BTGLPartProperties_1name_1set, jlong, jobject, jstring)
FN(jfloat, BTGLPartProperties_1opacity, jlong p, jobject o) { return PART(p)->overridden ? PART(p)->overrideOpacity : PART(p)->opacity; }
FN(jint, BTGLPartProperties_1ordinal_1get, jlong p, jobject o) { return PART(p)->ordinal; }
V(BTGLPartProperties_1ordinal_1set, jlong, jobject, jint)
FN(jlong, BTGLPartProperties_1originalColor_1get, jlong p, jobject o) { return vector(PART(p)->color[0], PART(p)->color[1], PART(p)->color[2]); }
V(BTGLPartProperties_1originalColor_1set, jlong, jobject, jlong, jobject)
FN(jfloat, BTGLPartProperties_1originalOpacity_1get, jlong p, jobject o) { return PART(p)->opacity; }
V(BTGLPartProperties_1originalOpacity_1set, jlong, jobject, jfloat)
H(BTGLPartProperties_1overrideColor_1get, jlong, jobject)
V(BTGLPartProperties_1overrideColor_1set, jlong, jobject, jlong, jobject)
Z(jfloat, BTGLPartProperties_1overrideOpacity_1get, jlong, jobject)
V(BTGLPartProperties_1overrideOpacity_1set, jlong, jobject, jfloat)
H(BTGLPartProperties_1partMaterialBytes_1get, jlong, jobject)
V(BTGLPartProperties_1partMaterialBytes_1set, jlong, jobject, jlong, jobject)
PART_STRING(partNumber, partNumber)
V(BTGLPartProperties_1partNumber_1set, jlong, jobject, jstring)
H(BTGLPartProperties_1referencingOpenCompositeIds_1get, jlong, jobject)
V(BTGLPartProperties_1referencingOpenCompositeIds_1set, jlong, jobject, jlong, jobject)
PART_STRING(revision, revision)
V(BTGLPartProperties_1revision_1set, jlong, jobject, jstring)
H(BTGLPartProperties_1tessellationSettings_1get, jlong, jobject)
V(BTGLPartProperties_1tessellationSettings_1set, jlong, jobject, jlong, jobject)
Z(jint, BTGLPartProperties_1totalEntityCount_1_1get, jlong, jobject)
V(BTGLPartProperties_1totalEntityCount_1_1set, jlong, jobject, jint)
V(BTGLPartProperties_1update, jlong, jobject, jstring, jlong, jlong, jlong, jlong, jboolean)
V(BTGLPartProperties_1updateAppearanceAndVisibility, jlong, jobject, jlong, jlong)
/* GBTPartVisibility: HIDDEN 0, VISIBLE 1. */
FN(jint, BTGLPartProperties_1visibility_1get, jlong p, jobject o) { return PART(p)->hidden ? 0 : 1; }
V(BTGLPartProperties_1visibility_1set, jlong, jobject, jint)
H(BTGLPick_1alternatePick, jlong, jobject)
Z(jfloat, BTGLPick_1coverage, jlong, jobject)
Z(jfloat, BTGLPick_1distance, jlong, jobject)
Z(jboolean, BTGLPick_1isGroup, jlong, jobject, jstring)
Z(jboolean, BTGLPick_1isModel, jlong, jobject)
Z(jboolean, BTGLPick_1isType, jlong, jobject, jstring)
Z(jboolean, BTGLPick_1isUi, jlong, jobject)
Z(jboolean, BTGLPick_1isValid, jlong, jobject)
S(BTGLPick_1occurrenceName, jlong, jobject)
Z(jlong, BTGLPick_1pickId, jlong, jobject)
H(BTGLPick_1position, jlong, jobject)
V(BTGLPick_1setPosition, jlong, jobject, jlong, jobject)
V(BTGLRequestedTextureVector_1clear, jlong, jobject)
V(BTGLRequestedTextureVector_1doAdd_1_1SWIG_10, jlong, jobject, jlong, jobject)
V(BTGLRequestedTextureVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLRequestedTextureVector_1doCapacity, jlong, jobject)
H(BTGLRequestedTextureVector_1doGet, jlong, jobject, jint)
H(BTGLRequestedTextureVector_1doRemove, jlong, jobject, jint)
V(BTGLRequestedTextureVector_1doRemoveRange, jlong, jobject, jint, jint)
V(BTGLRequestedTextureVector_1doReserve, jlong, jobject, jint)
H(BTGLRequestedTextureVector_1doSet, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLRequestedTextureVector_1doSize, jlong, jobject)
T(BTGLRequestedTextureVector_1isEmpty, jlong, jobject)
Z(jint, BTGLRequestedTexture_1first_1get, jlong, jobject)
V(BTGLRequestedTexture_1first_1set, jlong, jobject, jint)
S(BTGLRequestedTexture_1second_1get, jlong, jobject)
V(BTGLRequestedTexture_1second_1set, jlong, jobject, jstring)
/* The section view's settings keep what the app sets: whether the plane is active, its centre, normal and tangent. */
static jboolean sectionActive;
static Vector sectionCenter, sectionNormal, sectionTangent;
FN(jboolean, BTGLSectionViewSettings_1sectionPlaneActive_1get, jlong p, jobject o) { return sectionActive; }
FN(void, BTGLSectionViewSettings_1sectionPlaneActive_1set, jlong p, jobject o, jboolean active) { sectionActive = active; }
FN(jlong, BTGLSectionViewSettings_1sectionPlaneCenter_1get, jlong p, jobject o) { return vector(sectionCenter.v[0], sectionCenter.v[1], sectionCenter.v[2]); }
FN(void, BTGLSectionViewSettings_1sectionPlaneCenter_1set, jlong p, jobject o, jlong v, jobject vo) { sectionCenter = *VECTOR(v); }
Z(jint, BTGLSectionViewSettings_1sectionPlaneEndcapStyle_1get, jlong, jobject)
V(BTGLSectionViewSettings_1sectionPlaneEndcapStyle_1set, jlong, jobject, jint)
FN(jlong, BTGLSectionViewSettings_1sectionPlaneNormal_1get, jlong p, jobject o) { return vector(sectionNormal.v[0], sectionNormal.v[1], sectionNormal.v[2]); }
FN(void, BTGLSectionViewSettings_1sectionPlaneNormal_1set, jlong p, jobject o, jlong v, jobject vo) { sectionNormal = *VECTOR(v); }
FN(jlong, BTGLSectionViewSettings_1sectionPlaneTangent_1get, jlong p, jobject o) { return vector(sectionTangent.v[0], sectionTangent.v[1], sectionTangent.v[2]); }
FN(void, BTGLSectionViewSettings_1sectionPlaneTangent_1set, jlong p, jobject o, jlong v, jobject vo) { sectionTangent = *VECTOR(v); }
FN(jstring, BTGLServerMessageSummary_1elementId_1get, jlong p, jobject s) { return (*e)->NewStringUTF(e, SUMMARY(p)->element); }
FN(void, BTGLServerMessageSummary_1elementId_1set, jlong p, jobject s, jstring v) { put(e, SUMMARY(p)->element, v); }
FN(jboolean, BTGLServerMessageSummary_1isValid, jlong p, jobject s) { return SUMMARY(p)->valid; }
FN(jstring, BTGLServerMessageSummary_1messageType_1get, jlong p, jobject s) { return (*e)->NewStringUTF(e, SUMMARY(p)->type); }
FN(void, BTGLServerMessageSummary_1messageType_1set, jlong p, jobject s, jstring v) { put(e, SUMMARY(p)->type, v); }
S(BTGLServerMessageSummary_1microversionId_1get, jlong, jobject)
V(BTGLServerMessageSummary_1microversionId_1set, jlong, jobject, jstring)
Z(jint, BTGLSettings_1angleUnits_1get, jlong, jobject)
V(BTGLSettings_1angleUnits_1set, jlong, jobject, jint)
Z(jint, BTGLSettings_1arMode_1get, jlong, jobject)
V(BTGLSettings_1arMode_1set, jlong, jobject, jint)
H(BTGLSettings_1backgroundColor_1get, jlong, jobject)
V(BTGLSettings_1backgroundColor_1set, jlong, jobject, jlong)
H(BTGLSettings_1blitElementDepthBuffer_1get, jlong, jobject)
V(BTGLSettings_1blitElementDepthBuffer_1set, jlong, jobject, jlong)
Z(jboolean, BTGLSettings_1boundSectionedGeometryForTightFit_1get, jlong, jobject)
V(BTGLSettings_1boundSectionedGeometryForTightFit_1set, jlong, jobject, jboolean)
Z(jfloat, BTGLSettings_1crossSize_1get, jlong, jobject)
V(BTGLSettings_1crossSize_1set, jlong, jobject, jfloat)
Z(jfloat, BTGLSettings_1defaultRotationThreshold_1get, jlong, jobject)
V(BTGLSettings_1defaultRotationThreshold_1set, jlong, jobject, jfloat)
Z(jfloat, BTGLSettings_1environmentLightIntensity_1_1get, jlong, jobject)
V(BTGLSettings_1environmentLightIntensity_1_1set, jlong, jobject, jfloat)
H(BTGLSettings_1followColor_1get, jlong, jobject)
V(BTGLSettings_1followColor_1set, jlong, jobject, jlong, jobject)
Z(jboolean, BTGLSettings_1followModeActive_1get, jlong, jobject)
V(BTGLSettings_1followModeActive_1set, jlong, jobject, jboolean)
H(BTGLSettings_1getMtkView, jlong, jobject)
H(BTGLSettings_1getTheMutableSettings)
H(BTGLSettings_1getTheSettings)
Z(jint, BTGLSettings_1highlightMode_1get, jlong, jobject)
V(BTGLSettings_1highlightMode_1set, jlong, jobject, jint)
Z(jfloat, BTGLSettings_1lengthUnitScale_1get, jlong, jobject)
V(BTGLSettings_1lengthUnitScale_1set, jlong, jobject, jfloat)
Z(jfloat, BTGLSettings_1maxRadiiPerScreen_1get, jlong, jobject)
V(BTGLSettings_1maxRadiiPerScreen_1set, jlong, jobject, jfloat)
Z(jlong, BTGLSettings_1maxTotalSilhouetteEdges_1get, jlong, jobject)
V(BTGLSettings_1maxTotalSilhouetteEdges_1set, jlong, jobject, jlong)
Z(jfloat, BTGLSettings_1normalRotationThreshold_1get, jlong, jobject)
V(BTGLSettings_1normalRotationThreshold_1set, jlong, jobject, jfloat)
Z(jboolean, BTGLSettings_1processFlatEntities_1get, jlong, jobject)
V(BTGLSettings_1processFlatEntities_1set, jlong, jobject, jboolean)
Z(jfloat, BTGLSettings_1radiiPerScreen_1get, jlong, jobject)
V(BTGLSettings_1radiiPerScreen_1set, jlong, jobject, jfloat)
Z(jboolean, BTGLSettings_1renderModeIsLineRendering, jlong, jobject)
Z(jboolean, BTGLSettings_1renderModeNeedsTranslucentBodyDepth, jlong, jobject)
Z(jboolean, BTGLSettings_1renderModeShowsBodyEdges, jlong, jobject)
Z(jboolean, BTGLSettings_1renderModeShowsBodyFaces, jlong, jobject)
Z(jboolean, BTGLSettings_1renderModeShowsHiddenBodyEdges, jlong, jobject)
/* The renderer's settings (BTGLSettings.getTheSettings, getTheMutableSettings) keep the render mode the app sets. */
static jint renderMode;
FN(jint, BTGLSettings_1renderMode_1get, jlong p, jobject o) { return renderMode; }
FN(void, BTGLSettings_1renderMode_1set, jlong p, jobject o, jint mode) { renderMode = mode; }
Z(jboolean, BTGLSettings_1renderSilhouetteEdges, jlong, jobject)
Z(jboolean, BTGLSettings_1renderUsingIncrementalTessellation_1get, jlong, jobject)
V(BTGLSettings_1renderUsingIncrementalTessellation_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLSettings_1renderUsingMetal_1get, jlong, jobject)
V(BTGLSettings_1renderUsingMetal_1set, jlong, jobject, jboolean)
V(BTGLSettings_1resetTheSettings)
Z(jfloat, BTGLSettings_1reticleSize_1get, jlong, jobject)
V(BTGLSettings_1reticleSize_1set, jlong, jobject, jfloat)
H(BTGLSettings_1sectionViewSettings_1get, jlong, jobject)
V(BTGLSettings_1sectionViewSettings_1set, jlong, jobject, jlong, jobject)
V(BTGLSettings_1setMtkView, jlong, jobject, jlong)
Z(jboolean, BTGLSettings_1showInContextReferences_1get, jlong, jobject)
V(BTGLSettings_1showInContextReferences_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLSettings_1showMateIndicators_1get, jlong, jobject)
V(BTGLSettings_1showMateIndicators_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLSettings_1showWireBodiesAsFeatures_1get, jlong, jobject)
V(BTGLSettings_1showWireBodiesAsFeatures_1set, jlong, jobject, jboolean)
Z(jint, BTGLSettings_1silhouetteMode_1get, jlong, jobject)
V(BTGLSettings_1silhouetteMode_1set, jlong, jobject, jint)
Z(jboolean, BTGLSettings_1tolerantQuanityEnabled_1get, jlong, jobject)
V(BTGLSettings_1tolerantQuanityEnabled_1set, jlong, jobject, jboolean)
Z(jint, BTGLSettings_1transparencyMode_1get, jlong, jobject)
V(BTGLSettings_1transparencyMode_1set, jlong, jobject, jint)
S(BTGLSettings_1unitType_1get, jlong, jobject)
V(BTGLSettings_1unitType_1set, jlong, jobject, jstring)
H(BTGLSettings_1unitsDisplayDecimalPlaces_1get, jlong, jobject)
V(BTGLSettings_1unitsDisplayDecimalPlaces_1set, jlong, jobject, jlong)
H(BTGLSketchEntity_1controlPoints_1get, jlong, jobject)
V(BTGLSketchEntity_1controlPoints_1set, jlong, jobject, jlong, jobject)
H(BTGLSketchEntity_1edgeIncrement_1get, jlong, jobject)
V(BTGLSketchEntity_1edgeIncrement_1set, jlong, jobject, jlong)
H(BTGLSketchEntity_1faceIncrement_1get, jlong, jobject)
V(BTGLSketchEntity_1faceIncrement_1set, jlong, jobject, jlong)
H(BTGLSketchEntity_1pointIncrement_1get, jlong, jobject)
V(BTGLSketchEntity_1pointIncrement_1set, jlong, jobject, jlong)
Z(jboolean, BTGLSketchShapeProperties_1isConstruction_1get, jlong, jobject)
V(BTGLSketchShapeProperties_1isConstruction_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLSketchShapeProperties_1isSplineHandle_1get, jlong, jobject)
V(BTGLSketchShapeProperties_1isSplineHandle_1set, jlong, jobject, jboolean)
Z(jboolean, BTGLSketchShapeProperties_1isUserPoint_1get, jlong, jobject)
V(BTGLSketchShapeProperties_1isUserPoint_1set, jlong, jobject, jboolean)
Z(jint, BTGLSketchShapeProperties_1solveStatus_1get, jlong, jobject)
V(BTGLSketchShapeProperties_1solveStatus_1set, jlong, jobject, jint)
V(BTGLSketchShapeVector_1clear, jlong, jobject)
V(BTGLSketchShapeVector_1doAdd_1_1SWIG_10, jlong, jobject, jint)
V(BTGLSketchShapeVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jint)
Z(jint, BTGLSketchShapeVector_1doCapacity, jlong, jobject)
Z(jint, BTGLSketchShapeVector_1doGet, jlong, jobject, jint)
Z(jint, BTGLSketchShapeVector_1doRemove, jlong, jobject, jint)
V(BTGLSketchShapeVector_1doRemoveRange, jlong, jobject, jint, jint)
V(BTGLSketchShapeVector_1doReserve, jlong, jobject, jint)
Z(jint, BTGLSketchShapeVector_1doSet, jlong, jobject, jint, jint)
Z(jint, BTGLSketchShapeVector_1doSize, jlong, jobject)
T(BTGLSketchShapeVector_1isEmpty, jlong, jobject)
H(BTGLSketcher_1getShape, jlong, jobject, jint, jlong, jobject)
H(BTGLSketcher_1getSketchPoint_1_1SWIG_10, jlong, jobject, jlong, jobject, jlong, jobject)
H(BTGLSketcher_1getSketchPoint_1_1SWIG_11, jlong, jobject, jlong, jobject)
H(BTGLSketcher_1getTransform, jlong, jobject)
H(BTGLSketcher_1getWorldDirection, jlong, jobject, jlong, jobject)
H(BTGLSketcher_1getWorldPoint, jlong, jobject, jlong, jobject)
H(BTGLSketcher_1previewEdgeNode, jlong, jobject, jlong, jlong, jobject)
H(BTGLSketcher_1previewPointNode, jlong, jobject, jlong, jlong, jobject, jboolean)
V(BTGLSketcher_1resetPolygonSideCount)
S(BTGLStringMapBTGLExplodeStepComputedDataVector_1Iterator_1getKey, jlong, jobject)
Z(jboolean, BTGLUiElement_1canBeDeleted, jlong, jobject)
S(BTGLUiElement_1getPickedEntityId, jlong, jobject, jlong)
V(BTGLUiElement_1hide, jlong, jobject)
S(BTGLUiElement_1id, jlong, jobject)
H(BTGLUiElement_1node, jlong, jobject)
V(BTGLUiElement_1onViewEvent, jlong, jobject, jlong, jobject)
V(BTGLUiElement_1show, jlong, jobject)
S(BTGLUtils_1ASSEMBLY_1ORIGIN_1ID_1get)
S(BTGLUtils_1ASSEMBLY_1ORIGIN_1LABEL_1get)
S(BTGLUtils_1BOX_1SELECT_1LABEL_1get)
S(BTGLUtils_1CENTER_1OF_1MASS_1LABEL_1get)
S(BTGLUtils_1DEBUG_1GEOMETRY_1LABEL_1get)
S(BTGLUtils_1DIMENSION_1LABEL_1get)
Z(jlong, BTGLUtils_1ENTITY_1BIT_1COUNT_1get)
S(BTGLUtils_1GROUND_1INDICATOR_1get)
S(BTGLUtils_1INFERENCE_1LABEL_1get)
Z(jlong, BTGLUtils_1INVALID_1ID_1get)
S(BTGLUtils_1MANIPULATOR_1LABEL_1get)
S(BTGLUtils_1MATE_1CONNECTOR_1LABEL_1get)
S(BTGLUtils_1MATE_1LABEL_1get)
S(BTGLUtils_1MEASUREMENT_1LABEL_1get)
S(BTGLUtils_1MODEL_1LABEL_1get)
Z(jlong, BTGLUtils_1OCCURRENCE_1BIT_1COUNT_1get)
S(BTGLUtils_1PLANE_1EDGE_1get)
S(BTGLUtils_1PLANE_1LABEL_1get)
S(BTGLUtils_1PLANE_1TEXT_1get)
S(BTGLUtils_1POINTER_1LABEL_1get)
S(BTGLUtils_1PREVIEW_1LABEL_1get)
S(BTGLUtils_1ROTATION_1LABEL_1get)
S(BTGLUtils_1SECTION_1PLANE_1LABEL_1get)
S(BTGLUtils_1SEPARATOR_1get)
S(BTGLUtils_1SILHOUETTE_1LABEL_1get)
S(BTGLUtils_1SKETCH_1IMAGE_1LABEL_1get)
S(BTGLUtils_1SUB_1SEPARATOR_1get)
S(BTGLUtils_1THIRD_1SEPARATOR_1get)
S(BTGLUtils_1UI_1LABEL_1get)
S(BTGLUtils_1VIEW_1MANIPULATOR_1LABEL_1get)
S(BTGLUtils_1assemblyFeatureStatusLabel, jlong)
Z(jboolean, BTGLUtils_1checkGlErrors_1_1SWIG_10, jboolean, jstring)
Z(jboolean, BTGLUtils_1checkGlErrors_1_1SWIG_11, jboolean)
Z(jboolean, BTGLUtils_1checkGlErrors_1_1SWIG_12)
Z(jlong, BTGLUtils_1combineIds, jlong, jlong)
S(BTGLUtils_1extractGroupLabel, jstring)
S(BTGLUtils_1extractIndividualLabel, jstring)
S(BTGLUtils_1extractTypeLabel, jstring)
S(BTGLUtils_1flattenOccurrencePath, jlong, jobject)
H(BTGLUtils_1getDepthBufferFormat)
H(BTGLUtils_1getDepthWithStencilBufferFormat)
Z(jlong, BTGLUtils_1getEntityId, jlong)
S(BTGLUtils_1getFeatureId, jstring)
H(BTGLUtils_1getFrameBufferFloatingPointTexturePrecision)
H(BTGLUtils_1getMessageBytes, jlong)
Z(jlong, BTGLUtils_1getOccurrenceId, jlong)
S(BTGLUtils_1getOccurrencePath, jstring)
H(BTGLUtils_1getProjectionMatrixFromImageMapping, jlong)
H(BTGLUtils_1getStencilBufferFormat)
H(BTGLUtils_1getTheOccurrenceIdManager)
H(BTGLUtils_1getUvTransformFromImageMapping, jlong)
S(BTGLUtils_1imageUriFromSourceId, jstring)
S(BTGLUtils_1makeAssemblyFeatureId_1_1SWIG_10, jstring, jstring)
S(BTGLUtils_1makeAssemblyFeatureId_1_1SWIG_11, jstring)
S(BTGLUtils_1makeCompoundLabel_1_1SWIG_10, jstring, jstring, jstring)
S(BTGLUtils_1makeCompoundLabel_1_1SWIG_11, jstring, jstring)
H(BTGLUtils_1maxTextureSize)
H(BTGLStringMapString_1Iterator_1getNextUnchecked, jlong, jobject)
V(BTGLStringMapString_1Iterator_1setValue, jlong, jobject, jstring)
H(BTGLStringMapString_1begin, jlong, jobject)
V(BTGLStringMapString_1clear, jlong, jobject)
Z(jboolean, BTGLStringMapString_1containsImpl, jlong, jobject, jstring)
H(BTGLStringMapString_1end, jlong, jobject)
H(BTGLStringMapString_1find, jlong, jobject, jstring)
T(BTGLStringMapString_1isEmpty, jlong, jobject)
V(BTGLStringMapString_1putUnchecked, jlong, jobject, jstring, jstring)
V(BTGLStringMapString_1removeUnchecked, jlong, jobject, jlong, jobject)
Z(jint, BTGLStringMapString_1sizeImpl, jlong, jobject)
S(BTGLStringMapString_1Iterator_1getKey, jlong, jobject)
S(BTGLStringMapString_1Iterator_1getValue, jlong, jobject)
Z(jboolean, BTGLStringMapString_1Iterator_1isNot, jlong, jobject, jlong, jobject)
H(BTGLStringMapBTGLExplodeStepComputedDataVector_1Iterator_1getNextUnchecked, jlong, jobject)
V(BTGLStringMapBTGLExplodeStepComputedDataVector_1Iterator_1setValue, jlong, jobject, jlong, jobject)
H(BTGLStringMapBTGLExplodeStepComputedDataVector_1begin, jlong, jobject)
V(BTGLStringMapBTGLExplodeStepComputedDataVector_1clear, jlong, jobject)
Z(jboolean, BTGLStringMapBTGLExplodeStepComputedDataVector_1containsImpl, jlong, jobject, jstring)
H(BTGLStringMapBTGLExplodeStepComputedDataVector_1end, jlong, jobject)
H(BTGLStringMapBTGLExplodeStepComputedDataVector_1find, jlong, jobject, jstring)
T(BTGLStringMapBTGLExplodeStepComputedDataVector_1isEmpty, jlong, jobject)
V(BTGLStringMapBTGLExplodeStepComputedDataVector_1putUnchecked, jlong, jobject, jstring, jlong, jobject)
V(BTGLStringMapBTGLExplodeStepComputedDataVector_1removeUnchecked, jlong, jobject, jlong, jobject)
Z(jint, BTGLStringMapBTGLExplodeStepComputedDataVector_1sizeImpl, jlong, jobject)
H(BTGLStringMapBTGLExplodeStepComputedDataVector_1Iterator_1getValue, jlong, jobject)
Z(jboolean, BTGLStringMapBTGLExplodeStepComputedDataVector_1Iterator_1isNot, jlong, jobject, jlong, jobject)
H(BTGLStringMapBTGLMatrix4d_1Iterator_1getNextUnchecked, jlong, jobject)
V(BTGLStringMapBTGLMatrix4d_1Iterator_1setValue, jlong, jobject, jlong, jobject)
H(BTGLStringMapBTGLMatrix4d_1begin, jlong, jobject)
V(BTGLStringMapBTGLMatrix4d_1clear, jlong, jobject)
Z(jboolean, BTGLStringMapBTGLMatrix4d_1containsImpl, jlong, jobject, jstring)
H(BTGLStringMapBTGLMatrix4d_1end, jlong, jobject)
H(BTGLStringMapBTGLMatrix4d_1find, jlong, jobject, jstring)
T(BTGLStringMapBTGLMatrix4d_1isEmpty, jlong, jobject)
V(BTGLStringMapBTGLMatrix4d_1putUnchecked, jlong, jobject, jstring, jlong, jobject)
V(BTGLStringMapBTGLMatrix4d_1removeUnchecked, jlong, jobject, jlong, jobject)
Z(jint, BTGLStringMapBTGLMatrix4d_1sizeImpl, jlong, jobject)
S(BTGLStringMapBTGLMatrix4d_1Iterator_1getKey, jlong, jobject)
H(BTGLStringMapBTGLMatrix4d_1Iterator_1getValue, jlong, jobject)
Z(jboolean, BTGLStringMapBTGLMatrix4d_1Iterator_1isNot, jlong, jobject, jlong, jobject)
H(BTGLStringMapVectorPairStringVectorBTGLVector3d_1Iterator_1getNextUnchecked, jlong, jobject)
V(BTGLStringMapVectorPairStringVectorBTGLVector3d_1Iterator_1setValue, jlong, jobject, jlong, jobject)
H(BTGLStringMapVectorPairStringVectorBTGLVector3d_1begin, jlong, jobject)
V(BTGLStringMapVectorPairStringVectorBTGLVector3d_1clear, jlong, jobject)
Z(jboolean, BTGLStringMapVectorPairStringVectorBTGLVector3d_1containsImpl, jlong, jobject, jstring)
H(BTGLStringMapVectorPairStringVectorBTGLVector3d_1end, jlong, jobject)
H(BTGLStringMapVectorPairStringVectorBTGLVector3d_1find, jlong, jobject, jstring)
T(BTGLStringMapVectorPairStringVectorBTGLVector3d_1isEmpty, jlong, jobject)
V(BTGLStringMapVectorPairStringVectorBTGLVector3d_1putUnchecked, jlong, jobject, jstring, jlong, jobject)
V(BTGLStringMapVectorPairStringVectorBTGLVector3d_1removeUnchecked, jlong, jobject, jlong, jobject)
Z(jint, BTGLStringMapVectorPairStringVectorBTGLVector3d_1sizeImpl, jlong, jobject)
H(BTGLStringMapVectorPairStringVectorBTGLVector3d_1Iterator_1getValue, jlong, jobject)
S(BTGLStringMapVectorPairStringVectorBTGLVector3d_1Iterator_1getKey, jlong, jobject)
Z(jboolean, BTGLStringMapVectorPairStringVectorBTGLVector3d_1Iterator_1isNot, jlong, jobject, jlong, jobject)
H(BTGLStringMapStringSet_1Iterator_1getNextUnchecked, jlong, jobject)
V(BTGLStringMapStringSet_1Iterator_1setValue, jlong, jobject, jlong, jobject)
H(BTGLStringMapStringSet_1begin, jlong, jobject)
V(BTGLStringMapStringSet_1clear, jlong, jobject)
Z(jboolean, BTGLStringMapStringSet_1containsImpl, jlong, jobject, jstring)
H(BTGLStringMapStringSet_1end, jlong, jobject)
H(BTGLStringMapStringSet_1find, jlong, jobject, jstring)
T(BTGLStringMapStringSet_1isEmpty, jlong, jobject)
V(BTGLStringMapStringSet_1putUnchecked, jlong, jobject, jstring, jlong, jobject)
V(BTGLStringMapStringSet_1removeUnchecked, jlong, jobject, jlong, jobject)
Z(jint, BTGLStringMapStringSet_1sizeImpl, jlong, jobject)
H(BTGLStringMapStringSet_1Iterator_1getValue, jlong, jobject)
S(BTGLStringMapStringSet_1Iterator_1getKey, jlong, jobject)
Z(jboolean, BTGLStringMapStringSet_1Iterator_1isNot, jlong, jobject, jlong, jobject)
H(BTGLStringMapPairStringBTGLVector3dVector_1Iterator_1getNextUnchecked, jlong, jobject)
V(BTGLStringMapPairStringBTGLVector3dVector_1Iterator_1setValue, jlong, jobject, jlong, jobject)
H(BTGLStringMapPairStringBTGLVector3dVector_1begin, jlong, jobject)
V(BTGLStringMapPairStringBTGLVector3dVector_1clear, jlong, jobject)
Z(jboolean, BTGLStringMapPairStringBTGLVector3dVector_1containsImpl, jlong, jobject, jstring)
H(BTGLStringMapPairStringBTGLVector3dVector_1end, jlong, jobject)
H(BTGLStringMapPairStringBTGLVector3dVector_1find, jlong, jobject, jstring)
T(BTGLStringMapPairStringBTGLVector3dVector_1isEmpty, jlong, jobject)
V(BTGLStringMapPairStringBTGLVector3dVector_1putUnchecked, jlong, jobject, jstring, jlong, jobject)
V(BTGLStringMapPairStringBTGLVector3dVector_1removeUnchecked, jlong, jobject, jlong, jobject)
Z(jint, BTGLStringMapPairStringBTGLVector3dVector_1sizeImpl, jlong, jobject)
S(BTGLStringMapPairStringBTGLVector3dVector_1Iterator_1getKey, jlong, jobject)
H(BTGLStringMapPairStringBTGLVector3dVector_1Iterator_1getValue, jlong, jobject)
Z(jboolean, BTGLStringMapPairStringBTGLVector3dVector_1Iterator_1isNot, jlong, jobject, jlong, jobject)
H(BTGLStringMapStringList_1Iterator_1getNextUnchecked, jlong, jobject)
V(BTGLStringMapStringList_1Iterator_1setValue, jlong, jobject, jlong, jobject)
H(BTGLStringMapStringList_1begin, jlong, jobject)
V(BTGLStringMapStringList_1clear, jlong, jobject)
Z(jboolean, BTGLStringMapStringList_1containsImpl, jlong, jobject, jstring)
H(BTGLStringMapStringList_1end, jlong, jobject)
H(BTGLStringMapStringList_1find, jlong, jobject, jstring)
T(BTGLStringMapStringList_1isEmpty, jlong, jobject)
V(BTGLStringMapStringList_1putUnchecked, jlong, jobject, jstring, jlong, jobject)
V(BTGLStringMapStringList_1removeUnchecked, jlong, jobject, jlong, jobject)
Z(jint, BTGLStringMapStringList_1sizeImpl, jlong, jobject)
S(BTGLStringMapStringList_1Iterator_1getKey, jlong, jobject)
H(BTGLStringMapStringList_1Iterator_1getValue, jlong, jobject)
Z(jboolean, BTGLStringMapStringList_1Iterator_1isNot, jlong, jobject, jlong, jobject)
H(BTGLStringMapFloat_1Iterator_1getNextUnchecked, jlong, jobject)
V(BTGLStringMapFloat_1Iterator_1setValue, jlong, jobject, jfloat)
H(BTGLStringMapFloat_1begin, jlong, jobject)
V(BTGLStringMapFloat_1clear, jlong, jobject)
Z(jboolean, BTGLStringMapFloat_1containsImpl, jlong, jobject, jstring)
H(BTGLStringMapFloat_1end, jlong, jobject)
H(BTGLStringMapFloat_1find, jlong, jobject, jstring)
T(BTGLStringMapFloat_1isEmpty, jlong, jobject)
V(BTGLStringMapFloat_1putUnchecked, jlong, jobject, jstring, jfloat)
V(BTGLStringMapFloat_1removeUnchecked, jlong, jobject, jlong, jobject)
Z(jint, BTGLStringMapFloat_1sizeImpl, jlong, jobject)
S(BTGLStringMapFloat_1Iterator_1getKey, jlong, jobject)
Z(jfloat, BTGLStringMapFloat_1Iterator_1getValue, jlong, jobject)
Z(jboolean, BTGLStringMapFloat_1Iterator_1isNot, jlong, jobject, jlong, jobject)
S(BTGLUtils_1numberToString_1_1SWIG_10, jfloat, jint, jint, jboolean, jboolean, jlong, jboolean)
S(BTGLUtils_1numberToString_1_1SWIG_11, jfloat, jint, jint, jboolean, jboolean, jlong)
S(BTGLUtils_1numberToString_1_1SWIG_12, jfloat, jint, jint, jboolean, jboolean)
S(BTGLUtils_1numberToString_1_1SWIG_13, jfloat, jint, jint, jboolean)
S(BTGLUtils_1numberToString_1_1SWIG_14, jfloat, jint, jint)
S(BTGLUtils_1numberToString_1_1SWIG_15, jfloat, jint)
S(BTGLUtils_1numberToString_1_1SWIG_16, jfloat)
H(BTGLUtils_1orientText, jlong, jobject, jlong, jobject, jlong, jobject)
S(BTGLUtils_1partStudioOccurrenceName)
S(BTGLUtils_1removeSuffix, jstring, jchar)
H(BTGLUtils_1splitString, jstring, jchar)
Z(jboolean, BTGLUtils_1stringBeginsWith, jstring, jstring)
Z(jboolean, BTGLUtils_1stringContains, jstring, jstring)
Z(jboolean, BTGLUtils_1stringEndsWith, jstring, jstring)
S(BTGLUtils_1stringPart, jstring, jint, jchar)
S(BTGLUtils_1stringReplace, jstring, jstring, jstring)
Z(jboolean, BTGLUtils_1supportsBackFaceSilhouettes)
Z(jboolean, BTGLUtils_1supportsExtension, jstring)
Z(jboolean, BTGLUtils_1supportsFloatTextures)
Z(jboolean, BTGLUtils_1supportsHighpShaders)
Z(jboolean, BTGLUtils_1supportsOrderIndependentTransparency)
T(BTGLUtils_1supportsSectionPlane)
Z(jboolean, BTGLUtils_1supportsSingleChannelTextures)
V(BTGLVector2dVector_1clear, jlong, jobject)
V(BTGLVector2dVector_1doAdd_1_1SWIG_10, jlong, jobject, jlong, jobject)
V(BTGLVector2dVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVector2dVector_1doCapacity, jlong, jobject)
H(BTGLVector2dVector_1doGet, jlong, jobject, jint)
H(BTGLVector2dVector_1doRemove, jlong, jobject, jint)
V(BTGLVector2dVector_1doRemoveRange, jlong, jobject, jint, jint)
V(BTGLVector2dVector_1doReserve, jlong, jobject, jint)
H(BTGLVector2dVector_1doSet, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVector2dVector_1doSize, jlong, jobject)
T(BTGLVector2dVector_1isEmpty, jlong, jobject)
GET(BTGLVector2d_1getX, 0)
GET(BTGLVector2d_1getY, 1)
V(BTGLVector2fVectorVector_1clear, jlong, jobject)
V(BTGLVector2fVectorVector_1doAdd_1_1SWIG_10, jlong, jobject, jlong, jobject)
V(BTGLVector2fVectorVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVector2fVectorVector_1doCapacity, jlong, jobject)
H(BTGLVector2fVectorVector_1doGet, jlong, jobject, jint)
H(BTGLVector2fVectorVector_1doRemove, jlong, jobject, jint)
V(BTGLVector2fVectorVector_1doRemoveRange, jlong, jobject, jint, jint)
V(BTGLVector2fVectorVector_1doReserve, jlong, jobject, jint)
H(BTGLVector2fVectorVector_1doSet, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVector2fVectorVector_1doSize, jlong, jobject)
T(BTGLVector2fVectorVector_1isEmpty, jlong, jobject)
V(BTGLVector2fVector_1clear, jlong, jobject)
V(BTGLVector2fVector_1doAdd_1_1SWIG_10, jlong, jobject, jlong, jobject)
V(BTGLVector2fVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVector2fVector_1doCapacity, jlong, jobject)
H(BTGLVector2fVector_1doGet, jlong, jobject, jint)
H(BTGLVector2fVector_1doRemove, jlong, jobject, jint)
V(BTGLVector2fVector_1doRemoveRange, jlong, jobject, jint, jint)
V(BTGLVector2fVector_1doReserve, jlong, jobject, jint)
H(BTGLVector2fVector_1doSet, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVector2fVector_1doSize, jlong, jobject)
T(BTGLVector2fVector_1isEmpty, jlong, jobject)
GET(BTGLVector2f_1getX, 0)
GET(BTGLVector2f_1getY, 1)
V(BTGLVector3dVector_1clear, jlong, jobject)
V(BTGLVector3dVector_1doAdd_1_1SWIG_10, jlong, jobject, jlong, jobject)
V(BTGLVector3dVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVector3dVector_1doCapacity, jlong, jobject)
H(BTGLVector3dVector_1doGet, jlong, jobject, jint)
H(BTGLVector3dVector_1doRemove, jlong, jobject, jint)
V(BTGLVector3dVector_1doRemoveRange, jlong, jobject, jint, jint)
V(BTGLVector3dVector_1doReserve, jlong, jobject, jint)
H(BTGLVector3dVector_1doSet, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVector3dVector_1doSize, jlong, jobject)
T(BTGLVector3dVector_1isEmpty, jlong, jobject)
GET(BTGLVector3d_1getX, 0)
GET(BTGLVector3d_1getY, 1)
GET(BTGLVector3d_1getZ, 2)
H(BTGLVector3fPair_1first_1get, jlong, jobject)
V(BTGLVector3fPair_1first_1set, jlong, jobject, jlong, jobject)
H(BTGLVector3fPair_1second_1get, jlong, jobject)
V(BTGLVector3fPair_1second_1set, jlong, jobject, jlong, jobject)
V(BTGLVector3fVectorVector_1clear, jlong, jobject)
V(BTGLVector3fVectorVector_1doAdd_1_1SWIG_10, jlong, jobject, jlong, jobject)
V(BTGLVector3fVectorVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVector3fVectorVector_1doCapacity, jlong, jobject)
H(BTGLVector3fVectorVector_1doGet, jlong, jobject, jint)
H(BTGLVector3fVectorVector_1doRemove, jlong, jobject, jint)
V(BTGLVector3fVectorVector_1doRemoveRange, jlong, jobject, jint, jint)
V(BTGLVector3fVectorVector_1doReserve, jlong, jobject, jint)
H(BTGLVector3fVectorVector_1doSet, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVector3fVectorVector_1doSize, jlong, jobject)
T(BTGLVector3fVectorVector_1isEmpty, jlong, jobject)
V(BTGLVector3fVector_1clear, jlong, jobject)
V(BTGLVector3fVector_1doAdd_1_1SWIG_10, jlong, jobject, jlong, jobject)
V(BTGLVector3fVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVector3fVector_1doCapacity, jlong, jobject)
H(BTGLVector3fVector_1doGet, jlong, jobject, jint)
H(BTGLVector3fVector_1doRemove, jlong, jobject, jint)
V(BTGLVector3fVector_1doRemoveRange, jlong, jobject, jint, jint)
V(BTGLVector3fVector_1doReserve, jlong, jobject, jint)
H(BTGLVector3fVector_1doSet, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVector3fVector_1doSize, jlong, jobject)
T(BTGLVector3fVector_1isEmpty, jlong, jobject)
GET(BTGLVector3f_1getX, 0)
GET(BTGLVector3f_1getY, 1)
GET(BTGLVector3f_1getZ, 2)
V(BTGLVectorPairStringVectorBTGLVector3d_1clear, jlong, jobject)
V(BTGLVectorPairStringVectorBTGLVector3d_1doAdd_1_1SWIG_10, jlong, jobject, jlong, jobject)
V(BTGLVectorPairStringVectorBTGLVector3d_1doAdd_1_1SWIG_11, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVectorPairStringVectorBTGLVector3d_1doCapacity, jlong, jobject)
H(BTGLVectorPairStringVectorBTGLVector3d_1doGet, jlong, jobject, jint)
H(BTGLVectorPairStringVectorBTGLVector3d_1doRemove, jlong, jobject, jint)
V(BTGLVectorPairStringVectorBTGLVector3d_1doRemoveRange, jlong, jobject, jint, jint)
V(BTGLVectorPairStringVectorBTGLVector3d_1doReserve, jlong, jobject, jint)
H(BTGLVectorPairStringVectorBTGLVector3d_1doSet, jlong, jobject, jint, jlong, jobject)
Z(jint, BTGLVectorPairStringVectorBTGLVector3d_1doSize, jlong, jobject)
T(BTGLVectorPairStringVectorBTGLVector3d_1isEmpty, jlong, jobject)
Z(jlong, BTGLWindow_1UNINITIALIZED_1FRAME_1ID)
V(BTGLWindow_1activateExplodeViewWithInitalTransforms, jlong, jobject, jstring, jlong, jobject, jstring, jlong, jobject, jlong, jobject, jlong, jobject, jlong, jobject, jboolean)
V(BTGLWindow_1addAngularManipulator, jlong, jobject, jstring, jlong, jobject, jlong, jobject, jlong, jobject, jfloat, jfloat, jfloat, jboolean)
V(BTGLWindow_1addDebugEntity, jlong, jobject, jbyteArray, jlong)
V(BTGLWindow_1addExtendPreview, jlong, jobject, jint, jlong, jobject, jlong, jobject)
V(BTGLWindow_1addFlipManipulator, jlong, jobject, jstring, jlong, jobject, jlong, jobject, jboolean, jboolean)
V(BTGLWindow_1addInference, jlong, jobject, jlong, jobject, jstring)
V(BTGLWindow_1addLinear1DManipulator, jlong, jobject, jstring, jlong, jobject, jlong, jobject, jfloat, jboolean, jboolean)
V(BTGLWindow_1addLinear2DManipulator, jlong, jobject, jstring, jlong, jobject, jlong, jobject, jlong, jobject, jfloat, jfloat)
V(BTGLWindow_1addMateConnector, jlong, jobject, jlong, jobject)
V(BTGLWindow_1addPointsManipulator, jlong, jobject, jstring, jlong, jobject, jint)
V(BTGLWindow_1addRigidManipulator2D, jlong, jobject, jstring, jlong, jobject)
V(BTGLWindow_1addRigidManipulator_1_1SWIG_10, jlong, jobject, jstring, jstring, jlong, jobject)
V(BTGLWindow_1addRigidManipulator_1_1SWIG_11, jlong, jobject, jstring, jstring)
V(BTGLWindow_1addRigidManipulator_1_1SWIG_12, jlong, jobject, jstring, jstring, jstring)
V(BTGLWindow_1addSilhouettePreview, jlong, jobject, jlong, jobject, jlong, jobject, jlong, jobject, jlong, jobject)
V(BTGLWindow_1addSimpleAngularManipulator, jlong, jobject, jstring, jlong, jobject, jlong, jobject, jlong, jobject, jfloat, jfloat, jfloat)
V(BTGLWindow_1addSplineTangentDisplay, jlong, jobject, jstring, jlong, jobject, jlong, jobject)
V(BTGLWindow_1addTogglePointsManipulator, jlong, jobject, jstring, jlong, jobject, jlong, jobject, jlong, jobject)
V(BTGLWindow_1addTriadManipulator_1_1SWIG_10, jlong, jobject, jstring, jlong, jobject, jlong, jobject)
Z(jboolean, BTGLWindow_1addTriadManipulator_1_1SWIG_11, jlong, jobject, jstring, jlong, jobject)
Z(jboolean, BTGLWindow_1addTriadManipulator_1_1SWIG_12, jlong, jobject, jstring)
V(BTGLWindow_1addTrimPreview, jlong, jobject, jstring, jlong, jobject, jlong, jobject)
V(BTGLWindow_1addUiElement, jlong, jobject, jstring, jlong)
V(BTGLWindow_1addUnpickableOccurrences, jlong, jobject, jlong, jobject)
V(BTGLWindow_1addXrUiElement, jlong, jobject, jstring, jlong)
V(BTGLWindow_1addXrView, jlong, jobject, jlong)
H(BTGLWindow_1assemblyBoundingBox, jlong, jobject, jstring)
V(BTGLWindow_1beginDraggingManipulator, jlong, jobject, jstring, jlong, jobject)
H(BTGLWindow_1boxSelect, jlong, jobject, jlong, jobject, jlong, jobject, jint, jlong, jobject)
Z(jlong, BTGLWindow_1boxSelectApproximateCount, jlong, jobject, jlong, jobject, jlong, jobject, jlong)
FN(void, BTGLWindow_1clearActiveElement, jlong p, jobject w) { TEXT(p)[0] = 0; }
V(BTGLWindow_1clearManipulators, jlong, jobject, jlong, jobject)
V(BTGLWindow_1clearShape, jlong, jobject, jstring)
V(BTGLWindow_1clearShapes, jlong, jobject)
V(BTGLWindow_1clearUnpickableOccurrences, jlong, jobject)
V(BTGLWindow_1commitDeterministicIdMapping, jlong, jobject)
V(BTGLWindow_1deactiveExplode, jlong, jobject)
V(BTGLWindow_1dragManipulator, jlong, jobject, jstring, jlong, jobject)
V(BTGLWindow_1draw_1_1SWIG_10, jlong, jobject, jboolean)
V(BTGLWindow_1draw_1_1SWIG_11, jlong, jobject)
V(BTGLWindow_1endDraggingManipulator, jlong, jobject, jstring)
V(BTGLWindow_1endSketch, jlong, jobject, jstring)
FN(jlong, BTGLWindow_1entityDataForMeshId, jlong p, jobject w, jstring id, jlong q, jobject o) { return entity(); }
H(BTGLWindow_1entityScreenLocation, jlong, jobject, jstring)
T(BTGLWindow_1featureSupportsShowHide, jlong, jobject, jstring)
H(BTGLWindow_1formStudioId, jlong, jobject, jstring, jstring)
FN(jlong, BTGLWindow_1getActiveElementId, jlong p, jobject w) { jlong h = handle(); snprintf(TEXT(h), 64, "%s", TEXT(p)); return h; }
H(BTGLWindow_1getActiveInContextInformation, jlong, jobject)
H(BTGLWindow_1getAllInContextsInformation, jlong, jobject)
/* The parts the window keeps for the element, in the order the display data gave them. */
static jlong allParts(jlong w, jlong id) {
    jlong h = (jlong) (intptr_t) calloc(1, sizeof(Parts) + WINDOW(w)->partCount * sizeof(Part));
    for (int i = 0; i < WINDOW(w)->partCount; i++) {
        if (strcmp(WINDOW(w)->parts[i].element, TEXT(id)) == 0) {
            PARTS(h)->parts[PARTS(h)->count++] = WINDOW(w)->parts[i];
        }
    }
    return h;
}
FN(jlong, BTGLWindow_1getAllPartProperties_1_1SWIG_10, jlong p, jobject w, jlong id, jobject o, jboolean properties, jboolean recurse) { return allParts(p, id); }
FN(jlong, BTGLWindow_1getAllPartProperties_1_1SWIG_11, jlong p, jobject w, jlong id, jobject o, jboolean properties) { return allParts(p, id); }
FN(jlong, BTGLWindow_1getAllPartProperties_1_1SWIG_12, jlong p, jobject w, jlong id, jobject o) { return allParts(p, id); }
H(BTGLWindow_1getAppearanceColor, jlong, jobject, jstring, jlong, jobject)
Z(jfloat, BTGLWindow_1getAppearanceOpacity, jlong, jobject, jstring, jlong, jobject)
H(BTGLWindow_1getAssemblyBodiesToRequestTessellationFor, jlong, jobject)
H(BTGLWindow_1getAssemblyBodiesToUnload, jlong, jobject)
H(BTGLWindow_1getAtomicInferences, jlong, jobject, jstring, jstring)
B(BTGLWindow_1getBTUiDocumentClientCacheState, jlong, jobject)
H(BTGLWindow_1getBaseManipulatorData, jlong, jobject, jlong)
FN(jlong, BTGLWindow_1getCamera, jlong p, jobject w) { jlong h = handle(); *(jboolean *) (intptr_t) h = WINDOW(p)->perspective; return h; }
H(BTGLWindow_1getCameraRay, jlong, jobject, jint, jint)
H(BTGLWindow_1getCameraViewBounds, jlong, jobject)
S(BTGLWindow_1getContextElementName, jlong, jobject, jlong, jobject)
S(BTGLWindow_1getContextName, jlong, jobject, jlong, jobject)
H(BTGLWindow_1getMutableNavigator, jlong, jobject)
H(BTGLWindow_1getNavigator, jlong, jobject)
H(BTGLWindow_1sketchUnproject, jlong, jobject, jlong, jobject)
FN(jlong, BTGLWindow_1sketchProject, jlong p, jobject w, jlong q, jobject o) {
    return vector((VECTOR(q)->v[0] - DISPLAY(p)->width / 2.0f) * SKETCH_SCALE, (DISPLAY(p)->height / 2.0f - VECTOR(q)->v[1]) * SKETCH_SCALE, 0);
}
H(BTGLWindow_1sketchTransform, jlong, jobject, jlong, jobject)
V(BTGLWindow_1hidePointer, jlong, jobject)
V(BTGLWindow_1showPointer, jlong, jobject, jlong, jobject, jint)
V(BTGLWindow_1hideBoxSelect, jlong, jobject)
V(BTGLWindow_1showBoxSelect, jlong, jobject, jlong, jobject, jlong, jobject, jint, jboolean, jlong, jobject)
V(BTGLWindow_1hideMateConnector, jlong, jobject, jstring)
V(BTGLWindow_1showMateConnector, jlong, jobject, jstring)
V(BTGLWindow_1hideAllMateConnectors, jlong, jobject)
V(BTGLWindow_1showAllMateConnectors, jlong, jobject)
H(BTGLWindow_1getMateConnectorFrame, jlong, jobject, jstring)
Z(jlong, BTGLWindow_1getMateConnectorByEntityId, jlong, jobject, jstring)
V(BTGLWindow_1hideAssemblyOrigin, jlong, jobject)
V(BTGLWindow_1showAssemblyOrigin, jlong, jobject)
V(BTGLWindow_1hideInferenceIndicators, jlong, jobject, jstring, jstring)
V(BTGLWindow_1showInferenceIndicators, jlong, jobject, jstring, jstring, jlong, jobject)
FN(jlong, BTGLWindow_1getEntity_1_1SWIG_10, jlong p, jobject w, jstring id, jstring occurrence) { return entityCopy(findEntity(p, e, id)); }
FN(jlong, BTGLWindow_1getEntity_1_1SWIG_11, jlong p, jobject w, jstring id) { return entityCopy(findEntity(p, e, id)); }
Z(jlong, BTGLWindow_1getEntity_1_1SWIG_12, jlong, jobject, jlong)
/* A feature's entities: the first entity of the active element that names it. */
FN(jlong, BTGLWindow_1getEntitiesForFeature, jlong p, jobject w, jstring id) {
    jlong h = handle();
    char wanted[64] = "";
    if (id != NULL) {
        put(e, wanted, id);
    }
    for (int i = 0; i < WINDOW(p)->entityCount && STRINGS(h)->count == 0; i++) {
        Entity *found = &WINDOW(p)->entities[i];
        if (strcmp(found->element, TEXT(p)) == 0 && strcmp(found->features.first, wanted) == 0) {
            STRINGS(h)->count = 1;
            snprintf(STRINGS(h)->first, sizeof STRINGS(h)->first, "%s", found->id);
        }
    }
    return h;
}
H(BTGLWindow_1getEntitiesForPart_1_1SWIG_10, jlong, jobject, jstring, jstring)
FN(jlong, BTGLWindow_1getEntitiesForPart_1_1SWIG_11, jlong p, jobject w, jstring id) {
    jlong h = handle();
    Part *found = findPart(p, TEXT(p), e, id);
    if (found != NULL) {
        STRINGS(h)->count = 1;
        snprintf(STRINGS(h)->first, sizeof STRINGS(h)->first, "%s", found->id);
    }
    return h;
}
H(BTGLWindow_1getEntityCentroid, jlong, jobject, jstring, jstring)
H(BTGLWindow_1getMate, jlong, jobject, jstring)
H(BTGLWindow_1getMateConnectivityMap, jlong, jobject)
H(BTGLWindow_1getVisibleOccurrences, jlong, jobject, jlong, jobject)
H(BTGLWindow_1getVisibleEntities, jlong, jobject, jlong, jobject)
S(BTGLWindow_1getUpdatedDeterministicId_1_1SWIG_10, jlong, jobject, jstring, jstring, jstring)
S(BTGLWindow_1getUpdatedDeterministicId_1_1SWIG_11, jlong, jobject, jstring, jstring)
V(BTGLWindow_1setIsolatedOccurrences, jlong, jobject, jlong, jobject)
V(BTGLWindow_1setIsolatedParts, jlong, jobject, jlong, jobject)
Z(jboolean, BTGLWindow_1isSimpleMate, jlong, jobject, jstring)
Z(jboolean, BTGLWindow_1isMateGroup, jlong, jobject, jstring)
H(BTGLWindow_1getOccurrencePixelMap, jlong, jobject, jlong, jobject)
H(BTGLWindow_1getEntityPixelMap, jlong, jobject, jlong, jobject, jlong, jobject)
Z(jlong, BTGLWindow_1getInference, jlong, jobject, jstring, jstring)
V(BTGLWindow_1showInference, jlong, jobject, jstring, jstring, jlong, jobject)
V(BTGLWindow_1hideInference, jlong, jobject, jstring, jstring)
V(BTGLWindow_1removeInference, jlong, jobject, jstring, jstring)
V(BTGLWindow_1removeInferenceSet, jlong, jobject, jstring)
V(BTGLWindow_1hideAllInferences, jlong, jobject)
V(BTGLWindow_1processInferenceHighlight, jlong, jobject, jint, jstring, jstring)
H(BTGLWindow_1getMutableCamera, jlong, jobject)
H(BTGLWindow_1getMutableVideoCamera, jlong, jobject)
H(BTGLWindow_1getVideoCamera, jlong, jobject)
V(BTGLWindow_1storeView, jlong, jobject)
V(BTGLWindow_1restoreView, jlong, jobject)
Z(jfloat, BTGLWindow_1getDisplayScale, jlong, jobject)
V(BTGLWindow_1rotate, jlong, jobject, jint, jint)
V(BTGLWindow_1startRotation, jlong, jobject, jint, jint)
V(BTGLWindow_1translate, jlong, jobject, jint, jint)
V(BTGLWindow_1startTranslation, jlong, jobject, jint, jint)
V(BTGLWindow_1interpolateView, jlong, jobject, jfloat)
FN(void, BTGLWindow_1setOrthographicView, jlong p, jobject w) { WINDOW(p)->perspective = JNI_FALSE; }
FN(void, BTGLWindow_1setPerspectiveView, jlong p, jobject w) { WINDOW(p)->perspective = JNI_TRUE; }
V(BTGLWindow_1setTornDown, jlong, jobject)
V(BTGLWindow_1releaseGl, jlong, jobject)
V(BTGLWindow_1initializeGl, jlong, jobject)
V(BTGLWindow_1orbit, jlong, jobject, jfloat, jfloat, jfloat, jfloat)
/* The renderer takes a server message it is handed (the websocket's display data), read by the project's serialize classes
 * for its type and element (and a Part Studio's parts and entities), and draws nothing of it: its summary names them, valid when the message reads. */
FN(jlong, BTGLWindow_1processServerMessage_1_1SWIG_10, jlong p, jobject w, jbyteArray bytes, jlong size) {
    jlong handle = summary();
    jclass serializer = (*e)->FindClass(e, "com/ixbetor/serialize/util/BTSerializer");
    jobject message = (*e)->CallStaticObjectMethod(e, serializer, (*e)->GetStaticMethodID(e, serializer, "fromBytes",
            "([B)Lcom/ixbetor/serialize/util/BTSerializableMessage;"), bytes);
    jmethodID elementId = message == NULL ? NULL : (*e)->GetMethodID(e, (*e)->GetObjectClass(e, message), "getElementId", "()Ljava/lang/String;");
    if ((*e)->ExceptionCheck(e) || elementId == NULL) {
        (*e)->ExceptionClear(e);
        return handle;
    }
    jclass type = (*e)->GetObjectClass(e, message);
    jmethodID simpleName = (*e)->GetMethodID(e, (*e)->GetObjectClass(e, type), "getSimpleName", "()Ljava/lang/String;");
    put(e, SUMMARY(handle)->type, (*e)->CallObjectMethod(e, type, simpleName));
    put(e, SUMMARY(handle)->element, (*e)->CallObjectMethod(e, message, elementId));
    SUMMARY(handle)->valid = JNI_TRUE;
    if (strcmp(SUMMARY(handle)->type, "BTPartStudioDisplayData") == 0) {
        takeParts(e, p, SUMMARY(handle)->element, message);
        takeEntities(e, p, SUMMARY(handle)->element, message);
    }
    return handle;
}
FN(jlong, BTGLWindow_1processServerMessage_1_1SWIG_11, jlong p, jobject w, jlong data) { return summary(); }
FN(jlong, BTGLWindow_1processServerMessage_1_1SWIG_12, jlong p, jobject w, jlong data) { return summary(); }
V(BTGLWindow_1setEnvironmentLightIntensity, jlong, jobject, jfloat)
V(BTGLWindow_1removeExtendPreview, jlong, jobject)
H(BTGLWindow_1rotateDirection, jlong, jobject, jlong, jobject, jfloat, jlong, jobject, jlong, jobject)
V(BTGLWindow_1slide, jlong, jobject, jint, jint, jint, jint)
V(BTGLWindow_1startSlide, jlong, jobject, jint, jint, jint, jint)
V(BTGLWindow_1removeXrView, jlong, jobject, jstring)
H(BTGLWindow_1getXrViews, jlong, jobject)
V(BTGLWindow_1showCenterOfMass, jlong, jobject, jlong, jobject)
V(BTGLWindow_1hideCenterOfMass, jlong, jobject)
V(BTGLWindow_1removeUiElement, jlong, jobject, jstring)
V(BTGLWindow_1setBodyIdToChildFeatureId, jlong, jobject, jlong, jobject)
Z(jlong, BTGLWindow_1getSketchEntity_1_1SWIG_10, jlong, jobject, jstring, jstring)
Z(jlong, BTGLWindow_1getSketchEntity_1_1SWIG_11, jlong, jobject, jstring)
V(BTGLWindow_1viewEntity, jlong, jobject, jstring, jstring)
V(BTGLWindow_1startSketch, jlong, jobject, jstring, jstring, jlong, jobject)
H(BTGLWindow_1getPreviewStudioId, jlong, jobject, jstring)
V(BTGLWindow_1removeTemporaryMateConnectors, jlong, jobject)
V(BTGLWindow_1removeDebugEntities, jlong, jobject)
V(BTGLWindow_1removeSplineTangentDisplays, jlong, jobject)
H(BTGLWindow_1getOccurrenceTransform, jlong, jobject, jstring)
H(BTGLWindow_1getManipulatorAbsoluteTransform, jlong, jobject, jstring)
H(BTGLWindow_1getManipulatorData, jlong, jobject, jlong)
V(BTGLWindow_1updateViewDependentGeometry, jlong, jobject)
V(BTGLWindow_1viewVerticalTo, jlong, jobject, jfloat, jfloat, jfloat)
V(BTGLWindow_1viewHorizontalTo, jlong, jobject, jfloat, jfloat, jfloat)
V(BTGLWindow_1viewNormalTo, jlong, jobject, jfloat, jfloat, jfloat, jfloat, jfloat, jfloat)
/* The colour the app lays over a part (its appearance editor's) is kept until it is removed. */
FN(void, BTGLWindow_1setPartPropertiesOverride, jlong p, jobject w, jlong color, jobject v, jfloat opacity, jstring id, jlong element, jobject o) {
    Part *found = findPart(p, TEXT(element), e, id);
    if (found != NULL) {
        memcpy(found->overrideColor, VECTOR(color)->v, sizeof found->overrideColor);
        found->overrideOpacity = opacity;
        found->overridden = JNI_TRUE;
    }
}
FN(void, BTGLWindow_1removePartPropertiesOverride, jlong p, jobject w, jboolean commit, jstring id, jlong element, jobject o) {
    Part *found = findPart(p, TEXT(element), e, id);
    if (found != NULL) {
        found->overridden = JNI_FALSE;
    }
}
FN(jlong, BTGLWindow_1getPartProperties_1_1SWIG_10, jlong p, jobject w, jstring id, jlong element, jobject o) { return partCopy(findPart(p, TEXT(element), e, id)); }
FN(jlong, BTGLWindow_1getPartProperties_1_1SWIG_11, jlong p, jobject w, jstring id, jstring element) {
    char wanted[64] = "";
    if (element != NULL) {
        put(e, wanted, element);
    }
    return partCopy(findPart(p, wanted, e, id));
}
H(BTGLWindow_1getModelBoundingBox, jlong, jobject)
H(BTGLWindow_1getXrBoundingBox, jlong, jobject)
H(BTGLWindow_1getSceneBoundingBox, jlong, jobject)
V(BTGLWindow_1rotateCameraForFpsTest, jlong, jobject, jint)
V(BTGLWindow_1startInterpolatingView, jlong, jobject, jlong, jobject, jlong, jobject)
Z(jboolean, BTGLWindow_1isAssemblyView, jlong, jobject)
V(BTGLWindow_1zoom, jlong, jobject, jint, jint, jfloat)
Z(jboolean, BTGLWindow_1isPartStudioView, jlong, jobject)
V(BTGLWindow_1setDimension, jlong, jobject, jlong, jobject)
V(BTGLWindow_1setView_1_1SWIG_10, jlong, jobject, jint)
V(BTGLWindow_1setView_1_1SWIG_11, jlong, jobject)
V(BTGLWindow_1setView_1_1SWIG_12, jlong, jobject, jlong, jboolean)
V(BTGLWindow_1setView_1_1SWIG_13, jlong, jobject, jlong)
V(BTGLWindow_1setView_1_1SWIG_14, jlong, jobject, jlong, jobject, jfloat)
V(BTGLWindow_1setView_1_1SWIG_15, jlong, jobject, jlong, jobject)
V(BTGLWindow_1setView_1_1SWIG_16, jlong, jobject, jstring, jlong, jobject)
V(BTGLWindow_1setView_1_1SWIG_17, jlong, jobject, jlong, jobject)
V(BTGLWindow_1setPreviewOpacity, jlong, jobject, jfloat)
V(BTGLWindow_1viewSketch, jlong, jobject, jstring)
H(BTGLWindow_1getManipulatorValue, jlong, jobject, jstring)
Z(jboolean, BTGLWindow_1snapManipulator_1_1SWIG_10, jlong, jobject, jstring, jlong, jobject)
V(BTGLWindow_1snapManipulator_1_1SWIG_11, jlong, jobject, jstring, jstring)
V(BTGLWindow_1tapManipulator, jlong, jobject, jstring, jlong, jobject)
V(BTGLWindow_1processHighlight, jlong, jobject, jint, jint, jint, jstring)
H(BTGLWindow_1getEntityAppearanceOverrides, jlong, jobject)
H(BTGLWindow_1getPickAt, jlong, jobject, jlong, jobject, jfloat, jboolean, jlong, jobject)
H(BTGLWindow_1getFullScreenPicks, jlong, jobject, jlong, jobject)
H(BTGLWindow_1getInferenceAt, jlong, jobject, jlong, jobject, jfloat, jstring)
H(BTGLWindow_1getDistanceFromParts, jlong, jobject, jlong, jobject)
H(BTGLWindow_1getDistanceFromOccurrences, jlong, jobject, jlong, jobject)
V(BTGLWindow_1getFaceDecalInformation, jlong, jobject, jstring, jlong, jobject, jlong)
H(BTGLWindow_1getInContextAssemblyId, jlong, jobject)
V(BTGLWindow_1showOccurrence, jlong, jobject, jstring)
V(BTGLWindow_1hideOccurrence, jlong, jobject, jstring)
/* A part of the active element that the app shows or hides is kept so. */
static void showPart(JNIEnv *e, jlong w, jstring id, jboolean shown) {
    Part *found = findPart(w, TEXT(w), e, id);
    if (found != NULL) {
        found->hidden = !shown;
    }
}
FN(void, BTGLWindow_1showPart_1_1SWIG_10, jlong p, jobject w, jstring id, jboolean b) { showPart(e, p, id, JNI_TRUE); }
FN(void, BTGLWindow_1showPart_1_1SWIG_11, jlong p, jobject w, jstring id) { showPart(e, p, id, JNI_TRUE); }
FN(void, BTGLWindow_1hidePart, jlong p, jobject w, jstring id) { showPart(e, p, id, JNI_FALSE); }
V(BTGLWindow_1setDimensionPosition, jlong, jobject, jstring, jlong, jobject)
V(BTGLWindow_1showDimensionsForSketch, jlong, jobject, jstring)
Z(jlong, BTGLWindow_1getHeight, jlong, jobject)
Z(jlong, BTGLWindow_1getWidth, jlong, jobject)
H(BTGLWindow_1getMateOccurrenceIds, jlong, jobject, jstring)
Z(jlong, BTGLWindow_1getOccurrence_1_1SWIG_10, jlong, jobject, jstring)
Z(jlong, BTGLWindow_1getOccurrence_1_1SWIG_11, jlong, jobject, jlong)
H(BTGLWindow_1getOccurrences, jlong, jobject)
V(BTGLWindow_1hideElement, jlong, jobject)
Z(jboolean, BTGLWindow_1getMeshIsTwoSided, jlong, jobject, jstring, jlong, jobject)
V(BTGLWindow_1getMeshesForPart, jlong, jobject, jlong, jstring, jlong, jobject)
Z(jboolean, BTGLWindow_1isPickInContext, jlong, jobject, jlong)
H(BTGLWindow_1getInContextOccurrencesToExclude, jlong, jobject)
V(BTGLWindow_1setScenePose, jlong, jobject, jlong, jobject)
V(BTGLWindow_1showFeature, jlong, jobject, jstring)
V(BTGLWindow_1hideFeature, jlong, jobject, jstring)
H(BTGLWindow_1getDeterministicIdToAssociatedFeatureIds, jlong, jobject)
V(BTGLWindow_1previewSketchCircularPattern, jlong, jobject, jstring, jlong, jobject, jlong, jobject, jfloat, jlong)
V(BTGLWindow_1previewSketchLinearPattern, jlong, jobject, jstring, jlong, jobject, jlong, jobject, jlong, jlong, jobject, jlong)
V(BTGLWindow_1previewSketchImage, jlong, jobject, jlong, jstring)
V(BTGLWindow_1previewSketchTransform, jlong, jobject, jstring, jlong, jobject, jlong, jobject)
V(BTGLWindow_1showMeasurements, jlong, jobject, jlong, jobject)
V(BTGLWindow_1setDisplayScale, jlong, jobject, jfloat)
V(BTGLWindow_1showGroundIndicator, jlong, jobject)
V(BTGLWindow_1removeGroundIndicator, jlong, jobject)
H(BTGLWindow_1partBoundingBox_1_1SWIG_10, jlong, jobject, jstring, jstring)
H(BTGLWindow_1partBoundingBox_1_1SWIG_11, jlong, jobject, jstring, jlong, jobject)
FN(void, BTGLWindow_1setDisplaySize, jlong p, jobject w, jlong width, jlong height) { DISPLAY(p)->width = width; DISPLAY(p)->height = height; }
H(BTGLWindow_1getPartStudioBodiesToUnload, jlong, jobject)
V(BTGLWindow_1removeSilhouettes, jlong, jobject)
H(BTGLWindow_1getPartStudioBodiesToRequestTessellationFor, jlong, jobject)
H(BTGLWindow_1getDimensionIdsForConstraint, jlong, jobject, jstring)
H(BTGLWindow_1getPartStudioMateConnectorIds, jlong, jobject, jlong, jobject)
H(BTGLWindow_1getIsolatedOccurrences, jlong, jobject)
H(BTGLWindow_1getIsolatedParts, jlong, jobject)
V(BTGLWindow_1removeUnusedStudios, jlong, jobject, jlong)
V(BTGLWindow_1setArGesturePose, jlong, jobject, jdouble, jlong, jobject)
V(BTGLWindow_1showViewCube, jlong, jobject)
V(BTGLWindow_1hideViewCube, jlong, jobject)
H(BTGLWindow_1previewSketchShape_1_1SWIG_10, jlong, jobject, jstring, jint, jlong, jobject, jlong, jobject, jboolean, jlong, jobject)
H(BTGLWindow_1previewSketchShape_1_1SWIG_11, jlong, jobject, jstring, jint, jlong, jobject, jlong, jobject, jboolean)
H(BTGLWindow_1getPick, jlong, jobject, jlong)
Z(jboolean, BTGLWindow_1isPreview, jlong, jobject, jlong, jobject)
V(BTGLWindow_1hidePreview, jlong, jobject, jstring)
Z(jboolean, BTGLWindow_1isDisplayingAssembly, jlong, jobject)
Z(jboolean, BTGLWindow_1isDisplayingPreview, jlong, jobject)
H(BTGLWindow_1getPartColor, jlong, jobject, jstring, jlong, jobject)
Z(jfloat, BTGLWindow_1getPartOpacity, jlong, jobject, jstring, jlong, jobject)
S(BTGLWindow_1getPartName, jlong, jobject, jstring, jlong, jobject)
V(BTGLWindow_1setFeatureName, jlong, jobject, jstring, jstring)
FN(void, BTGLWindow_1setActiveElement, jlong p, jobject w, jlong id, jobject o) { snprintf(TEXT(p), 48, "%s", TEXT(id)); }
V(BTGLWindow_1setXrPose, jlong, jobject, jlong, jobject)
Z(jlong, BTGLWindow_1getMateConnector_1_1SWIG_10, jlong, jobject, jlong)
Z(jlong, BTGLWindow_1getMateConnector_1_1SWIG_11, jlong, jobject, jstring)
V(BTGLWindow_1resetPolygonSideCount, jlong, jobject)
H(BTGLWindow_1getScreenPixel, jlong, jobject, jlong, jobject)
V(BTGLWindow_1setViewManipulatorParameters, jlong, jobject, jfloat, jfloat, jfloat)
V(BTGLWindow_1updateScene, jlong, jobject)
Z(jlong, BTGLWindow_1getDimension_1_1SWIG_10, jlong, jobject, jlong)
Z(jlong, BTGLWindow_1getDimension_1_1SWIG_11, jlong, jobject, jstring)
V(DoubleVector_1clear, jlong, jobject)
V(DoubleVector_1doAdd_1_1SWIG_10, jlong, jobject, jdouble)
V(DoubleVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jdouble)
H(new_1DoubleVector_1_1SWIG_10)
H(new_1DoubleVector_1_1SWIG_11, jlong, jobject)
H(new_1DoubleVector_1_1SWIG_12, jint, jdouble)
Z(jint, DoubleVector_1doSize, jlong, jobject)
T(DoubleVector_1isEmpty, jlong, jobject)
Z(jdouble, DoubleVector_1doGet, jlong, jobject, jint)
Z(jdouble, DoubleVector_1doSet, jlong, jobject, jint, jdouble)
Z(jdouble, DoubleVector_1doRemove, jlong, jobject, jint)
Z(jint, DoubleVector_1doCapacity, jlong, jobject)
V(DoubleVector_1doReserve, jlong, jobject, jint)
V(DoubleVector_1doRemoveRange, jlong, jobject, jint, jint)
DEL(delete_1DoubleVector)
H(new_1FloatVector_1_1SWIG_10)
H(new_1FloatVector_1_1SWIG_11, jlong, jobject)
H(new_1FloatVector_1_1SWIG_12, jint, jfloat)
Z(jint, FloatVector_1doSize, jlong, jobject)
T(FloatVector_1isEmpty, jlong, jobject)
Z(jfloat, FloatVector_1doGet, jlong, jobject, jint)
Z(jfloat, FloatVector_1doSet, jlong, jobject, jint, jfloat)
V(FloatVector_1clear, jlong, jobject)
V(FloatVector_1doAdd_1_1SWIG_10, jlong, jobject, jfloat)
V(FloatVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jfloat)
Z(jfloat, FloatVector_1doRemove, jlong, jobject, jint)
Z(jint, FloatVector_1doCapacity, jlong, jobject)
V(FloatVector_1doReserve, jlong, jobject, jint)
V(FloatVector_1doRemoveRange, jlong, jobject, jint, jint)
DEL(delete_1FloatVector)
H(new_1IntVector_1_1SWIG_10)
H(new_1IntVector_1_1SWIG_11, jlong, jobject)
H(new_1IntVector_1_1SWIG_12, jint, jint)
Z(jint, IntVector_1doSize, jlong, jobject)
T(IntVector_1isEmpty, jlong, jobject)
Z(jint, IntVector_1doGet, jlong, jobject, jint)
Z(jint, IntVector_1doSet, jlong, jobject, jint, jint)
V(IntVector_1clear, jlong, jobject)
V(IntVector_1doAdd_1_1SWIG_10, jlong, jobject, jint)
V(IntVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jint)
Z(jint, IntVector_1doRemove, jlong, jobject, jint)
Z(jint, IntVector_1doCapacity, jlong, jobject)
V(IntVector_1doReserve, jlong, jobject, jint)
V(IntVector_1doRemoveRange, jlong, jobject, jint, jint)
DEL(delete_1IntVector)
H(new_1StringSet_1_1SWIG_10)
H(new_1StringSet_1_1SWIG_11, jlong, jobject)
Z(jboolean, StringSet_1containsImpl, jlong, jobject, jstring)
Z(jboolean, StringSet_1removeImpl, jlong, jobject, jstring)
Z(jint, StringSet_1sizeImpl, jlong, jobject)
Z(jboolean, StringSet_1add, jlong, jobject, jstring)
V(StringSet_1clear, jlong, jobject)
H(StringSet_1begin, jlong, jobject)
H(StringSet_1end, jlong, jobject)
T(StringSet_1isEmpty, jlong, jobject)
DEL(delete_1StringSet)
S(StringSet_1Iterator_1derefUnchecked, jlong, jobject)
V(StringSet_1Iterator_1incrementUnchecked, jlong, jobject)
Z(jboolean, StringSet_1Iterator_1isNot, jlong, jobject, jlong, jobject)
Z(jboolean, StringSet_1hasNextImpl, jlong, jobject, jlong, jobject)
DEL(delete_1StringSet_1Iterator)
H(new_1StringVector_1_1SWIG_10)
H(new_1StringVector_1_1SWIG_11, jlong, jobject)
H(new_1StringVector_1_1SWIG_12, jint, jstring)
FN(jint, StringVector_1doSize, jlong p, jobject o) { return STRINGS(p)->count; }
FN(jboolean, StringVector_1isEmpty, jlong p, jobject o) { return STRINGS(p)->count == 0; }
FN(jstring, StringVector_1doGet, jlong p, jobject o, jint i) { return (*e)->NewStringUTF(e, i < STRINGS(p)->count ? STRINGS(p)->first : ""); }
S(StringVector_1doSet, jlong, jobject, jint, jstring)
V(StringVector_1clear, jlong, jobject)
V(StringVector_1doAdd_1_1SWIG_10, jlong, jobject, jstring)
V(StringVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jstring)
S(StringVector_1doRemove, jlong, jobject, jint)
Z(jint, StringVector_1doCapacity, jlong, jobject)
V(StringVector_1doReserve, jlong, jobject, jint)
V(StringVector_1doRemoveRange, jlong, jobject, jint, jint)
DEL(delete_1StringVector)
H(GBTPartVisibilityData_1get)
Z(jint, GBTPartVisibilityFromString, jstring)
Z(jlong, GBTPartVisibilitySize_1get)
H(GBTMeshStateData_1get)
Z(jint, GBTMeshStateFromString, jstring)
Z(jlong, GBTMeshStateSize_1get)
DEL(delete_1BTGLCamera_1NamedViewData)
DEL(delete_1BTGLCamera)
DEL(delete_1BTGLCamera_1FollowViewData)
DEL(delete_1BTGLBoxSelectDisplay)
DEL(delete_1BTGLManipulatorData)
DEL(delete_1BTGLInference)
DEL(delete_1BTGLInferenceSnap)
DEL(delete_1BTGLUiElement)
DEL(delete_1BTGLHighlight)
DEL(delete_1BTGLMatrix4f)
DEL(delete_1BTGLMatrix3f)
DEL(delete_1BTGLMatrix4d)
DEL(delete_1BTGLExplodeStepComputedData)
DEL(delete_1BTGLVector3f)
DEL(delete_1BTGLElementId)
DEL(delete_1BTGLDimension)
DEL(delete_1BTGLVector3d)
DEL(delete_1BTGLVector2f)
DEL(delete_1BTGLVector2d)
DEL(delete_1BTGLPartProperties)
DEL(delete_1BTGLRequestedTexture)
DEL(delete_1BTGLServerMessageSummary)
DEL(delete_1BTGLMeasurement)
DEL(delete_1BTGLSectionViewSettings)
DEL(delete_1BTGLSettings)
DEL(delete_1BTGLMateConnector)
DEL(delete_1BTGLInContextInformation)
DEL(delete_1BTGLAllowedSelection)
DEL(delete_1BTGLSketchEntity)
DEL(delete_1BTGLSketchShapeProperties)
DEL(delete_1BTGLSketcher)
DEL(delete_1BTGLJCoordinateSystem)
DEL(delete_1BTGLJOccurrence)
DEL(delete_1BTGLJWindow)
DEL(delete_1BTGLUtils)
DEL(delete_1BTGLAppearance)
DEL(delete_1BTGLWindow)
DEL(delete_1BTGLOccurrence)
DEL(delete_1BTGLEntity)
DEL(delete_1BTGLPick)
DEL(delete_1BTEnumData)
H(new_1BTGLPick_1_1SWIG_10, jlong, jlong, jobject, jfloat, jfloat)
H(new_1BTGLPick_1_1SWIG_11, jlong, jlong, jobject, jfloat)
H(new_1BTGLPick_1_1SWIG_12, jlong, jlong, jobject)
H(new_1BTGLPick_1_1SWIG_13, jlong)
H(new_1BTGLPick_1_1SWIG_14)
H(new_1BTGLOccurrence_1_1SWIG_10)
H(new_1BTGLOccurrence_1_1SWIG_11, jlong)
FN(jlong, new_1BTGLEntity_1_1SWIG_10, jlong p, jobject o, jboolean b) { return entity(); }
FN(jlong, new_1BTGLEntity_1_1SWIG_11, jint i) { return entity(); }
FN(jlong, new_1BTGLWindow) { return (jlong) (intptr_t) calloc(1, sizeof(Window)); }
H(new_1BTGLAppearance)
FN(jlong, new_1BTGLJWindow) { return (jlong) (intptr_t) calloc(1, sizeof(Window)); }
H(new_1BTGLJOccurrence)
H(new_1BTGLJCoordinateSystem)
H(new_1BTGLSketcher, jlong, jobject, jlong, jobject)
H(new_1BTGLSketchEntity)
H(new_1BTGLSketchShapeProperties)
H(new_1BTGLAllowedSelection_1_1SWIG_10, jboolean)
H(new_1BTGLAllowedSelection_1_1SWIG_11)
H(new_1BTGLInferenceSnap)
H(new_1BTGLInference)
H(new_1BTGLManipulatorData)
H(new_1BTGLBoxSelectDisplay, jstring, jlong, jobject, jlong, jobject, jint, jboolean, jlong, jobject)
H(new_1BTGLUiElement, jstring)
H(new_1BTGLInContextInformation)
H(new_1BTGLMateConnector_1_1SWIG_10)
H(new_1BTGLMateConnector_1_1SWIG_11, jstring, jlong)
H(new_1BTGLMateConnector_1_1SWIG_12, jlong)
H(new_1BTGLSettings)
H(new_1BTGLSectionViewSettings)
H(new_1BTGLMeasurement)
FN(jlong, new_1BTGLServerMessageSummary) { return summary(); }
H(new_1BTGLRequestedTexture_1_1SWIG_10)
H(new_1BTGLRequestedTexture_1_1SWIG_11, jint, jstring)
H(new_1BTGLRequestedTexture_1_1SWIG_12, jlong, jobject)
FN(jlong, new_1BTGLPartProperties) { return part(); }
H(new_1BTGLExplodeStepComputedData, jlong, jobject, jlong, jobject, jstring)
H(new_1BTGLMatrix4d)
H(new_1BTGLMatrix3f)
H(new_1BTGLMatrix4f)
H(new_1BTGLHighlight, jint, jint, jstring)
H(new_1BTGLElementId_1_1SWIG_10)
FN(jlong, new_1BTGLElementId_1_1SWIG_11, jstring id, jlong mv) { return elementId(e, id); }
FN(jlong, new_1BTGLElementId_1_1SWIG_12, jstring id, jstring mv) { return elementId(e, id); }
FN(jlong, new_1BTGLElementId_1_1SWIG_13, jstring id, jbyteArray mv, jlong size) { return elementId(e, id); }
H(new_1BTGLDimension_1_1SWIG_10)
H(new_1BTGLDimension_1_1SWIG_11, jlong)
H(new_1BTGLCamera_1FollowViewData)
H(new_1BTGLCamera_1NamedViewData)
H(new_1BTGLVector2fVectorVector_1_1SWIG_10)
H(new_1BTGLVector2fVectorVector_1_1SWIG_11, jlong, jobject)
H(new_1BTGLVector2fVectorVector_1_1SWIG_12, jint, jlong, jobject)
H(new_1BTGLVector2fVector_1_1SWIG_10)
H(new_1BTGLVector2fVector_1_1SWIG_11, jlong, jobject)
H(new_1BTGLVector2fVector_1_1SWIG_12, jint, jlong, jobject)
H(new_1BTGLVector3fVectorVector_1_1SWIG_10)
H(new_1BTGLVector3fVectorVector_1_1SWIG_11, jlong, jobject)
H(new_1BTGLVector3fVectorVector_1_1SWIG_12, jint, jlong, jobject)
H(new_1BTGLVector2dVector_1_1SWIG_10)
H(new_1BTGLVector2dVector_1_1SWIG_11, jlong, jobject)
H(new_1BTGLVector2dVector_1_1SWIG_12, jint, jlong, jobject)
H(new_1BTGLVector3dVector_1_1SWIG_10)
H(new_1BTGLVector3dVector_1_1SWIG_11, jlong, jobject)
H(new_1BTGLVector3dVector_1_1SWIG_12, jint, jlong, jobject)
H(new_1BTGLVector3fVector_1_1SWIG_10)
H(new_1BTGLVector3fVector_1_1SWIG_11, jlong, jobject)
H(new_1BTGLVector3fVector_1_1SWIG_12, jint, jlong, jobject)
H(new_1BTGLVector3fPair_1_1SWIG_10)
H(new_1BTGLVector3fPair_1_1SWIG_11, jlong, jobject, jlong, jobject)
H(new_1BTGLVector3fPair_1_1SWIG_12, jlong, jobject)
DEL(delete_1BTGLVector3fVectorVector)
DEL(delete_1BTGLVector3fVector)
DEL(delete_1BTGLVector3fPair)
DEL(delete_1BTGLVector3dVector)
DEL(delete_1BTGLVector2fVector)
DEL(delete_1BTGLVector2fVectorVector)
DEL(delete_1BTGLVector2dVector)
H(new_1BTGLSketchShapeVector_1_1SWIG_10)
H(new_1BTGLSketchShapeVector_1_1SWIG_11, jlong, jobject)
H(new_1BTGLSketchShapeVector_1_1SWIG_12, jint, jint)
DEL(delete_1BTGLSketchShapeVector)
H(new_1uint8_1tVector_1_1SWIG_10)
H(new_1uint8_1tVector_1_1SWIG_11, jlong, jobject)
H(new_1uint8_1tVector_1_1SWIG_12, jint, jlong)
DEL(delete_1uint8_1tVector)
Z(jint, uint8_1tVector_1doSize, jlong, jobject)
T(uint8_1tVector_1isEmpty, jlong, jobject)
H(uint8_1tVector_1doGet, jlong, jobject, jint)
H(uint8_1tVector_1doSet, jlong, jobject, jint, jlong)
V(uint8_1tVector_1clear, jlong, jobject)
V(uint8_1tVector_1doAdd_1_1SWIG_10, jlong, jobject, jlong)
V(uint8_1tVector_1doAdd_1_1SWIG_11, jlong, jobject, jint, jlong)
H(uint8_1tVector_1doRemove, jlong, jobject, jint)
Z(jint, uint8_1tVector_1doCapacity, jlong, jobject)
V(uint8_1tVector_1doReserve, jlong, jobject, jint)
V(uint8_1tVector_1doRemoveRange, jlong, jobject, jint, jint)
H(new_1BTGLExplodeStepComputedDataVector_1_1SWIG_10)
H(new_1BTGLExplodeStepComputedDataVector_1_1SWIG_11, jlong, jobject)
H(new_1BTGLExplodeStepComputedDataVector_1_1SWIG_12, jint, jlong, jobject)
DEL(delete_1BTGLExplodeStepComputedDataVector)
H(new_1BTGLMeasurementVector_1_1SWIG_10)
H(new_1BTGLMeasurementVector_1_1SWIG_11, jlong, jobject)
H(new_1BTGLMeasurementVector_1_1SWIG_12, jint, jlong, jobject)
DEL(delete_1BTGLMeasurementVector)
H(new_1BTGLRequestedTextureVector_1_1SWIG_10)
H(new_1BTGLRequestedTextureVector_1_1SWIG_11, jlong, jobject)
H(new_1BTGLRequestedTextureVector_1_1SWIG_12, jint, jlong, jobject)
DEL(delete_1BTGLRequestedTextureVector)
H(new_1BTGLPartPropertiesPtrVector_1_1SWIG_10)
H(new_1BTGLPartPropertiesPtrVector_1_1SWIG_11, jlong, jobject)
H(new_1BTGLPartPropertiesPtrVector_1_1SWIG_12, jint, jlong, jobject)
DEL(delete_1BTGLPartPropertiesPtrVector)
H(new_1BTGLStringMapBTGLExplodeStepComputedDataVector_1_1SWIG_10)
H(new_1BTGLStringMapBTGLExplodeStepComputedDataVector_1_1SWIG_11, jlong, jobject)
DEL(delete_1BTGLStringMapBTGLExplodeStepComputedDataVector)
DEL(delete_1BTGLStringMapBTGLExplodeStepComputedDataVector_1Iterator)
H(new_1BTGLStringMapBTGLMatrix4d_1_1SWIG_10)
H(new_1BTGLStringMapBTGLMatrix4d_1_1SWIG_11, jlong, jobject)
DEL(delete_1BTGLStringMapBTGLMatrix4d)
DEL(delete_1BTGLStringMapBTGLMatrix4d_1Iterator)
H(new_1BTGLStringMapFloat_1_1SWIG_10)
H(new_1BTGLStringMapFloat_1_1SWIG_11, jlong, jobject)
DEL(delete_1BTGLStringMapFloat)
DEL(delete_1BTGLStringMapFloat_1Iterator)
H(new_1BTGLStringMapPairStringBTGLVector3dVector_1_1SWIG_10)
H(new_1BTGLStringMapPairStringBTGLVector3dVector_1_1SWIG_11, jlong, jobject)
DEL(delete_1BTGLStringMapPairStringBTGLVector3dVector)
DEL(delete_1BTGLStringMapPairStringBTGLVector3dVector_1Iterator)
H(new_1BTGLStringMapString_1_1SWIG_10)
H(new_1BTGLStringMapString_1_1SWIG_11, jlong, jobject)
DEL(delete_1BTGLStringMapString)
DEL(delete_1BTGLStringMapString_1Iterator)
H(new_1BTGLStringMapStringList_1_1SWIG_10)
H(new_1BTGLStringMapStringList_1_1SWIG_11, jlong, jobject)
DEL(delete_1BTGLStringMapStringList)
DEL(delete_1BTGLStringMapStringList_1Iterator)
H(new_1BTGLStringMapStringSet_1_1SWIG_10)
H(new_1BTGLStringMapStringSet_1_1SWIG_11, jlong, jobject)
DEL(delete_1BTGLStringMapStringSet)
DEL(delete_1BTGLStringMapStringSet_1Iterator)
H(new_1BTGLStringMapVectorPairStringVectorBTGLVector3d_1_1SWIG_10)
H(new_1BTGLStringMapVectorPairStringVectorBTGLVector3d_1_1SWIG_11, jlong, jobject)
DEL(delete_1BTGLStringMapVectorPairStringVectorBTGLVector3d)
DEL(delete_1BTGLStringMapVectorPairStringVectorBTGLVector3d_1Iterator)
FN(jlong, new_1BTGLVector2f, jfloat x, jfloat y) { return vector(x, y, 0); }
FN(jlong, new_1BTGLVector2d, jdouble x, jdouble y) { return vector(x, y, 0); }
FN(jlong, new_1BTGLVector3f, jfloat x, jfloat y, jfloat z) { return vector(x, y, z); }
FN(jlong, new_1BTGLVector3d, jdouble x, jdouble y, jdouble z) { return vector(x, y, z); }
H(new_1BTGLPairStringVectorBTGLVector3d_1_1SWIG_10)
H(new_1BTGLPairStringVectorBTGLVector3d_1_1SWIG_11, jlong, jobject, jlong, jobject)
H(new_1BTGLPairStringVectorBTGLVector3d_1_1SWIG_12, jlong, jobject)
DEL(delete_1BTGLPairStringVectorBTGLVector3d)
H(new_1BTGLPairStringBTGLVector3dVector_1_1SWIG_10)
H(new_1BTGLPairStringBTGLVector3dVector_1_1SWIG_11, jstring, jlong, jobject)
H(new_1BTGLPairStringBTGLVector3dVector_1_1SWIG_12, jlong, jobject)
DEL(delete_1BTGLPairStringBTGLVector3dVector)
H(new_1BTGLVectorPairStringVectorBTGLVector3d_1_1SWIG_10)
H(new_1BTGLVectorPairStringVectorBTGLVector3d_1_1SWIG_11, jlong, jobject)
H(new_1BTGLVectorPairStringVectorBTGLVector3d_1_1SWIG_12, jint, jlong, jobject)
DEL(delete_1BTGLVectorPairStringVectorBTGLVector3d)
H(getEnumData_1_1SWIG_10, jint)
S(getEnumString_1_1SWIG_10, jint)
H(getEnumData_1_1SWIG_11, jint)
S(getEnumString_1_1SWIG_11, jint)
H(new_1BTEnumData, jstring, jint, jlong)
JNIEXPORT void JNICALL Java_com_ixbetor_app_graphics_AndroidFileAccessor_setFileAccessor(JNIEnv *e, jclass c, jobject assets) {}


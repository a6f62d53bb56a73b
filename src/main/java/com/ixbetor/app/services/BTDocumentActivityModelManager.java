/*
 * Drives the export flow of a document screen. Each export entry point stores the target ids and
 * export options, then decides which translation formats to offer and hands them to the shared
 * BTExportDialogModelManager taken from the application cache. Formats come either from string
 * array resources (drawing, planar and mesh) or from an asynchronous formats request. The
 * workspace-or-version exportElement variant then continues into getMicroVersionAndConfiguration,
 * which fetches the encoded configuration id and, for non-external exports, the workspace
 * microversion. Results are reported by writing a mode number into the one view model and calling
 * startRender: mode 2 when formats are ready, 5 for an empty format list, 4 on failures and for
 * types the external paths do not handle, and 3 from closeDialog.
 */
package com.ixbetor.app.services;

import android.content.Context;
import android.text.TextUtils;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.export.BTExportDialogModelManager;
import com.ixbetor.app.export.BTExportType;
import com.ixbetor.app.mvp.ViewModelManager;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTTranslatorFormat;
import com.ixbetor.app.rest.messages.BTEncodedConfigurationResponse;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class BTDocumentActivityModelManager extends ViewModelManager<BTDocumentActivity.ViewModel> {

    /**
     * Identifies the document used by the formats, microversion and configuration requests that
     * read stored state; each entry point overwrites it, so the getters always reflect the export
     * started last.
     */
    private String documentId_;
    private String versionId_;
    private String elementId_;
    private String microversion_;
    private String configuration_;
    private String exportIds_;
    private String partName_;
    private BTExportType type_;
    private String view_;
    private String linkedDocumentId_;
    private String linkDocumentWorkspaceId_;
    /**
     * Join flags for the two parallel requests in getMicroVersionAndConfiguration; both are reset
     * at the start of each call so that the second response to arrive is the one that calls
     * startRender.
     */
    private boolean microversionRecieved_;
    private boolean configurationRecieved_;
    /**
     * True after either exportExternalElement variant or the exportElement variants that take no
     * workspace, while the workspace variants derive it from whether versionId is non-null; it
     * picks the formats endpoint and decides whether a microversion is requested.
     */
    private boolean isExternalExport;
    private boolean anyPartContainsMesh_;
    private boolean anyPartContainsMixed_;
    private boolean containsCurve_;
    /**
     * Only the variants that take a currentElementId write this, so after the workspace variant
     * without it the value from an earlier call remains.
     */
    private String currentElementId_;
    private String workspaceId_;

    /**
     * The single view model created in the constructor and returned by getModel, so every callback
     * writes its mode into the same object.
     */
    private BTDocumentActivity.ViewModel model_;

    /**
     * Holds only an integer mode that callbacks set before startRender; it starts at 0 until an
     * export path assigns another value.
     */
    public static class ViewModel implements BTDocumentActivity.ViewModel {
        int mode_;

        public ViewModel(){
            super();
            mode_ = 0;
        }

        @Override
        public int getMode() {
            return mode_;
        }

        @Override
        public void setMode(int mode) {
            this.mode_ = mode;
        }
    }

    /**
     * The resource lookups in exportElement read applicationContext_ from the base class, which
     * receives this context.
     */
    public BTDocumentActivityModelManager(Context applicationContext) {
        super(applicationContext);
        model_ = new ViewModel();
    }

    public String getDocumentId() {
        return documentId_;
    }

    public String getVersionId() {
        return versionId_;
    }

    public String getElementId() {
        return elementId_;
    }

    public String getMicroversion() {
        return microversion_;
    }

    public String getConfiguration() {
        return configuration_;
    }

    public String getExportIds() {
        return exportIds_;
    }

    public String getPartName() {
        return partName_;
    }

    public BTExportType getExportType() {
        return type_;
    }

    public String getView() {
        return view_;
    }

    public boolean getAnyPartContainsMesh() {
        return anyPartContainsMesh_;
    }

    public boolean getAnyPartContainsMixed() {
        return anyPartContainsMixed_;
    }

    public boolean getContainsCurve() {
        return containsCurve_;
    }

    @Override
    protected void setArgumentsInternal(Object... args) {

    }


    public String getLinkedDocumentId() {
        return linkedDocumentId_;
    }

    public String getLinkDocumentWorkspaceId() {
        return linkDocumentWorkspaceId_;
    }

    /**
     * Fills view with an empty string and forwards workspaceId and documentId into the
     * linked-workspace and linked-document slots of the full variant, so the argument order
     * differs between the two signatures.
     */
    public void exportExternalElement(String originalDocumentId,
                                      String workspaceId,
                                      String documentId,
                                      String versionId,
                                      String elementId,
                                      String currentElementId,
                                      List<BTMParameter> currentConfiguration,
                                      String exportIds,
                                      String partName,
                                      BTExportType type,
                                      boolean anyPartContainsMesh,
                                      boolean anyPartContainsMixed) {
        exportExternalElement(originalDocumentId, documentId, workspaceId, versionId, elementId, currentElementId, currentConfiguration,
                exportIds, partName, type, "", anyPartContainsMesh, anyPartContainsMixed);
    }

    /**
     * Assembly-only external export: it stores the ids, fixes the type to ASSEMBLY, then asks the
     * server for the formats of the element at the given version. Unlike the workspace variant it
     * never fetches a microversion or configuration, so a non-empty format list goes straight to
     * mode 2.
     */
    public void exportExternalElement(String documentId,
                                      String partName,
                                      String linkedDocumentId,
                                      String linkDocumentWorkspaceId,
                                      String versionId,
                                      String elementId,
                                      String currentElementId) {
        isExternalExport = true;
        this.versionId_ = versionId;
        this.elementId_ = elementId;
        this.currentElementId_ = currentElementId;
        this.documentId_ = documentId;
        this.partName_ = partName;
        this.linkedDocumentId_ = linkedDocumentId;
        this.linkDocumentWorkspaceId_ = linkDocumentWorkspaceId;
        type_ = BTExportType.ASSEMBLY;
        BTCallback<List<BTTranslatorFormat>> formatCallback = new BTCallback<List<BTTranslatorFormat>>() {
            @Override
            public void onSuccess(List<BTTranslatorFormat> formats, Response response) {
                // A null list and an empty list are treated alike: mode 5 is rendered instead of
                // filling the export dialog's model.
                if (formats == null || (formats != null && formats.size() == 0)) {
                    getModel().setMode(5);
                    startRender();

                } else {
                    // The format list is given to the cached BTExportDialogModelManager instance
                    // rather than kept in this manager.
                    BTExportDialogModelManager modelManager = (BTExportDialogModelManager) BTApplication.cache.getModel(BTExportDialogModelManager.class);
                    modelManager.setFormatList(formats, true, false);
                    getModel().setMode(2);
                    startRender();

                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error,"Failed to get translator formats");
                getModel().setMode(4);
                startRender();
            }
        };
        Call<List<BTTranslatorFormat>> formatCall;
        // The "v" argument pairs with versionId, so this request addresses a fixed version of the
        // element in documentId.
        formatCall = BTApiManager.getService().getExternalElementTranslatorFormats(documentId,
                "v", versionId, elementId, true);
        formatCall.enqueue(formatCallback);
    }

    /**
     * Full external variant: it records all export options, then branches on type. DRAWING and the
     * two planar types get mode 4 at once with no request; every other type requests formats for
     * the element at versionId in originalDocumentId, while the linked ids are only stored for the
     * getters.
     */
    public void exportExternalElement(String originalDocumentId,
                                      String linkedDocumentId,
                                      String linkDocumentWorkspaceId,
                                      String versionId,
                                      String elementId,
                                      String currentElementId,
                                      List<BTMParameter> currentConfiguration,
                                      String exportIds,
                                      String partName,
                                      BTExportType type,
                                      String view,
                                      boolean anyPartContainsMesh,
                                      boolean anyPartContainsMixed) {
        isExternalExport = true;
        this.versionId_ = versionId;
        this.elementId_ = elementId;
        this.currentElementId_ = currentElementId;
        this.documentId_ = originalDocumentId;
        this.linkedDocumentId_ = linkedDocumentId;
        this.linkDocumentWorkspaceId_ = linkDocumentWorkspaceId;
        this.exportIds_ = exportIds;
        this.partName_ = partName;
        this.type_ = type;
        this.view_ = view;
        this.anyPartContainsMesh_ = anyPartContainsMesh;
        this.anyPartContainsMixed_ = anyPartContainsMixed;

        if (type == BTExportType.DRAWING) {
            getModel().setMode(4);
            startRender();

        } else if (type != BTExportType.PLANAR_FEATURE && type != BTExportType.PLANAR_PART) {
            BTCallback<List<BTTranslatorFormat>> formatCallback = new BTCallback<List<BTTranslatorFormat>>() {
                @Override
                public void onSuccess(List<BTTranslatorFormat> formats, Response response) {
                    if (formats == null || (formats != null && formats.size() == 0)) {
                        getModel().setMode(5);
                        startRender();

                    } else {
                        BTExportDialogModelManager modelManager = (BTExportDialogModelManager) BTApplication.cache.getModel(BTExportDialogModelManager.class);
                        // The callback reads the field type_ at response time, not the parameter,
                        // so a later export that changes type_ before the response arrives changes
                        // this branch; the second flag is true only for MESH.
                        if (type_ == BTExportType.MESH) {
                            modelManager.setFormatList(formats, true, true);
                        } else {
                            modelManager.setFormatList(formats, true, false);
                        }
                        getModel().setMode(2);
                        startRender();

                    }
                }

                @Override
                public void onFailure(RetrofitError error) {
                    Timber.e(error,"Failed to get translator formats");
                    getModel().setMode(4);
                    startRender();
                }
            };
            Call<List<BTTranslatorFormat>> formatCall;
            formatCall = BTApiManager.getService().getExternalElementTranslatorFormats(originalDocumentId, "v", versionId, elementId, true);
            formatCall.enqueue(formatCallback);
        } else {
            getModel().setMode(4);
            startRender();

        }
    }

    /**
     * Forwards with an empty view string; the other arguments pass through in the same order.
     */
    public void exportElement(String documentId, String versionId,
                              String elementId,
                              String currentElementId,
                              List<BTMParameter> currentConfiguration,
                              String exportIds,
                              String partName,
                              BTExportType type,
                              boolean anyPartContainsMesh,
                              boolean anyPartContainsMixed) {
        exportElement(documentId, versionId, elementId, currentElementId, currentConfiguration, exportIds,
                partName, type, "", anyPartContainsMesh, anyPartContainsMixed);
    }

    /**
     * Follows the full external variant without linked ids: it also marks the export as external
     * and sends DRAWING and planar types straight to mode 4, while other types request formats for
     * documentId at versionId.
     */
    public void exportElement(String documentId, String versionId,
                              String elementId,
                              String currentElementId,
                              List<BTMParameter> currentConfiguration,
                              String exportIds,
                              String partName,
                              BTExportType type,
                              String view,
                              boolean anyPartContainsMesh,
                              boolean anyPartContainsMixed) {
        isExternalExport = true;
        this.versionId_ = versionId;
        this.elementId_ = elementId;
        this.currentElementId_ = currentElementId;
        this.documentId_ = documentId;
        this.exportIds_ = exportIds;
        this.partName_ = partName;
        this.type_ = type;
        this.view_ = view;
        this.anyPartContainsMesh_ = anyPartContainsMesh;
        this.anyPartContainsMixed_ = anyPartContainsMixed;

        if (type == BTExportType.DRAWING) {
            getModel().setMode(4);
            startRender();

        } else if (type != BTExportType.PLANAR_FEATURE && type != BTExportType.PLANAR_PART) {
            BTCallback<List<BTTranslatorFormat>> formatCallback = new BTCallback<List<BTTranslatorFormat>>() {
                @Override
                public void onSuccess(List<BTTranslatorFormat> formats, Response response) {
                    if (formats == null || (formats != null && formats.size() == 0)) {
                        getModel().setMode(5);
                        startRender();

                    } else {
                        BTExportDialogModelManager modelManager = (BTExportDialogModelManager) BTApplication.cache.getModel(BTExportDialogModelManager.class);
                        modelManager.setFormatList(formats, true, false);
                        getModel().setMode(2);
                        startRender();

                    }
                }

                @Override
                public void onFailure(RetrofitError error) {
                    Timber.e(error,"Failed to get translator formats");
                    getModel().setMode(4);
                    startRender();
                }
            };
            Call<List<BTTranslatorFormat>> formatCall;
            formatCall = BTApiManager.getService().getExternalElementTranslatorFormats(documentId, "v", versionId, elementId, true);
            formatCall.enqueue(formatCallback);
        } else {
            getModel().setMode(4);
            startRender();

        }
    }


    /**
     * Stores currentElementId before delegating, because the shared implementation never writes
     * that field; view is passed as an empty string.
     */
    public void exportElement(String elementId,
                              String currentElementId,
                              List<BTMParameter> currentConfiguration,
                              String documentId,
                              String versionId,
                              String workspaceId,
                              String exportIds,
                              String partName,
                              BTExportType type,
                              boolean anyPartContainsMesh,
                              boolean anyPartContainsMixed,
                              boolean containsCurve) {
        this.currentElementId_ = currentElementId;
        exportElement(elementId, currentConfiguration, documentId, versionId, workspaceId,
                exportIds, partName, type, "", anyPartContainsMesh, anyPartContainsMixed, containsCurve);
    }

    /**
     * Delegates with an empty view and leaves currentElementId_ as set by any earlier call.
     */
    public void exportElement(String elementId,
                              List<BTMParameter> currentConfiguration,
                              String documentId, String versionId,
                              String workspaceId,
                              String exportIds, String partName,
                              BTExportType type, boolean anyPartContainsMesh,
                              boolean anyPartContainsMixed, boolean containsCurve) {
        exportElement(elementId, currentConfiguration, documentId, versionId, workspaceId,
                exportIds, partName, type, "", anyPartContainsMesh, anyPartContainsMixed, containsCurve);
    }

    /**
     * Main export path for elements addressed by workspace or version. Drawing, planar and mesh
     * types build their format names from string array resources, and other types fetch formats
     * from the server. Except for drawings, each successful path continues into
     * getMicroVersionAndConfiguration, whose responses trigger the render.
     */
    public void exportElement(String elementId,
                              List<BTMParameter> currentConfiguration,
                              String documentId, String versionId,
                              String workspaceId,
                              String exportIds, String partName, BTExportType type,
                              String view, boolean anyPartContainsMesh,boolean anyPartContainsMixed, boolean containsCurve) {
        // Example: a null versionId with a workspaceId gives a non-external export that uses the
        // workspace endpoints, while an empty string counts as external here even though the
        // assembly check below treats it as absent.
        isExternalExport = (versionId != null);
        this.elementId_ = elementId;
        this.documentId_ = documentId;
        this.versionId_ = versionId;
        this.workspaceId_ = workspaceId;
        this.exportIds_ = exportIds;
        this.partName_ = partName;
        this.type_ = type;
        this.view_ = view;
        this.anyPartContainsMesh_ = anyPartContainsMesh;
        this.anyPartContainsMixed_ = anyPartContainsMixed;
        this.containsCurve_ = containsCurve;

        // Drawings need no microversion or configuration, so the names from drawing_options are
        // rendered in mode 2 immediately.
        if (type_ == BTExportType.DRAWING) {
            BTExportDialogModelManager modelManager = (BTExportDialogModelManager) BTApplication.cache
                    .getModel(BTExportDialogModelManager.class);
            // Each resource string becomes a BTTranslatorFormat that carries only its name; no
            // other field is filled.
            List<BTTranslatorFormat> formats = new ArrayList<>();
            String[] exportFormats = applicationContext_.getResources().getStringArray(R.array.drawing_options);
            for (String format : exportFormats) {
                BTTranslatorFormat tmp = new BTTranslatorFormat();
                tmp.setName(format);
                formats.add(tmp);
            }
            modelManager.setFormatList(formats, false, false);
            getModel().setMode(2);
            startRender();
        } else if (type_ == BTExportType.PLANAR_FEATURE || type_ == BTExportType.PLANAR_PART) {
            BTExportDialogModelManager modelManager = (BTExportDialogModelManager) BTApplication.cache
                    .getModel(BTExportDialogModelManager.class);
            List<BTTranslatorFormat> formats = new ArrayList<>();
            String[] exportFormats = applicationContext_.getResources().getStringArray(R.array.planar_options);
            for (String format : exportFormats) {
                BTTranslatorFormat tmp = new BTTranslatorFormat();
                tmp.setName(format);
                formats.add(tmp);
            }
            modelManager.setFormatList(formats, false, false);
            getMicroVersionAndConfiguration(elementId, currentConfiguration);
        } else if (type_ == BTExportType.MESH) {
            BTExportDialogModelManager modelManager = (BTExportDialogModelManager) BTApplication.cache
                    .getModel(BTExportDialogModelManager.class);
            List<BTTranslatorFormat> formats = new ArrayList<>();
            String[] exportFormats = applicationContext_.getResources().getStringArray(R.array.mesh_options);
            for (String format : exportFormats) {
                BTTranslatorFormat tmp = new BTTranslatorFormat();
                tmp.setName(format);
                formats.add(tmp);
            }
            modelManager.setFormatList(formats, false, false);
            getMicroVersionAndConfiguration(elementId, currentConfiguration);
        } else {
            BTCallback<List<BTTranslatorFormat>> formatCallback = new BTCallback<List<BTTranslatorFormat>>() {
                @Override
                public void onSuccess(List<BTTranslatorFormat> formats, Response response) {
                    if (formats == null || (formats != null && formats.size() == 0)) {
                        getModel().setMode(5);
                        startRender();

                    } else {
                        BTExportDialogModelManager modelManager = (BTExportDialogModelManager) BTApplication.cache.getModel(BTExportDialogModelManager.class);

                        // BLOB formats are passed with the first flag false and all other
                        // server-supplied lists with it true, matching the resource-built lists
                        // only in the BLOB case.
                        if (type_ == BTExportType.BLOB) {
                            modelManager.setFormatList(formats, false, false);
                        }
                        else {
                            modelManager.setFormatList(formats, true, false);
                        }

                        // Only a non-empty list moves on to the microversion and configuration
                        // requests; mode 2 is set by their callbacks, not here.
                        getMicroVersionAndConfiguration(elementId, currentConfiguration);
                    }

                }

                @Override
                public void onFailure(RetrofitError error) {
                    Timber.e(error,"Failed to get translator formats");
                    getModel().setMode(4);
                    startRender();
                }
            };
            Call<List<BTTranslatorFormat>> formatCall;
            // Non-external exports query by workspace and include the encoded configuration
            // string; external ones omit it and choose between workspace and version addressing.
            if (!isExternalExport()) {
                formatCall = BTApiManager.getService().getElementTranslatorFormats(
                        documentId_, workspaceId_, elementId, true,
                        BTUtils.getConfigurationString(currentConfiguration));
            } else {
                // An external assembly without a version uses the workspace form: for example,
                // versionId "" with type ASSEMBLY queries workspaceId_ with "w", while any
                // non-empty versionId uses "v".
                if (type_ == BTExportType.ASSEMBLY && TextUtils.isEmpty(versionId_)) {
                    formatCall = BTApiManager.getService().getExternalElementTranslatorFormats(
                            documentId_, "w", workspaceId_, elementId, true);
                } else {
                    formatCall = BTApiManager.getService().getExternalElementTranslatorFormats(
                            documentId_, "v", versionId_, elementId, true);
                }
            }
            formatCall.enqueue(formatCallback);
        }
    }

    /**
     * Requests the encoded configuration id for the element and, for non-external exports, the
     * workspace microversion, and stores each result in a field. The flags act as a join: the
     * callback that finds the other result already present calls startRender, and any null result
     * or failure renders mode 4 at once.
     */
    private void getMicroVersionAndConfiguration(final String elementId,
                                                 final List<BTMParameter> params) {
        microversionRecieved_ = false;
        configurationRecieved_ = false;

        Call<String> microversionCall;
        BTCallback<String> microVersionCallback = new BTCallback<String>() {
            @Override
            public void onSuccess(String microversion, Response response) {
                if (microversion != null) {
                    microversion_ = microversion;
                    microversionRecieved_ = true;
                    getModel().setMode(2);

                    // The microversion alone never renders; if the configuration response is still
                    // pending, that callback does the render.
                    if (configurationRecieved_) {
                        startRender();
                    }

                } else {
                    Timber.d("Export, Microversion is null");
                    getModel().setMode(4);
                    startRender();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error,"Failed to get microversion");
                getModel().setMode(4);
                startRender();
            }
        };

        Call<BTEncodedConfigurationResponse> configurationCall;
        BTCallback<BTEncodedConfigurationResponse> configurationCallback = new BTCallback<BTEncodedConfigurationResponse>() {
            @Override
            public void onSuccess(BTEncodedConfigurationResponse result, Response response) {
                if (result != null) {
                    configuration_ = result.getEncodedId();
                    configurationRecieved_ = true;
                    getModel().setMode(2);

                    // External exports never request a microversion, so for them the configuration
                    // result alone completes the join.
                    if (microversionRecieved_ || isExternalExport()) {
                        startRender();
                    }

                } else {
                    Timber.d("Export, configuration is null");
                    getModel().setMode(4);
                    startRender();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error,"Failed to get configuration");
                getModel().setMode(4);
                startRender();
            }
        };

        // Builds {"parameters": [{"parameterId": ..., "parameterValue": ...}, ...]} from the
        // configuration; a null list yields an empty parameters array rather than leaving the key
        // out.
        JsonArray jsonArray = new JsonArray();
        if (params != null) {
            for (BTMParameter param : params) {
                JsonObject jsonParam = new JsonObject();
                jsonParam.addProperty("parameterId", param.getParameterId());
                jsonParam.addProperty("parameterValue", BTUtils.valueString(param));
                jsonArray.add(jsonParam);
            }
        }

        JsonObject requestMap = new JsonObject();
        requestMap.add("parameters", jsonArray);

        // Sent as JSON text; the encoded id in the response becomes configuration_.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), requestMap.toString());
        // Skipped for external exports, which leaves microversionRecieved_ false; the
        // configuration callback covers this through isExternalExport.
        if (!isExternalExport()) {
            microversionCall = BTApiManager.getService().getMicroversion(
                    documentId_, workspaceId_);
            microversionCall.enqueue(microVersionCallback);
        }
        configurationCall = BTApiManager.getService().getEncodedConfiguration(
                documentId_, elementId, requestBody);
        configurationCall.enqueue(configurationCallback);
    }

    public boolean isExternalExport() {
        return isExternalExport;
    }

    public String getCurrentElementId() {
        return currentElementId_;
    }

    @Override
    public BTDocumentActivity.ViewModel getModel() {
        return model_;
    }

    /**
     * Sets mode 3 on the shared view model and renders; request callbacks that are still pending
     * are not cancelled and will set their own mode when they arrive.
     */
    public void closeDialog() {
        model_.setMode(3);
        startRender();
    }
}

/*
 * Finds the namespaces that a feature's reference parameters point to and resolves each to a
 * display name kept in a static map. Namespaces come from direct reference parameters, from
 * references inside array items, and from configured parameters for the current configuration.
 * Names of local elements are read from the activity at once; names in other documents are fetched
 * together and merged when all replies arrive. A ReferenceParametersNamesReceivedEvent is posted
 * after local names are set and again after remote replies, so listeners re-read the map through
 * getNamespaceToDisplayName.
 */
package com.ixbetor.app.utils;

import android.text.TextUtils;
import android.util.Log;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.ReferenceParametersNamesReceivedEvent;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTImportPath;
import com.ixbetor.app.models.parameter.BTArrayParameterModel;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceModelBase;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.ElementInfo;
import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterArray;
import com.ixbetor.serialize.bsedit.BTMParameterReference;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reference util class to populate display names of reference parameter
 */

public class ReferenceParameterUtils {

    /**
     * Keys are namespaces; a value is null when just collected, "" while a remote fetch is
     * pending, and the element name once resolved.
     */
    private static HashMap<String, String> namespaceToDisplayName = new HashMap<>();
    /**
     * Maps a requested element id back to its namespace so a reply can be matched to the namespace
     * that asked for it.
     */
    private static Map<String, String> elementIdToNamespace = new HashMap<>();

    public static void populateDisplayNamesOfReferenceParametersIfAny(
                                                BTFeatureModel featureModel,
                                                BTDocumentActivity activity) {
        // Both maps are shared by all callers and emptied here, so names from a previously shown
        // feature are dropped.
        namespaceToDisplayName.clear();
        elementIdToNamespace.clear();
        // Go through the parameter list in the feature to determine if dereferencing is necessary
        for (BTParameterModel parameterModel : featureModel.getParameterList()) {
            // Check if reference parameter model and add the namespace to the list
            if (parameterModel instanceof BTParameterReferenceModelBase) {
                BTMParameterReference parameterReference = (BTMParameterReference) parameterModel.getMessageObject();
                // The map is used as a set here; a namespace referenced by several parameters is
                // collected only once.
                namespaceToDisplayName.put(parameterReference.getNamespace(), null);
            } else if (parameterModel instanceof BTArrayParameterModel) {
                BTMParameterArray parameterArray = (BTMParameterArray) parameterModel.getMessageObject();
                for (BTMArrayParameterItem parameterItem : parameterArray.getItems()) {
                    for (BTMParameter param : parameterItem.getParameters()) {

                        if (param instanceof BTMParameterReference) {
                            BTMParameterReference parameterReference = (BTMParameterReference) param;
                            namespaceToDisplayName.put(parameterReference.getNamespace(), null);
                        }
                    }
                }
            } else if (parameterModel instanceof BTConfiguredParameterModel) {
                // Only the parameter chosen for the feature's current configuration is inspected,
                // not the other configurations.
                BTMParameter param = ((BTConfiguredParameterModel)parameterModel).getParameterForConfiguration(featureModel.getCurrentConfiguration());
                if (param instanceof BTMParameterReference) {
                    BTMParameterReference parameterReference = (BTMParameterReference) param;
                    namespaceToDisplayName.put(parameterReference.getNamespace(), null);
                }
            }
        }

        // With no reference parameters nothing is resolved and no event is posted.
        if (namespaceToDisplayName.size() != 0) {
            populateDisplayNamesOfReferenceParameters(featureModel, activity);
        }
    }

    private static void populateDisplayNamesOfReferenceParameters(
            final BTFeatureModel featureModel,
            BTDocumentActivity activity) {
        Set<Single<List<ElementInfo>>> singles = new HashSet<>();
        for (String namespace : namespaceToDisplayName.keySet())
        {
            // Empty namespaces keep their null value and are neither fetched nor looked up.
            if (TextUtils.isEmpty(namespace)) {
                continue;
            }

            BTImportPath path = BTImportPath.fromNamespace(namespace);
            // A document id in the namespace marks an element in another document; without one the
            // element is in the open document.
            if (!TextUtils.isEmpty(path.getDocumentId())) {
                // Namespace points to another document; its element names are fetched from the server
                String currentDocumentBranchId = activity != null ? activity.getDocumentId() : null;
                Single<List<ElementInfo>> single = BTApiManager.getService().getElementInfoList(
                        path.getDocumentId(), path.getVersionId(), path.getElementId(), currentDocumentBranchId)
                        .onErrorReturnItem(new ArrayList<ElementInfo>());
                elementIdToNamespace.put(path.getElementId(), namespace);
                namespaceToDisplayName.put(namespace, "");
                DebugUtils.TimberLog(true, Log.VERBOSE,"Added single for namespace: " + namespace);
                singles.add(single);
            } else {
                // Without an activity the local name is "".
                String elementName = activity != null?activity.getElementNameForId(path.getElementId()):"";
                namespaceToDisplayName.put(namespace, elementName);
                DebugUtils.TimberLog(true, Log.VERBOSE,"Added display name for namespace: " + namespace);
            }
        }

        // Send the update first for the names which are found locally
        BTApplication.bus.post(new ReferenceParametersNamesReceivedEvent());

        // zip emits after every fetch completes. A failed fetch yields an empty list, so its
        // namespace keeps the placeholder while the other remote names are still applied.
        final Map<String, String> requestedElementIdToNamespace = new HashMap<>(elementIdToNamespace);
        if (!singles.isEmpty()) {
            // The requests come from a set, so reply order is not tied to namespaces; replies are
            // matched later by element id, not position.
            Single.zip(singles, objects -> {
                DebugUtils.TimberLog(true, Log.VERBOSE,"Results received");
                List<List<ElementInfo>> elementInfoLists = new ArrayList<>();
                for (int i = 0; i < objects.length; i++) {
                    List<ElementInfo> elementInfos = (List<ElementInfo>) objects[i];
                    elementInfoLists.add(elementInfos);
                    // Logs the first item of each non-empty reply.
                    if (!elementInfos.isEmpty()) {
                        DebugUtils.TimberLog(true, Log.VERBOSE,"Received (" + (elementInfos.get(0).getId()) +
                                ", " + elementInfos.get(0).getName() + ")");
                    }
                }
                return elementInfoLists;
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<List<List<ElementInfo>>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(List<List<ElementInfo>> elementInfoLists) {
                    for (List<ElementInfo> elementInfos : elementInfoLists) {
                        DebugUtils.TimberLog(true, Log.VERBOSE, "All elementInfo Results received");
                        if (!elementInfos.isEmpty()) {
                            // A reply is matched through the id of its first item; the containsKey
                            // check skips namespaces no longer in the map after a later call
                            // cleared it.
                            String namespace = requestedElementIdToNamespace.get(elementInfos.get(0).getId());
                            if (namespace != null && namespaceToDisplayName.containsKey(namespace)) {
                                namespaceToDisplayName.put(namespace, (elementInfos.get(0).getName()));
                                DebugUtils.TimberLog(true, Log.VERBOSE ,"Received (" + namespace + ", " + elementInfos.get(0).getName() + ")");
                            }
                        }
                        // Posts one event per reply.
                        BTApplication.bus.post(new ReferenceParametersNamesReceivedEvent());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    DebugUtils.TimberErrorLog(true, e);
                }
            });
        } else {
            BTApplication.bus.post(new ReferenceParametersNamesReceivedEvent());
        }
    }

    /**
     * Returns the live shared map, whose values keep changing as replies arrive.
     */
    public static HashMap<String, String> getNamespaceToDisplayName() {
        return namespaceToDisplayName;
    }
}

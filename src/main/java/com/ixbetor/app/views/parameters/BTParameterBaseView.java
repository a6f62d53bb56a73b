/*
 * Defines the common frame for parameter editor views and picks which concrete view class shows a
 * given parameter model. getViewTypeForParameter maps a model to the ordinal of a ParameterType,
 * and getViewForType turns that ordinal back into a new view through the class's Context
 * constructor. Every view calls initView from its constructor, and by default that reaches
 * onFinishInflate, which refreshes only once a parameter is set. setParameter stores the model and
 * runs onParameterUpdated with parameterChangingProgrammatically raised, so subclasses can tell
 * updates driven by code from changes made by the user.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.parameter.BTGroupHeaderModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.serialize.bsedit.BTMParameterArray;
import com.ixbetor.serialize.bsedit.gen.GBTUIHint;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.fsvalue.BTFSValueBoolean;
import com.ixbetor.serialize.fsvalue.BTFSValueString;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import timber.log.Timber;

/**
 * Base class for parameter views
 */
public abstract class BTParameterBaseView extends FrameLayout {

    /**
     * The model shown by this view. It stays null until setParameter, and each subclass casts it
     * to its own model type.
     */
    protected BTParameterModel parameter;
    /**
     * Both view-only flags are only stored here through their setters. Subclasses decide how to
     * honour them.
     */
    protected boolean isViewOnly_;
    protected boolean isOnlyViewOnly_;
    /**
     * True only while onParameterUpdated runs inside refreshParameter.
     */
    protected boolean parameterChangingProgrammatically;

    /**
     * Set by getViewForType after construction, so it is still null while constructors and
     * initView run.
     */
    protected BTFeatureModel featureModel_;

    /**
     * The ordinal of each constant is the integer view type passed between the two static methods.
     * Reordering or inserting constants changes those integers. Each class must have a public
     * constructor that takes only a Context.
     */
    public enum ParameterType {
        TYPE_BOOLEAN (BTParameterBooleanView.class),
        TYPE_STRING (BTParameterStringView.class),
        TYPE_QUANTITY (BTParameterQuantityView.class),
        TYPE_ENUM (BTParameterEnumView.class),
        TYPE_QUERYLIST (BTParameterQueryListView.class),
        TYPE_LOOKUPTABLEPATH (BTLookupTablePathView.class),
        TYPE_FEATURELIST (BTParameterFeatureListView.class),
        TYPE_ARRAY (BTParameterArrayView.class),
        TYPE_CONFIGURED (BTParameterConfiguredView.class),
        TYPE_CONFIGURED_QUERYLIST (BTConfiguredParameterQueryListView.class),
        TYPE_REFERENCE_PARAMETER (BTReferenceParameterView.class),
        TYPE_REFERENCE_PARAMETER_PART_STUDIO (BTReferenceParameterPartStudioView.class),
        TYPE_REFERENCE_PARAMETER_JSON (BTReferenceParameterJSONView.class),
        TYPE_REFERENCE_PARAMETER_TABLE (BTReferenceParameterTableView.class),
        TYPE_REFERENCE_PARAMETER_IMAGE (BTReferenceParameterImageView.class),
        TYPE_GENERIC (BTParameterGenericView.class),
        TYPE_GROUP_HEADER (BTParameterGroupHeaderView.class);

        private Class<? extends BTParameterBaseView> class_;
        ParameterType(Class<? extends BTParameterBaseView> class_) {
            this.class_=class_;
        }
        public Class<? extends BTParameterBaseView> getParameterViewClass() {return class_;}
    }

    /**
     * Checks run in a fixed order and the first match wins, so a parameter that fits several
     * predicates gets the earliest type. For example, a configured query list returns
     * TYPE_CONFIGURED_QUERYLIST rather than TYPE_CONFIGURED, because the query list check comes
     * first. Anything unmatched gets the generic view.
     */
    public static int getViewTypeForParameter(@NonNull BTParameterModel parameter, final BTFeatureModel featureModel_) {
        if (parameter instanceof BTGroupHeaderModel) {
            return ParameterType.TYPE_GROUP_HEADER.ordinal();
        }
        if (parameter.isBooleanType()) {
            return ParameterType.TYPE_BOOLEAN.ordinal();
        }
        if (parameter.isStringType()) {
            return ParameterType.TYPE_STRING.ordinal();
        }
        if (parameter.isEnumType()) {
            return ParameterType.TYPE_ENUM.ordinal();
        }
        if (parameter.isQuantityType()) {
            // A quantity parameter whose computed value for its id is a string or a boolean cannot
            // be shown as a quantity, so it gets the generic view. Without a feature model or
            // computed data it stays a quantity.
            if (featureModel_ != null && featureModel_.getComputedData() != null
                    && featureModel_.getComputedData() instanceof BTFeatureComputedData
                    && (((BTFeatureComputedData) featureModel_.getComputedData()).getComputedParameters().get(parameter.getMessageObject().getParameterId()) instanceof BTFSValueString || ((BTFeatureComputedData) featureModel_.getComputedData()).getComputedParameters().get(parameter.getMessageObject().getParameterId()) instanceof BTFSValueBoolean)) {
                return ParameterType.TYPE_GENERIC.ordinal();
            } else {
                return ParameterType.TYPE_QUANTITY.ordinal();
            }
        }
        if(parameter.isQueryListType()) {
            if(parameter.isConfiguredType()) {
                return ParameterType.TYPE_CONFIGURED_QUERYLIST.ordinal();
            } else {
                return ParameterType.TYPE_QUERYLIST.ordinal();
            }
        }
        if(parameter.isLookupTablePathType()) {
            return ParameterType.TYPE_LOOKUPTABLEPATH.ordinal();
        }
        if(parameter.isFeatureListType()) {
            return ParameterType.TYPE_FEATURELIST.ordinal();
        }
        if (parameter.isArrayType()) {
            // In an assembly mirror feature, the array parameter with id actionTypeArray is shown
            // with the generic view instead of the expandable array view.
            if (featureModel_ != null &&
                    featureModel_.getFullFeatureType().equals(BTFullFeatureType.ASSEMBLY_MIRROR) &&
                    parameter.getMessageObject() instanceof BTMParameterArray &&
                    parameter.getMessageObject().getParameterId().equals("actionTypeArray")) {
                return  ParameterType.TYPE_GENERIC.ordinal();
            }
            return ParameterType.TYPE_ARRAY.ordinal();
        }
        if (parameter.isConfiguredType()) {
            return ParameterType.TYPE_CONFIGURED.ordinal();
        }
        if (parameter.isReferenceParameterType()) {
            // Reference subtypes are tested in order: Part Studio, image, JSON, then table. A
            // reference parameter that matches none of them gets the plain reference view.
            if (parameter.isReferenceParameterPartStudioType()) {
                return ParameterType.TYPE_REFERENCE_PARAMETER_PART_STUDIO.ordinal();
            }
            if (parameter.isReferenceParameterImageType()) {
                return ParameterType.TYPE_REFERENCE_PARAMETER_IMAGE.ordinal();
            }
            if (parameter.isReferenceParameterJSONType()) {
                return ParameterType.TYPE_REFERENCE_PARAMETER_JSON.ordinal();
            }
            if (parameter.isReferenceParameterTableType()) {
                return ParameterType.TYPE_REFERENCE_PARAMETER_TABLE.ordinal();
            }
            return ParameterType.TYPE_REFERENCE_PARAMETER.ordinal();
        }
        return ParameterType.TYPE_GENERIC.ordinal();
    }

    /**
     * Looks up the class for the ordinal and builds it by reflection through its Context
     * constructor. A type outside the enum range throws ArrayIndexOutOfBoundsException. Reflection
     * failures are logged and give null, so callers must handle a null view.
     */
    public static BTParameterBaseView getViewForType(int type, Context context, BTFeatureModel featureModel) {
        Class<? extends BTParameterBaseView> parameterViewClass =
                ParameterType.values()[type].getParameterViewClass();
        BTParameterBaseView newView = null;
        try {
            Constructor constructor = parameterViewClass.getConstructor(Context.class);
            newView = (BTParameterBaseView) constructor.newInstance(context);
            // Assigned only after the constructor has returned, so code that runs during
            // construction cannot see the feature model.
            newView.featureModel_ = featureModel;
        } catch (NoSuchMethodException e) {
            Timber.e(e, "Couldn't find constructor");
        } catch (InstantiationException e) {
            Timber.e(e, "Couldn't instantiate class " + parameterViewClass.getName());
        } catch (IllegalAccessException e) {
            Timber.e(e, "Couldn't access class.");
        } catch (InvocationTargetException e) {
            Timber.e(e, "Couldn't invoke constructor.");
        }
        return newView;
    }

    public void setOnlyViewOnly(boolean is_onlyviewonly) {
        isOnlyViewOnly_ = is_onlyviewonly;
    }

    /**
     * @param context Context
     */
    public BTParameterBaseView(Context context) {
        super(context);
        initView();
    }

    /**
     * @param context Context
     * @param attrs   AttributeSet
     */
    public BTParameterBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if(params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        super.addView(child, index, params);
    }

    /**
     * Runs from the base constructor, before any subclass field initializers or constructor
     * bodies. Subclasses that inflate here must store the result in fields that have no
     * initializer.
     */
    protected void initView() {
        onFinishInflate();
    }


    /**
     * Sets parameter from parameter model
     * @param parameter BTParameterModel
     */
    public void setParameter(BTParameterModel parameter) {
        this.parameter = parameter;

        // Refreshing at once keeps the widgets in step with every new model, including when the
        // same view is given a different parameter.
        refreshParameter();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // During construction no parameter is set, so the refresh is skipped until setParameter
        // supplies one.
        if(parameter != null) {
            refreshParameter();
        }
    }

    protected void refreshParameter() {
        parameterChangingProgrammatically = true;
        onParameterUpdated();
        parameterChangingProgrammatically = false;
    }

    public BTParameterModel getParameter() {
        return parameter;
    }

    public boolean isTolerant() {
        // Reads the spec's UI hints, so it needs a parameter with a spec and throws if none is
        // set.
        return getParameter().getParameterSpec().getUiHints().contains(GBTUIHint.CAN_BE_TOLERANT);
    }

    public boolean isTolerantDiameter() {
        return getParameter().getParameterSpec().getUiHints().contains(GBTUIHint.CAN_BE_TOLERANT_DIAMETER);
    }

    protected abstract void onParameterUpdated();

    /**
     * Returns LayoutId for correct layout to be inflated (including view bindings)
     * @return Layout ID
     */
    protected abstract int getLayoutId();

    public void setViewType(boolean isViewOnly) {
        isViewOnly_ = isViewOnly;
    }
}

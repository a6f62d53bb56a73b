/*
 * Shows a list of metadata properties in a RecyclerView, with one row layout per property chosen
 * from its value type string, filled from the property's name, value, required flag and editable
 * flag. getItemViewType maps the type string to one of seven view-type codes. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it after checking which holder class
 * it received. For each bound row the adapter finds the workflow actions that list the property's
 * id as a requirement; number, date, user and string rows show a help button when that list is
 * non-empty, and tapping it shows a tooltip naming those actions. Date edits, user additions and
 * string changes go to the listener given at construction, which may be null.
 */
package com.ixbetor.app.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.relpack.BTReleasePackageFragment;
import com.ixbetor.app.rest.data.BTMetadataEnumValue;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.BTWorkflowAction;
import com.ixbetor.app.rest.data.UserSummaryInfo;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ReleasePackageBooleanPropertyRowBinding;
import com.pelratia.app.databinding.ReleasePackageDatePropertyRowBinding;
import com.pelratia.app.databinding.ReleasePackageEditableUserPropertyRowBinding;
import com.pelratia.app.databinding.ReleasePackageEnumPropertyRowBinding;
import com.pelratia.app.databinding.ReleasePackageNumberPropertyRowBinding;
import com.pelratia.app.databinding.ReleasePackageStringPropertyRowBinding;
import com.pelratia.app.databinding.ReleasePackageUnknownPropertyRowBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BTReleasePackageEditablePropertiesAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder>
{
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; each code
     * selects one row binding and holder class, and UNKNOWN_TYPE also covers positions past the
     * end and unrecognised type strings.
     */
    public static final int BOOLEAN_TYPE = 1;
    public static final int NUMBER_TYPE = 2;
    public static final int DATE_TYPE = 3;
    public static final int USER_TYPE = 4;
    public static final int STRING_TYPE = 5;
    public static final int ENUM_TYPE = 6;
    public static final int UNKNOWN_TYPE = 7;

    /**
     * The adapter keeps the caller's list itself rather than a copy; its order is the row order
     * and its size is the item count.
     */
    private List<BTMetadataPropertyInfo> properties_;
    /**
     * Scanned on every bind by getDependentActions, so it must not be null.
     */
    private List<BTWorkflowAction> actions_;
    /**
     * May be null; each callback site checks for null before calling it.
     */
    private BTReleasePackagePropertyEditListener listener_;
    /**
     * Starts false and is reached only through isEnabled and setEnabled.
     */
    private boolean enabled_;

    /**
     * Stores references to both lists and the listener; enabled_ keeps its default of false.
     */
    public BTReleasePackageEditablePropertiesAdapter(List<BTMetadataPropertyInfo> properties,
                                                     List<BTWorkflowAction> actions,
                                                     BTReleasePackagePropertyEditListener listener)
    {
        properties_ = properties;
        actions_ = actions;
        listener_ = listener;
    }

    public boolean isEnabled()
    {
        return enabled_;
    }

    public void setEnabled(boolean enabled)
    {
        enabled_ = enabled;
    }

    @Override
    public int getItemCount()
    {
        return properties_.size();
    }

    /**
     * Returns null for a position at or past the end so getItemViewType can fall back to
     * UNKNOWN_TYPE instead of throwing.
     */
    private Object getItem(int position)
    {
        if (position >= getItemCount())
        {
            return null;
        }
        return properties_.get(position);
    }

    @Override
    public int getItemViewType(int position)
    {
        BTMetadataPropertyInfo property = (BTMetadataPropertyInfo)getItem(position);
        if (property == null)
        {
            return UNKNOWN_TYPE;
        }

        // valueType must not be null, because a switch on a null String throws
        // NullPointerException; matching is case-sensitive, so "bool" falls to UNKNOWN_TYPE.
        String valueType = property.getValueType();
        switch (valueType)
        {
            case "BOOL":
                return BOOLEAN_TYPE;

            // Floating-point and integer values share the number row, which shows them through
            // toString.
            case "DOUBLE":
            case "INT":
                return NUMBER_TYPE;

            case "DATE":
                return DATE_TYPE;

            case "USER":
                return USER_TYPE;

            case "STRING":
                return STRING_TYPE;

            case "ENUM":
                return ENUM_TYPE;

            default:
                return UNKNOWN_TYPE;
        }
    }


    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Each binding is inflated with attachToParent false so that RecyclerView can attach the
        // row itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType)
        {
            case BOOLEAN_TYPE:
            {
                ReleasePackageBooleanPropertyRowBinding binding = ReleasePackageBooleanPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageBooleanPropertyViewHolder(binding);
            }
            case NUMBER_TYPE:
            {
                ReleasePackageNumberPropertyRowBinding binding = ReleasePackageNumberPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageNumberPropertyViewHolder(binding);
            }
            case DATE_TYPE:
            {
                ReleasePackageDatePropertyRowBinding binding = ReleasePackageDatePropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageDatePropertyViewHolder(binding);
            }
            case USER_TYPE:
            {
                ReleasePackageEditableUserPropertyRowBinding binding =
                        ReleasePackageEditableUserPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageUserPropertyViewHolder(binding);
            }
            case STRING_TYPE:
            {
                ReleasePackageStringPropertyRowBinding binding = ReleasePackageStringPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageStringPropertyViewHolder(binding);
            }
            case ENUM_TYPE:
            {
                ReleasePackageEnumPropertyRowBinding binding = ReleasePackageEnumPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageEnumPropertyViewHolder(binding);
            }
            // Any code not listed above, as well as UNKNOWN_TYPE itself, gets the plain unknown
            // row.
            case UNKNOWN_TYPE:
            default:
            {
                ReleasePackageUnknownPropertyRowBinding binding = ReleasePackageUnknownPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageUnknownPropertyViewHolder(binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder holder, int position)
    {
        BTMetadataPropertyInfo property = (BTMetadataPropertyInfo)getItem(position);

        // Dependent actions are looked up before the type dispatch; rows that have a help button
        // show it only when this list is non-empty, and they keep the list for the tooltip.
        List<BTWorkflowAction> dependentActions = getDependentActions(property.getPropertyId());
        // Dispatch goes by holder class, which onCreateViewHolder chose from the view type of this
        // same position, so holder and value type agree.
        if (holder instanceof ReleasePackageBooleanPropertyViewHolder)
        {
            ReleasePackageBooleanPropertyViewHolder viewHolder =
                    (ReleasePackageBooleanPropertyViewHolder)holder;
            // A null value shows unchecked; a non-null value must be a Boolean, or the cast throws
            // ClassCastException.
            viewHolder.binding_.releasePackagePropertyBooleanCheckbox.setChecked(
                    property.getValue() == null ? false : (Boolean)property.getValue());
            viewHolder.binding_.releasePackagePropertyBooleanCheckbox.setText(
                    property.getName());
        }
        else if (holder instanceof ReleasePackageNumberPropertyViewHolder)
        {
            ReleasePackageNumberPropertyViewHolder viewHolder =
                    (ReleasePackageNumberPropertyViewHolder)holder;
            viewHolder.binding_.releasePackagePropertyTitle.setText(
                    property.getName());
            // The number is shown as its toString text, so a Double 3.0 shows as "3.0"; a null
            // value shows empty.
            viewHolder.binding_.releasePackagePropertyNumberTextview.setText((property.getValue() != null) ?
                    property.getValue().toString() : "");
            viewHolder.binding_.releasePackagePropertyTitleHelp.setVisibility(
                    dependentActions.size() > 0 ? View.VISIBLE : View.GONE);
            // Stored on the holder because its help-button listener is created once in the
            // constructor and reads this field at click time, so it follows whatever property is
            // bound now.
            viewHolder.dependentActions = dependentActions;
        }
        else if (holder instanceof ReleasePackageDatePropertyViewHolder)
        {
            ReleasePackageDatePropertyViewHolder viewHolder =
                    (ReleasePackageDatePropertyViewHolder)holder;
            viewHolder.binding_.releasePackagePropertyTitle.setText(
                    property.getName());
            // Required properties get the fragment's required colour in their title; all others
            // get the normal colour.
            viewHolder.binding_.releasePackagePropertyTitle.setTextColor(
                    property.isRequired() ? BTReleasePackageFragment.REQUIRED_TEXT_COLOR :
                                            BTReleasePackageFragment.NORMAL_TEXT_COLOR);
            // Formatting of a non-null raw value is left to BTUtils.getDatePropertyValueAsString;
            // null shows empty.
            viewHolder.binding_.releasePackagePropertyDateTextview.setText((property.getValue() != null) ?
                    BTUtils.getDatePropertyValueAsString(property.getValue()): "");
            // The edit button is hidden for read-only dates, so datePropertyEditInitiated can only
            // be triggered for editable ones.
            viewHolder.binding_.releasePackageDatePropertyButton.setVisibility(
                    property.isEditable() ? View.VISIBLE : View.GONE);
            viewHolder.binding_.releasePackagePropertyTitleHelp.setVisibility(
                    dependentActions.size() > 0 ? View.VISIBLE : View.GONE);
            // The holder keeps the property so that its edit-button listener passes the currently
            // bound one after recycling.
            viewHolder.setProperty(property);
            viewHolder.dependentActions = dependentActions;
        }
        else if (holder instanceof ReleasePackageUserPropertyViewHolder)
        {
            ReleasePackageUserPropertyViewHolder viewHolder =
                    (ReleasePackageUserPropertyViewHolder)holder;
            // setProperty rebuilds the horizontal user list from the property's value, which it
            // casts to a list of maps.
            viewHolder.setProperty(property);
            viewHolder.binding_.releasePackagePropertyTitle.setText(
                    property.getName());
            viewHolder.binding_.releasePackagePropertyTitle.setTextColor(
                    property.isRequired() ? BTReleasePackageFragment.REQUIRED_TEXT_COLOR :
                            BTReleasePackageFragment.NORMAL_TEXT_COLOR);
            // The add button appears only for editable properties, matching the remove permission
            // that setProperty gives the nested users adapter.
            viewHolder.binding_.releasePackagePropertyUserAddButton.setVisibility(
                    property.isEditable() ? View.VISIBLE : View.GONE);
            viewHolder.binding_.releasePackagePropertyTitleHelp.setVisibility(
                    dependentActions.size() > 0 ? View.VISIBLE : View.GONE);
            viewHolder.dependentActions = dependentActions;
        }
        else if (holder instanceof ReleasePackageStringPropertyViewHolder)
        {
            ReleasePackageStringPropertyViewHolder viewHolder =
                    (ReleasePackageStringPropertyViewHolder)holder;
            // setProperty runs before setText below: for a read-only property the text watcher is
            // detached, and for an editable one it is already attached, so setText fires
            // afterTextChanged, which stores the shown text as the value and calls valueUpdated.
            viewHolder.setProperty(property);
            viewHolder.binding_.releasePackagePropertyTitle.setText(
                    property.getName());
            viewHolder.binding_.releasePackagePropertyTitle.setTextColor(
                    property.isRequired() ? BTReleasePackageFragment.REQUIRED_TEXT_COLOR :
                            BTReleasePackageFragment.NORMAL_TEXT_COLOR);
            // Editable strings use the EditText and read-only ones use the TextView; the other
            // view is hidden so a recycled row never shows both.
            if (property.isEditable())
            {
                viewHolder.binding_.releasePackagePropertyStringTextview.setVisibility(View.GONE);
                viewHolder.binding_.releasePackagePropertyStringEdittext.setVisibility(View.VISIBLE);
                viewHolder.binding_.releasePackagePropertyStringEdittext.setText((String) property.getValue());
                // A multiline hint gives three lines and anything else gives one; missing hints
                // count as single-line.
                viewHolder.binding_.releasePackagePropertyStringEdittext.setLines(
                        (property.getUiHints() != null && property.getUiHints().isMultiline()) ? 3 : 1);
            }
            else
            {
                viewHolder.binding_.releasePackagePropertyStringTextview.setVisibility(View.VISIBLE);
                viewHolder.binding_.releasePackagePropertyStringEdittext.setVisibility(View.GONE);
                // The value must be a String or null, or the cast throws ClassCastException.
                viewHolder.binding_.releasePackagePropertyStringTextview.setText((String) property.getValue());
                viewHolder.binding_.releasePackagePropertyStringTextview.setLines(
                        (property.getUiHints() != null && property.getUiHints().isMultiline()) ? 3 : 1);
            }
            viewHolder.binding_.releasePackagePropertyTitleHelp.setVisibility(
                    dependentActions.size() > 0 ? View.VISIBLE : View.GONE);
            viewHolder.dependentActions = dependentActions;
        }
        else if (holder instanceof ReleasePackageEnumPropertyViewHolder)
        {
            ReleasePackageEnumPropertyViewHolder viewHolder =
                    (ReleasePackageEnumPropertyViewHolder)holder;
            viewHolder.binding_.releasePackagePropertyTitle.setText(
                    property.getName());
            // The shown text is empty for a null value and is the raw value's text when no enum
            // entry matches.
            String value = "";
            if (property.getValue() != null)
            {
                value = property.getValue().toString();

                // Takes the label of the first enum entry whose value string equals the property
                // value's text; for example, value "A" with an entry ("A", "Alpha") shows Alpha.
                // getEnumValues must be non-null whenever the value is non-null.
                for (BTMetadataEnumValue enumValue : property.getEnumValues())
                {
                    if (enumValue.getValue().equals(property.getValue().toString()))
                    {
                        value = enumValue.getLabel();
                        break;
                    }
                }
            }
            viewHolder.binding_.releasePackagePropertyEnumTextview.setText(value);
        }
        else if (holder instanceof ReleasePackageUnknownPropertyViewHolder)
        {
            ReleasePackageUnknownPropertyViewHolder viewHolder =
                    (ReleasePackageUnknownPropertyViewHolder)holder;
            viewHolder.binding_.releasePackagePropertyTitle.setText(
                    property.getName());
            viewHolder.binding_.releasePackagePropertyUnknownTextview.setText(
                    property.getValue() != null ? property.getValue().toString() : "");
        }
    }

    /**
     * Collects each action that lists propertyId among its required property ids, in action order;
     * an action that lists the id twice is added twice, and actions with a null or empty
     * requirement list are skipped.
     */
    private List<BTWorkflowAction> getDependentActions(String propertyId)
    {
        List<BTWorkflowAction> dependentActions = new ArrayList<>();
        for (BTWorkflowAction action : actions_)
        {
            if (action.getRequiredProperties() != null && action.getRequiredProperties().size() > 0)
            {
                for (String requirementId : action.getRequiredProperties())
                {
                    if (propertyId.equals(requirementId))
                    {
                        dependentActions.add(action);
                    }
                }
            }
        }
        return dependentActions;
    }


    /**
     * Joins the action labels with ", " (labels Approve and Publish give "Approve, Publish") and
     * shows them through the required_for_actions string as a tooltip anchored on the help button;
     * an empty list shows nothing.
     */
    private void showHelp(ImageButton anchorView, List<BTWorkflowAction> dependentActions)
    {

        if (dependentActions.size() > 0)
        {
            String concatenatedNames = null;
            for (BTWorkflowAction action : dependentActions)
            {
                if (concatenatedNames == null)
                {
                    concatenatedNames = action.getLabel();
                }
                else
                {
                    concatenatedNames += ", " + action.getLabel();
                }
            }
            ViewUtils.showToolTip(anchorView,
                    anchorView.getContext().getString(R.string.required_for_actions, concatenatedNames));
        }
    }


    /**
     * Boolean rows hold only their binding; no listener is attached here, so checkbox changes are
     * not reported to the edit listener.
     */
    public class ReleasePackageBooleanPropertyViewHolder extends BTBaseRecyclerViewHolder
    {
        ReleasePackageBooleanPropertyRowBinding binding_;

        public ReleasePackageBooleanPropertyViewHolder(ReleasePackageBooleanPropertyRowBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;
        }
    }

    /**
     * Number rows show their value read-only and attach only the help-button listener.
     */
    public class ReleasePackageNumberPropertyViewHolder extends BTBaseRecyclerViewHolder
    {
        ReleasePackageNumberPropertyRowBinding binding_;
        List<BTWorkflowAction> dependentActions;

        public ReleasePackageNumberPropertyViewHolder(ReleasePackageNumberPropertyRowBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;

            // Created once per holder; it reads the dependentActions field when clicked, so it
            // reflects the latest bind.
            binding_.releasePackagePropertyTitleHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    showHelp(binding_.releasePackagePropertyTitleHelp, dependentActions);
                }
            });
        }
    }

    /**
     * Keeps the bound property so the edit button can report it to the listener.
     */
    public class ReleasePackageDatePropertyViewHolder extends BTBaseRecyclerViewHolder
    {
        ReleasePackageDatePropertyRowBinding binding_;
        BTMetadataPropertyInfo property_;
        List<BTWorkflowAction> dependentActions;

        public ReleasePackageDatePropertyViewHolder(ReleasePackageDatePropertyRowBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;
            binding_.releasePackageDatePropertyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    if (listener_ != null)
                    {
                        listener_.datePropertyEditInitiated(property_);
                    }
                }
            });

            binding_.releasePackagePropertyTitleHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    showHelp(binding_.releasePackagePropertyTitleHelp, dependentActions);
                }
            });
        }

        public void setProperty(BTMetadataPropertyInfo property)
        {
            property_ = property;
        }
    }

    /**
     * Shows the users of one property in a nested horizontal list, through a
     * BTReleasePackageUsersAdapter that shares the users_ list, so refilling users_ changes what
     * the nested adapter shows.
     */
    public class ReleasePackageUserPropertyViewHolder extends BTBaseRecyclerViewHolder
    {
        ReleasePackageEditableUserPropertyRowBinding binding_;
        BTMetadataPropertyInfo property_;
        List<UserSummaryInfo> users_;
        BTReleasePackageUsersAdapter adapter_;
        List<BTWorkflowAction> dependentActions;

        public ReleasePackageUserPropertyViewHolder(ReleasePackageEditableUserPropertyRowBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;
            // This same list instance goes to the nested adapter, which also removes entries from
            // it when a user's remove button is tapped.
            users_ = new ArrayList<>();
            adapter_ = new BTReleasePackageUsersAdapter(users_);

            binding_.releasePackagePropertyUserAddButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (listener_ != null)
                    {
                        listener_.userPropertyAddInitiated(property_);
                    }
                }
            });
            binding_.releasePackagePropertyTitleHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    showHelp(binding_.releasePackagePropertyTitleHelp, dependentActions);
                }
            });
        }

        /**
         * Updates the nested adapter's property and remove permission, then clears users_ and
         * refills it by converting each map in the value with BTUtils.createUserSummaryInfo.
         */
        public void setProperty(BTMetadataPropertyInfo property)
        {
            property_ = property;
            adapter_.setProperty(property);
            adapter_.setCanRemoveUsers(property.isEditable());
            users_.clear();
            for (Map user : ((List<Map>)property_.getValue()))
            {
                users_.add(BTUtils.createUserSummaryInfo(user));
            }

            // The layout manager and adapter are set again on every bind, so the nested list lays
            // out afresh from the refilled users_.
            binding_.releasePackagePropertyUserList.setLayoutManager(
                    new LinearLayoutManager(BTApplication.getContext(),
                            LinearLayoutManager.HORIZONTAL, false));
            binding_.releasePackagePropertyUserList.setAdapter(adapter_);
        }
    }

    /**
     * The holder is its own TextWatcher, so the same instance can be removed and re-added on each
     * bind, leaving at most one copy attached to the EditText across recycling.
     */
    public class ReleasePackageStringPropertyViewHolder extends BTBaseRecyclerViewHolder implements TextWatcher
    {
        ReleasePackageStringPropertyRowBinding binding_;
        BTMetadataPropertyInfo property_;
        List<BTWorkflowAction> dependentActions;

        public ReleasePackageStringPropertyViewHolder(ReleasePackageStringPropertyRowBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;

            binding_.releasePackagePropertyTitleHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    showHelp(binding_.releasePackagePropertyTitleHelp, dependentActions);
                }
            });
        }

        public void setProperty(BTMetadataPropertyInfo property)
        {
            property_ = property;
            // Removing the watcher first prevents a second copy being added on rebinding, and
            // leaves it detached for read-only properties.
            binding_.releasePackagePropertyStringEdittext.removeTextChangedListener(this);
            if (property.isEditable())
            {
                binding_.releasePackagePropertyStringEdittext.addTextChangedListener(this);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            //nothing to do here
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            //nothing to do here
        }

        /**
         * Copies the full current text into the property, then notifies the listener; this runs
         * after every edit, including the setText done while binding.
         */
        @Override
        public void afterTextChanged(Editable s)
        {
            property_.setValue(s.toString());
            if (listener_ != null)
            {
                listener_.valueUpdated(property_);
            }
        }
    }

    /**
     * Enum rows are display-only; no listeners are attached.
     */
    public class ReleasePackageEnumPropertyViewHolder extends BTBaseRecyclerViewHolder
    {
        ReleasePackageEnumPropertyRowBinding binding_;

        public ReleasePackageEnumPropertyViewHolder(ReleasePackageEnumPropertyRowBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;
        }
    }

    public class ReleasePackageUnknownPropertyViewHolder extends BTBaseRecyclerViewHolder
    {
        ReleasePackageUnknownPropertyRowBinding binding_;

        public ReleasePackageUnknownPropertyViewHolder(ReleasePackageUnknownPropertyRowBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;
        }
    }

    /**
     * datePropertyEditInitiated fires from a date row's edit button, userPropertyAddInitiated from
     * a user row's add button, and valueUpdated after a string edit has already been written into
     * the property.
     */
    public interface BTReleasePackagePropertyEditListener
    {
        public void datePropertyEditInitiated(BTMetadataPropertyInfo property);
        public void userPropertyAddInitiated(BTMetadataPropertyInfo property);
        public void valueUpdated(BTMetadataPropertyInfo property);
    }
}

/*
 * Shows the properties of one release package item as a RecyclerView list, with a header row at
 * position 0 and one row per metadata property after it. getItemCount and getItem shift every
 * property down by one to make room for the header. getItemViewType maps each property's value
 * type string to one of the int constants, onCreateViewHolder inflates a matching row binding and
 * holder for that constant, and onBindViewHolder picks the fill logic by testing the holder's
 * class. setReleasePackageItem must run before the header is bound, because header binding reads
 * the item and the placeholder drawable stored there. Tapping the header's open control sends the
 * item's ids to the ReleasePackageActionListener given to the constructor.
 */
package com.ixbetor.app.adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.BTReleasePackageExpandableItem;
import com.ixbetor.app.rest.data.BTMetadataEnumValue;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ReleasePackageBooleanPropertyRowBinding;
import com.pelratia.app.databinding.ReleasePackageDatePropertyRowBinding;
import com.pelratia.app.databinding.ReleasePackageEnumPropertyRowBinding;
import com.pelratia.app.databinding.ReleasePackageHeaderRowBinding;
import com.pelratia.app.databinding.ReleasePackageNumberPropertyRowBinding;
import com.pelratia.app.databinding.ReleasePackageStringPropertyRowBinding;
import com.pelratia.app.databinding.ReleasePackageUnknownPropertyRowBinding;
import com.pelratia.app.databinding.ReleasePackageUserPropertyRowBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

public class ReleasePackagePropertiesAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder> {

    /**
     * Property list shown from position 1 onward; it is kept by reference, so its size at call
     * time decides getItemCount.
     */
    private List<BTMetadataPropertyInfo> properties_;

    /**
     * Item whose ids and thumbnail URL fill the header row; it stays null until
     * setReleasePackageItem is called.
     */
    private BTReleasePackageExpandableItem releasePackageItem_;

    /**
     * Image shown in the header when the thumbnail load fails; loaded together with the item in
     * setReleasePackageItem.
     */
    private Drawable itemPreviewPlaceHolder_;

    /**
     * Callback for the adapter to interact with an holding fragment or activity.
     */
    public interface ReleasePackageActionListener {
        /**
         * Receives the five identifiers copied into the header holder at bind time, in the same
         * order as the holder's fields.
         */
        void openDocumentForReleaseItem(String documentId, String versionId, String wvmId, String eid, String configuration);
    }

    /**
     * May be null; the header click handler checks it before calling, so a null listener makes the
     * open control do nothing.
     */
    private ReleasePackagePropertiesAdapter.ReleasePackageActionListener listener_;

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; each must
     * stay distinct so the two methods agree on which row layout and holder a position gets.
     */
    public static final int BOOLEAN_TYPE = 1;
    public static final int NUMBER_TYPE = 2;
    public static final int DATE_TYPE = 3;
    public static final int USER_TYPE = 4;
    public static final int STRING_TYPE = 5;
    public static final int ENUM_TYPE = 6;
    public static final int UNKNOWN_TYPE = 7;
    public static final int HEADER_TYPE = 8;
    /**
     * Category rows have their own holder class but reuse the string row layout.
     */
    public static final int CATEGORY_TYPE = 9;

    /**
     * The list and listener are stored as given, with no copy; the header item is supplied later
     * through setReleasePackageItem.
     */
    public ReleasePackagePropertiesAdapter(List<BTMetadataPropertyInfo> properties, ReleasePackageActionListener listener) {
        properties_ = properties;
        listener_ = listener;
    }

    /**
     * Replaces the header's source item and reloads the placeholder drawable; the adapter is not
     * notified here, so the caller must refresh position 0 itself if it is already on screen.
     */
    public void setReleasePackageItem(BTReleasePackageExpandableItem item) {
        releasePackageItem_ = item;
        itemPreviewPlaceHolder_ = BTApplication.getContext().getResources().getDrawable(R.drawable.insertable_thumbnail_placeholder);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty property list still yields a count of 1.
        return properties_.size() + 1;
    }

    /**
     * Turns an adapter position into a property index by subtracting one, e.g. position 3 returns
     * properties_.get(2); position 0 (the header) and positions past the end return null instead
     * of throwing.
     */
    private Object getItem(int position) {
        if (position == 0 || position >= getItemCount()) {
            return null;
        }
        return properties_.get(position-1);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whatever the list contents.
        if (position == 0) {
            return HEADER_TYPE;
        }
        BTMetadataPropertyInfo property = (BTMetadataPropertyInfo)getItem(position);
        // A null from getItem (position out of range) falls back to the unknown row instead of
        // failing in the switch.
        if (property == null) {
            return UNKNOWN_TYPE;
        }

        // Both INT and DOUBLE map to the number row; any value type string not listed here drops
        // through to UNKNOWN_TYPE below.
        switch (property.getValueType()) {
            case "BOOL":
                return BOOLEAN_TYPE;

            case "INT":
                return NUMBER_TYPE;

            case "DOUBLE":
                return NUMBER_TYPE;

            case "DATE":
                return DATE_TYPE;

            case "USER":
                return USER_TYPE;

            case "STRING":
                return STRING_TYPE;

            case "ENUM":
                return ENUM_TYPE;

            case "CATEGORY":
                return CATEGORY_TYPE;
        }

        return UNKNOWN_TYPE;
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case BOOLEAN_TYPE: {
                final ReleasePackageBooleanPropertyRowBinding releasePackagePropertyDoubleRowBinding = ReleasePackageBooleanPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageBooleanPropertyViewHolder(releasePackagePropertyDoubleRowBinding);
            }
            case NUMBER_TYPE: {
                final ReleasePackageNumberPropertyRowBinding releasePackagePropertyNumberRowBinding = ReleasePackageNumberPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageNumberPropertyViewHolder(releasePackagePropertyNumberRowBinding);
            }
            case DATE_TYPE: {
                final ReleasePackageDatePropertyRowBinding releasePackagePropertyDateRowBinding = ReleasePackageDatePropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageDatePropertyViewHolder(releasePackagePropertyDateRowBinding);
            }
            case USER_TYPE: {
                final ReleasePackageUserPropertyRowBinding releasePackagePropertyUserRowBinding = ReleasePackageUserPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageUserPropertyViewHolder(releasePackagePropertyUserRowBinding);
            }
            case STRING_TYPE: {
                final ReleasePackageStringPropertyRowBinding releasePackagePropertyStringRowBinding = ReleasePackageStringPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageStringPropertyViewHolder(releasePackagePropertyStringRowBinding);
            }
            case ENUM_TYPE: {
                final ReleasePackageEnumPropertyRowBinding releasePackagePropertyEnumRowBinding = ReleasePackageEnumPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageEnumPropertyViewHolder(releasePackagePropertyEnumRowBinding);
            }
            // Uses the string row layout but wraps it in ReleasePackageCategoryPropertyViewHolder,
            // so onBindViewHolder sends it to the category branch and not the string branch.
            case CATEGORY_TYPE: {
                final ReleasePackageStringPropertyRowBinding releasePackagePropertyCategoryBinding = ReleasePackageStringPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageCategoryPropertyViewHolder(releasePackagePropertyCategoryBinding);
            }
            case UNKNOWN_TYPE: {
                final ReleasePackageUnknownPropertyRowBinding releasePackagePropertyUnknownRowBinding = ReleasePackageUnknownPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageUnknownPropertyViewHolder(releasePackagePropertyUnknownRowBinding);
            }
            case HEADER_TYPE: {
                final ReleasePackageHeaderRowBinding releasePackageHeaderRowBinding = ReleasePackageHeaderRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageHeaderViewHolder(releasePackageHeaderRowBinding);
            }
            // Any view type without its own case gets the unknown row, so the method never returns
            // null.
            default: {
                final ReleasePackageUnknownPropertyRowBinding releasePackagePropertyUnknownRowBinding = ReleasePackageUnknownPropertyRowBinding.inflate(inflater, parent, false);
                return new ReleasePackageUnknownPropertyViewHolder(releasePackagePropertyUnknownRowBinding);
            }
        }
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder genericHolder, int position) {
        if (genericHolder instanceof ReleasePackagePropertiesAdapter.ReleasePackageHeaderViewHolder) {
            final ReleasePackagePropertiesAdapter.ReleasePackageHeaderViewHolder viewHolder = (ReleasePackagePropertiesAdapter.ReleasePackageHeaderViewHolder)genericHolder;

            // Ids are copied into the holder because its click listener is created once in the
            // constructor and reads these fields when the tap happens; rebinding a recycled holder
            // therefore makes it open the current item.
            viewHolder.documentId = releasePackageItem_.getDocumentId();
            viewHolder.versionId = releasePackageItem_.getVersionId();
            viewHolder.wvmId = releasePackageItem_.getWorkspaceId();
            viewHolder.eid = releasePackageItem_.getElementId();
            viewHolder.configuration = releasePackageItem_.getConfiguration();

            // Loads the thumbnail asynchronously; both callbacks make the image visible, and on
            // failure the placeholder from setReleasePackageItem replaces the missing image.
            Picasso.with(BTApplication.getContext())
                    .load(releasePackageItem_.getThumbnailUrl())
                    .into(viewHolder.binding_.releasePackageHeaderImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            viewHolder.binding_.releasePackageHeaderImage.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError() {
                            viewHolder.binding_.releasePackageHeaderImage.setVisibility(View.VISIBLE);
                            viewHolder.binding_.releasePackageHeaderImage.setImageDrawable(itemPreviewPlaceHolder_);
                        }
                    });

        }

        else if (genericHolder instanceof ReleasePackagePropertiesAdapter.ReleasePackageBooleanPropertyViewHolder) {
            BTMetadataPropertyInfo booleanPropertyInfo = (BTMetadataPropertyInfo)getItem(position);
            ReleasePackagePropertiesAdapter.ReleasePackageBooleanPropertyViewHolder viewHolder = (ReleasePackagePropertiesAdapter.ReleasePackageBooleanPropertyViewHolder)genericHolder;
            // The value is compared with Boolean.TRUE, so a null or non-Boolean value leaves the
            // checkbox unchecked.
            viewHolder.binding_.releasePackagePropertyBooleanCheckbox.setChecked(Boolean.TRUE.equals(booleanPropertyInfo.getValue()));
            viewHolder.binding_.releasePackagePropertyBooleanCheckbox.setText(booleanPropertyInfo.getName());
        }

        else if (genericHolder instanceof ReleasePackagePropertiesAdapter.ReleasePackageNumberPropertyViewHolder) {
            BTMetadataPropertyInfo numberPropertyInfo = (BTMetadataPropertyInfo)getItem(position);
            ReleasePackagePropertiesAdapter.ReleasePackageNumberPropertyViewHolder viewHolder = (ReleasePackagePropertiesAdapter.ReleasePackageNumberPropertyViewHolder)genericHolder;
            viewHolder.binding_.releasePackagePropertyTitle.setText(numberPropertyInfo.getName());
            // Shows the value's toString, or an empty string when it is null, so a recycled row
            // never keeps its previous number.
            viewHolder.binding_.releasePackagePropertyNumberTextview.setText(numberPropertyInfo.getValue() != null ? numberPropertyInfo.getValue().toString() : "");
        }

        else if (genericHolder instanceof ReleasePackagePropertiesAdapter.ReleasePackageDatePropertyViewHolder) {
            BTMetadataPropertyInfo datePropertyInfo = (BTMetadataPropertyInfo)getItem(position);
            ReleasePackagePropertiesAdapter.ReleasePackageDatePropertyViewHolder viewHolder = (ReleasePackagePropertiesAdapter.ReleasePackageDatePropertyViewHolder)genericHolder;
            viewHolder.binding_.releasePackagePropertyTitle.setText(datePropertyInfo.getName());
            // Date formatting is delegated to BTUtils; a null value shows an empty string instead
            // of reaching the formatter.
            viewHolder.binding_.releasePackagePropertyDateTextview.setText(datePropertyInfo.getValue() != null ? BTUtils.getDatePropertyValueAsString(datePropertyInfo.getValue()) : "");
        }

        else if (genericHolder instanceof ReleasePackagePropertiesAdapter.ReleasePackageUserPropertyViewHolder) {
            BTMetadataPropertyInfo userPropertyInfo = (BTMetadataPropertyInfo)getItem(position);
            ReleasePackagePropertiesAdapter.ReleasePackageUserPropertyViewHolder viewHolder = (ReleasePackagePropertiesAdapter.ReleasePackageUserPropertyViewHolder)genericHolder;
            viewHolder.binding_.releasePackagePropertyTitle.setText(userPropertyInfo.getName());
            // The value is expected to be a list of maps; each user shows its "name", or its
            // "email" when no name is present.
            List<Map<String,String>> users = (List<Map<String,String>>)userPropertyInfo.getValue();
            String userStr = null;
            if (users != null) {
                for (Map<String, String> user : users) {
                    String mapUser = user.get("name");
                    if (mapUser == null) {
                        mapUser = user.get("email");
                    }

                    // Names are joined with three spaces, e.g. a name "Ann" followed by a user
                    // with only an email "bo" gives "Ann   bo"; while userStr is still null the
                    // next entry replaces it instead of being appended.
                    if (userStr == null) {
                        userStr = mapUser;
                    }
                    else {
                        userStr = userStr + "   " + mapUser;
                    }
                }
            }
            // Falls back to an empty string when there are no users, so a recycled row does not
            // keep the previous text.
            viewHolder.binding_.releasePackagePropertyUserTextview.setText(userStr != null ? userStr : "");
        }

        else if (genericHolder instanceof ReleasePackagePropertiesAdapter.ReleasePackageStringPropertyViewHolder) {
            BTMetadataPropertyInfo propertyInfo = (BTMetadataPropertyInfo)getItem(position);
            ReleasePackagePropertiesAdapter.ReleasePackageStringPropertyViewHolder viewHolder = (ReleasePackagePropertiesAdapter.ReleasePackageStringPropertyViewHolder)genericHolder;
            viewHolder.binding_.releasePackagePropertyTitle.setText(propertyInfo.getName());
            // The value is cast directly to String and passed to setText unchanged.
            viewHolder.binding_.releasePackagePropertyStringTextview.setText((String)propertyInfo.getValue());
            // Both branches set the line count because holders are recycled; without the else, a
            // single-line row could keep 3 lines left by an earlier multiline property.
            if (propertyInfo.getUiHints() != null && propertyInfo.getUiHints().isMultiline()) {
                viewHolder.binding_.releasePackagePropertyStringTextview.setLines(3);
            }
            else {
                viewHolder.binding_.releasePackagePropertyStringTextview.setLines(1);
            }
        }

        else if (genericHolder instanceof ReleasePackagePropertiesAdapter.ReleasePackageEnumPropertyViewHolder) {
            BTMetadataPropertyInfo propertyInfo = (BTMetadataPropertyInfo)getItem(position);
            ReleasePackagePropertiesAdapter.ReleasePackageEnumPropertyViewHolder viewHolder = (ReleasePackagePropertiesAdapter.ReleasePackageEnumPropertyViewHolder)genericHolder;
            viewHolder.binding_.releasePackagePropertyTitle.setText(propertyInfo.getName());
            // Starts from the raw value text, which stays on screen when no enum entry matches.
            String enumValue = (propertyInfo.getValue() != null) ? propertyInfo.getValue().toString() : "";
            if (propertyInfo.getValue() != null) {
                List<BTMetadataEnumValue> enumValues = propertyInfo.getEnumValues();
                // Swaps the raw value for the label of the first entry with the same value text,
                // e.g. value 2 with entries ("1","Low") and ("2","High") shows "High".
                for (BTMetadataEnumValue value : enumValues) {
                    if (value.getValue().equals(propertyInfo.getValue().toString())) {
                        enumValue = value.getLabel();
                        break;
                    }
                }
            }

            // An empty result, such as a null value, falls back to the property's default value as
            // text; if there is no default the row shows an empty string.
            if (TextUtils.isEmpty(enumValue) && propertyInfo.getDefaultValue() != null) {
                enumValue = propertyInfo.getDefaultValue().toString();
            }

            viewHolder.binding_.releasePackagePropertyEnumTextview.setText(enumValue);
        }

        else if (genericHolder instanceof ReleasePackagePropertiesAdapter.ReleasePackageCategoryPropertyViewHolder) {
            BTMetadataPropertyInfo propertyInfo = (BTMetadataPropertyInfo)getItem(position);
            ReleasePackagePropertiesAdapter.ReleasePackageCategoryPropertyViewHolder viewHolder = (ReleasePackagePropertiesAdapter.ReleasePackageCategoryPropertyViewHolder)genericHolder;

            // Joins the "name" of each map in the list with ", "; a value that is not a List
            // leaves the text empty.
            StringBuilder categories = new StringBuilder();
            if (propertyInfo.getValue() instanceof List) {
                List categoriesMapList = (List)propertyInfo.getValue();
                if (categoriesMapList != null) {
                    for (int i = 0; i < categoriesMapList.size(); i++) {
                        // The separator is added by index before the type check, so a non-map
                        // entry still takes a slot, e.g. [map with name "A", 5, map with name "B"]
                        // gives "A, , B".
                        if (i != 0) {
                            categories.append(", ");
                        }
                        Object item = categoriesMapList.get(i);
                        if (item != null && item instanceof Map) {
                            Map<String, String> valuesMap = (Map<String, String>)item;
                            String category = valuesMap.get("name");
                            categories.append(category);
                        }
                    }
                }
            }
            String categoriesString = categories.toString();

            viewHolder.binding_.releasePackagePropertyTitle.setText(propertyInfo.getName());
            // The category row reuses the string row layout, so its text goes into the string text
            // view.
            viewHolder.binding_.releasePackagePropertyStringTextview.setText(categoriesString);
        }

        else if (genericHolder instanceof ReleasePackagePropertiesAdapter.ReleasePackageUnknownPropertyViewHolder) {
            BTMetadataPropertyInfo propertyInfo = (BTMetadataPropertyInfo)getItem(position);
            ReleasePackagePropertiesAdapter.ReleasePackageUnknownPropertyViewHolder viewHolder = (ReleasePackagePropertiesAdapter.ReleasePackageUnknownPropertyViewHolder)genericHolder;
            viewHolder.binding_.releasePackagePropertyTitle.setText(propertyInfo.getName());
            // Any value is shown by its toString, giving a readable row for types this adapter
            // does not format.
            viewHolder.binding_.releasePackagePropertyUnknownTextview.setText(propertyInfo.getValue() != null ? propertyInfo.getValue().toString() : "");
        }
    }

    /**
     * Keeps the header binding plus the ids copied in onBindViewHolder; as an inner class it reads
     * the adapter's listener_ at click time.
     */
    public class ReleasePackageHeaderViewHolder extends BTBaseRecyclerViewHolder {
        private ReleasePackageHeaderRowBinding binding_;
        String documentId;
        String versionId;
        String wvmId;
        String eid;
        String configuration;

        public ReleasePackageHeaderViewHolder(final ReleasePackageHeaderRowBinding binding){
            super(binding.getRoot());
            binding_ = binding;
            // The click listener is attached once per holder, not on each bind, and uses whatever
            // ids the last bind stored.
            binding_.releasePackageHeaderOpenItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener_ != null) {
                        listener_.openDocumentForReleaseItem(documentId, versionId, wvmId, eid, configuration);
                    }
                }
            });
        }
    }

    /**
     * Separate class from the string holder even though it wraps the same binding type, so that
     * instanceof in onBindViewHolder can tell category rows apart.
     */
    public class ReleasePackageCategoryPropertyViewHolder extends BTBaseRecyclerViewHolder {
        ReleasePackageStringPropertyRowBinding binding_;

        public ReleasePackageCategoryPropertyViewHolder(ReleasePackageStringPropertyRowBinding binding){
            super(binding.getRoot());
            this.binding_ = binding;
        }
    }

    /**
     * Holder for plain string rows; binding_ is read by onBindViewHolder, which sets the title,
     * the text and the line count.
     */
    public class ReleasePackageStringPropertyViewHolder extends BTBaseRecyclerViewHolder {
        private ReleasePackageStringPropertyRowBinding binding_;

        public ReleasePackageStringPropertyViewHolder(ReleasePackageStringPropertyRowBinding binding){
            super(binding.getRoot());
            this.binding_ = binding;
        }
    }

    /**
     * Holder for the fallback row that shows a property's value through toString.
     */
    public class ReleasePackageUnknownPropertyViewHolder extends BTBaseRecyclerViewHolder {
        ReleasePackageUnknownPropertyRowBinding binding_;

        public ReleasePackageUnknownPropertyViewHolder(ReleasePackageUnknownPropertyRowBinding binding){
            super(binding.getRoot());
            this.binding_ = binding;
        }
    }

    /**
     * Holder for enum rows, whose text view gets the matched label, the raw value or the default
     * value.
     */
    public class ReleasePackageEnumPropertyViewHolder extends BTBaseRecyclerViewHolder {
        private ReleasePackageEnumPropertyRowBinding binding_;

        public ReleasePackageEnumPropertyViewHolder(ReleasePackageEnumPropertyRowBinding binding){
            super(binding.getRoot());
            this.binding_ = binding;
        }
    }

    /**
     * Holder for both INT and DOUBLE properties, which share one layout.
     */
    public class ReleasePackageNumberPropertyViewHolder extends BTBaseRecyclerViewHolder {
        ReleasePackageNumberPropertyRowBinding binding_;

        public ReleasePackageNumberPropertyViewHolder(ReleasePackageNumberPropertyRowBinding binding){
            super(binding.getRoot());
            this.binding_ = binding;
        }
    }

    /**
     * Holder for date rows, whose text comes from BTUtils formatting.
     */
    public class ReleasePackageDatePropertyViewHolder extends BTBaseRecyclerViewHolder {
        ReleasePackageDatePropertyRowBinding binding_;

        public ReleasePackageDatePropertyViewHolder(ReleasePackageDatePropertyRowBinding binding){
            super(binding.getRoot());
            this.binding_ = binding;
        }
    }

    /**
     * Holder for user rows, whose text view shows the joined user names.
     */
    public class ReleasePackageUserPropertyViewHolder extends BTBaseRecyclerViewHolder {
        ReleasePackageUserPropertyRowBinding binding_;

        public ReleasePackageUserPropertyViewHolder(ReleasePackageUserPropertyRowBinding binding){
            super(binding.getRoot());
            this.binding_ = binding;
        }
    }

    /**
     * Holder for boolean rows, where the checkbox shows both the property name and the checked
     * state.
     */
    public class ReleasePackageBooleanPropertyViewHolder extends BTBaseRecyclerViewHolder {
        ReleasePackageBooleanPropertyRowBinding binding_;

        public ReleasePackageBooleanPropertyViewHolder(ReleasePackageBooleanPropertyRowBinding binding){
            super(binding.getRoot());
            this.binding_ = binding;
        }
    }


}

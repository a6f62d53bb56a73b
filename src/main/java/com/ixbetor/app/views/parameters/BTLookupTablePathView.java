/*
 * Renders a lookup table path as a vertical list of rows, one per level of nested lookup tables.
 * The row's value is the entry selected at that level. Each update clears the container and
 * rebuilds the rows. It starts from the top-level table in the parameter spec and walks down
 * through nested tables. At each level it looks up the chosen label in the message's value map. A
 * tap on a row posts an open event with that level's table and its current text.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTLookupTablePathOpenEvent;
import com.ixbetor.app.models.parameter.BTLookupTablePathParameterModel;
import com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry;
import com.ixbetor.serialize.bsedit.BTParameterLookupTableListEntry;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterLookuptablepathChildBinding;
import com.pelratia.app.databinding.ParameterLookuptablepathRootBinding;

import java.util.List;
import java.util.Map;

/**
 * Shows a lookup table path as one row per nested lookup table level.
 */
public class BTLookupTablePathView extends BTParameterBaseView {

    final private Context mContext;

    /**
     * Maps each level's table name to the label chosen at that level, as read from the parameter
     * message on every update.
     */
    private Map<String, String> messageValues_;

    /**
     * Assigned in initView, which runs inside the base constructor. The field has no initializer,
     * so Java keeps this value after super() returns; adding an initializer would reset it to
     * null.
     */
    private ParameterLookuptablepathRootBinding binding_;

    public BTLookupTablePathView(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The root binding holds the container that receives the per-level rows. It is added to
        // this frame through the base addView, which forces full width.
        binding_ = ParameterLookuptablepathRootBinding.inflate(inflater);
        addView(binding_.getRoot());

        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
   }

   private BTLookupTablePathParameterModel getLookUpTablePathParameter()
   {
       return (BTLookupTablePathParameterModel)getParameter();
   }

    @Override
    protected void onParameterUpdated() {
        // Removing the old rows first makes repeated updates rebuild the path instead of appending
        // a second copy.
        binding_.container.removeAllViews();
        messageValues_ = getLookUpTablePathParameter().getMessageObject().getValue();
        BTParameterLookupTableListEntry parameterSpec = getLookUpTablePathParameter().getParameterSpec().getLookupTable();

        String parentTitle = parameterSpec.getDisplayName();
        String parentId = parameterSpec.getName();
        String parentName = messageValues_.get(parentId);

        // A level without a saved choice, or one whose saved label is not in the list, falls back
        // to the spec's default entry.
        BTParameterLookupTableEntry rowEntry = findEntry(parameterSpec.getEntries(), parentName, parameterSpec.getDefaultIndex());
        createTheLookupTablePathList(parameterSpec, rowEntry, parentTitle);
    }

    private void createTheLookupTablePathList(@NonNull BTParameterLookupTableListEntry parameterSpec,
                                              @NonNull BTParameterLookupTableEntry rowEntry,
                                              final String parentTitle) {
        // The row for this level is added before recursing, so the rows appear top-down from the
        // outermost table. The recursion depth equals the nesting depth of the tables.
        addView(parentTitle, rowEntry, parameterSpec);

        // Only a list entry opens a further table level. A plain entry is a leaf and ends the
        // path.
        if (rowEntry instanceof BTParameterLookupTableListEntry) {
            BTParameterLookupTableListEntry parentEntry = (BTParameterLookupTableListEntry)rowEntry;
            String newTitle = parentEntry.getDisplayName();
            String newParentId = parentEntry.getName();
            String newParentName = messageValues_.get(newParentId);
            BTParameterLookupTableEntry newRowEntry = findEntry(parentEntry.getEntries(), newParentName, parentEntry.getDefaultIndex());
            createTheLookupTablePathList(parentEntry, newRowEntry, newTitle);
        }
    }

    /**
     * Scans the entries in order and returns the first whose label equals name. A null name
     * matches nothing. For labels M6, M8 and M10 with name M8 it returns the second entry; with
     * name null and defaultIndex 0 it returns M6. An empty list or an out-of-range defaultIndex
     * throws IndexOutOfBoundsException.
     */
    private static BTParameterLookupTableEntry findEntry(@NonNull List<BTParameterLookupTableEntry> values, String name, int defaultIndex) {
        for(BTParameterLookupTableEntry value : values)
        {
            if(value.getLabel().equals(name))
                return value;
        }

        return values.get(defaultIndex);
    }

    /**
     * Overload of addView that inflates one child row and places it in the container rather than
     * in this frame. The row records parameterSpec as the table to open when it is tapped.
     */
    private void addView(final String title, @NonNull BTParameterLookupTableEntry rowEntry, @NonNull BTParameterLookupTableListEntry parameterSpec) {
        ParameterLookuptablepathChildBinding binding = ParameterLookuptablepathChildBinding.inflate(LayoutInflater.from(getContext()));
        ChildViewHolder viewHolder = new ChildViewHolder(getContext(), parameterSpec, binding);
        viewHolder.setTitle(title);

        String value = rowEntry.getLocalizedLabel();
        // The localized label is preferred. An empty or null one falls back to the raw label,
        // which is also the key used for matching.
        if(TextUtils.isEmpty(value))
            value = rowEntry.getLabel();

        viewHolder.setValue(value);

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        binding_.container.addView(binding.getRoot(), params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parameter_lookuptablepath_child;
    }

    /**
     * Inner rather than static so the click handler can reach the enclosing view's parameter.
     */
    public class ChildViewHolder {

        private final BTParameterLookupTableListEntry parentEntry_;
        private final ParameterLookuptablepathChildBinding binding;

        public ChildViewHolder(@NonNull final Context context, BTParameterLookupTableListEntry parentEntry,
                               ParameterLookuptablepathChildBinding binding)
        {
            this.binding = binding;
            parentEntry_ = parentEntry;

            this.binding.layout.setOnClickListener( view -> {
                if(parentEntry_ != null) {
                    // The event passes the parameter, the table for this level and the value text
                    // shown at tap time.
                    BTApplication.bus.post(new BTLookupTablePathOpenEvent(getLookUpTablePathParameter(),
                            parentEntry_, binding.parameterLookuptablepathMessage.getText().toString()));
                }
            });
        }

        public void setTitle(String title) {
            binding.parameterLookuptablepathTitle.setText(title);
        }

        public void setValue(String value) {
            binding.parameterLookuptablepathMessage.setText(value);
        }
    }
}

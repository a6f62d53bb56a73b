package com.ixbetor.app.dialogs;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.Constants;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTExpressionKeyboardVisibleEvent;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.services.BTCompositeWebsocketSubscription;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.views.ClearableEditText;
import com.ixbetor.serialize.bsedit.BTNullableQuantityRange;
import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentNumberKeyboardBinding;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Number keypad fragment. Allows user to enter expressions to fill in number fields.
 * This base fragment manages common components, layout inflation and listener setting for subclasses.
 */
public abstract class BaseExpressionsKeyboardFragment extends Fragment implements KeyboardView.OnKeyboardActionListener,
        ClearableEditText.EditTextImeBackListener, ClearableEditText.Listener {

    public static final String TAG = "keyboard";
    public static final String ARG_VALUE_CHANGED = "arg_value_changed";
    public static final String ARG_CONFIGURATOR = "arg_configurator";

    // Keycodes for the additional buttons on the keyboard.
    public static final int KEYCODE_DOT = 10004;
    /**
     * These are compared against key.codes[0] of the keys loaded from R.xml.expression_keyboard.
     */
    public static final int KEYCODE_CANCEL = 10002;
    public static final int KEYCODE_CONFIRM = 10003;
    public static final int KEYCODE_DELETE = 10005;
    public static final int KEYCODE_INVERSE = 10006;
    public static final int KEYCODE_COLLAPSE = 10007;

    protected String resultExpression_;

    protected Double resultValue_;

    // Data binding
    public FragmentNumberKeyboardBinding binding_;

    // Whether the value has changed
    protected boolean valueChanged_ = false;
    /**
     * Set only by checkAndProcessResultValue. The cancel button leaves it unchanged.
     */
    protected boolean shouldSave_; // Should the dimension be saved or not?

    protected BTGraphicsElementFragment graphicsElementFragment_;

    protected Keyboard keyboard_;
    protected boolean keyboardClosed_;

    // Set when the user touches the unit spinner
    protected boolean userSelectedDimension_;
    protected boolean shouldAppendUnits_ = false;

    // Key size read from the dimension resources
    protected int keyHeight_;
    protected int keyWidth_;
    protected BTCompositeWebsocketSubscription websocketSubscriptions_;

    public static final double MAX_BASE_UNITS_VALUE = 1000.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the parent fragment to be a BTGraphicsElementFragment; any other
        // parent throws ClassCastException here.
        graphicsElementFragment_ = (BTGraphicsElementFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding_ = FragmentNumberKeyboardBinding.inflate(inflater, container, false);

        // Get the height and width of the keys (we defined these in resources).
        keyHeight_ = binding_.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.key_height);
        keyWidth_ = binding_.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.key_width);

        setUpListeners();

        return binding_.getRoot();
    }

    @Override
    public void onStart() {
        // Input comes from the in-fragment KeyboardView, so the system keyboard is hidden for the
        // expression field on every start.
        super.onStart();
        // Always hide keyboard
        AndroidUtils.hideKeyboard(binding_.expressionPadEdittext);
        // A new subscription set is made on each start and unsubscribed in onStop.
        websocketSubscriptions_ = new BTCompositeWebsocketSubscription();
    }

    @Override
    public void onStop() {
        super.onStop();
        websocketSubscriptions_.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean(ARG_VALUE_CHANGED, valueChanged_);
    }

    /**
     * Sets up the listeners for different buttons on the keyboard and text view
     */
    private void setUpListeners() {
        // If Accept button is pressed
        binding_.acceptDimensionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doneButtonPressed();
            }
        });

        // If Cancel button is pressed
        binding_.cancelDimensionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard();
                // Leaves without setting shouldSave_, so the edit is not flagged for saving.
                getFragmentManager().popBackStack();
            }
        });

        binding_.dimensionUnitSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Marks that the unit selection comes from the user
                userSelectedDimension_ = true;
                // Returning false lets the spinner still handle the touch and open its dropdown.
                return false;
            }
        });
    }

    /**
     * Configure the value/unit entry.
     */

    protected void setUpUnitsSpinner() {
        // Create array of strings
        ArrayList<String> unitsAbrToDisplay = new ArrayList<>(BTUserSettings.getInstance().getRelatedUnits(getUnit()));

        // Create ArrayAdapter with the units and set of spinner
        UnitsArrayAdapter unitsAdapter = new UnitsArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, unitsAbrToDisplay);

        // getIndex falls back to position 0 when no item matches getUnit(), so the first related
        // unit is preselected.
        binding_.dimensionUnitSpinner.setAdapter(unitsAdapter);

        // Set spinner selection to this instance's unit
        binding_.dimensionUnitSpinner.setSelection(getIndex(binding_.dimensionUnitSpinner, getUnit()));
    }

    protected abstract String getUnit();

    protected abstract BTQuantityRange getRange();

    protected abstract boolean isEditable();

    /**
     * Adds a digit to the view, removing any highlighted section if necessary.
     */
    protected void addDigit(String digit) {
        if (!isEditable()) {
            return;
        }
        String current = binding_.expressionPadEdittext.getText().toString();
        StringBuilder currentBuilder = new StringBuilder(current);
        // The key text replaces the current selection. With no selection, start equals end and the
        // text is inserted at the cursor.
        currentBuilder.replace(binding_.expressionPadEdittext.getSelectionStart(),
                binding_.expressionPadEdittext.getSelectionEnd(), digit);
        // The cursor goes one past the selection start. For example, "1[23]4" with "5" typed gives
        // "154" with the cursor at 2. This assumes a one-character key text.
        setText(currentBuilder.toString(), binding_.expressionPadEdittext.getSelectionStart() + 1);

    }

    /**
     * Deletes a digit from the view iff the view is not empty.
     */
    protected void deleteDigit() {
        if (!isEditable()) {
            return;
        }
        String current = binding_.expressionPadEdittext.getText().toString();
        if (!current.isEmpty()) {
            StringBuilder currentBuilder = new StringBuilder(current);
            int start = binding_.expressionPadEdittext.getSelectionStart();
            int end = binding_.expressionPadEdittext.getSelectionEnd();
            // With no selection this acts as backspace on the character before the cursor; at
            // position 0 nothing is removed. A selection is deleted as a whole and the cursor
            // stays at its start.
            if (start == end) {
                if (start > 0) {
                    currentBuilder.deleteCharAt(start - 1);
                    --start;
                }
            } else {
                currentBuilder.delete(start, end);
            }
            setText(currentBuilder.toString(), start);
        }
    }

    protected void setText(String insertString) {
        setText(insertString, insertString.length());
    }

    protected void setText(String insertString, int cursorPos) {
        // A leading "." gets a "0", and the cursor shifts right to stay on the same character. For
        // example, ".5" with the cursor at 1 becomes "0.5" with the cursor at 2.
        if ( insertString.startsWith(".") ) {
            insertString = "0" + insertString;
            cursorPos++;
        }
        binding_.expressionPadEdittext.setText(insertString);
        binding_.expressionPadEdittext.setSelection(cursorPos);
        // Every text set through here counts as a change, even when the text is the same.
        valueChanged_ = true;
    }

    /**
     * Append the selected units to the expression
     */
    protected void appendUnits() {
        // Get abbreviation of units based on user setting
        String unitAbr = (String) binding_.dimensionUnitSpinner.getSelectedItem();
        unitAbr = BTUserSettings.getInstance().getUnitAbbreviation(unitAbr);

        String currentExpressionString = binding_.expressionPadEdittext.getText().toString();

        binding_.expressionPadEdittext.setText(currentExpressionString + " " + unitAbr);
        // Only the number is selected, not the appended unit, so the next keypress replaces the
        // value and keeps the unit.
        binding_.expressionPadEdittext.setSelection(0, currentExpressionString.length());

    }

    @Override
    public void onImeBack() {
        // Returning from the system keyboard brings back the custom keypad and bottom bar and
        // disables the soft keyboard again.
        binding_.keyboardView.setVisibility(View.VISIBLE);
        binding_.expressionEditorButtons.setVisibility(View.GONE);
        binding_.expressionEditorBottomBar.setVisibility(View.VISIBLE);
        binding_.expressionPadEdittext.disableSoftKeyboard();
    }

    @Override
    public void didClearText() {
        valueChanged_ = true;
    }

    /**
     * Called when the accept button is pressed.
     */
    protected abstract void doneButtonPressed();

    /**
     * Toggles the leading minus sign of the expression.
     */
    protected void changeSign() {
        if (!isEditable()) {
            return;
        }
        valueChanged_ = true;
        String current = binding_.expressionPadEdittext.getText().toString();
        // "-5" becomes "5", "+5" becomes "-5", "5" becomes "-5", and an empty field becomes "-".
        if (current.startsWith("-")) {
            setText(current.substring(1));
        } else if (current.startsWith("+")) {
            setText("-" + current.substring(1));
        } else {
            setText("-" + current);
        }
    }

    /**
     * Strips the unit from a plain number expression so the selected unit can be appended later;
     * otherwise hides the unit spinner.
     */
    protected void processExpressionUnits(String originalExpressionString) {
        String unit = getUnit();
        String unitAbr = BTUserSettings.getInstance().getUnitAbbreviation(unit);

        // Only a plain number followed by a unit, ending in the current unit's name or
        // abbreviation, is split. For example, "-2.5 mm" becomes "-2.5" and the unit is added back
        // in getExpression.
        if (!TextUtils.isEmpty(unit)
                && (originalExpressionString.endsWith(unit) || originalExpressionString.endsWith(unitAbr))
                && originalExpressionString.matches("-?[0-9]+(.)[0-9]*\\s*[a-zA-Z]+")) {
            // Every letter is removed, then trim drops the space that sat before the unit.
            originalExpressionString = originalExpressionString.replaceAll("[A-Za-z]", "").trim();
            shouldAppendUnits_ = true;
        } else {
            // Any other text, such as a formula or a different unit, is shown unchanged and the
            // unit cannot be picked.
            binding_.dimensionUnitSpinner.setVisibility(View.GONE);
        }
        setText(originalExpressionString);
    }

    /**
     * Initializes the keyboard components (Keyboard Object, KeyboardView object and listener)
     */
    protected void initializeKeyboard() {
        // Create keyboard
        keyboard_ = new Keyboard(getActivity(), R.xml.expression_keyboard);
        binding_.keyboardView.setKeyboard(keyboard_);

        // Turns off the key preview popup.
        binding_.keyboardView.setPreviewEnabled(false);

        // Set listener to keyboard
        binding_.keyboardView.setOnKeyboardActionListener(this);

        // Set tag for keyboardView
        binding_.keyboardView.setTag(this);

        binding_.expressionPadEdittext.setListener(this);
    }

    /**
     * Shows the decimal key with a decimal point label
     */
    protected void enableDecimal() {
        for (Keyboard.Key key : keyboard_.getKeys()) {
            // Showing the key restores its size from resources. disableDecimal zeroes it, so the
            // key stays in keyboard_ with its code but takes no area.
            if (key.codes[0] == KEYCODE_DOT) {
                key.label = ".";
                key.height = keyHeight_;
                key.width = keyWidth_;
            }

            Timber.d("key %s", key);
        }
    }

    protected void enableSignChange() {
        for (Keyboard.Key key : keyboard_.getKeys()) {
            if (key.codes[0] == KEYCODE_INVERSE) {
                key.label = "+/-";
                key.height = keyHeight_;
                key.width = keyWidth_;
            }

            Timber.d("key %s", key);
        }
    }

    protected void disableSignChange() {
        for (Keyboard.Key key : keyboard_.getKeys()) {
            if (key.codes[0] == KEYCODE_INVERSE) {
                // Hidden by zero size rather than removed, matching disableDecimal.
                key.label = "";
                key.height = 0;
                key.width = 0;
            }

            Timber.d("key %s", key);
        }
    }

    /**
     * Replaces the decimal point on the  decimal key with an empty key
     */
    protected void disableDecimal() {
        for (Keyboard.Key key : keyboard_.getKeys()) {
            if (key.codes[0] == KEYCODE_DOT) {
                key.label = "";
                key.height = 0;
                key.width = 0;
            }

            Timber.d("key %s", key);
        }
    }

    /**
     * Enables the expression edit text and selects its contents
     */
    protected void enableKeyboard(){
        binding_.expressionPadEdittext.setEnabled(true);
        binding_.expressionPadEdittext.requestFocus();
        // Selecting all makes the first keypress replace the old value, because addDigit
        // overwrites the selection.
        binding_.expressionPadEdittext.selectAll();
    }

    /**
     * Disables the expression edit text
     */
    protected void disableKeyboard(){
        binding_.expressionPadEdittext.clearFocus();
        binding_.expressionPadEdittext.setEnabled(false);
    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * Close the keyboard
     */
    protected abstract void closeKeyboard();

    @Override
    public void onDetach() {
        super.onDetach();
        // The cancel path already calls closeKeyboard before popping, so it runs again here.
        // Implementations must tolerate repeated calls.
        closeKeyboard();
    }


    protected String removeUnnecessaryZeroes(double value) {
        // The cast truncates toward zero, so only whole values compare equal. For example, 3.0
        // gives "3" and 2.5 gives "2.5". Values beyond the long range never compare equal.
        long longValue = (long) value;

        if (value == longValue) {
            return String.format("%d", longValue);
        } else {
            // %s uses Double.toString, so small or large non-whole values come out in E notation.
            // For example, 0.00015 gives "1.5E-4".
            return String.format("%s", value);
        }
    }

    /**
     * Makes sure result expression value is within the allowed range.
     */
    protected boolean valueIsWithinRange(Double value) {
        BTQuantityRange range = getRange();
        // No range accepts anything. A null value passes only when the range is a
        // BTNullableQuantityRange.
        if (range == null) {
            return true;
        }

        if (value == null) {
            return range instanceof BTNullableQuantityRange;
        }

        // Both bounds are inclusive. NaN fails both comparisons and is rejected.
        boolean doubleInRange =  value >= range.getMinValue() && value <= range.getMaxValue();

        return doubleInRange;
    }

    protected String getExpression() {
        String currentExpressionString = binding_.expressionPadEdittext.getText().toString();
        // Re-adds the unit stripped by processExpressionUnits. It uses the spinner's current item,
        // so a unit the user picked is kept.
        if (shouldAppendUnits_) {
            String unitAbr = (String) binding_.dimensionUnitSpinner.getSelectedItem();
            unitAbr = BTUserSettings.getInstance().getUnitAbbreviation(unitAbr);
            currentExpressionString = currentExpressionString + " " + unitAbr;
        }
        return currentExpressionString;
    }

    /**
     * Registers on the bus.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Registered on the bus only while resumed; onPause unregisters.
        BTApplication.bus.register(this);
        if (Constants.IN_TEST_MODE) {
            sendKeyboardVisibleEventForEspressoIdlingResources();
        }
    }

    /**
     * Send the "BTExpressionKeyboardVisibleEvent" event which resumes the Espresso tests.
     */
    protected void sendKeyboardVisibleEventForEspressoIdlingResources() {
        BTDocumentActivity activity = ((BTDocumentActivity) getActivity());
        // getActivity is null once detached. The event is posted only when the activity has the
        // idling hook set.
        if (activity != null && activity.getSendExpressionKeyobardVisibleEvent() != null) {
            BTApplication.bus.post(new BTExpressionKeyboardVisibleEvent());
        }
    }

    /**
     * Unregisters from the bus.
     */
    @Override
    public void onPause() {
        super.onPause();
        BTApplication.bus.unregister(this);
    }

    /**
     * Sets expression edit text to show expression error
     */
    protected void onExpressionError() {
        binding_.expressionPadEdittext.setError(getString(R.string.expression_error));
    }


    /**
     * Flags the value to be saved, closes the keyboard and leaves when the expression has no error
     */
    protected void checkAndProcessResultValue() {
        // Flag value to be saved
        shouldSave_ = true;
        valueChanged_ = true;
        closeKeyboard();
        // Pops only when no error is shown on the field, so a failed expression keeps this
        // fragment open with shouldSave_ still true.
        if (TextUtils.isEmpty(binding_.expressionPadEdittext.getError())) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Returns the index of the spinner item matching the unit, or 0 if none matches
     */
    protected int getIndex(Spinner spinner, String currentUnit) {
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            // The match is case-insensitive, and the first match wins.
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(currentUnit)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Array adapter for the dimension's unit spinner
     */
    protected class UnitsArrayAdapter extends ArrayAdapter<String> {

        /**
         * Items hold unit names but are displayed as the user's abbreviation. This is why
         * getSelectedItem results are converted again before being appended.
         */
        private LayoutInflater inflater = null;
        private int resourceLayout = 0;

        public UnitsArrayAdapter(Context context, int resource, ArrayList<String> units) {

            super(context, resource, units);

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            resourceLayout = resource;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(resourceLayout, parent, false);
            }

            // Get unit based on position in the list
            String text = getItem(position);

            // Get abbreviation of unit based on user setting
            text = BTUserSettings.getInstance().getUnitAbbreviation(text);

            TextView tv = ((TextView) convertView);
            tv.setText(text);
            // getResources here is the enclosing fragment's, so the adapter needs the fragment to
            // be attached.
            tv.setTextColor(getResources().getColor(R.color.white));

            return convertView;
        }
    }

}

package com.ixbetor.app.fragments.editors;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import com.ixbetor.app.events.PartColorChangedEvent;
import com.ixbetor.app.utils.AndroidUtils;
import com.pelratia.app.databinding.ColorPickerBinding;
import com.squareup.otto.Subscribe;

/**
 * Color picker dialog.
 */
public class BTColorPickerEditor extends BTPartPropertiesEditor {

    /** This dialog's tag */
    public static String TAG = "appearance_editor_fragment";

    /** Indicate this is the alpha channel seek bar */
    public static final int TYPE_ALPHA = 0;

    /** Indicate this is the red channel seek bar */
    public static final int TYPE_RED = 1;

    /** Indicate this is the green channel seek bar */
    public static final int TYPE_GREEN = 2;

    /** Indicate this is the blue channel seek bar */
    public static final int TYPE_BLUE = 3;

    /** The view binding for this editor. */
    private ColorPickerBinding binding_;

    /**
     * Create a new instance of BTColorPickerEditor and initialize the dialog arguments.
     */
    public static BTColorPickerEditor newInstance(String partModel) {
        BTColorPickerEditor inst = new BTColorPickerEditor();
        // Supply input as an argument.
        Bundle args = new Bundle();
        args.putString("part_model", partModel);
        inst.setArguments(args);
        return inst;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the display, the title and the parent all reflect the model's
        // current colour, and the parent is notified once.
        initializeColors();
    }

    /**
     * Initialize the color display with the current part color.
     */
    private void initializeColors() {
        // Update the color display.
        setColor(getAlpha(),getRed(), getGreen(), getBlue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup rootContainer, Bundle savedInstanceState) {
        final ViewGroup container = (ViewGroup) super.onCreateView(inflater, rootContainer, savedInstanceState);
        binding_ = ColorPickerBinding.inflate(inflater, container);

        binding_.seekBarAlpha.setOnSeekBarChangeListener(new OnColorBarChangeListener(TYPE_ALPHA));
        binding_.seekBarRed.setOnSeekBarChangeListener(new OnColorBarChangeListener(TYPE_RED));
        binding_.seekBarGreen.setOnSeekBarChangeListener(new OnColorBarChangeListener(TYPE_GREEN));
        binding_.seekBarBlue.setOnSeekBarChangeListener(new OnColorBarChangeListener(TYPE_BLUE));

        binding_.editTextAlpha.addTextChangedListener(new ColorTextWatcher(TYPE_ALPHA));
        binding_.editTextRed.addTextChangedListener(new ColorTextWatcher(TYPE_RED));
        binding_.editTextGreen.addTextChangedListener(new ColorTextWatcher(TYPE_GREEN));
        binding_.editTextBlue.addTextChangedListener(new ColorTextWatcher(TYPE_BLUE));

        return container;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, onCommit, onCancel and setColor need a new view, because they all read
        // binding_.
        binding_ = null;
    }

    @Override
    public ViewGroup.LayoutParams changeDefaultDialogSize(ViewGroup.LayoutParams params){
        // Only the height is changed, so the dialog shrinks to its content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCommit() {
        // The colour is saved before the parent is told. binding_ must still be set, since the
        // keyboard is hidden through one of its fields.
        partModel_.saveColor();
        getParent().onColorPickerSaveTapped(partModel_);
        AndroidUtils.hideKeyboard(binding_.editTextAlpha);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCancel() {
        // The parent receives partModel_ only after resetColor has run.
        partModel_.resetColor();
        getParent().onColorPickerCancelTapped(partModel_);
        AndroidUtils.hideKeyboard(binding_.editTextAlpha);
    }


    /**
     * Sets a new value for the color's alpha channel.
     *
     * @param newValue
     *            The new alpha value.
     */
    private void setAlpha(int newValue) {
        // Each single-channel setter rebuilds the whole colour from the other three channels,
        // which are read back from partModel_.getColor().
        setColor(newValue, getRed(), getGreen(), getBlue());
    }

    /**
     * Sets a new value for the color's red channel.
     *
     * @param newValue
     *            The new red color value.
     */
    private void setRed(int newValue) {
        setColor(getAlpha(), newValue, getGreen(), getBlue());
    }

    /**
     * Sets a new value for the color's green channel.
     *
     * @param newValue
     *            The new green color value.
     */
    private void setGreen(int newValue) {
        setColor(getAlpha(), getRed(), newValue, getBlue());
    }

    /**
     * Sets a new value for the color's blue channel.
     *
     * @param newValue
     *            The new blue color value.
     */
    private void setBlue(int newValue) {
        setColor(getAlpha(), getRed(), getGreen(), newValue);
    }

    /**
     * @return The color's alpha channel
     */
    private int getAlpha() {
        return Color.alpha(partModel_.getColor());
    }

    /**
     * @return The color's red channel
     */
    private int getRed() {
        return Color.red(partModel_.getColor());
    }

    /**
     * @return The color's green channel
     */
    private int getGreen() {
        return Color.green(partModel_.getColor());
    }

    /**
     * @return The color's blue channel
     */
    private int getBlue() {
        return Color.blue(partModel_.getColor());
    }

    /**
     * Set the channel at the given seek bar to the new value. Used by the seek bar listeners.
     *
     * @param colorType The channel to affect denoted by the TYPE_* constants.
     * @param newValue The new color channel value.
     */
    private void setColor(int colorType, int newValue) {
        // A colorType outside the TYPE_* constants changes nothing.
        switch (colorType) {
            case TYPE_ALPHA:
                setAlpha(newValue);
                break;
            case TYPE_RED:
                setRed(newValue);
                break;
            case TYPE_GREEN:
                setGreen(newValue);
                break;
            case TYPE_BLUE:
                setBlue(newValue);
                break;
        }
    }

    /**
     * Sets a new color value for all channels. Update the color display, notify the parent of the color change and set the dialog title to the hex value of the color.
     *
     * @param alpha
     *            The color's alpha component.
     * @param red
     *            The color's red component.
     * @param green
     *            The color's green component.
     * @param blue
     *            The color's blue component.
     */
    private void setColor(int alpha, int red, int green, int blue) {
        // Color.argb packs the channels into one int, e.g. argb(255, 255, 128, 0) = 0xFFFF8000.
        binding_.colorDisplay.setBackgroundColor(Color.argb(alpha, red, green, blue));
        // The change stays temporary until onCommit saves it or onCancel resets it.
        partModel_.setTemporaryColor(Color.argb(alpha, red, green, blue));

        getParent().onColorPickerColorChanged(partModel_);

        // The mask drops alpha from the title, e.g. 0x80FF8000 shows as "#FF8000". The title is
        // read back from partModel_ after the temporary colour is set.
        setTitleText(String.format("#%06X", (0xFFFFFF & partModel_.getColor())));
    }

    /**
     * When the color for the currently selected part changes update the color picker.
     *
     * @param event The PartColorChangedEvent
     */
    @Subscribe
    public void onPartColorChanged(PartColorChangedEvent event) {
        // Text fields and sliders are synced from the event's colour, and only changed values are
        // written. This keeps the TextWatchers from re-applying a channel that already matches.
        int color = event.getColor();
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // Update the text view values from the new color. Only do this if the value has actually changed.
        setTextIfChanged(binding_.editTextAlpha, alpha);
        setTextIfChanged(binding_.editTextRed, red);
        setTextIfChanged(binding_.editTextGreen, green);
        setTextIfChanged(binding_.editTextBlue, blue);

        // Update the seek bar values from the new color. Only do this if the value has actually changed.
        setProgressIfChanged(binding_.seekBarAlpha, alpha);
        setProgressIfChanged(binding_.seekBarRed, red);
        setProgressIfChanged(binding_.seekBarGreen, green);
        setProgressIfChanged(binding_.seekBarBlue, blue);
    }

    /**
     * Set the text of the given EditText if the provided value isn't the current text value.
     *
     * @param editText The EditText to set the text value on.
     * @param value The new int value.
     */
    private static void setTextIfChanged(EditText editText, int value) {
        String oldValueString = editText.getText().toString();
        // A value of 0 never overwrites a blank field, so a blank field stays blank.
        if (!oldValueString.equals(Integer.toString(value)) && !(value == 0 && oldValueString.isEmpty())) {
            String valueString = Integer.toString(value);
            editText.setText(valueString);
            // Puts the caret after the new digits so typing continues at the end.
            editText.setSelection(valueString.length());
        }
    }

    /**
     * Set the seek bar progress to the provided value if it has changed. Don't update it if not necessary.
     *
     * @param seekBar The seek bar to set the progress value on.
     * @param value The new progress value.
     */
    private static void setProgressIfChanged(SeekBar seekBar, int value) {
        // Skipping equal values avoids needless progress callbacks while a slider is being
        // dragged.
        if (seekBar.getProgress() != value) {
            seekBar.setProgress(value);
        }
    }

    /**
     * Listener for the seek bars that updates the color when a slider changes.
     */
    private class OnColorBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        int seekBarColorType;

        public OnColorBarChangeListener(int seekBarColorType) {
            this.seekBarColorType = seekBarColorType;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress set in code by onPartColorChanged arrives with fromUser false and is
            // dropped here, so a slider update does not loop back into setColor.
            if (!fromUser) {
                return;
            }
            setColor(seekBarColorType, progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {}

    }

    /**
     * TextWatcher that updates the color when the text in the editors is changed.
     */
    private class ColorTextWatcher implements TextWatcher {
        int colorType;

        public ColorTextWatcher(int colorType) {
            this.colorType = colorType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The part model may not be set yet.
            if (partModel_ == null)
                return;
            if (s.toString().isEmpty()) {
                // An empty field counts as 0.
            	setColor(colorType, 0);
            } else {
	            // the field takes digits only; a channel holds at most 255 (more would spill into the next channel)
	            int alpha = Math.min(Integer.parseInt(s.toString()), 255);
	            setColor(colorType, alpha);
            }
        }
    }
}

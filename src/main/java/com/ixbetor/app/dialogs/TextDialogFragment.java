/*
 * Edits sketch text and its font in one dialog that slides between a text-entry view and a font
 * list. Text, font server name, visible view and read-only flag come from the arguments on first
 * creation and from saved state after recreation; entity and element IDs always come from the
 * arguments. On save, a null `entityId_` posts an `EditTextEvent` on the application bus;
 * otherwise a `BTUiSketchChangeTextCall` goes through the parent `BTPartStudioFragment`'s element
 * service. `currentFontServerName_` holds the chosen font: the bold/italic toggles and
 * `onFontlistClosed` change it, and `updateUIForFont` syncs the controls to it. A back press while
 * the font list is shown returns to the text view instead of closing the dialog.
 */
package com.ixbetor.app.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.BTFontlistAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.EditTextEvent;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.models.BTFont;
import com.ixbetor.app.models.BTFontManager;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DialogEditTextBinding;

import java.util.List;

import timber.log.Timber;

/**
 * DialogFragment with 2 views, one to enter/edit the text value and the other to view/select the list of available fonts.
 * Entity Id, Element Id, Old Text and Old Font Name are optional arguments. entityId_ and elementId_ must always be
 * passed together.
 * Only pass entityId_(key for Sketch Text) and elementId_(key for sketch) with the arguments, if the Sketch Text is being edited.
 */
public class TextDialogFragment extends BaseAlertDialogFragment implements BTFontlistAdapter.FontlistCloseHandler, DialogInterface.OnKeyListener {

    /**
     * Public tag for callers to use when showing or finding this dialog.
     */
    public final static String TAG = "TextDialogFragment";
    private final static String TEXT_STRING = "textString";
    private final static String SERVER_FONT_NAME = "serverFontName";
    private final static String PRIMARY_VIEW = "primaryView";
    /**
     * Bundle key for the read-only flag, used both in the arguments and in saved state.
     */
    private final static String IS_QUANTITY_PARAMETER_MODEL = "non_editable_text";

    // This is used when user wants to edit the currently existing text in sketch
    private static final String ENTITY_ID = "entityId";
    private static final String ELEMENT_ID = "elementId";

    /**
     * The counter turns red once the remaining characters are at or below this value.
     */
    private static final int CHARS_LEFT_WARNING_COUNT = 10;

    private DialogEditTextBinding binding_;

    private List<BTFont> fontList_;
    /**
     * True while the text-entry view is shown and false while the font list is shown. It is saved
     * across recreation and drives `onKey`, `shouldHideKeyboardOnStart` and the fade-out listener
     * in `showListView`.
     */
    boolean primaryViewVisible_;

    // This is used when editing the existing text
    String currentText_;
    /**
     * Server name of the selected font. Every font change updates it, and it is the font that is
     * sent on save.
     */
    String currentFontServerName_;
    /**
     * Null selects the new-text path (bus events); non-null selects the path that edits an
     * existing sketch entity.
     */
    String entityId_;
    String elementId_;
    /**
     * When true, the save button is hidden and both the text field and the font row are disabled,
     * so the dialog only displays.
     */
    private boolean isTypeQantityParameterModel;
    /**
     * Platform short animation time, used for both view transitions.
     */
    int shortAnimationDuration_;

    /**
     * Receives the selected font on creation and after `onFontlistClosed`, and calls
     * `onFontlistClosed` back when a font is picked.
     */
    BTFontlistAdapter fontlistAdapter_;

    /**
     * Takes all arguments in a bundle
     * @param entityId entityId of the selected text sketch entity (can be null if adding a new text sketch entity rather than editing an existing one)
     * @param elementId elementId of the selected text sketch entity (can be null if adding a new text sketch entity rather than editing an existing one)
     * @param text current text of the sketch entity
     * @param serverFontName current font used by the sketch entity
     */
    public static TextDialogFragment newInstance(String entityId, String elementId, String text, String serverFontName, boolean isValidParameterModel) {

        // `entityId` and `elementId` may be null for new text; the bundle stores the nulls and
        // `getString` returns them.
        Bundle args = new Bundle();
        args.putString(TEXT_STRING, text);
        args.putString(SERVER_FONT_NAME, serverFontName);
        args.putString(ENTITY_ID, entityId);
        args.putString(ELEMENT_ID, elementId);
        args.putBoolean(IS_QUANTITY_PARAMETER_MODEL, isValidParameterModel);

        TextDialogFragment frag = new TextDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        // Setup animation duration
        shortAnimationDuration_ = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Saved state takes precedence over the arguments, so text typed and a font chosen before
        // recreation are restored rather than the originals.
        if (savedInstanceState != null) {
            currentText_ = savedInstanceState.getString(TEXT_STRING);
            currentFontServerName_ = savedInstanceState.getString(SERVER_FONT_NAME);
            primaryViewVisible_ = savedInstanceState.getBoolean(PRIMARY_VIEW);
            isTypeQantityParameterModel = savedInstanceState.getBoolean(IS_QUANTITY_PARAMETER_MODEL);
        } else {
            currentText_ = getArguments().getString(TEXT_STRING);
            currentFontServerName_ = getArguments().getString(SERVER_FONT_NAME);
            primaryViewVisible_ = true;
            isTypeQantityParameterModel = getArguments().getBoolean(IS_QUANTITY_PARAMETER_MODEL);
        }

        // get entityId_ and elementId_ from arguments
        entityId_ = getArguments().getString(ENTITY_ID);
        // The IDs are read only from the arguments because `onSaveInstanceState` does not store
        // them.
        elementId_ = getArguments().getString(ELEMENT_ID);

        // Take inflated views and place them in builder
        binding_ = DialogEditTextBinding.inflate(getActivity().getLayoutInflater());
        View dialogView_ = binding_.getRoot();
        builder.setView(dialogView_);

        // Set up the initial view states
        binding_.editTextCharCount.setText("250");
        // The adapter gets the font looked up by server name before `updateUIForFont` has had a
        // chance to swap in a default font.
        fontList_ = BTFontManager.getInstance().getSelectableFonts();
        fontlistAdapter_ = new BTFontlistAdapter(BTFontManager.getInstance().getFontWithServerName(currentFontServerName_), this, fontList_);
        binding_.fontsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding_.fontsList.setAdapter(fontlistAdapter_);

        // filter for input of at most 250 characters and  binding_.textValue initialization with currentText_;
        binding_.textValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});

        // May replace an unknown `currentFontServerName_` with the default sketch font and show a
        // toast before the controls are filled.
        updateUIForFont();

        // Routes dialog key events, including back, to `onKey`.
        builder.setOnKeyListener(this);

        // Restores the font-list view when the saved state says it was showing.
        if (!primaryViewVisible_) {
            showListView();
        }

        // Each branch sets every control explicitly, so both states leave the dialog fully
        // defined.
        if (isTypeQantityParameterModel) {
            binding_.editTextSaveButton.setVisibility(View.GONE);
            binding_.textValue.setEnabled(false);
            binding_.editTextFontLayout.setClickable(false);
            binding_.editTextFontLayout.setEnabled(false);
        } else {
            binding_.editTextSaveButton.setVisibility(View.VISIBLE);
            binding_.textValue.setEnabled(true);
            binding_.editTextFontLayout.setClickable(true);
            binding_.editTextFontLayout.setEnabled(true);
        }

        setListeners();
        // Runs after `setListeners` on purpose: `setText` fires `onTextChanged`, which replaces
        // the placeholder "250" counter and sets the save button's enabled state for the restored
        // text.
        binding_.textValue.setText(currentText_);

        return builder.create();
    }

    private void setListeners() {
        binding_.textValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String currentText = binding_.textValue.getText().toString();
                // Save is enabled only for text that is not blank; for example, "   " trims to
                // length 0 and disables it.
                binding_.editTextSaveButton.setEnabled(currentText.trim().length() > 0);

                // Set edit text counter color
                @ColorRes int colorId;
                // The 250 limit matches the `LengthFilter`. For example, 240 characters leave 10,
                // which is red, while 239 leave 11, which is white.
                int charsLeft = 250 - currentText.length();
                if (charsLeft <= CHARS_LEFT_WARNING_COUNT) {
                    colorId = R.color.onshape_red;
                } else {
                    colorId = R.color.white;
                }
                binding_.editTextCharCount.setText(String.format("%d", charsLeft));
                binding_.editTextCharCount.setTextColor(ContextCompat.getColor(getActivity(), colorId));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Both style buttons share one handler, and the boolean tells it which style axis to
        // change.
        binding_.boldButton.setOnClickListener(element -> processFontStyleButtonClicked((Button) element, true));
        binding_.italicButton.setOnClickListener(element -> processFontStyleButtonClicked((Button) element, false));
        binding_.editTextFontLayout.setOnClickListener(element -> showListView());
        binding_.editTextCollapseListButton.setOnClickListener(element -> showPrimaryView());
        binding_.editTextSaveButton.setOnClickListener(element -> {
            // The saved text is trimmed, while the character counter counts the untrimmed field.
            String editedText = binding_.textValue.getText().toString().trim();

            // if entityId_ was provided then this is called from edit Sketch text so we will modify this sketch text.
            if (entityId_ == null) {
                // `true` marks a confirmed edit, and the event carries the trimmed text and the
                // chosen font server name.
                BTApplication.bus.post(new EditTextEvent(true, editedText, currentFontServerName_));
            } else {
                BTUiSketchChangeTextCall sketchChangeTextCall = new BTUiSketchChangeTextCall();
                sketchChangeTextCall.setEditDescription("Modifying sketch text " + entityId_);
                sketchChangeTextCall.setEntityId(entityId_);
                sketchChangeTextCall.setElementId(elementId_);
                sketchChangeTextCall.setFontName(currentFontServerName_);
                sketchChangeTextCall.setText(editedText);

                // Assumes the parent fragment is a `BTPartStudioFragment`; any other parent throws
                // `ClassCastException`.
                BTPartStudioFragment btPartStudioFragment = (BTPartStudioFragment) getParentFragment();
                // The result is only logged, because the dialog dismisses right after sending the
                // call without waiting for the callback.
                btPartStudioFragment.getElementService().modifySketch(sketchChangeTextCall, new BTSketchCallBack<BTUiSketchResponse>() {
                    @Override
                    public void onSuccess(BTUiSketchResponse response) {
                        Timber.d("Sketch modification succeeded: " + response.getElementId());
                    }

                    @Override
                    public void onError() {
                        Timber.d("Sketch modification failed: " + elementId_);
                    }
                });
            }
            dismiss();
        });

        // Only the new-text path reports cancellation; editing an existing entity closes without
        // any event.
        binding_.editTextCancelButton.setOnClickListener(element -> {
            if (entityId_ == null) {
                BTApplication.bus.post(new EditTextEvent(false, null, null));
            }
            dismiss();
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the live field contents rather than `currentText_`, so unsaved typing survives
        // recreation.
        super.onSaveInstanceState(outState);
        // Save state when changing orientation
        outState.putString(TEXT_STRING, binding_.textValue.getText().toString());
        outState.putString(SERVER_FONT_NAME, currentFontServerName_);
        outState.putBoolean(PRIMARY_VIEW, primaryViewVisible_);
        outState.putBoolean(IS_QUANTITY_PARAMETER_MODEL, isTypeQantityParameterModel);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes only an uncancelled back-key release while the font list is shown, switching
        // back to the text view. All other keys and back events return false, so the dialog
        // handles them as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                if (!primaryViewVisible_) {
                    showPrimaryView();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     *  Handled the bold or italics button click event
     * @param button the button that was clicked
     * @param isBoldTypeButton whether the button is bold button type or italics type
     */
    private void processFontStyleButtonClicked(Button button, boolean isBoldTypeButton) {
        // Handle toggling the button if it's enabled
        if (button.isEnabled()) {
            // The button is toggled first; the lookup then uses its new state for its own axis and
            // the current font's state for the other. For example, on a regular font a bold tap
            // looks up (same family, bold, not italic). When no such variant exists,
            // `currentFontServerName_` is left as it was.
            button.setSelected(!button.isSelected());
            BTFont backgroundFont = BTFontManager.getInstance().getFontWithServerName(currentFontServerName_);
            BTFont font;
            if (isBoldTypeButton) {
                font = BTFontManager.getInstance().getFontWithHumanReadableName(backgroundFont.getHumanReadableFontName(), button.isSelected(), backgroundFont.isItalic());
            } else {
                font = BTFontManager.getInstance().getFontWithHumanReadableName(backgroundFont.getHumanReadableFontName(), backgroundFont.isBold(), button.isSelected());
            }
            if (font != null) {
                currentFontServerName_ = font.getServerName();
            }
        }
    }

    @Override
    public void onFontlistClosed(String fontHumanReadableName) {
        // If the font is different from current font, perform a query and update all views
        if (!BTFontManager.getInstance().getFontWithServerName(currentFontServerName_).getHumanReadableFontName().equals(fontHumanReadableName)) {
            // Any variant of the new family is accepted; a null result leaves the font list
            // showing.
            BTFont bestFont = BTFontManager.getInstance().getAnyFontWithHumanReadableName(fontHumanReadableName);
            if (bestFont != null) {
                currentFontServerName_ = bestFont.getServerName();
                fontlistAdapter_.setCurrentFont(bestFont);
                showPrimaryView();
                updateUIForFont();
            }
        } else {
            showPrimaryView();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling from outside the buttons posts the same event as the cancel button on the
        // new-text path.
        if (entityId_ == null) {
            BTApplication.bus.post(new EditTextEvent(false, null, null));
        }
    }

    /**
     * Update the dialog based on the current font
     */
    private void updateUIForFont() {
        // For an unknown server name, falls back to the default sketch font with an info toast and
        // adopts its server name. If there is no default either, it shows an error toast and
        // leaves the controls unchanged.
        BTFont font = BTFontManager.getInstance().getFontWithServerName(currentFontServerName_);

        if (font == null) {
            font = BTFontManager.getInstance().getDefaultFontForSketchText();
            if (font != null) {
                String message = getString(R.string.edit_text_font_missing_info, currentFontServerName_);
                BTToastMaster.addToast(message, BTToastMaster.ToastType.INFO);
                currentFontServerName_ = font.getServerName();
            } else {
                String message = getString(R.string.edit_text_font_load_error, currentFontServerName_);
                BTToastMaster.addToast(message, BTToastMaster.ToastType.ERROR);
            }
        }

        if (font != null) {
            // Each style button is enabled only if the family has that style as a plain variant:
            // bold non-italic for bold, italic non-bold for italic.
            BTFont boldfont = BTFontManager.getInstance().getFontWithHumanReadableName(
                    font.getHumanReadableFontName(), true, false);
            binding_.boldButton.setEnabled(boldfont != null);
            BTFont italicfont = BTFontManager.getInstance().getFontWithHumanReadableName(
                    font.getHumanReadableFontName(), false, true);
            binding_.italicButton.setEnabled(italicfont != null);

            // Selection reflects the current font, whichever buttons are enabled.
            binding_.boldButton.setSelected(font.isBold());
            binding_.italicButton.setSelected(font.isItalic());
            binding_.editTextFontValue.setText(font.getHumanReadableFontName());
        }
    }

    /**
     * Show the primary view and hide the secondary view
     */
    private void showPrimaryView() {
        // The flag is set before the animations start, so a pending fade-out listener from
        // `showListView` sees it and skips hiding the controls.
        primaryViewVisible_ = true;

        binding_.editTextCollapseListButton.setVisibility(View.GONE);
        binding_.editTextSaveButton.setVisibility(View.VISIBLE);
        binding_.editTextCancelButton.setVisibility(View.VISIBLE);
        binding_.editTextCharCount.setVisibility(View.VISIBLE);
        binding_.editTextTitle.setText(R.string.toolbar_sketch_text);

        binding_.fontSettingsWrapper.setVisibility(View.VISIBLE);
        binding_.fontSettingsWrapper.animate()
                .alpha(1f)
                .setDuration(shortAnimationDuration_)
                .setListener(null);

        // Slides the list right by its own measured width and only then sets it to GONE.
        binding_.fontsList.animate()
                .translationX(binding_.fontsList.getMeasuredWidth())
                .setDuration(shortAnimationDuration_)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding_.fontsList.setVisibility(View.GONE);
                    }
                });

        // Returns focus and the keyboard to the text field for typing.
        binding_.textValue.requestFocus();
        binding_.textValue.setCursorVisible(true);
        AndroidUtils.showKeyboard(binding_.textValue);
    }

    @Override
    protected boolean shouldHideKeyboardOnStart() {
        // The keyboard is hidden on start only when the font list view is restored.
        return primaryViewVisible_ ? false : true;
    }

    /**
     * Show the secondary list view and hide the primary view
     */
    private void showListView() {
        // Cleared first so that `onKey` and `shouldHideKeyboardOnStart` see the list view at once.
        primaryViewVisible_ = false;

        binding_.editTextCollapseListButton.setVisibility(View.VISIBLE);
        binding_.editTextSaveButton.setVisibility(View.GONE);
        binding_.editTextCancelButton.setVisibility(View.GONE);
        binding_.editTextCharCount.setVisibility(View.GONE);
        binding_.editTextTitle.setText(R.string.select_font);

        // After fading out, the controls and keyboard are hidden only if the list is still
        // showing, since `showPrimaryView` may have run during the animation.
        binding_.fontSettingsWrapper.animate()
                .alpha(0f)
                .setDuration(shortAnimationDuration_)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!primaryViewVisible_) {
                            binding_.fontSettingsWrapper.setVisibility(View.GONE);
                            AndroidUtils.hideKeyboard(binding_.textValue);
                        }
                    }
                });

        // The list starts offset by its own width and slides in to 0, mirroring its exit in
        // `showPrimaryView`.
        binding_.fontsList.setTranslationX(binding_.fontsList.getMeasuredWidth());
        binding_.fontsList.setVisibility(View.VISIBLE);
        binding_.fontsList.animate()
                .translationX(0)
                .setDuration(shortAnimationDuration_)
                .setListener(null);
    }
}

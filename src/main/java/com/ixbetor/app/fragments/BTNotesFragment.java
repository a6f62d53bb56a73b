/*
 * Shows a document's markdown notes in a resizable panel and lets the user switch between a
 * rendered read-only view, a raw markdown editor with an optional live preview, and saving the
 * edited text to the server. A Markwon instance built in onCreateView renders markdown into
 * readOnlyNotes and editNotesPreview, while editNotes holds the raw source. The flags
 * isNotesEmpty_ and isNotesEditable_ are flipped by the click handlers together with view
 * visibility, and they decide which of three views setNewPanelHeight resizes and which height a
 * drag starts from. The panel height changes on title-bar drags, on soft-keyboard bus events
 * received between onResume and onPause, and when saved state is restored.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTSoftKeyboardEvent;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.messages.BTSavePublicationNotes;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentNotesBinding;
import com.squareup.otto.Subscribe;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.image.ImagesPlugin;
import io.noties.markwon.image.svg.SvgMediaDecoder;

import okhttp3.ResponseBody;

import org.commonmark.node.Heading;
import org.commonmark.node.SoftLineBreak;

import retrofit2.Response;

public class BTNotesFragment extends BTBaseFragment {
    public static final String TAG = BTNotesFragment.class.getSimpleName();
    /**
     * Argument key under which newInstance stores the serialized descriptor; onCreate reads it
     * back with the same key.
     */
    private static final String ARG_DOCUMENT_DESCRIPTOR = "descriptor";
    /**
     * Saved-state keys written in onSaveInstanceState and read back in onCreateView when the
     * fragment is recreated.
     */
    private static final String CURRENT_PANEL_HEIGHT = "current_panel_height";
    private static final String PUBLICATION_NOTES = "publication_notes";
    private static final String HAS_NOTES = "has_notes";
    private static final String IS_EDITABLE_NOTES_OPEN = "is_editable_notes_open";
    /**
     * Minimum vertical drag, in raw pixels from the touch-down point, before a move resizes the
     * panel; smaller moves are not consumed.
     */
    private static final int MOVE_THRESHOLD = 4;
    /**
     * Extra pixels subtracted from the screen height in both maximum-height calculations, so the
     * panel stops short of the bars.
     */
    private static final int SAFE_AREA = 15;
    /**
     * Description sent with the NOTES_SAVED_SUCCESSFULLY publication event after a successful
     * save.
     */
    private static final String NOTES_SAVED_SUCCESSFULLY_DESC = "User saved notes for publication";

    /**
     * Last height passed to setNewPanelHeight, whichever view received it; it is persisted across
     * recreation.
     */
    private int currentPanelHeight_;
    /**
     * Lower clamp for drag resizing and the base that onKeyboardChange adds the keyboard height
     * to.
     */
    private int minPanelHeight_;
    /**
     * Written only by deriveMaxPanelHeight; drag clamping reads the parent's live height through
     * getMaxPanelHeight instead.
     */
    private int maxPanelHeight_;
    /**
     * Raw screen Y and active-view height captured at ACTION_DOWN; each later move is measured
     * against these, not against the previous move.
     */
    private float initialPanelResizeY_;
    private float initialPanelHeight_;
    /**
     * True from ACTION_DOWN until ACTION_UP; ACTION_MOVE resizes only while it is set.
     */
    private boolean isResizingPanel_;
    private BTDocumentDescriptor documentDescriptor_;
    /**
     * Set in onCreateView and nulled in onDestroyView; the listeners and the save callback
     * dereference it.
     */
    private FragmentNotesBinding binding_;
    private Markwon markwon_;
    /**
     * When both flags are true, isNotesEmpty_ wins in setNewPanelHeight and in the drag start
     * height; the edit handler clears it so the editor takes priority.
     */
    private boolean isNotesEmpty_;
    private boolean isNotesEditable_;

    /**
     * Creates a new instance of the fragment with the given document descriptor.
     *
     * @return well, an instance of this fragment.
     */
    public static BTNotesFragment newInstance(BTDocumentDescriptor documentDescriptor) {
        // Keeping the descriptor in the arguments bundle lets the framework hand it back when it
        // recreates the fragment.
        BTNotesFragment fragment = new BTNotesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_DOCUMENT_DESCRIPTOR, documentDescriptor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreateView dereferences documentDescriptor_ without a null check, so the fragment
            // must be created through newInstance.
            documentDescriptor_ = (BTDocumentDescriptor) getArguments().getSerializable(ARG_DOCUMENT_DESCRIPTOR);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the binding once the view hierarchy is destroyed, so the fragment does not keep
        // stale views referenced.
        binding_ = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding_ = FragmentNotesBinding.inflate(inflater, container, false);

        // Read here, before any setNewPanelHeight call, because both the restore branch and the
        // fresh branch below depend on it.
        minPanelHeight_ = getResources().getDimensionPixelSize(R.dimen.publication_notes_min_height);
        // The renderer is built once per view and reused by the initial render, the restore path,
        // the live preview and the save callback.
        markwon_ = Markwon
                .builder(getContext())
                .usePlugin(ImagesPlugin.create(plugin -> {
                    plugin.addMediaDecoder(SvgMediaDecoder.create(getContext().getResources()));
                }))
                .usePlugin(TablePlugin.create(getContext()))
                .usePlugin(StrikethroughPlugin.create())
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureVisitor(@NonNull MarkwonVisitor.Builder builder) {
                        // In CommonMark a single newline inside a paragraph renders as a space;
                        // forcing a new line keeps each source line on its own line in the
                        // rendered notes.
                        builder.on(SoftLineBreak.class, new MarkwonVisitor.NodeVisitor<SoftLineBreak>() {
                            @Override
                            public void visit(@NonNull MarkwonVisitor visitor, @NonNull SoftLineBreak slb) {
                                visitor.forceNewLine();
                            }
                        });
                    }
                    @Override
                    public void configureSpansFactory(@NonNull MarkwonSpansFactory.Builder builder) {
                        // Replaces the default heading spans with bold text scaled by level: 2x
                        // for h1, then 1.7, 1.5, 1.3, 1.1 and 1x for h6.
                        builder.setFactory(Heading.class, (configuration, props) -> {
                            // A level outside 1 to 6 matches no case, so the factory returns null.
                            Object[] spans = null;
                            switch (CoreProps.HEADING_LEVEL.require(props).intValue()) {
                                case 1:
                                    spans = new Object[]{
                                            new StyleSpan(Typeface.BOLD),
                                            new RelativeSizeSpan(2f)
                                    };
                                    break;
                                case 2:
                                    spans = new Object[]{
                                            new StyleSpan(Typeface.BOLD),
                                            new RelativeSizeSpan(1.7f)
                                    };
                                    break;
                                case 3:
                                    spans = new Object[]{
                                            new StyleSpan(Typeface.BOLD),
                                            new RelativeSizeSpan(1.5f)
                                    };
                                    break;
                                case 4:
                                    spans = new Object[]{
                                            new StyleSpan(Typeface.BOLD),
                                            new RelativeSizeSpan(1.3f)
                                    };
                                    break;
                                case 5:
                                    spans = new Object[]{
                                            new StyleSpan(Typeface.BOLD),
                                            new RelativeSizeSpan(1.1f)
                                    };
                                    break;
                                case 6:
                                    spans = new Object[]{
                                            new StyleSpan(Typeface.BOLD),
                                            new RelativeSizeSpan(1f)
                                    };
                                    break;
                            }
                            return spans;
                        });
                    }
                })
                .build();

        /* If no notes available or no notes found in this publication then showing the No Notes image and
         * hiding the read only notes.*/
        if (documentDescriptor_.getNotes() != null && !documentDescriptor_.getNotes().isEmpty()) {
            // The markdown is rendered into both views and copied raw into the editor before
            // setUpListners runs, so this setText does not fire the TextWatcher.
            markwon_.setMarkdown(binding_.readOnlyNotes, documentDescriptor_.getNotes());
            markwon_.setMarkdown(binding_.editNotesPreview, documentDescriptor_.getNotes());
            binding_.editNotes.setText(documentDescriptor_.getNotes());
        } else {
            // The placeholder text depends on the descriptor: read-only publications get a
            // different message from notes that are simply missing.
            binding_.noNotesAvailablePreview.setVisibility(View.VISIBLE);
            binding_.notesEmptyText.setText(documentDescriptor_.isReadOnly() ? R.string.no_notes_in_this_publication :
                                           R.string.no_notes_available);
            binding_.readOnlyNotes.setVisibility(View.GONE);
            isNotesEmpty_ = true;
        }

        // Saved state overrides the visibility chosen above, because the notes or the mode may
        // have changed before recreation.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(HAS_NOTES)) {
                binding_.noNotesAvailablePreview.setVisibility(View.GONE);
                binding_.readOnlyNotes.setVisibility(View.VISIBLE);
                // The saved string is the markdown source of the notes, so it is rendered again
                // through markwon_.
                markwon_.setMarkdown(binding_.readOnlyNotes, savedInstanceState.getString(PUBLICATION_NOTES));
            } else {
                binding_.noNotesAvailablePreview.setVisibility(View.VISIBLE);
                binding_.readOnlyNotes.setVisibility(View.GONE);
                isNotesEmpty_ = true;
            }
            // The flags are restored before the height is applied below, so setNewPanelHeight
            // resizes the view for the restored mode.
            if (savedInstanceState.getBoolean(IS_EDITABLE_NOTES_OPEN)) {
                binding_.noNotesAvailablePreview.setVisibility(View.GONE);
                binding_.readOnlyNotes.setVisibility(View.GONE);
                binding_.editNotes.setVisibility(View.VISIBLE);
                binding_.notesTitle.saveNotes.setVisibility(View.VISIBLE);
                binding_.notesTitle.cancelNotes.setVisibility(View.VISIBLE);
                binding_.notesTitle.editNotesBtn.setVisibility(View.GONE);
                binding_.notesTitle.previewNotesBtn.setVisibility(View.VISIBLE);
                isNotesEditable_ = true;
                isNotesEmpty_ = false;
            }
            // If the saved panel height no longer fits on the screen, fall back to the max panel height.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenHeight = displayMetrics.heightPixels;
            // Example: on a 1920 px screen with a saved height of 2000, deriveMaxPanelHeight(1920)
            // is used instead; a saved 800 is applied as it is.
            if (screenHeight < savedInstanceState.getInt(CURRENT_PANEL_HEIGHT)) {
                deriveMaxPanelHeight(screenHeight);
            } else {
                setNewPanelHeight(savedInstanceState.getInt(CURRENT_PANEL_HEIGHT));
            }
        } else {
            // A fresh panel opens at the minimum height on whichever view the flags selected
            // above.
            setNewPanelHeight(minPanelHeight_);
        }

        // Makes the read only notes scrollable.
        binding_.readOnlyNotes.setMovementMethod(new ScrollingMovementMethod());
        // Passes the current typeface so only the bold style changes and the font family is kept.
        binding_.notesTitle.publicationNotesTitle.setTypeface(binding_.notesTitle.publicationNotesTitle.getTypeface(),
                Typeface.BOLD);
        // Registered only after the initial text is set, so setting up the content does not
        // trigger previews, HTML checks or toasts.
        setUpListners();

        // The cast assumes the host is BTDocumentActivity; editing is offered only to a signed-in
        // user on a publication that is not read-only.
        if (!(((BTDocumentActivity) getActivity()).isAnonymous()) && !documentDescriptor_.isReadOnly()) {
            binding_.notesTitle.editNotesBtn.setVisibility(View.VISIBLE);
        }

        return binding_.getRoot();
    }

    /**
     * Clamps a drag target into the range from minPanelHeight_ to the parent's current height.
     * Example: with a minimum of 200 and a parent of 1200, 150 becomes 200, 1500 becomes 1200 and
     * 600 stays 600.
     */
    private int getDesiredNewPanelHeight(int potentialNewHeight) {
        int maxHeight = getMaxPanelHeight();
        int minHeight = minPanelHeight_;
        if (potentialNewHeight < minHeight) {
            potentialNewHeight = minHeight;
        } else if (potentialNewHeight > maxHeight) {
            potentialNewHeight = maxHeight;
        }
        return potentialNewHeight;
    }

    private void setUpListners() {
        // Set listener for the close notes button
        binding_.notesTitle.closeNotesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                // The instanceof check rules out hosts that cannot remove the fragment.
                if (activity != null && activity instanceof BTDocumentActivity) {
                    ((BTDocumentActivity) activity).removePublicationNotesFragment();
                }
            }
        });

        // Handle when the user clicks the edit button.
        binding_.notesTitle.editNotesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close is hidden while editing, so the panel can only be left through save or
                // cancel; the editor keeps its own layout height because no resize is done here.
                binding_.noNotesAvailablePreview.setVisibility(View.GONE);
                binding_.readOnlyNotes.setVisibility(View.GONE);
                binding_.editNotes.setVisibility(View.VISIBLE);
                binding_.notesTitle.saveNotes.setVisibility(View.VISIBLE);
                binding_.notesTitle.cancelNotes.setVisibility(View.VISIBLE);
                binding_.notesTitle.closeNotesBtn.setVisibility(View.GONE);
                binding_.notesTitle.editNotesBtn.setVisibility(View.GONE);
                binding_.notesTitle.previewNotesBtn.setVisibility(View.VISIBLE);
                // From here on, drags and keyboard events resize editNotes instead of the
                // read-only view or the placeholder.
                isNotesEditable_ =  true;
                isNotesEmpty_ =  false;
            }
        });

        // Handle when the user clicks the preview button.
        binding_.notesTitle.previewNotesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty editor shows the noNotesAvailable placeholder instead of an empty
                // preview.
                binding_.notesTitle.hidePreviewNotesBtn.setVisibility(View.VISIBLE);
                binding_.notesTitle.previewNotesBtn.setVisibility(View.GONE);
                if (binding_.editNotes.getText().toString().isEmpty()) {
                    binding_.noNotesAvailable.setVisibility(View.VISIBLE);
                    binding_.editNotesPreview.setVisibility(View.GONE);
                } else {
                    binding_.noNotesAvailable.setVisibility(View.GONE);
                    binding_.editNotesPreview.setVisibility(View.VISIBLE);
                }
                // On phones the preview replaces the editor; on tablets both stay visible side by
                // side.
                if (!getResources().getBoolean(R.bool.isTablet)) {
                    binding_.editNotes.setVisibility(View.GONE);
                }
            }
        });

        // Handle when the user clicks the hide preview button.
        binding_.notesTitle.hidePreviewNotesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes the preview handler: it hides whichever of the preview or the placeholder
                // the current text made visible, and on phones it shows the editor again.
                binding_.notesTitle.previewNotesBtn.setVisibility(View.VISIBLE);
                binding_.notesTitle.hidePreviewNotesBtn.setVisibility(View.GONE);
                if (binding_.editNotes.getText().toString().isEmpty()) {
                    binding_.noNotesAvailable.setVisibility(View.GONE);
                } else {
                    binding_.editNotesPreview.setVisibility(View.GONE);
                }
                if (!getResources().getBoolean(R.bool.isTablet)) {
                    binding_.editNotes.setVisibility(View.VISIBLE);
                }
            }
        });

        // Handle when the user clicks the cancel button.
        binding_.notesTitle.cancelNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If editNotes Field is empty, then we will check data in read only notes and show it.
                if (binding_.editNotes.getText().toString().isEmpty()) {
                    if (binding_.readOnlyNotes.getText().toString().isEmpty()) {
                        isNotesEmpty_ = true;
                        binding_.noNotesAvailablePreview.setVisibility(View.VISIBLE);
                    } else {
                        binding_.editNotes.setText(documentDescriptor_.getNotes());
                        binding_.readOnlyNotes.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding_.readOnlyNotes.getText().toString().isEmpty()) {
                        isNotesEmpty_ = true;
                        binding_.noNotesAvailablePreview.setVisibility(View.VISIBLE);
                    } else {
                        binding_.editNotes.setText(documentDescriptor_.getNotes());
                        binding_.readOnlyNotes.setVisibility(View.VISIBLE);
                    }
                }
                // The keyboard is hidden while the editor is still visible, before it is set to
                // GONE below.
                AndroidUtils.hideKeyboard(binding_.editNotes);
                binding_.editNotes.setVisibility(View.GONE);
                binding_.editNotesPreview.setVisibility(View.GONE);
                binding_.noNotesAvailable.setVisibility(View.GONE);
                binding_.notesTitle.saveNotes.setVisibility(View.GONE);
                binding_.notesTitle.cancelNotes.setVisibility(View.GONE);
                binding_.notesTitle.editNotesBtn.setVisibility(View.VISIBLE);
                binding_.notesTitle.previewNotesBtn.setVisibility(View.GONE);
                binding_.notesTitle.hidePreviewNotesBtn.setVisibility(View.GONE);
                binding_.notesTitle.notesWarningIcon.setVisibility(View.GONE);
                binding_.notesTitle.closeNotesBtn.setVisibility(View.VISIBLE);
                // isNotesEmpty_ is set only on the empty path; otherwise it stays false from the
                // edit handler, so resizing targets readOnlyNotes.
                isNotesEditable_ =  false;
            }
        });

        // Handle when user is changing the data in edit notes field
        binding_.editNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole text is re-rendered on every change, even while the preview is hidden,
                // so it is already current when the preview is shown.
                markwon_.setMarkdown(binding_.editNotesPreview, binding_.editNotes.getText().toString());
                // If editNotesPreview is visible to user then control its visibility
                if (binding_.notesTitle.hidePreviewNotesBtn.getVisibility() == View.VISIBLE) {
                    if (binding_.editNotes.getText().length() > 0) {
                        binding_.editNotesPreview.setVisibility(View.VISIBLE);
                        binding_.noNotesAvailable.setVisibility(View.GONE);
                    } else {
                        binding_.editNotesPreview.setVisibility(View.GONE);
                        binding_.noNotesAvailable.setVisibility(View.VISIBLE);
                    }
                }
                // While the text contains HTML tags, save is disabled with a greyed background and
                // an error toast is added on each change; removing the tags re-enables it.
                if (BTUtils.hasHTMLTags(binding_.editNotes.getText().toString())) {
                    binding_.notesTitle.notesWarningIcon.setVisibility(View.VISIBLE);
                    binding_.notesTitle.saveNotes.setEnabled(false);
                    binding_.notesTitle.saveNotes.setBackground(getContext().getResources().getDrawable(R.drawable
                            .notes_save_btn_disable_state));
                    BTToastMaster.addToast(R.string.html_not_supported_for_notes, BTToastMaster.ToastType.ERROR);
                } else {
                    binding_.notesTitle.notesWarningIcon.setVisibility(View.GONE);
                    binding_.notesTitle.saveNotes.setEnabled(true);
                    binding_.notesTitle.saveNotes.setBackground(getContext().getResources().getDrawable(R.drawable
                            .notes_save_btn_background));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Handle when the user clicks the save button.
        binding_.notesTitle.saveNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveNotes only enqueues the request, so the UI switches to read-only at once,
                // and readOnlyNotes still shows the previous notes until onSuccess renders the new
                // text.
                saveNotes();
                binding_.editNotes.setVisibility(View.GONE);
                binding_.editNotesPreview.setVisibility(View.GONE);
                binding_.noNotesAvailable.setVisibility(View.GONE);
                binding_.readOnlyNotes.setVisibility(View.VISIBLE);
                binding_.notesTitle.saveNotes.setVisibility(View.GONE);
                binding_.notesTitle.cancelNotes.setVisibility(View.GONE);
                binding_.notesTitle.editNotesBtn.setVisibility(View.VISIBLE);
                binding_.notesTitle.previewNotesBtn.setVisibility(View.GONE);
                binding_.notesTitle.hidePreviewNotesBtn.setVisibility(View.GONE);
                binding_.notesTitle.closeNotesBtn.setVisibility(View.VISIBLE);
                // This check sees the notes rendered before the save, so an empty-to-non-empty
                // save is shown correctly only when onSuccess runs.
                if (binding_.readOnlyNotes.getText().toString().isEmpty()) {
                    isNotesEmpty_ = true;
                    binding_.noNotesAvailablePreview.setVisibility(View.VISIBLE);
                    binding_.readOnlyNotes.setVisibility(View.GONE);
                } else {
                    isNotesEmpty_ = false;
                }
                isNotesEditable_ =  false;
            }
        });

        // Listens for panel resize events
        binding_.notesTitle.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean consumeEvent = false;
                // Raw screen Y is used because the title bar moves as the panel resizes, so
                // view-relative Y would drift under the finger.
                float movePos = event.getRawY();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        isResizingPanel_ = true;
                        initialPanelResizeY_ = movePos;
                        // The start height comes from the same view that setNewPanelHeight will
                        // resize, using the same flag priority.
                        if (isNotesEmpty_) {
                            initialPanelHeight_ = binding_.noNotesAvailablePreview.getHeight();
                        } else if (isNotesEditable_) {
                            initialPanelHeight_ = binding_.editNotes.getHeight();
                        } else {
                            initialPanelHeight_ = binding_.readOnlyNotes.getHeight();
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        if (isResizingPanel_) {
                            // Example: down at y=900 with a height of 400, then a move to 850,
                            // gives verticalMove 50 and a target of 450 before clamping; a move to
                            // 898 gives 2, which is below the threshold and ignored.
                            int verticalMove = (int) (initialPanelResizeY_ - movePos);
                            if (Math.abs(verticalMove) >= MOVE_THRESHOLD) {
                                int desiredNewHeight = (int) initialPanelHeight_ + verticalMove;
                                int newHeight = getDesiredNewPanelHeight(desiredNewHeight);
                                setNewPanelHeight(newHeight);
                                consumeEvent = true;
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        isResizingPanel_ = false;
                        break;
                    }
                }
                return consumeEvent;
            }
        });
    }

    @Subscribe
    public void onKeyboardChange(BTSoftKeyboardEvent softKeyboardEvent) {
        // Example: a minimum of 200 and a keyboard of 800 ask for 1000; on a 1920 px screen with
        // 432 px of bars the cap is 1920-432-15 = 1473, so 1000 is applied. A keyboard height of 0
        // returns the panel to the minimum.
        int desiredHeight = minPanelHeight_ + softKeyboardEvent.getKeyboardHeight();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int maxAllowedHeight = displayMetrics.heightPixels - getTotalHeightOfBars() - SAFE_AREA;
        if (desiredHeight > maxAllowedHeight) {
            desiredHeight = maxAllowedHeight;
        }
        setNewPanelHeight(desiredHeight);
    }

    private void saveNotes() {
        // The callback is tied to the base fragment's cancelContext_.
        BTCancelableCallback<ResponseBody> callback = new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            protected void onSuccess(ResponseBody responseBody, Response response) {
                // Renders the editor text as it is when the response arrives, not a copy of what
                // was sent.
                markwon_.setMarkdown(binding_.readOnlyNotes, binding_.editNotes.getText().toString());
                // If the user reopened the editor before the response arrived, the editing views
                // are left alone and only readOnlyNotes is updated.
                if (!isNotesEditable_) {
                    isNotesEmpty_ = binding_.editNotes.getText().toString().isEmpty();
                    binding_.noNotesAvailablePreview.setVisibility(isNotesEmpty_ ? View.VISIBLE : View.GONE);
                    binding_.readOnlyNotes.setVisibility(isNotesEmpty_ ? View.GONE : View.VISIBLE);
                }
                // The descriptor keeps the trimmed text, while the request body below carries the
                // untrimmed editor text.
                documentDescriptor_.setNotes(binding_.editNotes.getText().toString().trim());
                BTToastMaster.addToast(R.string.notes_saved_successfully, BTToastMaster.ToastType.INFO);
                BTUtils.logPublicationEvent("NOTES_SAVED_SUCCESSFULLY", NOTES_SAVED_SUCCESSFULLY_DESC);
            }

            @Override
            protected void onFailure(RetrofitError error) {
                // On failure readOnlyNotes and the descriptor keep the old notes, while the editor
                // still holds the new text.
                BTToastMaster.addToast(R.string.failed_to_save_notes_successfully, BTToastMaster.ToastType.INFO);
            }
        };
        BTSavePublicationNotes btSavePublicationNotes = new BTSavePublicationNotes();
        btSavePublicationNotes.setNotes(binding_.editNotes.getText().toString());
        BTApiManager.getService().saveNotes(
                documentDescriptor_.getId(),
                btSavePublicationNotes
        ).enqueue(callback);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved notes are the descriptor's last successfully saved text, not unsaved edits in
        // the editor.
        outState.putInt(CURRENT_PANEL_HEIGHT, currentPanelHeight_);
        outState.putString(PUBLICATION_NOTES, documentDescriptor_.getNotes());
        outState.putBoolean(HAS_NOTES, binding_.readOnlyNotes.getText().toString().length() > 0);
        // The save button is visible exactly while edit mode is open, so its visibility stands in
        // for isNotesEditable_.
        outState.putBoolean(IS_EDITABLE_NOTES_OPEN, binding_.notesTitle.saveNotes.getVisibility() == View.VISIBLE ? true : false);
    }

    private void setNewPanelHeight(int newPanelHeight) {
        // The height is recorded even though only one view gets it; the flags pick the placeholder
        // first, then the editor, then the read-only view.
        currentPanelHeight_ = newPanelHeight;
        if (isNotesEmpty_) {
            ViewGroup.LayoutParams params = binding_.noNotesAvailablePreview.getLayoutParams();
            params.height = newPanelHeight;
            binding_.noNotesAvailablePreview.setLayoutParams(params);
        } else if (isNotesEditable_) {
            ViewGroup.LayoutParams params = binding_.editNotes.getLayoutParams();
            params.height = newPanelHeight;
            binding_.editNotes.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = binding_.readOnlyNotes.getLayoutParams();
            params.height = newPanelHeight;
            binding_.readOnlyNotes.setLayoutParams(params);
        }
    }

    private int getMaxPanelHeight() {
        // The parent's current laid-out height, which is 0 before the first layout pass.
        return ((View)binding_.notesLayout.getParent()).getHeight();
    }

    public void deriveMaxPanelHeight(int activityHeight) {
        // Example: activityHeight 1920 with bars of 168+120+144 = 432 gives 1920-432-15 = 1473,
        // which becomes the new panel height.
        maxPanelHeight_ = activityHeight - getTotalHeightOfBars() - SAFE_AREA;
        int newHeight = maxPanelHeight_;
        setNewPanelHeight(newHeight);
    }

    private int getTotalHeightOfBars() {
        // Sums the action bar, the panel-list header and the document tab heights that share the
        // screen with the panel.
        return getActionBarHeight() + getToolBarHeight() + getBottomBarHeight();
    }

    private int getBottomBarHeight() {
        return getResources().getDimensionPixelSize(R.dimen.document_tab_height);
    }

    private int getActionBarHeight() {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        Context context = getContext();
        // Resolves the theme's actionBarSize and converts it to pixels; if the attribute does not
        // resolve, the action bar counts as 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    private int getToolBarHeight() {
        return getResources().getDimensionPixelSize(R.dimen.panel_list_header_height);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means keyboard events reach
        // onKeyboardChange only while the fragment is resumed.
        BTApplication.bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BTApplication.bus.unregister(this);
    }
}

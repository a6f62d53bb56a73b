/*
 * Lets a user type a document web address and open it without signing in. A text watcher re-runs
 * checkFields on every edit, so the open button is enabled only while the trimmed text passes all
 * of its checks. Clicking the button parses that same trimmed text into a Uri and hands it, with
 * the host activity, to BTDocumentURLParserActivity.anonymousLinkDocumentParseURL. A focus
 * listener clears the hint while the field is focused and restores it on blur.
 */
package com.ixbetor.app.fragments.login;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentURLParserActivity;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentOpenDocumentBinding;

public class OpenDocumentFragment  extends BTBaseLoginFragment {

    FragmentOpenDocumentBinding binding_;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater customInflater = LayoutInflater.from(getContext());
        binding_ = FragmentOpenDocumentBinding.inflate(customInflater, container, false);
        // Starts disabled because the field is empty and the watcher below fires only on later
        // edits.
        binding_.openDocumentButton.setEnabled(false);

        binding_.openDocumentEnterUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-validates the whole text on each change, so deleting characters can disable
                // the button again.
                binding_.openDocumentButton.setEnabled(checkFields());
            }
        });

        binding_.openDocumentEnterUrl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // b is true while the field has focus; the hint is hidden then and restored from
                // resources when focus leaves.
                if(b) {
                    binding_.openDocumentEnterUrl.setHint("");
                } else {
                    binding_.openDocumentEnterUrl.setHint(getString(R.string.open_document_enter_url_hint));
                }
            }
        });

        binding_.openDocumentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed exactly as in checkFields, so the text that passed validation is the
                // text that gets parsed.
                Uri uri = Uri.parse(binding_.openDocumentEnterUrl.getText().toString().trim());
                // getActivity() returns null if the fragment is detached, and the value is passed
                // on unchecked.
                FragmentActivity activity = getActivity();

                BTDocumentURLParserActivity.anonymousLinkDocumentParseURL(
                        uri,
                        activity,
                        false,
                        0);
            }
        });

        return binding_.getRoot();
    }


    private boolean checkFields() {
        boolean result = true;
        String url = binding_.openDocumentEnterUrl.getText().toString().trim();
        // Url cannot be empty.
        if (url.isEmpty()) {
            result = false;
        } else if (!Patterns.WEB_URL.matcher(url).matches()) {
            result = false;
        } else if (!url.startsWith("http://") && !url.startsWith("https://")){
            result = false;
        } else if (!url.contains(".pelratia.com")) {
            result = false;
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean showGotoOnshapeAccount() { return true; }

    @Override
    public boolean showBack() {
        return true;
    }

}

/*
 * Shows each EULA option as a checkbox whose text is parsed as HTML with clickable links, checked
 * from the acceptance list at the same index. A user press on a checkbox writes the new state back
 * into the acceptance list at that row's index and notifies the listener. setEnabled can turn off
 * that write-back, and while it is off, presses change only the checkbox on screen and leave the
 * stored acceptance unchanged.
 */
package com.ixbetor.app.adapters;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.rest.data.BTEulaInfo;
import com.pelratia.app.databinding.EulaEntryBinding;

/**
 * EULA adapter for the EULA view
 */

public class BTEulaAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder> {

    /**
     * Overwritten by every onCreateViewHolder call, so it holds the most recently inflated row;
     * each holder keeps its own binding.
     */
    private EulaEntryBinding binding_;

    private BTEulaInfo eulaInfo_;

    /**
     * When false, presses no longer update acceptances or notify the listener.
     */
    private boolean enabled_;

    private EulaEntryCheckChanged listener_;

    public BTEulaAdapter(BTEulaInfo eulaInfo, EulaEntryCheckChanged changedListener) {
        this.eulaInfo_ = eulaInfo;
        this.listener_ = changedListener;
        enabled_ = true;
    }

    public void setEnabled(boolean enabled) {
        enabled_ = enabled;
    }

    @Override
    public int getItemCount() {
        return eulaInfo_.getOptions().size();
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding_ = EulaEntryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        EulaEntryViewHolder vh =  new EulaEntryViewHolder(binding_);

        return vh;
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder holder, int position) {
        EulaEntryViewHolder eulaEntryViewHolder = (EulaEntryViewHolder)holder;
        // Records the row index that the checkbox listener later uses to write the acceptance
        // back.
        eulaEntryViewHolder.index = holder.getAdapterPosition();
        // setChecked here also fires the change listener, but isPressed is false during binding,
        // so restoring the state is not saved back as a user change.
        eulaEntryViewHolder.binding_.eulaEntryCheckbox.setChecked(eulaInfo_.getAcceptances().get(position));
        eulaEntryViewHolder.binding_.eulaEntryCheckbox.setText(Html.fromHtml(eulaInfo_.getOptions().get(position)));
        // LinkMovementMethod makes the links in the HTML text respond to taps.
        eulaEntryViewHolder.binding_.eulaEntryCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public class EulaEntryViewHolder extends BTBaseRecyclerViewHolder {

        private EulaEntryBinding binding_;
        int index;

        public EulaEntryViewHolder(EulaEntryBinding binding) {
            super(binding.getRoot());

            binding_ = binding;
            setUpListeners();
        }

        private void setUpListeners() {
            binding_.eulaEntryCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only genuine user presses, and only while enabled, change the stored
                    // acceptance.
                    if (buttonView.isPressed() && enabled_) {
                        eulaInfo_.getAcceptances().set(index, isChecked);
                        if (listener_ != null) {
                            listener_.entryChanged();
                        }
                    }
                }
            });
        }
    }

    public interface EulaEntryCheckChanged {
        void entryChanged();
    }
}

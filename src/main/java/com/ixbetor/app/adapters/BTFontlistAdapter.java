package com.ixbetor.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.models.BTFont;
import com.pelratia.app.databinding.FontlistRowBinding;

import java.util.List;

/**
 * This class is used for managing the list of available fonts.
 */
public class BTFontlistAdapter extends RecyclerView.Adapter<BTFontlistAdapter.ViewHolder> {
    /**
     * Interface for handling when the user has selected a font from the list
     */
    public interface FontlistCloseHandler {
        void onFontlistClosed(String selectedFont);
    }

    /**
     * Class for managing the individual viewItem of the recycler view
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public FontlistRowBinding binding_;
        private int position_;

        public ViewHolder(FontlistRowBinding b) {
            super(b.getRoot());
            binding_ = b;

            binding_.fontlistRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position stored by setPosition during the most recent bind, not a
                    // live adapter position.
                    closeHandler_.onFontlistClosed(getItem(position_));
                }
            });
        }

        public void setPosition(int position) {
            position_ = position;
        }
    }

    /**
     * Class members
     */
    private FontlistCloseHandler closeHandler_;
    private List<BTFont> fonts_;
    private BTFont selectedFont_;

    /**
     * Constructor of the class
     *
     * @param font
     * @param handler
     * @param allFonts
     */
    public BTFontlistAdapter(BTFont font, FontlistCloseHandler handler, List<BTFont> allFonts) {
        super();
        closeHandler_ = handler;
        selectedFont_ = font;
        fonts_ = allFonts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FontlistRowBinding b = FontlistRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        ViewHolder vh = new ViewHolder(b);

        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.setPosition(position);
        String fontName = getItem(position);
        holder.binding_.fontlistRowValue.setText(fontName);

        // Selection is matched by human-readable name, so every font sharing that name shows the
        // marker. selectedFont_ must be non-null here.
        if (fontName.equals(selectedFont_.getHumanReadableFontName())) {
            holder.binding_.fontlistRowSelectedButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so row text stays aligned
            // whether or not it is selected.
            holder.binding_.fontlistRowSelectedButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the item that is in this position.
     *
     * @param position
     * @return
     */
    private String getItem(int position) {
        // Rejects indexes outside 0 to size-1 with an exception instead of returning a
        // placeholder.
        if (position < 0 || position >= getItemCount()) {
            throw new IllegalArgumentException("Item position is out of adapter's range");
        }
        return fonts_.get(position).getHumanReadableFontName();
    }

    @Override
    public int getItemCount() {
        return fonts_.size();
    }

    /**
     * Update the selected font
     *
     * @param font
     */
    public void setCurrentFont(BTFont font) {
        // Rebinds every row because the old selected row's position is not tracked.
        selectedFont_ = font;
        notifyDataSetChanged();
    }
}

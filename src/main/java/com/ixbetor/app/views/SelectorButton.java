/*
 * Two-segment toggle: a horizontal row of two equal-width buttons, one of which is drawn as
 * selected through its text color and a filled, rounded, stroked background. init reads texts and
 * styling from XML attributes and builds the buttons. The internal click listeners move the
 * selection and repaint, and they forward to the caller's listeners only when the selection really
 * changes. onFinishInflate paints the current selection, and the saved instance state keeps only
 * whether the right button is chosen.
 */
package com.ixbetor.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelratia.app.R;

public class SelectorButton extends LinearLayout
{
    /**
     * Used as raw pixel fallbacks by getDimensionPixelSize, not as dp, and only when XML
     * attributes are present.
     */
    private static final int DEFAULT_CORNER_RADIUS = 15;
    private static final int NA = 0x7FFFFFFF;
    private static final int DEFAULT_STROKE_WIDTH = 3;
    /**
     * These are color resource ids, resolved to color values when the attributes are read.
     */
    private static final int DEFAULT_ACCENT_COLOR = R.color.onshape_blue_medium;
    private static final int DEFAULT_BKG_COLOR = R.color.onshape_cloud;


    /**
     * Holds the selected button; init sets it to the left one and later code only assigns one of
     * the two buttons, so comparisons use identity.
     */
    private Button pressedButton;

    /**
     * The listener for the left buttons click event
     */
    private OnClickListener leftButtonClickListener_;

    /**
     * The listener for the right buttons click event
     */
    private OnClickListener rightButtonClickListener_;

    /**
     * The right button text
     */
    private String rightButtonText_;

    /**
     * The left button text
     */
    private String leftButtonText_;

    /**
     * The corner radius
     */
    private int cornerRadius_;

    /**
     * The stroke size (width) for the border
     */
    private int strokeSize_;

    /**
     * The background color when selected
     */
    private int bkgColor_;

    /**
     * The border color
     */
    private int accentColor_;

    /**
     * The selected buttons text color
     */
    private int selectedButtonTextColor_;

    /**
     * The unselected buttons text color
     */
    private int unSelectedButtonTextColor_;

    private Button leftButton_;
    private Button rightButton_;

    public SelectorButton(Context context)
    {
        super(context);
        init(context,null, NA, NA);
    }

    public SelectorButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, NA, NA);
    }

    public SelectorButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, NA);
    }

    private void init(Context context,AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        setOrientation(HORIZONTAL);
        // Without attributes, as with the one-argument constructor, the texts stay null and the
        // radius, stroke width and colors stay 0, so the fallback constants are not applied.
        if(attrs != null)
        {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectorButton);
            leftButtonText_ = typedArray.getString(R.styleable.SelectorButton_leftButtonText);
            rightButtonText_ = typedArray.getString(R.styleable.SelectorButton_rightButtonText);
            cornerRadius_ = typedArray.getDimensionPixelSize(R.styleable.SelectorButton_cornerRadius, DEFAULT_CORNER_RADIUS);
            strokeSize_ = typedArray.getDimensionPixelSize(R.styleable.SelectorButton_strokeSize, DEFAULT_STROKE_WIDTH);
            accentColor_ = typedArray.getColor(R.styleable.SelectorButton_accentColor, getContext().getResources().getColor(DEFAULT_ACCENT_COLOR));
            bkgColor_ = typedArray.getColor(R.styleable.SelectorButton_bkgColor, getContext().getResources().getColor(DEFAULT_BKG_COLOR));
            selectedButtonTextColor_ = typedArray.getColor(R.styleable.SelectorButton_selectedButtonTextColor,
                    getResources().getColor(R.color.onshape_nimbus_white));
            unSelectedButtonTextColor_ = typedArray.getColor(R.styleable.SelectorButton_unSelectedButtonTextColor,
                    getResources().getColor(R.color.primary_dark));
            // Recycled only after every value has been read from the array.
            typedArray.recycle();
        }

        // Children of a horizontal LinearLayout are placed in the order they are added, so the
        // first button added sits on the left.
        leftButton_ = getButton();

        rightButton_ = getButton();

        addView(leftButton_);
        addView(rightButton_);

        leftButton_.setText(leftButtonText_);
        rightButton_.setText(rightButtonText_);

        leftButton_.setOnClickListener(leftClickListener);
        rightButton_.setOnClickListener(rightClickListener);

        // The left button starts selected; its colors are applied in onFinishInflate, which runs
        // only when this view is inflated from XML.
        pressedButton = leftButton_;

    }

    private Button getButton()
    {
        // Inflating with this as parent but without attaching lets the template be built against
        // this layout; the view is added later by init.
        Button button = (Button)(LayoutInflater.from(getContext()).inflate(R.layout.button_template, this, false));
        // Zero width with weight 1 on both buttons splits the row's width equally between them.
        LayoutParams layoutParams = new LayoutParams(0,LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        button.setLayoutParams(layoutParams);
        button.setPadding(0,0,0,0);
        return button;
    }

    public void clickRightButton()
    {
        // Calls the caller's listener directly, bypassing the internal click handler, so selection
        // and colors do not change; a listener must have been set first.
        rightButtonClickListener_.onClick(rightButton_);
    }

    public void clickLeftButton()
    {
        leftButtonClickListener_.onClick(leftButton_);
    }

    /**
     * Compares by identity, so pass the result of getLeftButton or getRightButton.
     */
    public boolean isButtonSelected(Button button)
    {
        return button == pressedButton;
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Paints both buttons to match pressedButton; onRestoreInstanceState also calls this to
        // repaint after a restored selection.
        if(pressedButton == rightButton_)
        {
            leftButton_.setTextColor(unSelectedButtonTextColor_);
            rightButton_.setTextColor(selectedButtonTextColor_);
            leftButton_.setBackground(getBackground(leftButton_, false));
            rightButton_.setBackground(getBackground(rightButton_, true));
        }
        else
        {
            leftButton_.setTextColor(selectedButtonTextColor_);
            rightButton_.setTextColor(unSelectedButtonTextColor_);
            leftButton_.setBackground(getBackground(leftButton_, true));
            rightButton_.setBackground(getBackground(rightButton_, false));
        }
    }

    private GradientDrawable getBackground(Button button, boolean selected)
    {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        if(button == leftButton_)
        {
            // setCornerRadii takes x and y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so the left button rounds only its outer left corners.
            gradientDrawable.setCornerRadii(new float[]{cornerRadius_, cornerRadius_, 0, 0, 0, 0, cornerRadius_,
                    cornerRadius_});
        }
        else
        {
            // The mirror case: only the top-right and bottom-right corners are rounded, so the two
            // buttons together form one rounded pill.
            gradientDrawable.setCornerRadii(new float[]{0, 0, cornerRadius_, cornerRadius_, cornerRadius_, cornerRadius_,
                    0, 0});
        }

        if(selected)
        {
            gradientDrawable.setColor(bkgColor_);
        }
        else
        {
            // The unselected button is transparent so the parent shows through; both states still
            // draw the accent-colored border.
            gradientDrawable.setColor(Color.TRANSPARENT);
        }
        gradientDrawable.setStroke(strokeSize_, accentColor_);
        return gradientDrawable;
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        final Parcelable superState = super.onSaveInstanceState();
        State state = new State(superState);
        // Only the selection is stored, because texts and colors are read again from the
        // attributes when the view is rebuilt.
        state.setRightButtonSelected(pressedButton == rightButton_);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        if (!(state instanceof State))
        {
            // A state of any other type goes to the superclass unchanged.
            super.onRestoreInstanceState(state);
            return;
        }

        State selectorState = (State) state;
        super.onRestoreInstanceState(selectorState.getSuperState());
        Button restoredButton = selectorState.isRightButtonSelected() ? rightButton_ : leftButton_;
        // Repaints only when the restored button differs. For example, if the right button was
        // saved as selected and the rebuilt view starts on the left, pressedButton becomes the
        // right button and onFinishInflate recolors both buttons.
        if(restoredButton != pressedButton)
        {
            pressedButton = restoredButton;
            onFinishInflate();
        }
    }

    private OnClickListener leftClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // A click on the button that is already selected does nothing and does not notify the
            // caller.
            if(pressedButton == rightButton_)
            {
                pressedButton = leftButton_;
                leftButton_.setTextColor(selectedButtonTextColor_);
                rightButton_.setTextColor(unSelectedButtonTextColor_);
                rightButton_.setBackground(getBackground(rightButton_, false));
                leftButton_.setBackground(getBackground(leftButton_, true));
                // The caller's listener is optional and runs only after the new state is painted.
                if(leftButtonClickListener_ != null)
                {
                    leftButtonClickListener_.onClick(leftButton_);
                }
            }
        }
    };

    private OnClickListener rightClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if(pressedButton == leftButton_)
            {
                pressedButton = rightButton_;
                rightButton_.setTextColor(selectedButtonTextColor_);
                leftButton_.setTextColor(unSelectedButtonTextColor_);
                rightButton_.setBackground(getBackground(rightButton_, true));
                leftButton_.setBackground(getBackground(leftButton_, false));
                if(rightButtonClickListener_ != null)
                {
                    rightButtonClickListener_.onClick(rightButton_);
                }
            }
        }
    };

    public void setLeftButtonClickListener(OnClickListener listener)
    {
        leftButtonClickListener_ = listener;
    }

    public void setRightButtonClickListener(OnClickListener listener)
    {
        rightButtonClickListener_ = listener;
    }

    public Button getRightButton()
    {
        return rightButton_;
    }

    public Button getLeftButton()
    {
        return leftButton_;
    }

    /**
     * Saved state that carries the superclass state plus one flag telling which button was
     * selected.
     */
    public static class State extends BaseSavedState
    {
        private boolean isRightButtonSelected_;

        public boolean isRightButtonSelected()
        {
            return isRightButtonSelected_;
        }

        public void setRightButtonSelected(boolean rightButtonSelected)
        {
            isRightButtonSelected_ = rightButtonSelected;
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            // Written as a single byte after the superclass fields, and read back in the same
            // order by the Parcel constructor.
            out.writeByte(this.isRightButtonSelected_ ? (byte)1 : (byte)0);
        }

        State(Parcelable parcelable)
        {
            super(parcelable);
        }

        protected State(Parcel in)
        {
            super(in);
            this.isRightButtonSelected_ = in.readByte() != 0;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Parcelable needs this static CREATOR to rebuild a State from a parcel; it goes through
         * the constructor that reads the byte.
         */
        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>()
        {
            @Override
            public State createFromParcel(Parcel source)
            {
                return new State(source);
            }

            @Override
            public State[] newArray(int size)
            {
                return new State[size];
            }
        };
    }
}

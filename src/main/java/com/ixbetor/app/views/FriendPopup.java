package com.ixbetor.app.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.BTCommentMentionsAdapter;
import com.ixbetor.app.interfaces.MentionListener;
import com.ixbetor.app.interfaces.SuggestionListener;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTFriendInfo;
import com.ixbetor.app.rest.data.BTFriendListResponse;
import com.ixbetor.app.utils.ViewUtils;
import com.pelratia.app.R;

import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

import rx.Subscription;

import timber.log.Timber;

/**
 * Fetches friends matching the text typed after '@' and lists them in a PopupWindow placed over
 * the EditText. A chosen friend is handed to the MentionListener given to the constructor.
 */
public class FriendPopup implements SuggestionListener<BTFriendInfo>
{

    /**
     * PopupWindow used to show friend suggestions when a user types @
     * in the EditText
     */
    private PopupWindow mentionsPopup_;

    /**
     * EditText used to show the mentionsPopup
     */
    private EditText mentionEditText_;

    /**
     * The vertical height of the keyboard on the device
     */
    private int keyboardHeight_;

    /**
     * Inflated content view of the popup holding the mentions list
     */
    private View popupView_;

    /**
     * Adapter used to show results in the mentionsPopup
     */
    private BTCommentMentionsAdapter mentionsAdapter_;

    /**
     * Recycler view listing the friend suggestions
     */
    private RecyclerView mentionsView_;

    private Subscription friendsSubscription_;

    /**
     * Number of the latest friend request; responses carrying an older number are ignored
     */
    private int requestId_;

    /**
     * Keep track of the current mentions in the comment
     */
    private List<BTFriendInfo> currentMentions_;

    /**
     * Class called when a friend suggestion is chosen, notifying the text editor of the selection
     */
    private MentionListener<BTFriendInfo> mentionChosenListener_;

    public FriendPopup(@NonNull EditText mentionEditText, MentionListener<BTFriendInfo> onFriendSelected)
    {
        this.mentionEditText_ = mentionEditText;
        this.mentionChosenListener_ = onFriendSelected;
        initPopupView();
    }

    /**
     * Get a list of potential onshape friends for the given mention string
     * and show a dropdown with the results.
     *
     * @param mentionString            the entirety of the mentions string
     * @param currentFriendSuggestions the mentions already in the comment, excluded from the results
     */
    @Override
    public void showSuggestions(String mentionString, List<BTFriendInfo> currentFriendSuggestions)
    {
        if (friendsSubscription_ != null)
        {
            friendsSubscription_.unsubscribe();
        }

        // The callback reads currentMentions_ when the response arrives, not when the request is
        // sent. A list swapped in meanwhile by setMentions is therefore the one used for
        // filtering.
        currentMentions_ = currentFriendSuggestions;
        final int requestId = ++requestId_;

        BTApiManager.getService().getCommentFriends(true, mentionString).enqueue(new BTCallback<BTFriendListResponse>()
        {
            @Override
            public void onSuccess(BTFriendListResponse result, Response response)
            {
                if (requestId != requestId_)
                {
                    return;
                }
                List<BTFriendInfo> friends = result.getItems();

                // Removal goes through the iterator, because removing inside a for-each would
                // throw ConcurrentModificationException. This needs getItems() to return a
                // modifiable list. Friends already mentioned are matched by id and dropped, so
                // nobody is suggested twice.
                Iterator<BTFriendInfo> iterator = friends.iterator();
                while (iterator.hasNext())
                {
                    BTFriendInfo friendInfo = iterator.next();
                    for (BTFriendInfo mention : currentMentions_)
                    {
                        if (mention.getId().equals(friendInfo.getId()))
                        {
                            iterator.remove();
                            break;
                        }
                    }
                }

                // When every result was filtered out, the popup is hidden rather than shown empty.
                if (friends.size() == 0)
                {
                    dismissSuggestions();
                }
                else
                {
                    mentionsAdapter_.update(friends);
                    showPopup();
                }
            }

            @Override
            public void onFailure(RetrofitError error)
            {
                // On failure the popup is left as it was, neither updated nor dismissed.
                Timber.e(error, "Failed to fetch onshape friends");
            }
        });
    }

    /**
     * Dismiss the popup with the potential mentions
     */
    @Override
    public void dismissSuggestions()
    {
        requestId_++;
        if (mentionsPopup_ != null)
        {
            mentionsPopup_.dismiss();
        }
    }

    /**
     * Set the new mentions
     *
     * @param mentions
     */
    @Override
    public void setMentions(List<BTFriendInfo> mentions)
    {
        currentMentions_ = mentions;
    }

    /**
     * Initialize the view to be shown when the user types '@' followed by a name
     */
    private void initPopupView()
    {
        Context context = mentionEditText_.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        popupView_ = inflater.inflate(R.layout.comment_mention_window, null);

        mentionsView_ = popupView_.findViewById(R.id.mentions_recyclerview);
        mentionsView_.setHasFixedSize(true);
        mentionsView_.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        mentionsAdapter_ = new BTCommentMentionsAdapter(mentionChosenListener_);
        mentionsView_.setAdapter(mentionsAdapter_);

        // The width is the EditText's width at this moment. showPopup applies the current width
        // again each time it shows.
        mentionsPopup_ = new PopupWindow(popupView_, mentionEditText_.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mentionsPopup_.setOutsideTouchable(true);
        mentionsPopup_.update();
        mentionsPopup_.setElevation(5);
    }

    /**
     * Puts the popup below the EditText when the field's top lies in the upper half of the area
     * above the keyboard, otherwise above it. The height is clipped to the room left. Example:
     * display 2000, keyboard 800, field at y=400 with height 100 gives a popup at y=500 with at
     * most 2000-500-800 = 700 px.
     */
    private void showPopup()
    {
        Context context = mentionEditText_.getContext();
        int displayHeight = context.getResources().getDisplayMetrics().heightPixels;
        int x, y;
        int[] location = new int[2];
        mentionEditText_.getLocationOnScreen(location);
        x = location[0];
        y = location[1];

        popupView_.measure(View.MeasureSpec.makeMeasureSpec(mentionEditText_.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = popupView_.getMeasuredHeight();

        if (location[1] < (displayHeight - keyboardHeight_) / 2)
        {
            y += mentionEditText_.getHeight();
            int maxHeight = displayHeight - y - keyboardHeight_;
            height = height > maxHeight ? maxHeight : height;
        }
        // Calculate positioning for when comment window is in the bottom half of the screen
        else
        {
            // Above the field, the popup's bottom meets the field's top. If it is taller than the
            // space up to the top of the screen, it is squeezed between the status and action bars
            // and the field. Example: field at y=900, bars 24+56, gives height 820 at y=80.
            y -= height;
            if (height > location[1])
            {
                int actionBarHeight = ViewUtils.getActionBarHeight(context);
                int statusBarHeight = (int) context.getResources().getDimension(R.dimen.status_bar_size);
                height = location[1] - actionBarHeight - statusBarHeight;
                y = actionBarHeight + statusBarHeight;
            }
        }

        // Shown at 0,0 first and then moved, because PopupWindow.update only acts on a window that
        // is already showing.
        mentionsPopup_.showAtLocation(mentionEditText_, Gravity.NO_GRAVITY, 0, 0);
        if (mentionsPopup_.isShowing())
        {
            mentionsPopup_.update(x, y, mentionEditText_.getWidth(), height);
        }
    }

    public void setKeyboardHeight(int keyboardHeight)
    {
        this.keyboardHeight_ = keyboardHeight;
        // Update position of the dropdown in case the user needs to resize it
        if (mentionsPopup_.isShowing())
        {
            // Dismissed first because showAtLocation does nothing on a window that is already
            // showing. Re-showing recomputes the position with the new keyboard height.
            mentionsPopup_.dismiss();
            showPopup();
        }
    }
}

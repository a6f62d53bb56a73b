/*
 * Fills a horizontal LinearLayout with round collaborator badges sized to the container's height,
 * once layout has given it real dimensions. Each badge shows a client's uppercased initial on a
 * palette color picked from the client's color index. When clients outnumber the slots, the last
 * slot becomes a summary badge: it shows the remaining count on DEFAULT_COLOR, or the single
 * remaining client's own badge. init must run before any badge is built, because the palette and
 * colors are static fields it fills.
 */
package com.ixbetor.app.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ixbetor.app.views.CircularTextView;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.pelratia.app.R;

import java.util.List;

public class BTCollaboratorBadgeUtil {
    /**
     * Collaborator color icon region, used as fill colors of the {@link CircularTextView} badges.
     */
    private static int[] COLORS;
    private static int DEFAULT_COLOR;
    private static int WHITE_COLOR;

    /**
     * Loads the palette and the two fixed colors from resources; until this runs, COLORS is null
     * and every color lookup fails.
     */
    public static void init(Context context) {
        COLORS = context.getResources().getIntArray(R.array.collaborators_colors_array);
        DEFAULT_COLOR = ContextCompat.getColor(context, R.color.default_collaborator_color);
        WHITE_COLOR = ContextCompat.getColor(context, R.color.white);
    }

    public static void setUpBadgeSeries(final LinearLayout container, final List<BTUiClientEntry> clients) {
        final Context context = container.getContext();
        // Wait for layout so that the container's height and width are known
        container.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        container.removeAllViews();
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        final int textContainerHeight = container.getHeight();
                        // A zero height means no badge can be sized, and it would also make the
                        // division below fail; since the listener is already removed, nothing is
                        // drawn and there is no retry.
                        if(textContainerHeight == 0) {
                            return;
                        }
                        int textContainerWidth  = container.getWidth();
                        // Badges are square with side equal to the height. For example, 300 px
                        // wide by 60 px high gives 5 slots, and 2 clients in a 50 × 60 container
                        // gives 0 slots, so nothing is shown.
                        int maxBadgeCount = textContainerWidth / textContainerHeight;
                        LinearLayout.LayoutParams model
                                = new LinearLayout.LayoutParams(textContainerHeight, textContainerHeight);
                        int clientCount = Math.min(clients.size(), maxBadgeCount);
                        CircularTextView textView;
                        for (int i = 0; i < clientCount; i++) {
                            textView = new CircularTextView(context);
                            textView.setLayoutParams(model);
                            textView.setGravity(Gravity.CENTER);
                            textView.setTextColor(WHITE_COLOR);
                            // Only the last available slot gathers every remaining client. With 5
                            // slots and 7 clients, slots 0–3 show individuals and slot 4 shows
                            // "3". With exactly 5 clients, slot 4 shows the fifth client's own
                            // badge. With 3 clients the loop stops before this slot.
                            if (i == maxBadgeCount - 1) {
                                setUpMainBadge(textView, clients.subList(i, clients.size()));
                                container.addView(textView);
                                break;
                            } else {
                                setupIndividualBadge(textView, clients.get(i));
                                container.addView(textView);
                            }
                        }
                    }
                });
    }

    public static void setUpMainBadge(CircularTextView textView, List<BTUiClientEntry> clients) {
        // An empty list hides the badge rather than showing "0".
        if (clients.isEmpty()) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        String mainBadgeText = getInitialForCollaborators(clients);
        int mainBadgeBackColor = getColorForCollaborators(clients);

        textView.setText(mainBadgeText);
        textView.setFillColor(mainBadgeBackColor);
    }

    public static void setupIndividualBadge(CircularTextView textView, BTUiClientEntry client) {
        int color = getCollaboratorColor(client);
        textView.setFillColor(color);
        String initial = getCollaboratorInitial(client);
        textView.setText(initial);
    }

    /**
     * @return the initial letter of the first person in the list. If list has more than one person
     * return the total count of people
     */
    private static String getInitialForCollaborators(List<BTUiClientEntry> clients) {
        int numClients = clients.size();
        if (numClients == 1) {
            return getCollaboratorInitial(clients.get(0));
        } else {
            return numClients + "";
        }
    }

    /**
     * @return the color of the only person in the list, or the default color for several people
     */
    private static int getColorForCollaborators(List<BTUiClientEntry> clients) {
        if (clients.size() == 1) {
            return getCollaboratorColor(clients.get(0));
        } else {
            return DEFAULT_COLOR;
        }
    }


    /**
     * @return the initial of the given client name
     */
    private static String getCollaboratorInitial(BTUiClientEntry client) {
        String name = client.getUserName();
        if(name.isEmpty()) {
            return "";
        }
        return name.substring(0, 1).toUpperCase();
    }

    /**
     * @return an integer color representation of the given user
     */
    public static int getCollaboratorColor(final BTUiClientEntry user) {
        // The modulo wraps any color index onto the palette; with 8 colors, an index of 10 selects
        // entry 2.
        return COLORS[user.getColor()%COLORS.length];
    }
}

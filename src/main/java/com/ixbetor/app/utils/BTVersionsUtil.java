package com.ixbetor.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTMetadataStateType;
import com.ixbetor.app.rest.data.BTVersionElementDescriptor;
import com.pelratia.app.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility for document versions
 */
public class BTVersionsUtil
{

	public static final String RELEASE_STATE_IN_PROGRESS = "IN_PROGRESS";

	public static final String RELEASE_STATE_PENDING = "PENDING";

	public static final String RELEASE_STATE_RELEASED = "RELEASED";
	
	public static final String RELEASE_STATE_OBSOLETE = "OBSOLETE";
	
	public static final String RELEASE_STATE_REJECTED = "REJECTED";
	
	public static final String RELEASE_STATE_DISCARDED = "DISCARDED";

    /**
     * Gets a map from release state number to release state name.
     * @return
     */
    private static Map<String, String> getReleaseStateMap(){
        // The map is rebuilt on every call.
        Map<String, String> releaseStateNumberMap = new HashMap<String, String>();
        releaseStateNumberMap.put("0", RELEASE_STATE_IN_PROGRESS);
        releaseStateNumberMap.put("1", RELEASE_STATE_PENDING);
        releaseStateNumberMap.put("2", RELEASE_STATE_RELEASED);
        releaseStateNumberMap.put("3", RELEASE_STATE_OBSOLETE);
        releaseStateNumberMap.put("4", RELEASE_STATE_REJECTED);
        releaseStateNumberMap.put("5", RELEASE_STATE_DISCARDED);
        return releaseStateNumberMap;
    }

    /**
     * The key is the state number as a string, "0" to "5". For example "2" gives "RELEASED", and
     * any other input, including a name, gives null.
     */
    public static String getReleaseState(String releaseStateName){
        Map<String, String> releaseStateNumberMap = getReleaseStateMap();
        return releaseStateNumberMap.get(releaseStateName);
    }

	/**
	 * Gets color for indent level.
	 * @param level indent level.
	 * @return color for the level, colors are used in cycle.
	 */
	public static int getColorForIndentLevel(int level)
	{
		Context context = BTApplication.getContext();
		int[] colors = context.getResources().getIntArray(
				R.array.version_graph_colors_array);
		// Colors repeat in a cycle: level 7 with 5 colors uses index 2. The level must be
		// non-negative, since a negative remainder indexes out of bounds.
		return colors[level % colors.length];
	}
	
	/**
	 * Translates the release state string to a user readable string
	 * 
	 * @param releaseState
	 * 		release state of the version descriptor
	 * @return
	 * 		The user readable string
	 */
	public static String getPrettyReleaseState(String releaseState)
	{
		// Null or empty input is returned as is, without touching resources.
		if (TextUtils.isEmpty(releaseState))
			return releaseState;
		
		Context context = BTApplication.getContext();
		Resources resources = context.getResources();
		
		switch (releaseState)
		{
		case RELEASE_STATE_IN_PROGRESS:
			return resources.getString(R.string.release_state_in_progress);
		case RELEASE_STATE_PENDING:
			return resources.getString(R.string.release_state_pending);
		case RELEASE_STATE_RELEASED:
			return resources.getString(R.string.release_state_released);
		case RELEASE_STATE_OBSOLETE:
			return resources.getString(R.string.release_state_obsolete);
		case RELEASE_STATE_REJECTED:
			return resources.getString(R.string.release_state_rejected);
		// DISCARDED has no case here, so it and any unknown state are returned unchanged.
		default:
			return releaseState;
		}
	}
	
	/**
	 * Set the name to a TextView
	 * @param view
	 * 		The view to set the name to
	 * @param name
	 * 		This will be used as the name
	 * @param defaultNameResId
	 * 		If name is null, this will be used as a back up default name
	 */
	public static void setName(TextView view, String name, int defaultNameResId)
	{
		// Only null falls back to the resource; an empty name is still set as the text.
		if (name != null)
		{
			view.setText(name);
		}
		else
		{
			view.setText(defaultNameResId);
		}
	}
	
	public static void setValue(LinearLayout layout, TextView view, String value)
	{
		// Null or empty hides the whole row layout, not just the TextView.
		if (TextUtils.isEmpty(value))
		{
			layout.setVisibility(View.GONE);
		}
		else
		{
			layout.setVisibility(View.VISIBLE);
			view.setText(value);
		}
	}
	
	/**
	 * Returns true if the selected version's pretty type name matches the part studio string.
	 * 
	 * @param descriptor
	 * @return
	 */
	public static boolean isPartStudio(BTVersionElementDescriptor descriptor)
	{
		Context context = BTApplication.getContext();
        Resources resources = context.getResources();
        
        // Compares with the localized resource string, so the result depends on the device locale.
        // getPrettyTypeName must not be null.
        if (descriptor.getPrettyTypeName().equals(resources.getString(R.string.part_studio)))
        {
        	return true;
        }
        
        return false;
	}
	
	public static int getReleaseStateColor(String releaseStateName){
		Context context = BTApplication.getContext();
		Resources resources = context.getResources();
		
		int[] releaseStateColors = resources.getIntArray(R.array.release_workflow_state);
		
		// The color array is indexed by enum ordinal. Its order must match the declaration order
		// of BTMetadataStateType.
		return releaseStateColors[BTMetadataStateType.fromName(releaseStateName).ordinal()];
	}

}

/*
 * Supplies the tutorial pages to the pager from a list built once in the constructor. From a
 * document that list holds six gesture pages; otherwise it holds the same six followed by a
 * CreateAccount page, which receives the document-list flag. getItem hands back these prebuilt
 * instances rather than creating new ones each time. An index past the end yields null.
 */
package com.ixbetor.app.fragments.gesturetutorial;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixbetor.app.utils.DebugUtils;

import java.util.ArrayList;

public class GestureTutorialPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> allFragments = new ArrayList<>();
    private boolean isFromDocumentList_;
    private boolean isFromDocumentActivity_;

    public GestureTutorialPagerAdapter(FragmentManager fm, boolean isFromDocumentList,
                                       boolean isFromDocument) {
        super(fm);
        isFromDocumentList_ = isFromDocumentList;
        isFromDocumentActivity_ = isFromDocument;
        if (isFromDocument) {
            allFragments.add(Rotate.newInstance());
            allFragments.add(Pan.newInstance());
            allFragments.add(Zoom.newInstance());
            allFragments.add(Select.newInstance());
            allFragments.add(Options.newInstance());
            allFragments.add(Precision.newInstance());
        } else {
            allFragments.add(Rotate.newInstance());
            allFragments.add(Pan.newInstance());
            allFragments.add(Zoom.newInstance());
            allFragments.add(Select.newInstance());
            allFragments.add(Options.newInstance());
            allFragments.add(Precision.newInstance());
            // Only this page uses the document-list flag, and it is always last, at index 6.
            allFragments.add(CreateAccount.newInstance(isFromDocumentList_));
        }
    }

    @Override
    public Fragment getItem(int i) {
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_EXPLORE_THE_BASICS getting page " + i);
        if (i < allFragments.size())
            return allFragments.get(i);
        return null;
    }

    @Override
    public int getCount() {
        return allFragments.size();
    }


}

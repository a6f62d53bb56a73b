package com.ixbetor.app.fragments.editors;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 *  The {@link ImporterPagerAdapter} class is the adapter that populates
 *  the pager view in the {@link com.ixbetor.app.fragments.editors.BTReferenceManager}
 * </p>
 * <p>
 *  We use a callback pattern so that the {@link com.ixbetor.app.fragments.editors.BTReferenceManager}
 *  can pass us functionality for creating {@link com.ixbetor.app.fragments.editors.BTImporter}s
 *  without us being otherwise coupled to the Reference Manager GUI or logic
 * </p>
 */
class ImporterPagerAdapter extends FragmentPagerAdapter {

    /**
     * Keeps track of previously summoned {@link com.ixbetor.app.fragments.editors.BTImporter}s
     */
    private Map<Integer, WeakReference<Fragment>> summonedFragments_ = new HashMap<>();

    /**
     * The callback supplies both the pages and their count, so this adapter holds no page data of
     * its own.
     */
    ImporterPagerAdapter(FragmentManager fm, ImporterPagerAdapterCallback callback) {
        super(fm);
        callback_ = callback;
    }

    private final ImporterPagerAdapterCallback callback_;

    /**
     * Only positions 0 and 1 have titles; every other position reads "Undefined".
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Current workspace";
        }
        if (position == 1) {
            return "Browse documents";
        }
        return "Undefined";
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position is already in the
     * FragmentManager. Each result replaces the earlier entry for that position and is held
     * weakly, so this map never keeps a page alive.
     */
    @Override
    public Fragment getItem(int position) {
        BTImporter frag = callback_.getPagerFragment(position);
        summonedFragments_.put(position, new WeakReference<>(frag));
        return frag;
    }

    /**
     * Return a list of all fragments that haven't been de-allocated
     */
    public List<Fragment> getAllLiveFragments() {
        // Entries whose fragment has been collected are skipped here but stay in the map.
        List<Fragment> liveFragments = new ArrayList<>();
        for(WeakReference<Fragment> weakFrag : summonedFragments_.values()) {
            if (weakFrag.get() != null) {
                liveFragments.add(weakFrag.get());
            }
        }
        return liveFragments;
    }

    @Override
    public int getCount() {
        return callback_.getPagerFragmentCount();
    }

    /**
     * Interface generalizes our Pager Adapter with
     * {@link com.ixbetor.app.fragments.editors.BTReferenceManager}, so it could theoretically
     * be used elsewhere.
     */
    interface ImporterPagerAdapterCallback {
        BTImporter getPagerFragment(int pos);
        int getPagerFragmentCount();
    }
}

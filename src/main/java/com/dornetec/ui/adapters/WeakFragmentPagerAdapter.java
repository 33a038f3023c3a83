/*
 * Base for fragment pagers that keep weak references to the fragments they register, so holding
 * them in the list does not keep them from being collected.
 */
package com.dornetec.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class WeakFragmentPagerAdapter extends FragmentPagerAdapter {


    private List<WeakReference<Fragment>> fragmentRefs = new ArrayList<>();

    protected WeakFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * Skips a fragment already in the list, comparing by identity, so each fragment instance is
     * held at most once; the check scans the whole list.
     */
    protected final void registerFragment(Fragment f) {
        for (WeakReference<Fragment> wf : fragmentRefs) {
            // already registered
            if (wf.get() == f) {
                return;
            }
        }
        // Wrapping in WeakReference lets a fragment be collected once nothing else refers to it,
        // after which its entry returns null.
        fragmentRefs.add(new WeakReference<>(f));
    }

}

/*
 * Pages through a fixed list of ready-made views instead of fragments. instantiateItem adds the
 * view for a position to the pager and returns that same view as the page key, destroyItem removes
 * it again, and isViewFromObject matches them by identity.
 */
package com.dornetec.ui.adapters;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public final class ViewListPagerAdapter extends PagerAdapter {


    private List<View> views;

    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
    }

    /**
     * Removes the same list entry that instantiateItem added, so the list must not change while
     * pages are shown.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public void finishUpdate(View container) {}

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        // Returning the view itself as the key is what lets isViewFromObject compare by identity.
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity holds only because each key is the page view itself.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {}

    @Override
    public Parcelable saveState() {

        // Returning null means the pager has no adapter state to save.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

}

/*
 * Attaches swipe tracking to a row view when it is bound. It finds the swipe layout by the
 * manager's id. On the first bind it wires a state listener and an item listener and tags the view
 * with both. On later binds of a recycled view it only moves the tagged listeners to the new
 * position.
 */
package com.daimajia.swipe.manager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;

public final class SwipeItemRecyclerManager extends SwipeItemManager {

	public SwipeItemRecyclerManager(RecyclerView.Adapter adapter) {
		super(adapter);
	}

	public final void bindSwipeLayout(View convertView, int position) {
		final int swipeId = getSwipeLayoutId(position);
		// A new listener is built on every call but is only attached on a layout's first bind.
		final ItemSwipeListener itemListener = new ItemSwipeListener(this, position);
		final SwipeLayout swipeLayout = (SwipeLayout)convertView.findViewById(swipeId);
        if (swipeLayout == null)
            throw new IllegalStateException("can not find SwipeLayout in target view");
		// The tag under the swipe id marks a layout as already wired, so listeners are never added
		// twice.
		if (swipeLayout.getTag(swipeId) == null) {
			SwipeLayoutListener layoutListener = new SwipeLayoutListener(this, position);
			swipeLayout.addSwipeStateListener(layoutListener);
			swipeLayout.addSwipeListener(itemListener);
			swipeLayout.setTag(swipeId, new ViewHolderTag(this, position, layoutListener, itemListener));
			swipeLayouts.add(swipeLayout);
		} else {
			ViewHolderTag vht = (ViewHolderTag) swipeLayout.getTag(swipeId);
			vht.layoutListener.setPosition(position);
			vht.itemListener.setPosition(position);
		}
	}
}

/*
 * Tracks, for one adapter, which list positions are open and which swipe layouts are live. In
 * SINGLE mode one int holds the open position, with -1 for none. In MULTIPLE mode a set holds the
 * open positions. The listeners in this package write these fields directly, and isOpen reads them
 * back when a layout is told to apply its state.
 */
package com.daimajia.swipe.manager;

import android.support.v7.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.mode.SwipeMode;
import com.dornetec.pocketlife.R;

import java.util.HashSet;
import java.util.Set;

public abstract class SwipeItemManager implements SwipeAdapterInterface {
	/**
	 * Package-private so the listeners here can branch on it; it starts as SINGLE.
	 */
	int mode = SwipeMode.SINGLE;
	protected int openPosition = -1;
	protected Set<Integer> openPositions = new HashSet<Integer>();
	/**
	 * Filled by bindSwipeLayout on a layout's first bind; these are the views that the close
	 * methods act on.
	 */
	protected Set<SwipeLayout> swipeLayouts = new HashSet<SwipeLayout>();

	private RecyclerView.Adapter adapter;

	public SwipeItemManager(RecyclerView.Adapter adapter){
		if (adapter == null) {
			throw new IllegalArgumentException("Adapter can not be null");
		}
		if (!(adapter instanceof SwipeAdapterInterface)) {
			throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
		}
		this.adapter = adapter;
	}

	@Override
	public final int getSwipeLayoutId(int position) {
		// Every position gets the same view id; the position argument does not change the result.
		return adapter != null ? R.id.item_note_swipe : -1;
	}

	/**
	 * The stored state is cleared first, then each tracked layout is closed.
	 */
	public final void closeAllItems(){
		if (mode == SwipeMode.MULTIPLE) {
			openPositions.clear();
		} else {
			openPosition = -1;
		}

		for (SwipeLayout s : swipeLayouts) {
			s.close();
		}
	}

	/**
	 * Closes only views and changes no stored position itself; the close callbacks in
	 * SwipeLayoutListener update that state.
	 */
	public final void closeAllExcept(SwipeLayout layout){
		for (SwipeLayout s : swipeLayouts) {
			if (s != layout) {
				s.close();
			}
		}
	}

	public final void removeShownLayouts(SwipeLayout layout) {
		swipeLayouts.remove(layout);
	}

	public final boolean isOpen(int position) {
		return mode == SwipeMode.MULTIPLE ? openPositions.contains(position) : openPosition == position;
	}
}

// Stand-in for the swipe library's adapter interface (daimajia AndroidSwipeLayout, not served here).
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
	/**
	 * @return the id of the SwipeLayout inside the row at the given position
	 */
	int getSwipeLayoutId(int position);
}

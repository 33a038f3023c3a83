// Stand-in for the swipe library's layout listener (daimajia AndroidSwipeLayout, not served here):
// told each time a SwipeLayout lays itself out, so it can put the layout into the state it should show.
package com.daimajia.swipe;

public interface SwipeListener {
	void applyOpenState(SwipeLayout layout);
}

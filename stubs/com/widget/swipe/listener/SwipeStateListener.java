// Stand-in for the swipe library's state listener (daimajia AndroidSwipeLayout's SwipeListener, not
// served here): told when a SwipeLayout starts to open, is open, and is closed.
package com.widget.swipe.listener;

import com.daimajia.swipe.SwipeLayout;

public abstract class SwipeStateListener {
	public void onStartOpen(SwipeLayout layout) {
	}

	public void onOpen(SwipeLayout layout) {
	}

	public void onClosed() {
	}
}

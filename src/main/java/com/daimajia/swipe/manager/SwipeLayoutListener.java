/*
 * Keeps the manager's open state in step with one layout's swipes. Starting to open records the
 * position, and in SINGLE mode it also closes every other layout. Closing forgets the position.
 */
package com.daimajia.swipe.manager;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.mode.SwipeMode;
import com.widget.swipe.listener.SwipeStateListener;

final class SwipeLayoutListener extends SwipeStateListener {
	private SwipeItemManager manager;
	private int position;

	SwipeLayoutListener(SwipeItemManager manager, int position) {
		this.manager = manager;
		this.position = position;
	}

	@Override
	public final void onClosed() {
		if (manager.mode == SwipeMode.MULTIPLE) {
			manager.openPositions.remove(position);
		} else {
			manager.openPosition = -1;
		}
	}

	public final void setPosition(int position) {
		this.position = position;
	}

	@Override
	public final void onOpen(SwipeLayout layout) {
		// Repeats the close-others step from onStartOpen once the open has finished.
		if (manager.mode == SwipeMode.SINGLE) {
			manager.closeAllExcept(layout);
		}
	}

	@Override
	public final void onStartOpen(SwipeLayout layout) {
		if (manager.mode == SwipeMode.MULTIPLE) {
			manager.openPositions.add(position);
		} else {
			manager.closeAllExcept(layout);
			manager.openPosition = position;
		}
	}
}

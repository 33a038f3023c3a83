/*
 * A swipe listener that, when asked, sets a layout open or closed. It follows the manager's record
 * for the listener's current position.
 */
package com.daimajia.swipe.manager;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.SwipeListener;

final class ItemSwipeListener implements SwipeListener {
	private SwipeItemManager manager;
	private int position;

	ItemSwipeListener(SwipeItemManager manager, int position) {
		this.manager = manager;
		this.position = position;
	}

	/**
	 * Rebinding reuses this listener for a different row, so the position must follow the adapter
	 * position or the wrong state is applied.
	 */
	public final void setPosition(int position) {
		this.position = position;
	}

	@Override
	public final void applyOpenState(SwipeLayout layout) {
		if (manager.isOpen(position)) {
			layout.open(false, false);
		} else {
			layout.close(false, false);
		}
	}
}

/*
 * A holder stored as a view tag, so that a rebound swipe layout can find and update its two
 * listeners that carry a position.
 */
package com.daimajia.swipe.manager;

final class ViewHolderTag {
	SwipeLayoutListener layoutListener;
	ItemSwipeListener itemListener;

	ViewHolderTag(SwipeItemManager manager, int position, SwipeLayoutListener layoutListener, ItemSwipeListener itemListener) {
		this.layoutListener = layoutListener;
		this.itemListener = itemListener;
	}
}

/*
 * Estimates how far an AbsListView has scrolled by adding how far the first visible item is pushed
 * above the top to the recorded heights of all items before it. Heights are learned only as items
 * become first visible and kept in one static table keyed by position, shared by every list.
 */
package com.dorrobex.widget.list.util;

import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * 提供工具来计算垂直滚动偏移的  {@link AbsListView}.
 * 
 * 保持一个键表
 * 元素的高度和计算垂直滚动偏移
 */
public final class ListScrollOffset {
	/**
	 * 未使用的类型值
	 */
	@SuppressWarnings("unused")
	private static final TypedValue HEADER_HEIGHT;
	/**
	 * 由一个列表容器，视图的高度
	 */
	private static Dictionary<Integer, Integer> itemHeights;
	/**
	 * 未使用的表
	 */
	@SuppressWarnings("unused")
	private static Dictionary<Integer, Integer> itemHashcode;

	static {
		HEADER_HEIGHT = new TypedValue();
		itemHeights = new Hashtable<Integer, Integer>();
		itemHashcode = new Hashtable<Integer, Integer>();
	}

	/**
	 * 计算垂直可见滚动配置
	 * 
	 * @param listView
	 *            列表,对于滚动偏移量是必需的
	 * @return y是所有项目的滚动偏移量向上移动，出现的项目之前
	 *         一个可见项目
	 * @throws NullPointerException
	 *             如果{@link AbsListView}是null
	 */
	public static int computeScrollY(final AbsListView listView) {
		int scrollY = 0;

		final View firstVisibleItemView = listView.getChildAt(0);

		// An empty list has no child and reports 0.
		if (firstVisibleItemView != null) {

			final int firstVisibleItem = listView.getFirstVisiblePosition();

			// getTop is negative when the item is partly scrolled off, so its negation is the
			// hidden part; a positive top is clamped to 0 below.
			int newFirstItemTop = -firstVisibleItemView.getTop();
			
			itemHeights.put(listView.getFirstVisiblePosition(), firstVisibleItemView.getHeight());

			// 不滚动至负值
			scrollY = newFirstItemTop < 0 ? 0 : newFirstItemTop;
			
			// 前面的包括在抵消项目的高度滚动偏移
			for (int i = 0; i < firstVisibleItem; i++) {
				// Unrecorded positions count as 0. With heights 100 and 120 stored for positions 0
				// and 1, and position 2 first visible at top -30, the result is 30 + 100 + 120 =
				// 250.
				scrollY += itemHeights.get(i) != null ? itemHeights.get(i) : 0;
			}
		}
		return scrollY;
	}
	
	
}

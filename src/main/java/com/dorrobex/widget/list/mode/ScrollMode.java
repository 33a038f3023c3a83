/*
 * Integer constants for the scroll modes that DorroBexListener switches on; values() lists all
 * five, including the non-public SNAP value 4.
 */
package com.dorrobex.widget.list.mode;

/**
 * 滚动模式
 *
 */
public final class ScrollMode {
	/**
	 * 仅限顶部
	 */
	public static final int HEADER = 1;
	/** 
	 * 仅限底层
	 */
	public static final int FOOTER = 2;
	/** 
	 * 两者皆是
	 */
	public static final int BOTH = 3;
	/**
	 * 突然停住
	 */
	@SuppressWarnings("unused")
	private static int SNAP = 4;
	/**
	 * 部分
	 */
	public static final int PARTIAL = 5;

	/**
	 * 定义所有的值。
	 */
	private static final int[] allValues = new int[] { HEADER, FOOTER, BOTH, SNAP, PARTIAL };

	/**
	 * 返回所有模式值的副本
	 * 
	 * @return 所有的值
	 */
	public static int[] values() {
		// Returns a clone, so callers cannot change the shared array.
		return allValues.clone();
	}

	/**
	 * 创建一个新的实例
	 */
	protected ScrollMode() {
	}

}

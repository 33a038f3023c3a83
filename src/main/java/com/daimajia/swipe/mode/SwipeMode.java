package com.daimajia.swipe.mode;

/**
 * The mode to manage multiple items expanded.
 */
public final class SwipeMode {

	/**
	 * Single Mode.<br>
	 * Normally, only one item can be expanded at a time. Once you expanded another item,
	 * all the others will be closed.
	 */
	public static final int SINGLE = 1;
	
	/**
	 * Multiple Mode.<br>
	 * Multiple Items can be expanded.
	 */
	public static final int MULTIPLE = 2;

	/**
	 * Lists the known mode values; the constructor is protected so that the class is not
	 * instantiated.
	 */
	private static final int[] modes = {SINGLE, MULTIPLE};

	protected SwipeMode() {
	}

}

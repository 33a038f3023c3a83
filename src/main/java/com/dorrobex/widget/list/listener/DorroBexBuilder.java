/*
 * Collects the scroll mode, the header and footer views and their sizes for a DorroBexListener.
 * The listener's constructor copies these package-visible fields once, so later builder changes do
 * not reach an existing listener; setters return the builder for chaining.
 */
package com.dorrobex.widget.list.listener;

import android.view.View;

/**
 * 构造所述 {@link OnScrollListener} 自定义一个{@link AbsListView}的
 * 标题和底隐藏。
 */
public final class DorroBexBuilder
{
	/**
	 * 滚动隐藏的模式。
	 */
	final int mode;

	/**
	 * 头
	 */
	View header = null;

	/**
	 * 头的最小偏移。这是标题高度的消极。
	 */
	int headerMinOffset = 0;

	/**
	 * 页脚值
	 */
	View footer = null;

	/**
	 * 页脚的高度
	 */
	int footerHeight = 0;

	/**
	 * snap<br>
	 */
	@SuppressWarnings("unused")
	private boolean snapEnabled = false;

	/**
	 * 创建一个新的实例
	 * 
	 * @param mode
	 *            添加你想要使用的模式定义
	 */
	public DorroBexBuilder(int mode)
	{
		/*
		 * 设置模式
		 */
		this.mode = mode;
	}

	/**
	 * 用给定配置创建新的监听器。
	 * 
	 */
	public final DorroBexListener build()
	{
		// The byte argument only selects the package-private constructor; its value is not used.
		return new DorroBexListener(this, (byte) 0);
	}

	/**
	 * 设置头的高度。这将是负偏移量的头
	 * 
	 */
	public final DorroBexBuilder setHeaderHeight(int headerHeight)
	{
		// Stored negated, so a height of 120 gives a minimum offset of -120.
		this.headerMinOffset = -headerHeight;
		return this;
	}

	/**
	 * 设置要平移的头
	 * 
	 */
	public final DorroBexBuilder setHeader(View view)
	{
		header = view;
		return this;
	}

	/**
	 * 设置页脚高度。这将是负偏移量的页脚
	 * 
	 */
	public final DorroBexBuilder setFooterHeight(int footerHeight)
	{
		this.footerHeight = footerHeight;
		return this;
	}


	/**
	 * 设置要平移的脚
	 * 
	 */
	public final DorroBexBuilder setFooter(View view)
	{
		footer = view;
		return this;
	}

}

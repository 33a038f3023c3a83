/*
 * Slides a header and/or footer view out of sight as an AbsListView scrolls toward later items and
 * back in as it scrolls the other way, by setting their translationY from running offsets. Each
 * onScroll first forwards the event to the registered listeners, then measures the scroll position
 * with ListScrollOffset.computeScrollY. It compares that position with the one stored on the
 * previous call and moves the views by the difference, clamped to their sizes. The header offset
 * runs from 0 (fully shown) down to headerMinOffset and the footer offset from 0 down to
 * -footerHeight; the state-change handler can snap them to either end when scrolling stops.
 */
package com.dorrobex.widget.list.listener;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.dorrobex.widget.list.mode.ScrollMode;
import com.dorrobex.widget.list.util.ListScrollOffset;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听器悬停并且滚动了列表
 *
 */
public final class DorroBexListener implements OnScrollListener
{
	/**
	 * 前一滚动的偏移量。计算于差异中更改。
	 */
	private int lastScrollY = 0;

	/**
	 * 偏移抬头
	 */
	private int headerOffset = 0;

	/**
	 * 偏移页脚
	 */
	private int footerOffset = 0;

	/**
	 * 在本监听器之前调用的其他监听器
	 * default:empty
	 */
	private List<OnScrollListener> listeners = new ArrayList<OnScrollListener>();

	/**
	 * 滚动隐藏的模式。
	 */
	private final int mode;

	/**
	 * 头
	 */
	private final View header;

	/**
	 * 头的最小偏移。这是标题高度的消极。
	 */
	private final int headerMinOffset;

	/**
	 * 页脚值
	 */
	private final View footer;

	/**
	 * 页脚的高度
	 */
	private final int footerHeight;

	/**
	 * 如果滚动停止，就吸附到底。
	 */
	private final boolean snapEnabled;

	/**
	 * 创建新的听众与给定建设者configuration。
	 * @param builder
	 */
	private DorroBexListener(DorroBexBuilder builder)
	{
		// Copies the builder's settings into final fields, so a listener's mode, views and sizes
		// never change after construction.
		mode = builder.mode;
		header = builder.header;
		headerMinOffset = builder.headerMinOffset;
		footer = builder.footer;
		footerHeight = builder.footerHeight;
		//不使用功能
		snapEnabled = false;
	}

	/**
	 * 与给定建设者创建新的听众
	 * 
	 * @param builder
	 */
	DorroBexListener(DorroBexBuilder builder, byte b)
	{
		// The byte parameter is ignored; this only delegates to the private constructor, so
		// outside code builds listeners through DorroBexBuilder.build.
		this(builder);
	}


	/**
	 * 调整头和脚，基于与上一次滚动位置的差异。
	 * 已注册的监听器在此之前被调用。
	 */
	@Override
	public final void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		/*
		 * 调用已注册的监听器
		 */
		for (OnScrollListener listener : listeners)
		{
			// Other listeners see each event before the header and footer are moved.
			listener.onScroll(listView, firstVisibleItem, visibleItemCount, totalItemCount);
		}

		/*
		 * 计算自上最后一滚动y的差异。
		 * 在一个消极的情况下，抬头一定有翻译后它
		 * 回收至其全面的高度。
		 * 在一个积极的情况下，抬头不得比其更多的表现
		 * 抵消。
		 */
		int currentScrollY = ListScrollOffset.computeScrollY(listView);
		// A positive delta means the list moved back toward its start, and a negative one means it
		// moved further down: going from scrollY 200 to 230 gives -30. The first call compares
		// against 0.
		int delta = lastScrollY - currentScrollY;

		/*
		 * 做些事（显示|隐藏）取决于滚动模式
		 */
		if (delta != 0)
		{

			// The matching setTranslationY calls run unconditionally, so HEADER needs a non-null
			// header, FOOTER a non-null footer, and BOTH and PARTIAL both views. An unknown mode
			// moves nothing, but lastScrollY is still updated.
			switch (mode)
			{

			case ScrollMode.HEADER:
				if (delta < 0)
				{
					// A negative delta can only lower the offset, so only the lower clamp is
					// needed: with headerMinOffset -100, offset -80 and delta -30, it stops at
					// -100, fully hidden.
					headerOffset = Math.max(delta + headerOffset, headerMinOffset);
				}
				else
				{
					// Moving back is clamped on both sides: offset -100 with delta 40 gives -60,
					// and delta 150 stops at 0, fully shown.
					headerOffset = Math.min(Math.max(delta + headerOffset, headerMinOffset), 0);
				}
				header.setTranslationY(headerOffset);
				break;

			case ScrollMode.FOOTER:
				if (delta < 0)
				{
					footerOffset = Math.max(delta + footerOffset, -footerHeight);
				}
				else
				{
					footerOffset = Math.min(Math.max(delta + footerOffset, -footerHeight), 0);
				}
				// The footer offset is negative while hiding, so its negation moves the footer
				// down by between 0 and footerHeight.
				footer.setTranslationY(-footerOffset);
				break;

			case ScrollMode.BOTH:
				if (delta < 0)
				{
					headerOffset = Math.max(headerOffset + delta, headerMinOffset);
					footerOffset = Math.max(delta + footerOffset, -footerHeight);
				}
				else
				{
					headerOffset = Math.min(Math.max(headerOffset + delta, headerMinOffset), 0);
					footerOffset = Math.min(Math.max(delta + footerOffset, -footerHeight), 0);
				}
				header.setTranslationY(headerOffset);
				footer.setTranslationY(-footerOffset);
				break;

			case ScrollMode.PARTIAL:
				// Here a view starts hiding only once the list has scrolled farther than that
				// view's own height. With a header height of 100, scrollY 80 leaves the header in
				// place and scrollY 130 lets it slide; scrolling back always reveals.
				if (delta < 0)
				{
					// 隐藏抬头，当滚动超过头的高度
					if (currentScrollY > -headerMinOffset)
					{
						headerOffset = Math.max(headerOffset + delta, headerMinOffset);
					}

					// 隐藏脚，当滚动超过脚的高度
					if (currentScrollY > footerHeight)
					{
						footerOffset = Math.max(delta + footerOffset, -footerHeight);
					}
				}
				/*
				 ** 显示头也下拉的时候，脚也上拉的时候
				 */
				else
				{
					headerOffset = Math.min(Math.max(headerOffset + delta, headerMinOffset), 0);
					footerOffset = Math.min(Math.max(delta + footerOffset, -footerHeight), 0);
				}
				header.setTranslationY(headerOffset);
				footer.setTranslationY(-footerOffset);
				break;
			default:
				break;
			}
		}
		// 保持最后滚动y比较
		lastScrollY = currentScrollY;
	}

	/**
	 * 传递滚动的事件状态改变了
	 */
	@Override
	public final void onScrollStateChanged(AbsListView listView, int state)
	{
		/*
		 * 调用已注册的监听器
		 */
		for (OnScrollListener listener : listeners)
		{
			listener.onScrollStateChanged(listView, state);
		}
		/*
		 * 如果滚动停止，用动画把头和脚吸附到完全显示或完全隐藏。
		 */
		if (state == SCROLL_STATE_IDLE && snapEnabled)
		{
			// Each view snaps to whichever end is nearer, split at half its height; a header of
			// height 100 gives a trigger of 50.
			final int headerTriggerPos = -headerMinOffset / 2;
			final int footerTriggerPos = footerHeight / 2;
			switch (mode)
			{
			case ScrollMode.HEADER:
				// Offset -30 is under the trigger and animates back to 0, while -60 is at or past
				// it and animates to fully hidden. Offsets already at 0 or at the minimum match
				// neither branch and stay as they are.
				if (-headerOffset > 0 && -headerOffset < headerTriggerPos)
				{
					ObjectAnimator snapAnimator = ObjectAnimator.ofFloat(header, "translationY", header.getTranslationY(), 0);
					snapAnimator.setDuration(100);
					snapAnimator.start();
					// The stored offset takes the target value at once while the animation runs
					// for 100 ms, so the next onScroll continues from the snapped value.
					headerOffset = 0;
				}
				else if (-headerOffset < -headerMinOffset && -headerOffset >= headerTriggerPos)
				{
					ObjectAnimator snapAnimator = ObjectAnimator.ofFloat(header, "translationY", header.getTranslationY(), headerMinOffset);
					snapAnimator.setDuration(100);
					snapAnimator.start();
					headerOffset = headerMinOffset;
				}
				break;

			case ScrollMode.FOOTER:
				if (-footerOffset > 0 && -footerOffset < footerTriggerPos)
				{
					ObjectAnimator snapAnimator = ObjectAnimator.ofFloat(footer, "translationY", footer.getTranslationY(), 0);
					snapAnimator.setDuration(100);
					snapAnimator.start();
					footerOffset = 0;
				}
				else if (-footerOffset < footerHeight && -footerOffset >= footerTriggerPos)
				{
					// A footer offset of -footerHeight corresponds to a translation of
					// +footerHeight, so the animation target and the stored offset agree.
					ObjectAnimator snapAnimator = ObjectAnimator.ofFloat(footer, "translationY", footer.getTranslationY(), footerHeight);
					snapAnimator.setDuration(100);
					snapAnimator.start();
					footerOffset = -footerHeight;
				}
				break;

			case ScrollMode.BOTH:
				// 如果最近的抬头全面的展示
				if (-headerOffset > 0 && -headerOffset < headerTriggerPos)
				{
					ObjectAnimator snapAnimator = ObjectAnimator.ofFloat(header, "translationY", header.getTranslationY(), 0);
					snapAnimator.setDuration(100);
					snapAnimator.start();
					headerOffset = 0;
				}
				// 如果最近的抬头折叠的完整的
				else if (-headerOffset < -headerMinOffset && -headerOffset >= headerTriggerPos)
				{
					ObjectAnimator snapAnimator = ObjectAnimator.ofFloat(header, "translationY", header.getTranslationY(), headerMinOffset);
					snapAnimator.setDuration(100);
					snapAnimator.start();
					headerOffset = headerMinOffset;
				}

				// 如果最近的脚展示全面
				if (-footerOffset > 0 && -footerOffset < footerTriggerPos)
				{
					ObjectAnimator snapAnimator = ObjectAnimator.ofFloat(footer, "translationY", footer.getTranslationY(), 0);
					snapAnimator.setDuration(100);
					snapAnimator.start();
					footerOffset = 0;
				}
				// 如果最近的脚折叠的完整的
				else if (-footerOffset < footerHeight && -footerOffset >= footerTriggerPos)
				{
					ObjectAnimator snapAnimator = ObjectAnimator.ofFloat(footer, "translationY", footer.getTranslationY(), footerHeight);
					snapAnimator.setDuration(100);
					snapAnimator.start();
					footerOffset = -footerHeight;
				}
				break;

			case ScrollMode.PARTIAL:
				// 如果最近的抬头全面的展示
				if (-headerOffset > 0 && -headerOffset < headerTriggerPos)
				{
					ObjectAnimator snapAnimator = ObjectAnimator.ofFloat(header, "translationY", header.getTranslationY(), 0);
					snapAnimator.setDuration(100);
					snapAnimator.start();
					headerOffset = 0;
				}
				// 如果最近的抬头折叠的完整的
				else if (-headerOffset < -headerMinOffset && -headerOffset >= headerTriggerPos)
				{
					ObjectAnimator snapAnimator = ObjectAnimator.ofFloat(header, "translationY", header.getTranslationY(), headerMinOffset);
					snapAnimator.setDuration(100);
					snapAnimator.start();
					headerOffset = headerMinOffset;
				}

				// 如果最近的脚展示全面
				if (-footerOffset > 0 && -footerOffset < footerTriggerPos)
				{
					ObjectAnimator snapAnimator = ObjectAnimator.ofFloat(footer, "translationY", footer.getTranslationY(), 0);
					snapAnimator.setDuration(100);
					snapAnimator.start();
					footerOffset = 0;
				}
				// 如果最近的脚折叠的完整的
				else if (-footerOffset < footerHeight && -footerOffset >= footerTriggerPos)
				{
					ObjectAnimator snapAnimator = ObjectAnimator.ofFloat(footer, "translationY", footer.getTranslationY(), footerHeight);
					snapAnimator.setDuration(100);
					snapAnimator.start();
					footerOffset = -footerHeight;
				}
				break;
			default:
				break;
			}
		}
	}



}

// Stand-in for the swipe library's SwipeLayout (daimajia AndroidSwipeLayout, not served here).
// A FrameLayout: the last child is the surface, the first child the bottom view laid at the end edge;
// dragging the surface towards the start reveals the bottom view.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.widget.swipe.listener.SwipeStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Only one direction is handled here: the surface slides left over a single bottom view pinned to
 * the right edge, and on release only its position against half that width decides. The library's
 * SwipeLayout also lets the surface be dragged from any of the four edges, offers more than one
 * show mode, and weighs fling velocity when the finger lifts.
 */
public class SwipeLayout extends FrameLayout {
	private static final int DURATION = 200;

	private final List<SwipeListener> swipeListeners = new ArrayList<SwipeListener>();
	private final List<SwipeStateListener> stateListeners = new ArrayList<SwipeStateListener>();
	private final int touchSlop;

	private float downX;
	private float downY;
	private float downOffset;
	private boolean dragging;
	/** True while the surface slides on its own towards open or closed. */
	private boolean settling;

	public SwipeLayout(Context context) {
		this(context, null);
	}

	public SwipeLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * Listeners added here are called back only from onLayout, through applyOpenState. The
	 * library's SwipeListener instead receives start-open, open, start-close, close, update and
	 * hand-release events.
	 */
	public void addSwipeListener(SwipeListener listener) {
		swipeListeners.add(listener);
	}

	public void addSwipeStateListener(SwipeStateListener listener) {
		stateListeners.add(listener);
	}

	private View getSurfaceView() {
		return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
	}

	private View getBottomView() {
		return getChildCount() > 1 ? getChildAt(0) : null;
	}

	/** How far the surface moves when open: the bottom view's width. */
	private int getDragDistance() {
		View bottom = getBottomView();
		return bottom == null ? 0 : bottom.getWidth();
	}

	private boolean isClosed() {
		View surface = getSurfaceView();
		return surface == null || surface.getTranslationX() == 0;
	}

	private boolean isFullyOpen() {
		View surface = getSurfaceView();
		return surface != null && getDragDistance() > 0 && surface.getTranslationX() == -getDragDistance();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		View bottomView = getBottomView();
		if (bottomView != null) {
			int end = right - left - getPaddingRight();
			bottomView.layout(end - bottomView.getMeasuredWidth(), bottomView.getTop(), end, bottomView.getBottom());
		}
		if (!dragging && !settling) {
			for (SwipeListener listener : new ArrayList<SwipeListener>(swipeListeners)) {
				listener.applyOpenState(this);
			}
		}
	}

	public void open() {
		open(true, true);
	}

	public void open(boolean smooth, final boolean notify) {
		if (getSurfaceView() == null) {
			return;
		}
		final boolean wasOpen = isFullyOpen();
		if (notify && isClosed()) {
			dispatchStartOpen();
		}
		slideTo(-getDragDistance(), smooth, new Runnable() {
			@Override
			public void run() {
				if (notify && !wasOpen) {
					for (SwipeStateListener listener : new ArrayList<SwipeStateListener>(stateListeners)) {
						listener.onOpen(SwipeLayout.this);
					}
				}
			}
		});
	}

	public void close() {
		close(true, true);
	}

	public void close(boolean smooth, final boolean notify) {
		if (getSurfaceView() == null) {
			return;
		}
		final boolean wasClosed = isClosed();
		slideTo(0, smooth, new Runnable() {
			@Override
			public void run() {
				if (notify && !wasClosed) {
					for (SwipeStateListener listener : new ArrayList<SwipeStateListener>(stateListeners)) {
						listener.onClosed();
					}
				}
			}
		});
	}

	private void dispatchStartOpen() {
		for (SwipeStateListener listener : new ArrayList<SwipeStateListener>(stateListeners)) {
			listener.onStartOpen(this);
		}
	}

	private void slideTo(float offset, boolean smooth, final Runnable whenDone) {
		View surface = getSurfaceView();
		surface.animate().cancel();
		settling = false;
		if (smooth && surface.getTranslationX() != offset) {
			settling = true;
			surface.animate().translationX(offset).setDuration(DURATION).withEndAction(new Runnable() {
				@Override
				public void run() {
					settling = false;
					whenDone.run();
				}
			});
		} else {
			surface.setTranslationX(offset);
			whenDone.run();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				startTouch(ev);
				return false;
			case MotionEvent.ACTION_MOVE:
				return checkDragStart(ev);
			default:
				return dragging;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		View surface = getSurfaceView();
		if (surface == null || getDragDistance() == 0) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				startTouch(ev);
				// The layout's own click handling still sees the touch until a drag starts.
				super.onTouchEvent(ev);
				return true;
			case MotionEvent.ACTION_MOVE:
				if (dragging || checkDragStart(ev)) {
					float offset = Math.max(-getDragDistance(), Math.min(0, downOffset + ev.getX() - downX));
					if (offset != 0 && isClosed()) {
						dispatchStartOpen();
					}
					surface.setTranslationX(offset);
					return true;
				}
				return super.onTouchEvent(ev);
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (dragging) {
					dragging = false;
					// Released past half of the bottom view: open, else close.
					if (surface.getTranslationX() < -getDragDistance() / 2f) {
						open(true, true);
					} else {
						close(true, true);
					}
					return true;
				}
				return super.onTouchEvent(ev);
			default:
				return super.onTouchEvent(ev);
		}
	}

	private void startTouch(MotionEvent ev) {
		downX = ev.getX();
		downY = ev.getY();
		View surface = getSurfaceView();
		downOffset = surface == null ? 0 : surface.getTranslationX();
		dragging = false;
	}

	/** A drag starts once the finger has moved further sideways than the touch slop and than it moved up or down. */
	private boolean checkDragStart(MotionEvent ev) {
		float dx = ev.getX() - downX;
		float dy = ev.getY() - downY;
		if (!dragging && getDragDistance() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
			dragging = true;
			setPressed(false);
			cancelLongPress();
			getSurfaceView().animate().cancel();
			settling = false;
			downOffset = getSurfaceView().getTranslationX();
			downX = ev.getX();
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
		}
		return dragging;
	}
}

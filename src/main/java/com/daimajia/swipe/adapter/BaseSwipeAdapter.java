/*
 * A RecyclerView adapter base that gives every subclass a swipe manager. The manager is built
 * around this adapter, which implements the swipe adapter interface.
 */
package com.daimajia.swipe.adapter;

import android.support.v7.widget.RecyclerView;

import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.manager.SwipeItemRecyclerManager;

public abstract class BaseSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements SwipeAdapterInterface {
	public SwipeItemRecyclerManager itemManager = new SwipeItemRecyclerManager(this);
}

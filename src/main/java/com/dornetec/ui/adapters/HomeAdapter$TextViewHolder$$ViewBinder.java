/*
 * Binds the single greeting text view of a HomeAdapter.TextViewHolder, and unbind clears it; this
 * holder serves the greeting row and any tool id without a card.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class HomeAdapter$TextViewHolder$$ViewBinder<T extends HomeAdapter.TextViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_home_text, "field 'mTvGreeting'");
        target.mTvGreeting = finder.castView(view, R.id.item_home_text, "field 'mTvGreeting'");
    }

    @Override
    public void unbind(T target) {
        target.mTvGreeting = null;
    }
}

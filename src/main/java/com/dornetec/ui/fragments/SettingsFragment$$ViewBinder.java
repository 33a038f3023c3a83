/*
 * Connects SettingsFragment's seven row views to its click handlers: bind looks up each required
 * view by id in the source and attaches a listener that calls the matching handler method on the
 * target. Nothing is stored in fields, so the listeners live only on the views.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ViewBinder<T> {
	/**
	 * Each lookup throws, naming the described method, if the id is missing from the layout, so
	 * every row must exist. DebouncingOnClickListener drops a repeat click that arrives before the
	 * previous one has settled, so a double tap starts only one action.
	 */
	@Override
	public void bind(Finder finder, final T target, Object source) {
		((View) finder.findRequiredView(source, R.id.subscription_lay, "method \'onSubscriptionClick\'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onSubscriptionClick();
			}
		});
		((View) finder.findRequiredView(source, R.id.share_lay, "method \'onShareClick\'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onShareClick();
			}
		});
		((View) finder.findRequiredView(source, R.id.comments_lay, "method \'onCommentsClick\'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onCommentsClick();
			}
		});
		((View) finder.findRequiredView(source, R.id.feedback_lay, "method \'onFeedbackClick\'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onFeedbackClick();
			}
		});
		((View) finder.findRequiredView(source, R.id.update_lay, "method \'onUpdateClick\'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onUpdateClick();
			}
		});
		((View) finder.findRequiredView(source, R.id.clear_lay, "method \'onClearCacheClick\'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClearCacheClick();
			}
		});
		((View) finder.findRequiredView(source, R.id.about_lay, "method \'onAboutClick\'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onAboutClick();
			}
		});
	}

	/**
	 * Empty because bind keeps no view references on the target that would need clearing.
	 */
	@Override
	public void unbind(T target) {
	}
}

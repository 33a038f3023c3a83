/*
 * Butter Knife binder for MovieFragment: bind fills each of the fragment's eleven view fields from
 * the inflated layout, and unbind clears them all again.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

// Generated code from Butter Knife. Do not modify!
public class MovieFragment$$ViewBinder<T extends MovieFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field uses the same two steps. findRequiredView fails if the id is absent, and the quoted
   * text names the field in that error. castView then converts the found View to the field's
   * declared type, such as LinearLayout, RecyclerView or StarBar.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.movie_layout_head, "field 'mLayoutHead'");
    target.mLayoutHead = finder.castView(view, R.id.movie_layout_head, "field 'mLayoutHead'");
    view = finder.findRequiredView(source, R.id.movie_layout_loading, "field 'mLayoutLoading'");
    target.mLayoutLoading = finder.castView(view, R.id.movie_layout_loading, "field 'mLayoutLoading'");
    view = finder.findRequiredView(source, R.id.movie_rv_ticket, "field 'mRvTicket'");
    target.mRvTicket = finder.castView(view, R.id.movie_rv_ticket, "field 'mRvTicket'");
    view = finder.findRequiredView(source, R.id.movie_iv_head, "field 'mIvHead'");
    target.mIvHead = finder.castView(view, R.id.movie_iv_head, "field 'mIvHead'");
    view = finder.findRequiredView(source, R.id.movie_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.movie_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.movie_tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.movie_tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.movie_tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.movie_tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.movie_tv_duration, "field 'mTvDuration'");
    target.mTvDuration = finder.castView(view, R.id.movie_tv_duration, "field 'mTvDuration'");
    view = finder.findRequiredView(source, R.id.movie_tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.movie_tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.movie_tv_score, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.movie_tv_score, "field 'mTvScore'");
    view = finder.findRequiredView(source, R.id.movie_star_bar, "field 'mStarBar'");
    target.mStarBar = finder.castView(view, R.id.movie_star_bar, "field 'mStarBar'");
  }

  @Override public void unbind(T target) {
    target.mLayoutHead = null;
    target.mLayoutLoading = null;
    target.mRvTicket = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mTvType = null;
    target.mTvDuration = null;
    target.mTvDate = null;
    target.mTvScore = null;
    target.mStarBar = null;
  }
}

/*
 * Forwards each item click in the movie list to homeAdapter.onMovieItemClick together with the
 * movie list's adapter; it implements AdapterItemClickListener rather than a view click listener,
 * so it receives the view and position directly.
 */
package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Opens the movie detail screen for a click in the home movie card's list.
 */
final class HomeMovieItemClickListener implements AdapterItemClickListener {
    private final HomeAdapter homeAdapter;
    /**
     * Passed along with every click so HomeAdapter gets the list that the position refers to.
     */
    private final MovieAdapter movieAdapter;

    private HomeMovieItemClickListener(HomeAdapter homeAdapter, MovieAdapter movieAdapter) {
        this.homeAdapter = homeAdapter;
        this.movieAdapter = movieAdapter;
    }

    public static AdapterItemClickListener create(HomeAdapter homeAdapter, MovieAdapter movieAdapter) {
        return new HomeMovieItemClickListener(homeAdapter, movieAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        homeAdapter.onMovieItemClick(movieAdapter, view, position);
    }
}

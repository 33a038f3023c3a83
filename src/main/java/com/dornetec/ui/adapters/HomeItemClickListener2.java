package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Lambda support
 *
 */
final class HomeItemClickListener2 implements AdapterItemClickListener {
    /**
     * Listens to the movie list and sends its clicks up to the home adapter.
     */
    private final HomeAdapter homeAdapter;
    private final MovieAdapter movieAdapter;

    private HomeItemClickListener2(HomeAdapter homeAdapter, MovieAdapter movieAdapter) {
        this.homeAdapter = homeAdapter;
        this.movieAdapter = movieAdapter;
    }

    public static AdapterItemClickListener create(HomeAdapter homeAdapter, MovieAdapter movieAdapter) {
        return new HomeItemClickListener2(homeAdapter, movieAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Adds the movie adapter so the home adapter knows which list was clicked.
        homeAdapter.onItemClick(movieAdapter, view, position);
    }
}

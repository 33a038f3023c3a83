package com.dornetec.ui.fragments;

import java.util.List;

import rx.c.b_2;

/**
 * Forwards an emitted movie list to the movie fragment as a raw List.
 */
final class MovieListAction implements b_2 {

  private final MovieFragment fragment;

  private MovieListAction(MovieFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(MovieFragment fragment) {
    return new MovieListAction(fragment);
  }

  @Override
  public void call(Object movies) {
    MovieFragment.access$4800(fragment, (List) movies);
  }
}

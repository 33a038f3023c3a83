package com.dornetec.ui.fragments;

import java.util.List;

import rx.functions.Action1;

/**
 * Forwards an emitted ticket list to the movie fragment as a raw List.
 */
final class MovieListAction implements Action1<List> {

  private final MovieFragment fragment;

  private MovieListAction(MovieFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1<List> create(MovieFragment fragment) {
    return new MovieListAction(fragment);
  }

  @Override
  public void call(List tickets) {
    MovieFragment.showTickets(fragment, tickets);
  }
}

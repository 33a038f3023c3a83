package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.Movie;
import com.dornetec.models.pojo.Ticket;
import com.tencent.map.geolocation.TencentLocation;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Typed RxJava function that turns a TencentLocation into an Observable of ticket lists. create
 * captures a fragment and a Movie, and call passes both, with the location, to
 * MovieFragment.requestTickets, returning its Observable without change.
 */
final class MovieLocationFunc implements Func1<TencentLocation, Observable<List<Ticket>>> {

  private final MovieFragment fragment;

  private final Movie movie;

  private MovieLocationFunc(MovieFragment fragment, Movie movie) {
    this.fragment = fragment;
    this.movie = movie;
  }

  public static Func1<TencentLocation, Observable<List<Ticket>>> create(MovieFragment fragment, Movie movie) {
    return new MovieLocationFunc(fragment, movie);
  }

  @Override
  public Observable<List<Ticket>> call(TencentLocation location) {
    return MovieFragment.requestTickets(fragment, movie, location);
  }
}

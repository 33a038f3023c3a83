package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.Movie;
import com.tencent.map.geolocation.TencentLocation;

import rx.c.d;

/**
 * Mapping function that turns a TencentLocation into the fragment's result, using the Movie
 * captured when the function was created.
 */
final class MovieLocationFunc implements d {

  private final MovieFragment fragment;

  private final Movie movie;

  private MovieLocationFunc(MovieFragment fragment, Movie movie) {
    this.fragment = fragment;
    this.movie = movie;
  }

  public static d create(MovieFragment fragment, Movie movie) {
    return new MovieLocationFunc(fragment, movie);
  }

  @Override
  public Object a(Object location) {
    return MovieFragment.access$4300(fragment, movie, (TencentLocation) location);
  }
}

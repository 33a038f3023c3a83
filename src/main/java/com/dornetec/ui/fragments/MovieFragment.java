/*
 * Shows one movie's details and the tickets on offer for it. The Movie comes in as a Parcelable
 * argument set by newInstance. initViews fills the header, then asks LocationProvider for a
 * location, requests tickets near it from DxApi, and hands the result to a TicketAdapter. The same
 * tickets are grouped by area into ticketsByArea, which the filter popup in onOptionsItemSelected
 * reads to swap the adapter's list; adapter stays null until tickets arrive.
 */
package com.dornetec.ui.fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.app.util.AppUtils;
import com.dornetec.models.pojo.Movie;
import com.dornetec.models.pojo.Ticket;
import com.dornetec.network.DxApi;
import com.dornetec.network.LocationProvider;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.TicketAdapter;
import com.dornetec.ui.widget.LinearItemDivider;
import com.dornetec.ui.widget.StarBar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MovieFragment extends BaseFragment
{
    @Bind(R.id.movie_layout_head)
    LinearLayout mLayoutHead;
    @Bind(R.id.movie_layout_loading)
    LinearLayout mLayoutLoading;
    @Bind(R.id.movie_rv_ticket)
    RecyclerView mRvTicket;
    @Bind(R.id.movie_iv_head)
    ImageView mIvHead;
    @Bind(R.id.movie_tv_name)
    TextView mTvName;
    @Bind(R.id.movie_tv_desc)
    TextView mTvDesc;
    @Bind(R.id.movie_tv_type)
    TextView mTvType;
    @Bind(R.id.movie_tv_duration)
    TextView mTvDuration;
    @Bind(R.id.movie_tv_date)
    TextView mTvDate;
    @Bind(R.id.movie_tv_score)
    TextView mTvScore;
    @Bind(R.id.movie_star_bar)
    StarBar mStarBar;

    /**
     * Maps an area name to its tickets. LinkedHashMap keeps areas in first-seen order, and that
     * order becomes the popup's item order. It stays empty until the ticket response arrives, so
     * an early filter popup has no items.
     */
    LinkedHashMap<String, List<Ticket>> ticketsByArea = new LinkedHashMap<String, List<Ticket>>();

    TicketAdapter adapter;

    /**
     * Picasso holds a Target only weakly, so the poster's target is kept here while it loads.
     */
    Target posterTarget;

    public static MovieFragment newInstance(Movie movie)
    {
        Bundle bundle = new Bundle();
        // The key must match the one initViews reads back with getParcelable.
        bundle.putParcelable("com.dornetec.PARCELABLE", movie);
        MovieFragment fragment = new MovieFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_movie;
    }

    @Override
    protected void initViews()
    {
        setHasOptionsMenu(true);

        ((CommonActivity) activity).setTitleRes(R.string.movie_title);

        LinearLayoutManager layoutManager;
        LinearItemDivider itemDivider;

        Movie movie = getArguments().getParcelable("com.dornetec.PARCELABLE");
        // Without a movie there is nothing to show, so the host activity is finished and setup
        // stops before any view is touched.
        if (movie == null)
        {
            finishActivity();
            return;
        }
        Picasso.with(activity).load(movie.getImage()).into(posterTarget = new Target()
        {
            // The bitmap handed back is shown as is, and a blurred copy of it becomes the header
            // layout's background.
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
            {
                mIvHead.setImageBitmap(bitmap);
                BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), AppUtils.blurBitmap(bitmap, 30));
                // setBackground exists only from API 16, so older versions fall back to the
                // deprecated setBackgroundDrawable.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                {
                    mLayoutHead.setBackgroundDrawable(drawable);
                }
                else
                {
                    mLayoutHead.setBackground(drawable);
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable)
            {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable)
            {
            }
        });
        mTvName.setText(movie.getName());
        mTvDesc.setText(movie.getSummary());

        mTvType.setText(String.format(getString(R.string.movie_type), movie.getType()));
        mTvDuration.setText(String.format(getString(R.string.movie_duration), movie.getDuration()));
        mTvDate.setText(String.format(getString(R.string.movie_date), movie.getDate()));

        mTvScore.setText(String.format("%1s", movie.getScore()));
        // The star bar gets half the score; for example, a score of 8 shows 4 stars.
        mStarBar.setNumStar(movie.getScore() / 2);

        layoutManager = new LinearLayoutManager(activity);
        itemDivider = new LinearItemDivider(activity);

        mRvTicket.setLayoutManager(layoutManager);
        mRvTicket.addItemDecoration(itemDivider);

        LocationProvider.getInstance().locate(activity)
                .onErrorReturn(throwable -> null)
                .flatMap(MovieLocationFunc.create(this, movie))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(throwable -> null)
                .subscribe(MovieListAction.create(this));
    }

    static Observable<List<Ticket>> requestTickets(MovieFragment fragment, Movie movie, TencentLocation location)
    {
                    // With no location, the ticket request still goes out, using 0.0 for both
                    // latitude and longitude.
                    double latitude = 0.0;
                    double longitude = 0.0;
                    if (location != null)
                    {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                    return DxApi.createService(fragment.activity).getTicket(movie.getIds(), latitude, longitude);
    }

    static void showTickets(MovieFragment fragment, List<Ticket> tickets)
    {
                    // The loading layout is hidden even when tickets is null, which leaves the
                    // list without an adapter.
                    fragment.mLayoutLoading.setVisibility(View.GONE);
                    if (tickets != null)
                    {
                        // group the tickets by area for the filter menu
                        for (Ticket ticket : tickets)
                        {
                            String area = ticket.getArea();
                            // The first ticket for an area creates that area's list; later tickets
                            // with the same area are appended to it.
                            if (fragment.ticketsByArea.get(area) == null)
                            {
                                List<Ticket> areaTickets = new ArrayList<>();
                                areaTickets.add(ticket);
                                fragment.ticketsByArea.put(area, areaTickets);
                                continue;
                            }
                            fragment.ticketsByArea.get(area).add(ticket);
                        }
                        // The adapter starts with every ticket, unfiltered; area filtering only
                        // replaces its list later.
                        fragment.adapter = new TicketAdapter(fragment.activity, tickets);
                        fragment.mRvTicket.setAdapter(fragment.adapter);
                    }
    }

    static boolean showAreaTickets(MovieFragment fragment, MenuItem menuItem)
    {
                    String title = (String) menuItem.getTitle();
                    if (fragment.adapter != null)
                    {
                        fragment.adapter.setTickets(fragment.ticketsByArea.get(title));
                    }
                    return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_movie, menu);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finishActivity();
                break;
            case R.id.movie_menu_filter:
                // The popup is anchored to the filter item's view in the activity, and Gravity.END
                // aligns it to that view's end edge.
                View menuItemView = activity.findViewById(R.id.movie_menu_filter);
                PopupMenu popupMenu = new PopupMenu(activity, menuItemView, Gravity.END);
                Menu topLevelMenu = popupMenu.getMenu();
                Set<String> keys = ticketsByArea.keySet();
                int i = 0;
                for (String key : keys)
                {
                    // Each area becomes an item with id i+1 and order i, so ids start at 1. For
                    // example, with areas A then B, A gets id 1 and order 0. The title is the area
                    // string itself, which the click listener uses as the map key.
                    topLevelMenu.add(Menu.NONE, i + 1, i, key);
                    i++;
                }
                popupMenu.show();
                // Choosing an area puts only that area's tickets in the adapter, and returning
                // true marks the popup click as handled.
                popupMenu.setOnMenuItemClickListener(MovieMenuItemClickListener.create(this));
                break;
            default:
                break;
        }
        // Both handled cases still fall through to the superclass result instead of returning
        // true.
        return super.onOptionsItemSelected(item);
    }
}

/*
 * A RecyclerView adapter for a fixed list of movies with one row type. Each row shows the name and
 * the score with a unit suffix, while Picasso loads the poster into the image view. A row click
 * goes through handleItemClick, which calls the inherited onItemClickListener only if one is set.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.models.pojo.Movie;
import com.dornetec.pocketlife.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public final class MovieAdapter extends BaseItemAdapter {
    private Context context;
    private List<Movie> movies = new ArrayList<>();

    public MovieAdapter(Context context, List<Movie> movies) {
        this.context = context;
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not reach it.
        this.movies.addAll(movies);
    }

    static void handleItemClick(MovieAdapter adapter, ViewHolder holder, int position, View view) {
        // With no listener set, clicks are ignored.
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(holder.itemView, position);
        }
    }

    public Movie getMovie(int position) {
        return movies.get(position);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        Movie movie = movies.get(position);
        viewHolder.mTvName.setText(movie.getName());
        // The score is formatted with %s, so a null score prints as "null" before the suffix.
        viewHolder.mTvScore.setText(String.format("%s分", movie.getScore()));
        // Picasso fills the ImageView when the load completes, not during this call.
        Picasso.with(context).load(movie.getImage()).into(viewHolder.mIvImage);
        // The lambda captures this bind's position, and that is the position passed to the
        // listener.
        viewHolder.itemView.setOnClickListener(v -> handleItemClick(this, viewHolder, position, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_movie, null));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_movie_iv)
        ImageView mIvImage;

        @Bind(R.id.item_movie_tv_name)
        TextView mTvName;

        @Bind(R.id.item_movie_tv_score)
        TextView mTvScore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

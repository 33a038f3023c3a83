/*
 * Lists one News object in a RecyclerView. Row 0 is a header with the lead picture and its title,
 * and each later row is the title of one article. Tapping the picture or an article title starts
 * ToolsDetailActivity with the id extra set to 34 and the item's href under the URL extra.
 * onPicClick and onArtClick differ only in which object supplies that href.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.models.pojo.News;
import com.dornetec.models.pojo.News.Art;
import com.dornetec.models.pojo.News.Pic;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.squareup.picasso.Picasso;

public final class NewsAdapter extends BaseItemAdapter<RecyclerView.ViewHolder> {
    Context context;
    private News news;

    public NewsAdapter(Context context, News news) {
        this.context = context;
        this.news = news;
    }

    /**
     * The intent arrives with the id extra already set by onBindViewHolder; only the URL is added
     * here.
     */
    static void onArtClick(NewsAdapter adapter, Intent intent, News.Art art, View view) {
        intent.putExtra("com.dornetec.URL", art.getHref());
        adapter.context.startActivity(intent);
    }

    static void onPicClick(NewsAdapter adapter, Intent intent, News.Pic pic, View view) {
        intent.putExtra("com.dornetec.URL", pic.getHref());
        adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // One row per article plus the header, so an empty article list still shows the header.
        return news.getArts().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the header; every other row is type 2 and gets the text layout.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new intent is built on each bind and captured by that row's click lambda.
        Intent intent = new Intent(context, ToolsDetailActivity.class);
        intent.putExtra("com.dornetec.ID", 34);
        if ((holder instanceof HeaderViewHolder)) {
            News.Pic pic = news.getPic();
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.mTvDesc.setText(pic.getTitle());
            Picasso.with(context).load(pic.getImage()).into(header.mIvImage);
            // Only the image is clickable, not the whole header row.
            header.mIvImage.setOnClickListener(v -> onPicClick(this, intent, pic, v));
        } else {
            TextViewHolder text = (TextViewHolder) holder;
            // Skips the header row. Position 1 shows arts[0], and position 3 shows arts[2].
            News.Art art = news.getArts().get(position - 1);
            text.mTvTitle.setText(art.getTitle());
            // The click is attached to the title view, not to itemView.
            text.mTvTitle.setOnClickListener(v -> onArtClick(this, intent, art, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                // The header layout is used only for type 1; the default case covers type 2.
                holder = new HeaderViewHolder(View.inflate(parent.getContext(), R.layout.item_news_header, null));
                break;
            default:
                holder = new TextViewHolder(View.inflate(parent.getContext(), R.layout.item_news_text, null));
                break;
        }
        return holder;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_news_iv_image)
        ImageView mIvImage;
        @Bind(R.id.item_news_tv_desc)
        TextView mTvDesc;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_news_tv_title)
        TextView mTvTitle;

        public TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows food offers in a RecyclerView and reports which row was tapped. Each row is filled from
 * the Food at its position: Picasso loads the image, and the seller and a bracketed address plus
 * description fill the texts. Both prices go through the same string resource. onBindViewHolder
 * attaches a listener from FoodClickListener.create, onFoodItemClick passes clicks on to
 * onItemClickListener, and getFood lets the receiver fetch the item at the reported position.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.models.pojo.Food;
import com.dornetec.pocketlife.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 外卖列表
 */
public final class FoodAdapter extends BaseItemAdapter {

    private List<Food> foods = new ArrayList<>();
    private Context context;

    public FoodAdapter(Context context, List<Food> listItems) {
        this.context = context;
        // The adapter keeps its own copy of the list, so items added to the caller's list
        // afterwards are not shown.
        this.foods.addAll(listItems);
    }

    //点击条目时通知监听器
    static void onFoodItemClick(FoodAdapter adapter, ViewHolder holder, int position, View view) {
        // Clicks are ignored until a listener is set.
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(holder.itemView, position);
        }
    }

    public Food getFood(int position){
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return foods.get(position);
    }

    @Override
    public int getItemCount() {
        return foods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        h.itemView.setOnClickListener(FoodClickListener.create(this,h,position));
        Food food = foods.get(position);

        Picasso.with(context).load(food.getImage()).into(h.mIvImage);
        // For address "A" and description "B" this gives "[A]B". A null part appears as the text
        // null, through string concatenation.
        String desc = "[" + food.getAddr() + "]" + food.getDesc();
        h.mTvSeller.setText(food.getSeller());
        h.mTvDesc.setText(desc);
        // The price is passed as a format argument to R.string.home_food_cny and is formatted as
        // String.format would do it.
        h.mTvPrice.setText(context.getString(R.string.home_food_cny, food.getPrice()));
        h.mTvPrime.setText(context.getString(R.string.home_food_cny, food.getPrime()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_food, null);
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_food_iv)
        ImageView mIvImage;
        @Bind(R.id.item_food_tv_seller)
        TextView mTvSeller;
        @Bind(R.id.item_food_tv_desc)
        TextView mTvDesc;
        @Bind(R.id.item_food_tv_price)
        TextView mTvPrice;
        @Bind(R.id.item_food_tv_prime)
        TextView mTvPrime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This is set once per holder, as every row strikes through this price. The
            // strike-through is added to the paint's existing flags.
            mTvPrime.getPaint().setFlags(mTvPrime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}

/*
 * Binds a list of Goods to rows that show an image and a price. A row is inflated only when no
 * recycled view is given; its two views are then cached in a GoodsViewHolder kept as the row's
 * tag, so later binds just fetch the tag and set the current item's values.
 */
package com.dornetec.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornetec.models.pojo.Goods;
import com.dornetec.pocketlife.R;

import java.util.List;

/**
 * 商品列表适配器
 *
 */
@SuppressLint("InflateParams")
public final class GoodsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored as passed; getCount and getView read it directly, so changes to it show after the
     * next notifyDataSetChanged.
     */
    private List<Goods> goods;

    public GoodsAdapter(Context context, List<Goods> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated and tagged; a recycled row already carries its holder.
        if(convertView == null){
            GoodsViewHolder holder = new GoodsViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_personal_goods,null);
            holder.image = (ImageView) convertView.findViewById(R.id.goods_item_image);
            holder.price = (TextView) convertView.findViewById(R.id.goods_item_price);
            convertView.setTag(holder);
        }
        // Read back for both fresh and recycled rows, so the binding below runs the same way in
        // each case.
        GoodsViewHolder holder = (GoodsViewHolder) convertView.getTag();
        // getImage is used as a drawable resource id.
        holder.image.setImageResource(goods.get(position).getImage());
        holder.price.setText(goods.get(position).getPrice());
        return convertView;
    }
}

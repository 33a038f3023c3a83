package com.dornetec.ui.fragments;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.models.pojo.Goods;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.GoodsAdapter;
import com.dornetec.ui.widget.SlideShowView;

/**
 * Store front listing all goods. A row tap and the two text links each open CommonActivity, which
 * picks the screen from the "com.dornetec.INDEX" extra.
 */
public class GoodsStoreFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	
	@Override
	protected final int getLayoutId() {
		return R.layout.fragment_personal_goods_store;
	}
	
	@Bind(R.id.slideshow_view) SlideShowView mSlideShowView;
	
	@Bind(R.id.order_tv) TextView mOrderView;
	
	@Bind(R.id.more_tv) TextView mMoreView;
	
	@Bind(R.id.store_rv) RecyclerView mRecyclerView;
	
	@Bind(R.id.listview) ListView mListView;
	
	private GoodsAdapter adapter;
	
	private int[] imgIdArray;
	
	public GoodsStoreFragment() {
		imgIdArray = new int[] { R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3 };
	}
	
	@Override
	protected final void initViews() {
		((CommonActivity) activity).setTitleRes(R.string.personal_integral_store);
		mSlideShowView.setImages(imgIdArray);
		
		// Fills the shared static goodsList from the parallel GoodsData arrays, from the size it
		// already has, so only the first goods screen opened adds them. Every array must be at
		// least as long as GoodsData.id.
		for (int i = GoodsData.goodsList.size(); i < GoodsData.id.length; i++) {
			GoodsData.goodsList.add(new Goods(GoodsData.id[i], GoodsData.images[i], GoodsData.name[i], GoodsData.price[i], GoodsData.info[i], GoodsData.parentType[i], GoodsData.childType[i]));
		}
		// The adapter and onItemClick read the same goodsList, so a list position maps to the row
		// tapped.
		adapter = new GoodsAdapter(getActivity(), GoodsData.goodsList);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);
	}
	
	@Override
	public final boolean onBackPressed() {
		return super.onBackPressed();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, CommonActivity.class);
		// GoodsVirtualFragment sends the same index 24, and adds a "com.dornetec.TYPE" extra that
		// this route does not send.
		intent.putExtra("com.dornetec.INDEX", 24);
		// The id taken here becomes the array index used by the screen that opens.
		int goodsId = GoodsData.goodsList.get(position).getId();
		intent.putExtra("goodsId", goodsId);
		startActivity(intent);
	}
	
	@OnClick({ R.id.more_tv })
	void onMoreClick() {
		Intent intent = new Intent(activity, CommonActivity.class);
		intent.putExtra("com.dornetec.INDEX", 23);
		startActivity(intent);
	}
	
	@OnClick(R.id.order_tv)
	void onMyOrderClick() {
		Intent intent = new Intent(activity, CommonActivity.class);
		intent.putExtra("com.dornetec.INDEX", 21);
		startActivity(intent);
	}
	
}

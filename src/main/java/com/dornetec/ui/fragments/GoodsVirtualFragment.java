/*
 * Lists every goods item and opens its detail screen on a tap. initViews tops up the shared static
 * GoodsData.goodsList with only the entries it still lacks, then shows that list. onItemClick
 * reads the tapped row's id from the same list and sends it as "goodsId".
 */
package com.dornetec.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.models.pojo.Goods;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.GoodsAdapter;

/**
 * Goods list that sets no title of its own. Tapping a row opens the same index 24 screen as the
 * store, with an added "com.dornetec.TYPE" of 2.
 */
public class GoodsVirtualFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	
	@Override
	protected final int getLayoutId() {
		return R.layout.fragment_personal_goods_virtural;
	}
	
	@Bind(R.id.listview) ListView mListView;
	
	private GoodsAdapter adapter;
	
	@Override
	protected final void initViews() {
		
		// Fills the same static goodsList that GoodsStoreFragment fills, once.
		for (int i = GoodsData.goodsList.size(); i < GoodsData.id.length; i++) {
			GoodsData.goodsList.add(new Goods(GoodsData.id[i], GoodsData.images[i], GoodsData.name[i], GoodsData.price[i], GoodsData.info[i], GoodsData.parentType[i], GoodsData.childType[i]));
		}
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
		intent.putExtra("com.dornetec.INDEX", 24);
		intent.putExtra("com.dornetec.TYPE", 2);
		// position is used on goodsList directly, which is the list the adapter was given.
		int goodsId = GoodsData.goodsList.get(position).getId();
		intent.putExtra("goodsId", goodsId);
		startActivity(intent);
	}
	
	/**
	 * Adds nothing to the base resume; the list is built once, in initViews.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}
}

/*
 * Lists goods and opens the details of a tapped one. initViews tops up the shared
 * GoodsData.goodsList from the GoodsData arrays, shows it through a GoodsAdapter and registers
 * this fragment as the item click listener. onItemClick therefore reads from the same list the
 * adapter was given.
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
 * 实物物品列表
 */
public class GoodsRealFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.listview)
    ListView mListView;

    private GoodsAdapter goodsAdapter;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_personal_goods_real;
    }

    @Override
    protected final void initViews() {
        // Builds one Goods per entry of GoodsData.id into the static GoodsData.goodsList, unless
        // another goods screen already has; the adapter shows whatever it holds.
        for (int i = GoodsData.goodsList.size(); i < GoodsData.id.length; i++) {
            // For example, with 2 entries already in the list and 5 ids, only indices 2, 3 and 4
            // are added here.
            GoodsData.goodsList.add(new Goods(GoodsData.id[i], GoodsData.images[i], GoodsData.name[i],
                    GoodsData.price[i], GoodsData.info[i], GoodsData.parentType[i], GoodsData.childType[i]));
        }
        goodsAdapter = new GoodsAdapter(getActivity(), GoodsData.goodsList);
        mListView.setAdapter(goodsAdapter);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public final boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into GoodsData.goodsList. The chosen Goods' id
        // goes out as goodsId, which the details and exchange fragments use as an index into the
        // GoodsData arrays. Type 1 is sent along with it.
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 24);
        intent.putExtra("com.dornetec.TYPE", 1);
        intent.putExtra("goodsId",GoodsData.goodsList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

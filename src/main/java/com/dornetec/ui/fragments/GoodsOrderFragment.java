/*
 * Lists the recorded goods orders. initViews copies the entries of GoodsData.orderList into its
 * own list and shows them through an ArrayAdapter in the bound ListView.
 */
package com.dornetec.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;

import java.util.ArrayList;

public class GoodsOrderFragment extends BaseFragment {

    @Bind(R.id.listview)
    ListView mListView;
    @Bind(R.id.myorder_rv)
    RecyclerView mRecyclerView;
    /**
     * Filled in initViews from GoodsData.orderList. Entries added to orderList later do not show
     * until a later initViews copies them, and an empty orderList gives an empty list.
     */
    private ArrayList<String> orders = new ArrayList<String>();

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_personal_goods_order;
    }

    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitleRes(R.string.personal_integral_order);

        // The exchanges made, shown through the platform's simple_expandable_list_item_1 row
        // layout.
        orders.addAll(GoodsData.orderList);
        mListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_expandable_list_item_1, orders));
    }

    /**
     * Final, so subclasses keep BaseFragment's back handling.
     */
    @Override
    public final boolean onBackPressed() {
        return super.onBackPressed();
    }

}

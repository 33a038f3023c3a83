/*
 * Lists the addresses held in the static GoodsData.addressList through an AddressAdapter and calls
 * finishActivity when confirm is tapped.
 */
package com.dornetec.ui.fragments;

import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.AddressAdapter;

public class GoodsAddressFragment extends BaseFragment {

    @Bind(R.id.listview)
    ListView mListView;

    private AddressAdapter adapter;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_personal_goods_address;
    }

    /**
     * Casts the host to CommonActivity to set the title, so any other host throws
     * ClassCastException; mListView must already be bound, or setAdapter throws
     * NullPointerException.
     */
    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitleRes(R.string.personal_integral_store_goods_address);
        adapter = new AddressAdapter(getActivity(), GoodsData.addressList);
        mListView.setAdapter(adapter);
    }

    @OnClick(R.id.confirm_btn)
    void onConfirmClick() {
        finishActivity();
    }
}

/*
 * Builds the order form for one goods item and submits it. initViews adds an amount control whose
 * changes rewrite the amount and total texts, then fills the bound views from the GoodsData entry
 * at the intent's goodsId. onResume rereads the default address each time the screen comes back to
 * the front. onSubitClick records the order in GoodsData and opens the next screen with the goods
 * id and amount.
 */
package com.dornetec.ui.fragments;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.models.pojo.Goods;
import com.dornetec.models.pojo.PersonalAddress;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.widget.AddReduceView;

/**
 * 实物物品兑换
 */
public class GoodsRealExchangeFragment extends BaseFragment {
    @Bind(R.id.goods_image)
    ImageView mGoodsView;
    @Bind(R.id.goods_name)
    TextView mNameText;
    @Bind(R.id.integral_text)
    TextView mIntegralText;
    @Bind(R.id.amount_text)
    TextView mAmountText;
    @Bind(R.id.sub_layout)
    RelativeLayout mSubLayout;
    @Bind(R.id.total_integral_text)
    TextView mTotalText;
    @Bind(R.id.address_text)
    TextView mAddressText;

    private Goods goods;
    private int goodsId;
    /**
     * Created in initViews; onSubitClick reads the amount to submit from it.
     */
    private AddReduceView amountView;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_personal_goods_real_exchange;
    }

    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitleRes(R.string.personal_integral_store_order_submit);

        // The amount control is built in code with 1 as its second argument and added to
        // mSubLayout, on its own row under the total. It is not a bound field, so unbind does not
        // clear it.
        amountView = new AddReduceView(getActivity(), 1);
        amountView.addBelow(mSubLayout, R.id.total_integral_text);
        amountView.setOnCountChangeListener(new AddReduceView.OnCountChangeListener() {
            @Override
            public void onCountChange(int count) {
                mAmountText.setText(String.valueOf(count));
                mTotalText.setText(String.valueOf(goods.getTotal(count)));
            }
        });

        // The hosting intent must carry extras, and goodsId must index every GoodsData array read
        // here. A missing key reads as 0.
        goodsId = getActivity().getIntent().getExtras().getInt("goodsId");
        goods = new Goods(GoodsData.id[goodsId],GoodsData.image[goodsId], GoodsData.name[goodsId], GoodsData.price[goodsId],
                GoodsData.info[goodsId], GoodsData.parentType[goodsId], GoodsData.childType[goodsId]);
        mGoodsView.setImageResource(goods.getImage());
        mNameText.setText(goods.getName());
        mIntegralText.setText(goods.getPrice());
        // The amount starts at 1 and the total at the unit price; amountView's listener updates
        // both.
        mAmountText.setText("1");
        mTotalText.setText(goods.getPrice());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the address chosen in GoodsAddressFragment, the default one of the list.
        PersonalAddress address = GoodsData.defaultAddress();
        // onResume runs again when the screen opened by onAddressClick closes, so the address is
        // reread each time. With no default address, the text keeps its previous value.
        if (address != null) {
            mAddressText.setText(address.getAddress());
        }
    }

    /**
     * Final, so subclasses keep BaseFragment's back handling.
     */
    @Override
    public final boolean onBackPressed() {
        return super.onBackPressed();
    }

    @OnClick(R.id.address_layout)
    void onAddressClick() {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 31);
        startActivity(intent);
    }

    @OnClick(R.id.submit_btn)
    void onSubitClick() {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 26);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("amount", amountView.getCount());
        // addOrder runs before startActivity, so the order is already recorded in GoodsData when
        // the next screen opens.
        GoodsData.addOrder(goods, amountView.getCount());
        startActivity(intent);
    }
}

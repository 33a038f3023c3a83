/*
 * Fills the virtual-goods order details once the views are bound. The goods id from the intent
 * picks one entry across GoodsData's arrays, and the resulting Goods supplies the image, name,
 * price and the total for the given amount.
 */
package com.dornetec.ui.fragments;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.models.pojo.Goods;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.util.TimeUtils;

/**
 * Shows one virtual-goods order, looked up by the "goodsId" extra of the hosting activity's
 * intent, with the amount and phone number sent with it; the order, area, amount and pay-mode
 * views are bound but never filled here.
 */
public class GoodsVirtualOrderDetailsFragment extends BaseFragment {

    @Bind(R.id.order_number_text)
    TextView mOrderNumberText;
    @Bind(R.id.phone_text)
    TextView mPhoneText;
    @Bind(R.id.area_text)
    TextView mAreaText;
    @Bind(R.id.goods_image)
    ImageView mGoodsView;
    @Bind(R.id.goods_name)
    TextView mGoodsNameText;
    @Bind(R.id.integral_text)
    TextView mIntegralText;
    @Bind(R.id.amount_text)
    TextView mAmountText;
    @Bind(R.id.pay_mode_text)
    TextView mPayModeText;
    @Bind(R.id.count_text)
    TextView mCountText;
    @Bind(R.id.total_text)
    TextView mTotalText;
    @Bind(R.id.time_text)
    TextView mTimeText;

    private Goods goods;
    private int goodsId;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_personal_goods_virtual_order_details;
    }

    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitleRes(R.string.personal_integral_store_order_details);

        // getExtras returns null when the intent carries no extras, so the hosting activity must
        // supply them.
        Bundle bundle = getActivity().getIntent().getExtras();
        // A missing goodsId reads as 0 and selects the first GoodsData entry; the id must be a
        // valid index into every GoodsData array, or building the Goods below throws.
        goodsId = bundle.getInt("goodsId");

        goods=new Goods(GoodsData.id[goodsId], GoodsData.image[goodsId],GoodsData.name[goodsId],GoodsData.price[goodsId],
                GoodsData.info[goodsId], GoodsData.parentType[goodsId],GoodsData.childType[goodsId]);

        mGoodsView.setImageResource(goods.getImage());
        mGoodsNameText.setText(goods.getName());
        mIntegralText.setText(goods.getPrice());
        mPhoneText.setText(bundle.getString("phone"));
        // Without an amount extra the count defaults to 1, so the total is for a single item.
        int amount = bundle.getInt("amount", 1);
        mCountText.setText(String.valueOf(amount));
        mTotalText.setText(String.valueOf(goods.getTotal(amount)));
        // Shows the time at which the views were set up, not a time carried in the intent.
        mTimeText.setText(TimeUtils.getCurrentTime());
    }
}

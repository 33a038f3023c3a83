/*
 * Builds the order details screen from intent extras and the static GoodsData store. initViews
 * reads the goods index and rebuilds one Goods from the parallel arrays at that index, then shows
 * its image, name and price. It then shows the count from the "amount" extra with its total, the
 * receiver from GoodsData.defaultAddress() and the current time.
 */
package com.dornetec.ui.fragments;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.models.pojo.Goods;
import com.dornetec.models.pojo.PersonalAddress;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.util.TimeUtils;

/**
 * Detail screen for one exchange: the goods from the static GoodsData arrays at the index passed
 * in, the amount passed in, and the receiver of the address chosen for it.
 */
public class GoodsRealOrderDetailsFragment extends BaseFragment {
	
	@Override
	protected final int getLayoutId() {
		return R.layout.fragment_personal_goods_real_order_details;
	}
	
	@Bind(R.id.order_number_text) TextView mOrderNumberText;
	
	@Bind(R.id.name_text) TextView mNameText;
	
	@Bind(R.id.phone_text) TextView mPhoneText;
	
	@Bind(R.id.address_text) TextView mAddressText;
	
	@Bind(R.id.goods_image) ImageView mGoodsView;
	
	@Bind(R.id.goods_name) TextView mGoodsNameText;
	
	@Bind(R.id.integral_text) TextView mIntegralText;
	
	@Bind(R.id.amount_text) TextView mAmountText;
	
	@Bind(R.id.pay_mode_text) TextView mPayModeText;
	
	@Bind(R.id.express_text) TextView mExpressText;
	
	@Bind(R.id.count_text) TextView mCountText;
	
	@Bind(R.id.total_text) TextView mTotalText;
	
	@Bind(R.id.time_text) TextView mTimeText;
	
	private int goodsId;
	
	private Goods goods;
	
	@Override
	protected final void initViews() {
		((CommonActivity) activity).setTitleRes(R.string.personal_integral_store_order_details);
		
		// Bundle.getInt yields 0 when "goodsId" is absent. The value is used directly as an index,
		// so it must lie within every GoodsData array read on the next line.
		goodsId = getActivity().getIntent().getExtras().getInt("goodsId");
		goods = new Goods(GoodsData.id[goodsId], GoodsData.image[goodsId], GoodsData.name[goodsId], GoodsData.price[goodsId], GoodsData.info[goodsId], GoodsData.parentType[goodsId], GoodsData.childType[goodsId]);
		
		mGoodsView.setImageResource(goods.getImage());
		mGoodsNameText.setText(goods.getName());
		mIntegralText.setText(goods.getPrice());
		// Without an "amount" extra the count shows 1 and the total shows goods.getTotal(1).
		int amount = getActivity().getIntent().getIntExtra("amount", 1);
		mCountText.setText(String.valueOf(amount));
		mTotalText.setText(String.valueOf(goods.getTotal(amount)));
		PersonalAddress address = GoodsData.defaultAddress();
		// With no default address, the three receiver views keep the text they have in the layout.
		if (address != null) {
			mNameText.setText(address.getName());
			mPhoneText.setText(address.getTel());
			mAddressText.setText(address.getAddress());
		}
		mTimeText.setText(TimeUtils.getCurrentTime());
	}
	
}

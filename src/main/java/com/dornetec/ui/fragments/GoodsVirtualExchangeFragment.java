/*
 * Runs the exchange form for one virtual goods item, where the user picks a count and enters a
 * phone number before both are passed on. initViews reads the goods index and rebuilds that Goods
 * from the GoodsData arrays. It then adds a count control that rewrites the amount and total text
 * on each change. onSubitClick checks the phone number, records the order in GoodsData, and opens
 * CommonActivity at index 29 with the goods index, the count and the phone.
 */
package com.dornetec.ui.fragments;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.models.pojo.Goods;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.widget.AddReduceView;

public class GoodsVirtualExchangeFragment extends BaseFragment {
	
	@Override
	protected final int getLayoutId() {
		return R.layout.fragment_personal_goods_virtual_exchange;
	}
	
	@Bind(R.id.goods_image) ImageView mGoodsView;
	
	@Bind(R.id.goods_name) TextView mNameText;
	
	@Bind(R.id.integral_text) TextView mIntegralText;
	
	@Bind(R.id.amount_text) TextView mAmountText;
	
	@Bind(R.id.sub_layout) RelativeLayout mSubLayout;
	
	@Bind(R.id.total_integral_text) TextView mTotalText;
	
	@Bind(R.id.phone_edit) EditText mPhoneEdit;
	
	@Bind(R.id.operator_text) TextView mOperatorText;
	
	private int goodsId;
	
	private Goods goods;
	
	private String phone;
	
	private AddReduceView addReduceView;
	
	@Override
	protected final void initViews() {
		((CommonActivity) activity).setTitleRes(R.string.personal_integral_store_order_submit);
		
		// The AddReduceView is created in code and placed inside sub_layout, under the total.
		addReduceView = new AddReduceView(getActivity(), 1);
		addReduceView.addBelow(mSubLayout, R.id.total_integral_text);
		// The listener reads goods, which is assigned only further down in this method, so it
		// relies on no count change arriving before initViews returns. For example, a count of 3
		// shows "3" and String.valueOf(goods.getTotal(3)).
		addReduceView.setOnCountChangeListener(new AddReduceView.OnCountChangeListener() {
			@Override
			public void onCountChange(int count) {
				mAmountText.setText(String.valueOf(count));
				mTotalText.setText(String.valueOf(goods.getTotal(count)));
			}
		});
		
		goodsId = getActivity().getIntent().getExtras().getInt("goodsId");
		goods = new Goods(GoodsData.id[goodsId], GoodsData.image[goodsId], GoodsData.name[goodsId], GoodsData.price[goodsId], GoodsData.info[goodsId], GoodsData.parentType[goodsId], GoodsData.childType[goodsId]);
		
		mGoodsView.setImageResource(goods.getImage());
		mNameText.setText(goods.getName());
		mIntegralText.setText(goods.getPrice());
		// This is the starting text for a count of one: the amount shows "1" and the total shows
		// the unit price.
		mAmountText.setText("1");
		mTotalText.setText(goods.getPrice());
		
	}
	
	@Override
	public final boolean onBackPressed() {
		return super.onBackPressed();
	}
	
	@OnClick(R.id.submit_btn)
	void onSubitClick() {
		phone = mPhoneEdit.getText().toString();
		// An empty field shows the enter-number prompt and stops. A non-empty number that
		// AppUtils.isChinaMobile rejects shows the invalid-number prompt and stops.
		if (phone.equals("") || phone.length() == 0 || phone == null) {
			Toast.makeText(getActivity(), getString(R.string.personal_login_input_number), Toast.LENGTH_SHORT).show();
			return;
		}
		if (!AppUtils.isChinaMobile(phone)) {
			Toast.makeText(getActivity(), getString(R.string.personal_login_number_illegal), Toast.LENGTH_SHORT).show();
			return;
		}
		// The next screen gets the goods, the amount and the phone number to top up.
		Intent intent = new Intent(activity, CommonActivity.class);
		intent.putExtra("com.dornetec.INDEX", 29);
		intent.putExtra("goodsId", goodsId);
		intent.putExtra("amount", addReduceView.getCount());
		intent.putExtra("phone", phone);
		// The order is recorded with the same getCount() value that was sent as the "amount"
		// extra, and this happens before the next screen starts.
		GoodsData.addOrder(goods, addReduceView.getCount());
		startActivity(intent);
	}
	
}

/*
 * Shows one goods item and leads to its exchange. initViews reads itemType from the fragment
 * arguments and goodsId from the host activity's intent. It builds a Goods from the GoodsData
 * arrays at that index and fills the bound views. onExchangeClick then reuses both values to open
 * the next CommonActivity screen.
 */
package com.dornetec.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.models.pojo.Goods;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;

/**
 * 物品详情
 */
public class GoodsDetailsFragment extends BaseFragment {
    @Bind(R.id.details_image)
    ImageView mDetailsView;
    @Bind(R.id.name_text)
    TextView mNameText;
    @Bind(R.id.details_text)
    TextView mDetailsText;
    @Bind(R.id.integral_text)
    TextView mIntegralText;

    private Goods goods;
    private int itemType;
    private int goodsId;

    /**
     * Puts the type into the arguments under "com.dornetec.TYPE", the same key initViews reads
     * back.
     */
    public static GoodsDetailsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.dornetec.TYPE", type);
        GoodsDetailsFragment fragment = new GoodsDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_personal_goods_details;
    }

    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitleRes(R.string.personal_integral_store_goods_details);

        // The fragment needs arguments, as newInstance sets them. If the key is missing it reads
        // as 0 and falls to the default branch; for example, type 0 shows the third toast.
        itemType = getArguments().getInt("com.dornetec.TYPE");
        switch (itemType) {
            case 1:
                Toast.makeText(getActivity(), "实物商品", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(getActivity(), "虚拟商品", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(getActivity(), "热门商品", Toast.LENGTH_SHORT).show();
                break;
        }

        // The intent must carry extras, and goodsId must be a valid index into every GoodsData
        // array read below. For example, goodsId 2 takes id[2], image[2], name[2] and so on.
        goodsId = getActivity().getIntent().getExtras().getInt("goodsId");
        goods = new Goods(GoodsData.id[goodsId], GoodsData.image[goodsId], GoodsData.name[goodsId], GoodsData.price[goodsId],
                GoodsData.info[goodsId], GoodsData.parentType[goodsId], GoodsData.childType[goodsId]);
        mDetailsView.setImageResource(goods.getImage());
        mNameText.setText(goods.getName());
        mDetailsText.setText(goods.getInfo());
        mIntegralText.setText(goods.getPrice());
    }

    /**
     * Final, so subclasses keep BaseFragment's back handling unchanged.
     */
    @Override
    public final boolean onBackPressed() {
        return super.onBackPressed();
    }

    @OnClick(R.id.exchange_text)
    void onExchangeClick() {
        Intent intent = new Intent(activity, CommonActivity.class);
        // Maps the type to a screen index: 1 goes to 25, 2 to 28, and any other value also to 25.
        // Only type 2 changes the destination.
        switch (itemType) {
            case 1:
                intent.putExtra("com.dornetec.INDEX", 25);
                break;
            case 2:
                intent.putExtra("com.dornetec.INDEX", 28);
                break;
            default:
                intent.putExtra("com.dornetec.INDEX", 25);
                break;
        }
        // Passed on unchanged, under the same goodsId key that this class reads from its own
        // intent.
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

}

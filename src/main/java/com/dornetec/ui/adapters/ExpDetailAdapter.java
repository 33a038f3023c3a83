/*
 * Shows the tracking steps of one parcel as a vertical timeline in a RecyclerView. The constructor
 * copies the given steps into the adapter's own list. onCreateViewHolder inflates a row and binds
 * its views through ViewHolder, and onBindViewHolder fills a row from the step at that position.
 * The step at position 0 is drawn differently from the rest: it gets another dot type, a line
 * pushed down, and the primary colour for both texts.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.models.pojo.Express;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.ExpDotView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 快递详细信息的适配器
 */
public final class ExpDetailAdapter extends BaseItemAdapter {

    private List<Express> expresses = new ArrayList<>();
    private Context context;

    public ExpDetailAdapter(Context context, List<Express> listItems) {
        this.context = context;
        // addAll copies the element references into the adapter's list, so later changes to the
        // caller's list do not reach the adapter. A null list throws NullPointerException.
        this.expresses.addAll(listItems);
    }

    @Override
    public int getItemCount() {
        return expresses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        Express e = expresses.get(position);

        //第一项使用不同的圆点样式
        h.mDotView.setType(position == 0 ? 2 : 1);
        int colorPri = getColor(context, R.color.primary_cyan);
        int colorSec = getColor(context, R.color.text_tertiary_gray);
        // getDimension returns pixels as a float and the cast drops the fraction, so 12.75 becomes
        // 12.
        int marginMid = (int) context.getResources().getDimension(R.dimen.margin_middle);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) h.mViewLine.getLayoutParams();
        //第一项的连线向下偏移
        params.setMargins(0, position == 0 ? marginMid : 0, 0, 0);
        h.mViewLine.setLayoutParams(params);
        h.mTvInfo.setTextColor(position == 0 ? colorPri : colorSec);
        h.mTvTime.setTextColor(position == 0 ? colorPri : colorSec);
        h.mTvInfo.setText(e.getInfo());
        h.mTvTime.setText(e.getTime());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_exp_detail, null);
        // The row is inflated without a parent, so it gets explicit full-width, content-height
        // parameters here.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_exp_detail_dv)
        ExpDotView mDotView;
        @Bind(R.id.item_exp_line)
        View mViewLine;
        @Bind(R.id.item_exp_detail_tv_info)
        TextView mTvInfo;
        @Bind(R.id.item_exp_detail_tv_time)
        TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

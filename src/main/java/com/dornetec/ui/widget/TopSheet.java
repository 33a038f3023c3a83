/*
 * Shows the given strings as a screen-wide popup list, with a centred RecyclerView and divider
 * lines between items. Tapping an item closes the popup and then reports the item's position to
 * the listener, if one is set. showAsDropDown dims the host activity's window to 0.6 alpha, and
 * the dismiss listener sets it back to 1.0 however the popup closes.
 */
package com.dornetec.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.adapters.SimpleAdapter;

public class TopSheet extends PopupWindow{

    private Activity mActivity;
    private OnItemClickListener mOnItemClickListener;

    public TopSheet(Activity activity, String[] items) {
        super(activity);
        mActivity = activity;
        initView(activity, items);
    }

    private void initView(Activity activity, String[] items) {
        setWidth(activity.getResources().getDisplayMetrics().widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With outside touch and focus both on, a tap outside the popup or the back key closes it.
        setOutsideTouchable(true);
        setFocusable(true);

        RecyclerView recyclerView = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        LinearItemDivider itemDivider = new LinearItemDivider(activity);
        itemDivider.setMargin(activity.getResources().getDimension(R.dimen.margin_normal));
        SimpleAdapter adapter = new SimpleAdapter(items);
        adapter.centerText(Gravity.CENTER);
        adapter.setOnItemClickListener((view, position) -> {
            // The popup is dismissed before the callback runs, so the window alpha is already
            // restored when the listener acts.
            dismiss();
            // If no listener has been set yet, a tap only closes the popup.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDivider);
        setContentView(recyclerView);
        // This runs on every dismissal path, whether by item tap or outside touch, so the activity
        // is never left dimmed.
        setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1.0f;
            mActivity.getWindow().setAttributes(lp);

        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only this one-argument overload dims the window; other show methods leave the alpha alone,
     * though dismissing still sets it to 1.0.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        mActivity.getWindow().setAttributes(lp);
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

}

/*
 * Lists the common numbers of one type and dials one after confirmation. newInstance stores the
 * type and its name in the arguments. initViews reads them back to set the host's title and to
 * load the numbers into a divided list. A tap builds a dialog whose confirm listener is made from
 * the tapped number.
 */
package com.dornetec.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.dornetec.models.db.action.CommonNumAction;
import com.dornetec.models.db.extdao.CommonNum;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.ComNumAdapter;
import com.dornetec.ui.widget.LinearItemDivider;

/**
 * The numbers of one category; a tap asks to confirm and then dials the number.
 */
public class CommonNumFragment extends BaseFragment {
    @Bind(R.id.common_num_rv)
    RecyclerView mRecyclerView;

    private int type;
    private String typeName;

    public static CommonNumFragment newInstance(int type, String typeName) {
        Bundle args = new Bundle();
        // Kept in the arguments rather than in fields, so the values come back when the system
        // recreates the fragment.
        args.putInt("com.dornetec.TYPE", type);
        args.putString("com.dornetec.TYPE_NAME", typeName);
        CommonNumFragment fragment = new CommonNumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    static void onDialogDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final void onItemClick(ComNumAdapter adapter, View view, int position) {
        CommonNum num = adapter.getItem(position);
        // The message fills the confirm text with the number's name and then its number, in that
        // order.
        new AlertDialog.Builder(activity)
                .setMessage(String.format(getString(R.string.common_num_confirm), num.getNumName(), num.getNumber()))
                .setPositiveButton(R.string.common_num_call, CommonNumConfirmListener.create(this, num))
                .setNegativeButton(R.string.text_cancel, DialogDismissListener.getInstance())
                .show();
    }

    final void onConfirm(CommonNum num, DialogInterface dialog, int which) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num.getNumber())));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_common_num;
    }

    @Override
    protected final void initViews() {
        Bundle args = getArguments();
        type = args.getInt("com.dornetec.TYPE");
        typeName = args.getString("com.dornetec.TYPE_NAME");
        ((ToolsDetailActivity) activity).setTitle(typeName);
        // The numbers for the stored type are read once here; nothing reloads them later.
        ComNumAdapter adapter = new ComNumAdapter(new CommonNumAction(activity).getCommonNum(type));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        LinearItemDivider divider = new LinearItemDivider(activity);
        divider.setMargin(getNormalMargin(R.dimen.margin_normal));
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(CommonNumItemClickListener.create(this, adapter));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so analytics counts the time the page is visible
        // under tag.
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }
}

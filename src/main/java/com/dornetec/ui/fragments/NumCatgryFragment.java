/*
 * Loads every NumCategory row through NumCatgryAction and shows the rows in a vertical
 * RecyclerView with a divider between items. Tapping a row swaps the detail container to a
 * CommonNumFragment built from that row's type and name. The list is read once in initViews and
 * handed straight to the adapter, and the click listener is attached after the adapter is set.
 * onCategoryItemClick is static and takes the fragment and adapter as arguments, so the listener
 * class needs nothing from this fragment beyond those references.
 */
package com.dornetec.ui.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import butterknife.Bind;

import com.dornetec.models.db.action.NumCatgryAction;
import com.dornetec.models.db.extdao.NumCategory;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.NumCatgryAdapter;
import com.dornetec.ui.widget.LinearItemDivider;

/**
 * Lists the number categories; a click opens the numbers of that category.
 */
public class NumCatgryFragment extends BaseFragment {
    @Bind(R.id.num_catgry_rv)
    RecyclerView mRecyclerView;

    // Opens the numbers of the clicked category.
    static void onCategoryItemClick(NumCatgryFragment fragment, NumCatgryAdapter adapter, View view, int position) {
        // position indexes the adapter's list, which is the list returned by getAll in initViews.
        // getType() returns a boxed number that is unboxed here with intValue, so a row whose type
        // is null throws NullPointerException.
        NumCategory category = adapter.getItem(position);
        // The current fragment in tools_detail_container is replaced, not stacked on.
        fragment.replaceFragment(R.id.tools_detail_container,
                CommonNumFragment.newInstance(category.getType().intValue(), category.getTypeName()));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_num_category;
    }

    @Override
    protected final void initViews() {
        ((ToolsDetailActivity) activity).setTitleRes(R.string.number_category_title);
        // Every row is fetched on each initViews call; the adapter receives the same list object.
        NumCatgryAction action = new NumCatgryAction(activity);
        List<NumCategory> categories = action.getAll();
        NumCatgryAdapter adapter = new NumCatgryAdapter(categories);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        // The divider inset comes from getNormalMargin applied to the margin_normal dimension.
        final LinearItemDivider divider = new LinearItemDivider(activity);
        divider.setMargin(getNormalMargin(R.dimen.margin_normal));
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(adapter);
        // The listener is created with this fragment and this adapter, so clicks resolve positions
        // against the list passed in above.
        adapter.setOnItemClickListener(NumCatgryItemClickListener.create(this, adapter));
    }
    @Override
    public void onPause() {
        super.onPause();
        // Paired with the call in onResume; both pass this fragment's tag.
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }
}

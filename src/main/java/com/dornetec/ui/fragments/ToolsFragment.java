/*
 * Lists tools in a four-column grid and offers a search by name. initViews loads the common, life
 * and net tools from ToolDataAction into a ToolsAdapter, makes header rows span the full width,
 * and sends grid taps to onToolItemClick. It also fills the autocomplete box with the names of the
 * available tools. Picking a suggestion or pressing the editor action both run searchTool, which
 * either opens ToolsDetailActivity with the matching tool's id or shows a not-found toast.
 */
package com.dornetec.ui.fragments;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Bind;

import com.app.util.AppUtils;
import com.dornetec.pocketlife.R;
import com.dornetec.models.db.action.ToolDataAction;
import com.dornetec.models.db.dao.ToolData;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.ToolsAdapter;
import com.dornetec.ui.widget.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ToolsFragment extends BaseFragment {

    /**
     * Kept as a field because the span lookup and onToolItemClick read it after initViews has
     * returned.
     */
    ToolsAdapter adapter;

    @Bind(R.id.tools_et_search)
    AutoCompleteTextView mEtSearch;

    @Bind(R.id.tools_rv)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tools;
    }

    @Override
    protected void initViews() {
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        mRecyclerView.setLayoutManager(manager);
        ToolDataAction action = new ToolDataAction(activity);
        List<ToolData> commonTools = action.getCommonTools();
        List<ToolData> lifeTools = action.getLifeTools();
        List<ToolData> netTools = action.getNetTools();
        adapter = new ToolsAdapter(activity, commonTools, lifeTools, netTools);
        mRecyclerView.setAdapter(adapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes all 4 spans and so fills a whole row; every other item takes 1
                // span, which gives four tools per row.
                return adapter.isHeader(position) ? manager.getSpanCount() : 1;
            }
        });
        mRecyclerView.addOnItemTouchListener(new ItemClickListener(getActivity(), ToolsItemClickListener.of(this)));

        List<ToolData> tools = action.getAvailableTools();
        // names is built in the same order as tools, so an index into one list is valid for the
        // other; searchTool depends on this.
        List<String> names = new ArrayList<String>();
        for (ToolData tool : tools) {
            names.add(tool.getName());
        }
        ArrayAdapter<String> autoAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_dropdown_item_1line, names);
        mEtSearch.setAdapter(autoAdapter);
        mEtSearch.setOnItemClickListener(ToolsAdapterItemClickListener.of(this, tools, names));
        mEtSearch.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a threshold of 1, suggestions appear after the first typed character.
        mEtSearch.setThreshold(1);
        mEtSearch.setOnEditorActionListener(ToolsEditorActionListener.of(this, tools, names));
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }

    private void searchTool(List<ToolData> tools, List<String> names) {
        AppUtils.hideKeyboard(activity, mEtSearch);
        String key = mEtSearch.getText().toString();
        mEtSearch.setText("");
        // A tool is found only when the whole text matches a name exactly, including case. Typing
        // just a prefix of a name gives -1 and the not-found toast.
        int index = names.indexOf(key);
        if (index < 0) {
            showToastById(R.string.tools_text_not_find);
        } else {
            int id = tools.get(index).getId();
            Intent intent = new Intent(activity, ToolsDetailActivity.class);
            intent.putExtra("com.dornetec.ID", id);
            startActivity(intent);
        }
    }

    // Opens the detail page of the tool at the clicked grid position.
    static void onToolItemClick(ToolsFragment fragment, View view, int position) {
        Intent intent = new Intent(fragment.activity, ToolsDetailActivity.class);
        intent.putExtra("com.dornetec.ID", fragment.adapter.getItem(position).getId());
        fragment.startActivity(intent);
    }

    /**
     * The clicked position is not used. The search reads the text that the dropdown has already
     * put into the box.
     */
    static void onSearchItemClick(ToolsFragment fragment, List<ToolData> tools, List<String> names, AdapterView view, View itemView, int position, long id) {
        fragment.searchTool(tools, names);
    }

    static boolean onSearchEditorAction(ToolsFragment fragment, List<ToolData> tools, List<String> names, TextView view, int actionId, KeyEvent event) {
        fragment.searchTool(tools, names);
        // Returning true consumes every editor action, so the search runs for any action id or key
        // event.
        return true;
    }

}

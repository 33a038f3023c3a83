/*
 * Lists all saved notes and opens NoteDetailFragment in tools_detail_container, either to edit a
 * note or to create one. initViews builds the list from NoteAction.getAllNotes and wires click
 * handling. onResume loads the notes again, and a long press deletes a note by the id the adapter
 * gives.
 */
package com.dornetec.ui.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import butterknife.Bind;

import com.dornetec.models.db.action.NoteAction;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.ItemActionListener;
import com.dornetec.ui.adapters.NoteAdapter;
import com.dornetec.ui.widget.LinearItemDivider;
import com.umeng.analytics.MobclickAgent;

public class NoteListFragment extends BaseFragment
{

    @Bind(R.id.note_rv)
    RecyclerView mRecyclerView;

    NoteAdapter noteAdapter;

    NoteAction noteAction;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_note_list;
    }

    @Override
    protected void initViews()
    {
        setHasOptionsMenu(true);
        invalidateMenu();
        ((ToolsDetailActivity) activity).setTitleRes(R.string.note_title);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        LinearItemDivider itemDivider = new LinearItemDivider(activity);
        // The divider's margin comes from the margin_normal dimension.
        itemDivider.setMargin(getResources().getDimension(R.dimen.margin_normal));
        mRecyclerView.addItemDecoration(itemDivider);
        noteAction = new NoteAction(activity);
        noteAdapter = new NoteAdapter(noteAction.getAllNotes());
        mRecyclerView.setAdapter(noteAdapter);

        noteAdapter.setOnItemActionListener(new ItemActionListener()
        {
            @Override
            public void onItemClick(int position)
            {
                // The adapter's item id is used as the note id that NoteDetailFragment loads.
                replaceFragment(R.id.tools_detail_container, NoteDetailFragment.newInstance(noteAdapter.getItemId(position)));
            }

            @Override
            public void onItemLongClick(int position)
            {
                // Deletes from the database the note whose id the adapter reports for that
                // position.
                noteAction.delete(noteAdapter.getItemId(position));
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart(tag);

        // The adapter gets a fresh list from the database on every resume.
        noteAdapter.setNotes(noteAction.getAllNotes());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd(tag);

    }

    /**
     * 创建菜单项
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_note_list, menu);
    }

    /**
     * 菜单项点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Up closes the whole activity instead of returning to an earlier fragment.
                activity.finish();
                break;
            case R.id.note_menu_add:
                // Passing -1 tells NoteDetailFragment to start an empty new note.
                replaceFragment(R.id.tools_detail_container, NoteDetailFragment.newInstance(-1));
                break;
            default:
                break;
        }
        // Every item, handled or not, is reported as consumed.
        return true;
    }
}

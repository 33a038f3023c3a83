/*
 * Edits one note, either a new one or an existing one, and writes it through NoteAction when the
 * user leaves. The note id comes from the argument set by newInstance, with -1 meaning a new note.
 * initViews loads an existing note into the two fields. saveNote runs on both Up and Back: it
 * inserts or updates the note, then swaps NoteListFragment into the container.
 */
package com.dornetec.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;

import com.app.util.AppUtils;
import com.dornetec.models.db.action.NoteAction;
import com.dornetec.models.db.dao.Note;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.umeng.analytics.MobclickAgent;

public class NoteDetailFragment extends BaseFragment
{
    @Bind(R.id.note_detail_et_title)
    EditText mEtTitle;

    @Bind(R.id.note_detail_et_content)
    EditText mEtContent;
    private NoteAction noteAction;
    /**
     * -1 marks a new note; any other value is the database id loaded in initViews.
     */
    private long noteId;
    /**
     * Set only for an existing note, because the insert path in saveNote builds its own local
     * Note.
     */
    private Note note;

    public static NoteDetailFragment newInstance(long noteId)
    {
        NoteDetailFragment fragment = new NoteDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("com.dornetec.ID", noteId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_note_detail;
    }

    @Override
    protected void initViews()
    {
        setHasOptionsMenu(true);
        invalidateMenu();
        ((ToolsDetailActivity) activity).setTitleRes(R.string.note_title);
        noteAction = new NoteAction(activity);
        noteId = getArguments().getLong("com.dornetec.ID", -1);
        // A new note opens with the content field focused and the keyboard toggled, so typing can
        // start at once.
        if (noteId == -1)
        {
            mEtContent.requestFocus();
            AppUtils.toggleKeyboard(activity);
        }
        else
        {
            note = noteAction.getNote(noteId);
            mEtTitle.setText(note.getTitle());
            mEtContent.setText(note.getContent());
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                saveNote();
                break;
            default:
                break;
        }
        // Returns true for every item, including ones it ignores.
        return true;
    }

    @Override
    public boolean onBackPressed()
    {
        saveNote();
        // saveNote already replaces this fragment with the list, so the back press is reported as
        // consumed.
        return true;
    }

    private void saveNote()
    {
        AppUtils.hideKeyboard(activity, mEtContent);
        String content = mEtContent.getText().toString();
        // Empty content saves nothing, even when a title was typed, but the list is still shown
        // afterwards.
        if (!TextUtils.isEmpty(content))
        {
            String title = mEtTitle.getText().toString();
            if (TextUtils.isEmpty(title))
            {
                // A blank title is replaced with the default title string.
                title = getString(R.string.note_default_title);
            }
            if (noteId == -1)
            {
                Note note = new Note();
                note.setTitle(title);
                note.setContent(content);
                // Only inserts set the timestamp; updates keep the note's existing one.
                note.setTimestamp(System.currentTimeMillis());
                noteAction.insert(note);
            }
            else
            {
                note.setTitle(title);
                note.setContent(content);
                noteAction.update(note);
            }
        }
        replaceFragment(R.id.tools_detail_container, new NoteListFragment());
    }
}

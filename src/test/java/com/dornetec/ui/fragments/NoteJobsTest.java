/*
 * Tests the notes tool (3), whose tool container swaps between NoteListFragment and
 * NoteDetailFragment. Each step checks both what the screen shows and what NoteAction reads back
 * from storage. The helpers settle pending work first, so fragment changes and list updates have
 * finished before views are read.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dornetec.models.db.action.NoteAction;
import com.dornetec.models.db.dao.Note;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.ToolsDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notes (tool 3): the list, adding from the menu, opening, saving on back or up, deleting by long press. */
@RunWith(RobolectricTestRunner.class)
public class NoteJobsTest {

    /**
     * Returns whichever fragment currently fills the tool container.
     */
    private static Fragment shown(ToolsDetailActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.tools_detail_container);
    }

    /**
     * Settles first, so a return from the detail screen has finished and the adapter is up to
     * date.
     */
    private static RecyclerView list(ToolsDetailActivity activity) throws Exception {
        Screens.settle();
        return (RecyclerView) activity.findViewById(R.id.note_rv);
    }

    /**
     * Settles first, so the detail fragment's fields exist before they are filled.
     */
    private static void write(ToolsDetailActivity activity, String title, String content) throws Exception {
        Screens.settle();
        ((EditText) activity.findViewById(R.id.note_detail_et_title)).setText(title);
        ((EditText) activity.findViewById(R.id.note_detail_et_content)).setText(content);
    }

    @Test
    public void addOpenEditAndDeleteNotes() throws Exception {
        ToolsDetailActivity activity = Screens.tool(3);
        assertEquals(0, list(activity).getAdapter().getItemCount());

        // the add menu opens an empty note; back saves it under the default title
        shadowOf(activity).clickMenuItem(R.id.note_menu_add);
        Screens.settle();
        assertTrue(shown(activity) instanceof NoteDetailFragment);
        write(activity, "", "buy milk");
        activity.onBackPressed();
        RecyclerView rv = list(activity);
        assertEquals(1, rv.getAdapter().getItemCount());
        // Reads the first child, so the new row must already be laid out.
        TextView title = (TextView) rv.getChildAt(0).findViewById(R.id.item_note_tv_title);
        assertEquals(activity.getString(R.string.note_default_title), title.getText().toString());

        // a tap opens it with its text; up saves the changes
        rv.getChildAt(0).performClick();
        Screens.settle();
        EditText content = (EditText) activity.findViewById(R.id.note_detail_et_content);
        assertEquals("buy milk", content.getText().toString());
        write(activity, "shopping", "buy bread");
        shadowOf(activity).clickMenuItem(android.R.id.home);
        rv = list(activity);
        assertEquals("shopping", ((TextView) rv.getChildAt(0).findViewById(R.id.item_note_tv_title)).getText().toString());
        // Reading from storage shows that the edit updated the single note rather than adding a
        // second one.
        List<Note> notes = new NoteAction(activity).getAllNotes();
        assertEquals(1, notes.size());
        assertEquals("buy bread", notes.get(0).getContent());

        // a long press deletes it
        rv.getChildAt(0).performLongClick();
        Screens.settle();
        assertEquals(0, rv.getAdapter().getItemCount());
        assertTrue(new NoteAction(activity).getAllNotes().isEmpty());
    }

    @Test
    public void emptyContentSavesNothingButReturnsToTheList() throws Exception {
        ToolsDetailActivity activity = Screens.tool(3);
        Screens.settle();
        shadowOf(activity).clickMenuItem(R.id.note_menu_add);
        // A title with empty content saves nothing, yet back still returns to the list.
        write(activity, "only a title", "");
        activity.onBackPressed();
        Screens.settle();
        assertTrue(shown(activity) instanceof NoteListFragment);
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertTrue(new NoteAction(activity).getAllNotes().isEmpty());
    }
}

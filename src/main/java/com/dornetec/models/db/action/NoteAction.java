/*
 * Creates, reads, updates and deletes notes in the main database through one greenDAO DAO held
 * from construction; single notes are addressed by id.
 */
package com.dornetec.models.db.action;

import android.content.Context;

import com.dornetec.models.db.dao.Note;
import com.dornetec.models.db.dao.NoteDao;
import com.dornetec.models.db.helper.DaoHelper;

import java.util.List;

public class NoteAction {
    private NoteDao mNotesDao;


    public NoteAction(Context context) {
        mNotesDao = DaoHelper.getDaoSession(context).getNoteDao();
    }

    public void delete(long idx) {
        // Bulk delete by id without detaching, so note objects already loaded in the session stay
        // cached.
        mNotesDao.queryBuilder().where(NoteDao.Properties.Id.eq(idx)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteAll() {
        mNotesDao.deleteAll();
    }

    public List<Note> getAllNotes() {
        return mNotesDao.queryBuilder().list();
    }

    public Note getNote(long idx) {
        List<Note> notes = mNotesDao.queryBuilder().where(NoteDao.Properties.Id.eq(idx)).list();
        return notes.isEmpty() ? null : notes.get(0);
    }

    public void insert(Note note) {
        if (note != null) {
            // A note whose key already exists replaces that row; a null note is skipped.
            mNotesDao.insertOrReplace(note);
        }
    }

    public void update(Note note) {
        mNotesDao.update(note);
    }
}

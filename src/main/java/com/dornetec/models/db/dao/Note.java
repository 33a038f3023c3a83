/*
 * Plain data holder for one row of the note table. Its fields are boxed types, so each can be
 * null, and a null id marks a note that NoteDao has not yet inserted.
 */
package com.dornetec.models.db.dao;

/**
 * One note of the notebook; the timestamp is set when the note is first saved.
 */
public class Note {

    private Long   id;

    private String title;

    private String content;

    /**
     * Boxed Long, so an unset timestamp stays null and is stored as SQL NULL instead of 0.
     */
    private Long   timestamp;

    public Note() {
    }

    public Note(Long id) {
        this.id = id;
    }

    /**
     * The argument order, id, title, content and timestamp, is the column order NoteDao.readEntity
     * passes from the cursor.
     */
    public Note(Long id, String title, String content, Long timestamp) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

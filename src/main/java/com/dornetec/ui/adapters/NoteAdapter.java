/*
 * Shows the notes list. A private copy of the notes feeds both the row count and the item ids.
 * Each bind fills the title and formatted time and attaches fresh click and long-click listeners.
 * Those listeners read the holder's current adapter position when pressed, not the bound one. A
 * long press hands the position to ItemActionListener first and then removes the row from the copy
 * and from the view.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.util.AppUtils;
import com.dornetec.models.db.dao.Note;
import com.dornetec.pocketlife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The notes list: one row per note with its title and the time it was first saved. The item id
 * of a row is the note's database id.
 */
public final class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.ViewHolder> {
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * The constructor and setNotes copy into this list, so later edits to a caller's list do not
     * reach the adapter. A long press removes entries from it directly.
     */
    private List<Note> notes = new ArrayList<>();
    private ItemActionListener itemActionListener;

    /**
     * A null list makes addAll throw, so callers must pass an empty list rather than null.
     */
    public NoteAdapter(List<Note> notes) {
        this.notes.addAll(notes);
    }

    public void setOnItemActionListener(ItemActionListener listener) {
        this.itemActionListener = listener;
    }

    /**
     * Replaces the whole list and redraws every row. No per-item change events are sent.
     */
    public void setNotes(List<Note> notes) {
        this.notes.clear();
        this.notes.addAll(notes);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return notes.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // lets the layout's own size attributes apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Note note = notes.get(position);
        holder.mTvTitle.setText(note.getTitle());
        // A note without a timestamp shows an empty time instead of failing in the formatter.
        holder.mTvTime.setText(note.getTimestamp() == null ? ""
                : AppUtils.formatTimestamp(note.getTimestamp(), TIME_FORMAT));
        // The position is read at tap time, so after a removal above it the row reports its
        // shifted index. For example, a row bound at 4 reports 3 once row 2 is gone.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null) {
                    itemActionListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // NO_POSITION means the row is no longer in the adapter, and then nothing is
                // reported or removed.
                int position = holder.getAdapterPosition();
                if (itemActionListener != null && position != RecyclerView.NO_POSITION) {
                    // The listener deletes the note by getItemId(position), so the row is
                    // removed from the list only afterwards.
                    itemActionListener.onItemLongClick(position);
                    notes.remove(position);
                    // Removing position 2 of 5 this way moves rows 3 and 4 to positions 2 and 3
                    // without rebinding the rest.
                    notifyItemRemoved(position);
                }
                // Returning true consumes the long press, so it is not also delivered as a click.
                return true;
            }
        });
    }

    /**
     * ButterKnife.bind in the constructor fills both fields before any onBindViewHolder call.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_note_tv_title)
        TextView mTvTitle;
        @Bind(R.id.item_note_tv_time)
        TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

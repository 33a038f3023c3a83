/*
 * Supplies the cells of a calculator grid, keyed by position in a SparseArray, in one of two
 * modes. Normal mode holds the 20 keypad labels. History mode puts stored expressions and their
 * results in even slots from 0, a clear-history entry in slot 8, and operator labels in odd slots
 * 1 to 9. toggleMode rebuilds the map and clearHistory blanks the history slots, and both refresh
 * the view. onBindViewHolder picks colour, size and gravity from the mode and position.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.util.AppUtils;
import com.dornetec.models.db.action.CalcAction;
import com.dornetec.models.db.dao.CalcHist;
import com.dornetec.pocketlife.R;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public final class CalcAdapter extends BaseItemAdapter {
    private static final int MODE_NORMAL = 1;
    private static final int MODE_HISTORY = 2;
    /**
     * Keypad labels in five rows of four. In normal mode, position i shows BUTTON_LABELS[i].
     */
    private static final String[] BUTTON_LABELS = {"C", "( )", "%", "÷",
            "7", "8", "9", "×",
            "4", "5", "6", "-",
            "1", "2", "3", "+",
            ".", "0", "+/-", "="};
    /**
     * Written in this order to slots 1, 3, 5, 7 and 9 in history mode.
     */
    private static final String[] OPERATOR_LABELS = {"÷", "×", "-", "+", "="};
    private Context context;
    /**
     * getItemCount counts the keys present in this map: 20 in normal mode, and 10 in history mode
     * when there are at most four entries.
     */
    private SparseArray<String> items = new SparseArray<>();
    private int mode;

    public CalcAdapter(Context context) {
        this.context = context;
        mode = MODE_NORMAL;
        fillDefaultItems();
    }

    /**
     * Called by the per-position click listener. It does nothing when no item listener is set;
     * otherwise it reports the holder's root view and the position captured at bind time.
     */
    static void onItemClicked(CalcAdapter adapter, ViewHolder holder, int position, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(holder.itemView, position);
        }
    }

    private void fillDefaultItems() {
        for (int i = 0; i < 20; i++) {
            items.put(i, BUTTON_LABELS[i]);
        }
    }

    /**
     * True for 0, 2, 4, 6 and 8 only. Every other value is false, including larger even numbers
     * such as 10.
     */
    public static boolean isEvenSlot(int position) {
        boolean isEven;
        switch (position) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
                isEven = true;
                break;
            default:
                isEven = false;
                break;
        }
        return isEven;
    }

    public final int getMode() {
        return mode;
    }

    public final String getItem(int position) {
        return items.get(position);
    }

    /**
     * Deletes the stored history, then blanks slots 0, 2, 4 and 6. Slot 8 and the odd operator
     * slots keep their text.
     */
    public final void clearHistory(CalcAction calcAction) {
        calcAction.deleteAll();
        for (int i = 0; i < 4; i++) {
            items.put(i * 2, "");
        }
        notifyDataSetChanged();
    }

    public final void toggleMode(CalcAction calcAction) {
        // Cleared first so that no keys from the previous mode survive. For example, keypad keys
        // 10 to 19 are not refilled in history mode.
        items.clear();
        mode = mode == MODE_NORMAL ? MODE_HISTORY : MODE_NORMAL;
        if (mode == MODE_NORMAL) {
            fillDefaultItems();
        } else {
            List<CalcHist> history = calcAction.getHistory();

            for (int i = 0; i < history.size(); i++) {
                // Entry i goes to slot 2i as the expression, a newline, then '=' and the result.
                // For example, expression 3+4 with result 7 shows as 3+4 above =7.
                items.put(i * 2, history.get(i).getExp() + "\n" + "=" + history.get(i).getResult());
            }

            // With fewer than four entries, the remaining slots up to 6 are blanked. For example,
            // two entries fill 0 and 2, and 4 and 6 become empty.
            if (4 - history.size() > 0) {
                for (int i = history.size(); i < 4; i++) {
                    items.put(i * 2, "");
                }
            }
            // Written after the history loop, so a fifth entry placed at slot 8 is replaced by the
            // clear label.
            items.put(8, context.getString(R.string.calc_item_clear_hist));

            for (int i = 0; i < 5; i++) {
                items.put(i * 2 + 1, OPERATOR_LABELS[i]);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int minHeight = AppUtils.screenWidth(context) / 5;
        return new CalcAdapter.ViewHolder(View.inflate(parent.getContext(), R.layout.item_calc, null), minHeight);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // A new listener is set on every bind, so a click reports the position the holder is bound
        // to now.
        h.itemView.setOnClickListener(CalcClickListener.create(this, h, position));

        int blueColor = getColor(context, R.color.primary_cyan);
        int grayColor = getColor(context, R.color.text_light_gray);
        h.mTextView.setText(items.get(position));
        // Reset on every bind because history slots change gravity, and a recycled holder would
        // otherwise keep it.
        h.mTextView.setGravity(Gravity.CENTER);

        switch (mode) {
            case MODE_NORMAL:
                // Blue marks the function keys: positions 0 to 3, the operator column 7, 11 and
                // 15, plus 18 (+/-) and 19 (=). Digits and the dot are grey.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 7:
                    case 11:
                    case 15:
                    case 18:
                    case 19:
                        h.mTextView.setTextColor(blueColor);
                        break;
                    default:
                        h.mTextView.setTextColor(grayColor);
                        break;
                }

                h.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_extra_large));
                break;
            case MODE_HISTORY:
                // Blue is the history-mode default. Slots 0 to 6 switch to grey, right-aligned,
                // medium-size text, and slot 8 uses large text.
                h.mTextView.setTextColor(blueColor);
                switch (position) {
                    case 0:
                    case 2:
                    case 4:
                    case 6:
                        h.mTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                        h.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_middle));
                        h.mTextView.setTextColor(grayColor);
                        break;
                    case 8:
                        h.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_large));
                        break;
                    default:
                        h.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_extra_large));
                        break;
                }

                break;
            default:
                break;
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_calc_tv)
        TextView mTextView;

        public ViewHolder(View itemView, int minHeight) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setMinimumHeight(minHeight);
        }
    }
}

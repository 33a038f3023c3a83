/*
 * Robolectric tests of the calculator tool, which each test opens as tool 4. press() finds a grid
 * cell by its text in the adapter and clicks it, so keys and history entries are pressed the same
 * way. exp() and result() read the input and result views, and stored history is checked through
 * CalcAction.getHistory().
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dornetec.models.db.action.CalcAction;
import com.dornetec.models.db.dao.CalcHist;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.CalcAdapter;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calculator (tool 4): the keypad, = with its history, recalling and clearing past results. */
@RunWith(RobolectricTestRunner.class)
public class CalcJobsTest {
    private ToolsDetailActivity activity;

    @Before
    public void open() throws Exception {
        // Settling lets the keypad grid lay out before any key is looked up.
        activity = Screens.tool(4);
        Screens.settle();
    }

    /** Taps the grid cell showing this text. */
    private void press(String label) throws Exception {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.calc_rv);
        CalcAdapter adapter = (CalcAdapter) rv.getAdapter();
        // The label is searched for in the adapter rather than in the visible views; scrolling
        // then gives the cell a view holder, and an unknown label fails the test instead of being
        // ignored.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (label.equals(adapter.getItem(i))) {
                rv.scrollToPosition(i);
                Screens.settle();
                rv.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }

    private void keys(String... labels) throws Exception {
        for (String label : labels) {
            press(label);
        }
    }

    private String exp() {
        return ((TextView) activity.findViewById(R.id.calc_et_exp)).getText().toString();
    }

    private String result() {
        return ((TextView) activity.findViewById(R.id.calc_tv_result)).getText().toString();
    }

    @Test
    public void keypadEvaluatesAndHistoryRecallsAndClears() throws Exception {
        assertEquals("0", result());
        keys("1", "2", "+", "3", "×", "4");
        assertEquals("12+3×4", exp());
        press("=");
        // Precedence holds: 3×4 is 12, and 12 plus 12 gives 24, shown as a double.
        assertEquals("24.0", result());
        List<CalcHist> history = new CalcAction(activity).getHistory();
        assertEquals(1, history.size());
        assertEquals("12+3×4", history.get(0).getExp());

        // The mode button swaps the grid to the history list, where each cell reads expression,
        // newline, =result.
        activity.findViewById(R.id.calc_btn_mode).performClick();
        press("12+3×4\n=24.0");
        // Recalling an entry puts its result, not its expression, into the input.
        assertEquals("24.0", exp());
        press(activity.getString(R.string.calc_item_clear_hist));
        assertTrue(new CalcAction(activity).getHistory().isEmpty());
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.calc_rv);
        // Once history is cleared, the first cell is empty.
        assertEquals("", ((CalcAdapter) rv.getAdapter()).getItem(0));

        activity.findViewById(R.id.calc_btn_mode).performClick();
        // Back in keypad mode, ÷4 continues from the recalled 24.0 and gives 6.0.
        keys("÷", "4", "=");
        assertEquals("6.0", result());
    }

    @Test
    public void malformedKeysAreRefusedAsTheKeypadRulesSay() throws Exception {
        // an operator needs an operand before it; one decimal point per operand; ")" only closes an open "("
        keys("+", "×", "( )", "5", "+", "-", ".", "5", ".", "( )", "( )");
        // Traced: + and × are dropped, ( ) opens, 5 and + are kept, - after + is dropped, .5 is
        // kept, the second point is dropped, ( ) closes, and the last ( ) adds nothing.
        assertEquals("(5+.5)", exp());
        // back deletes one character
        activity.findViewById(R.id.calc_ib_back).performClick();
        assertEquals("(5+.5", exp());
        // = on a cleared expression shows and stores nothing
        keys("C", "=");
        assertEquals("0", result());
        assertTrue(new CalcAction(activity).getHistory().isEmpty());
    }

    @Test
    public void trailingOperatorDivisionByZeroAndResultKeys() throws Exception {
        // The trailing + is ignored, so 50+ evaluates to 50.0.
        keys("5", "0", "+", "=");
        assertEquals("50.0", result());
        // % divides the shown result by 100 and +/- negates it: 50.0 becomes 0.5, then -0.5.
        keys("%");
        assertEquals("0.5", result());
        keys("+/-");
        assertEquals("-0.5", result());
        keys("C", "1", "÷", "0", "=");
        // Division is floating point, so 1÷0 gives Infinity instead of an error.
        assertEquals("Infinity", result());
        // Only the two = presses are stored; % and +/- add no history.
        assertEquals(2, new CalcAction(activity).getHistory().size());
    }
}

/*
 * One Robolectric flow through the common-numbers tool, tool 14: open a category, pick a number,
 * confirm, and check the dial intent that is started. text() reads a view from a laid-out row by
 * adapter position.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.ToolsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Common numbers (tool 14): categories from external.db, a category's numbers, confirm, dial. */
@RunWith(RobolectricTestRunner.class)
public class CommonNumJobsTest {

    /**
     * findViewHolderForAdapterPosition returns null for a position that has no view, so only rows
     * already laid out can be read.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryThenNumberThenConfirmDials() throws Exception {
        Screens.prepare();
        ToolsDetailActivity activity = Screens.tool(14);
        Screens.settle();
        TextView title = (TextView) activity.findViewById(R.id.tools_detail_title);
        assertEquals("常用号码", title.getText().toString());
        RecyclerView categories = (RecyclerView) activity.findViewById(R.id.num_catgry_rv);
        // Seven categories are listed, and the one at position 2 is opened below.
        assertEquals(7, categories.getAdapter().getItemCount());
        assertEquals("银行", text(categories, 2, R.id.item_num_catgry_tv_name));

        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        Screens.settle();
        assertEquals("银行", title.getText().toString());
        RecyclerView numbers = (RecyclerView) activity.findViewById(R.id.common_num_rv);
        // The category holds 13 numbers, and row 1 is the one dialled.
        assertEquals(13, numbers.getAdapter().getItemCount());
        assertEquals("中国建设银行", text(numbers, 1, R.id.item_com_num_tv_name));
        assertEquals("95533", text(numbers, 1, R.id.item_com_num_tv_num));

        numbers.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping a number only opens a confirm dialog; the dial intent is started by the dialog's
        // positive button.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("拨打 中国建设银行：95533？",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        Intent dial = Screens.nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not
        // place the call.
        assertEquals("tel:95533", dial.getDataString());
    }
}

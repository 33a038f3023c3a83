/*
 * Checks the unit conversion screen of tool 5. Each kind tab fills both wheels, the labels follow
 * the picked units, and a value typed on either side writes the converted value to the other. pick
 * sets a wheel's item directly, type sets a field and fires the Done editor action, and text reads
 * back a label or field. Tabs are switched by clicking and letting Screens settle.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dornetec.models.db.action.UnitAction;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.widget.picker.PickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Unit conversion (tool 5): five kinds, two picked units, a value typed on either side. */
@RunWith(RobolectricTestRunner.class)
public class UnitConvJobsTest {
    private ToolsDetailActivity activity;

    @Before
    public void open() throws Exception {
        Screens.prepare();
        activity = Screens.tool(5);
        Screens.settle();
    }

    /**
     * Sets the wheel position directly rather than scrolling to it.
     */
    private void pick(int pickerId, int index) {
        ((PickerView) activity.findViewById(pickerId)).setCurrentItem(index);
    }

    /**
     * Done is sent after the text, the way a keyboard's Done key delivers the input.
     */
    private void type(int fieldId, String value) {
        EditText field = (EditText) activity.findViewById(fieldId);
        field.setText(value);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachKindListsItsUnitsAndConvertsBothWays() throws Exception {
        // length opens first, both sides on its first unit
        assertEquals("千米", text(R.id.uc_detail_tv_left));
        assertEquals("千米", text(R.id.uc_detail_tv_right));
        // With 米 picked on the right, the field shows 1000.0 at once, one 千米 in 米. Then 2 千米 gives
        // 2000.0, and 500 米 on the right gives 0.5 on the left.
        pick(R.id.uc_detail_pv_right, 1);
        assertEquals("米", text(R.id.uc_detail_tv_right));
        assertEquals("1000.0", text(R.id.uc_detail_et_right));
        type(R.id.uc_detail_et_left, "2");
        assertEquals("2000.0", text(R.id.uc_detail_et_right));
        type(R.id.uc_detail_et_right, "500");
        assertEquals("0.5", text(R.id.uc_detail_et_left));

        // Each kind is checked with 3 of its first unit against its second: 3 平方千米 is 300.0 公顷, 3
        // 吨 is 3000.0 千克 and 3 立方米 is 3000.0 升.
        int[] tabs = {R.id.unit_conv_tv_area, R.id.unit_conv_tv_weight, R.id.unit_conv_tv_volume};
        String[] firstUnits = {"平方千米", "吨", "立方米"};
        String[] secondUnits = {"公顷", "千克", "升"};
        String[] converted = {"300.0", "3000.0", "3000.0"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            Screens.settle();
            assertEquals(firstUnits[i], text(R.id.uc_detail_tv_left));
            pick(R.id.uc_detail_pv_right, 1);
            assertEquals(secondUnits[i], text(R.id.uc_detail_tv_right));
            type(R.id.uc_detail_et_left, "3");
            assertEquals(converted[i], text(R.id.uc_detail_et_right));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyUnitOfTheLongestKindGetsARowItsLabelFitsIn() {
        // NATIVE graphics mode measures real text, so the label's line height is a real size. The
        // wheel's height is divided by the number of kind-1 units using integer division, which
        // drops the remainder (for example, 305 / 10 = 30), and the result must be at least one
        // line.
        PickerView wheel = (PickerView) activity.findViewById(R.id.uc_detail_pv_left);
        int units = new UnitAction(activity).getUnits(1).size();
        TextView label = (TextView) activity.getLayoutInflater().inflate(R.layout.item_picker, null);
        assertTrue(wheel.getHeight() / units >= label.getLineHeight());
    }

    @Test
    public void temperatureUsesItsOwnFormulaEachWay() throws Exception {
        activity.findViewById(R.id.unit_conv_tv_temp).performClick();
        Screens.settle();
        pick(R.id.uc_detail_pv_right, 1);
        assertEquals("华氏度", text(R.id.uc_detail_tv_right));
        // 100 on the left gives 212.0 in 华氏度, and 32 on the right gives 0.0; both fit F = C × 9/5
        // + 32 read with the left unit as Celsius.
        type(R.id.uc_detail_et_left, "100");
        assertEquals("212.0", text(R.id.uc_detail_et_right));
        type(R.id.uc_detail_et_right, "32");
        assertEquals("0.0", text(R.id.uc_detail_et_left));
        // the same scale on both sides copies the value
        pick(R.id.uc_detail_pv_left, 1);
        // With 华氏度 on both sides, 50 becomes 50.0 with no formula applied.
        type(R.id.uc_detail_et_left, "50");
        assertEquals("50.0", text(R.id.uc_detail_et_right));
    }
}

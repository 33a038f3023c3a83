/*
 * Converts a value between two units of the kind chosen by convType. initViews loads that kind's
 * units from UnitAction, shows them in two pickers, and starts both sides on the first unit with
 * the value 1. Picking a unit or pressing the editor action on either side calls convert, which
 * reads one EditText and writes the result into the other. Editor actions also set direction, so
 * later unit picks repeat the last direction used. Type 5 converts by fixed formulas; every other
 * type uses the ratio between the two units.
 */
package com.dornetec.ui.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.app.util.AppUtils;
import com.dornetec.pocketlife.R;
import com.dornetec.models.db.action.UnitAction;
import com.dornetec.models.db.extdao.Unit;
import com.dornetec.ui.widget.picker.PickerView;

import java.util.List;

public class UnitConvDetailFragment extends BaseFragment {

    // 1: convert left to right, 2: convert right to left
    int direction = 1;

    Unit leftUnit = new Unit();

    Unit rightUnit = new Unit();

    /**
     * Read from the arguments in initViews. It selects which units are loaded, whether convert
     * uses the temperature formulas, and the suffix on the analytics page name.
     */
    private int convType;

    @Bind(R.id.uc_detail_pv_left)
    PickerView mPickerLeft;

    @Bind(R.id.uc_detail_pv_right)
    PickerView mPickerRight;

    @Bind(R.id.uc_detail_et_left)
    EditText mEtLeft;

    @Bind(R.id.uc_detail_et_right)
    EditText mEtRight;

    @Bind(R.id.uc_detail_tv_left)
    TextView mTvLeft;

    @Bind(R.id.uc_detail_tv_right)
    TextView mTvRight;

    private static float celsiusToFahrenheit(float celsius) {
        // Example: 100 becomes 100 × 1.8 + 32 = 212.
        return (float) (celsius * 1.8 + 32.0);
    }

    private static float fahrenheitToCelsius(float fahrenheit) {
        // The inverse of celsiusToFahrenheit: 212 gives (212 − 32) / 1.8 = 100, up to float
        // rounding.
        return (float) ((fahrenheit - 32) / 1.8);
    }

    /**
     * The type is stored in the arguments bundle, so initViews can read it back even after the
     * fragment is recreated.
     */
    public static UnitConvDetailFragment newInstance(int convType) {
        Bundle args = new Bundle();
        args.putInt("com.dornetec.CONV_TYPE", convType);
        UnitConvDetailFragment fragment = new UnitConvDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    static void onLeftUnitPicked(UnitConvDetailFragment fragment, List<Unit> units, PickerView view, int position) {
        fragment.leftUnit = units.get(position);
        fragment.mTvLeft.setText(fragment.leftUnit.getUnitName());
        // Uses the last chosen direction, so while direction is 2 a new left unit recomputes the
        // left value from the right one.
        fragment.convert(fragment.direction);
    }

    static boolean onLeftEditorAction(UnitConvDetailFragment fragment, TextView view, int actionId, KeyEvent event) {
        fragment.direction = 1;
        fragment.convert(1);
        return true;
    }

    static void onRightUnitPicked(UnitConvDetailFragment fragment, List<Unit> units, PickerView view, int position) {
        fragment.rightUnit = units.get(position);
        fragment.mTvRight.setText(fragment.rightUnit.getUnitName());
        fragment.convert(fragment.direction);
    }

    static boolean onRightEditorAction(UnitConvDetailFragment fragment, TextView view, int actionId, KeyEvent event) {
        fragment.direction = 2;
        fragment.convert(2);
        return true;
    }

    final void convert(int direction) {
        if (direction == 1) {
            float value = AppUtils.parseFloatSafe(mEtLeft.getText().toString());
            // type 5 is temperature, which is not a plain ratio conversion
            if (convType == 5) {
                // Here picker positions stand for temperature scales: position 0 is treated as
                // Celsius and any other position as Fahrenheit. If both sides are on the same
                // position, the value is copied unchanged.
                int temperatureTypeLeft = mPickerLeft.getCurrentItem();
                int temperatureTypeRight = mPickerRight.getCurrentItem();
                if (temperatureTypeLeft != temperatureTypeRight) {
                    if (temperatureTypeLeft == 0) {
                        value = celsiusToFahrenheit(value);
                    } else {
                        value = fahrenheitToCelsius(value);
                    }
                }
            } else {
                // Example: a left ratio of 1000 and a right ratio of 1 turn 2 into 2 × 1000 / 1 =
                // 2000.
                value *= leftUnit.getRatio() / rightUnit.getRatio();
            }
            mEtRight.setText(Float.toString(value));
            AppUtils.hideKeyboard(activity, mEtLeft);
        } else {
            float value = AppUtils.parseFloatSafe(mEtRight.getText().toString());
            if (convType == 5) {
                int temperatureTypeLeft = mPickerLeft.getCurrentItem();
                int temperatureTypeRight = mPickerRight.getCurrentItem();
                if (temperatureTypeLeft != temperatureTypeRight) {
                    // Mirrors the left-to-right case: with Celsius at position 0 on the left, the
                    // right-hand value is taken as Fahrenheit and turned into Celsius.
                    if (temperatureTypeLeft == 0) {
                        value = fahrenheitToCelsius(value);
                    } else {
                        value = celsiusToFahrenheit(value);
                    }
                }
            } else {
                // Uses the inverse of the left-to-right ratio, so converting one way and back
                // returns the starting value, up to float rounding.
                value *= rightUnit.getRatio() / leftUnit.getRatio();
            }
            mEtLeft.setText(Float.toString(value));
            AppUtils.hideKeyboard(activity, mEtRight);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unit_conv_detail;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Falls back to type 1 when the argument is missing.
        convType = bundle.getInt("com.dornetec.CONV_TYPE", 1);
        UnitAction action = new UnitAction(activity);
        List<Unit> units = action.getUnits(convType);
        UnitPickerAdapter leftAdapter = new UnitPickerAdapter(this, activity, R.layout.item_picker, units);
        UnitPickerAdapter rightAdapter = new UnitPickerAdapter(this, activity, R.layout.item_picker, units);
        // Both sides start on the first unit with the value 1, so the first conversion changes
        // nothing. An empty unit list makes this get fail.
        leftUnit = units.get(0);
        rightUnit = units.get(0);
        mEtLeft.setText(Float.toString(1));
        mEtRight.setText(Float.toString(1));
        mTvLeft.setText(leftUnit.getUnitName());
        mTvRight.setText(rightUnit.getUnitName());
        mPickerLeft.setVisibleItems(units.size());
        mPickerRight.setVisibleItems(units.size());
        mEtLeft.setOnEditorActionListener(UnitConvLeftEditorListener.of(this));
        mEtRight.setOnEditorActionListener(UnitConvRightEditorListener.of(this));
        mPickerLeft.setOnPickListener(UnitConvLeftPickListener.of(this, units));
        mPickerRight.setOnPickListener(UnitConvRightPickListener.of(this, units));
        mPickerLeft.setAdapter(leftAdapter);
        mPickerRight.setAdapter(rightAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name adds convType to the tag, so Umeng counts each conversion type as a
        // separate page.
        com.umeng.analytics.MobclickAgent.onPageEnd(tag + convType);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag + convType);
    }
}

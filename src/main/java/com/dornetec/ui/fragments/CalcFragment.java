/*
 * A keypad calculator that edits an expression text one key at a time. It shows the evaluated
 * result and records each evaluation through CalcAction. A grid of keys from CalcAdapter drives
 * onCalcItemClick. The mode button switches the adapter between the keypad and a history view, and
 * reshapes the grid's span layout to match. initViews must run before any click, because it
 * creates the adapter, the layout manager and the action that the handlers use.
 */
package com.dornetec.ui.fragments;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.models.db.action.CalcAction;
import com.dornetec.models.db.dao.CalcHist;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.CalcAdapter;
import com.dornetec.ui.widget.GridItemDivider;
import com.dornetec.util.Calculator;

import java.lang.reflect.Method;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CalcFragment extends BaseFragment {
    @Bind(R.id.calc_rv) RecyclerView mRecyclerView;
    @Bind(R.id.calc_et_exp) EditText mEtExp;
    @Bind(R.id.calc_tv_result) TextView mTvResult;
    @Bind(R.id.calc_btn_mode) Button mBtnSwitch;

    /**
     * CalcAction persists evaluations and supplies the history list shown in history mode.
     */
    CalcAction action;
    CalcAdapter adapter;
    SquareGridLayoutManager layoutManager;
    Calculator evaluator = new Calculator();

    /**
     * Turns a grid tap into an edit: it first resolves the key, then either changes the result
     * text or appends to the expression, rejecting keys that would leave the expression malformed.
     */
    void onCalcItemClick(View view, int position) {
        String key = adapter.getItem(position);
        // in history mode the even slots hold past results, slot 8 clears them
        if (adapter.getMode() == 2) {
            switch (position) {
                case 0:
                case 2:
                case 4:
                case 6: {
                    List<CalcHist> history = action.getHistory();
                    // position / 2 maps slots 0, 2, 4 and 6 to history entries 0 to 3; e.g. slot 4
                    // uses entry 2 if at least three exist. The expression is then cleared and
                    // that result is appended as the key.
                    if (history.size() > position / 2) {
                        mEtExp.setText(null);
                        key = history.get(position / 2).getResult();
                    }
                    break;
                }
                case 8:
                    adapter.clearHistory(action);
                    return;
                default:
                    break;
            }
        }
        float result = 0.0f;
        String resultText = mTvResult.getText().toString();
        // The current result text feeds the unary keys; e.g. "12.5" gives "-12.5" for +/- and
        // "0.125" for %.
        if (!TextUtils.isEmpty(resultText)) {
            result = AppUtils.parseFloatSafe(resultText);
        }
        String exp = mEtExp.getText().toString().trim();
        switch (key) {
            case "C":
                mEtExp.setText(null);
                return;
            case "+/-":
                mTvResult.setText(Float.toString(-result));
                return;
            case "%":
                mTvResult.setText(Float.toString(result / 100.0f));
                return;
            case "=":
                // An empty expression is not evaluated or recorded. Otherwise the value is shown
                // and saved with its expression as a history row.
                if (!TextUtils.isEmpty(exp)) {
                    String value = evaluator.evaluate(exp).toString();
                    mTvResult.setText(value);
                    CalcHist hist = new CalcHist();
                    hist.setExp(exp);
                    hist.setResult(value);
                    action.insert(hist);
                }
                return;
            case ".": {
                // only one decimal point per operand
                int lastOperator = StringUtils.lastIndexOfAny(exp, "+", "-", "\u00d7", "\u00f7", "(");
                // E.g. for "3.2+4", the last operator is at index 3 and "+4" has no point, so
                // "3.2+4." results. The same input "3.2" with no operator already has a point and
                // gets none.
                if (lastOperator != -1) {
                    if (!exp.substring(lastOperator).contains(".")) {
                        mEtExp.append(".");
                    }
                    return;
                }
                if (!exp.contains(".")) {
                    mEtExp.append(".");
                }
                return;
            }
            case "( )": {
                int openCount = StringUtils.countMatches(exp, "(");
                int closeCount = StringUtils.countMatches(exp, ")");
                // An empty expression, or one ending in an operator or "(", gets "(". Otherwise
                // ")" is added only after a digit while opens exceed closes; e.g. "(3+4" becomes
                // "(3+4)", while a plain "3" gets nothing.
                if (!StringUtils.endsWithAny(exp, "+", "-", "\u00d7", "\u00f7", "(") && !TextUtils.isEmpty(exp)) {
                    if (closeCount < openCount
                            && StringUtils.endsWithAny(exp, "1", "2", "3", "4", "5", "6", "7", "8", "9", "0")) {
                        mEtExp.append(")");
                    }
                    return;
                }
                mEtExp.append("(");
                return;
            }
            case "+":
            case "-":
            case "\u00d7":
            case "\u00f7":
                // An operator is appended only after a non-empty expression that does not already
                // end in an operator or "("; e.g. "5" becomes "5×", but a further "+" on "5×" is
                // dropped.
                if (!TextUtils.isEmpty(exp) && !StringUtils.endsWithAny(exp, "+", "-", "\u00d7", "\u00f7", "(")) {
                    break;
                }
                return;
            default:
                break;
        }
        // Digits, history results and accepted operators all reach this append.
        mEtExp.append(key);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_calc;
    }

    @Override
    protected final void initViews() {
        // The host must be a ToolsDetailActivity, or the cast throws.
        ToolsDetailActivity activity = (ToolsDetailActivity) this.activity;
        activity.setTitleRes(R.string.calc_title);

        layoutManager = new SquareGridLayoutManager(CalcFragment.this, activity, 4);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new CalcAdapter(activity);
        adapter.setOnItemClickListener(CalcItemClickListener.create(CalcFragment.this));
        mRecyclerView.setAdapter(adapter);

        GridItemDivider divider = new GridItemDivider(activity);
        divider.setBorderEnabled(true);
        divider.setDivider(getDrawableCompat(R.drawable.item_divider));
        mRecyclerView.addItemDecoration(divider);

        action = new CalcAction(activity);
        String defResult = String.format("%d", 0);
        // The result starts at "0", so the +/- and % keys have a number to parse before the first
        // evaluation.
        mTvResult.setText(defResult);

        // disable soft keyboard
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mEtExp.setShowSoftInputOnFocus(false);
        } else {
            try {
                final Method method1 = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method1.setAccessible(true);
                method1.invoke(mEtExp, false);
            } catch (Exception e1) {
                // suppress, whatever
            }
            try {
                final Method method2 = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                method2.setAccessible(true);
                method2.invoke(mEtExp, false);
            } catch (Exception e2) {
                // suppress, whatever
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Page timing for Umeng analytics: it ends here and starts in onResume, keyed by the
        // fragment's tag.
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.calc_btn_mode)
    void onBtnSwitchClick() {
        // The button label names the mode the next tap switches to, and the span lookup is rebuilt
        // on each toggle with the mode captured at that moment.
        adapter.toggleMode(action);
        final int mode = adapter.getMode();
        mBtnSwitch.setText(mode == 1 ? getString(R.string.calc_btn_history) : getString(R.string.calc_btn_keyboard));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // In mode 1 every cell takes one span. Otherwise even slots span all but one
                // column (3 of 4 in a four-column grid), so each history row is a wide result cell
                // plus one small cell.
                return (mode == 1 || !CalcAdapter.isEvenSlot(position) ? 1 : layoutManager.getSpanCount() - 1);
            }
        });
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.calc_ib_back)
    void onIbBackClick() {
        // Backspace removes the last character, and does nothing on an empty expression.
        String text = mEtExp.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            int len = text.length();
            mEtExp.getText().delete(len - 1, len);
        }
    }

}

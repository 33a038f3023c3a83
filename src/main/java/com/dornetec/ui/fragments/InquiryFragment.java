/*
 * A single screen runs three lookups, picked by the int passed to newInstance: 1 is an ID card, 2
 * is a phone number, and any other value is a postcode. initViews reads that int, sets the host
 * activity's title and the input hint, and wires the keyboard action. search checks the input,
 * locks the button and shows the progress wheel, then starts the matching network request with a
 * success handler and an error handler built from this fragment. The static show and on...Error
 * methods below take the fragment plus a result or Throwable, unlock the button, hide the wheel,
 * and either fill the list with formatted lines or show a toast.
 */
package com.dornetec.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.models.pojo.IDCardInfo;
import com.dornetec.models.pojo.PhoneNumInfo;
import com.dornetec.models.pojo.Postcode;
import com.dornetec.network.DxApi;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InquiryFragment extends BaseFragment {

    @Bind(R.id.id_card_et)
    EditText mEtInput;
    @Bind(R.id.id_card_btn)
    Button mBtnOk;
    @Bind(R.id.id_card_progress_bar)
    ProgressWheel mProgressBar;
    @Bind(R.id.id_card_lv)
    ListView mListView;

    /**
     * Lookup kind read from the arguments in initViews: 1 is an ID card, 2 is a phone number,
     * anything else is a postcode. onResume and onPause also append it to tag.
     */
    private int type;

    /**
     * Stores type under "com.dornetec.TYPE", the same key initViews reads back, so the value is
     * kept with the fragment's arguments when it is recreated.
     */
    public static InquiryFragment newInstance(int type) {
        final Bundle args = new Bundle();
        args.putInt("com.dornetec.TYPE", type);
        final InquiryFragment fragment = new InquiryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_inquiry;
    }

    @Override
    protected final void initViews() {
        final Bundle bundle = getArguments();
        // getArguments returns null for a fragment built without newInstance, so this line needs
        // newInstance to have been used.
        type = bundle.getInt("com.dornetec.TYPE");
        switch (type) {
            case 1:
                ((ToolsDetailActivity) activity).setTitleRes(R.string.id_card_title);
                mEtInput.setHint(getString(R.string.id_card_et_hint));
                break;
            case 2:
                ((ToolsDetailActivity) activity).setTitleRes(R.string.phone_num_title);
                mEtInput.setHint(getString(R.string.phone_num_et_hint));
                break;
            default:
                ((ToolsDetailActivity) activity).setTitleRes(R.string.postcode_title);
                mEtInput.setHint(getString(R.string.postcode_et_hint));
                // Postcode queries take free text, so the input type is switched to plain text
                // here. The ID card and phone cases keep whatever input type the layout declares.
                mEtInput.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                break;
        }
        // Besides the button, this listener is the other way a search starts. See onEditorAction
        // for which keyboard action it acts on.
        mEtInput.setOnEditorActionListener(InquiryEditorActionListener.create(this));
    }

    @OnClick(R.id.id_card_btn)
    void onBtnClick() {
        search();
    }

    final void search() {
        AppUtils.hideKeyboard(activity, mEtInput);
        final String input = mEtInput.getText().toString();
        // Each flag is forced true for the types it does not apply to, so only the check for the
        // current type can fail. Example: type 2 with "123" gives isIdCard true and isPhoneNum
        // false, which shows phone_num_illegal. For types 1 and 2, empty input already fails its
        // own check, so the isEmpty branch below is only reached for postcodes.
        final boolean isIdCard = type != 1 || (!TextUtils.isEmpty(input) && AppUtils.isIdCard(input));
        final boolean isPhoneNum = type != 2 || (!TextUtils.isEmpty(input) && AppUtils.isMobileNumber(input));
        if (!isIdCard) {
            showToastById(R.string.id_card_illegal);
        } else if (!isPhoneNum) {
            showToastById(R.string.phone_num_illegal);
        } else if (TextUtils.isEmpty(input)) {
            showToastById(R.string.postcode_illegal);
        } else {
            // The button stays disabled until a success or error handler runs, which keeps a
            // second request from starting while one is in flight.
            mBtnOk.setEnabled(false);
            mProgressBar.setVisibility(View.VISIBLE);
            // The list is hidden during the request. The success handlers show it again, but the
            // error handlers do not.
            mListView.setVisibility(View.GONE);
            switch (type) {
                case 1: {
                    // ID card and phone lookups go through AppUtils.createDuApi(), while postcodes
                    // use DxApi.createService(activity). Each chain ends with a success action and
                    // an error action created from this fragment.
                    AppUtils.createDuApi().getIDCardInfo(input)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(InquiryIdCardAction.create(this), InquiryAlertErrorAction.create(this));
                }
                break;
                case 2: {
                    AppUtils.createDuApi().getPhoneNumInfo(input)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(InquiryPhoneNumAction.create(this), InquiryFetchErrorAction.create(this));
                }
                break;
                default: {
                    DxApi.createService(activity).queryPostcode(input)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(InquiryListAction.create(this), InquiryFailureAction.create(this));
                }
                break;
            }
        }
    }

    // Shows the result of an ID card lookup.
    static void showIdCardInfo(InquiryFragment fragment, IDCardInfo info) {
        fragment.mBtnOk.setEnabled(true);
        fragment.mProgressBar.setVisibility(View.GONE);
        fragment.mListView.setVisibility(View.VISIBLE);
        // retData is read before the error check but is only used when errNum is 0.
        final IDCardInfo.RetData retData = info.getRetData();
        if (info.getErrNum() != 0) {
            // A nonzero errNum shows the server's retMsg and leaves the list's existing adapter in
            // place.
            fragment.showToast(info.getRetMsg());
        } else {
            final List<String> items = new ArrayList<>();
            // The sex code is mapped with substring replace, so "M", "F" and "N" become localized
            // words and any other text passes through unchanged.
            final String sex = retData.getSex().replace("M", fragment.getString(R.string.id_card_male))
                    .replace("F", fragment.getString(R.string.id_card_female))
                    .replace("N", fragment.getString(R.string.id_card_unknown));
            // The raw birthday is reformatted using the fixed pattern "yyyy-MM-dd" together with
            // the locale pattern from id_card_date_format.
            final String birthday = AppUtils.convertDateFormat("yyyy-MM-dd",
                    fragment.getString(R.string.id_card_date_format), retData.getBirthday());
            items.add(String.format(fragment.getString(R.string.id_card_gender), sex));
            items.add(String.format(fragment.getString(R.string.id_card_birthday), birthday));
            items.add(String.format(fragment.getString(R.string.id_card_address), retData.getAddress()));
            // The list ends up with three rows, in order: gender, birthday, address.
            fragment.mListView.setAdapter(new ArrayAdapter<>(fragment.activity, R.layout.item_id_card, items));
        }
    }

    // Shows the result of a phone number lookup.
    static void showPhoneNumInfo(InquiryFragment fragment, PhoneNumInfo info) {
        fragment.mBtnOk.setEnabled(true);
        fragment.mProgressBar.setVisibility(View.GONE);
        fragment.mListView.setVisibility(View.VISIBLE);
        // As in the ID card handler, a nonzero errNum shows the server's retMsg; rows come from
        // retData only when errNum is 0.
        if (info.getErrNum() != 0) {
            fragment.showToast(info.getRetMsg());
            return;
        }
        final PhoneNumInfo.RetData retData = info.getRetData();
        final List<String> items = new ArrayList<>();
        final String city = retData.getCity();
        // When city and province are equal, the name is shown once. Otherwise both appear,
        // province first: province "A" and city "B" give "A B".
        final String attribution = !retData.getCity().equals(retData.getProvince())
                ? retData.getProvince() + " " + retData.getCity()
                : city;
        items.add(String.format(fragment.getString(R.string.phone_num_supplier), retData.getSupplier()));
        items.add(String.format(fragment.getString(R.string.phone_num_attribution), attribution));
        fragment.mListView.setAdapter(new ArrayAdapter<>(fragment.activity, R.layout.item_id_card, items));
    }

    /**
     * Error handler for the ID card request: it unlocks the button, hides the wheel and shows
     * id_card_fail.
     */
    static void onIdCardError(InquiryFragment fragment, Throwable e) {
        fragment.mBtnOk.setEnabled(true);
        fragment.mProgressBar.setVisibility(View.GONE);
        fragment.showToastById(R.string.id_card_fail);
    }

    // Shows the result of a postcode query.
    static void showPostcodes(InquiryFragment fragment, List<Postcode> list) {
        fragment.mBtnOk.setEnabled(true);
        fragment.mProgressBar.setVisibility(View.GONE);
        fragment.mListView.setVisibility(View.VISIBLE);
        // An empty result counts as a failure and shows postcode_fail. The list is made visible
        // again but keeps its previous contents.
        if (list.isEmpty()) {
            fragment.showToastById(R.string.postcode_fail);
        } else {
            final List<String> items = new ArrayList<>();
            // Each Postcode adds two rows, district then code, so three matches give six rows.
            for (Postcode postcode : list) {
                items.add(String.format(fragment.getString(R.string.postcode_district), postcode.getAddress()));
                items.add(String.format(fragment.getString(R.string.postcode_code), postcode.getPostNumber()));
            }
            fragment.mListView.setAdapter(new ArrayAdapter<>(fragment.activity, R.layout.item_id_card, items));
        }
    }

    // Starts the search when the keyboard's search action is pressed.
    static boolean onEditorAction(InquiryFragment fragment, TextView view, int actionId, KeyEvent event) {
        // Only the IME search action is consumed. Returning false for other actions leaves them to
        // the system's default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        fragment.search();
        return true;
    }

    /**
     * Error handler for the phone request, which shows phone_num_fail.
     */
    static void onPhoneNumError(InquiryFragment fragment, Throwable e) {
        fragment.mBtnOk.setEnabled(true);
        fragment.mProgressBar.setVisibility(View.GONE);
        fragment.showToastById(R.string.phone_num_fail);
    }

    /**
     * Error handler for the postcode request, which shows postcode_fail.
     */
    static void onPostcodeError(InquiryFragment fragment, Throwable e) {
        fragment.mBtnOk.setEnabled(true);
        fragment.mProgressBar.setVisibility(View.GONE);
        fragment.showToastById(R.string.postcode_fail);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key is tag with type appended, so each lookup kind gets its own key. onPause must
        // pass the same key.
        com.umeng.analytics.MobclickAgent.onPageStart(tag + type);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(tag + type);
    }
}

/*
 * Detail screen built from activity_personal_detail, with a bound toolbar and no further setup in
 * initViews.
 */
package com.dornetec.ui.activities;

import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.dornetec.pocketlife.R;

public class PersonalDetailActivity extends BaseActivity {

    @Bind(R.id.personal_detail_toolbar)
    Toolbar mToolbar;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_detail;
    }

    @Override
    protected final void initViews() {
    }
}

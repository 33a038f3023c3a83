/*
 * Single host activity that shows one of many screens, chosen by the integer extra
 * "com.dornetec.INDEX" in its launch intent. BaseActivity's onCreate inflates activity_common and
 * binds the toolbar and title views. It then calls initViews, which makes the toolbar the action
 * bar with Up enabled and its built-in title hidden, and puts the chosen fragment into
 * common_container. Screens set the visible heading through setTitle or setTitleRes. An unknown or
 * missing index finishes the activity at once. Up finishes it too, unless the hosted fragment
 * declares its own options menu.
 */
package com.dornetec.ui.activities;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dornetec.models.pojo.Movie;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.fragments.AboutFragment;
import com.dornetec.ui.fragments.AddressAddFragment;
import com.dornetec.ui.fragments.AddressManageFragment;
import com.dornetec.ui.fragments.AddressModifyFragment;
import com.dornetec.ui.fragments.AutoStartManageFragment;
import com.dornetec.ui.fragments.BoundPhoneFragment;
import com.dornetec.ui.fragments.IntegralOrderTrackFragment;
import com.dornetec.ui.fragments.GoodsAddressFragment;
import com.dornetec.ui.fragments.GoodsDetailsFragment;
import com.dornetec.ui.fragments.GoodsManageFragment;
import com.dornetec.ui.fragments.GoodsOrderFragment;
import com.dornetec.ui.fragments.GoodsRealExchangeFragment;
import com.dornetec.ui.fragments.GoodsRealOrderDetailsFragment;
import com.dornetec.ui.fragments.GoodsStoreFragment;
import com.dornetec.ui.fragments.GoodsVirtualExchangeFragment;
import com.dornetec.ui.fragments.GoodsVirtualOrderDetailsFragment;
import com.dornetec.ui.fragments.LocationFragment;
import com.dornetec.ui.fragments.MemoryCleanFragment;
import com.dornetec.ui.fragments.ModifyNickNameFragment;
import com.dornetec.ui.fragments.MovieFragment;
import com.dornetec.ui.fragments.PersonalInformationFragment;
import com.dornetec.ui.fragments.PushSettingFragment;
import com.dornetec.ui.fragments.RubbishCleanFragment;
import com.dornetec.ui.fragments.ScheduleDetailFragment;
import com.dornetec.ui.fragments.ScheduleFragment;
import com.dornetec.ui.fragments.ScheduleNewFragment;
import com.dornetec.ui.fragments.SoftwareManageFragment;
import com.dornetec.ui.fragments.SubscribeFragment;

/**
 * 通用承载上个界面的Activity
 */
public class CommonActivity extends BaseActivity {

    /**
     * Filled by the generated ViewBinder during BaseActivity.onCreate, so these are non-null from
     * initViews on. They are package-private because the binder assigns them directly.
     */
    @Bind(R.id.common_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.common_layout_title)
    LinearLayout mLayoutTitle;
    @Bind(R.id.common_title)
    TextView mTvTitle;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_common;
    }

    /**
     * Overloads rather than overrides Activity.setTitle(CharSequence). A String argument picks
     * this version, which writes to the custom title view instead of the hidden toolbar title.
     */
    public final void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Takes a string resource id; like setTitle, it only works after binding, since mTvTitle is
     * null before.
     */
    public final void setTitleRes(int id) {
        mTvTitle.setText(id);
    }

    @Override
    protected final void initViews() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // bound toolbar. The built-in title is switched off so that mTvTitle alone shows the
        // heading.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Intent i = getIntent();
        if (i != null) {
            // -1 is returned when the extra is absent. It matches no case and reaches default, as
            // do the unused numbers 11 to 14, 30, 32 and 33. For example, INDEX 7 opens
            // MemoryCleanFragment.
            int index = i.getIntExtra("com.dornetec.INDEX", -1);
            switch (index) {
                case 1:
                    replaceFragment(R.id.common_container, new LocationFragment());
                    break;
                case 2:
                    replaceFragment(R.id.common_container, new SubscribeFragment());
                    break;
                case 3:
                    // Reads the ID extra as an int, defaulting to 0, while cases 4 and 6 read the
                    // same key as a long. A long stored under this key therefore reads here as 0,
                    // because Bundle getters return the default on a type mismatch.
                    replaceFragment(R.id.common_container, PushSettingFragment.newInstance(i.getIntExtra("com.dornetec.ID", 0)));
                    break;
                case 4:
                    // Long ID, -1 when absent; an int stored under this key also reads as -1,
                    // since getLongExtra does not widen it.
                    replaceFragment(R.id.common_container, ScheduleNewFragment.newInstance(i.getLongExtra("com.dornetec.ID", -1)));
                    break;
                case 5:
                    replaceFragment(R.id.common_container, new ScheduleFragment());
                    break;
                case 6:
                    replaceFragment(R.id.common_container, ScheduleDetailFragment.newInstance(i.getLongExtra("com.dornetec.ID", -1)));
                    break;
                case 7:
                    replaceFragment(R.id.common_container, new MemoryCleanFragment());
                    break;
                case 8:
                    replaceFragment(R.id.common_container, new RubbishCleanFragment());
                    break;
                case 9:
                    replaceFragment(R.id.common_container, new AutoStartManageFragment());
                    break;
                case 10:
                    replaceFragment(R.id.common_container, new SoftwareManageFragment());
                    break;

                case 15:
                    replaceFragment(R.id.common_container, new PersonalInformationFragment());
                    break;
                case 16:
                    replaceFragment(R.id.common_container, new ModifyNickNameFragment());
                    break;
                case 17:
                    replaceFragment(R.id.common_container, new BoundPhoneFragment());
                    break;
                case 18:
                    replaceFragment(R.id.common_container, new AddressManageFragment());
                    break;

                case 19:
                    replaceFragment(R.id.common_container, new AddressModifyFragment());
                    break;

                case 20:
                    replaceFragment(R.id.common_container, new AddressAddFragment());
                    break;

                case 21:
                    replaceFragment(R.id.common_container, new GoodsOrderFragment());
                    break;
                case 22:
                    replaceFragment(R.id.common_container, new GoodsStoreFragment());
                    break;
                case 23:
                    replaceFragment(R.id.common_container, new GoodsManageFragment());
                    break;
                case 24:
                    // The TYPE extra is passed on as is, or -1 when absent.
                    replaceFragment(R.id.common_container, GoodsDetailsFragment.newInstance(i.getIntExtra("com.dornetec.TYPE", -1)));
                    break;
                case 25:
                    replaceFragment(R.id.common_container, new GoodsRealExchangeFragment());
                    break;
                case 26:
                    replaceFragment(R.id.common_container, new GoodsRealOrderDetailsFragment());
                    break;
                case 27:
                    replaceFragment(R.id.common_container, new IntegralOrderTrackFragment());
                    break;
                case 28:
                    replaceFragment(R.id.common_container, new GoodsVirtualExchangeFragment());
                    break;
                case 29:
                    replaceFragment(R.id.common_container, new GoodsVirtualOrderDetailsFragment());
                    break;
                case 31:
                    replaceFragment(R.id.common_container, new GoodsAddressFragment());
                    break;
                case 34:
                    replaceFragment(R.id.common_container, new AboutFragment());
                    break;
                case 35:
                    // The PARCELABLE extra must hold a Movie, otherwise the cast throws. An absent
                    // extra passes null to newInstance.
                    replaceFragment(R.id.common_container, MovieFragment.newInstance((Movie) i.getParcelableExtra("com.dornetec.PARCELABLE")));
                    break;
                default:
                    // Closes at once instead of showing an empty container.
                    finish();
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A fragment with its own options menu is left to handle Up itself; otherwise home closes
        // this activity. super still runs so that the event also reaches fragments.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.common_container);
        if (fragment == null || !fragment.hasOptionsMenu()) {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the Umeng call in onPause so that each resume and pause of this screen is
        // counted.
        com.umeng.analytics.MobclickAgent.onResume(this);//通过umeng app统计数据的收集
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);//通过umeng app统计数据的收集
    }
}

/*
 * Common base for the app's activities. onCreate inflates the layout from getLayoutId when it is
 * non-zero, binds the ButterKnife views and stores the context. It then calls initViews, so
 * subclasses can already use their bound views there. Fragments register through setFragment to
 * get back presses first.
 */
package com.dornetec.ui.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.fragments.BaseFragment;
import com.dornetec.ui.fragments.FragmentHost;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements FragmentHost {
    protected Context context;
    /**
     * Set by setFragment and never cleared here, so it stays the last fragment that registered.
     */
    private BaseFragment backHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化布局
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }


        // Must follow setContentView so the annotated views exist to be found.
        ButterKnife.bind(this);

        context = this;
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * Uses the theme-aware getColor from API 23 on, where getColor(int) is deprecated; null means
     * no theme.
     */
    protected final int getColorCompat(int id) {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? getResources().getColor(id, null) : getResources().getColor(id);
    }

    /**
     * Activity中Fragment的替换, 始终替换到R.id.common_container中
     *
     * @param container 未使用
     * @param fragment  Fragment对象
     */
    protected final void replaceFragment(int container, Fragment fragment) {
        FragmentManager childFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.common_container, fragment);
        transaction.commit();
    }

    @Override
    public final void setFragment(BaseFragment fragment) {
        backHandler = fragment;
    }

    @Override
    public void onBackPressed() {
        // Order: the registered fragment first, then the default back action when the back stack
        // is empty, otherwise pop one entry. replaceFragment never adds to the back stack.
        if (backHandler != null && backHandler.onBackPressed()) {
            // Fragment已处理返回键
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
}

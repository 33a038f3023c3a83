/*
 * Shows the about screen. getLayoutId names its layout, and initViews sets the host activity's
 * title and puts the app's version name into the bound label. onResume and onPause mark this
 * page's start and end in Umeng analytics, keyed by the fragment's tag.
 */
package com.dornetec.ui.fragments;

import android.widget.TextView;

import butterknife.Bind;

import com.app.common.AppInfo;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.umeng.analytics.MobclickAgent;

public class AboutFragment extends BaseFragment
{

  @Bind({R.id.version_text})
  TextView mTvVersion;

  @Override
  protected final int getLayoutId()
  {
    return R.layout.fragment_about;
  }

  @Override
  protected final void initViews()
  {
    ((CommonActivity)this.activity).setTitleRes(R.string.personal_about);
    this.mTvVersion.setText(AppInfo.getInstance(this.activity).getVersionName());
  }

  @Override
  public void onPause()
  {
    super.onPause();
    MobclickAgent.onPageEnd(this.tag);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    MobclickAgent.onPageStart(this.tag);
  }
}

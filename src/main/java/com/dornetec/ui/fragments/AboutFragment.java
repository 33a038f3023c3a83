package com.dornetec.ui.fragments;

import android.widget.TextView;

import butterknife.Bind;

import com.common.util.PackageHelper;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.umeng.a.b_2;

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
    // The version shown is read from the installed package at runtime, not from a string resource.
    this.mTvVersion.setText(PackageHelper.getInstance(this.activity).getVersionName());
  }

  @Override
  public void onPause()
  {
    super.onPause();
    // Paired with the call in onResume, using the same tag, so each resume has a matching pause.
    b_2.b(this.tag);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    b_2.a(this.tag);
  }
}

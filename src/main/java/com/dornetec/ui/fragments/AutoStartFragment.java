/*
 * Shows the apps that start automatically, split into user and system apps. Each onResume sets the
 * header text and starts an AutoStartScanTask, which fills userList and systemList and then sets
 * the list's adapter. The argument position decides which list is shown: 0 for user apps, anything
 * else for system apps. Only with position 0 does the bottom bar show a count of enabled entries,
 * refreshed after each scan and on message 111.
 */
package com.dornetec.ui.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.models.pojo.mobile.AutoStartInfo;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.adapters.AutoStartAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.Iterator;
import java.util.List;

public class AutoStartFragment extends BaseFragment
{
  AutoStartAdapter adapter;
  Context appContext;
  /**
   * Passed to the adapter only for the user list; the system-list adapter gets null.
   */
  Handler handler = new Handler(AutoStartMessageHandler.create(this));
  /**
   * Starts true so that back works before any scan; the scan task sets it to false in onPreExecute
   * and to true again in onPostExecute.
   */
  boolean scanFinished = true;
  private AsyncTask<Void, Integer, List<AutoStartInfo>> scanTask;
  /**
   * Read from the fragment's arguments: 0 selects user apps and the disable bar, and any other
   * value selects system apps.
   */
  int position;
  private int enabledCount;

  @Bind({R.id.bottom_layout})
  LinearLayout bottom_Layout;

  @Bind({R.id.disable_button})
  Button disableButton;

  @Bind({R.id.listview})
  ListView listview;

  @Bind({R.id.progressBar})
  View mProgressBar;

  @Bind({R.id.progressBarText})
  TextView mProgressBarText;

  @Bind({R.id.topText})
  TextView topText;

  /**
   * Null until the first scan's doInBackground runs; each scan then replaces both lists with new
   * ones.
   */
  List<AutoStartInfo> systemList = null;
  List<AutoStartInfo> userList = null;

  // Message 111 refreshes the disable button; the message is never consumed
  static boolean handleMessage(AutoStartFragment fragment, Message msg)
  {
    switch (msg.what)
    {
    case 111:
      fragment.refreshDisableButton();
      break;
    default:
      break;
    }
    return false;
  }

  static void showProgress(AutoStartFragment fragment, boolean show)
  {
    if (show)
    {
      fragment.mProgressBar.setVisibility(View.VISIBLE);
    }
    else
    {
      fragment.mProgressBar.startAnimation(AnimationUtils.loadAnimation(fragment.appContext, android.R.anim.fade_out));
      fragment.mProgressBar.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.disable_button})
  public void onClickDisable()
  {
    Toast.makeText(getActivity(), getString(R.string.mobile_app_need_root), Toast.LENGTH_SHORT).show();
  }

  @Override
  protected final int getLayoutId()
  {
    return R.layout.fragment_tools_auto_start;
  }

  @Override
  protected final void initViews()
  {
    this.appContext = getActivity().getApplication();
    this.position = getArguments().getInt("position");
  }

  @Override
  public final boolean onBackPressed()
  {
    // Back is always consumed: while a scan is running it does nothing, and it does not close the
    // screen.
    if (this.scanFinished)
      finishActivity();
    return true;
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // The action bar's up button.
    if (item.getItemId() == android.R.id.home)
      finishActivity();
    // Even after the up button has finished the activity, the item is still passed to super.
    return super.onOptionsItemSelected(item);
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
    if (this.position == 0)
      this.topText.setText(getString(R.string.mobile_auto_start_top_common));
    else
      this.topText.setText(getString(R.string.mobile_auto_start_top_core));
    // A new scan starts on every resume, so coming back to the screen rescans and rebuilds the
    // adapter.
    this.scanTask = new AutoStartScanTask(this);
    this.scanTask.execute(new Void[0]);
  }

  final void refreshDisableButton()
  {
    if (this.position == 0)
    {
      // The count restarts from zero each time. Example: three user apps with two enabled give a
      // visible bar and the text optimize-string + 2 + count-string, while none enabled hides the
      // bar. userList must already be filled by a scan, and other positions leave the bar as it
      // is.
      this.enabledCount = 0;
      Iterator iterator = this.userList.iterator();
      while (iterator.hasNext())
        if (((AutoStartInfo)iterator.next()).isEnable())
          this.enabledCount = (1 + this.enabledCount);
      if (this.enabledCount > 0)
      {
        this.bottom_Layout.setVisibility(View.VISIBLE);
        this.disableButton.setText(getString(R.string.mobile_able_optimize) + this.enabledCount + getString(R.string.mobile_able_optimize_count));
        return;
      }
      this.bottom_Layout.setVisibility(View.GONE);
      return;
    }
  }
}

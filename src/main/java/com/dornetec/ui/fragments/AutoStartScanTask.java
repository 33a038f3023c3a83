/*
 * Scans for auto-start apps off the main thread on behalf of AutoStartFragment. onPreExecute marks
 * a scan as running and shows the progress bar. doInBackground gets the apps from AppUtils and
 * sorts them by isSystem into the fragment's systemList and userList. onPostExecute hides the
 * progress bar and wraps the list that matches the fragment's position in a new adapter.
 */
package com.dornetec.ui.fragments;

import android.os.AsyncTask;

import com.app.util.AppUtils;
import com.dornetec.models.pojo.mobile.AutoStartInfo;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.adapters.AutoStartAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class AutoStartScanTask extends AsyncTask<Void, Integer, List<AutoStartInfo>>
{
  private AutoStartFragment fragment;

  AutoStartScanTask(AutoStartFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  protected final List<AutoStartInfo> doInBackground(Void[] params)
  {
    ArrayList result = new ArrayList();
    List apps = AppUtils.getAutoStartApps(this.fragment.appContext);
    // New lists on each run, so a rescan does not add to the results of the last one.
    this.fragment.userList = new ArrayList();
    this.fragment.systemList = new ArrayList();
    Iterator iterator = apps.iterator();
    while (iterator.hasNext())
    {
      AutoStartInfo info = (AutoStartInfo)iterator.next();
      if (info.isSystem())
        this.fragment.systemList.add(info);
      else
        this.fragment.userList.add(info);
    }
    // The returned list stays empty; onPostExecute works from the fragment's fields instead.
    return result;
  }

  @Override
  protected final void onPostExecute(List<AutoStartInfo> result)
  {
    super.onPostExecute(result);
    this.fragment.scanFinished = true;
    AutoStartFragment.showProgress(this.fragment, false);
    if (this.fragment.position == 0)
    {
      // Only the user list gets the handler and then refreshes the disable-bar count.
      this.fragment.adapter = new AutoStartAdapter(this.fragment.appContext, this.fragment.userList, this.fragment.handler);
      this.fragment.listview.setAdapter(this.fragment.adapter);
      this.fragment.refreshDisableButton();
      return;
    }
    this.fragment.adapter = new AutoStartAdapter(this.fragment.appContext, this.fragment.systemList, null);
    this.fragment.listview.setAdapter(this.fragment.adapter);
  }

  @Override
  protected final void onPreExecute()
  {
    // Any exception from these view calls is printed, and the scan still runs.
    try
    {
      this.fragment.scanFinished = false;
      AutoStartFragment.showProgress(this.fragment, true);
      this.fragment.mProgressBarText.setText(R.string.mobile_scanning);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    super.onPreExecute();
  }

  @Override
  protected final void onProgressUpdate(Integer[] values)
  {
    try
    {
      // Takes two values, for example 3 and 10, which fill the string's two placeholders in that
      // order; fewer values throw, and the exception is caught below.
      this.fragment.mProgressBarText.setText(this.fragment.getString(R.string.mobile_scanning_m_of_n, new Object[] { values[0], values[1] }));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}

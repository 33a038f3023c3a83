/*
 * Posts device JSON on a pool thread and, on HTTP 200, stores the ids from the reply and then
 * starts a session post. starRequest queues a MyPostRunnable whose run sends the body, reads the
 * reply with dealResponseResult and passes it to saveJsonData. Any failure is only printed, which
 * leaves isFirstPost true so the next onResume tries again.
 */
package com.valsato.http;

import android.annotation.SuppressLint;
import android.content.Context;

import com.valsato.constants.HttpConstants;
import com.valsato.json.GetJsonData;
import com.valsato.util.LogUtil;
import com.valsato.util.PreUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoPost {
	Context mcontext;
	public String MSG = "DeviceInfoPost";

	public DeviceInfoPost(Context context) {
		this.mcontext = context;
	}

	public void starRequest(String url, String data) {
		// Returns at once, because the network work runs on the pool thread and not on the
		// caller's thread.
		ThreadPoolUtils.execute(new MyPostRunnable(url, data));
	}

	class MyPostRunnable implements Runnable {

		String url;
		String data;

		public MyPostRunnable(String url, String data) {
			this.url = url;
			this.data = data;
		}

		private void postWithHttpUrlConnection(String url, String json) {
			try {
				URL myUrl = new URL(url);

				byte[] data = json.getBytes("UTF-8");
				HttpURLConnection con = (HttpURLConnection) myUrl.openConnection();

				con.setConnectTimeout(3000);
				con.setDoInput(true);
				// Output must be enabled before getOutputStream is called, or writing the body
				// fails.
				con.setDoOutput(true);
				con.setRequestMethod("POST");
				con.setUseCaches(false);
				con.setInstanceFollowRedirects(true);
				con.setRequestProperty("Content-Type", "application/json");

				con.connect();

				DataOutputStream outStream = new DataOutputStream(con.getOutputStream());
				outStream.write(data, 0, data.length);
				outStream.flush();
				// Closing the stream completes the request body before getResponseCode reads the
				// status.
				outStream.close();

				int responseCode = con.getResponseCode();
				// Only 200 counts as success; any other code is logged and nothing is saved.
				if (responseCode == HttpURLConnection.HTTP_OK) {

					String jsonString = dealResponseResult(con.getInputStream());
					saveJsonData(new String(jsonString.getBytes("UTF-8"), "UTF-8"));
					// Started only after saveJsonData returns, so the ids are already written when
					// the session payload is built.
					new HttpPostUtils(mcontext).starRequest(HttpConstants.SESSION_URL,
							GetJsonData.getSessionData(mcontext));
				} else
					LogUtil.log("MobileAction", "请求出错，错误代码：" + responseCode);
				return;
			} catch (MalformedURLException e) {
				e.printStackTrace();
				return;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				return;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Stores the ids returned by the server and marks the device info as posted
		@SuppressLint({ "NewApi" })
		private void saveJsonData(String jsonString) {
			// getString throws JSONException for any missing key, and all five keys are read
			// before anything is saved, so a partial reply writes no preferences.
			try {
				JSONObject returnJsonObject = new JSONObject(jsonString);
				JSONObject jsonObject = new JSONObject(returnJsonObject.getString("returnjson"));
				String userid = jsonObject.getString("userid");
				String pid = jsonObject.getString("pid");
				String date = jsonObject.getString("date");

				String decid = jsonObject.getString("decid");
				String channelnameid = jsonObject.getString("channelnameid");

				// isFirstSession goes to the analysis preferences and is set only for a non-empty
				// date; the ids below are saved either way.
				if ((date != null) && (!date.isEmpty())) {
					PreUtil.getPreUtils(mcontext, "valsato_data_analysis").savePre("isFirstSession", "0");
				}

				// Clearing this flag makes MobileAction.isFirstDevPost return false on later
				// resumes.
				PreUtil.getPreUtils(mcontext, "valsato_data_access").savePre("isFirstPost", Boolean.valueOf(false));
				PreUtil.getPreUtils(mcontext, "valsato_data_access").savePre("userid", userid);
				PreUtil.getPreUtils(mcontext, "valsato_data_access").savePre("pid", pid);
				PreUtil.getPreUtils(mcontext, "valsato_data_access").savePre("firstDate", date);

				PreUtil.getPreUtils(mcontext, "valsato_data_access").savePre("decid", decid);
				PreUtil.getPreUtils(mcontext, "valsato_data_access").savePre("channelnameid", channelnameid);

				return;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		public String dealResponseResult(InputStream inputStream) {
			String resultData = null;
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			byte[] data = new byte[1024];
			int len = 0;
			try {
				// Copies 1024-byte chunks until read returns -1; if a read fails, the bytes
				// gathered so far are still decoded and returned.
				while ((len = inputStream.read(data)) != -1) {
					byteArrayOutputStream.write(data, 0, len);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			resultData = new String(byteArrayOutputStream.toByteArray());
			return resultData;
		}

		@Override
		public void run() {
			postWithHttpUrlConnection(url, data);
		}
	}
}

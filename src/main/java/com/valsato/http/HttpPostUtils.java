/*
 * starRequest hands post to ThreadPoolUtils, so the network call runs off the caller's thread and
 * the caller gets nothing back. post sends the body as UTF-8 JSON with a 3-second connect timeout,
 * logs the response code or the IOException through LogUtil, and disconnects in finally.
 */
package com.valsato.http;

import android.content.Context;

import com.valsato.util.LogUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts one JSON body to the collector on a pool thread; the answer is only logged.
 */
public class HttpPostUtils {
	Context mcontext;

	public HttpPostUtils(Context context) {
		this.mcontext = context;
	}

	public void starRequest(final String url, final String json) {
		ThreadPoolUtils.execute(new Runnable() {
			@Override
			public void run() {
				post(url, json);
			}
		});
	}

	private void post(String url, String json) {
		HttpURLConnection con = null;
		try {
			byte[] data = json.getBytes("UTF-8");
			con = (HttpURLConnection) new URL(url).openConnection();
			con.setConnectTimeout(3000);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setUseCaches(false);
			con.setRequestProperty("Content-Type", "application/json");
			OutputStream out = con.getOutputStream();
			out.write(data);
			out.close();
			// Reading the code waits for the server's answer.
			LogUtil.log("HttpPostUtils", url + " -> " + con.getResponseCode());
		} catch (IOException e) {
			LogUtil.log("HttpPostUtils", url + " failed: " + e);
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
	}
}

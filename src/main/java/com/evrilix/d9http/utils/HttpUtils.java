/*
 * Sends a form by HTTP POST and reads the reply back as text, turning every failure into one of
 * two checked exceptions. postReturnText checks connectivity first. It then builds the body with
 * encodeForm, writes it, and reads the reply with readText, all in UTF-8. I/O failures become
 * NetException, a status other than 200 becomes ServerException, and the finally block disconnects
 * an opened connection whether the call returns or throws.
 */
package com.evrilix.d9http.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * HTTP helpers of the D9 fee interface.
 */
public class HttpUtils {
	private static final String CHARSET = "UTF-8";
	private static final int CONNECT_TIMEOUT = 15000;
	private static final int READ_TIMEOUT = 15000;

	/**
	 * Posts params as an application/x-www-form-urlencoded form (a null value is sent empty) and
	 * returns the reply body as text, trimmed, or null when the body is empty.
	 * 
	 * @throws NetException no network, or the connection or the read failed
	 * @throws ServerException the server answered with a status other than 200
	 */
	public static String postReturnText(Context context, String url, Map<String, String> params)
			throws NetException, ServerException {
		// The connectivity check runs only when a context is given; with a null context the
		// request is tried directly.
		if (context != null) {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = (cm == null) ? null : cm.getActiveNetworkInfo();
			if (info == null || !info.isConnected()) {
				throw new NetException("no network connection");
			}
		}
		HttpURLConnection conn = null;
		try {
			// The form is turned into bytes before connecting because fixed-length streaming needs
			// the exact byte count, which for non-ASCII UTF-8 text is larger than the character
			// count.
			byte[] form = encodeForm(params).getBytes(CHARSET);
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + CHARSET);
			conn.setFixedLengthStreamingMode(form.length);
			OutputStream os = conn.getOutputStream();
			os.write(form);
			os.close();
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				// ServerException is not an IOException, so it passes the catch below unchanged,
				// and the finally block still disconnects.
				throw new ServerException("server answered HTTP " + code + " for " + url);
			}
			String body = readText(conn.getInputStream()).trim();
			return body.length() == 0 ? null : body;
		} catch (IOException e) {
			throw new NetException(e.getMessage());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static String encodeForm(Map<String, String> params) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (Iterator<Map.Entry<String, String>> it = params.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, String> entry = it.next();
			// Example: {a: "x y", b: null} encodes as a=x+y&b=, because URLEncoder writes a space
			// as '+'; the pairs follow the map's iteration order.
			String value = entry.getValue() == null ? "" : entry.getValue();
			sb.append(URLEncoder.encode(entry.getKey(), CHARSET)).append('=').append(URLEncoder.encode(value, CHARSET));
			if (it.hasNext()) {
				sb.append('&');
			}
		}
		return sb.toString();
	}

	private static String readText(InputStream is) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = is.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return out.toString(CHARSET);
		} finally {
			is.close();
		}
	}
}

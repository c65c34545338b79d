/*
 * Stand-in for the D9 fee server (billingconfirm_interface_9.php and billingreport_interface_9.php
 * that D9Interface posts its forms to), which cannot be had. An HTTP server on a local port:
 *   confirm -> "0|install|server|imeiID|prov|paycode|amount|total|payfeeid|payfeeid", the fields
 *              echoed from the form and a fresh pay id in [8] and [9] (where D9InterfaceActivity
 *              and PengyouTX read it);
 *   log     -> "ok" for a pay id it gave, "unknown payfeeid" otherwise.
 * Point D9Interface.PAY_FIRST_CONFIRM_URL / PAY_SECOND_LOG_URL at confirmUrl() / logUrl().
 * Run alone: java com.evrilix.d9http.D9ServerStandIn [port].
 */
package com.evrilix.d9http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class D9ServerStandIn {
	public static final String CONFIRM_PATH = "/symbian/sub/billingconfirm_interface_9.php";
	public static final String LOG_PATH = "/symbian/sub/billingreport_interface_9.php";

	private HttpServer server;
	private final Set<String> payIds = new HashSet<String>();
	private long nextPayId = 1;

	private D9ServerStandIn() {
	}

	/** Listens on 127.0.0.1:port (0 = a free port). */
	public static D9ServerStandIn start(int port) {
		D9ServerStandIn standIn = new D9ServerStandIn();
		try {
			standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		} catch (IOException e) {
			throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
		}
		standIn.server.createContext(CONFIRM_PATH, standIn.new ConfirmHandler());
		standIn.server.createContext(LOG_PATH, standIn.new LogHandler());
		standIn.server.start();
		return standIn;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public String confirmUrl() {
		return "http://127.0.0.1:" + port() + CONFIRM_PATH;
	}

	public String logUrl() {
		return "http://127.0.0.1:" + port() + LOG_PATH;
	}

	public void stop() {
		server.stop(0);
	}

	private class ConfirmHandler implements HttpHandler {
		public void handle(HttpExchange exchange) throws IOException {
			Map<String, String> form = readForm(exchange);
			String payId;
			synchronized (D9ServerStandIn.this) {
				payId = "D9" + System.currentTimeMillis() + "-" + (nextPayId++);
				payIds.add(payId);
			}
			String[] names = { "install", "server", "imeiID", "prov", "paycode", "amount", "total" };
			StringBuilder sb = new StringBuilder("0");
			for (int i = 0; i < names.length; i++) {
				String value = form.get(names[i]);
				sb.append('|').append(value == null ? "" : value.replace('|', ' '));
			}
			sb.append('|').append(payId).append('|').append(payId);
			send(exchange, sb.toString());
		}
	}

	private class LogHandler implements HttpHandler {
		public void handle(HttpExchange exchange) throws IOException {
			Map<String, String> form = readForm(exchange);
			String payId = form.get("payfeeid");
			boolean known;
			synchronized (D9ServerStandIn.this) {
				known = payId != null && payIds.contains(payId);
			}
			send(exchange, known ? "ok" : "unknown payfeeid");
		}
	}

	private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
		InputStream is = exchange.getRequestBody();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		int n;
		while ((n = is.read(buf)) != -1) {
			out.write(buf, 0, n);
		}
		Map<String, String> form = new HashMap<String, String>();
		String body = out.toString("UTF-8");
		if (body.length() == 0) {
			return form;
		}
		String[] pairs = body.split("&");
		for (int i = 0; i < pairs.length; i++) {
			int eq = pairs[i].indexOf('=');
			String key = eq < 0 ? pairs[i] : pairs[i].substring(0, eq);
			String value = eq < 0 ? "" : pairs[i].substring(eq + 1);
			form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
		}
		return form;
	}

	private static void send(HttpExchange exchange, String text) throws IOException {
		byte[] bytes = text.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream os = exchange.getResponseBody();
		os.write(bytes);
		os.close();
	}

	public static void main(String[] args) {
		D9ServerStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println(standIn.confirmUrl());
		System.out.println(standIn.logUrl());
	}
}

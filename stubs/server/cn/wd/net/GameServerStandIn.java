/*
 * Stand-in for the game's own server (the one CHttp posts cn.wd.net frames to), which cannot be
 * had. An HTTP server on a local port that reads each frame with Protocol/Content and answers from
 * its own state:
 *   1/0 logon         -> int user_id (a new id for user 0, the same for a known one), int channel_id
 *   1/1 logout        -> empty, recorded
 *   2/0 billing start -> int user_id, long server time (ms)
 *   2/1 billing end   -> empty, recorded
 * Every received (cmdMain, cmdSub) is recorded for the tests. Point the game at it with the system
 * property game.server.url = url(). Run alone: java cn.wd.net.GameServerStandIn [port].
 */
package cn.wd.net;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GameServerStandIn {
	public static final String PATH = "/GamerMessage/gm";

	private HttpServer server;
	private ExecutorService executor;

	private int nextUserId = 10001;
	/** every received command, "cmdMain/cmdSub", in order */
	private final List<String> commands = new ArrayList<String>();
	/** billing starts: {user id, channel id, money, server time} */
	private final List<long[]> billingStarts = new ArrayList<long[]>();
	/** billing ends: {user id, amount, succeed (0 = paid)} */
	private final List<long[]> billingEnds = new ArrayList<long[]>();
	/** logouts: {time duration, user id} */
	private final List<long[]> logouts = new ArrayList<long[]>();
	/** ids given by the logons, in order */
	private final List<Integer> logonIds = new ArrayList<Integer>();

	private GameServerStandIn() {
	}

	/** Listens on 127.0.0.1:port (0 = a free port). */
	public static GameServerStandIn start(int port) {
		GameServerStandIn standIn = new GameServerStandIn();
		try {
			standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		} catch (IOException e) {
			throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
		}
		standIn.executor = Executors.newCachedThreadPool();
		standIn.server.setExecutor(standIn.executor);
		standIn.server.createContext(PATH, standIn.new FrameHandler());
		standIn.server.start();
		return standIn;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public String url() {
		return "http://127.0.0.1:" + port() + PATH;
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	private class FrameHandler implements HttpHandler {
		public void handle(HttpExchange exchange) throws IOException {
			byte[] reply;
			int status = 200;
			try {
				DataInputStream dis = new DataInputStream(exchange.getRequestBody());
				Protocol request = new Protocol(0, (byte) 0, (byte) 0, new Content(), 0, 0, Protocol.LOW, false);
				request.readHeader(dis);
				request.content.read(dis);
				reply = answer(request);
			} catch (IOException e) {
				status = 400;
				reply = new byte[0];
			}
			exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
			OutputStream os = exchange.getResponseBody();
			os.write(reply);
			os.close();
		}
	}

	private byte[] answer(Protocol request) throws IOException {
		DataInputStream in = request.content.dis;
		Content content = new Content();
		synchronized (this) {
			commands.add(request.cmdMain + "/" + request.cmdSub);
			if (request.cmdMain == 1 && request.cmdSub == 0) {
				in.readInt(); // game id
				int channelId = in.readInt();
				in.readInt(); // apk id
				int userId = userFor(in.readInt());
				logonIds.add(Integer.valueOf(userId));
				content.dos.writeInt(userId);
				content.dos.writeInt(channelId);
			} else if (request.cmdMain == 1 && request.cmdSub == 1) {
				long duration = in.readLong();
				int userId = in.readInt();
				logouts.add(new long[] { duration, userId });
			} else if (request.cmdMain == 2 && request.cmdSub == 0) {
				in.readInt();
				int channelId = in.readInt();
				int userId = userFor(in.readInt());
				in.readUTF(); // mark
				int money = in.readInt();
				long now = System.currentTimeMillis();
				billingStarts.add(new long[] { userId, channelId, money, now });
				content.dos.writeInt(userId);
				content.dos.writeLong(now);
			} else if (request.cmdMain == 2 && request.cmdSub == 1) {
				int userId = in.readInt();
				long amount = in.readLong();
				int succeed = in.readInt();
				billingEnds.add(new long[] { userId, amount, succeed });
			}
			notifyAll();
		}
		Protocol reply = new Protocol(request.User_ID, request.cmdMain, request.cmdSub, content, 0, 0, Protocol.LOW, false);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bytes);
		reply.writeHeader(dos);
		reply.content.write(dos);
		dos.flush();
		return bytes.toByteArray();
	}

	/** A new id for user 0 (a player the server has not seen); a known id stays as it is. */
	private int userFor(int userId) {
		return userId == 0 ? nextUserId++ : userId;
	}

	/** Every received command as "cmdMain/cmdSub", in order of arrival. */
	public synchronized List<String> commands() {
		return new ArrayList<String>(commands);
	}

	public synchronized List<Integer> logonIds() {
		return new ArrayList<Integer>(logonIds);
	}

	public synchronized List<long[]> billingStarts() {
		return new ArrayList<long[]>(billingStarts);
	}

	public synchronized List<long[]> billingEnds() {
		return new ArrayList<long[]>(billingEnds);
	}

	/** Waits until the command has been received count times; false after timeoutMs. */
	public synchronized boolean await(String command, int count, long timeoutMs) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMs;
		while (countOf(command) < count) {
			long left = end - System.currentTimeMillis();
			if (left <= 0) {
				return false;
			}
			wait(left);
		}
		return true;
	}

	private int countOf(String command) {
		int n = 0;
		for (int i = 0; i < commands.size(); i++) {
			if (commands.get(i).equals(command)) {
				n++;
			}
		}
		return n;
	}

	public static void main(String[] args) {
		GameServerStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println(standIn.url());
	}
}

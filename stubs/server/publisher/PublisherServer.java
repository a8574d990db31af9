/**
 * Stand-in for the publisher's server, run on this machine by the tests and the start. It answers
 * the login, order, push-data and activation posts from what they carry, and keeps the last body
 * posted to each path.
 */
package publisher;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class PublisherServer {
	/** The port of the addresses in the shipped sy/adChannel.json. */
	public static final int PORT = 18473;
	public static final String ADDRESS = "http://127.0.0.1:" + PORT;
	public static final Map<String, JSONObject> received = new ConcurrentHashMap<String, JSONObject>();
	private static final AtomicLong orders = new AtomicLong();
	private static HttpServer server;

	/** Starts the server once; later calls find it running. */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String answer;
			try {
				JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
				received.put(path, body);
				answer = answer(path, body);
			} catch (JSONException e) {
				answer = null;
			}
			byte[] bytes = (answer == null ? "refused" : answer).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(answer == null ? 400 : 200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
	}

	/** The answer to a post, or null where the server refuses it. */
	private static String answer(String path, JSONObject body) throws JSONException {
		switch (path) {
		case "/login":
			String uid = body.optString("uid");
			if (uid.isEmpty() || body.optString("token").isEmpty()) {
				return null;
			}
			return new JSONObject().put("openid", UUID.nameUUIDFromBytes(uid.getBytes(StandardCharsets.UTF_8)).toString()).toString();
		case "/order":
			if (body.optDouble("price", 0) <= 0) {
				return null;
			}
			return new JSONObject().put("orderid", "SY" + System.currentTimeMillis() + orders.incrementAndGet()).toString();
		case "/push":
			return "{}";
		case "/activation":
			return body.optString("code").isEmpty() ? null : "{}";
		default:
			return null;
		}
	}
}

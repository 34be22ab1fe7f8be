/*
 * Replacement (stubs/) of the app's own REST server, which can't be had: a small working server on
 * the JDK's com.sun.net.httpserver that answers each path the app's ApiService calls from the
 * request and in-memory state (State). Not the maker's code. Every answer is the envelope
 * HttpResult reads: {"code":200,"message":"success","data":...}; an error answers its code and
 * message; an unknown path answers 404; a path that needs a login answers HTTP 401 without a valid
 * "Authorization: Bearer <token>" header.
 *
 * Alone, for trying the app by hand: java -cp <classes> standin.rest.RestServer [port]
 */
package standin.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class RestServer {
  /** What a path does with a request; returns the envelope's data (null for none). */
  public interface Route {
    Object handle(Request request) throws ApiError;
  }

  private static final Gson GSON = new GsonBuilder().serializeNulls().create();
  private final Map<String, Route> open = new LinkedHashMap<>();
  private final Map<String, Route> authed = new LinkedHashMap<>();
  private final HttpServer http;

  private RestServer(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::serve);
    http.setExecutor(Executors.newFixedThreadPool(4));
    Routes.registerAll(this);
  }

  /** Starts a server on 127.0.0.1 at the port (0: a free one). */
  public static RestServer start(int port) throws IOException {
    RestServer server = new RestServer(port);
    server.http.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    RestServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
    System.out.println("REST server replacement listening at " + server.url());
  }

  /** The base URL the app's NetworkModeConstant.API_URL takes. */
  public String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
  }

  public void stop() {
    http.stop(0);
  }

  /** Files and pages served as they are, not in the envelope, under a path prefix ("/api/pages/"). */
  public void raw(String prefix, HttpHandler handler) {
    http.createContext(prefix, handler);
  }

  /** A path anyone may call. */
  public void open(String path, Route route) {
    open.put(path, route);
  }

  /** A path that needs a logged-in account (request.account). */
  public void auth(String path, Route route) {
    authed.put(path, route);
  }

  private void serve(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().replaceFirst("^/api/+", "").replaceFirst("^/+", "");
    int status = 200;
    Map<String, Object> envelope = new LinkedHashMap<>();
    try {
      Request request = new Request(exchange, path);
      Route route = open.get(path);
      if (route == null && authed.containsKey(path)) {
        request.account = State.get().accountByToken(request.token());
        if (request.account == null) {
          throw new ApiError(401, "not logged in");
        }
        route = authed.get(path);
      }
      if (route == null) {
        throw new ApiError(404, "no such path: " + path);
      }
      Object data = route.handle(request);
      envelope.put("code", 200);
      envelope.put("message", "success");
      envelope.put("data", data);
    } catch (ApiError e) {
      status = e.code == 401 || e.code == 404 ? e.code : 200;
      envelope.put("code", e.code);
      envelope.put("message", e.getMessage());
      envelope.put("data", null);
    } catch (RuntimeException e) {
      status = 500;
      envelope.put("code", 500);
      envelope.put("message", String.valueOf(e));
      envelope.put("data", null);
    }
    byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}

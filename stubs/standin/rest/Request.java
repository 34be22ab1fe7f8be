/*
 * Replacement (stubs/) of the app's own REST server: one request as the routes read it, its JSON
 * or form body, multipart parts, headers and the logged-in account. Not the maker's code.
 */
package standin.rest;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {
  /** One part of a multipart body. */
  public static final class Part {
    public final String name;
    public final String fileName;
    public final byte[] content;

    Part(String name, String fileName, byte[] content) {
      this.name = name;
      this.fileName = fileName;
      this.content = content;
    }
  }

  public final String path;
  public final String method;
  public final byte[] body;
  public final JsonObject json;
  public final Map<String, String> form = new LinkedHashMap<>();
  public final List<Part> parts = new ArrayList<>();
  private final HttpExchange exchange;
  /** Set for paths registered with RestServer.auth. */
  public State.Account account;

  Request(HttpExchange exchange, String path) throws IOException {
    this.exchange = exchange;
    this.path = path;
    this.method = exchange.getRequestMethod();
    this.body = readAll(exchange.getRequestBody());
    String type = header("Content-Type");
    JsonObject parsed = new JsonObject();
    String text = new String(body, StandardCharsets.UTF_8).trim();
    if (type != null && type.startsWith("multipart/")) {
      parseMultipart(type);
    } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
      parseForm(text);
    } else if (text.startsWith("{")) {
      JsonElement element = new JsonParser().parse(text);
      parsed = element.getAsJsonObject();
    }
    String query = exchange.getRequestURI().getRawQuery();
    if (query != null) {
      parseForm(query);
    }
    this.json = parsed;
  }

  public String header(String name) {
    return exchange.getRequestHeaders().getFirst(name);
  }

  /** The bearer token of the Authorization header, or null. */
  public String token() {
    String auth = header("Authorization");
    if (auth == null) {
      return null;
    }
    return auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
  }

  /** A parameter from the JSON body, the form body or the query; null if absent. */
  public String param(String name) {
    JsonElement value = json.get(name);
    if (value != null && !value.isJsonNull()) {
      return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
    return form.get(name);
  }

  /** A parameter that must be there and not be empty. */
  public String required(String name) throws ApiError {
    String value = param(name);
    if (value == null || value.isEmpty()) {
      throw new ApiError(400, name + " is required");
    }
    return value;
  }

  public int intParam(String name, int fallback) {
    String value = param(name);
    try {
      return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
    } catch (NumberFormatException e) {
      return fallback;
    }
  }

  private void parseForm(String text) {
    for (String pair : text.split("&")) {
      if (pair.isEmpty()) {
        continue;
      }
      int eq = pair.indexOf('=');
      String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      form.put(key, value);
    }
  }

  private void parseMultipart(String type) {
    String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
    String raw = new String(body, StandardCharsets.ISO_8859_1);
    for (String section : raw.split(java.util.regex.Pattern.quote(boundary))) {
      int split = section.indexOf("\r\n\r\n");
      if (split < 0) {
        continue;
      }
      String headers = section.substring(0, split);
      String content = section.substring(split + 4);
      if (content.endsWith("\r\n")) {
        content = content.substring(0, content.length() - 2);
      }
      String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
      String fileName = headers.contains("filename=\"") ? headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
      byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
      parts.add(new Part(name, fileName, bytes));
      if (fileName == null) {
        form.put(name, new String(bytes, StandardCharsets.UTF_8));
      }
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }
}

/*
 * Replacement (stubs/) of the app's own REST server: the web pages and stored files it serves
 * as they are, not in the JSON envelope — the agreement pages user/getProtocolAddress points at
 * (pages/protocol/<type>), the "about" and product pages of user/findMyListByUser (pages/about,
 * pages/encyclopedia) and the uploads of appupload (files/<id>/<name>). Not the maker's code.
 * RestServer answers every path with the envelope, so these two path prefixes get their own
 * contexts on its HTTP server.
 */
package standin.rest;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

final class AccountPages {
  static final String PAGES = "pages/";
  static final String FILES = "files/";

  /** The agreement types the app asks for, with their titles (Chinese, English). */
  private static final String[][] PROTOCOLS = {
    {"1", "隐私政策", "Privacy policy"},
    {"2", "用户协议", "User agreement"},
    {"3", "云存储服务购买协议", "Cloud storage purchase agreement"},
    {"4", "自动续费协议", "Auto-renewal agreement"},
    {"5", "账号注销须知", "Account deletion notice"},
    {"6", "云存储服务介绍", "Cloud storage service"},
  };

  private AccountPages() {}

  /** Serves the page and file paths on the server's HTTP server. */
  static void install(RestServer server) {
    server.raw("/api/" + PAGES, AccountPages::servePage);
    server.raw("/api/" + FILES, AccountPages::serveFile);
  }

  /** The server's base URL ("http://host:port/api/") as the request reached it. */
  static String base(Request request) {
    String host = request.header("Host");
    return "http://" + (host == null || host.isEmpty() ? "127.0.0.1" : host) + "/api/";
  }

  static boolean chinese(String lang) {
    return lang != null && lang.toLowerCase(Locale.ROOT).startsWith("zh");
  }

  /** The title of an agreement type, or null for a type there is no page for. */
  static String protocolTitle(int type, String lang) {
    for (String[] protocol : PROTOCOLS) {
      if (protocol[0].equals(Integer.toString(type))) {
        return chinese(lang) ? protocol[1] : protocol[2];
      }
    }
    return null;
  }

  static String protocolUrl(Request request, int type) {
    return pageUrl(request, "protocol/" + type);
  }

  static String pageUrl(Request request, String page) {
    String lang = request.header("Lang");
    return base(request) + PAGES + page + (lang == null ? "" : "?lang=" + encode(lang));
  }

  static String fileUrl(Request request, AccountState.StoredFile file) {
    return base(request) + FILES + file.id + "/" + encode(file.name).replace("+", "%20");
  }

  private static String encode(String text) {
    return URLEncoder.encode(text, StandardCharsets.UTF_8);
  }

  private static void servePage(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().replaceFirst("^/api/" + PAGES, "");
    String query = exchange.getRequestURI().getRawQuery();
    String lang = query != null && query.startsWith("lang=") ? query.substring(5) : null;
    if (lang == null) {
      lang = exchange.getRequestHeaders().getFirst("Lang");
    }
    boolean zh = chinese(lang);
    String title;
    String body;
    if (path.startsWith("protocol/")) {
      int type;
      try {
        type = Integer.parseInt(path.substring("protocol/".length()));
      } catch (NumberFormatException e) {
        type = -1;
      }
      title = protocolTitle(type, lang);
      body = zh
          ? "<p>本页面由应用服务器的替代服务提供。账号、设备和上传的文件只保存在服务器内存中，服务器停止后即被清除。</p>"
              + "<p>验证码只用于注册、登录、找回密码、绑定和注销账号。</p>"
          : "<p>This page is served by the stand-in of the app's server. Accounts, devices and "
              + "uploaded files are kept in the server's memory only and are gone when it stops.</p>"
              + "<p>Verification codes are used only to sign up, sign in, reset a password, bind "
              + "and delete an account.</p>";
      if (type == 5) { // the deletion notice leads on to the app's confirmation (a link to a.html)
        body += "<p><a href=\"a.html\">" + (zh ? "注销账号" : "Delete account") + "</a></p>";
      }
    } else if (path.equals("about")) {
      title = zh ? "关于我们" : "About";
      body = zh ? "<p>IP 摄像机应用的服务器替代服务。</p>" : "<p>The stand-in server of the IP camera app.</p>";
    } else if (path.equals("encyclopedia")) {
      title = zh ? "产品百科" : "Product encyclopedia";
      body = zh
          ? "<p>摄像机通过 Wi-Fi 联网后绑定到您的账号，可在应用中查看直播、回放和报警消息。</p>"
          : "<p>A camera joins Wi-Fi and is bound to your account; the app then shows its live "
              + "view, recordings and alarms.</p>";
    } else {
      title = null;
      body = null;
    }
    if (title == null) {
      send(exchange, 404, "text/plain; charset=utf-8", ("no such page: " + path).getBytes(StandardCharsets.UTF_8));
      return;
    }
    String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
        + "<title>" + title + "</title></head>\n<body><h1>" + title + "</h1>\n" + body + "\n</body></html>\n";
    send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
  }

  private static void serveFile(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().replaceFirst("^/api/" + FILES, "");
    String id = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
    AccountState.StoredFile file = AccountState.get().file(id);
    if (file == null) {
      send(exchange, 404, "text/plain; charset=utf-8", ("no such file: " + path).getBytes(StandardCharsets.UTF_8));
      return;
    }
    send(exchange, 200, file.contentType, file.content);
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getRequestBody().readAllBytes();
    exchange.getResponseHeaders().set("Content-Type", type);
    boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
    exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      if (!head) {
        out.write(body);
      }
    }
  }
}

/*
 * Replacement (stubs/) of the app's own REST server: the web pages it serves about cloud storage
 * (the storage management page user/findStorageManagement points at, the pages of the cloud
 * storage rights, the PayPal checkout page of an order). Not the maker's code. The server's pages
 * are these templates; CloudRoutes fills them in from the request and the state and serves them
 * as HTML under /download/.
 */
package standin.rest;

final class CloudPages {
  private static final String PAGE = """
      <!DOCTYPE html>
      <html lang="%s">
      <head>
      <meta charset="utf-8">
      <meta name="viewport" content="width=device-width, initial-scale=1">
      <title>%s</title>
      </head>
      <body>
      <h1>%s</h1>
      %s
      </body>
      </html>
      """;

  static final String STORAGE_MANAGEMENT = """
      <p>%s</p>
      <h2>Memory card</h2>
      <p>With a microSD card in the camera, it records onto the card. Format the card in the
      camera's settings before its first use. When the card is full, the oldest recordings are
      overwritten.</p>
      <h2>Cloud storage</h2>
      <p>With a cloud storage plan, recordings are kept in the cloud for 7 or 30 days, as alarm
      clips or as continuous video, and can be played back even when the camera or its card is
      lost. New devices can try it free for a month.</p>
      """;

  static final String RIGHT = """
      <p><strong>%s</strong></p>
      <p>%s</p>
      """;

  static final String CHECKOUT = """
      <p>Order %s: %s</p>
      <p>Amount: %s%s</p>
      <p>PayPal can't be reached from this server, so the order can't be paid here. It stays
      unpaid.</p>
      <p><a href="%s">Cancel and go back</a></p>
      """;

  static final String CANCELLED = """
      <p>Payment of order %s cancelled. The order stays unpaid.</p>
      """;

  private CloudPages() {}

  /** A whole page: its title and body, the body's values escaped. */
  static String page(String lang, String title, String body, Object... values) {
    Object[] escaped = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      escaped[i] = escape(String.valueOf(values[i]));
    }
    return String.format(PAGE, lang, escape(title), escape(title), String.format(body, escaped));
  }

  static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;");
  }
}

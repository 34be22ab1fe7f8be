/*
 * Replacement (stubs/) of the app's own REST server, which can't be had: the pictures and guide
 * clips its answers point at (home banner, product pictures, provisioning pictures, the banner's
 * guide videos), generated here and served by the same server under /api/device/media/<name>.
 * Not the maker's code. Pictures are small generated PNGs; a guide clip is a generated WAV tone
 * (one pitch a chapter) of the guide's length, so a player can load, play and seek it.
 *
 * RestServer answers every route with the JSON envelope, so the media are served by a context of
 * their own on RestServer (RestServer.raw).
 */
package standin.rest;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Media bytes are made on the first request for a name that DeviceCatalogue accepts and then kept
 * in a shared cache, so each file is generated once and reused. serve answers only GET and HEAD.
 * It honours a single byte range of the forms "a-b", "a-" or "-n", clips the end to the file, and
 * answers 416 when the start lies past the end. An unknown name gets 404, another method 405, and
 * a runtime failure 500. Pictures are 8-bit RGB PNGs whose hue comes from the name's hash, 750×300
 * for names starting "banner-" and 300×300 otherwise. Clips are 8 kHz 16-bit mono WAVs whose tone
 * rises 110 Hz with each chapter, silent for the first 0.3 s of each chapter.
 */
final class DeviceMedia {
  static final String PREFIX = "/api/device/media/";
  private static final int SAMPLE_RATE = 8000;
  private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
  private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

  private DeviceMedia() {}

  /** Adds the media context to the server's HttpServer. */
  static void mount(RestServer server) {
    server.raw(PREFIX, DeviceMedia::serve);
  }

  /** The address of a media file on the server the request reached (its Host header). */
  static String url(Request request, String name) {
    String host = request.header("Host");
    if (host == null || host.isEmpty()) {
      host = "127.0.0.1";
    }
    return "http://" + host + PREFIX + name;
  }

  /** The bytes of a media file, or null for a name this server does not serve. */
  static byte[] content(String name) {
    if (!DeviceCatalogue.isMedia(name)) {
      return null;
    }
    return CACHE.computeIfAbsent(name, DeviceMedia::generate);
  }

  private static void serve(HttpExchange exchange) throws IOException {
    try {
      String name = exchange.getRequestURI().getPath().substring(PREFIX.length());
      String method = exchange.getRequestMethod();
      byte[] body = content(name);
      if (body == null || !(method.equals("GET") || method.equals("HEAD"))) {
        byte[] text = (body == null ? "no such file\n" : "method not allowed\n")
            .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 405, text.length);
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(text);
        }
        return;
      }
      int start = 0;
      int end = body.length - 1;
      int status = 200;
      String range = exchange.getRequestHeaders().getFirst("Range");
      if (range != null) {
        Matcher matcher = RANGE.matcher(range.trim());
        if (matcher.matches() && !(matcher.group(1).isEmpty() && matcher.group(2).isEmpty())) {
          if (matcher.group(1).isEmpty()) {
            start = Math.max(0, body.length - Integer.parseInt(matcher.group(2)));
          } else {
            start = Integer.parseInt(matcher.group(1));
            if (!matcher.group(2).isEmpty()) {
              end = Math.min(end, Integer.parseInt(matcher.group(2)));
            }
          }
          if (start > end) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
            exchange.sendResponseHeaders(416, -1);
            exchange.close();
            return;
          }
          status = 206;
          exchange.getResponseHeaders().set("Content-Range",
              "bytes " + start + "-" + end + "/" + body.length);
        }
      }
      int length = end - start + 1;
      exchange.getResponseHeaders().set("Content-Type",
          name.endsWith(".png") ? "image/png" : "audio/wav");
      exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
      exchange.getResponseHeaders().set("Cache-Control", "max-age=86400");
      if (method.equals("HEAD")) {
        exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
        return;
      }
      exchange.sendResponseHeaders(status, length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body, start, length);
      }
    } catch (RuntimeException e) {
      exchange.sendResponseHeaders(500, -1);
      exchange.close();
    }
  }

  private static byte[] generate(String name) {
    if (name.endsWith(".wav")) {
      return wav(DeviceCatalogue.video(name.substring(0, name.length() - 4)));
    }
    int hash = name.hashCode();
    int hue = Math.floorMod(hash, 360);
    if (name.startsWith("banner-")) {
      return png(750, 300, hue, true);
    }
    return png(300, 300, hue, false);
  }

  // ---- PNG ----

  /** A picture: a two-colour gradient with a camera lens (in the middle; a wide one's left). */
  static byte[] png(int width, int height, int hue, boolean wide) {
    int top = hsv(hue, 0.55, 0.95);
    int bottom = hsv((hue + 40) % 360, 0.75, 0.65);
    int lensX = wide ? height / 2 + 40 : width / 2;
    int lensY = height / 2;
    int outer = height / 4;
    int inner = height / 9;
    byte[] raw = new byte[(width * 3 + 1) * height];
    int i = 0;
    for (int y = 0; y < height; y++) {
      raw[i++] = 0;
      double t = (double) y / Math.max(1, height - 1);
      int background = mix(top, bottom, t);
      for (int x = 0; x < width; x++) {
        long dx = x - lensX;
        long dy = y - lensY;
        long d2 = dx * dx + dy * dy;
        int colour = background;
        if (d2 <= (long) inner * inner) {
          colour = 0x202833;
        } else if (d2 <= (long) outer * outer) {
          colour = 0xF4F6F8;
        } else if (wide && x > width / 2 && x < width - 40 && Math.abs(y - lensY) < 12
            && (y - lensY) % 24 != 0) {
          colour = mix(background, 0xFFFFFF, 0.6);
        }
        raw[i++] = (byte) (colour >> 16);
        raw[i++] = (byte) (colour >> 8);
        raw[i++] = (byte) colour;
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
    ByteArrayOutputStream header = new ByteArrayOutputStream();
    writeInt(header, width);
    writeInt(header, height);
    header.writeBytes(new byte[] {8, 2, 0, 0, 0});
    chunk(out, "IHDR", header.toByteArray());
    Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
    deflater.setInput(raw);
    deflater.finish();
    ByteArrayOutputStream compressed = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    while (!deflater.finished()) {
      int n = deflater.deflate(buffer);
      compressed.write(buffer, 0, n);
    }
    deflater.end();
    chunk(out, "IDAT", compressed.toByteArray());
    chunk(out, "IEND", new byte[0]);
    return out.toByteArray();
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
    writeInt(out, data.length);
    byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
    out.writeBytes(typeBytes);
    out.writeBytes(data);
    CRC32 crc = new CRC32();
    crc.update(typeBytes);
    crc.update(data);
    writeInt(out, (int) crc.getValue());
  }

  private static void writeInt(ByteArrayOutputStream out, int value) {
    out.write(value >>> 24);
    out.write(value >>> 16);
    out.write(value >>> 8);
    out.write(value);
  }

  private static int hsv(int hue, double saturation, double value) {
    double c = value * saturation;
    double x = c * (1 - Math.abs((hue / 60.0) % 2 - 1));
    double m = value - c;
    double[][] sectors = {{c, x, 0}, {x, c, 0}, {0, c, x}, {0, x, c}, {x, 0, c}, {c, 0, x}};
    double[] rgb = sectors[Math.min(5, hue / 60)];
    return ((int) Math.round((rgb[0] + m) * 255) << 16)
        | ((int) Math.round((rgb[1] + m) * 255) << 8)
        | (int) Math.round((rgb[2] + m) * 255);
  }

  private static int mix(int a, int b, double t) {
    int r = (int) Math.round(((a >> 16) & 0xFF) * (1 - t) + ((b >> 16) & 0xFF) * t);
    int g = (int) Math.round(((a >> 8) & 0xFF) * (1 - t) + ((b >> 8) & 0xFF) * t);
    int bl = (int) Math.round((a & 0xFF) * (1 - t) + (b & 0xFF) * t);
    return (r << 16) | (g << 8) | bl;
  }

  // ---- WAV ----

  /** A guide clip: 16-bit mono PCM, one tone a chapter with a short pause between chapters. */
  static byte[] wav(DeviceCatalogue.Video video) {
    int samples = SAMPLE_RATE * video.seconds;
    byte[] data = new byte[samples * 2];
    for (int n = 0; n < samples; n++) {
      double second = (double) n / SAMPLE_RATE;
      int chapter = 0;
      for (int c = 0; c < video.chapters.size(); c++) {
        if (video.chapters.get(c).seconds() <= second) {
          chapter = c;
        }
      }
      double intoChapter = second - video.chapters.get(chapter).seconds();
      double amplitude = intoChapter < 0.3 ? 0 : 0.15;
      double frequency = 330 + 110 * chapter;
      short sample = (short) (amplitude * Short.MAX_VALUE
          * Math.sin(2 * Math.PI * frequency * second));
      data[2 * n] = (byte) sample;
      data[2 * n + 1] = (byte) (sample >> 8);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
    writeIntLe(out, 36 + data.length);
    out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
    writeIntLe(out, 16);
    writeShortLe(out, 1);
    writeShortLe(out, 1);
    writeIntLe(out, SAMPLE_RATE);
    writeIntLe(out, SAMPLE_RATE * 2);
    writeShortLe(out, 2);
    writeShortLe(out, 16);
    out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
    writeIntLe(out, data.length);
    out.writeBytes(data);
    return out.toByteArray();
  }

  private static void writeIntLe(ByteArrayOutputStream out, int value) {
    out.write(value);
    out.write(value >>> 8);
    out.write(value >>> 16);
    out.write(value >>> 24);
  }

  private static void writeShortLe(ByteArrayOutputStream out, int value) {
    out.write(value);
    out.write(value >>> 8);
  }
}

package com.aliyun.iot.ilop.demo.page.main;

import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;

import standin.rest.RestServer;
import standin.rest.State;

/**
 * The REST server replacement on a free loopback port, the app pointed at it, and the server's
 * console (where it prints the codes it would have sent) kept for reading.
 */
final class ServerRun implements AutoCloseable {
  private final ByteArrayOutputStream console = new ByteArrayOutputStream();
  private final PrintStream stdout = System.out;
  private final RestServer server;

  ServerRun() throws IOException {
    State.reset();
    server = RestServer.start(0);
    // The app's own runtime switch of its server address, as ApiChangeActivity uses it.
    NetworkModeConstant.API_URL = server.url();
    NetworkModeConstant.BASE_URL = server.url().replaceFirst("api/$", "");
    MainRetrofitUtils.getMainRetrofitUtils().init(RuntimeEnvironment.getApplication(), false);
    System.setOut(new PrintStream(new OutputStream() {
      @Override
      public void write(int b) {
        console.write(b);
        stdout.write(b);
      }
    }, true));
  }

  /** The code the server printed on its console for that user. */
  String waitForCode(String user) throws InterruptedException {
    Pattern pattern = Pattern.compile("code for " + Pattern.quote(user) + ": (\\d+)");
    FirstRun.waitUntil(() -> pattern.matcher(console.toString()).find());
    Matcher matcher = pattern.matcher(console.toString());
    matcher.find();
    return matcher.group(1);
  }

  @Override
  public void close() {
    System.setOut(stdout);
    server.stop();
  }
}

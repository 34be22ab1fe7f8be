/*
 * Replacement (stubs/) of the app's own REST server: the verification codes it checks on
 * register/doRegister, login by code, register/forgetPass, auth/bindMobilePhoneNumber and
 * user/deleteAccount. Not the maker's code. register/regVerCode makes a code, prints it on the
 * console ("[rest] code for <username>: 123456") and remembers it for the username; a code that
 * was sent by SMS is remembered through smsSent. A code lives ten minutes, is used up by the first
 * request it passes, and is dropped after five wrong tries. Like State, the codes are forgotten
 * when State.reset() starts a new State.
 */
package standin.rest;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AccountCodes {
  /** How long a code stays valid. */
  public static final long LIFETIME_MS = 10 * 60 * 1000L;
  private static final int MAX_TRIES = 5;
  private static final SecureRandom RANDOM = new SecureRandom();

  private static State owner;
  private static Map<String, Code> codes = new HashMap<>();

  private AccountCodes() {}

  /** One code waiting to be used. */
  private static final class Code {
    final String value;
    final long expires;
    int wrongTries;

    Code(String value) {
      this.value = value;
      this.expires = System.currentTimeMillis() + LIFETIME_MS;
    }
  }

  /**
   * For an SMS sender (the SMS stand-in): the code it sent to the phone number, so that the paths
   * that check codes accept it. zone is the country calling code ("86"); the code is kept for the
   * bare number, as the app sends it.
   */
  public static void smsSent(String zone, String phone, String code) {
    if (phone == null || code == null) {
      return;
    }
    remember(phone, code);
  }

  /** Makes a new six-digit code for the username, prints it and remembers it. */
  static String issue(String username) {
    String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
    remember(username, code);
    System.out.println("[rest] code for " + username + ": " + code);
    return code;
  }

  /**
   * Passes when code is the one waiting for the username, and uses it up; otherwise throws the
   * error the screens show.
   */
  static synchronized void check(String username, String code, boolean zh) throws ApiError {
    if (code == null || code.trim().isEmpty()) {
      throw new ApiError(AccountRoutes.BAD_REQUEST, zh ? "请输入验证码" : "verCode is required");
    }
    Map<String, Code> all = codes();
    String key = key(username);
    Code waiting = all.get(key);
    if (waiting == null || waiting.expires <= System.currentTimeMillis()) {
      all.remove(key);
      throw new ApiError(AccountRoutes.USER_MESSAGE, zh
          ? "验证码无效或已过期，请重新获取"
          : "No valid verification code for " + username + "; please request a new one");
    }
    if (!waiting.value.equals(code.trim())) {
      waiting.wrongTries++;
      if (waiting.wrongTries >= MAX_TRIES) {
        all.remove(key);
        throw new ApiError(AccountRoutes.USER_MESSAGE, zh
            ? "验证码错误次数过多，请重新获取"
            : "Wrong verification code; too many tries, please request a new one");
      }
      throw new ApiError(AccountRoutes.USER_MESSAGE, zh ? "验证码错误" : "Wrong verification code");
    }
    all.remove(key);
  }

  /** The form a username is kept under: trimmed, e-mail addresses in lower case. */
  static String key(String username) {
    String name = username == null ? "" : username.trim();
    return name.contains("@") ? name.toLowerCase(Locale.ROOT) : name;
  }

  private static synchronized void remember(String username, String code) {
    codes().put(key(username), new Code(code));
  }

  private static synchronized Map<String, Code> codes() {
    State current = State.get();
    if (owner != current) {
      owner = current;
      codes = new HashMap<>();
    }
    return codes;
  }
}

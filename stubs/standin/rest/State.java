/*
 * Replacement (stubs/) of the app's own REST server: the accounts it keeps in memory and the
 * tokens it issued. Not the maker's code. The route groups keep the rest of their state in their
 * own classes, per account id.
 */
package standin.rest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class State {
  /** One registered user. */
  public static final class Account {
    public final int id;
    public String username;
    public String password;
    public String phone;
    public String email;
    public String areaCode;
    public String nickname;
    public String headImg;
    public String regId;
    public String language;
    /** The stable code this account signs in to the IoT cloud with (LoginBusiness.authCodeLogin). */
    public final String accountCode;
    /** 0 unknown, 1 male, 2 female. */
    public int gender;
    /** Country (domain abbreviation, e.g. "CN") the account registered from. */
    public String country;
    /** How it was created: 0 phone/e-mail sign-up, 1 WeChat, 2 Facebook. */
    public int userSource;
    /** Third-party identities linked to the account (null: none). */
    public String wechatOpenId;
    public String wechatUnionId;
    public String facebookId;
    public long createTime;
    public long updateTime;
    /** Set when the account was deleted (or merged into another); it then matches no name. */
    public boolean deleted;

    Account(int id) {
      this.id = id;
      this.accountCode = "account-" + id;
    }
  }

  private static State instance = new State();
  private final List<Account> accounts = new ArrayList<>();
  private int lastId;
  private final Map<String, Account> tokens = new ConcurrentHashMap<>();

  public static State get() {
    return instance;
  }

  /** Forgets everything (a test starts from an empty server). */
  public static synchronized void reset() {
    instance = new State();
  }

  public synchronized Account newAccount() {
    Account account = new Account(++lastId);
    accounts.add(account);
    return account;
  }

  /** The account whose username, phone or e-mail this is, or null. */
  public synchronized Account findAccount(String name) {
    if (name == null) {
      return null;
    }
    for (Account account : accounts) {
      if (name.equals(account.username) || name.equals(account.phone) || name.equals(account.email)) {
        return account;
      }
    }
    return null;
  }

  public synchronized void removeAccount(Account account) {
    accounts.remove(account);
    tokens.values().removeIf(a -> a == account);
  }

  /** Issues a new token for the account. */
  public String issueToken(Account account) {
    String token = UUID.randomUUID().toString().replace("-", "");
    tokens.put(token, account);
    return token;
  }

  public void revokeToken(String token) {
    if (token != null) {
      tokens.remove(token);
    }
  }

  public Account accountByToken(String token) {
    return token == null ? null : tokens.get(token);
  }
}

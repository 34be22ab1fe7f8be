/*
 * Replacement (stubs/) of the app's own REST server: what the account and user paths
 * (AccountRoutes) keep in memory besides State's accounts and tokens: the tokens issued per
 * account, uploaded files, the user's messages, feedback, notification switches, crash reports
 * and the app release the server offers. Not the maker's code. It follows State: after
 * State.reset() the next get() starts empty too.
 *
 * For the other route groups: post(...) puts a message into a user's message list (for example a
 * device-sharing invitation, titleType 0 with status 1), messages(...) reads it back to change a
 * status, aiSwitch(...) and noticeSwitch(...) tell a device's switches as the user set them.
 */
package standin.rest;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AccountState {
  private static AccountState instance;

  /** One message of a user's list; the fields are those user/messageList answers. */
  public static final class Message {
    public int id;
    /** 0 a device-sharing message, any other a plain notice. */
    public int titleType;
    public String title;
    public String text;
    /** For sharing messages: 1 an invitation still to be answered. */
    public int status;
    /** 0 while unread. */
    public int isRead;
    public long createTime;
    public String avatar;
    public String categoryImage;
    public String consumerName;
    public String recipientUsername;
    public String recordId;
    public String iotId;
  }

  /** One stored upload. */
  public static final class StoredFile {
    public final String id;
    public final String name;
    public final String contentType;
    public final byte[] content;
    /** The account that uploaded it, 0 for none. */
    public final int accountId;
    public final long time = System.currentTimeMillis();

    StoredFile(String id, String name, byte[] content, int accountId) {
      this.id = id;
      this.name = name;
      this.content = content;
      this.accountId = accountId;
      String guessed = URLConnection.guessContentTypeFromName(name);
      this.contentType = guessed != null ? guessed : "application/octet-stream";
    }
  }

  /** One feedback a user sent. */
  static final class Feedback {
    String iotId;
    String content;
    int type;
    String strType;
    String contactDetails;
    String image;
    long createTime;
    int status;
    String replyContent;
    long replyTime;
  }

  /** One of a user's system notification switches (product news, promotions, updates). */
  static final class SystemNotice {
    int id;
    int uid;
    int type;
    int detectType;
    /** 0 on, 1 off. */
    int aiSwitch;
  }

  /** One crash report from appBug/bugUpload. */
  static final class BugReport {
    int accountId;
    String sdkVersion;
    List<String> fileIds = new ArrayList<>();
    long time = System.currentTimeMillis();
  }

  /** The app release version/getVersion offers. */
  static final class Release {
    int id;
    String version;
    String build;
    String notes;
    String fileId;
    long createTime;
  }

  /** What the account's clients last told about themselves. */
  static final class Client {
    String model;
    String appVersion;
    long synced;
  }

  private final State owner;
  private final Map<Integer, Set<String>> tokens = new HashMap<>();
  private final Map<String, StoredFile> files = new LinkedHashMap<>();
  private final Map<Integer, List<Message>> messages = new HashMap<>();
  private final Map<Integer, List<Feedback>> feedback = new HashMap<>();
  private final Map<Integer, List<SystemNotice>> systemNotices = new HashMap<>();
  private final Map<Integer, Map<String, Integer>> noticeSwitches = new HashMap<>();
  private final Map<Integer, Map<String, Integer>> aiSwitches = new HashMap<>();
  private final Map<String, Integer> deviceEntryIds = new HashMap<>();
  private final Map<Integer, Client> clients = new HashMap<>();
  /** Accounts by third-party identity ("wx:<openId>", "fb:<facebook id>"). */
  private final Map<String, State.Account> linked = new HashMap<>();
  private final List<BugReport> bugReports = new ArrayList<>();
  private Release release;
  private int nextId = 1;

  private AccountState(State owner) {
    this.owner = owner;
    release = new Release();
    release.id = nextId++;
    release.version = "1.0.0";
    release.build = "1";
    release.notes = "First release.";
    release.createTime = System.currentTimeMillis();
  }

  public static synchronized AccountState get() {
    State current = State.get();
    if (instance == null || instance.owner != current) {
      instance = new AccountState(current);
    }
    return instance;
  }

  // --- tokens -------------------------------------------------------------------------------

  /** Issues a login token for the account (State.issueToken) and notes it for revokeAll. */
  synchronized String issueToken(State.Account account) {
    String token = State.get().issueToken(account);
    tokens.computeIfAbsent(account.id, k -> new LinkedHashSet<>()).add(token);
    return token;
  }

  synchronized void revoke(State.Account account, String token) {
    State.get().revokeToken(token);
    Set<String> issued = tokens.get(account.id);
    if (issued != null) {
      issued.remove(token);
    }
  }

  /** Revokes every token issued to the account. */
  synchronized void revokeAll(State.Account account) {
    Set<String> issued = tokens.remove(account.id);
    if (issued != null) {
      for (String token : issued) {
        State.get().revokeToken(token);
      }
    }
  }

  // --- third-party identities -------------------------------------------------------------

  synchronized State.Account linked(String key) {
    State.Account account = linked.get(key);
    return account == null || account.deleted ? null : account;
  }

  synchronized void link(String key, State.Account account) {
    linked.put(key, account);
  }

  synchronized void unlinkAll(State.Account account) {
    linked.values().removeIf(a -> a == account);
  }

  // --- files --------------------------------------------------------------------------------

  synchronized StoredFile storeFile(int accountId, String name, byte[] content) {
    String id = Integer.toString(nextId++);
    StoredFile file = new StoredFile(id, name == null || name.isEmpty() ? "file" : name, content, accountId);
    files.put(id, file);
    return file;
  }

  public synchronized StoredFile file(String id) {
    return files.get(id);
  }

  // --- messages -----------------------------------------------------------------------------

  /**
   * Puts a message at the top of the account's list: gives it an id, the time (when 0) and the
   * recipient's username (when null), and returns it.
   */
  public synchronized Message post(State.Account to, Message message) {
    message.id = nextId++;
    if (message.createTime == 0) {
      message.createTime = System.currentTimeMillis();
    }
    if (message.recipientUsername == null) {
      message.recipientUsername = to.username;
    }
    messages.computeIfAbsent(to.id, k -> new ArrayList<>()).add(0, message);
    return message;
  }

  /** A plain notice (titleType 1). */
  Message notice(State.Account to, String title, String text) {
    Message message = new Message();
    message.titleType = 1;
    message.title = title;
    message.text = text;
    return post(to, message);
  }

  /** The account's messages, newest first (the list itself: lock on this state to change it). */
  public synchronized List<Message> messages(State.Account account) {
    return messages.computeIfAbsent(account.id, k -> new ArrayList<>());
  }

  synchronized boolean markRead(State.Account account, int id) {
    for (Message message : messages(account)) {
      if (message.id == id) {
        message.isRead = 1;
        return true;
      }
    }
    return false;
  }

  synchronized int markAllRead(State.Account account) {
    int changed = 0;
    for (Message message : messages(account)) {
      if (message.isRead == 0) {
        message.isRead = 1;
        changed++;
      }
    }
    return changed;
  }

  synchronized int unread(State.Account account) {
    int count = 0;
    for (Message message : messages(account)) {
      if (message.isRead == 0) {
        count++;
      }
    }
    return count;
  }

  // --- feedback -----------------------------------------------------------------------------

  synchronized void addFeedback(State.Account account, Feedback item) {
    feedback.computeIfAbsent(account.id, k -> new ArrayList<>()).add(0, item);
  }

  synchronized List<Feedback> feedback(State.Account account) {
    return new ArrayList<>(feedback.getOrDefault(account.id, Collections.emptyList()));
  }

  // --- switches -----------------------------------------------------------------------------

  /** The account's three system notification switches (detectType 1 product, 2 promotions, 3 updates). */
  synchronized List<SystemNotice> systemNotices(State.Account account) {
    return systemNotices.computeIfAbsent(account.id, k -> {
      List<SystemNotice> list = new ArrayList<>();
      for (int detectType = 1; detectType <= 3; detectType++) {
        SystemNotice notice = new SystemNotice();
        notice.id = nextId++;
        notice.uid = account.id;
        notice.type = 3;
        notice.detectType = detectType;
        list.add(notice);
      }
      return list;
    });
  }

  /** A device's notification switch of the type and detectType: 0 on (the default), 1 off. */
  public synchronized int noticeSwitch(State.Account account, String iotId, int type, int detectType) {
    return noticeSwitches.getOrDefault(account.id, Collections.emptyMap())
        .getOrDefault(iotId + "|" + type + "|" + detectType, 0);
  }

  synchronized void setNoticeSwitch(State.Account account, String iotId, int type, int detectType, int value) {
    noticeSwitches.computeIfAbsent(account.id, k -> new HashMap<>()).put(iotId + "|" + type + "|" + detectType, value);
  }

  /** A device's AI detection switch (user/updateAIIotByUser): 0 on (the default), 1 off. */
  public synchronized int aiSwitch(State.Account account, String iotId) {
    return aiSwitches.getOrDefault(account.id, Collections.emptyMap()).getOrDefault(iotId, 0);
  }

  synchronized void setAiSwitch(State.Account account, String iotId, int value) {
    aiSwitches.computeIfAbsent(account.id, k -> new HashMap<>()).put(iotId, value);
  }

  /** A stable number for the account's entry of a device in its switch lists. */
  synchronized int deviceEntryId(State.Account account, String iotId) {
    return deviceEntryIds.computeIfAbsent(account.id + "|" + iotId, k -> nextId++);
  }

  // --- clients, crash reports, release --------------------------------------------------------

  synchronized Client client(State.Account account) {
    return clients.computeIfAbsent(account.id, k -> new Client());
  }

  synchronized BugReport addBugReport(BugReport report) {
    bugReports.add(report);
    return report;
  }

  synchronized Release release() {
    return release;
  }

  /**
   * Offers a new app release on version/getVersion: version such as "1.0.3" (the app compares its
   * last part with its version code), the notes shown, and the package (null: none to download).
   */
  public synchronized void publishRelease(String version, String notes, byte[] apk, String fileName) {
    Release next = new Release();
    next.id = nextId++;
    next.version = version;
    next.build = Integer.toString(next.id);
    next.notes = notes;
    next.createTime = System.currentTimeMillis();
    if (apk != null) {
      next.fileId = storeFile(0, fileName == null ? "app-" + version + ".apk" : fileName, apk).id;
    }
    release = next;
  }

  /** Forgets what the account left here (it was deleted). */
  synchronized void forget(State.Account account) {
    revokeAll(account);
    unlinkAll(account);
    messages.remove(account.id);
    feedback.remove(account.id);
    systemNotices.remove(account.id);
    noticeSwitches.remove(account.id);
    aiSwitches.remove(account.id);
    clients.remove(account.id);
    deviceEntryIds.keySet().removeIf(key -> key.startsWith(account.id + "|"));
  }
}

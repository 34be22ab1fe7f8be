/*
 * Replacement (stubs/) of the app's own REST server: the account and user paths — sign-up,
 * sign-in (password, code, WeChat, Facebook), codes, password reset, profile, messages,
 * notification switches, uploads, feedback, agreements and the app version. Not the maker's code.
 *
 * Every sign-in answers the token later calls carry and, as "code", the account's accountCode: the
 * app hands that code to LoginBusiness.authCodeLogin, so one account always has one identity in
 * the IoT cloud. A failure the user should read answers USER_MESSAGE (the code the app shows as it
 * is) with a short message in the request's language ("Lang" header); a malformed request answers
 * BAD_REQUEST.
 */
package standin.rest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import standin.StandInCamera;
import standin.StandInCloud;

final class AccountRoutes {
  /** A request that lacks or garbles a parameter. */
  static final int BAD_REQUEST = 400;
  /** A device that is not the account's. */
  static final int FORBIDDEN = 403;
  /** A failure whose message is meant for the user (wrong password or code, unknown user...). */
  static final int USER_MESSAGE = 50185;

  private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
  private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{5,15}$");
  private static final int MIN_PASSWORD = 6;
  private static final int MAX_NICKNAME = 32;
  private static final SecureRandom RANDOM = new SecureRandom();

  /** Calling code, domain abbreviation, name, IoT region, time zone. */
  private static final String[][] COUNTRIES = {
    {"86", "CN", "China Mainland", "cn-shanghai", "Asia/Shanghai"},
    {"852", "HK", "Hong Kong, China", "cn-shanghai", "Asia/Hong_Kong"},
    {"1", "US", "United States", "us-east-1", "America/New_York"},
    {"1", "CA", "Canada", "us-east-1", "America/Toronto"},
    {"44", "GB", "United Kingdom", "eu-central-1", "Europe/London"},
    {"49", "DE", "Germany", "eu-central-1", "Europe/Berlin"},
    {"33", "FR", "France", "eu-central-1", "Europe/Paris"},
    {"39", "IT", "Italy", "eu-central-1", "Europe/Rome"},
    {"34", "ES", "Spain", "eu-central-1", "Europe/Madrid"},
    {"7", "RU", "Russia", "eu-central-1", "Europe/Moscow"},
    {"52", "MX", "Mexico", "us-east-1", "America/Mexico_City"},
    {"65", "SG", "Singapore", "ap-southeast-1", "Asia/Singapore"},
    {"81", "JP", "Japan", "ap-southeast-1", "Asia/Tokyo"},
    {"82", "KR", "South Korea", "ap-southeast-1", "Asia/Seoul"},
    {"61", "AU", "Australia", "ap-southeast-1", "Australia/Sydney"},
    {"55", "BR", "Brazil", "us-east-1", "America/Sao_Paulo"},
  };

  /** Feedback types: id, Chinese name, English name. */
  private static final String[][] FEEDBACK_TYPES = {
    {"1", "设备离线或连接问题", "Device offline or connection"},
    {"2", "视频与回放", "Video and playback"},
    {"3", "添加设备", "Adding a device"},
    {"4", "云存储与订单", "Cloud storage and orders"},
    {"5", "账号与登录", "Account and sign-in"},
    {"6", "其他", "Other"},
  };

  /** Common problems: Chinese title, Chinese answer, English title, English answer. */
  private static final String[][] SYSTEM_ISSUES = {
    {"设备离线怎么办？", "<p>请检查摄像机电源和 Wi-Fi，确认路由器可以上网，然后重启摄像机。</p>",
        "What if the camera is offline?", "<p>Check the camera's power and Wi-Fi, make sure the router is online, then restart the camera.</p>"},
    {"如何添加设备？", "<p>在首页点击“+”，按提示让摄像机连接 Wi-Fi，扫描二维码或等待声波配网完成。</p>",
        "How do I add a camera?", "<p>Tap \"+\" on the home page and follow the steps: the camera joins Wi-Fi by QR code or sound, then it is bound to your account.</p>"},
    {"如何分享设备？", "<p>在设备设置中选择“分享”，输入对方账号或让对方扫描分享二维码。</p>",
        "How do I share a camera?", "<p>Open the camera's settings, choose \"Share\" and enter the other account, or let it scan the share QR code.</p>"},
    {"忘记密码怎么办？", "<p>在登录页点击“忘记密码”，通过验证码设置新密码。</p>",
        "I forgot my password.", "<p>Tap \"Forgot password\" on the sign-in page and set a new one with a verification code.</p>"},
  };

  private AccountRoutes() {}

  static void register(RestServer server) {
    AccountPages.install(server);

    server.open("login/doLogin", AccountRoutes::doLogin);
    server.open("register/regVerCode", AccountRoutes::regVerCode);
    server.open("register/doRegister", AccountRoutes::doRegister);
    server.open("register/verifyMobilePhoneNumber", AccountRoutes::verifyMobilePhoneNumber);
    server.open("register/verifyMobilePhoneNumberByLogin", AccountRoutes::verifyMobilePhoneNumberByLogin);
    server.open("register/forgetPass", AccountRoutes::forgetPass);
    server.open("auth/loginForWx", AccountRoutes::loginForWx);
    server.open("auth/loginForFacebook", AccountRoutes::loginForFacebook);
    server.open("auth/bindMobilePhoneNumber", AccountRoutes::bindMobilePhoneNumber);
    server.auth("auth/logout", AccountRoutes::logout);
    server.open("auth/privacyPolicyPage", r -> AccountPages.protocolUrl(r, 1));
    server.open("auth/userAgreementPage", r -> AccountPages.protocolUrl(r, 2));
    server.open("user/getProtocolAddress", AccountRoutes::protocolAddress);

    server.auth("getUserInfo", AccountRoutes::userInfo);
    server.auth("user/findMyListByUser", AccountRoutes::userInfo);
    server.auth("updateUserInfo", AccountRoutes::syncUser);
    server.auth("user/updateUserInfo", AccountRoutes::updateUser);
    server.auth("user/deleteAccount", AccountRoutes::deleteAccount);
    server.auth("user/updateLanguageOrRegId", AccountRoutes::updateLanguageOrRegId);
    server.auth("user/getUserIdentityId", AccountRoutes::identityId);

    server.auth("appupload", AccountRoutes::upload);
    server.open("appBug/bugUpload", AccountRoutes::bugUpload);
    server.open("version/getVersion", AccountRoutes::version);
    server.open("country/list", AccountRoutes::countries);

    server.auth("user/updateNotificationSettings", AccountRoutes::updateNotification);
    server.auth("user/findAllAIIotByUser", AccountRoutes::notificationSwitches);
    server.auth("user/updateAIIotByUser", AccountRoutes::updateAiSwitch);

    server.auth("user/messageList", AccountRoutes::messageList);
    server.auth("user/updateRead", AccountRoutes::updateRead);
    server.auth("user/oneClickreadupdateRead", AccountRoutes::readAll);

    server.open("systemIssue/getSystemIssueList", AccountRoutes::systemIssues);
    server.open("userFeedback/getFeedbackTypeList", AccountRoutes::feedbackTypes);
    server.auth("userFeedback/addFeedback", AccountRoutes::addFeedback);
    server.auth("userFeedback/getFeedbackList", AccountRoutes::feedbackList);
  }

  // --- sign-in and sign-up --------------------------------------------------------------------

  /** type "1": username + password; type "2": phone + verCode. */
  private static synchronized Object doLogin(Request r) throws ApiError {
    String type = r.param("type") == null ? "1" : r.param("type");
    String name = username(r, "username");
    State.Account account = State.get().findAccount(name);
    if ("1".equals(type)) {
      String password = r.required("password");
      if (account == null) {
        throw notRegistered(r, name);
      }
      if (account.password == null || !passwordMatches(account.password, password)) {
        throw new ApiError(USER_MESSAGE, t(r, "账号或密码错误", "Wrong account or password"));
      }
    } else if ("2".equals(type)) {
      String code = r.param("verCode");
      if (account == null) {
        throw notRegistered(r, name);
      }
      AccountCodes.check(name, code, zh(r));
    } else {
      throw new ApiError(BAD_REQUEST, "unknown login type: " + type);
    }
    String regId = r.param("regId");
    if (regId != null && !regId.isEmpty()) {
      account.regId = regId;
    }
    if (account.areaCode == null && r.param("areaCode") != null) {
      account.areaCode = r.param("areaCode");
    }
    noteClient(r, account);
    return loginAnswer(account, AccountState.get().issueToken(account));
  }

  /** Makes a code for the username and prints it; type 3 (password reset) needs an account. */
  private static Object regVerCode(Request r) throws ApiError {
    String name = username(r, "username");
    int type = r.intParam("type", 1);
    if (type == 3 && State.get().findAccount(name) == null) {
      throw notRegistered(r, name);
    }
    AccountCodes.issue(name);
    return t(r, "验证码已发送至 " + name, "Verification code sent to " + name);
  }

  private static synchronized Object doRegister(Request r) throws ApiError {
    String name = username(r, "username");
    String password = password(r);
    if (State.get().findAccount(name) != null) {
      throw new ApiError(USER_MESSAGE, t(r, "该账号已注册", "This account is already registered"));
    }
    AccountCodes.check(name, r.param("verCode"), zh(r));
    State.Account account = State.get().newAccount();
    long now = System.currentTimeMillis();
    account.username = name;
    // loginType files the name: 1 as a phone number, 2 as an e-mail address; without it, its form.
    int loginType = r.intParam("loginType", 0);
    if (loginType == 1) {
      account.phone = name;
    } else if (loginType == 2) {
      account.email = name;
    } else {
      setAddress(account, name);
    }
    account.password = hashPassword(password);
    account.areaCode = r.param("areaCode");
    account.country = country(r.param("areaCode"), r.param("domainCode"));
    account.language = r.header("Lang");
    account.userSource = 0;
    account.createTime = now;
    account.updateTime = now;
    noteClient(r, account);
    AccountState.get().notice(account, t(r, "欢迎", "Welcome"),
        t(r, "您的账号 " + name + " 已注册成功。", "Your account " + name + " has been created."));
    return loginAnswer(account, AccountState.get().issueToken(account));
  }

  /** "true" when the number (or address) is registered, "false" when it is free. */
  private static Object verifyMobilePhoneNumber(Request r) throws ApiError {
    String name = username(r, "username");
    return State.get().findAccount(name) != null ? "true" : "false";
  }

  /** Before an SMS sign-in code: the number must belong to an account. */
  private static Object verifyMobilePhoneNumberByLogin(Request r) throws ApiError {
    String name = username(r, "username");
    if (State.get().findAccount(name) == null) {
      throw notRegistered(r, name);
    }
    return "true";
  }

  private static synchronized Object forgetPass(Request r) throws ApiError {
    String name = username(r, "username");
    String password = password(r);
    State.Account account = State.get().findAccount(name);
    if (account == null) {
      throw notRegistered(r, name);
    }
    AccountCodes.check(name, r.param("verCode"), zh(r));
    account.password = hashPassword(password);
    account.updateTime = System.currentTimeMillis();
    AccountState.get().revokeAll(account);
    AccountState.get().notice(account, t(r, "密码已修改", "Password changed"),
        t(r, "您的登录密码已重置，请使用新密码登录。", "Your password has been reset; sign in with the new one."));
    return t(r, "密码已重置", "Password reset");
  }

  private static synchronized Object loginForWx(Request r) throws ApiError {
    String openId = r.required("openId");
    r.required("accessToken");
    String key = "wx:" + openId;
    State.Account account = AccountState.get().linked(key);
    if (account == null) {
      account = newThirdPartyAccount(r, 1, r.param("wxUserNickeName"), r.param("wxUserHeadimgurl"),
          r.intParam("wxUserSex", 0));
      account.wechatOpenId = openId;
      account.wechatUnionId = r.param("unionId");
      account.country = r.param("country");
      AccountState.get().link(key, account);
    }
    return thirdLoginAnswer(r, account, openId, null);
  }

  private static synchronized Object loginForFacebook(Request r) throws ApiError {
    String id = r.param("id") != null ? r.param("id") : r.param("Id");
    if (id == null || id.isEmpty()) {
      throw new ApiError(BAD_REQUEST, "id is required");
    }
    r.required("accessToken");
    String key = "fb:" + id;
    State.Account account = AccountState.get().linked(key);
    if (account == null) {
      account = newThirdPartyAccount(r, 2, r.param("name"), r.param("profilePictureUri"), r.intParam("gender", 0));
      account.facebookId = id;
      AccountState.get().link(key, account);
    }
    return thirdLoginAnswer(r, account, null, id);
  }

  /**
   * Binds a phone number (or e-mail) to the account of a third-party sign-in; id is the WeChat
   * openId or the Facebook id. A number that already has an account takes the third-party
   * identity over, and the account made at the first third-party sign-in is dropped.
   */
  private static synchronized Object bindMobilePhoneNumber(Request r) throws ApiError {
    String id = r.required("id");
    String phone = username(r, "phone");
    AccountState state = AccountState.get();
    State.Account pending = state.linked("wx:" + id);
    String key = "wx:" + id;
    if (pending == null) {
      pending = state.linked("fb:" + id);
      key = "fb:" + id;
    }
    if (pending == null) {
      throw new ApiError(USER_MESSAGE, t(r, "请先使用微信或 Facebook 登录", "Sign in with WeChat or Facebook first"));
    }
    if (pending.username != null && !pending.username.equals(phone)) {
      throw new ApiError(USER_MESSAGE, t(r, "该第三方账号已绑定 " + pending.username,
          "This sign-in is already bound to " + pending.username));
    }
    State.Account existing = State.get().findAccount(phone);
    if (existing != null && existing != pending) {
      boolean wechat = key.startsWith("wx:");
      String taken = wechat ? existing.wechatOpenId : existing.facebookId;
      if (taken != null && !taken.equals(id)) {
        throw new ApiError(USER_MESSAGE, t(r, "该账号已绑定其他第三方账号",
            "This account is already bound to another " + (wechat ? "WeChat" : "Facebook") + " account"));
      }
    }
    AccountCodes.check(phone, r.param("verCode"), zh(r));
    State.Account target;
    long now = System.currentTimeMillis();
    if (existing != null && existing != pending) {
      target = existing;
      if (key.startsWith("wx:")) {
        target.wechatOpenId = pending.wechatOpenId;
        target.wechatUnionId = pending.wechatUnionId;
      } else {
        target.facebookId = pending.facebookId;
      }
      if (target.nickname == null) {
        target.nickname = pending.nickname;
      }
      if (target.headImg == null) {
        target.headImg = pending.headImg;
      }
      state.forget(pending);
      pending.deleted = true;
      pending.wechatOpenId = null;
      pending.wechatUnionId = null;
      pending.facebookId = null;
      state.link(key, target);
    } else {
      target = pending;
      target.username = phone;
      setAddress(target, phone);
      if (r.param("areaCode") != null) {
        target.areaCode = r.param("areaCode");
      }
      if (target.country == null) {
        target.country = country(target.areaCode, null);
      }
    }
    target.updateTime = now;
    String regId = r.param("regId");
    if (regId != null && !regId.isEmpty()) {
      target.regId = regId;
    }
    noteClient(r, target);
    state.notice(target, t(r, "绑定成功", "Account bound"),
        t(r, "第三方登录已绑定到 " + phone + "。", "Your third-party sign-in is now bound to " + phone + "."));
    return loginAnswer(target, state.issueToken(target));
  }

  /** Revokes the token the request carries. */
  private static Object logout(Request r) {
    AccountState.get().revoke(r.account, r.token());
    return "success";
  }

  private static Object protocolAddress(Request r) throws ApiError {
    int type = r.intParam("type", -1);
    String title = AccountPages.protocolTitle(type, r.header("Lang"));
    if (title == null) {
      throw new ApiError(BAD_REQUEST, "no agreement of type " + r.param("type"));
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("title", title);
    answer.put("url", AccountPages.protocolUrl(r, type));
    return answer;
  }

  // --- the user ---------------------------------------------------------------------------

  /** UserInfoData: the user, device count, unread messages and the pages of the "mine" tab. */
  private static Object userInfo(Request r) {
    State.Account a = r.account;
    noteClient(r, a);
    AccountState state = AccountState.get();
    AccountState.Client client = state.client(a);
    Map<String, Object> user = new LinkedHashMap<>();
    user.put("areaCode", a.areaCode);
    user.put("password", null);
    user.put("ip", null);
    user.put("phone", a.phone);
    user.put("openId", a.wechatOpenId);
    user.put("gender", a.gender);
    user.put("vesion", client.appVersion);
    user.put("createTime", a.createTime);
    user.put("regId", a.regId);
    user.put("id", a.id);
    user.put("identityId", a.accountCode);
    user.put("isFreeze", false);
    user.put("country", a.country);
    user.put("username", a.username);
    user.put("region", iotRegion(a.country));
    user.put("model", client.model);
    user.put("language", a.language);
    user.put("userSource", a.userSource);
    user.put("isReceive", true);
    user.put("deviceType", 0);
    user.put("avatar", a.headImg);
    user.put("nickname", a.nickname);
    user.put("isDel", false);
    user.put("md5", null);
    user.put("email", a.email);
    user.put("updateTime", a.updateTime);

    List<Map<String, Object>> protocols = new ArrayList<>();
    for (int type : new int[] {1, 2}) {
      Map<String, Object> protocol = new LinkedHashMap<>();
      protocol.put("title", AccountPages.protocolTitle(type, r.header("Lang")));
      protocol.put("url", AccountPages.protocolUrl(r, type));
      protocols.add(protocol);
    }
    int unread = state.unread(a);
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("dayIsRead", 1);
    // The mine tab's banner: one picture that opens the product encyclopedia page.
    data.put("images", List.of(Map.of("event", "1", "imageManageId", 2, "sort", 1, "id", 1,
        "imageUrl", DeviceMedia.url(r, "banner-1.png"), "androidLinkUrl", AccountPages.pageUrl(r, "encyclopedia"))));
    data.put("about_list", AccountPages.pageUrl(r, "about"));
    data.put("deviceCount", cameras(a).size());
    data.put("isRead", unread == 0);
    data.put("isMessageRead", unread == 0 ? 1 : 0);
    data.put("user", user);
    data.put("productencyclopedia", AccountPages.pageUrl(r, "encyclopedia"));
    data.put("day", 0);
    data.put("protocolurl", protocols);
    return data;
  }

  /** After the IoT sign-in: notes the client, its language and when it last synced. */
  private static Object syncUser(Request r) {
    State.Account a = r.account;
    noteClient(r, a);
    if (r.header("Lang") != null) {
      a.language = r.header("Lang");
    }
    AccountState.get().client(a).synced = System.currentTimeMillis();
    return "success";
  }

  /** The changed fields: nickname, avatar (or headImg), gender, email. */
  private static synchronized Object updateUser(Request r) throws ApiError {
    State.Account a = r.account;
    boolean changed = false;
    String nickname = r.param("nickname") != null ? r.param("nickname") : r.param("nickName");
    if (nickname != null) {
      nickname = nickname.trim();
      if (nickname.isEmpty() || nickname.length() > MAX_NICKNAME) {
        throw new ApiError(BAD_REQUEST, t(r, "昵称长度应为 1 到 " + MAX_NICKNAME + " 个字符",
            "The nickname must have 1 to " + MAX_NICKNAME + " characters"));
      }
      a.nickname = nickname;
      changed = true;
    }
    String avatar = r.param("avatar") != null ? r.param("avatar") : r.param("headImg");
    if (avatar != null) {
      a.headImg = avatar.trim().isEmpty() ? null : avatar.trim();
      changed = true;
    }
    if (r.param("gender") != null) {
      int gender = r.intParam("gender", -1);
      if (gender < 0 || gender > 2) {
        throw new ApiError(BAD_REQUEST, "gender must be 0, 1 or 2");
      }
      a.gender = gender;
      changed = true;
    }
    String email = r.param("email");
    if (email != null) {
      email = AccountCodes.key(email);
      if (!EMAIL.matcher(email).matches()) {
        throw new ApiError(BAD_REQUEST, t(r, "邮箱格式不正确", "Not an e-mail address: " + email));
      }
      State.Account other = State.get().findAccount(email);
      if (other != null && other != a) {
        throw new ApiError(USER_MESSAGE, t(r, "该邮箱已被其他账号使用", "This e-mail address belongs to another account"));
      }
      a.email = email;
      changed = true;
    }
    if (!changed) {
      throw new ApiError(BAD_REQUEST, "nothing to update");
    }
    a.updateTime = System.currentTimeMillis();
    return "success";
  }

  /**
   * Deletes the account after checking the code sent to its phone (type 1) or e-mail (type 2).
   * The account keeps its number (no later account gets its accountCode) but matches no name.
   */
  private static synchronized Object deleteAccount(Request r) throws ApiError {
    State.Account a = r.account;
    int type = r.intParam("type", 0);
    String address = type == 1 ? a.phone : type == 2 ? a.email : a.phone != null ? a.phone : a.email;
    if (address == null) {
      throw new ApiError(USER_MESSAGE, t(r, "账号未绑定可接收验证码的手机号或邮箱",
          "The account has no phone number or e-mail address to verify"));
    }
    AccountCodes.check(address, r.param("verCode"), zh(r));
    AccountState.get().forget(a);
    a.deleted = true;
    a.username = null;
    a.phone = null;
    a.email = null;
    a.password = null;
    a.wechatOpenId = null;
    a.wechatUnionId = null;
    a.facebookId = null;
    a.regId = null;
    a.updateTime = System.currentTimeMillis();
    return true;
  }

  /** The push registration id (regId) and the language (body "language" or the Lang header). */
  private static Object updateLanguageOrRegId(Request r) throws ApiError {
    State.Account a = r.account;
    String regId = r.param("regId");
    String language = r.param("language") != null ? r.param("language") : r.header("Lang");
    if ((regId == null || regId.isEmpty()) && language == null) {
      throw new ApiError(BAD_REQUEST, "regId is required");
    }
    if (regId != null && !regId.isEmpty()) {
      a.regId = regId;
    }
    if (language != null) {
      a.language = language;
    }
    a.updateTime = System.currentTimeMillis();
    return "success";
  }

  /** IdentityIdBean of the account with that username, phone or e-mail. */
  private static Object identityId(Request r) throws ApiError {
    String name = AccountCodes.key(r.required("username"));
    State.Account account = State.get().findAccount(name);
    if (account == null) {
      throw notRegistered(r, name);
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("identityId", account.accountCode);
    answer.put("username", account.username);
    return answer;
  }

  // --- uploads, crash reports, version, countries -------------------------------------------

  /** Stores each file part; link is their URLs joined with ",", errno 1 when there was none. */
  private static Object upload(Request r) {
    List<String> links = new ArrayList<>();
    for (Request.Part part : r.parts) {
      if (part.fileName != null && part.content.length > 0) {
        AccountState.StoredFile file = AccountState.get().storeFile(r.account.id, part.fileName, part.content);
        links.add(AccountPages.fileUrl(r, file));
      }
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("errno", links.isEmpty() ? 1 : 0);
    answer.put("link", String.join(",", links));
    return answer;
  }

  /** A crash report: the sdkVersion part and log files, kept with the sender if signed in. */
  private static Object bugUpload(Request r) throws ApiError {
    AccountState state = AccountState.get();
    State.Account sender = State.get().accountByToken(r.token());
    AccountState.BugReport report = new AccountState.BugReport();
    report.accountId = sender == null ? 0 : sender.id;
    report.sdkVersion = r.param("sdkVersion");
    for (Request.Part part : r.parts) {
      if (part.fileName != null) {
        report.fileIds.add(state.storeFile(report.accountId, part.fileName, part.content).id);
      }
    }
    if (report.fileIds.isEmpty() && report.sdkVersion == null) {
      throw new ApiError(BAD_REQUEST, "no report");
    }
    state.addBugReport(report);
    System.out.println("[rest] crash report from " + (sender == null ? "a signed-out app" : sender.username)
        + " (sdk " + report.sdkVersion + "): " + report.fileIds.size() + " file(s)");
    return "received " + report.fileIds.size() + " file(s)";
  }

  /** AppVersionBean of the release the server offers (AccountState.publishRelease). */
  private static Object version(Request r) {
    AccountState state = AccountState.get();
    AccountState.Release release = state.release();
    AccountState.StoredFile file = release.fileId == null ? null : state.file(release.fileId);
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("build", release.build);
    answer.put("createTime", release.createTime);
    answer.put("id", release.id);
    answer.put("newType", 0);
    answer.put("newUpdate", 0);
    answer.put("updateContent", release.notes);
    answer.put("version", release.version);
    answer.put("fileUrl", file == null ? null : AccountPages.fileUrl(r, file));
    answer.put("fileName", file == null ? null : file.name);
    answer.put("fileSize", file == null ? null : Integer.toString(file.content.length));
    return answer;
  }

  /**
   * The countries the server knows, in the shape ApiService declares (CloudPayDevice): one entry
   * of "convert" each, name the country, nickName its abbreviation, region its time zone,
   * strLabel its calling code.
   */
  private static Object countries(Request r) {
    List<Map<String, Object>> entries = new ArrayList<>();
    for (int i = 0; i < COUNTRIES.length; i++) {
      Map<String, Object> entry = new LinkedHashMap<>();
      entry.put("id", i + 1);
      entry.put("name", COUNTRIES[i][2]);
      entry.put("nickName", COUNTRIES[i][1]);
      entry.put("region", COUNTRIES[i][4]);
      entry.put("strLabel", "+" + COUNTRIES[i][0]);
      entries.add(entry);
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("remark", t(r, "国家与时区", "Countries and time zones"));
    answer.put("convert", entries);
    return answer;
  }

  // --- notification switches ----------------------------------------------------------------

  /**
   * aiSwitch 0 (on) or 1 (off) for: a system switch by id; a device's switch (iotId, type,
   * detectType); or, with neither, the system switch of that detectType.
   */
  private static Object updateNotification(Request r) throws ApiError {
    State.Account a = r.account;
    int value = switchValue(r);
    AccountState state = AccountState.get();
    String iotId = r.param("iotId");
    if (r.param("id") != null) {
      AccountState.SystemNotice notice = systemNotice(state, a, r.intParam("id", -1), -1);
      if (notice == null) {
        throw new ApiError(BAD_REQUEST, "no notification setting " + r.param("id"));
      }
      notice.aiSwitch = value;
    } else if (iotId != null && !iotId.isEmpty()) {
      requireDevice(r, a, iotId);
      state.setNoticeSwitch(a, iotId, r.intParam("type", 1), r.intParam("detectType", 1), value);
    } else {
      AccountState.SystemNotice notice = systemNotice(state, a, -1, r.intParam("detectType", -1));
      if (notice == null) {
        throw new ApiError(BAD_REQUEST, "iotId, id or detectType is required");
      }
      notice.aiSwitch = value;
    }
    return "success";
  }

  /** NoticeSwitchBean: the account's cameras with their notice switches, and its system switches. */
  private static Object notificationSwitches(Request r) {
    State.Account a = r.account;
    AccountState state = AccountState.get();
    List<Map<String, Object>> detection = new ArrayList<>();
    List<Map<String, Object>> sharing = new ArrayList<>();
    for (StandInCamera camera : cameras(a)) {
      detection.add(deviceEntry(state, a, camera, state.noticeSwitch(a, camera.iotId, 1, 1)));
      sharing.add(deviceEntry(state, a, camera, state.noticeSwitch(a, camera.iotId, 2, 1)));
    }
    Map<String, Object> detectionGroup = new LinkedHashMap<>();
    detectionGroup.put("detectType", 1);
    detectionGroup.put("iotIds", detection);
    detectionGroup.put("type", 1);
    Map<String, Object> sharingGroup = new LinkedHashMap<>();
    sharingGroup.put("detectType", 1);
    sharingGroup.put("iotIds", sharing);
    sharingGroup.put("type", 2);
    Map<String, Object> devices = new LinkedHashMap<>();
    devices.put("aIdetectionNotification", detectionGroup);
    devices.put("devicesharingnotification", sharingGroup);

    List<Map<String, Object>> system = new ArrayList<>();
    synchronized (state) {
      for (AccountState.SystemNotice notice : state.systemNotices(a)) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("aiSwitch", notice.aiSwitch);
        entry.put("detectType", notice.detectType);
        entry.put("deviceType", 0);
        entry.put("id", notice.id);
        entry.put("isShare", 0);
        entry.put("status", 1);
        entry.put("type", notice.type);
        entry.put("uid", notice.uid);
        system.add(entry);
      }
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("deviceNotifications", devices);
    answer.put("systemNotification", system);
    return answer;
  }

  /** A device's AI detection switch: iotId, aiSwitch 0 (on) or 1 (off). */
  private static Object updateAiSwitch(Request r) throws ApiError {
    State.Account a = r.account;
    String iotId = r.required("iotId");
    int value = switchValue(r);
    requireDevice(r, a, iotId);
    AccountState.get().setAiSwitch(a, iotId, value);
    return "success";
  }

  // --- messages -----------------------------------------------------------------------------

  /** NoticeBean: one page (page from 1, limit) of the user's messages, newest first. */
  private static Object messageList(Request r) {
    AccountState state = AccountState.get();
    int page = Math.max(1, r.intParam("page", 1));
    int limit = Math.min(100, Math.max(1, r.intParam("limit", 10)));
    List<AccountState.Message> records = new ArrayList<>();
    int total;
    synchronized (state) {
      List<AccountState.Message> all = state.messages(r.account);
      total = all.size();
      for (int i = (page - 1) * limit; i < Math.min(total, page * limit); i++) {
        records.add(all.get(i));
      }
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("total", total);
    answer.put("records", records);
    return answer;
  }

  private static Object updateRead(Request r) throws ApiError {
    int id = r.intParam("id", -1);
    if (!AccountState.get().markRead(r.account, id)) {
      throw new ApiError(BAD_REQUEST, "no such message: " + r.param("id"));
    }
    return "success";
  }

  private static Object readAll(Request r) {
    AccountState.get().markAllRead(r.account);
    return "success";
  }

  // --- feedback -----------------------------------------------------------------------------

  private static Object systemIssues(Request r) {
    boolean zh = zh(r);
    List<Map<String, Object>> list = new ArrayList<>();
    for (String[] issue : SYSTEM_ISSUES) {
      Map<String, Object> entry = new LinkedHashMap<>();
      entry.put("title", zh ? issue[0] : issue[2]);
      entry.put("content", zh ? issue[1] : issue[3]);
      list.add(entry);
    }
    return list;
  }

  private static Object feedbackTypes(Request r) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (String[] type : FEEDBACK_TYPES) {
      Map<String, Object> entry = new LinkedHashMap<>();
      entry.put("id", Integer.parseInt(type[0]));
      entry.put("name", zh(r) ? type[1] : type[2]);
      list.add(entry);
    }
    return list;
  }

  /** content, type (a feedback type id), and optionally iotId, contactDetails, image links. */
  private static Object addFeedback(Request r) throws ApiError {
    String content = r.required("content").trim();
    int type = r.intParam("type", -1);
    String typeName = null;
    for (String[] known : FEEDBACK_TYPES) {
      if (known[0].equals(Integer.toString(type))) {
        typeName = zh(r) ? known[1] : known[2];
      }
    }
    if (typeName == null) {
      throw new ApiError(BAD_REQUEST, "unknown feedback type: " + r.param("type"));
    }
    if (content.isEmpty()) {
      throw new ApiError(BAD_REQUEST, "content is required");
    }
    AccountState.Feedback feedback = new AccountState.Feedback();
    feedback.iotId = r.param("iotId");
    feedback.content = content;
    feedback.type = type;
    feedback.strType = typeName;
    feedback.contactDetails = r.param("contactDetails");
    String image = r.param("image");
    feedback.image = image == null || image.isEmpty() ? null : image;
    feedback.createTime = System.currentTimeMillis();
    AccountState.get().addFeedback(r.account, feedback);
    return true;
  }

  /** MyFeedbackBean: one page (page from 1, limit) of the user's feedback, newest first. */
  private static Object feedbackList(Request r) {
    List<AccountState.Feedback> all = AccountState.get().feedback(r.account);
    int page = Math.max(1, r.intParam("page", 1));
    int limit = Math.min(100, Math.max(1, r.intParam("limit", 10)));
    List<Map<String, Object>> records = new ArrayList<>();
    for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
      AccountState.Feedback item = all.get(i);
      Map<String, Object> entry = new LinkedHashMap<>();
      entry.put("content", item.content);
      entry.put("createTime", item.createTime);
      entry.put("replyTime", item.replyTime);
      entry.put("image", item.image);
      entry.put("replyContent", item.replyContent);
      entry.put("status", item.status);
      entry.put("strType", item.strType);
      records.add(entry);
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("total", all.size());
    answer.put("records", records);
    return answer;
  }

  // --- helpers ------------------------------------------------------------------------------

  /** LoginResponseBean: code is the accountCode the app signs in to the IoT cloud with. */
  private static Map<String, Object> loginAnswer(State.Account account, String token) {
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("code", account.accountCode);
    answer.put("expiresTime", null);
    answer.put("region", account.country);
    answer.put("token", token);
    return answer;
  }

  /**
   * ThirdLoginBean: a bound account signs in (code, token, no qcyUser); one still without a phone
   * number or e-mail answers qcyUser with the third-party id to bind.
   */
  private static Map<String, Object> thirdLoginAnswer(Request r, State.Account account, String openId,
      String facebookId) {
    String regId = r.param("regId");
    if (regId != null && !regId.isEmpty()) {
      account.regId = regId;
    }
    noteClient(r, account);
    Map<String, Object> answer = new LinkedHashMap<>();
    if (account.username != null) {
      answer.put("code", account.accountCode);
      answer.put("token", AccountState.get().issueToken(account));
      answer.put("qcyUser", null);
    } else {
      Map<String, Object> user = new LinkedHashMap<>();
      user.put("openId", openId);
      user.put("facebookId", facebookId);
      answer.put("code", null);
      answer.put("token", null);
      answer.put("qcyUser", user);
    }
    return answer;
  }

  private static State.Account newThirdPartyAccount(Request r, int source, String nickname, String avatar,
      int gender) {
    State.Account account = State.get().newAccount();
    long now = System.currentTimeMillis();
    account.userSource = source;
    account.nickname = nickname == null || nickname.isEmpty() ? null : nickname;
    account.headImg = avatar == null || avatar.isEmpty() ? null : avatar;
    account.gender = gender >= 0 && gender <= 2 ? gender : 0;
    account.language = r.header("Lang");
    account.createTime = now;
    account.updateTime = now;
    return account;
  }

  /** A required phone number or e-mail address, trimmed (e-mail in lower case). */
  private static String username(Request r, String param) throws ApiError {
    String name = AccountCodes.key(r.required(param));
    if (!EMAIL.matcher(name).matches() && !PHONE.matcher(name).matches()) {
      throw new ApiError(BAD_REQUEST, t(r, "请输入正确的手机号或邮箱", "Not a phone number or e-mail address: " + name));
    }
    return name;
  }

  private static String password(Request r) throws ApiError {
    String password = r.required("password");
    if (password.length() < MIN_PASSWORD) {
      throw new ApiError(USER_MESSAGE, t(r, "密码至少需要 " + MIN_PASSWORD + " 位",
          "The password must have at least " + MIN_PASSWORD + " characters"));
    }
    return password;
  }

  private static void setAddress(State.Account account, String name) {
    if (name.contains("@")) {
      account.email = name;
    } else {
      account.phone = name;
    }
  }

  private static ApiError notRegistered(Request r, String name) {
    return new ApiError(USER_MESSAGE, t(r, "账号 " + name + " 未注册", "The account " + name + " is not registered"));
  }

  private static int switchValue(Request r) throws ApiError {
    int value = r.intParam("aiSwitch", -1);
    if (value != 0 && value != 1) {
      throw new ApiError(BAD_REQUEST, "aiSwitch must be 0 or 1");
    }
    return value;
  }

  private static AccountState.SystemNotice systemNotice(AccountState state, State.Account a, int id, int detectType) {
    synchronized (state) {
      for (AccountState.SystemNotice notice : state.systemNotices(a)) {
        if (notice.id == id || notice.detectType == detectType) {
          return notice;
        }
      }
    }
    return null;
  }

  private static Map<String, Object> deviceEntry(AccountState state, State.Account a, StandInCamera camera,
      int aiSwitch) {
    Map<String, Object> entry = new LinkedHashMap<>();
    entry.put("aiSwitch", aiSwitch);
    entry.put("categoryImage", "");
    entry.put("id", state.deviceEntryId(a, camera.iotId));
    entry.put("iotId", camera.iotId);
    entry.put("isShare", a.accountCode.equals(camera.owner) ? 0 : 1);
    entry.put("name", nonNull(camera.deviceName));
    entry.put("nickName", nonNull(camera.nickName));
    entry.put("productName", nonNull(camera.productName));
    return entry;
  }

  /** The cameras of the IoT cloud the account owns or has been given a share of. */
  private static List<StandInCamera> cameras(State.Account a) {
    List<StandInCamera> mine = new ArrayList<>();
    for (StandInCamera camera : StandInCloud.cameras()) {
      if (a.accountCode.equals(camera.owner) || camera.sharedWith.contains(a.accountCode)) {
        mine.add(camera);
      }
    }
    return mine;
  }

  private static void requireDevice(Request r, State.Account a, String iotId) throws ApiError {
    StandInCamera camera = StandInCloud.byIotId(iotId);
    if (camera == null || !(a.accountCode.equals(camera.owner) || camera.sharedWith.contains(a.accountCode))) {
      throw new ApiError(FORBIDDEN, t(r, "该设备不属于当前账号", "The device " + iotId + " is not bound to this account"));
    }
  }

  /** Notes the client's model and app version headers, when it sends them. */
  private static void noteClient(Request r, State.Account account) {
    AccountState.Client client = AccountState.get().client(account);
    if (r.header("Model") != null) {
      client.model = r.header("Model");
    }
    if (r.header("Version") != null) {
      client.appVersion = r.header("Version");
    }
  }

  /** The country abbreviation: domainCode when known, else the first country with the calling code. */
  private static String country(String areaCode, String domainCode) {
    if (domainCode != null) {
      for (String[] country : COUNTRIES) {
        if (country[1].equalsIgnoreCase(domainCode)) {
          return country[1];
        }
      }
    }
    String code = areaCode == null ? null : areaCode.replace("+", "").trim();
    for (String[] country : COUNTRIES) {
      if (country[0].equals(code)) {
        return country[1];
      }
    }
    return domainCode == null ? null : domainCode.toUpperCase(Locale.ROOT);
  }

  /** The IoT cloud region of a country (Singapore for those the server does not know). */
  private static String iotRegion(String country) {
    for (String[] known : COUNTRIES) {
      if (known[1].equalsIgnoreCase(String.valueOf(country))) {
        return known[3];
      }
    }
    return "ap-southeast-1";
  }

  private static String hashPassword(String password) {
    byte[] salt = new byte[8];
    RANDOM.nextBytes(salt);
    String saltHex = hex(salt);
    return saltHex + "$" + sha256(saltHex + password);
  }

  private static boolean passwordMatches(String stored, String password) {
    int split = stored.indexOf('$');
    if (split < 0) {
      return false;
    }
    String expected = stored.substring(split + 1);
    String actual = sha256(stored.substring(0, split) + password);
    return MessageDigest.isEqual(expected.getBytes(StandardCharsets.US_ASCII), actual.getBytes(StandardCharsets.US_ASCII));
  }

  private static String sha256(String text) {
    try {
      return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String hex(byte[] bytes) {
    StringBuilder out = new StringBuilder();
    for (byte b : bytes) {
      out.append(String.format(Locale.ROOT, "%02x", b));
    }
    return out.toString();
  }

  private static String nonNull(String text) {
    return text == null ? "" : text;
  }

  private static boolean zh(Request r) {
    return AccountPages.chinese(r.header("Lang"));
  }

  private static String t(Request r, String zh, String en) {
    return zh(r) ? zh : en;
  }
}

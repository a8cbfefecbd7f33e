// Part of the backend stand-in server (test code): sign-in, tokens and the account profile.
package com.torritia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * oauth2/* and account/* (profile, sign-up, bindings, real-name check, daily sign-in, areas).
 * Login names are what the app puts in the captcha URLs: the e-mail address, or the phone area
 * code followed by the number ("8613800138000").
 */
final class AccountHandlers {

    static final String WECHAT = "WECHAT";

    private final Store store;

    AccountHandlers(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("oauth2/captcha/{loginName}", this::captcha);
        r.get("oauth2/captcha/check/{loginName}/{captcha}", this::checkCaptcha);
        r.post("oauth2/login", this::login);
        r.post("oauth2/refresh", this::refresh);
        r.get("oauth2/authorize", this::authorize);
        r.get("account/signup/exists/{loginName}", c -> store.byLogin(c.param("loginName")) != null);
        r.post("account/signup/phone", this::signUpPhone);
        r.post("account/signup/email", this::signUpEmail);
        r.get("account", c -> store.accountJson(store.requireAccount(c)));
        r.post("account/phone", this::changePhone);
        r.post("account/email", this::changeEmail);
        r.post("account/avatar", this::avatar);
        r.post("account/nickname", this::nickname);
        r.post("account/address", this::address);
        r.post("account/password", this::changePassword);
        r.post("account/password/reset", this::resetPassword);
        r.post("account/unregister", this::unregister);
        r.post("account/bind", this::bind);
        r.get("account/binding", c -> store.bindingsJson(store.requireAccount(c)));
        r.get("account/unbind/{platform}", this::unbind);
        r.post("account/identification/portrait", this::realName);
        r.get("account/sign", this::signIn);
        r.get("account/areas", this::areas);
    }

    // ------------------------------------------------------------------ captcha

    private Object captcha(HttpCall c) {
        String login = c.param("loginName").trim();
        if (!isEmail(login) && !login.matches("\\+?\\d{5,18}")) {
            throw ApiException.badRequest("not a phone number or e-mail address: " + login);
        }
        store.issueCaptcha(login);
        return store.byLogin(login) != null;
    }

    private Object checkCaptcha(HttpCall c) {
        store.verifyCaptcha(c.param("loginName"), c.param("captcha"), false);
        return true;
    }

    // ------------------------------------------------------------------ login and tokens

    private Object login(HttpCall c) {
        JsonObject body = c.json();
        String type = Json.str(body, "type", "");
        Store.Account a;
        switch (type) {
            case "username": {
                String username = Json.str(body, "username");
                String password = Json.str(body, "password");
                if (isBlank(username) || isBlank(password)) {
                    throw ApiException.badRequest("username and password are required");
                }
                a = store.byLogin(username);
                if (a == null || a.passwordHash == null || !Secret.checkPassword(password, a.passwordHash)) {
                    throw new ApiException(Codes.BAD_CREDENTIALS, "wrong account or password");
                }
                break;
            }
            case "phone": {
                String area = digits(Json.str(body, "area"), "area");
                String number = digits(Json.str(body, "number"), "number");
                store.verifyCaptcha(area + number, Json.str(body, "captcha"), true);
                a = store.byPhone(area, number);
                if (a == null) {
                    throw new ApiException(Codes.ACCOUNT_NOT_FOUND, "no account with this phone number");
                }
                a.phoneVerified = true;
                break;
            }
            case "email": {
                String email = Json.str(body, "email");
                if (!isEmail(email)) {
                    throw ApiException.badRequest("invalid e-mail address");
                }
                store.verifyCaptcha(email, Json.str(body, "captcha"), true);
                a = store.byEmail(email);
                if (a == null) {
                    throw new ApiException(Codes.ACCOUNT_NOT_FOUND, "no account with this e-mail address");
                }
                a.emailVerified = true;
                break;
            }
            case "code": {
                a = loginWithCode(Json.str(body, "platform", WECHAT), Json.str(body, "code"));
                break;
            }
            default:
                throw ApiException.badRequest("unknown login type: " + type);
        }
        return store.tokenJson(store.issueToken(a));
    }

    private Store.Account loginWithCode(String platform, String code) {
        String p = platform == null ? WECHAT : platform.toUpperCase(Locale.ROOT);
        if (!WECHAT.equals(p)) {
            throw ApiException.badRequest("unsupported platform: " + platform);
        }
        String openId = store.openIdOfCode(code);
        if (openId == null) {
            throw ApiException.badRequest("invalid or expired authorization code");
        }
        Store.Account a = store.byOpenId(WECHAT, openId);
        if (a == null) {
            throw new ApiException(200, Codes.MUST_REGISTER, "no account is bound to this WeChat user",
                    Json.obj("openId", openId, "platform", WECHAT));
        }
        return a;
    }

    private Object refresh(HttpCall c) {
        String refreshToken = c.isForm() ? c.form().get("refresh_token") : null;
        if (refreshToken == null) {
            refreshToken = c.q("refresh_token");
        }
        if (refreshToken == null && c.contentType().contains("json")) {
            refreshToken = Json.str(c.json(), "refresh_token");
        }
        if (isBlank(refreshToken)) {
            throw ApiException.badRequest("refresh_token is required");
        }
        // A refused refresh is a status in the body (the app signs out on it), not an HTTP error.
        Store.Token old = store.tokensByRefresh.get(refreshToken);
        if (old == null || old.revoked || old.refreshExpires <= store.now()) {
            throw new ApiException(Codes.NOT_LOGGED_IN, "refresh token invalid or expired");
        }
        Store.Account a = store.accounts.get(old.accountId);
        if (a == null) {
            throw new ApiException(Codes.NOT_LOGGED_IN, "account no longer exists");
        }
        old.revoked = true;
        store.tokensByRefresh.remove(refreshToken);
        Store.Token fresh = store.issueToken(a);
        fresh.refreshExpires = old.refreshExpires;
        return store.tokenJson(fresh);
    }

    private Object authorize(HttpCall c) {
        String code = c.q("code");
        if (isBlank(code)) {
            throw ApiException.badRequest("code is required");
        }
        return store.tokenJson(store.issueToken(loginWithCode(c.q("platform"), code)));
    }

    // ------------------------------------------------------------------ sign-up

    private Object signUpPhone(HttpCall c) {
        if (c.isForm()) {
            // bandPhone: bind a phone number to the signed-in account (form area, number, code)
            Store.Account a = store.requireAccount(c);
            Map<String, String> form = c.form();
            String area = digits(form.get("area"), "area");
            String number = digits(form.get("number"), "number");
            store.verifyCaptcha(area + number, form.get("code"), true);
            setPhone(a, area, number);
            return true;
        }
        JsonObject body = c.json();
        String area = digits(Json.str(body, "area"), "area");
        String number = digits(Json.str(body, "number"), "number");
        String password = Json.str(body, "password");
        String openId = Json.str(body, "openId");
        String platform = Json.str(body, "platform", WECHAT);
        boolean thirdParty = !isBlank(openId);
        if (!thirdParty) {
            checkPassword(password);
        } else if (!isBlank(password)) {
            checkPassword(password);
        }
        store.verifyCaptcha(area + number, Json.str(body, "captcha"), true);
        Store.Account a = store.byPhone(area, number);
        if (a != null && !thirdParty) {
            throw new ApiException(Codes.ACCOUNT_EXISTS, "this phone number is already registered");
        }
        if (a == null) {
            a = store.newAccount();
            a.phoneArea = area;
            a.phoneNumber = number;
            a.username = area + number;
            a.region = store.regionOfArea(area);
            a.nickname = "User" + number.substring(Math.max(0, number.length() - 4));
            if (!isBlank(password)) {
                a.passwordHash = Secret.hashPassword(password);
            }
        }
        a.phoneVerified = true;
        if (thirdParty) {
            bindOpenId(a, platform.toUpperCase(Locale.ROOT), openId);
        }
        return true;
    }

    private Object signUpEmail(HttpCall c) {
        JsonObject body = c.json();
        String email = Json.str(body, "email");
        if (!isEmail(email)) {
            throw ApiException.badRequest("invalid e-mail address");
        }
        String password = Json.str(body, "password");
        checkPassword(password);
        store.verifyCaptcha(email, Json.str(body, "captcha"), true);
        if (store.byEmail(email) != null) {
            throw new ApiException(Codes.EMAIL_REGISTERED, "this e-mail address is already registered");
        }
        Store.Account a = store.newAccount();
        a.email = email.trim();
        a.username = a.email;
        a.emailVerified = true;
        a.region = c.english() ? "US" : "CN";
        a.nickname = a.email.substring(0, a.email.indexOf('@'));
        a.passwordHash = Secret.hashPassword(password);
        String openId = Json.str(body, "openId");
        if (!isBlank(openId)) {
            bindOpenId(a, Json.str(body, "platform", WECHAT).toUpperCase(Locale.ROOT), openId);
        }
        return true;
    }

    // ------------------------------------------------------------------ profile

    private Object changePhone(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        JsonObject body = c.json();
        String area = digits(Json.str(body, "area"), "area");
        String number = digits(Json.str(body, "number"), "number");
        store.verifyCaptcha(area + number, Json.str(body, "captcha"), true);
        setPhone(a, area, number);
        return true;
    }

    private void setPhone(Store.Account a, String area, String number) {
        Store.Account other = store.byPhone(area, number);
        if (other != null && other != a) {
            throw new ApiException(Codes.PHONE_TAKEN, "this phone number belongs to another account");
        }
        String oldLogin = a.phoneLogin();
        a.phoneArea = area;
        a.phoneNumber = number;
        a.phoneVerified = true;
        // a login name that was the old number moves with it: the old number no longer signs in
        if (oldLogin != null && oldLogin.equals(a.username)) {
            a.username = a.phoneLogin();
        }
        if (a.region == null) {
            a.region = store.regionOfArea(area);
        }
    }

    private Object changeEmail(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        JsonObject body = c.json();
        String email = Json.str(body, "email");
        if (!isEmail(email)) {
            throw ApiException.badRequest("invalid e-mail address");
        }
        try {
            store.verifyCaptcha(email, Json.str(body, "captcha"), true);
        } catch (ApiException e) {
            // the app's e-mail binding reads only 4000 as "wrong e-mail or code"
            throw new ApiException(Codes.PARAMETER_ERROR, e.getMessage());
        }
        Store.Account other = store.byEmail(email);
        if (other != null && other != a) {
            throw new ApiException(Codes.EMAIL_REGISTERED, "this e-mail address belongs to another account");
        }
        a.email = email.trim();
        a.emailVerified = true;
        return true;
    }

    private Object avatar(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        Multipart mp = c.multipart();
        Multipart.Part file = mp.first("file");
        if (file == null) {
            for (Multipart.Part p : mp.parts) {
                if (p.isFile()) {
                    file = p;
                    break;
                }
            }
        }
        if (file == null || file.data.length == 0) {
            throw ApiException.badRequest("an image part named file is required");
        }
        a.avatar = store.storeFile("avatars", file.filename, imageType(file), file.data);
        return a.avatar;
    }

    private static String imageType(Multipart.Part p) {
        byte[] d = p.data;
        if (d.length > 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) {
            return "image/jpeg";
        }
        if (d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return "image/png";
        }
        return p.contentType == null || p.contentType.startsWith("application/x-www-form")
                ? "application/octet-stream" : p.contentType;
    }

    private Object nickname(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        String value = textValue(c);
        String v = value == null ? "" : value.trim();
        if (v.isEmpty() || v.codePointCount(0, v.length()) > 20) {
            throw ApiException.badRequest("a nickname has 1 to 20 characters");
        }
        if (hasIllegalChars(v)) {
            throw ApiException.badRequest("the nickname contains characters that are not allowed");
        }
        a.nickname = v;
        return true;
    }

    private Object address(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        String value = textValue(c);
        String v = value == null ? "" : value.trim();
        if (v.codePointCount(0, v.length()) > 120) {
            throw ApiException.badRequest("the address is longer than 120 characters");
        }
        if (hasIllegalChars(v)) {
            throw ApiException.badRequest("the address contains characters that are not allowed");
        }
        a.address = v;
        return true;
    }

    /** {value} as JSON, or the form field value. */
    private static String textValue(HttpCall c) {
        if (c.isForm()) {
            return c.form().get("value");
        }
        return Json.str(c.json(), "value");
    }

    private static boolean hasIllegalChars(String v) {
        for (int i = 0; i < v.length(); i++) {
            char ch = v.charAt(i);
            if (ch == '<' || ch == '>' || ch == '"' || ch == '\\' || ch == '`' || (Character.isISOControl(ch) && ch != '\n')) {
                return true;
            }
        }
        return false;
    }

    private Object changePassword(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        JsonObject body = c.json();
        String oldPassword = Json.str(body, "oldPassword");
        String password = Json.str(body, "password");
        checkPassword(password);
        if (a.passwordHash != null && !Secret.checkPassword(oldPassword, a.passwordHash)) {
            throw new ApiException(Codes.WRONG_OLD_PASSWORD, "the current password is wrong");
        }
        a.passwordHash = Secret.hashPassword(password);
        return true;
    }

    private Object resetPassword(HttpCall c) {
        JsonObject body = c.json();
        String login = Json.str(body, "login");
        String password = Json.str(body, "password");
        checkPassword(password);
        Store.Account a = store.byLogin(login);
        if (a == null) {
            throw new ApiException(Codes.ACCOUNT_NOT_FOUND, "no account with this login name");
        }
        store.verifyCaptcha(login, Json.str(body, "captcha"), true);
        a.passwordHash = Secret.hashPassword(password);
        return true;
    }

    private Object unregister(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        JsonObject body = c.json();
        String type = Json.str(body, "type", "");
        String captcha = Json.str(body, "captcha");
        if ("phone".equals(type)) {
            if (a.phoneNumber == null) {
                throw ApiException.badRequest("the account has no phone number");
            }
            String area = Json.str(body, "area");
            String number = Json.str(body, "number");
            if (!isBlank(number) && !(a.phoneNumber.equals(number) && (isBlank(area) || a.phoneArea.equals(area)))) {
                throw ApiException.badRequest("this is not the account's phone number");
            }
            store.verifyCaptcha(a.phoneLogin(), captcha, true);
        } else if ("email".equals(type)) {
            if (a.email == null) {
                throw ApiException.badRequest("the account has no e-mail address");
            }
            if (!a.email.equalsIgnoreCase(String.valueOf(Json.str(body, "number")).trim())) {
                throw ApiException.badRequest("this is not the account's e-mail address");
            }
            store.verifyCaptcha(a.email, captcha, true);
        } else {
            throw ApiException.badRequest("type must be phone or email");
        }
        store.deleteAccount(a);
        return true;
    }

    // ------------------------------------------------------------------ third-party bindings

    private Object bind(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        // {openId, platform}: openId carries what the platform gave the app, WeChat's authorization code
        JsonObject body = c.json();
        String platform = Json.str(body, "platform");
        if (!isPlatform(platform)) {
            throw ApiException.badRequest("unsupported platform: " + platform);
        }
        String openId = store.openIdOfCode(Json.str(body, "openId"));
        if (openId == null) {
            throw ApiException.badRequest("invalid or expired authorization code");
        }
        bindOpenId(a, platform.toUpperCase(Locale.ROOT), openId);
        return true;
    }

    private void bindOpenId(Store.Account a, String platform, String openId) {
        Store.Account other = store.byOpenId(platform, openId);
        if (other != null && other != a) {
            throw new ApiException(Codes.PLATFORM_BOUND_ELSEWHERE, "this " + platform + " user is bound to another account");
        }
        a.bindings.put(platform, openId);
    }

    private Object unbind(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        String platform = c.param("platform").toUpperCase(Locale.ROOT);
        if (a.bindings.remove(platform) == null) {
            throw ApiException.notFound(platform + " is not bound");
        }
        return true;
    }

    private static boolean isPlatform(String p) {
        return p != null && (p.equalsIgnoreCase(WECHAT) || p.equalsIgnoreCase("QQ") || p.equalsIgnoreCase("APPLE"));
    }

    // ------------------------------------------------------------------ real name

    private Object realName(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        Multipart mp = c.multipart();
        String name = mp.text("name");
        String idNumber = mp.text("idNumber");
        Multipart.Part portrait = mp.first("file");
        if (isBlank(name) || name.trim().length() < 2 || name.trim().length() > 30 || hasIllegalChars(name)) {
            throw ApiException.badRequest("the name must have 2 to 30 characters");
        }
        if (isBlank(idNumber) || !validIdNumber(idNumber.trim().toUpperCase(Locale.ROOT))) {
            throw ApiException.badRequest("the identity card number is not valid");
        }
        if (portrait == null || portrait.data.length == 0) {
            throw ApiException.badRequest("a portrait image is required");
        }
        store.storeFile("portraits", portrait.filename, imageType(portrait), portrait.data);
        a.realName = name.trim();
        a.idNumber = idNumber.trim().toUpperCase(Locale.ROOT);
        a.credentialVerified = true;
        return true;
    }

    /** Resident identity card number: 17 digits, a check character (ISO 7064 MOD 11-2), a real birth date. */
    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        if (checks.charAt(sum % 11) != id.charAt(17)) {
            return false;
        }
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return birth.getYear() >= 1900 && !birth.isAfter(LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ sign-in and areas

    private Object signIn(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        LocalDate today = store.today();
        if (today.equals(a.lastSignIn)) {
            throw new ApiException(200, Codes.ALREADY_SIGNED, "already signed in today", new com.google.gson.JsonPrimitive(0));
        }
        a.lastSignIn = today;
        a.points += store.signInPoints;
        store.record(a, "POINTS", "REWARD", "Daily check-in", store.signInPoints);
        return store.signInPoints;
    }

    private Object areas(HttpCall c) {
        JsonArray list = new JsonArray();
        for (JsonObject area : store.cms.areas) {
            String name = c.english() ? Json.str(area, "nameEn", Json.str(area, "name")) : Json.str(area, "name");
            String pinyin = c.english() ? name.toLowerCase(Locale.ROOT) : Json.str(area, "pinyin", name.toLowerCase(Locale.ROOT));
            list.add(Json.obj(
                    "id", Json.integer(area, "id", 0),
                    "name", name,
                    "pinyin", pinyin,
                    "initial", pinyin.substring(0, 1).toUpperCase(Locale.ROOT)));
        }
        return list;
    }

    // ------------------------------------------------------------------ helpers

    static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    static boolean isEmail(String s) {
        return s != null && s.trim().matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    }

    private static String digits(String s, String what) {
        String v = s == null ? "" : s.trim();
        if (v.startsWith("+")) {
            v = v.substring(1);
        }
        if (!v.matches("\\d{1,15}")) {
            throw ApiException.badRequest("invalid " + what + ": " + s);
        }
        return v;
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 32) {
            throw ApiException.badRequest("a password has 6 to 32 characters");
        }
    }
}

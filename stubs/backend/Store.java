/*
 * Stand-in for the app's missing backend (state half): the users of the in-memory server in
 * BackendServer, with their points, sign-in days, reward secrets and withdrawals. Nothing is kept
 * on disk; a restart starts with no users.
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    /** A failed call: the app sees code and msg, and its Failure branch shows msg. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Withdrawal {
        final String id, uniqueCode, money, createTime;
        final long point;
        final LocalDate day;
        /** 1 paid, 2 refused (an application of the certified flow with wrong identity details). */
        int status = 1;
        String reason = "", realName = "", mobile = "", idCardNo = "";

        Withdrawal(String id, String uniqueCode, String money, long point, LocalDate day, String createTime) {
            this.id = id;
            this.uniqueCode = uniqueCode;
            this.money = money;
            this.point = point;
            this.day = day;
            this.createTime = createTime;
        }
    }

    static final class User {
        final String id, token, inviteCode;
        String mobile, wechat, nickname;
        long point;
        LocalDate lastSign;
        int continuityDays, signReward;
        boolean doubleSigned, everSigned;
        String lastFlipSecret = "", signSecret, realName = "", realMobile = "", idCardNo = "";
        int fragments;
        /** Once-only rewards taken (bindMobile, redPacket, invite, medal keys, withdraw codes). */
        final Set<String> once = new HashSet<>();
        /** Per-day counters, keyed by name; cleared when the day changes. */
        final Map<String, Integer> today = new HashMap<>();
        LocalDate countersDay = LocalDate.now();
        /** doublePointSecret -> points it doubles; a secret is removed when used. */
        final Map<String, Long> secrets = new HashMap<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        final List<String> feedback = new ArrayList<>();

        User(String id, String token, String inviteCode) {
            this.id = id;
            this.token = token;
            this.inviteCode = inviteCode;
            this.nickname = "用户" + id;
        }

        int count(String key) {
            if (!countersDay.equals(LocalDate.now())) {
                today.clear();
                countersDay = LocalDate.now();
            }
            return today.getOrDefault(key, 0);
        }

        int bump(String key) {
            int n = count(key) + 1;
            today.put(key, n);
            return n;
        }

        boolean signedToday() {
            return LocalDate.now().equals(lastSign);
        }

        /** Continuous days as of today: a gap of more than one day breaks the run. */
        int days() {
            return lastSign != null && !lastSign.isBefore(LocalDate.now().minusDays(1)) ? continuityDays : 0;
        }

        /** Adds points and returns a secret that doubles them once. */
        String add(long points) {
            point += points;
            String secret = UUID.randomUUID().toString().replace("-", "");
            secrets.put(secret, points);
            return secret;
        }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, User> byToken = new HashMap<>();
    /** Phone number -> {code, expiry millis} of the last code sent to it. */
    private final Map<String, String[]> codes = new HashMap<>();
    private int nextId = 10000;

    User newUser() {
        int id = nextId++;
        User u = new User(String.valueOf(id), UUID.randomUUID().toString(), Integer.toString(id * 7 + 3, 36).toUpperCase());
        byToken.put(u.token, u);
        return u;
    }

    private int nextBusinessId = 1;

    /** A new id for a device the ad module has not seen. */
    String newBusinessId() {
        return String.valueOf(nextBusinessId++);
    }

    User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    User byInviteCode(String code) {
        return byToken.values().stream().filter(u -> u.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    User byMobile(String mobile) {
        return byToken.values().stream().filter(u -> mobile.equals(u.mobile)).findFirst().orElse(null);
    }

    User byWechat(String openId) {
        return byToken.values().stream().filter(u -> openId.equals(u.wechat)).findFirst().orElse(null);
    }

    Iterable<User> users() {
        return byToken.values();
    }

    void remove(User u) {
        byToken.remove(u.token);
    }

    String sendCode(String mobile) {
        String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        return code;
    }

    /** True once for the last code sent to this number within five minutes. */
    boolean checkCode(String mobile, String code) {
        String[] sent = codes.get(mobile);
        if (sent == null || !sent[0].equals(code) || System.currentTimeMillis() > Long.parseLong(sent[1])) return false;
        codes.remove(mobile);
        return true;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}

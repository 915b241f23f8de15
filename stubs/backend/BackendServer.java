/*
 * Stand-in for the app's missing backend server: a small working replacement on the JDK's
 * com.sun.net.httpserver. It takes the app's form-encoded POSTs (ApiService's paths, the
 * prize-tab paths of report-api.example and the ad module's config and black-list paths, all
 * reached through the one base URL) and answers {code, msg, data} as BaseResponse reads it:
 * code 200 on success, another code with a message on failure. Users live in memory (Store); the
 * app names its user by the token it got at login, sent as a "token" header or form field.
 *
 * Run alone: java -cp target/classes:<gson jar> backend.BackendServer 8080
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import backend.Store.Fail;
import backend.Store.User;
import backend.Store.Withdrawal;

public final class BackendServer {

    static final long[] SIGN = {1000, 1200, 1500, 1800, 2000, 2500, 3000};
    /** VIDEO a lap of the video tab's ring (type 1); VIDEO_PACKET its big red packet claimed with a video (type 2). */
    static final long VIDEO = 100, VIDEO_PACKET = 1000, NEWS = 300, ONLINE = 500, BIND_MOBILE = 3000, RED_PACKET = 58800,
            INVITE = 2000, FLOAT_MAX = 2000, WITHDRAW_VIDEO = 300, WITHDRAW_TASK = 3000;
    static final long[] BARRIER = {3000, 5000, 8000, 10000, 20000};
    static final int VIDEO_CAP = 50, NEWS_CAP = 10, FLOAT_CAP = 10, WITHDRAWALS_A_DAY = 3, WHEEL_DRAWS = 10,
            WHEEL_VIDEOS = 5, FLIPS = 6, FLIP_VIDEOS = 3, CARDS = 5;
    /** Withdrawal amounts: uniqueCode, yuan, points, type, whether the task must be done first. */
    static final Object[][] AMOUNTS = {
            {"withdraw_once_30", "0.3", 3000L, "once", 0},
            {"withdraw_daily_30", "0.3", 3000L, "daily", 1},
            {"withdraw_once_10", "10", 100000L, "once", 1},
            {"withdraw_once_50", "50", 500000L, "once", 1},
    };
    /** Medals by class (1 today's videos, 2 sign-in days, 3 new user): title, progress, points. */
    static final Object[][][] MEDALS = {
            {{"累计看5个视频", 5, 300L}, {"累计看10个视频", 10, 300L}, {"累计看50个视频", 50, 300L}},
            {{"连续签到3天", 3, 1000L}, {"连续签到7天", 7, 2000L}, {"连续签到15天", 15, 5000L}},
            {{"首次签到", 1, 500L}, {"绑定微信", 1, 500L}},
    };
    static final Set<String> PUBLIC = Set.of("login/doRegisterTourist", "login/sendMobileCode", "login/doMobileLogin",
            "login/doMobileCodeLogin", "login/doBindWechat", "common/initialize/info", "common/appConfig",
            "common/getWinUsers", "news/getNewsList", "news/getNewsDetail", "api/withdraw/withdrawRegulation",
            "ad/getAdSwitch", "ad/oaidOrSerialIdBlack");

    /** The clock of the evening's sleep sign-in (20:00 on); a run may set another, to reach that hour. */
    public static Clock sleepClock = Clock.systemDefaultZone();

    private final Store store = new Store();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** This server's own address, which the placeholder videos' files are served from. */
    private String base;

    /** Starts a server on the port (0 picks a free one) and returns its base URL, ending in "/". */
    public static String start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer server = new BackendServer();
        http.createContext("/", server::serve);
        http.createContext("/agreement/", BackendServer::page);
        http.createContext("/media/", BackendServer::media);
        http.start();
        server.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return server.base;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) token = p.get("token");
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^v[23]/", "");
            Object data;
            synchronized (store) {
                User u = store.byToken(token);
                if (u == null && !PUBLIC.contains(path)) throw new Fail(401, "请先登录");
                data = route(path, p, u);
            }
            reply.put("code", 200);
            reply.put("msg", "success");
            reply.put("data", data);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
            reply.put("data", null);
        } catch (RuntimeException e) {
            reply.put("code", 500);
            reply.put("msg", "服务器错误: " + e);
            reply.put("data", null);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The agreement pages that the app's web view opens (ProjectJsonConfig, the withdrawal contract): a titled page each. */
    private static void page(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceFirst(".*/", "");
        String title = name.equals("policy.html") ? "隐私政策" : name.equals("service.html") ? "用户协议"
                : name.equals("contract.html") ? "灵活就业合作伙伴协议" : null;
        byte[] body = (title == null ? "<h1>404</h1>" : "<!DOCTYPE html><meta charset=\"utf-8\"><title>" + title
                + "</title><h1>" + title + "</h1>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(title == null ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The placeholder videos' files (see videoList): media/<id>.wav, VIDEO_SECONDS of silence
     * (8 kHz, 8-bit mono), which a player plays to its end, and media/<id>.png, a cover of one colour.
     */
    private static void media(HttpExchange ex) throws IOException {
        Matcher m = Pattern.compile(".*/(\\d+)\\.(wav|png)").matcher(ex.getRequestURI().getPath());
        boolean found = m.matches();
        byte[] body = !found ? "<h1>404</h1>".getBytes(StandardCharsets.UTF_8)
                : m.group(2).equals("wav") ? silence(VIDEO_SECONDS) : cover(Integer.parseInt(m.group(1)));
        ex.getResponseHeaders().set("Content-Type", !found ? "text/html; charset=utf-8" : m.group(2).equals("wav") ? "audio/wav" : "image/png");
        ex.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] silence(int seconds) {
        int rate = 8000, size = rate * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        while (wav.hasRemaining()) wav.put((byte) 128); // 8-bit PCM's silence is the middle value
        return wav.array();
    }

    private static byte[] cover(int id) throws IOException {
        BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(id * 0.13f, 0.5f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private Object route(String path, Map<String, String> p, User u) {
        switch (path) {
            // accounts
            case "login/doRegisterTourist": return info(store.newUser());
            case "login/sendMobileCode": {
                String code = store.sendCode(phone(p));
                System.out.println("backend stand-in: SMS code for " + p.get("mobile") + " is " + code);
                return code; // the stand-in's SMS: the code comes back in data
            }
            case "login/doMobileLogin": {
                String mobile = phone(p);
                if (!store.checkCode(mobile, p.get("code"))) throw new Fail(1001, "验证码错误或已过期");
                return info(bind(u, mobile, true));
            }
            case "login/doMobileCodeLogin": return info(bind(u, need(p, "accessToken"), true));
            case "login/doBindWechat": return info(bind(u, "wx_" + need(p, "code"), false));
            case "center/unregister": store.remove(u); return info(u);
            // points
            case "center/pointInfo": return pointInfo(u);
            case "center/centerInfo": return obj("signed", u.signedToday() ? 1 : 0, "doubleSigned", u.doubleSigned ? 1 : 0,
                    "continuityDays", u.days());
            case "point/getEarnPointInfo": return earnInfo(u);
            case "point/doSign": {
                if (u.signedToday()) throw new Fail(1002, "今日已签到");
                u.continuityDays = u.days() + 1;
                u.lastSign = LocalDate.now();
                u.doubleSigned = false;
                u.everSigned = true;
                u.signReward = (int) SIGN[(u.continuityDays - 1) % 7];
                u.signSecret = u.add(u.signReward);
                return gold(u, u.signReward, u.signSecret);
            }
            case "point/receiveDoubleSignPoint": {
                if (!u.signedToday()) throw new Fail(1003, "今日还未签到");
                return gold(u, doubled(u, u.signSecret), "");
            }
            case "point/receiveDoublePoint": return gold(u, doubled(u, need(p, "doublePointSecret")), "");
            case "point/receiveSeeVideoPoint": {
                boolean left = u.count("video") < VIDEO_CAP;
                if (left) u.bump("video");
                return limited(u, left ? ("2".equals(p.get("type")) ? VIDEO_PACKET : VIDEO) : 0, left);
            }
            case "point/receiveRandomPoint": {
                long points = number(p, "point", 1, FLOAT_MAX);
                String key = "float:" + need(p, "receivePosition");
                if (u.count(key) >= FLOAT_CAP) throw new Fail(1004, "今日该红包已领完");
                u.bump(key);
                return limited(u, points, true);
            }
            case "point/receiveLookNewsPoint": return daily(u, "news", NEWS_CAP, NEWS);
            case "point/receiveTotalOnlinePoint": return daily(u, "online", 1, ONLINE);
            case "point/receiveWithdrawSeeVideoPoint": return daily(u, "withdrawVideo", 3, WITHDRAW_VIDEO);
            case "point/receiveBindMobilePoint": {
                if (u.mobile == null) throw new Fail(1005, "请先绑定手机号");
                return once(u, "bindMobile", BIND_MOBILE);
            }
            case "point/receiveWithdrawPoint": {
                if (u.withdrawals.isEmpty()) throw new Fail(1016, "请先完成一次提现");
                if (!u.once.add("withdrawTask")) throw new Fail(1015, "已经领取过了");
                return limited(u, WITHDRAW_TASK, true);
            }
            case "point/receiveRedPacketPoint": return once(u, "redPacket", RED_PACKET);
            case "point/receiveBindParentPoint": {
                User parent = store.byInviteCode(need(p, "inviteCode"));
                if (parent == null || parent == u) throw new Fail(1006, "邀请码无效");
                return once(u, "invite", INVITE);
            }
            case "medal/getMedalList": return obj("today", medals(u, 1), "days", medals(u, 2), "newCustomer", medals(u, 3));
            case "medal/receiveMedal": return receiveMedal(u, (int) number(p, "medalClassType", 1, 3), (int) number(p, "number", 1, 3));
            case "point/barrierProgress": return obj("continuityNumber", u.count("barrier"));
            case "point/barrier": {
                int opened = u.count("barrier");
                if (opened >= BARRIER.length) throw new Fail(1007, "今日红包已拆完");
                u.bump("barrier");
                Map<String, Object> r = gold(u, BARRIER[opened], u.add(BARRIER[opened]));
                r.put("status", opened + 1 < BARRIER.length ? 1 : 2);
                return r;
            }
            // withdrawals
            case "api/withdrawConfig": return amounts(u);
            case "api/withdrawVerify": return obj("canWithdraw", canWithdraw(u, p.get("withdrawCode")) == null ? 1 : 0);
            case "api/withdraw/submitCommon": return submit(u, p);
            case "api/withdraw/queryCommon": {
                if (u.withdrawals.isEmpty()) return obj("withdrawStatus", 0, "needApply", 0, "failReason", "", "showReason", "");
                Withdrawal w = u.withdrawals.get(u.withdrawals.size() - 1);
                return obj("withdrawStatus", w.status, "needApply", 0, "failReason", w.reason, "showReason",
                        w.createTime + " 提现" + w.money + "元" + (w.status == 1 ? "成功" : "失败"));
            }
            case "api/withdrawList": return withdrawList(u, (int) number(p, "page", 1, 10000, 1), (int) number(p, "pageSize", 1, 1000, 20));
            case "center/queryWithdrawRecord": {
                List<String> codes = new ArrayList<>();
                for (Withdrawal w : u.withdrawals) if (w.status == 1 && !codes.contains(w.uniqueCode)) codes.add(w.uniqueCode);
                return obj("uniqueCodeList", codes, "receivePoint", u.count("withdrawVideo") > 0);
            }
            case "withdraw/submit": return apply(u, p, null);
            case "withdraw/edit": return apply(u, p, need(p, "withdrawId"));
            case "withdraw/queryResult": {
                Withdrawal w = u.withdrawals.stream().filter(x -> x.uniqueCode.matches("withdraw_\\d+"))
                        .reduce((x, y) -> y).orElseThrow(() -> new Fail(1021, "没有提现申请"));
                return obj("id", Integer.parseInt(w.id), "withdrawStatus", w.status, "retryStatus", w.status,
                        "applyFailReason", w.reason, "failReason", w.reason, "realName", w.realName, "mobile", w.mobile,
                        "idCardNo", w.idCardNo);
            }
            case "withdraw/getYzhApiUserSignContract": return obj("url", base + "agreement/contract.html");
            case "center/getRealInfo": return obj("realName", u.realName, "mobile", u.realMobile, "idCardNo", u.idCardNo);
            case "withdrawApply/getWithdrawMethod": return obj("withdrawMethod", 4, "testWithdrawCountdown",
                    withdrawnToday(u) >= WITHDRAWALS_A_DAY ? untilMidnight() : 0);
            case "api/withdraw/withdrawRegulation": return obj("text", rules());
            // the rest
            case "common/initialize/info": return obj("advertising", 1, "idiomDailyLimit", 50,
                    "nextInsertDelaySeconds", 30, "nextInfoDelaySeconds", 30, "newGiftMoney", yuan(RED_PACKET));
            case "common/appConfig": return obj("showOnlineEarning", 1);
            case "news/getNewsList": return newsList((int) number(p, "page", 1, 10000, 1), p.getOrDefault("type", "0"));
            case "video/getRecommendVideoList": return videoList((int) number(p, "page", 1, 100000, 1));
            case "news/getNewsDetail": {
                int id = (int) number(p, "newsId", 1, NEWS_TOTAL);
                return obj("id", id, "title", newsTitle(id), "content",
                        "<h3>" + newsTitle(id) + "</h3><p>第" + id + "条新闻的正文。阅读满一分钟可领取金币。</p>");
            }
            case "turntable/info": return obj("todayLeftNumber", WHEEL_DRAWS - u.count("wheel"),
                    "remainNumber", wheelDrawsHeld(u), "mobileFragment", u.fragments, "timeSlot", 0);
            case "turntable/draw": return draw(u);
            case "turntable/addVideoNumber": {
                if (u.count("wheelVideo") >= WHEEL_VIDEOS) throw new Fail(1008, "今日次数已用完");
                u.bump("wheelVideo");
                return obj("time", Store.now());
            }
            case "app/prize/prizeTab/getPrizeInfo": return obj("remainingDraws", FLIPS + u.count("flipVideo") - u.count("flip"),
                    "rewardCount", FLIP_VIDEOS - u.count("flipVideo"), "message", u.lastFlipSecret);
            case "app/prize/prizeTab/addPrizeTab": {
                if (u.count("flip") >= FLIPS + u.count("flipVideo")) throw new Fail(1009, "今日翻卡次数已用完");
                u.bump("flip");
                long points = 100 + new Random().nextInt(10) * 100;
                u.lastFlipSecret = u.add(points);
                return gold(u, points, u.lastFlipSecret);
            }
            case "app/prize/prizeTab/addDailyTaskCount": {
                // a flip-tab reward video watched to the end: one more draw today, FLIP_VIDEOS a day
                if (u.count("flipVideo") >= FLIP_VIDEOS) throw new Fail(1008, "今日次数已用完");
                u.bump("flipVideo");
                return obj("remainingDraws", FLIPS + u.count("flipVideo") - u.count("flip"));
            }
            case "scratchCard/getScratchCardList": {
                List<Object> cards = new ArrayList<>();
                for (int id = 1; id <= CARDS; id++)
                    cards.add(obj("id", id, "status", u.count("card" + id), "rewardType", 1,
                            "rewardPoint", cardPoints(u, id), "extraRewardRandomInterval", List.of(100, 500)));
                boolean done = u.count("cards") >= CARDS;
                return obj("scratchCardParams", cards, "scratchCardCountdown",
                        obj("countdownStatus", done, "countdown", done ? untilMidnight() : 0));
            }
            case "scratchCard/submitScratchCard": {
                int id = (int) number(p, "id", 1, CARDS);
                if (u.count("card" + id) > 0) throw new Fail(1010, "这张卡已刮过");
                u.bump("card" + id);
                u.bump("cards");
                return gold(u, cardPoints(u, id), u.add(cardPoints(u, id)));
            }
            case "common/getWinUsers": return winners();
            case "sign/getSleepSing": {
                LocalTime t = LocalTime.now(sleepClock);
                int status = u.count("sleep") > 0 ? 2 : t.getHour() >= 20 ? 1 : 0;
                long wait = status == 1 ? 0 : status == 2 ? untilMidnight() + 20 * 3600
                        : Duration.between(t, LocalTime.of(20, 0)).getSeconds();
                return obj("todayReceiveStatus", status, "nextReceiveCountdown", wait);
            }
            case "sign/addEatInfo": {
                if (LocalTime.now(sleepClock).getHour() < 20) throw new Fail(1011, "20:00后才能领取");
                if (u.count("sleep") > 0) throw new Fail(1012, "今日已领取");
                u.bump("sleep");
                long points = 500 + new Random().nextInt(16) * 100;
                return gold(u, points, u.add(points));
            }
            case "feedback/submit": {
                u.feedback.add(need(p, "content") + " | " + p.getOrDefault("contact", ""));
                return obj("count", u.feedback.size());
            }
            case "newCustomerWelfare/getNewCustomerWelfareList": {
                List<Object> list = new ArrayList<>();
                int[][] steps = {{5, 3000}, {10, 5000}, {30, 10000}};
                for (int i = 0; i < steps.length; i++)
                    list.add(obj("id", i + 1, "seeVideoTime", steps[i][0], "rewardPoint", steps[i][1],
                            "receiveStatus", u.once.contains("welfare" + (i + 1)) ? 2 : 0));
                return list;
            }
            // the ad module
            case "ad/getAdSwitch": return adConfig(p);
            case "ad/oaidOrSerialIdBlack": return black(p);
            default: throw new Fail(404, "未知接口: " + path);
        }
    }

    // ---- accounts

    /** Logs in the owner of a phone number (or WeChat id), binding it to the caller or a new user. */
    private User bind(User caller, String key, boolean mobile) {
        User owner = mobile ? store.byMobile(key) : store.byWechat(key);
        if (owner != null) return owner;
        owner = caller != null && (mobile ? caller.mobile : caller.wechat) == null ? caller : store.newUser();
        if (mobile) owner.mobile = key;
        else owner.wechat = key;
        return owner;
    }

    private static Map<String, Object> info(User u) {
        return obj("id", u.id, "token", u.token, "bindMobile", u.mobile != null ? 1 : 0, "bindWechat", u.wechat != null ? 1 : 0,
                "isFilterPoint", 0, "nickname", u.nickname, "headimgurl", "", "inviteCode", u.inviteCode,
                "point", u.point, "money", money(u.point), "startDoublePoint", 0, "hasWithdraw", u.withdrawals.isEmpty() ? 0 : 1);
    }

    // ---- points

    /** The withdrawal quota's limit is the system property backend.dailyWithdrawCpmLimit (0 unless set). */
    private static Map<String, Object> pointInfo(User u) {
        return obj("point", u.point, "money", money(u.point), "dailyWithdrawCpmLimit", Integer.getInteger("backend.dailyWithdrawCpmLimit", 0),
                "receivePoint", u.count("earned"));
    }

    private static Map<String, Object> gold(User u, long received, String secret) {
        u.today.merge("earned", (int) received, Integer::sum);
        return obj("point", u.point, "money", money(u.point), "receivePoint", received, "doublePointSecret", secret, "status", 1,
                "accessDoublePoint", u.secrets.containsKey(secret) ? 1 : 0); // doublable while its secret is unused
    }

    /** Pays the points of a reward again, once, for its secret. */
    private static long doubled(User u, String secret) {
        Long points = secret == null ? null : u.secrets.remove(secret);
        if (points == null) throw new Fail(1013, "该奖励已翻倍或不存在");
        if (secret.equals(u.signSecret)) u.doubleSigned = true;
        u.point += points;
        return points;
    }

    private static Map<String, Object> limited(User u, long points, boolean received) {
        Map<String, Object> info = gold(u, points, points > 0 ? u.add(points) : "");
        return obj("pointInfo", info, "receivePoint", points, "nextReceive", received ? 1 : 0);
    }

    private static Object daily(User u, String key, int cap, long points) {
        if (u.count(key) >= cap) throw new Fail(1014, "今日已领完");
        u.bump(key);
        return gold(u, points, u.add(points));
    }

    private static Object once(User u, String key, long points) {
        if (!u.once.add(key)) throw new Fail(1015, "已经领取过了");
        return gold(u, points, u.add(points));
    }

    private static Map<String, Object> earnInfo(User u) {
        int days = u.days();
        List<Object> signTasks = new ArrayList<>();
        for (long s : SIGN) signTasks.add(obj("point", s));
        // The wallet's task rows read this order: withdraw first, invite second, bind before last, unpack last.
        List<Object> newTasks = List.of(
                obj("type", 3, "receiveStatus", u.once.contains("withdrawTask") ? 2 : u.withdrawals.isEmpty() ? 0 : 1),
                obj("type", 4, "receiveStatus", u.once.contains("invite") ? 2 : 0),
                obj("type", 1, "receiveStatus", u.once.contains("bindMobile") ? 2 : u.mobile != null ? 1 : 0),
                obj("type", 6, "receiveStatus", u.count("barrier") >= BARRIER.length ? 2 : 0));
        List<Object> daily = List.of(
                task(u, 1, "video", VIDEO_CAP, "看视频", "观看短视频领金币", VIDEO),
                task(u, 3, "cards", CARDS, "刮刮卡", "每日刮卡领金币", 0),
                task(u, 4, "news", NEWS_CAP, "看新闻", "阅读新闻满一分钟领金币", NEWS),
                task(u, 8, "online", 1, "累计在线15分钟", "在线满15分钟领金币", ONLINE));
        return obj("point", u.point, "money", money(u.point), "signed", u.signedToday() ? 1 : 0,
                "doubleSigned", u.doubleSigned ? 1 : 0, "continuityDays", days, "signTaskList", signTasks,
                "newTaskList", newTasks, "pointDailyTaskList", daily);
    }

    private static Object task(User u, int type, String key, int total, String title, String desc, long point) {
        int done = u.count(key);
        return obj("type", type, "completeNumber", done, "total", total, "title", title, "desc", desc,
                "point", point, "received", done >= total);
    }

    private static List<Object> medals(User u, int type) {
        List<Object> list = new ArrayList<>();
        Object[][] row = MEDALS[type - 1];
        for (int i = 0; i < row.length; i++)
            list.add(obj("title", row[i][0], "maxProgress", row[i][1], "rewardPoint", row[i][2],
                    "receiveStatus", medalTaken(u, type, i + 1) ? 1 : 0, "icon", "", "iconGrey", ""));
        return list;
    }

    private static boolean medalTaken(User u, int type, int number) {
        return type == 1 ? u.count("medal1:" + number) > 0 : u.once.contains("medal" + type + ":" + number);
    }

    private static Object receiveMedal(User u, int type, int number) {
        Object[][] row = MEDALS[type - 1];
        if (number > row.length) throw new Fail(1016, "勋章不存在");
        Object[] m = row[number - 1];
        boolean reached = type == 2 ? u.days() >= (int) m[1] : type != 3 || (number == 1 ? u.everSigned : u.wechat != null);
        if (!reached) throw new Fail(1017, "勋章还未达成");
        if (medalTaken(u, type, number)) throw new Fail(1015, "已经领取过了");
        if (type == 1) u.bump("medal1:" + number);
        else u.once.add("medal" + type + ":" + number);
        long points = (long) m[2];
        return gold(u, points, u.add(points));
    }

    /**
     * Draws the user holds now: of the day's WHEEL_DRAWS, those beyond the WHEEL_VIDEOS that each
     * need a watched video are free; every draw takes one.
     */
    private static int wheelDrawsHeld(User u) {
        return WHEEL_DRAWS - WHEEL_VIDEOS + u.count("wheelVideo") - u.count("wheel");
    }

    private Object draw(User u) {
        if (u.count("wheel") >= WHEEL_DRAWS) throw new Fail(1018, "今日抽奖次数已用完");
        if (wheelDrawsHeld(u) <= 0) throw new Fail(1022, "请先观看视频获取抽奖次数");
        u.bump("wheel");
        int index = new Random().nextInt(8);
        long points = index % 2 == 0 ? 1000L * (index / 2 + 1) : 0;
        int fragments = index % 2 == 1 ? new int[]{1, 2, 5, 10}[index / 2] : 0;
        u.fragments += fragments;
        Map<String, Object> r = gold(u, points, points > 0 ? u.add(points) : "");
        r.put("index", index);
        r.put("timeSlot", 0);
        r.put("mobileFragment", u.fragments);
        r.put("receiveMobileFragment", fragments);
        return r;
    }

    private static long cardPoints(User u, int id) {
        return 100 + new Random(u.id.hashCode() * 31L + LocalDate.now().toEpochDay() * 7 + id).nextInt(20) * 50;
    }

    private Object winners() {
        List<Object> list = new ArrayList<>();
        for (User w : store.users())
            for (Withdrawal d : w.withdrawals) if (d.status == 1) list.add(obj("nickname", w.nickname, "headimgurl", "", "money", d.money));
        return list;
    }

    // ---- withdrawals

    private static List<Object> amounts(User u) {
        List<Object> list = new ArrayList<>();
        for (Object[] a : AMOUNTS) {
            boolean taken = "once".equals(a[3]) ? u.once.contains((String) a[0]) : u.count((String) a[0]) > 0;
            list.add(obj("uniqueCode", a[0], "money", a[1], "point", String.valueOf(a[2]), "type", a[3],
                    "isNewUser", a[0].equals("withdraw_once_30") && !taken ? "1" : "0", "isGet", taken ? "1" : "0",
                    "isSelected", false, "showStatus", "", "isNeedFinishTask", a[4]));
        }
        return list;
    }

    private static Object[] amount(String code) {
        for (Object[] a : AMOUNTS) if (a[0].equals(code)) return a;
        return null;
    }

    private static int withdrawnToday(User u) {
        return (int) u.withdrawals.stream().filter(w -> w.status == 1 && w.day.equals(LocalDate.now())).count();
    }

    /** Why the user can't withdraw this amount (the cheapest one open, without a code), or null if they can. */
    private static String canWithdraw(User u, String code) {
        if (withdrawnToday(u) >= WITHDRAWALS_A_DAY) return "今日提现次数已用完";
        long need = Long.MAX_VALUE;
        for (Object[] a : AMOUNTS) {
            boolean taken = "once".equals(a[3]) ? u.once.contains((String) a[0]) : u.count((String) a[0]) > 0;
            if ((code == null || code.equals(a[0])) && !taken) need = Math.min(need, (long) a[2]);
        }
        if (need == Long.MAX_VALUE) return code != null && amount(code) == null ? "提现金额不存在" : "该金额已提现";
        return u.point < need ? "余额不足" : null;
    }

    private static Object submit(User u, Map<String, String> p) {
        String code = need(p, "withdrawCode");
        Object[] a = amount(code);
        if (a == null) throw new Fail(1019, "提现金额不存在");
        String why = canWithdraw(u, code);
        if (why != null) throw new Fail(1020, why);
        String name = p.getOrDefault("realName", ""), idCardNo = p.getOrDefault("idCardNo", "");
        // The identity is needed until one is on record; one given again is checked and replaces it.
        if (u.idCardNo.isEmpty() || !name.isEmpty() || !idCardNo.isEmpty()) {
            if (name.isEmpty()) throw new Fail(1022, "请填写真实姓名");
            if (!idCardNo.matches("\\d{17}[\\dXx]")) throw new Fail(1022, "身份证号格式不正确");
            u.realName = name;
            u.realMobile = p.getOrDefault("mobile", "");
            u.idCardNo = idCardNo;
        }
        long points = (long) a[2];
        u.point -= points;
        if ("once".equals(a[3])) u.once.add(code);
        else u.bump(code);
        Withdrawal w = new Withdrawal(String.valueOf(u.withdrawals.size() + 1), code, (String) a[1], points,
                LocalDate.now(), Store.now());
        u.withdrawals.add(w);
        return obj("id", w.id, "point", u.point, "money", money(u.point));
    }

    /** The certified flow: an amount in yuan, paid when the identity details hold, else refused for an edit. */
    private static Object apply(User u, Map<String, String> p, String editId) {
        long points;
        try {
            points = Math.round(Double.parseDouble(need(p, "amount")) * 10000);
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数 amount 无效");
        }
        if (points <= 0) throw new Fail(400, "参数 amount 无效");
        Withdrawal w = editId == null ? null : u.withdrawals.stream()
                .filter(x -> x.id.equals(editId) && x.status == 2).findFirst().orElseThrow(() -> new Fail(1021, "没有可重新提交的申请"));
        if (withdrawnToday(u) >= WITHDRAWALS_A_DAY) throw new Fail(1020, "今日提现次数已用完");
        if (u.point < points) throw new Fail(1020, "余额不足");
        if (w == null) {
            w = new Withdrawal(String.valueOf(u.withdrawals.size() + 1), "withdraw_" + points / 100,
                    String.valueOf(points / 10000.0).replaceAll("\\.0$", ""), points, LocalDate.now(), Store.now());
            u.withdrawals.add(w);
        }
        w.realName = p.getOrDefault("realName", "");
        w.mobile = p.getOrDefault("mobile", "");
        w.idCardNo = p.getOrDefault("idCardNo", "");
        boolean valid = !w.realName.isEmpty() && w.mobile.matches("1[3-9]\\d{9}") && w.idCardNo.matches("\\d{17}[\\dXx]");
        w.status = valid ? 1 : 2;
        w.reason = valid ? "" : "实名信息有误，请重新填写";
        if (valid) u.point -= points;
        return obj("point", u.point, "money", money(u.point), "status", w.status);
    }

    private static Object withdrawList(User u, int page, int size) {
        List<Object> list = new ArrayList<>();
        for (int i = u.withdrawals.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
            Withdrawal w = u.withdrawals.get(i);
            list.add(obj("id", w.id, "createTime", w.createTime, "money", w.money, "point", w.point,
                    "withdrawStatus", w.status, "uniqueCode", w.uniqueCode));
        }
        return obj("list", list, "total", u.withdrawals.size(), "page", page, "pageSize", size);
    }

    private static String rules() {
        StringBuilder s = new StringBuilder("<p>1. " + POINTS_A_YUAN + "金币=1元，金币可提现为现金。</p>")
                .append("<p>2. 每人每天最多提现").append(WITHDRAWALS_A_DAY).append("次。</p><p>3. 可提现金额：");
        for (Object[] a : AMOUNTS) s.append(a[1]).append("元（").append(a[2]).append("金币，")
                .append("once".equals(a[3]) ? "仅一次" : "每日一次").append("）；");
        return s.append("</p><p>4. 提现需金币足够，提交后即扣除相应金币。</p>").toString();
    }

    // ---- news

    static final int NEWS_TOTAL = 60, NEWS_PAGE = 10;

    private static String newsTitle(int id) {
        return "今日资讯第" + id + "条";
    }

    private static Object newsList(int page, String type) {
        List<Object> list = new ArrayList<>();
        for (int id = (page - 1) * NEWS_PAGE + 1; id <= Math.min(page * NEWS_PAGE, NEWS_TOTAL); id++)
            list.add(obj("id", id, "title", newsTitle(id), "brief", "分类" + type + "的新闻摘要", "image", ""));
        return obj("list", list, "page", page, "total", NEWS_TOTAL, "hasMore", page * NEWS_PAGE < NEWS_TOTAL);
    }

    // ---- the own videos (the app's grid and player when the content SDK's feed is not shown)

    static final int VIDEO_TOTAL = 18, VIDEO_PAGE = 6, VIDEO_SECONDS = 15;

    /** A page of the placeholder videos; the pages go round again after the last, as a recommended feed goes on. */
    private Object videoList(int page) {
        List<Object> list = new ArrayList<>();
        int first = (page - 1) % (VIDEO_TOTAL / VIDEO_PAGE) * VIDEO_PAGE + 1;
        for (int id = first; id < first + VIDEO_PAGE; id++)
            list.add(obj("coverImgUrl", base + "media/" + id + ".png", "videoUrl", base + "media/" + id + ".wav"));
        return list;
    }

    // ---- the ad module

    private Object adConfig(Map<String, String> p) {
        String oaid = p.getOrDefault("oaid", "");
        // A device that sends no business id yet gets a new one; the app sends it back from then on.
        String businessId = p.getOrDefault("businessId", "");
        if (businessId.isEmpty()) businessId = store.newBusinessId();
        Map<String, Object> r = obj("businessId", businessId, "blackType", "0", "compliantAdInit", "1",
                "isCompliant", "0", "isGetOaid", oaid.isEmpty() ? "0" : "1", "adParam", obj("coldSplashCount", 1,
                        "hotSplashTime", 3500, "preloadTime", 1, "pangleCorrectionSwitch", 0));
        r.putAll(black(p));
        return r;
    }

    /** The black list: devices whose model is one of the system property backend.blackModels (comma-separated). */
    private static Map<String, Object> black(Map<String, String> p) {
        String model = p.getOrDefault("model", "");
        boolean black = !model.isEmpty() && List.of(System.getProperty("backend.blackModels", "").split(",")).contains(model);
        return obj("isBlack", black ? "1" : "0", "isAscribeUser", "0", "isShowAdGuide", "0", "isShowShortcut", "0",
                "showAdGuideInsertNum", "-1", "isOpenPay", "1", "ascribeChannel", "");
    }

    // ---- helpers

    /** The rate: points to one yuan. */
    static final long POINTS_A_YUAN = 10000;

    static double money(long point) {
        return Math.round(point * 100.0 / POINTS_A_YUAN) / 100.0;
    }

    private static String yuan(long point) {
        return String.format("%.2f", money(point));
    }

    private static long untilMidnight() {
        return Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds();
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "缺少参数 " + key);
        return v.trim();
    }

    private static long number(Map<String, String> p, String key, long min, long max) {
        try {
            long n = Long.parseLong(need(p, key));
            if (n >= min && n <= max) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new Fail(400, "参数 " + key + " 无效");
    }

    private static long number(Map<String, String> p, String key, long min, long max, long absent) {
        return p.containsKey(key) ? number(p, key, min, max) : absent;
    }

    private static String phone(Map<String, String> p) {
        String mobile = need(p, "mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) throw new Fail(400, "手机号格式不正确");
        return mobile;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}

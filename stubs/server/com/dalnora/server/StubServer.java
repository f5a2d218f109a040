// Stand-in for the game server behind http://game-api.example and http://api.example (one server, not
// part of this project), on the JDK HTTP server at 127.0.0.1. It keeps one player's state in memory
// and computes every answer from the request and that state. Questions come from questions.json
// beside this folder. Replies are {code, message, ecp, data}; code 1 = ok, 0 = refused (message says why).
package com.dalnora.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    /** Red-packet withdrawal tiers: tier i is unlocked once gameLevel > i. */
    static final double[] TIER_RATES = {0.05, 0.1, 0.2, 0.3, 0.5};
    static final String[] TIER_TITLES = {"初级档", "中级档", "高级档", "超级档", "至尊档"};
    /** The first WeChat withdrawal (id 2001) pays this much once the fund balance reaches it. */
    static final double GUIDE_WITHDRAW = 0.3;
    /** The full WeChat withdrawal (id 2002) opens once this level is reached. */
    static final int FULL_WITHDRAW_LEVEL = 5;

    /** The player; tests may set the public fields before launching the app. */
    public static class State {
        public int gameLevel = 1, gameScore = 0, finishScore = 3;
        public double fund, cash;
        public int userLevel = 1;
        /** Percent towards the next user level; every right answer adds 12.5. */
        public double schedule;
        public int contentLevel = 1;
        /** 0 game, 1 review. */
        public int gameMode;
        public int totalCorrect;
        public boolean loggedIn = true;
        public boolean encrypt;
        public boolean forceVideo = false;
        /** While set the server is down: every API call is still recorded but answered 500. */
        public boolean down;
        /** The server goes down when this path is next called (that call included). */
        public String downFrom;
        public int luckyPopSeconds = 30;
        /** pop_lucky comes with every luckyEvery-th answer (0: never) and when the app sends lucky_pop. */
        public int luckyEvery = 5;
        /** Next question of the game (index in the bank) and answers given so far. */
        public int questionIndex, answered;
        public int reviewIndex, reviewAnswered;
        public boolean guideWithdrawn;
        /** Withdrawals, newest first. */
        public final List<Record> fundRecords = new CopyOnWriteArrayList<>();
        public final List<Record> cashRecords = new CopyOnWriteArrayList<>();
        /** ad_type of every show_ad. */
        public final List<String> shownAds = new CopyOnWriteArrayList<>();
        /** Every API call received, oldest first. */
        public final List<Call> calls = new CopyOnWriteArrayList<>();
        Reward pendingLucky, pendingFinish;
        String lastRightId, reliveId;
        double lastReward;
        boolean reviewServed;
    }

    public static class Record {
        public String title, extract_time, tip = "";
        public double amount;
        /** 0 pending, 1 paid, 2 failed. */
        public int status;

        public Record(String title, double amount, int status) {
            this.title = title;
            this.amount = amount;
            this.status = status;
            this.extract_time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
        }
    }

    /** An API call: its path, the business_data field as sent, and that field as JSON (decrypted). */
    public static class Call {
        public final String path, rawBusinessData;
        public final JsonObject params;

        Call(String path, String raw, JsonObject params) {
            this.path = path;
            this.rawBusinessData = raw;
            this.params = params;
        }
    }

    static class Reward {
        final double fund, cash;

        Reward(double fund, double cash) {
            this.fund = fund;
            this.cash = cash;
        }

        Map<String, Object> json() {
            return map("fund", fund, "cash", cash);
        }
    }

    public final State state = new State();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<JsonObject> questions = new ArrayList<>();
    private final Map<String, Function<JsonObject, Map<String, Object>>> api = new HashMap<>();
    private final HttpServer http;

    private StubServer(int port, String mode) throws IOException {
        for (JsonElement e : JsonParser.parseString(Files.readString(questionFile().toPath())).getAsJsonArray()) {
            questions.add(e.getAsJsonObject());
        }
        state.gameMode = "review".equals(mode) ? 1 : 0;
        api.put("/game/config", p -> ok(map("is_encrypt", state.encrypt, "lucky_pop_seconds", state.luckyPopSeconds,
                "verse_static_info", map("verse_wait", media("verse_wait"), "verse_right", media("verse_right"),
                        "verse_fail", media("verse_fail"), "verse_relive", media("verse_relive"),
                        "verse_double", media("verse_double")))));
        api.put("/user/info", p -> ok(map("user_id", "10086", "nick_name", "答题达人",
                "avatar", "http://api.example/img/avatar.png",
                "fund_balance", state.fund, "cash_balance", state.cash, "level", state.userLevel,
                "schedule", state.schedule, "content_level", state.contentLevel, "game_mode", state.gameMode,
                "reward_style", "normal", "bubble_info", bubbles())));
        api.put("/game/start_game", p -> ok(map("game_level", state.gameLevel, "finish_score", state.finishScore,
                "game_score", state.gameScore, "all_finish_fund", allFinishFund(),
                "finish_fund", finishReward(state.gameLevel).fund)));
        api.put("/game/get_question", this::getQuestion);
        api.put("/game/submit_game", this::submitGame);
        api.put("/game/get_reward", this::getReward);
        api.put("/game/show_ad", p -> {
            state.shownAds.add(str(p, "ad_type"));
            return ok(map());
        });
        api.put("/game/ad_make", this::adMake);
        api.put("/game/rob_cash", p -> {
            double amount = bool(p, "ad") ? 0.6 : 0.2;
            state.cash = round(state.cash + amount);
            return ok(map("cash", amount, "cash_balance", state.cash));
        });
        api.put("/game/rank_info", p -> ok(map("rank_info", ranking(), "game_level", state.gameLevel - 1,
                "extract_cash", withdrawn())));
        api.put("/game/select_mode", p -> {
            int level = num(p, "content_level");
            if (level < 1 || level > unlockedContentLevel()) {
                return fail("等级不足");
            }
            state.contentLevel = level;
            return ok(map("content_level", level));
        });
        api.put("/game/lock_mode", p -> {
            int level = num(p, "content_level");
            if (level < 2 || level > unlockedContentLevel()) {
                return fail("答对题数不足");
            }
            state.contentLevel = level;
            return ok(map("content_level", level));
        });
        api.put("/behaviors/extract_fund_dashboard", p -> ok(map("fund_balance", state.fund,
                "extract_info", fundOffer())));
        api.put("/behaviors/extract_fund_record", p -> {
            int page = Math.max(1, p.has("page") ? num(p, "page") : 1);
            int size = Math.max(1, p.has("size") ? num(p, "size") : 10);
            List<Record> all = new ArrayList<>(state.fundRecords);
            int from = Math.min(all.size(), (page - 1) * size);
            return ok(map("records", all.subList(from, Math.min(all.size(), from + size)), "all_count", all.size()));
        });
        api.put("/behaviors/extract_cash_dashboard", p -> ok(map("cash_balance", state.cash,
                "dec", "当前提现比例 <font color='#FF3737'>" + money(TIER_RATES[tier(state.gameLevel)] * 100)
                        + "%</font>，通关解锁更高比例",
                "notice", "提现将在<font color='#FF3737'>1-3个工作日</font>内到账", "extract_list", tiers())));
        api.put("/behaviors/extract_cash_record", p -> ok(map("records", new ArrayList<>(state.cashRecords))));
        api.put("/behaviors/extract", this::extract);
        api.put("/login/user_cancel", p -> {
            clearPlayer();
            return ok(map());
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** port 0 = a free port; mode "game" or "review". */
    public static StubServer start(int port, String mode) {
        try {
            return new StubServer(port, mode);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** [port (default 8123)] [game|review]: runs until the process ends. */
    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123, args.length > 1 ? args[1] : "game");
        System.out.println("StubServer at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private static File questionFile() {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/questions.json");
            if (f.exists()) {
                return f;
            }
        }
        throw new IllegalStateException("stubs/server/questions.json not found");
    }

    // ---- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.matches("/media/\\w+\\.mp4")) {
                send(ex, 200, "video/mp4", MP4);
            } else if (path.matches("/img/\\w+\\.png")) {
                send(ex, 200, "image/png", png(path.hashCode()));
            } else if (Pages.get(path) != null) {
                send(ex, 200, "text/html; charset=utf-8", Pages.get(path).getBytes(StandardCharsets.UTF_8));
            } else if (api.containsKey(path)) {
                String raw = formField(new String(body, StandardCharsets.UTF_8), "business_data");
                Map<String, Object> reply;
                synchronized (this) {
                    if (path.equals(state.downFrom)) {
                        state.down = true;
                        state.downFrom = null;
                    }
                    boolean down = state.down;
                    JsonObject params = businessData(raw);
                    state.calls.add(new Call(path, raw, params));
                    if (down) {
                        reply = null;
                    } else if (params == null) {
                        reply = fail("参数错误");
                    } else if (!state.loggedIn && !path.equals("/game/config")) {
                        reply = fail("请先登录");
                    } else {
                        reply = api.get(path).apply(params);
                    }
                }
                if (reply == null) {
                    send(ex, 500, "text/plain", "down".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** JSON as sent, or AES-decrypted when it is not JSON; null when it cannot be read. */
    private static JsonObject businessData(String raw) {
        if (raw == null || raw.isEmpty()) {
            return new JsonObject();
        }
        try {
            String json = raw;
            if (!raw.startsWith("{")) {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(
                        com.appbox.baseutils.AesUtils.KEY.getBytes(StandardCharsets.US_ASCII), "AES"));
                json = new String(cipher.doFinal(Base64.getDecoder().decode(raw)), StandardCharsets.UTF_8);
            }
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    // ---- game

    private Map<String, Object> getQuestion(JsonObject p) {
        int n = questions.size();
        if (num(p, "review") == 1) {
            if (bool(p, "new_question") && state.reviewServed) {
                state.reviewIndex = (state.reviewIndex + 1) % n;
            }
            state.reviewServed = true;
            return questionReply(questions.get(state.reviewIndex % n), state.reviewAnswered + 1);
        }
        JsonObject q = questions.get(state.questionIndex % n);
        String id = str(p, "question_id");
        if (num(p, "is_relive") == 1 && id != null && id.equals(state.reliveId)) {
            q = question(id);
            state.reliveId = null;
        }
        return questionReply(q, state.answered + 1);
    }

    private Map<String, Object> questionReply(JsonObject q, int count) {
        JsonObject next = questions.get((questions.indexOf(q) + 1) % questions.size());
        return ok(map("game_info", map("question_id", s(q, "question_id"), "total_correct", state.totalCorrect,
                        "this_question", map("play_url", s(q, "play_url"), "cover_url", s(q, "cover_url"),
                                "subject_id", s(q, "subject_id"), "total_game_count", count,
                                "game_data", map("question", s(q, "question"), "answer", q.get("answer"))),
                        "next_question", map("play_url", s(next, "play_url"))),
                "dialog_info", map("show_force_video", state.forceVideo)));
    }

    private Map<String, Object> submitGame(JsonObject p) {
        JsonObject q = question(str(p, "question_id"));
        if (q == null) {
            return fail("题目不存在");
        }
        String answer = str(p, "user_answer");
        boolean right = answer != null && answer.trim().equals(rightAnswer(q));
        int next = (questions.indexOf(q) + 1) % questions.size();
        if (right) {
            state.totalCorrect++;
        }
        if (state.gameMode == 1) {
            state.reviewAnswered++;
            state.reviewIndex = next;
            state.reviewServed = false;
            return ok(map("game_info", map("is_right", right, "total_correct", state.totalCorrect)));
        }
        state.answered++;
        state.questionIndex = next;
        double reward = 0;
        if (right) {
            reward = questionReward(state.gameLevel);
            state.gameScore++;
            state.fund = round(state.fund + reward);
            state.schedule += 12.5;
            if (state.schedule >= 100) {
                state.userLevel++;
                state.schedule -= 100;
            }
            state.lastRightId = s(q, "question_id");
            state.lastReward = reward;
        }
        int levelBefore = state.gameLevel;
        boolean finish = state.gameScore >= state.finishScore;
        Reward finishReward = new Reward(0, 0);
        if (finish) {
            finishReward = finishReward(state.gameLevel);
            state.pendingFinish = finishReward;
            state.gameLevel++;
            state.gameScore = 0;
        }
        boolean lucky = !finish && (bool(p, "lucky_pop")
                || state.luckyEvery > 0 && state.answered % state.luckyEvery == 0);
        Reward luckyReward = new Reward(0, 0);
        if (lucky) {
            luckyReward = new Reward(0.1, round(0.2 * state.gameLevel));
            state.pendingLucky = luckyReward;
        }
        Map<String, Object> data = map("game_info", map("is_right", right, "total_correct", state.totalCorrect),
                "game_level", state.gameLevel, "game_score", state.gameScore, "question_reward", reward,
                "finish_game", finish, "finish_reward_info", finishReward.json(),
                "pop_lucky", lucky, "lucky_reward_info", luckyReward.json(), "force_video", state.forceVideo,
                "user_level_info", map("level", state.userLevel, "schedule", state.schedule),
                "bubble_info", bubbles());
        if (tier(state.gameLevel) != tier(levelBefore)) {
            data.put("cash_extract_up_info", map("old_rate", TIER_RATES[tier(levelBefore)],
                    "old_title", TIER_TITLES[tier(levelBefore)], "new_rate", TIER_RATES[tier(state.gameLevel)],
                    "new_title", TIER_TITLES[tier(state.gameLevel)]));
        }
        return ok(data);
    }

    private Map<String, Object> getReward(JsonObject p) {
        boolean finish = "finish".equals(str(p, "reward_type"));
        Reward r = finish ? state.pendingFinish : state.pendingLucky;
        if (r == null || !(finish || "lucky".equals(str(p, "reward_type")))) {
            return fail("没有可领取的奖励");
        }
        if (finish) {
            state.pendingFinish = null;
        } else {
            state.pendingLucky = null;
        }
        pay(r);
        return ok(map("fund", r.fund, "cash", r.cash, "fund_balance", state.fund, "cash_balance", state.cash,
                "bubble_info", bubbles()));
    }

    private Map<String, Object> adMake(JsonObject p) {
        String type = String.valueOf(str(p, "ad_type"));
        String id = str(p, "question_id");
        Map<String, Object> data = map();
        switch (type) {
            case "relive":
                state.reliveId = id;
                break;
            case "double": {
                Reward r = new Reward(0, 0);
                if (id != null && id.equals(state.lastRightId)) {
                    r = new Reward(state.lastReward, 0);
                    state.lastRightId = null;
                }
                pay(r);
                data.put("ad_reward", r.json());
                break;
            }
            case "lucky":
            case "finish": {
                Reward pending = type.equals("lucky") ? state.pendingLucky : state.pendingFinish;
                Reward r = pending == null ? new Reward(0, 0) : new Reward(round(pending.fund * 2), round(pending.cash * 2));
                if (type.equals("lucky")) {
                    state.pendingLucky = null;
                } else {
                    state.pendingFinish = null;
                }
                pay(r);
                data.put("ad_reward", r.json());
                break;
            }
            default:
                return fail("未知广告类型");
        }
        data.put("bubble_info", bubbles());
        return ok(data);
    }

    private void pay(Reward r) {
        state.fund = round(state.fund + r.fund);
        state.cash = round(state.cash + r.cash);
    }

    private JsonObject question(String id) {
        for (JsonObject q : questions) {
            if (s(q, "question_id").equals(id)) {
                return q;
            }
        }
        return null;
    }

    private static String rightAnswer(JsonObject q) {
        for (JsonElement a : q.getAsJsonArray("answer")) {
            if (a.getAsJsonObject().get("is_right").getAsInt() == 1) {
                return a.getAsJsonObject().get("answer_name").getAsString();
            }
        }
        return null;
    }

    static double questionReward(int level) {
        return round(0.05 + 0.01 * (level - 1));
    }

    static Reward finishReward(int level) {
        return new Reward(round(0.2 + 0.1 * (level - 1)), round(0.5 * level));
    }

    private double allFinishFund() {
        double sum = 0;
        for (int level = 1; level < state.gameLevel; level++) {
            sum += finishReward(level).fund;
        }
        return round(sum);
    }

    private int unlockedContentLevel() {
        return state.totalCorrect >= 490 ? 4 : state.totalCorrect >= 290 ? 3 : state.totalCorrect >= 90 ? 2 : 1;
    }

    private List<Map<String, Object>> ranking() {
        String[] names = {"星河", "小满", "阿南", "清风", "木木", "橙子"};
        int[] levels = {28, 21, 15, 9, 5, 2};
        List<Map<String, Object>> rows = new ArrayList<>();
        int mine = state.gameMode == 1 ? state.totalCorrect / 10 + 1 : state.gameLevel - 1;
        boolean placed = false;
        for (int i = 0; i < names.length; i++) {
            if (!placed && mine >= levels[i]) {
                rows.add(rankRow(mine, withdrawn(), "答题达人", "http://api.example/img/avatar.png"));
                placed = true;
            }
            rows.add(rankRow(levels[i], levels[i] * 1.5, names[i], "http://api.example/img/rank" + i + ".png"));
        }
        if (!placed) {
            rows.add(rankRow(mine, withdrawn(), "答题达人", "http://api.example/img/avatar.png"));
        }
        return rows;
    }

    private static Map<String, Object> rankRow(int level, double amount, String name, String head) {
        return map("game_level", String.valueOf(level), "extract_amount", money(amount), "user_name", name,
                "user_head", head);
    }

    // ---- withdrawals

    private double withdrawn() {
        double sum = 0;
        for (Record r : state.fundRecords) {
            sum += r.amount;
        }
        for (Record r : state.cashRecords) {
            sum += r.amount;
        }
        return round(sum);
    }

    /** The WeChat withdrawal on offer: the guide one (2001) first, then the full balance (2002). */
    private Map<String, Object> fundOffer() {
        if (!state.guideWithdrawn) {
            boolean can = state.fund >= GUIDE_WITHDRAW;
            return map("id", "2001", "status", can ? 2 : 1, "dec", can
                    ? "新人专享 <font color='#FF3737'>0.3元</font> 立即提现"
                    : "余额满<font color='#FF3737'>0.3元</font>即可提现");
        }
        int left = FULL_WITHDRAW_LEVEL - state.gameLevel;
        if (left > 0) {
            return map("id", "2002", "status", 1, "dec", "再通过<font color='#FF3737'>" + left + "关</font> 全部提现");
        }
        if (state.fund < GUIDE_WITHDRAW) {
            return map("id", "2002", "status", 1, "dec", "余额满<font color='#FF3737'>0.3元</font>即可提现");
        }
        return map("id", "2002", "status", 2, "dec", "可提现 <font color='#FF3737'>" + money(state.fund) + "元</font>");
    }

    static int tier(int gameLevel) {
        return Math.max(0, Math.min(TIER_RATES.length - 1, gameLevel - 1));
    }

    private List<Map<String, Object>> tiers() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < TIER_RATES.length; i++) {
            boolean open = state.gameLevel > i;
            list.add(map("id", String.valueOf(3001 + i), "title", TIER_TITLES[i], "extract_rate", TIER_RATES[i],
                    "mark", i, "status", open ? 2 : 1,
                    "dec", open ? "可提现余额的" + money(TIER_RATES[i] * 100) + "%" : "通过第" + i + "关解锁"));
        }
        return list;
    }

    private Map<String, Object> extract(JsonObject p) {
        String id = String.valueOf(str(p, "id"));
        double amount;
        if ("fund".equals(str(p, "type"))) {
            Map<String, Object> offer = fundOffer();
            if (!id.equals(offer.get("id")) || !offer.get("status").equals(2)) {
                return fail(((String) offer.get("dec")).replaceAll("<[^>]*>", ""));
            }
            amount = id.equals("2001") ? GUIDE_WITHDRAW : state.fund;
            state.guideWithdrawn = true;
            state.fund = round(state.fund - amount);
            state.fundRecords.add(0, new Record("微信提现", amount, 0));
        } else if ("cash".equals(str(p, "type"))) {
            int i = id.matches("300[0-9]") ? Integer.parseInt(id) - 3001 : -1;
            if (i < 0 || i >= TIER_RATES.length || state.gameLevel <= i) {
                return fail("该档位未解锁");
            }
            amount = round(state.cash * TIER_RATES[i]);
            if (amount < 0.1) {
                return fail("受微信官方限制，到账金额不能低于0.1元");
            }
            state.cash = round(state.cash - amount);
            state.cashRecords.add(0, new Record("红包提现", amount, 1));
        } else {
            return fail("参数错误");
        }
        return ok(map("amount", amount, "fund_balance", state.fund, "cash_balance", state.cash));
    }

    private Map<String, Object> bubbles() {
        String fund = state.fund >= GUIDE_WITHDRAW
                ? "<font color='#FF3737'>" + money(state.fund) + "元</font>可提现"
                : "再赚<font color='#FF3737'>" + money(GUIDE_WITHDRAW - state.fund) + "元</font>可提现";
        String cash = "红包可提<font color='#FF3737'>" + money(state.cash * TIER_RATES[tier(state.gameLevel)]) + "元</font>";
        return map("extract", List.of(map("dec", fund, "dec_type", "fund"), map("dec", cash, "dec_type", "cash")));
    }

    private void clearPlayer() {
        State s = state;
        s.loggedIn = false;
        s.fund = s.cash = s.schedule = 0;
        s.gameLevel = s.userLevel = s.contentLevel = 1;
        s.gameScore = s.totalCorrect = s.questionIndex = s.answered = s.reviewIndex = s.reviewAnswered = 0;
        s.guideWithdrawn = false;
        s.fundRecords.clear();
        s.cashRecords.clear();
        s.pendingLucky = s.pendingFinish = null;
        s.lastRightId = s.reliveId = null;
    }

    // ---- helpers

    private static Map<String, Object> ok(Map<String, Object> data) {
        return map("code", 1, "message", "ok", "ecp", 0, "data", data);
    }

    private static Map<String, Object> fail(String message) {
        return map("code", 0, "message", message, "ecp", 0);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String media(String name) {
        return "http://api.example/media/" + name + ".mp4";
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String str(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsString() : null;
    }

    private static int num(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsInt() : 0;
    }

    private static boolean bool(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() && p.get(key).getAsBoolean();
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", round(v));
    }

    // ---- media

    /** An MP4 holding only its file-type box (no tracks): the media stand-in. */
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /** A 64x64 PNG of one colour taken from seed. */
    static byte[] png(int seed) {
        int w = 64, h = 64;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (0x40 | seed >> 16);
                raw[i++] = (byte) (0x40 | seed >> 8);
                raw[i++] = (byte) (0x40 | seed);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The web pages the app opens. */
    static class Pages {
        static String get(String path) {
            switch (path) {
                case "/h5/privacy.html":
                    return page("隐私政策", "我们只收集答题所需的信息：设备标识、答题记录和提现记录，用于结算奖励，不会出售给任何第三方。");
                case "/h5/agreement.html":
                    return page("用户协议", "使用本应用即表示您同意遵守答题规则；以不正当手段获得的奖励将被收回。");
                case "/h5/help.html":
                    return page("帮助中心", "答对题目可获得微信余额，通关可提升红包提现比例；提现将在1-3个工作日内到账。");
                case "/h5/kefu.html":
                    return page("联系客服", "客服工作时间：每天 9:00-18:00，邮箱 service@api.example。");
                default:
                    return null;
            }
        }

        private static String page(String title, String text) {
            return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h2>"
                    + title + "</h2><p>" + text + "</p></body></html>";
        }
    }
}

/*
 * Keeps the operator, groups with their recharge and water-amount presets, cards, devices, orders,
 * refunds and messages in memory, built once from a seed JSON in which day offsets become times
 * counted back from today. Each API call has a method that takes Params and either returns a map
 * or Answer, or throws Fail with a message. Every record the code creates takes its ID from the
 * one counter nextId, which load sets past the highest seeded ID. Recharges and water commands
 * append orders, which the statistics and list methods then filter, sum and page.
 */
package backend;

import static backend.BackendServer.GSON;

import backend.BackendServer.Answer;
import backend.BackendServer.Fail;
import backend.BackendServer.Params;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/**
 * The stand-in's state, kept in memory, and one method per call of the app's API. The records keep
 * the field names of the app's models, so Gson writes them as the app reads them; transient fields
 * are the stand-in's own. Amounts are in fen, water in ml, times in +08:00.
 *
 * Codes: card type 1 physical, 2 electronic; card status 2 in use, 3 reported lost, 4 replaced by a
 * new card (setStatus's 40 sets a balance to be written to the card); black 1 no, 2 blacklisted.
 * Device deviceStatus 1 online, 2 offline, 3 fault; onOff 0 on, 1 off. Order transactionType 1
 * water, 2 recharge; type 1 scan, 2 operator, 3 coin, 4 card, 5 e-card, 8 open API (a recharge
 * carries 4 or 5 by its card); payType 1 WeChat, 2 Alipay, 3 cash, 4 card balance, 5 coin. Income is
 * every order not paid from a card balance.
 */
final class Store {

    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    static final int NORMAL = 2, LOST = 3, REPLACED = 4, RESET = 40;
    static final int CMD_CHECK = 5, CMD_RESTORE = 4, CMD_POWER_ON = 19201, CMD_POWER_OFF = 19204, CMD_WATER = 50049;

    static final class Operator {
        int ID;
        String name;
        String userName;
        int alertBalance;
        int alertCoin;
        transient String password;
    }

    static final class Group {
        int ID;
        String name;
        int type;
        int device;
        int card;
        int recharge;
        int capacity;
    }

    /** A group's recharge preset. */
    static final class Preset {
        int ID;
        int gid;
        int money;
        int give;
        String remark;
    }

    static final class Capacity {
        int ID;
        int gid;
        int capacity;
    }

    static final class Card {
        int ID;
        String cardNo;
        int type;
        int status;
        int black;
        int balance;
        int preBalance;
        int resetBalance;
        String bindCard;
        int gid;
        String group;
        String name;
        String mobile;
        String remark;
        String expire;
        String lossAt;
        String lossUser;
        String CreatedAt;
        transient OffsetDateTime at;
    }

    static final class Device {
        int ID;
        String serial;
        String nick;
        String group;
        int gid;
        String expire;
        String location;
        int status;
        int deviceStatus;
        int onOff;
        int expireDay;
        String uuid;
        transient LocalDate expireOn;
        transient JsonObject params;
        transient JsonObject state;
        transient JsonArray filters;
    }

    static final class Order {
        int ID;
        String nick;
        int money;
        String moneyStr;
        int water;
        String card;
        String CreatedAt;
        int transactionType;
        int payType;
        int type;
        int did;
        String rechargeStr;
        String remark;
        int recharge;
        transient OffsetDateTime at;
    }

    static final class Refund {
        int ID;
        int type;
        int money;
        String moneyStr;
        String card;
        int beforeBalance;
        String beforeBalanceStr;
        String remark;
        String createdAt;
        transient OffsetDateTime at;
    }

    static final class Message {
        int ID;
        int type;
        String info;
        String CreatedAt;
        int did;
        transient OffsetDateTime at;
    }

    /** A command sent to a machine. */
    record Command(OffsetDateTime at, int did, int cmdCode, String cmd) {
    }

    private final Operator operator;
    private final JsonObject version;
    private final JsonObject defaultParams;
    private final Set<String> tokens = new HashSet<>();
    private final List<Group> groups = new ArrayList<>();
    private final List<Preset> presets = new ArrayList<>();
    private final List<Capacity> capacities = new ArrayList<>();
    private final List<Card> cards = new ArrayList<>();
    private final List<Device> devices = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Refund> refunds = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Command> commands = new ArrayList<>();
    private int nextId;

    Store(JsonObject seed) {
        operator = GSON.fromJson(seed.get("operator"), Operator.class);
        operator.password = seed.getAsJsonObject("operator").get("password").getAsString();
        version = seed.getAsJsonObject("version");
        defaultParams = seed.getAsJsonObject("params");
        load(seed, "groups", Group.class, groups, (g, o) -> { });
        load(seed, "recharges", Preset.class, presets, (r, o) -> r.remark = text(r.remark));
        load(seed, "capacities", Capacity.class, capacities, (c, o) -> { });
        load(seed, "cards", Card.class, cards, (c, o) -> {
            c.at = seedTime(o, "day");
            c.CreatedAt = format(c.at);
            c.name = text(c.name);
            c.mobile = text(c.mobile);
            c.remark = text(c.remark);
            if (o.has("expireDay")) {
                c.expire = dateText(today().plusDays(o.get("expireDay").getAsInt()));
            }
            if (o.has("lossDay")) {
                c.lossAt = format(seedTime(o, "lossDay"));
            }
        });
        load(seed, "devices", Device.class, devices, (d, o) -> {
            d.expireOn = today().plusDays(d.expireDay);
            d.params = defaultParams.deepCopy();
            d.state = o.getAsJsonObject("state");
            d.filters = o.getAsJsonArray("filters");
        });
        load(seed, "orders", Order.class, orders, (r, o) -> {
            r.at = seedTime(o, "day");
            fill(r);
        });
        load(seed, "refunds", Refund.class, refunds, (r, o) -> {
            r.at = seedTime(o, "day");
            fill(r);
        });
        load(seed, "messages", Message.class, messages, (m, o) -> {
            m.at = seedTime(o, "day");
            m.CreatedAt = format(m.at);
        });
    }

    private <T> void load(JsonObject seed, String key, Class<T> type, List<T> into, BiConsumer<T, JsonObject> fix) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            T item = GSON.fromJson(e, type);
            fix.accept(item, e.getAsJsonObject());
            into.add(item);
            nextId = Math.max(nextId, e.getAsJsonObject().get("ID").getAsInt() + 1);
        }
    }

    /** A seed's day offset from today and HH:mm time, no later than now. */
    private static OffsetDateTime seedTime(JsonObject o, String dayKey) {
        LocalTime time = o.has("time") ? LocalTime.parse(o.get("time").getAsString()) : LocalTime.of(9, 0);
        OffsetDateTime at = today().plusDays(o.get(dayKey).getAsInt()).atTime(time).atOffset(ZONE);
        return at.isAfter(now()) ? now() : at;
    }

    private static OffsetDateTime now() {
        return OffsetDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS);
    }

    private static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    private static String format(OffsetDateTime at) {
        return TIME.format(at);
    }

    private static String dateText(LocalDate day) {
        return format(day.atStartOfDay().atOffset(ZONE));
    }

    private static String yuan(int fen) {
        return String.format("%.2f", fen / 100.0);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static boolean within(OffsetDateTime at, Params p) {
        OffsetDateTime from = p.time("startCreatedAt"), to = p.time("endCreatedAt");
        return (from == null || !at.isBefore(from)) && (to == null || !at.isAfter(to));
    }

    /** The requested page of rows: page from 1, pageSize 20 unless given. */
    private static <T> Map<String, Object> page(List<T> rows, Params p) {
        int page = Math.max(1, p.num("page", 1));
        int size = p.num("pageSize", 20);
        if (size <= 0) {
            size = 20;
        }
        int from = (int) Math.min(rows.size(), (long) (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return map("page", page, "total", rows.size(), "list", new ArrayList<>(rows.subList(from, to)));
    }

    private static <T> Map<String, Object> page(List<T> rows, Params p, int money, int water) {
        Map<String, Object> page = page(rows, p);
        page.put("money", money);
        page.put("water", water);
        return page;
    }

    boolean signedIn(String token) {
        return token != null && tokens.contains(token);
    }

    // ---- operator

    Object login(Params p) {
        String userName = p.needText("userName");
        String password = p.needText("password");
        if (!userName.equals(operator.userName) || !password.equals(operator.password)) {
            throw new Fail("账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return Answer.ok("登录成功", map("user", operator, "token", token));
    }

    Object version(Params p) {
        return map("versionCode", version.get("versionCode").getAsInt(), "force", version.get("force").getAsInt(),
                "info", version.get("info").getAsString(), "url", "http://" + p.host + "/download/app.apk");
    }

    Object userInfo(Params p) {
        return map("userInfo", operator);
    }

    Object updateOperator(Params p) {
        if (p.need("ID") != operator.ID) {
            throw new Fail("账号不存在");
        }
        if (!p.has("alertBalance") && !p.has("alertCoin")) {
            throw new Fail("没有要修改的内容");
        }
        int balance = p.num("alertBalance", operator.alertBalance);
        int coin = p.num("alertCoin", operator.alertCoin);
        if (balance < 0 || coin < 0) {
            throw new Fail("提醒阈值不能小于0");
        }
        operator.alertBalance = balance;
        operator.alertCoin = coin;
        return Answer.ok("修改成功", null);
    }

    Object changePassword(Params p) {
        if (!p.needText("oldPassword").equals(operator.password)) {
            throw new Fail("原密码错误");
        }
        String password = p.needText("password");
        if (password.length() < 6 || password.length() > 20) {
            throw new Fail("密码应为6到20位");
        }
        operator.password = password;
        return Answer.ok("密码已修改", null);
    }

    // ---- statistics

    private static boolean isIncome(Order o) {
        return o.payType != 4;
    }

    private static boolean isWater(Order o) {
        return o.transactionType == 1;
    }

    private static Predicate<Order> on(LocalDate day) {
        return o -> o.at.toLocalDate().equals(day);
    }

    private int sum(Predicate<Order> which, ToIntFunction<Order> what) {
        return orders.stream().filter(which).mapToInt(what).sum();
    }

    private int devicesIn(int deviceStatus) {
        return (int) devices.stream().filter(d -> d.deviceStatus == deviceStatus).count();
    }

    /** Home page: device counts, and today's figures. The card figures cover the physical cards in use. */
    Object income(Params p) {
        LocalDate today = today();
        Predicate<Order> now = on(today);
        List<Card> inUse = cards.stream().filter(c -> c.type == 1 && c.status == NORMAL && c.black == 1).toList();
        return map("device", map("online", devicesIn(1), "offline", devicesIn(2), "exception", devicesIn(3),
                        "card", inUse.size()),
                "income", map("todayIncome", sum(now.and(Store::isIncome), o -> o.money),
                        "todayRecharge", sum(now.and(o -> o.transactionType == 2), o -> o.money),
                        "todayWater", sum(now.and(Store::isWater), o -> o.water),
                        "todayScan", sum(now.and(o -> isWater(o) && o.type == 1), o -> o.money),
                        "todayNewCard", (int) inUse.stream().filter(c -> c.at.toLocalDate().equals(today)).count(),
                        "cardBalance", inUse.stream().mapToInt(c -> c.balance).sum()));
    }

    Object monthIncome(Params p) {
        YearMonth month = YearMonth.now(ZONE);
        Predicate<Order> thisMonth = o -> YearMonth.from(o.at).equals(month);
        return map("currentMonthIncome", sum(thisMonth.and(Store::isIncome), o -> o.money),
                "currentMonthWater", sum(thisMonth.and(Store::isWater), o -> o.water),
                "allMonthIncome", sum(Store::isIncome, o -> o.money),
                "allMonthWater", sum(Store::isWater, o -> o.water));
    }

    /** The last 7 days, today last. */
    Object chart(Params p) {
        List<String> days = new ArrayList<>();
        List<Integer> income = new ArrayList<>();
        List<Integer> water = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            LocalDate day = today().minusDays(i);
            days.add(day.format(DateTimeFormatter.ofPattern("MM-dd")));
            income.add(sum(on(day).and(Store::isIncome), o -> o.money));
            water.add(sum(on(day).and(Store::isWater), o -> o.water));
        }
        return map("days", days, "income", income, "water", water);
    }

    // ---- cards

    private Card view(Card c) {
        c.group = groupName(c.gid);
        return c;
    }

    private Card card(int id) {
        return cards.stream().filter(c -> c.ID == id).findFirst().orElseThrow(() -> new Fail("水卡不存在"));
    }

    private Card cardByNo(String cardNo) {
        return cards.stream().filter(c -> c.cardNo.equals(cardNo)).findFirst()
                .orElseThrow(() -> new Fail("水卡不存在"));
    }

    private static void notReplaced(Card c) {
        if (c.status == REPLACED) {
            throw new Fail("该卡已补卡作废");
        }
    }

    /** Card list, newest first, with money the total balance; cardNo matches a card number or mobile. Replaced cards show only when status 4 is asked for. */
    Object cardList(Params p) {
        int type = p.num("type", 0), status = p.num("status", 0), black = p.num("black", 0), gid = p.num("gid", 0);
        String cardNo = p.text("cardNo");
        List<Card> rows = cards.stream()
                .filter(c -> (type <= 0 || c.type == type) && (status > 0 ? c.status == status : c.status != REPLACED)
                        && (black <= 0 || c.black == black) && (gid <= 0 || c.gid == gid)
                        && (c.cardNo.contains(cardNo) || c.mobile.contains(cardNo)) && within(c.at, p))
                .sorted(Comparator.comparing((Card c) -> c.at).thenComparingInt(c -> c.ID).reversed())
                .map(this::view).toList();
        return page(rows, p, rows.stream().mapToInt(c -> c.balance).sum(), 0);
    }

    Object findCard(Params p) {
        return map("findCard", view(card(p.need("id"))));
    }

    /** The expire parameter as a date, or null for none. */
    private static String expire(Params p) {
        OffsetDateTime at = p.time("expire");
        return at == null ? null : dateText(at.atZoneSameInstant(ZONE).toLocalDate());
    }

    /** Opens a card; with oldId it replaces that card, taking over its balance, holder and group. */
    Object createCard(Params p) {
        String cardNo = p.needText("cardNo");
        if (cardNo.length() > 32 || !cardNo.substring(1).chars().allMatch(Character::isDigit)) {
            throw new Fail("卡号格式错误");
        }
        if (cards.stream().anyMatch(c -> c.cardNo.equals(cardNo))) {
            throw new Fail("卡号已存在");
        }
        Card old = p.has("oldId") ? card(p.need("oldId")) : null;
        if (old != null) {
            notReplaced(old);
        }
        int type = p.num("type", 1);
        if (type != 1 && type != 2) {
            throw new Fail("卡类型错误");
        }
        int gid = group(p.num("gid", old == null ? 0 : old.gid)).ID;
        int recharge = p.num("recharge", 0), money = p.num("money", 0);
        if (recharge < 0 || (recharge > 0 && (money <= 0 || money > recharge))) {
            throw new Fail("充值金额错误");
        }
        Card c = new Card();
        c.ID = nextId++;
        c.cardNo = cardNo;
        c.type = type;
        c.status = NORMAL;
        c.black = 1;
        c.resetBalance = -1;
        c.gid = gid;
        c.name = p.given("name") || old == null ? p.text("name") : old.name;
        c.mobile = p.given("mobile") || old == null ? p.text("mobile") : old.mobile;
        c.remark = p.text("remark");
        c.expire = p.given("expire") || old == null ? expire(p) : old.expire;
        c.at = now();
        c.CreatedAt = format(c.at);
        if (old != null) {
            c.balance = old.balance;
            c.preBalance = old.preBalance;
            c.bindCard = old.bindCard;
            old.status = REPLACED;
            old.balance = 0;
            old.preBalance = 0;
            old.bindCard = null;
            old.remark = "已补卡：" + cardNo;
        }
        cards.add(c);
        if (recharge > 0) {
            credit(c, recharge, money, c.remark);
        }
        return Answer.ok(old == null ? "开卡成功" : "补卡成功", view(c));
    }

    Object updateCard(Params p) {
        Card c = card(p.need("ID"));
        notReplaced(c);
        if (p.has("gid")) {
            c.gid = group(p.need("gid")).ID;
        }
        if (p.given("name")) {
            c.name = p.text("name");
        }
        if (p.given("mobile")) {
            c.mobile = p.text("mobile");
        }
        if (p.given("remark")) {
            c.remark = p.text("remark");
        }
        if (p.given("expire")) {
            c.expire = expire(p);
        }
        return Answer.ok("修改成功", view(c));
    }

    /** status 3 reports a card lost, 2 lifts that, 40 sets the balance to write to it (money); black 2 or 1 (un)blacklists. */
    Object setStatus(Params p) {
        Card c = card(p.need("ID"));
        notReplaced(c);
        if (p.has("black")) {
            int black = p.need("black");
            if (black != 1 && black != 2) {
                throw new Fail("参数 black 应为1或2");
            }
            c.black = black;
            return Answer.ok(black == 2 ? "已拉黑" : "已解除拉黑", null);
        }
        int status = p.need("status");
        switch (status) {
            case LOST -> {
                if (c.status == LOST) {
                    throw new Fail("该卡已挂失");
                }
                c.status = LOST;
                c.lossAt = format(now());
                c.lossUser = operator.name;
                return Answer.ok("挂失成功", null);
            }
            case NORMAL -> {
                if (c.status != LOST) {
                    throw new Fail("该卡未挂失");
                }
                c.status = NORMAL;
                c.lossAt = null;
                c.lossUser = null;
                return Answer.ok("解挂成功", null);
            }
            case RESET -> {
                int money = p.need("money");
                if (money < 0) {
                    throw new Fail("重置金额错误");
                }
                c.resetBalance = money;
                return Answer.ok("重置成功", null);
            }
            default -> throw new Fail("不支持的状态 " + status);
        }
    }

    private static void fill(Order o) {
        o.CreatedAt = format(o.at);
        o.moneyStr = yuan(o.money);
        o.rechargeStr = yuan(o.recharge);
        o.nick = text(o.nick);
        o.card = text(o.card);
        o.remark = text(o.remark);
    }

    private static void fill(Refund r) {
        r.createdAt = format(r.at);
        r.moneyStr = yuan(r.money);
        r.beforeBalanceStr = yuan(r.beforeBalance);
        r.remark = text(r.remark);
    }

    /** Adds recharge to the card's balance and records the order; money is what was received. */
    private Order credit(Card c, int recharge, int money, String remark) {
        c.balance += recharge;
        Order o = new Order();
        o.ID = nextId++;
        o.transactionType = 2;
        o.type = c.type == 2 ? 5 : 4;
        o.payType = 3;
        o.money = money;
        o.recharge = recharge;
        o.card = c.cardNo;
        o.nick = c.name;
        o.remark = remark;
        o.at = now();
        fill(o);
        orders.add(o);
        return o;
    }

    Object recharge(Params p) {
        Card c = cardByNo(p.needText("cardNo"));
        notReplaced(c);
        if (c.status == LOST) {
            throw new Fail("该卡已挂失");
        }
        if (c.black == 2) {
            throw new Fail("该卡已拉黑");
        }
        if (c.bindCard != null && c.bindCard.length() > 10) {
            throw new Fail("已绑定电子水卡，请通过电子水卡充值");
        }
        int recharge = p.need("recharge"), money = p.need("money");
        if (recharge <= 0 || money <= 0) {
            throw new Fail("请输入充值金额");
        }
        if (money > recharge) {
            throw new Fail("实收金额不能大于充值金额");
        }
        if (p.has("cid")) {
            int cid = p.need("cid");
            if (presets.stream().noneMatch(r -> r.ID == cid)) {
                throw new Fail("充值选项不存在");
            }
        }
        return Answer.ok("充值成功", credit(c, recharge, money, p.text("remark")));
    }

    /** Refunds money from the card's balance; reset, when given, is the balance to write to the card. */
    Object refund(Params p) {
        Card c = cardByNo(p.needText("card"));
        notReplaced(c);
        int money = p.need("money");
        if (money <= 0) {
            throw new Fail("请输入退款金额");
        }
        if (money > c.balance) {
            throw new Fail("退款金额不能大于卡内余额");
        }
        int reset = p.num("reset", c.resetBalance);
        if (reset < 0 && p.has("reset")) {
            throw new Fail("重置余额错误");
        }
        Refund r = new Refund();
        r.ID = nextId++;
        r.type = c.type;
        r.money = money;
        r.card = c.cardNo;
        r.beforeBalance = c.balance;
        r.remark = p.text("remark");
        r.at = now();
        fill(r);
        refunds.add(r);
        c.balance -= money;
        c.resetBalance = reset;
        return Answer.ok("退款成功", r);
    }

    Object refundList(Params p) {
        int type = p.num("type", 0);
        String card = p.text("card");
        List<Refund> rows = refunds.stream()
                .filter(r -> (type <= 0 || r.type == type) && r.card.contains(card) && within(r.at, p))
                .sorted(Comparator.comparing((Refund r) -> r.at).thenComparingInt(r -> r.ID).reversed()).toList();
        return page(rows, p, rows.stream().mapToInt(r -> r.money).sum(), 0);
    }

    // ---- groups and their presets

    private Group group(int id) {
        return groups.stream().filter(g -> g.ID == id).findFirst()
                .orElseThrow(() -> new Fail(id <= 0 ? "请选择分组" : "分组不存在"));
    }

    private String groupName(int gid) {
        return groups.stream().filter(g -> g.ID == gid).map(g -> g.name).findFirst().orElse("");
    }

    /** Fills in the counts of the group's devices, cards, recharge and capacity presets. */
    private Group view(Group g) {
        g.device = (int) devices.stream().filter(d -> d.gid == g.ID).count();
        g.card = (int) cards.stream().filter(c -> c.gid == g.ID && c.status != REPLACED).count();
        g.recharge = (int) presets.stream().filter(r -> r.gid == g.ID).count();
        g.capacity = (int) capacities.stream().filter(c -> c.gid == g.ID).count();
        return g;
    }

    Object groupList(Params p) {
        String keyword = p.text("keyword");
        List<Group> rows = groups.stream().filter(g -> g.name.contains(keyword)).map(this::view).toList();
        return page(rows, p);
    }

    private String groupNameParam(Params p, int exceptId) {
        String name = p.needText("name");
        if (name.length() > 20) {
            throw new Fail("分组名称不能超过20个字");
        }
        if (groups.stream().anyMatch(g -> g.ID != exceptId && g.name.equals(name))) {
            throw new Fail("分组名称已存在");
        }
        return name;
    }

    Object createGroup(Params p) {
        Group g = new Group();
        g.name = groupNameParam(p, 0);
        g.type = p.num("type", 1);
        g.ID = nextId++;
        groups.add(g);
        return Answer.ok("添加成功", view(g));
    }

    Object updateGroup(Params p) {
        Group g = group(p.need("ID"));
        if (p.has("name")) {
            g.name = groupNameParam(p, g.ID);
        }
        g.type = p.num("type", g.type);
        return Answer.ok("修改成功", view(g));
    }

    Object deleteGroup(Params p) {
        Group g = view(group(p.need("ID")));
        if (g.device > 0 || g.card > 0) {
            throw new Fail("分组下还有设备或水卡，不能删除");
        }
        presets.removeIf(r -> r.gid == g.ID);
        capacities.removeIf(c -> c.gid == g.ID);
        groups.remove(g);
        return Answer.ok("删除成功", null);
    }

    Object rechargeList(Params p) {
        int gid = p.num("gid", 0);
        List<Preset> rows = presets.stream().filter(r -> gid <= 0 || r.gid == gid)
                .sorted(Comparator.comparingInt((Preset r) -> r.money).thenComparingInt(r -> r.ID)).toList();
        return page(rows, p);
    }

    Object createRecharge(Params p) {
        Preset r = new Preset();
        r.gid = group(p.need("gid")).ID;
        r.money = p.need("money");
        r.give = p.num("give", 0);
        if (r.money <= 0 || r.give < 0) {
            throw new Fail("充值金额错误");
        }
        r.remark = p.text("remark");
        r.ID = nextId++;
        presets.add(r);
        return Answer.ok("添加成功", r);
    }

    Object deleteRecharge(Params p) {
        int id = p.need("ID");
        if (!presets.removeIf(r -> r.ID == id)) {
            throw new Fail("充值选项不存在");
        }
        return Answer.ok("删除成功", null);
    }

    Object capacityList(Params p) {
        int gid = p.num("gid", 0);
        List<Capacity> rows = capacities.stream().filter(c -> gid <= 0 || c.gid == gid)
                .sorted(Comparator.comparingInt((Capacity c) -> c.capacity).thenComparingInt(c -> c.ID)).toList();
        return page(rows, p);
    }

    Object createCapacity(Params p) {
        Capacity c = new Capacity();
        c.gid = group(p.need("gid")).ID;
        c.capacity = p.need("capacity");
        if (c.capacity <= 0) {
            throw new Fail("请输入出水量");
        }
        if (capacities.stream().anyMatch(o -> o.gid == c.gid && o.capacity == c.capacity)) {
            throw new Fail("该出水量已存在");
        }
        c.ID = nextId++;
        capacities.add(c);
        return Answer.ok("添加成功", c);
    }

    Object deleteCapacity(Params p) {
        int id = p.need("ID");
        if (!capacities.removeIf(c -> c.ID == id)) {
            throw new Fail("出水量选项不存在");
        }
        return Answer.ok("删除成功", null);
    }

    // ---- devices

    private Device device(int id) {
        return devices.stream().filter(d -> d.ID == id).findFirst().orElseThrow(() -> new Fail("设备不存在"));
    }

    /** Fills in the group name and the days left; expireDay 0 or less means expired. */
    private Device view(Device d) {
        d.group = groupName(d.gid);
        d.expireDay = (int) ChronoUnit.DAYS.between(today(), d.expireOn);
        d.expire = dateText(d.expireOn);
        return d;
    }

    /** keyword matches the device number, serial, alias or address; status is deviceStatus. */
    Object deviceList(Params p) {
        String keyword = p.text("keyword");
        int gid = p.num("gid", 0);
        boolean byStatus = p.has("status");
        int status = p.num("status", 0);
        List<Device> rows = devices.stream()
                .filter(d -> (String.valueOf(d.ID).contains(keyword) || d.serial.contains(keyword)
                        || d.nick.contains(keyword) || d.location.contains(keyword))
                        && (gid <= 0 || d.gid == gid) && (!byStatus || d.deviceStatus == status))
                .map(this::view).toList();
        return page(rows, p);
    }

    Object findDevice(Params p) {
        Device d = view(device(p.need("id")));
        Predicate<Order> mine = o -> o.did == d.ID;
        Predicate<Order> today = mine.and(on(today())), yesterday = mine.and(on(today().minusDays(1)));
        return map("device", d,
                "todayCapacity", sum(today.and(Store::isWater), o -> o.water),
                "todayIncome", sum(today.and(Store::isIncome), o -> o.money),
                "yesterdayCapacity", sum(yesterday.and(Store::isWater), o -> o.water),
                "yesterdayIncome", sum(yesterday.and(Store::isIncome), o -> o.money));
    }

    /** The machine's last report; an online machine's status follows its power state. */
    Object deviceStatus(Params p) {
        Device d = device(p.need("id"));
        JsonObject state = d.state.deepCopy();
        int minutes = state.remove("minutesAgo").getAsInt();
        state.addProperty("time", now().minusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        if (d.deviceStatus == 1) {
            state.addProperty("status", d.onOff == 0 ? "正常" : "关机");
        }
        return state;
    }

    Object deviceParams(Params p) {
        return device(p.need("id")).params;
    }

    Object filterElements(Params p) {
        return device(p.need("id")).filters;
    }

    /** Alias, address, group, and the parameters of getDeviceParams; port, water, sale and activity are JSON object texts. */
    Object updateDevice(Params p) {
        Device d = device(p.need("ID"));
        boolean changed = false;
        if (p.given("nick")) {
            if (p.text("nick").length() > 20) {
                throw new Fail("设备别名不能超过20个字");
            }
            d.nick = p.text("nick");
            changed = true;
        }
        if (p.given("location")) {
            if (p.text("location").length() > 50) {
                throw new Fail("安装地址不能超过50个字");
            }
            d.location = p.text("location");
            changed = true;
        }
        if (p.has("gid")) {
            d.gid = group(p.need("gid")).ID;
            changed = true;
        }
        for (String key : new String[] {"ozone", "ozoneInterval", "lowTemp"}) {
            if (p.has(key)) {
                d.params.addProperty(key, p.need(key));
                changed = true;
            }
        }
        if (p.given("tds")) {
            d.params.addProperty("tds", p.text("tds"));
            changed = true;
        }
        for (String key : new String[] {"port", "water", "sale", "activity"}) {
            if (p.has(key)) {
                try {
                    JsonParser.parseString(p.text(key)).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Fail("参数 " + key + " 应为 JSON 对象");
                }
                d.params.addProperty(key, p.text(key));
                changed = true;
            }
        }
        if (!changed) {
            throw new Fail("没有要修改的内容");
        }
        return Answer.ok("修改成功", null);
    }

    /** The scan price of the machine's sale parameters, in fen per litre. */
    private static int price(Device d) {
        try {
            int price = JsonParser.parseString(d.params.get("sale").getAsString()).getAsJsonObject()
                    .get("scanPrice").getAsInt();
            return price > 0 ? price : 50;
        } catch (RuntimeException e) {
            return 50;
        }
    }

    /**
     * did, cmdCode and cmd (a JSON text with "cmd"). 5 asks whether the machine can give water,
     * 50049 gives water for "money" (an order), 19201 and 19204 power it on and off, 4 restores
     * its parameters. An offline or expired machine takes no command.
     */
    Object command(Params p) {
        Device d = view(device(p.need("did")));
        int code = p.need("cmdCode");
        JsonObject cmd;
        try {
            cmd = JsonParser.parseString(p.needText("cmd")).getAsJsonObject();
        } catch (Fail f) {
            throw f;
        } catch (RuntimeException e) {
            throw new Fail("指令格式错误");
        }
        if (d.expireDay <= 0) {
            throw new Fail("设备服务已过期");
        }
        if (d.deviceStatus == 2) {
            throw new Fail("设备离线，无法下发指令");
        }
        if (code == CMD_CHECK || code == CMD_WATER) {
            if (d.deviceStatus == 3) {
                throw new Fail("设备故障，暂不能打水");
            }
            if (d.onOff == 1) {
                throw new Fail("设备已关机");
            }
        }
        String msg;
        Object data = null;
        switch (code) {
            case CMD_CHECK -> msg = "设备正常，可以打水";
            case CMD_WATER -> {
                int money = cmd.has("money") ? cmd.get("money").getAsInt() : 0;
                if (money <= 0) {
                    throw new Fail("金额错误");
                }
                Order o = new Order();
                o.ID = nextId++;
                o.transactionType = 1;
                o.type = 2;
                o.payType = 3;
                o.money = money;
                o.water = money * 1000 / price(d);
                o.did = d.ID;
                o.nick = operator.name;
                o.remark = "运营商打水";
                o.at = now();
                fill(o);
                orders.add(o);
                data = o;
                msg = "已通知设备出水";
            }
            case CMD_POWER_ON -> {
                d.onOff = 0;
                msg = "开机指令已下发";
            }
            case CMD_POWER_OFF -> {
                d.onOff = 1;
                msg = "关机指令已下发";
            }
            case CMD_RESTORE -> {
                d.params = defaultParams.deepCopy();
                msg = "已恢复出厂设置";
            }
            default -> {
                // The machine keeps the parameters a command carries.
                for (String key : List.of("ozone", "ozoneInterval", "lowTemp", "tds", "port", "water", "sale", "activity")) {
                    if (cmd.has(key)) {
                        JsonElement v = cmd.get(key);
                        if (v.isJsonObject()) {
                            d.params.addProperty(key, v.toString());
                        } else {
                            d.params.add(key, v);
                        }
                    }
                }
                msg = "指令已下发";
            }
        }
        commands.add(new Command(now(), d.ID, code, cmd.toString()));
        System.out.println("command to device " + d.ID + ": " + code + " " + cmd);
        return Answer.ok(msg, data);
    }

    // ---- orders and messages

    /**
     * Orders, newest first, with the sums of money and water over all matching rows. income=1 keeps
     * orders not paid from a card balance, scan=1 the scan water orders; cardType 2 keeps e-card
     * orders (type 5) and 1 the others.
     */
    Object orderList(Params p) {
        int did = p.num("did", 0), transactionType = p.num("transactionType", 0), type = p.num("type", 0);
        int payType = p.num("payType", 0), cardType = p.num("cardType", 0);
        boolean scan = p.num("scan", 0) == 1, income = p.num("income", 0) == 1;
        int minMoney = p.num("minMoney", Integer.MIN_VALUE), maxMoney = p.num("maxMoney", Integer.MAX_VALUE);
        int minWater = p.num("minWater", Integer.MIN_VALUE), maxWater = p.num("maxWater", Integer.MAX_VALUE);
        String cardNo = p.text("cardNo");
        List<Order> rows = orders.stream()
                .filter(o -> (did <= 0 || o.did == did) && (transactionType <= 0 || o.transactionType == transactionType)
                        && (type <= 0 || o.type == type) && (payType <= 0 || o.payType == payType)
                        && (!scan || (isWater(o) && o.type == 1)) && (!income || isIncome(o))
                        && (cardType != 2 || o.type == 5) && (cardType != 1 || o.type != 5)
                        && o.card.contains(cardNo) && within(o.at, p)
                        && o.money >= minMoney && o.money <= maxMoney && o.water >= minWater && o.water <= maxWater)
                .sorted(Comparator.comparing((Order o) -> o.at).thenComparingInt(o -> o.ID).reversed()).toList();
        return page(rows, p, rows.stream().mapToInt(o -> o.money).sum(), rows.stream().mapToInt(o -> o.water).sum());
    }

    Object messageList(Params p) {
        int type = p.num("type", 0), did = p.num("did", 0);
        List<Message> rows = messages.stream().filter(m -> (type <= 0 || m.type == type) && (did <= 0 || m.did == did))
                .sorted(Comparator.comparing((Message m) -> m.at).thenComparingInt(m -> m.ID).reversed()).toList();
        return page(rows, p);
    }

    /** Clears every message. */
    Object deleteMessages(Params p) {
        messages.clear();
        return Answer.ok("已清空消息", null);
    }
}

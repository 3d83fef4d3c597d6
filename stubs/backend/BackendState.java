// Stands in for the app's backend server, which can't be had here: the in-memory state FuelBackend serves.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Users, SMS codes, tokens, cards, addresses, coupons and orders, plus the catalogue read from
 * catalogue.json. Every method answers the response's data or throws {@link Fail}.
 *
 * Order status: 0 pending payment, 1 processing, 2 closed, 3 completed. Payments are billing
 * services that can't be had here: an order stays pending until a test confirms its payment
 * ({@link #confirmPayment}, standing in for the payment service's notice). A paid order recharges month i (0-based) at its pay time plus i months, done one
 * minute after it falls due; the order is completed once every month is done.
 */
final class BackendState {

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final long RECHARGE_DELAY = 60_000L;

    private static final class User {
        String phone, password;
        final List<Card> cards = new ArrayList<>();
        final List<Address> addresses = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
    }

    private static final class Card {
        String id, cardNumber;
        int cardType, cardMain, tolerant;
    }

    private static final class Address {
        String id, name, phone, address;
        int isDefault;
    }

    private static final class Coupon {
        String id, name, couponPrice, usedBy;
        int duration, dateType;
        long start, end;
    }

    private static final class Order {
        String id, loanNo, cardNum, phone, couponId;
        boolean call, closed;
        BigDecimal money, loanRealMoney, freight = BigDecimal.ZERO, monthly;
        int months, isPackage, cardType, cardMain, payType, stockType;
        long createTime, paidTime;
    }

    private final JsonObject catalogue;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int oilStock, petrifactionStock;
    private final BigDecimal freight;
    private int seq;

    BackendState() {
        try (InputStream in = BackendState.class.getResourceAsStream("catalogue.json")) {
            if (in == null) {
                throw new IllegalStateException("backend/catalogue.json is not on the class path");
            }
            catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject inventory = catalogue.getAsJsonObject("inventory");
        freight = inventory.get("freight").getAsBigDecimal();
        oilStock = inventory.get("oil").getAsInt();
        petrifactionStock = inventory.get("petrifaction").getAsInt();
    }

    // ---------------------------------------------------------------- accounts

    synchronized Object sendCode(String phone) {
        checkPhone(phone);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    synchronized Object register(Map<String, String> form) {
        String phone = required(form, "phone", "请输入手机号");
        checkPhone(phone);
        String password = required(form, "password", "请输入密码");
        if (users.containsKey(phone)) {
            throw new Fail(500, "该手机号已注册");
        }
        useCode(phone, form.get("code"));
        User user = new User();
        user.phone = phone;
        user.password = password;
        users.put(phone, user);
        long now = System.currentTimeMillis();
        for (JsonElement e : catalogue.getAsJsonArray("newUserCoupons")) {
            JsonObject t = e.getAsJsonObject();
            Coupon c = new Coupon();
            c.id = next();
            c.name = t.get("name").getAsString();
            c.couponPrice = t.get("couponPrice").getAsString();
            c.duration = t.get("duration").getAsInt();
            c.dateType = t.get("dateType").getAsInt();
            c.start = now;
            c.end = now + t.get("days").getAsLong() * 24 * 3600 * 1000;
            user.coupons.add(c);
        }
        return null;
    }

    synchronized Object login(Map<String, String> form) {
        User user = users.get(required(form, "phone", "请输入手机号"));
        if (user == null || !user.password.equals(form.get("password"))) {
            throw new Fail(500, "手机号或密码错误");
        }
        String token = hex(16);
        tokens.put(token, user.phone);
        return token;
    }

    synchronized Object resetPwd(Map<String, String> form) {
        String phone = required(form, "phone", "请输入手机号");
        String password = required(form, "password", "请输入新密码");
        User user = users.get(phone);
        if (user == null) {
            throw new Fail(500, "该手机号未注册");
        }
        useCode(phone, form.get("code"));
        user.password = password;
        return null;
    }

    synchronized Object resetPwdSys(String token, Map<String, String> form) {
        User user = user(token);
        user.password = required(form, "password", "请输入新密码");
        return null;
    }

    synchronized Object logout(String token) {
        user(token);
        tokens.remove(token);
        return null;
    }

    synchronized Object cancel(String token) {
        User user = user(token);
        users.remove(user.phone);
        tokens.values().removeIf(phone -> phone.equals(user.phone));
        return null;
    }

    synchronized Object baseInfo() {
        return catalogue.get("baseInfo");
    }

    // ---------------------------------------------------------------- cards

    synchronized Object cards(String token) {
        List<Object> list = new ArrayList<>();
        for (Card c : user(token).cards) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("cardNumber", c.cardNumber);
            m.put("cardType", c.cardType);
            m.put("cardMain", c.cardMain);
            m.put("tolerant", c.tolerant);
            list.add(m);
        }
        return list;
    }

    synchronized Object bindCard(String token, Map<String, String> form) {
        User user = user(token);
        String number = required(form, "cardNumber", "请输入加油卡号");
        int type = integer(form, "cardType");
        if (type != 1 && type != 2) {
            throw new Fail(500, "油卡类型错误");
        }
        for (User u : users.values()) {
            for (Card c : u.cards) {
                if (c.cardNumber.equals(number)) {
                    throw new Fail(500, "该油卡已被绑定");
                }
            }
        }
        Card card = new Card();
        card.id = next();
        card.cardNumber = number;
        card.cardType = type;
        required(form, "cardId", "请输入持卡人身份证号");
        required(form, "realName", "请输入持卡人姓名");
        required(form, "realPhone", "请输入持卡人手机号");
        card.cardMain = user.cards.isEmpty() ? 1 : 0;
        user.cards.add(card);
        return null;
    }

    synchronized Object deleteCard(String token, String number) {
        User user = user(token);
        Card card = card(user, number);
        user.cards.remove(card);
        if (card.cardMain == 1 && !user.cards.isEmpty()) {
            user.cards.get(0).cardMain = 1;
        }
        return null;
    }

    synchronized Object setTolerant(String token, String number) {
        User user = user(token);
        Card card = card(user, number);
        for (Card c : user.cards) {
            c.tolerant = c == card ? 1 : 0;
        }
        return null;
    }

    private static Card card(User user, String number) {
        for (Card c : user.cards) {
            if (c.cardNumber.equals(number)) {
                return c;
            }
        }
        throw new Fail(500, "油卡不存在");
    }

    // ---------------------------------------------------------------- addresses

    synchronized Object addresses(String token) {
        List<Object> list = new ArrayList<>();
        for (Address a : user(token).addresses) {
            if (a.isDefault == 1) {
                list.add(0, addressJson(a));
            } else {
                list.add(addressJson(a));
            }
        }
        return list;
    }

    synchronized Object address(String token, String id) {
        return addressJson(address(user(token), id));
    }

    synchronized Object saveAddress(String token, Map<String, String> form, boolean update) {
        User user = user(token);
        Address a = update ? address(user, form.get("id")) : new Address();
        String name = required(form, "name", "请输入收货人姓名");
        String phone = required(form, "phone", "请输入手机号码");
        String detail = required(form, "address", "请输入详细地址");
        a.name = name;
        a.phone = phone;
        a.address = detail;
        a.isDefault = "1".equals(form.get("isDefault")) ? 1 : 0;
        if (!update) {
            a.id = next();
            user.addresses.add(a);
        }
        if (a.isDefault == 1) {
            for (Address other : user.addresses) {
                if (other != a) {
                    other.isDefault = 0;
                }
            }
        }
        return null;
    }

    synchronized Object deleteAddress(String token, String id) {
        User user = user(token);
        user.addresses.remove(address(user, id));
        return null;
    }

    private static Address address(User user, String id) {
        for (Address a : user.addresses) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw new Fail(500, "地址不存在");
    }

    private static Map<String, Object> addressJson(Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("name", a.name);
        m.put("phone", a.phone);
        m.put("address", a.address);
        m.put("isDefault", a.isDefault);
        return m;
    }

    // ---------------------------------------------------------------- coupons

    /** type 1 available, 2 used, 4 expired. */
    synchronized Object coupons(String token, String type) {
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (Coupon c : user(token).coupons) {
            int status = couponStatus(c, now);
            if (String.valueOf(status).equals(type)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("name", c.name);
                m.put("couponPrice", c.couponPrice);
                m.put("duration", c.duration);
                m.put("dateType", c.dateType);
                m.put("couponTime", c.dateType == 1 ? format("yyyy-MM-dd", c.end)
                        : format("yyyy.MM.dd", c.start) + "," + format("yyyy.MM.dd", c.end));
                m.put("status", status);
                list.add(m);
            }
        }
        return list;
    }

    private static int couponStatus(Coupon c, long now) {
        if (c.usedBy != null) {
            return 2;
        }
        return now > c.end ? 4 : 1;
    }

    // ---------------------------------------------------------------- orders

    /** fuel/get/card: a pending fuel order for a bound card, or for a new card sent by post (cardMain 2). */
    synchronized Object createFuelOrder(String token, Map<String, String> form) {
        User user = user(token);
        Order o = new Order();
        o.cardMain = integer(form, "cardMain");
        if (o.cardMain == 2) {
            o.cardType = integer(form, "type");
            if (o.cardType != 1 && o.cardType != 2) {
                throw new Fail(500, "油卡类型错误");
            }
            address(user, form.get("addressId"));
            if ((o.cardType == 1 ? oilStock : petrifactionStock) <= 0) {
                throw new Fail(500, "油卡已领完");
            }
            o.cardNum = "";
            o.freight = freight;
        } else {
            Card card = card(user, form.getOrDefault("cardNumber", ""));
            o.cardType = card.cardType;
            o.cardNum = card.cardNumber;
        }
        String packageId = form.getOrDefault("fuelPackageId", "");
        JsonObject pkg = find(catalogue.getAsJsonObject("fuelPackages").getAsJsonArray("1"), packageId);
        BigDecimal reducible;
        if (pkg != null) {
            o.isPackage = 1;
            o.months = pkg.get("montyTotal").getAsInt();
            o.monthly = decimal(form, "fuelAccount");
            if (o.monthly.signum() <= 0) {
                throw new Fail(500, "请选择每月充值金额");
            }
            o.money = o.monthly.multiply(BigDecimal.valueOf(o.months));
            reducible = o.money.multiply(new BigDecimal(pkg.get("offer").getAsString()));
        } else {
            pkg = find(catalogue.getAsJsonObject("fuelPackages").getAsJsonArray("2"), packageId);
            if (pkg == null) {
                throw new Fail(500, "请选择充值套餐");
            }
            String[] offer = pkg.get("offer").getAsString().split(",");
            o.months = 1;
            o.money = new BigDecimal(offer[0]);
            o.monthly = o.money;
            reducible = o.money.subtract(new BigDecimal(offer[1]));
        }
        String couponId = form.getOrDefault("couponId", "");
        Coupon coupon = null;
        if (!couponId.isEmpty()) {
            for (Coupon c : user.coupons) {
                if (c.id.equals(couponId) && couponStatus(c, System.currentTimeMillis()) == 1) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                throw new Fail(500, "优惠券不可用");
            }
            String[] price = coupon.couponPrice.split(",");
            if (o.money.compareTo(new BigDecimal(price[0])) < 0 || o.months < coupon.duration) {
                throw new Fail(500, "优惠券使用条件不足");
            }
            reducible = reducible.subtract(new BigDecimal(price[1]));
        }
        o.loanRealMoney = reducible.setScale(2, RoundingMode.DOWN).add(o.freight);
        o.money = o.money.add(o.freight);
        o.id = next();
        o.loanNo = loanNo("F");
        o.createTime = System.currentTimeMillis();
        if (coupon != null) {
            coupon.usedBy = o.id;
            o.couponId = coupon.id;
        }
        if (o.cardMain == 2) {
            o.stockType = o.cardType;
            if (o.cardType == 1) {
                oilStock--;
            } else {
                petrifactionStock--;
            }
        }
        user.orders.add(o);
        return orderJson(o, o.createTime);
    }

    /** fuelLoan/list and callLoan/list: 4 = all, otherwise one status. Newest first. */
    synchronized Object orders(String token, boolean call, String status) {
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (Order o : user(token).orders) {
            if (o.call == call && (status.equals("4") || String.valueOf(status(o, now)).equals(status))) {
                list.add(0, orderJson(o, now));
            }
        }
        return list;
    }

    synchronized Object cancelFuelOrder(String token, String id) {
        User user = user(token);
        Order o = order(user, false, id);
        if (status(o, System.currentTimeMillis()) != 0) {
            throw new Fail(500, "该订单不能取消");
        }
        o.closed = true;
        for (Coupon c : user.coupons) {
            if (c.id.equals(o.couponId)) {
                c.usedBy = null;
            }
        }
        if (o.stockType == 1) {
            oilStock++;
        } else if (o.stockType == 2) {
            petrifactionStock++;
        }
        return null;
    }

    /** fuelLoan/pay/{id}: pays a pending order again with the pay type chosen on the payment screen. */
    synchronized Object payFuelOrder(String token, String id) {
        Order o = order(user(token), false, id);
        if (status(o, System.currentTimeMillis()) != 0) {
            throw new Fail(500, "该订单不是待付款订单");
        }
        if (o.payType == 0) {
            throw new Fail(500, "请在支付页面选择支付方式");
        }
        return payment(o);
    }

    /** fuelLoan/add (loanNo, loanRealMoney, payType): records the pay type and answers the payment data. */
    synchronized Object addFuelLoan(String token, Map<String, String> form) {
        User user = user(token);
        String loanNo = form.getOrDefault("loanNo", "");
        Order found = null;
        for (Order o : user.orders) {
            if (!o.call && o.loanNo.equals(loanNo)) {
                found = o;
            }
        }
        if (found == null) {
            throw new Fail(500, "订单不存在");
        }
        if (status(found, System.currentTimeMillis()) != 0) {
            throw new Fail(500, "该订单不是待付款订单");
        }
        found.payType = payType(form);
        return payment(found);
    }

    /** callLoan/add: a pending phone order from moneyId+montyId or callPackageId. */
    synchronized Object addCallLoan(String token, Map<String, String> form) {
        User user = user(token);
        Order o = new Order();
        o.call = true;
        o.phone = required(form, "phone", "请输入要充值的手机号码");
        checkPhone(o.phone);
        JsonObject packages = catalogue.getAsJsonObject("callPackages");
        if ("1".equals(form.get("type"))) {
            JsonObject money = find(packages.getAsJsonArray("moneys"), form.getOrDefault("moneyId", ""));
            JsonObject monty = find(packages.getAsJsonArray("montys"), form.getOrDefault("montyId", ""));
            if (money == null || monty == null) {
                throw new Fail(500, "请选择话费套餐");
            }
            String[] dic = monty.get("dicVal").getAsString().split(",");
            o.isPackage = 1;
            o.months = Integer.parseInt(dic[0]);
            o.monthly = new BigDecimal(money.get("dicVal").getAsString());
            o.money = o.monthly.multiply(BigDecimal.valueOf(o.months));
            o.loanRealMoney = o.money.multiply(new BigDecimal(dic[1])).setScale(2, RoundingMode.DOWN);
        } else if ("2".equals(form.get("type"))) {
            JsonObject amount = find(packages.getAsJsonArray("amounts"), form.getOrDefault("callPackageId", ""));
            if (amount == null) {
                throw new Fail(500, "请选择充值金额");
            }
            String[] offer = amount.get("offer").getAsString().split(",");
            o.months = 1;
            o.money = new BigDecimal(offer[0]);
            o.monthly = o.money;
            o.loanRealMoney = o.money.subtract(new BigDecimal(offer[1])).setScale(2, RoundingMode.DOWN);
        } else {
            throw new Fail(500, "充值类型错误");
        }
        o.payType = payType(form);
        o.id = next();
        o.loanNo = loanNo("C");
        o.createTime = System.currentTimeMillis();
        user.orders.add(o);
        return payment(o);
    }

    private static int payType(Map<String, String> form) {
        int payType = integer(form, "payType");
        if (payType < 1 || payType > 3) {
            throw new Fail(500, "请选择支付方式");
        }
        return payType;
    }

    /** payType 1: an Alipay order string; 2: the WeChat pay parameters; 3: quick pay, a notice. */
    private Object payment(Order o) {
        JsonObject pay = catalogue.getAsJsonObject("payment");
        String subject = o.call ? "话费充值" : "油卡充值";
        long now = System.currentTimeMillis();
        if (o.payType == 1) {
            Map<String, String> p = new TreeMap<>();
            p.put("app_id", pay.get("alipayAppId").getAsString());
            p.put("biz_content", "{\"out_trade_no\":\"" + o.loanNo + "\",\"total_amount\":\""
                    + o.loanRealMoney.toPlainString() + "\",\"subject\":\"" + subject
                    + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}");
            p.put("charset", "utf-8");
            p.put("method", "alipay.trade.app.pay");
            p.put("sign_type", "RSA2");
            p.put("timestamp", format("yyyy-MM-dd HH:mm:ss", now));
            p.put("version", "1.0");
            String content = join(p, false);
            // For Alipay, sign_type RSA2 means an RSA signature with SHA-256, made with the
            // merchant's private key over the sorted, unencoded parameters. This stub instead
            // Base64-encodes a plain SHA-256 digest of that text followed by signKey, so the sign
            // is no RSA signature.
            String sign = Base64.getEncoder().encodeToString(digest("SHA-256", content + pay.get("signKey").getAsString()));
            return join(p, true) + "&sign=" + URLEncoder.encode(sign, StandardCharsets.UTF_8);
        }
        if (o.payType == 2) {
            Map<String, String> p = new TreeMap<>();
            p.put("appid", pay.get("wechatAppId").getAsString());
            p.put("partnerid", pay.get("wechatPartnerId").getAsString());
            // In WeChat Pay the prepayid is returned by the service's unified order call. This
            // stub makes one locally from the current time and random hex.
            p.put("prepayid", "wx" + format("yyyyMMddHHmmss", now) + hex(8));
            p.put("package", "Sign=WXPay");
            p.put("noncestr", hex(16));
            p.put("timestamp", String.valueOf(now / 1000));
            StringBuilder hexSign = new StringBuilder();
            for (byte b : digest("MD5", join(p, false) + "&key=" + pay.get("signKey").getAsString())) {
                hexSign.append(String.format("%02X", b));
            }
            p.put("sign", hexSign.toString());
            return p;
        }
        return "快捷支付订单" + o.loanNo + "待支付" + o.loanRealMoney.toPlainString() + "元";
    }

    synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** The payment service's notice that the order numbered loanNo is paid (tests only). */
    synchronized void confirmPayment(String loanNo) {
        for (User user : users.values()) {
            for (Order o : user.orders) {
                if (o.loanNo.equals(loanNo) && !o.closed) {
                    o.paidTime = System.currentTimeMillis();
                }
            }
        }
    }

    private static Order order(User user, boolean call, String id) {
        for (Order o : user.orders) {
            if (o.call == call && o.id.equals(id)) {
                return o;
            }
        }
        throw new Fail(500, "订单不存在");
    }

    private static int status(Order o, long now) {
        if (o.closed) {
            return 2;
        }
        if (o.paidTime == 0) {
            return 0;
        }
        return now >= due(o, o.months - 1) + RECHARGE_DELAY ? 3 : 1;
    }

    private static long due(Order o, int month) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(o.paidTime);
        c.add(Calendar.MONTH, month);
        return c.getTimeInMillis();
    }

    private static Map<String, Object> orderJson(Order o, long now) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("loanNo", o.loanNo);
        m.put("money", o.money);
        m.put("loanRealMoney", o.loanRealMoney);
        m.put("isPackage", o.isPackage);
        if (o.isPackage == 1) {
            m.put("montyTotal", String.valueOf(o.months));
        }
        m.put("status", status(o, now));
        m.put("payType", o.payType);
        m.put("createTime", format("yyyy-MM-dd HH:mm:ss", o.createTime));
        if (o.call) {
            m.put("phone", o.phone);
        } else {
            m.put("cardType", o.cardType);
            m.put("cardNum", o.cardNum);
        }
        return m;
    }

    // ---------------------------------------------------------------- recharge plans

    /** auth/fuel/rechargePlan/{cardId}: the paid package orders of one bound card. */
    synchronized Object fuelPlan(String token, String cardId) {
        User user = user(token);
        Card card = null;
        for (Card c : user.cards) {
            if (c.id.equals(cardId)) {
                card = c;
            }
        }
        if (card == null) {
            throw new Fail(500, "油卡不存在");
        }
        List<Order> orders = new ArrayList<>();
        for (Order o : user.orders) {
            if (!o.call && o.isPackage == 1 && o.paidTime != 0 && !o.closed && card.cardNumber.equals(o.cardNum)) {
                orders.add(o);
            }
        }
        return statistics(orders);
    }

    synchronized Object planPhones(String token) {
        Set<String> phones = new LinkedHashSet<>();
        List<Order> orders = user(token).orders;
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.call && o.isPackage == 1 && o.paidTime != 0) {
                phones.add(o.phone);
            }
        }
        return new ArrayList<>(phones);
    }

    synchronized Object callPlan(String token, String phone) {
        List<Order> orders = new ArrayList<>();
        for (Order o : user(token).orders) {
            if (o.call && o.isPackage == 1 && o.paidTime != 0 && o.phone.equals(phone)) {
                orders.add(o);
            }
        }
        return statistics(orders);
    }

    /** One entry per month of a paid order: money, payAccount, realTime, status (2 recharged, 1 not yet). */
    synchronized Object planDetail(String token, boolean call, String id) {
        Order o = order(user(token), call, id);
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (int i = 0; o.paidTime != 0 && !o.closed && i < o.months; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.id + "-" + (i + 1));
            m.put("money", plain(o.monthly));
            m.put("payAccount", call ? o.phone : o.cardNum);
            m.put("realTime", format("yyyy-MM-dd HH:mm:ss", due(o, i)));
            m.put("status", now >= due(o, i) + RECHARGE_DELAY ? 2 : 1);
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> statistics(List<Order> orders) {
        long now = System.currentTimeMillis();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal recharged = BigDecimal.ZERO;
        List<Object> list = new ArrayList<>();
        for (int n = orders.size() - 1; n >= 0; n--) {
            Order o = orders.get(n);
            int done = 0;
            for (int i = 0; i < o.months; i++) {
                if (now >= due(o, i) + RECHARGE_DELAY) {
                    done++;
                }
            }
            total = total.add(o.monthly.multiply(BigDecimal.valueOf(o.months)));
            recharged = recharged.add(o.monthly.multiply(BigDecimal.valueOf(done)));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fuelLoanId", o.id);
            m.put("money", plain(o.monthly));
            m.put("montyTotal", String.valueOf(o.months));
            m.put("createTime", format("yyyy-MM-dd", due(o, 0)));
            m.put("endTime", format("yyyy-MM-dd", due(o, o.months - 1)));
            m.put("status", done == o.months ? 1 : 0);
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", plain(total));
        m.put("rechargeSum", plain(recharged));
        m.put("unrechargeSum", plain(total.subtract(recharged)));
        m.put("rechargeDetailVOList", list);
        return m;
    }

    // ---------------------------------------------------------------- catalogue

    /** type 1 monthly packages (offer = discount rate), 2 direct amounts (offer "original,saving"). */
    synchronized Object fuelPackages(String type) {
        JsonArray list = catalogue.getAsJsonObject("fuelPackages").getAsJsonArray(type);
        if (list == null) {
            throw new Fail(500, "套餐类型错误");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            String offer = p.get("offer").getAsString();
            BigDecimal offerMoney;
            if (offer.contains(",")) {
                String[] parts = offer.split(",");
                offerMoney = new BigDecimal(parts[0]).subtract(new BigDecimal(parts[1]));
            } else {
                offerMoney = new BigDecimal(p.get("money").getAsString())
                        .multiply(new BigDecimal(p.get("montyTotal").getAsString())).multiply(new BigDecimal(offer));
            }
            p.addProperty("offerMoney", plain(offerMoney.setScale(2, RoundingMode.DOWN)));
            out.add(p);
        }
        return out;
    }

    /** type 1: {moneys, montys}; type 2: the direct amounts. */
    synchronized Object callPackages(String type) {
        JsonObject packages = catalogue.getAsJsonObject("callPackages");
        if (type.equals("1")) {
            JsonObject bean = new JsonObject();
            bean.add("moneys", packages.get("moneys"));
            bean.add("montys", packages.get("montys"));
            return bean;
        }
        if (type.equals("2")) {
            return packages.get("amounts");
        }
        throw new Fail(500, "套餐类型错误");
    }

    synchronized Object banners() {
        return catalogue.get("banners");
    }

    synchronized Object news() {
        return catalogue.get("news");
    }

    synchronized Object shopPicks() {
        return catalogue.get("shopPicks");
    }

    synchronized Object oilPrice(Map<String, String> form) {
        JsonElement price = catalogue.getAsJsonObject("oilPrices").get(form.getOrDefault("city", ""));
        if (price == null) {
            throw new Fail(500, "暂无该省份的油价信息");
        }
        return price;
    }

    synchronized Object fuelCardRules() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", catalogue.get("fuelCardRules").getAsString());
        return m;
    }

    synchronized Object inventory() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("freight", freight);
        m.put("oil", oilStock);
        m.put("petrifaction", petrifactionStock);
        return m;
    }

    synchronized Object contact() {
        return catalogue.get("contact");
    }

    /** 0 system notices, 1 official announcements. */
    synchronized Object messages(String type) {
        JsonElement list = catalogue.getAsJsonObject("messages").get(type);
        return list == null ? new JsonArray() : list;
    }

    // ---------------------------------------------------------------- helpers

    private User user(String token) {
        String phone = token == null ? null : tokens.get(token);
        User user = phone == null ? null : users.get(phone);
        if (user == null) {
            throw new Fail(401, "请登录");
        }
        return user;
    }

    private void useCode(String phone, String code) {
        if (code == null || code.isEmpty()) {
            throw new Fail(500, "请输入验证码");
        }
        if (!code.equals(codes.get(phone))) {
            throw new Fail(500, "验证码错误");
        }
        codes.remove(phone);
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(500, "手机号格式不正确");
        }
    }

    private static String required(Map<String, String> form, String key, String msg) {
        String value = form.get(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(500, msg);
        }
        return value.trim();
    }

    private static int integer(Map<String, String> form, String key) {
        try {
            return Integer.parseInt(form.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            throw new Fail(500, "参数错误：" + key);
        }
    }

    private static BigDecimal decimal(Map<String, String> form, String key) {
        try {
            return new BigDecimal(form.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            throw new Fail(500, "参数错误：" + key);
        }
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private String loanNo(String prefix) {
        return prefix + format("yyyyMMddHHmmss", System.currentTimeMillis()) + String.format("%04d", ++seq % 10000);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    private static String join(Map<String, String> params, boolean encode) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            s.append(s.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(encode ? URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8) : e.getValue());
        }
        return s.toString();
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

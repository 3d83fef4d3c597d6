// Stands in for the app's backend server (and the shop's picks endpoint), which can't be had here.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's endpoints from in-memory state. The app
 * reaches it as an HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so requests come
 * in absolute form (GET http://app.example/client/api/fuel/list); origin-form requests are routed
 * by their Host header.
 */
public class FuelBackend {

    private static final String APP_HOST = "app.example";
    private static final String SHOP_HOST = "shop.example";
    private static final String API_PREFIX = "/client/api/";
    private static final String SHOP_PICKS_PATH = "/admin/appdata.AppData/index.html";
    private static final Object NOT_FOUND = new Object();

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendState state = new BackendState();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private FuelBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "FuelBackend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static FuelBackend start(int port) {
        try {
            FuelBackend backend = new FuelBackend(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The SMS code last issued to phone, as printed on the console. */
    public String smsCode(String phone) {
        return state.smsCode(phone);
    }

    /** Stands in for the payment service's notice that an order is paid; only tests call it. */
    public void confirmPayment(String loanNo) {
        state.confirmPayment(loanNo);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        FuelBackend backend = start(port);
        System.out.println("FuelBackend listening on 127.0.0.1:" + backend.port());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Map<String, Object> body = new LinkedHashMap<>();
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = exchange.getRequestHeaders().getFirst("Host");
                if (host != null && host.contains(":")) {
                    host = host.substring(0, host.indexOf(':'));
                }
            }
            Object data = route(host == null ? "" : host.toLowerCase(), exchange.getRequestMethod(),
                    uri.getRawPath() == null ? "" : uri.getRawPath(), readForm(exchange),
                    exchange.getRequestHeaders().getFirst("token"));
            if (data == NOT_FOUND) {
                status = 404;
                body.put("code", 404);
                body.put("msg", "接口不存在");
            } else {
                body.put("code", 200);
                body.put("msg", "操作成功");
                body.put("data", data);
            }
        } catch (BackendState.Fail fail) {
            body.put("code", fail.code);
            body.put("msg", fail.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            body.put("code", 500);
            body.put("msg", "服务器繁忙，请稍后再试");
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String host, String m, String rawPath, Map<String, String> f, String token) {
        BackendState st = state;
        if (host.equals(SHOP_HOST)) {
            return m.equals("GET") && rawPath.equals(SHOP_PICKS_PATH) ? st.shopPicks() : NOT_FOUND;
        }
        if (!host.equals(APP_HOST) || !rawPath.startsWith(API_PREFIX)) {
            return NOT_FOUND;
        }
        List<String> p = new ArrayList<>();
        for (String s : rawPath.substring(API_PREFIX.length()).split("/", -1)) {
            p.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        String a;
        // AuthApi
        if ((a = match(m, p, "GET", "auth/sendCode/*")) != null) return st.sendCode(a);
        if (match(m, p, "POST", "auth/register") != null) return st.register(f);
        if (match(m, p, "POST", "auth/login") != null) return st.login(f);
        if (match(m, p, "POST", "auth/resetPwdSys") != null) return st.resetPwdSys(token, f);
        if (match(m, p, "POST", "auth/resetPwd") != null) return st.resetPwd(f);
        if (match(m, p, "POST", "auth/logout") != null) return st.logout(token);
        if (match(m, p, "POST", "auth/cancel") != null) return st.cancel(token);
        if (match(m, p, "GET", "dic/getBaseInfo") != null) return st.baseInfo();
        // AddressApi
        if (match(m, p, "GET", "fuel/address/list") != null) return st.addresses(token);
        if ((a = match(m, p, "GET", "fuel/address/info/*")) != null) return st.address(token, a);
        if ((a = match(m, p, "GET", "fuel/address/delete/*")) != null) return st.deleteAddress(token, a);
        if (match(m, p, "POST", "fuel/address/add") != null) return st.saveAddress(token, f, false);
        if (match(m, p, "POST", "fuel/address/update") != null) return st.saveAddress(token, f, true);
        // CardApi
        if ((a = match(m, p, "GET", "fuel/tolerant/*")) != null) return st.setTolerant(token, a);
        if (match(m, p, "GET", "fuel/list") != null) return st.cards(token);
        if (match(m, p, "POST", "fuel/binding") != null) return st.bindCard(token, f);
        if ((a = match(m, p, "GET", "fuel/delete/*")) != null) return st.deleteCard(token, a);
        // CouponApi
        if ((a = match(m, p, "GET", "fuel/coupon/list/*")) != null) return st.coupons(token, a);
        // FuelCardApi
        if (match(m, p, "POST", "fuel/get/card") != null) return st.createFuelOrder(token, f);
        if ((a = match(m, p, "GET", "fuelLoan/list/*")) != null) return st.orders(token, false, a);
        if ((a = match(m, p, "GET", "fuelLoan/cancel/*")) != null) return st.cancelFuelOrder(token, a);
        if ((a = match(m, p, "GET", "fuelLoan/pay/*")) != null) return st.payFuelOrder(token, a);
        // LoanApplyApi and CallLoanApi
        if (match(m, p, "POST", "fuelLoan/add") != null) return st.addFuelLoan(token, f);
        if (match(m, p, "POST", "callLoan/add") != null) return st.addCallLoan(token, f);
        if ((a = match(m, p, "GET", "callLoan/list/*")) != null) return st.orders(token, true, a);
        // RechargeDetailApi and PhoneRechargeApi
        if ((a = match(m, p, "GET", "auth/fuel/rechargePlan/*")) != null) return st.fuelPlan(token, a);
        if ((a = match(m, p, "GET", "auth/fuel/rechargeSonInfo/*")) != null) return st.planDetail(token, false, a);
        if (match(m, p, "GET", "auth/call/phone/list") != null) return st.planPhones(token);
        if ((a = match(m, p, "GET", "auth/call/rechargePlan/*")) != null) return st.callPlan(token, a);
        if ((a = match(m, p, "GET", "auth/call/rechargeSonInfo/*")) != null) return st.planDetail(token, true, a);
        // Catalogue: RechargePackageApi, CallPackageApi, HomeApi, FuelPriceApi, FuelCardInventoryApi,
        // CustomerServiceApi, MessageApi
        if ((a = match(m, p, "GET", "fuel/package/list/*")) != null) return st.fuelPackages(a);
        if ((a = match(m, p, "GET", "callPackage/list/*")) != null) return st.callPackages(a);
        if (match(m, p, "GET", "carousel/list") != null) return st.banners();
        if (match(m, p, "GET", "news") != null) return st.news();
        if (match(m, p, "POST", "oil/price") != null) return st.oilPrice(f);
        if (match(m, p, "GET", "fuelrule/list") != null) return st.fuelCardRules();
        if (match(m, p, "GET", "fuel/inventory/list") != null) return st.inventory();
        if (match(m, p, "GET", "fuel/contactInfo/list") != null) return st.contact();
        if ((a = match(m, p, "GET", "message/list/*")) != null) return st.messages(a);
        return NOT_FOUND;
    }

    /**
     * Null when the request is not this route; otherwise the decoded segment matched by a final
     * "*", or "" for a route without one.
     */
    private static String match(String method, List<String> path, String wantMethod, String pattern) {
        String[] want = pattern.split("/");
        if (!method.equals(wantMethod) || path.size() != want.length) {
            return null;
        }
        String captured = "";
        for (int i = 0; i < want.length; i++) {
            if (want[i].equals("*")) {
                if (path.get(i).isEmpty()) {
                    return null;
                }
                captured = path.get(i);
            } else if (!want[i].equals(path.get(i))) {
                return null;
            }
        }
        return captured;
    }

    /** Reads an application/x-www-form-urlencoded (UTF-8) body; other bodies give no fields. */
    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(buffer);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("application/x-www-form-urlencoded")) {
            return form;
        }
        for (String pair : buffer.toString(StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }
}

// Stands in for the app's backend server (and the shop's picks endpoint), which can't be had here.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A small HTTPS server on 127.0.0.1 that answers the app's endpoints from in-memory state. The app
 * reaches it as an HTTPS proxy (-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=PORT): the proxy port
 * tunnels each CONNECT to the server, which routes requests by their Host header. Its certificate
 * for app.example and shop.example is made with keytool once per JVM; the app's JVM trusts it
 * through -Djavax.net.ssl.trustStore=trustStore() (type PKCS12, password TRUST_PASSWORD).
 */
public class FuelBackend {

    private static final String APP_HOST = "app.example";
    private static final String SHOP_HOST = "shop.example";
    private static final String API_PREFIX = "/client/api/";
    private static final String SHOP_PICKS_PATH = "/admin/appdata.AppData/index.html";
    private static final Object NOT_FOUND = new Object();
    public static final String TRUST_PASSWORD = "backend";

    private final HttpsServer server;
    private final ServerSocket proxy;
    private final ExecutorService executor;
    private final BackendState state = new BackendState();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private FuelBackend(int port) throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        proxy = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "FuelBackend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** The key store's folder, made once per JVM: backend.p12 (key) and trust.p12 (certificate). */
    private static Path keys() throws Exception {
        String made = System.getProperty("backend.keys");
        if (made != null) {
            return Paths.get(made);
        }
        Path dir = Files.createTempDirectory("fuel-backend");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", dir.resolve("backend.p12").toString(), "-storetype", "PKCS12",
                "-storepass", TRUST_PASSWORD, "-alias", "backend", "-keyalg", "EC", "-validity", "3650",
                "-dname", "CN=" + APP_HOST, "-ext", "SAN=dns:" + APP_HOST + ",dns:" + SHOP_HOST).inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("backend", keyStore(dir).getCertificate("backend"));
        try (OutputStream out = Files.newOutputStream(dir.resolve("trust.p12"))) {
            trust.store(out, TRUST_PASSWORD.toCharArray());
        }
        System.setProperty("backend.keys", dir.toString());
        return dir;
    }

    private static KeyStore keyStore(Path dir) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("backend.p12"))) {
            keys.load(in, TRUST_PASSWORD.toCharArray());
        }
        return keys;
    }

    private static SSLContext tls() throws Exception {
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore(keys()), TRUST_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    /** The trust store holding this server's certificate. */
    public static String trustStore() {
        try {
            return keys().resolve("trust.p12").toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers each CONNECT on the proxy port with a tunnel to the HTTPS server. */
    private void acceptTunnels() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                executor.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client; Socket target = new Socket("127.0.0.1", server.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.append((char) b);
            }
            if (!head.toString().startsWith("CONNECT ")) {
                c.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            executor.execute(() -> pipe(target, c));
            pipe(c, target);
        } catch (IOException ignored) {
            // The app or the server closed the connection.
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // The other direction closed both sockets.
        }
    }

    /** Starts a server on 127.0.0.1 with its proxy on port; port 0 picks a free port. */
    public static FuelBackend start(int port) {
        try {
            FuelBackend backend = new FuelBackend(port);
            backend.server.start();
            backend.executor.execute(backend::acceptTunnels);
            return backend;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The proxy port. */
    public int port() {
        return proxy.getLocalPort();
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
        try {
            proxy.close();
        } catch (IOException ignored) {
            // Already closed.
        }
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        FuelBackend backend = start(port);
        System.out.println("FuelBackend proxy on 127.0.0.1:" + backend.port() + ", trust store " + trustStore());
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

    private Object route(String host, String method, String rawPath, Map<String, String> form, String token) {
        if (host.equals(SHOP_HOST)) {
            return method.equals("GET") && rawPath.equals(SHOP_PICKS_PATH) ? state.shopPicks() : NOT_FOUND;
        }
        if (!host.equals(APP_HOST) || !rawPath.startsWith(API_PREFIX)) {
            return NOT_FOUND;
        }
        List<String> segments = new ArrayList<>();
        for (String segment : rawPath.substring(API_PREFIX.length()).split("/", -1)) {
            segments.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        String arg;
        // AuthApi
        if ((arg = match(method, segments, "GET", "auth/sendCode/*")) != null) return state.sendCode(arg);
        if (match(method, segments, "POST", "auth/register") != null) return state.register(form);
        if (match(method, segments, "POST", "auth/login") != null) return state.login(form);
        if (match(method, segments, "POST", "auth/resetPwdSys") != null) return state.resetPwdSys(token, form);
        if (match(method, segments, "POST", "auth/resetPwd") != null) return state.resetPwd(form);
        if (match(method, segments, "POST", "auth/logout") != null) return state.logout(token);
        if (match(method, segments, "POST", "auth/cancel") != null) return state.cancel(token);
        if (match(method, segments, "GET", "dic/getBaseInfo") != null) return state.baseInfo();
        // AddressApi
        if (match(method, segments, "GET", "fuel/address/list") != null) return state.addresses(token);
        if ((arg = match(method, segments, "GET", "fuel/address/info/*")) != null) return state.address(token, arg);
        if ((arg = match(method, segments, "GET", "fuel/address/delete/*")) != null) return state.deleteAddress(token, arg);
        if (match(method, segments, "POST", "fuel/address/add") != null) return state.saveAddress(token, form, false);
        if (match(method, segments, "POST", "fuel/address/update") != null) return state.saveAddress(token, form, true);
        // CardApi
        if ((arg = match(method, segments, "GET", "fuel/tolerant/*")) != null) return state.setTolerant(token, arg);
        if (match(method, segments, "GET", "fuel/list") != null) return state.cards(token);
        if (match(method, segments, "POST", "fuel/binding") != null) return state.bindCard(token, form);
        if ((arg = match(method, segments, "GET", "fuel/delete/*")) != null) return state.deleteCard(token, arg);
        // CouponApi
        if ((arg = match(method, segments, "GET", "fuel/coupon/list/*")) != null) return state.coupons(token, arg);
        // FuelCardApi
        if (match(method, segments, "POST", "fuel/get/card") != null) return state.createFuelOrder(token, form);
        if ((arg = match(method, segments, "GET", "fuelLoan/list/*")) != null) return state.orders(token, false, arg);
        if ((arg = match(method, segments, "GET", "fuelLoan/cancel/*")) != null) return state.cancelFuelOrder(token, arg);
        if ((arg = match(method, segments, "GET", "fuelLoan/pay/*")) != null) return state.payFuelOrder(token, arg);
        // LoanApplyApi and CallLoanApi
        if (match(method, segments, "POST", "fuelLoan/add") != null) return state.addFuelLoan(token, form);
        if (match(method, segments, "POST", "callLoan/add") != null) return state.addCallLoan(token, form);
        if ((arg = match(method, segments, "GET", "callLoan/list/*")) != null) return state.orders(token, true, arg);
        // RechargeDetailApi and PhoneRechargeApi
        if ((arg = match(method, segments, "GET", "auth/fuel/rechargePlan/*")) != null) return state.fuelPlan(token, arg);
        if ((arg = match(method, segments, "GET", "auth/fuel/rechargeSonInfo/*")) != null) return state.planDetail(token, false, arg);
        if (match(method, segments, "GET", "auth/call/phone/list") != null) return state.planPhones(token);
        if ((arg = match(method, segments, "GET", "auth/call/rechargePlan/*")) != null) return state.callPlan(token, arg);
        if ((arg = match(method, segments, "GET", "auth/call/rechargeSonInfo/*")) != null) return state.planDetail(token, true, arg);
        // Catalogue: RechargePackageApi, CallPackageApi, HomeApi, FuelPriceApi, FuelCardInventoryApi,
        // CustomerServiceApi, MessageApi
        if ((arg = match(method, segments, "GET", "fuel/package/list/*")) != null) return state.fuelPackages(arg);
        if ((arg = match(method, segments, "GET", "callPackage/list/*")) != null) return state.callPackages(arg);
        if (match(method, segments, "GET", "carousel/list") != null) return state.banners();
        if (match(method, segments, "GET", "news") != null) return state.news();
        if (match(method, segments, "POST", "oil/price") != null) return state.oilPrice(form);
        if (match(method, segments, "GET", "fuelrule/list") != null) return state.fuelCardRules();
        if (match(method, segments, "GET", "fuel/inventory/list") != null) return state.inventory();
        if (match(method, segments, "GET", "fuel/contactInfo/list") != null) return state.contact();
        if ((arg = match(method, segments, "GET", "message/list/*")) != null) return state.messages(arg);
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

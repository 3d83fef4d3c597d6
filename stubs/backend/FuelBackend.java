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

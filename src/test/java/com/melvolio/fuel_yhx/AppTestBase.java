package com.melvolio.fuel_yhx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.network.RetrofitProvider;
import com.blankj.utilcode.util.SPUtils;
import app.network.api.AuthApi;
import app.network.api.CardApi;
import backend.FuelBackend;
import com.melvolio.fuel_yhx.app.MainApplication;
import io.reactivex.android.plugins.RxAndroidPlugins;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.robolectric.Shadows.shadowOf;

/**
 * Every test talks to the backend replacement, started once on a free port of this machine; the
 * JVM's proxy setting points the app's fixed URLs at it. Rx work runs on the calling thread so
 * that a click's request and answer are done when the click returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static FuelBackend backend;
    private static final Random RANDOM = new Random();

    @Before
    public void startBackend() {
        if (backend == null) {
            backend = FuelBackend.start(0);
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(backend.port()));
        System.setProperty("javax.net.ssl.trustStore", FuelBackend.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", FuelBackend.TRUST_PASSWORD);
        // blankj keeps its SharedPreferences across tests: start each test from a first run.
        SPUtils.getInstance().clear();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Screens a test leaves open stay subscribed to the app-wide EventBus: start the next test
        // with a fresh one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected static String newPhone() {
        return "139" + String.format("%08d", RANDOM.nextInt(100_000_000));
    }

    /** Registers a new user through the app's own API, logs in and keeps the session as the app does. */
    protected static String loginNewUser() {
        String phone = newPhone();
        AuthApi api = RetrofitProvider.getInstance().create(AuthApi.class);
        api.sendCode(phone).blockingFirst();
        Map<String, Object> form = new HashMap<>();
        form.put("phone", phone);
        form.put("password", "secret1");
        form.put("code", backend.smsCode(phone));
        api.register(form).blockingFirst();
        Map<String, String> login = new HashMap<>();
        login.put("phone", phone);
        login.put("password", "secret1");
        String token = api.login(login).blockingFirst().getData();
        MainApplication.getInstance().saveLoginInfo(token, phone);
        return phone;
    }

    /** A 19-digit card number no other user has bound (the backend keeps card numbers unique). */
    protected static String newCardNo() {
        return "1000" + String.format("%015d", (RANDOM.nextLong() & Long.MAX_VALUE) % 1_000_000_000_000_000L);
    }

    /** Binds a card of the type (1 CNPC, 2 Sinopec) through the app's CardApi; returns its number. */
    protected static String bindCard(int cardType) {
        String no = newCardNo();
        Map<String, Object> form = new HashMap<>();
        form.put("cardId", "330100199001011234");
        form.put("cardNumber", no);
        form.put("cardType", cardType);
        form.put("realName", "张三");
        form.put("realPhone", "13800000000");
        RetrofitProvider.getInstance().create(CardApi.class).bindCard(form).blockingFirst();
        return no;
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Launches a screen and taps a view of it before the answers to its first requests arrive, then lets them in. */
    protected static <T extends Activity> T launchAndTapBeforeAnswers(Class<T> type, int id) {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        T activity = launch(type);
        click(activity, id);
        io.triggerActions();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}

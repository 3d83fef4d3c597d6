package com.melvolio.fuel_yhx.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.melvolio.fuel_yhx.entity.AddressBean;
import com.melvolio.fuel_yhx.entity.AppInfoBean;
import com.melvolio.fuel_yhx.entity.CardBean;

import java.util.List;

/**
 * Holds the session (token and account phone, kept in the app's preferences across restarts) and
 * the data cached while the app runs: the user's cards and addresses, the app info from the
 * server and the WeChat app id of the last payment.
 */
public class MainApplication extends Application {
    private static final String PREFS_NAME = "login_info";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USERNAME = "username";

    private static MainApplication instance;

    public String token;
    public String username;
    public List<CardBean> cardList;
    public List<AddressBean> addressList;
    public AppInfoBean configInfo;
    public String wechatAppId;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // SPUtils and the other blankj utilities read the application from here.
        Utils.init(this);
        SharedPreferences preferences = getPreferences();
        token = preferences.getString(KEY_TOKEN, "");
        username = preferences.getString(KEY_USERNAME, null);
    }

    private SharedPreferences getPreferences() {
        return getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The phone is kept as the username, which the login screen shows next time.
     */
    public void saveLoginInfo(String token, String phone) {
        this.token = token;
        this.username = phone;
        getPreferences().edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_USERNAME, phone)
                .apply();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(token);
    }

    /**
     * Ends the session. The username stays, so the login screen can offer it again.
     */
    public void clearLoginInfo() {
        token = "";
        getPreferences().edit().remove(KEY_TOKEN).apply();
    }

    /**
     * Forgets the account altogether: the session, the username and the cached user data.
     */
    public void clearUserInfo() {
        clearLoginInfo();
        username = null;
        getPreferences().edit().remove(KEY_USERNAME).apply();
        cardList = null;
        addressList = null;
    }

    /**
     * Called when the server refuses the token. It may run on a network thread, so it only
     * clears state: the session and the cached user data.
     */
    public void logout() {
        clearLoginInfo();
        cardList = null;
        addressList = null;
    }
}

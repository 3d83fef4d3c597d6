package com.melvolio.fuel_yhx.account;

import android.app.Dialog;
import android.os.Looper;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.BaseResponse;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import app.network.RetrofitProvider;
import app.network.api.AuthApi;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers shared by the account tests. */
final class Accounts {
    private Accounts() {
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Asks the server whether phone and password log in (the session the app keeps is not touched). */
    static boolean serverAcceptsLogin(String phone, String password) {
        Map<String, String> form = new HashMap<>();
        form.put("phone", phone);
        form.put("password", password);
        BaseResponse<String> answer = RetrofitProvider.getInstance().create(AuthApi.class).login(form).blockingFirst();
        return answer.getCode() == 200;
    }

    /** Taps the confirm button of the dialog shown last. */
    static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

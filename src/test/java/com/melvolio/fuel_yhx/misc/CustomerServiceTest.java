/*
 * Checks the customer-service screen end to end: its six text fields are filled from the contact
 * details the server answers, and the phone button opens a confirm dialog. Confirming that dialog
 * closes it and hands the service number to the dialer. A second test taps the button before the
 * answers have arrived, then taps again and expects the loaded number.
 */
package com.melvolio.fuel_yhx.misc;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.activity.CustomerServiceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J36: the contact details from the server, and the service number handed to the dialer. */
public class CustomerServiceTest extends AppTestBase {

    @Test
    public void showsTheContactsAndDialsTheServiceNumber() {
        CustomerServiceActivity service = launch(CustomerServiceActivity.class);
        assertEquals("客服中心", text(service, R.id.tv_title));
        assertEquals("周一至周日 9:00-18:00", text(service, R.id.service_time));
        assertEquals("400-000-0000", text(service, R.id.customer_service_tel));
        assertEquals("fuel_service", text(service, R.id.customer_service_wechat));
        assertEquals("service@app.example", text(service, R.id.email));
        assertEquals("partner@app.example", text(service, R.id.business_cooperation));

        click(service, R.id.btn_customer_service_tel);
        // The dialog read here is the one the tap just opened, so the checks below are on its
        // phone field and its two button labels.
        Dialog dialog = latestDialog();
        assertEquals("400-000-0000", ((TextView) dialog.findViewById(R.id.phone)).getText().toString());
        assertEquals("拨打", ((TextView) dialog.findViewById(R.id.btn_confirm)).getText().toString());
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.btn_cancel)).getText().toString());
        click(dialog.findViewById(R.id.btn_confirm));

        // The confirm button must close the dialog as well as start the dialer.
        assertFalse(dialog.isShowing());
        // The started intent is read from the application's shadow, which queues every activity
        // start made during the test.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; nothing is called.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The URI is the shown number with a tel: prefix, dashes kept as they are.
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void aTapBeforeTheContactsLoadLeavesTheNumberForTheNextTap() {
        // The first tap lands before the contact details arrive, so there is no number yet to put
        // in a dialog.
        CustomerServiceActivity service = launchAndTapBeforeAnswers(CustomerServiceActivity.class, R.id.btn_customer_service_tel);
        // This second tap comes after loading, so the early tap must not have kept an empty
        // number.
        click(service, R.id.btn_customer_service_tel);
        assertEquals("400-000-0000", ((TextView) latestDialog().findViewById(R.id.phone)).getText().toString());
    }
}

package com.melvolio.fuel_yhx.main;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.view.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class MainActivityTest extends AppTestBase {

    @Test
    public void smoke() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity main = launch(MainActivity.class);
        main.selectTab(2);
        idle();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(500); idle();
            System.out.println("LOC " + i + " " + ((android.widget.TextView) main.findViewById(R.id.location)).getText());
        }
    }
}

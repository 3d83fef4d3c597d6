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
        long t0=System.nanoTime(); org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100); idle();
            if (i == 5 || i == 12) { for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) { String n = e.getKey().getName(); if (n.startsWith("pama") || n.startsWith("amap") || n.startsWith("cached") || n.startsWith("Timer") || n.startsWith("SDK")) { System.out.println("THR " + n); for (StackTraceElement el : e.getValue()) System.out.println("   " + el); } } }
            System.out.println("LOC " + (System.nanoTime()-t0)/1000000 + " " + ((android.widget.TextView) main.findViewById(R.id.location)).getText());
        }
    }
}

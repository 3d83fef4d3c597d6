package com.melvolio.fuel_yhx.main;

import android.os.Looper;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    @Test
    public void smoke() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity main = launch(MainActivity.class);
        main.selectTab(2);
        idle();
        long t0 = System.nanoTime();
        for (int i = 0; i < 30; i++) {
            for (Looper l : ShadowLooper.getAllLoopers()) {
                System.out.println("LOOPER " + l.getThread().getName());
                if (l.getThread().getName().startsWith("amap")) shadowOf(l).idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("LOC " + (System.nanoTime() - t0) / 1000000 + " " + ((android.widget.TextView) main.findViewById(R.id.location)).getText());
        }
    }
}

/*
 * Robolectric tests checking that TorreVik_2's device calls reach the platform: vibration observed
 * through ShadowVibrator, network availability through the connectivity service, and locale codes
 * from the configured qualifiers.
 */
package com.android.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVibrator;

import BradaZo.TorreVik_2;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Test
    public void vibrationCallsReachTheVibrator() throws Exception {
        TestApp.start();
        Application app = RuntimeEnvironment.getApplication();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // Registers the application's vibrator again on the shadow application, so the calls land
        // on the vibrator whose shadow is checked below.
        shadowOf(app).setSystemService("", vibrator);
        ShadowVibrator shadow = shadowOf(vibrator);

        TorreVik_2.vibrateOneShot(200, 128);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the posted vibration. Only the 200 ms duration is checked, not the amplitude
        // 128.
        assertEquals(200, shadow.getMilliseconds());

        // The numbers in the JSON array become the waveform pattern, and -1 is passed as the
        // repeat argument.
        TorreVik_2.vibrateWaveform("{\"\":[0,100,50,100]}", -1);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new long[] {0, 100, 50, 100}, shadow.getPattern());

        TorreVik_2.vibrateCancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadow.isCancelled());
    }

    @Test
    public void networkAvailabilityFollowsTheConnectivityService() throws Exception {
        TestApp.start();
        // Right after start no network is reported, and registering the connectivity service on
        // the shadow application makes the check true.
        assertFalse(TorreVik_2.isNetworkAvailable());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setSystemService("", app.getSystemService(Context.CONNECTIVITY_SERVICE));
        assertTrue(TorreVik_2.isNetworkAvailable());
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void localeCodesFollowTheLocale() throws Exception {
        TestApp.start();
        assertEquals("fr", TorreVik_2.countryLanguageCode());
        assertEquals("CA", TorreVik_2.countryCode());
    }
}

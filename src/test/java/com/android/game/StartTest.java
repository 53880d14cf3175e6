/*
 * Starts the app and checks what the start leaves behind: AppLifecycleHandler initialized and
 * holding the started activity, a second child with a background added to the content root, and a
 * BackendSession that reports itself logged in.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import BradaZo.AppLifecycleHandler;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startSetsTheSdkGoing() throws Exception {
        MainActivity activity = TestApp.start();
        assertTrue(AppLifecycleHandler.getInstance().initialized);
        assertSame(activity, AppLifecycleHandler.getInstance().activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        assertNotNull(content.getChildAt(1).getBackground());
        assertTrue(daltaTix.BackendSession.getInstance().isLoggedIn());
    }
}

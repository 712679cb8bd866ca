/*
 * Covers first launch and the main shell on Robolectric's paused main looper. It checks declining
 * or accepting the SplashActivity agreement, and the FIRST_OPEN_INSTALL_APP flag that skips the
 * question on the next launch. It also checks MainActivity's tab fragments, found by their "0tag"
 * and "1tag" tags, and the device activation that is sent again while the server answers false.
 * Delays are passed by idling the looper's fake clock.
 */
package com.dorratec.mandrama.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.main.MainActivity;
import com.dorratec.mandrama.ui.splash.SplashActivity;
import com.dorratec.mandrama.ui.user.login.NativeLoginActivity;
import com.dorratec.mandrama.util.CommonUtils;

import org.junit.Test;

import java.time.Duration;

/** App start, consent and splash; main shell and device activation. */
public class LaunchTest extends Harness {

    @Test
    public void decliningTheAgreementLeavesTheApp() {
        SplashActivity splash = start(SplashActivity.class);
        splash.findViewById(R.id.tv_cancel).performClick();
        // Five seconds of fake time lets any delayed splash work run before the asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
        // Declining leaves the agreement flag unset.
        assertFalse(CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP", false));
    }

    @Test
    public void acceptingReachesTheMainScreenAndIsRemembered() {
        SplashActivity splash = start(SplashActivity.class);
        splash.findViewById(R.id.tv_confirm).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP", false));

        // The next launch asks nothing and goes on by itself.
        SplashActivity again = start(SplashActivity.class);
        // With the flag saved, the splash lays out no confirm button.
        assertNull(again.findViewById(R.id.tv_confirm));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void tabsSwitchAndTheGatedTabsAskForLogin() {
        MainActivity main = start(MainActivity.class);
        tap(main, "确定"); // the user's pledge on first opening
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("0tag");
        assertTrue(home.isVisible());

        // performClick skips tap's size check; this tab opens without a login.
        main.findViewById(R.id.ll_main_tab_person).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1tag").isVisible());
        assertFalse(home.isVisible());

        // The ll_main_tab_zyk tab requires a login; with no user logged in, tapping it starts
        // NativeLoginActivity.
        tap(main.findViewById(R.id.ll_main_tab_zyk));
        assertEquals(NativeLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.ll_main_tab_home).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(home.isVisible());
    }

    @Test
    public void activationIsRetriedWhileTheServerSaysFalse() {
        // The server holds back one activation, so the first SYSTEM_ACTIVE answer is false and a
        // second call is expected.
        server.holdActivation(1);
        start(MainActivity.class);
        waitFor("a second activation", () -> {
            // Each poll moves fake time one second so the app's retry can fire, while real time
            // lets the server answer.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            return server.count(HttpApi.SYSTEM_ACTIVE) == 2;
        });
        // The default true keeps the wait going until the key is saved as false.
        waitFor("activation saved", () -> !CommonUtils.getBoolean("FIRST_OPEN_ACTIVE_APP_NEW", true));
        // Thirty more seconds of fake time with the count still at 2 show that no further call
        // follows success.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(2, server.count(HttpApi.SYSTEM_ACTIVE));
    }
}

/*
 * Drives the app's start through Robolectric from the package's launcher intent, stepping screens
 * with the start, advance, next and tap methods that AppTest provides. The first test covers a
 * fresh start: the splash, then a three-page guide whose last page holds the start button, then
 * the home screen with its four tabs, and it checks that the first-start flag reads true
 * afterwards. The second test presets that flag, taps the splash button, and checks that home
 * opens at once and that the countdown, once it runs out, starts nothing more.
 */
package com.pelvovio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.launch_simple.LaunchSimpleActivity;
import com.pelvovio.workers.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** J01: the start, from the launcher intent as a phone sends it. */
public class StartTest extends AppTest {

    /**
     * Builds the same intent a launcher sends for this package, so both tests enter through the
     * app's declared main activity.
     */
    static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void j01_firstStartShowsSplashThenGuideThenHomeWithFourTabs() {
        Activity splash = start(launcherIntent());
        assertTrue(texts(splash.getWindow().getDecorView()).contains("立即进入"));
        // Three seconds of clock let the splash countdown run out; with the flag unset, that opens
        // the guide.
        advance(3000);
        Activity guide = next();
        assertTrue(guide instanceof LaunchSimpleActivity);
        ViewPager pages = guide.findViewById(R.id.vp_launch);
        assertEquals(3, pages.getAdapter().getCount());
        // Index 2 is the last of the three pages counted above; the start button is checked on
        // that page's view.
        pages.setCurrentItem(2);
        View startButton = pages.getChildAt(2).findViewById(R.id.btn_start);
        assertEquals(View.VISIBLE, startButton.getVisibility());
        tap(startButton);
        Activity home = next();
        assertTrue(home instanceof HomeActivity);
        List<String> shown = texts(home.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("派单找人", "接单干活", "订单", "我的")));
        // The guide leaves the flag true, which is the state the second test sets by hand.
        assertTrue(UserInfoUtil.getISFirst());
    }

    @Test
    public void j01_onceTheGuideWasSeenTheSplashSkipsToHomeOnce() {
        // With the flag already true, the splash skips the guide.
        UserInfoUtil.setIsFirst(true);
        Activity splash = start(launcherIntent());
        tap(withText(splash.getWindow().getDecorView(), "立即进入"));
        assertTrue(next() instanceof HomeActivity);
        advance(3000);
        // The countdown still gets its full 3000 ms after the tap; no further started activity
        // means it opened nothing once home was shown.
        assertNull("the countdown opens no second screen",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

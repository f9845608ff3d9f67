/*
 * Robolectric tests that reach each screen as a user does. fromCard launches the menu, clicks a
 * card and builds the screen from the exact intent the menu started. Scratch screens are rubbed
 * with synthetic drags, and the main looper is advanced to release delayed rewards. The spin
 * wheel's animation is idled past its end. assertWonAndMenuShowsIt then checks the stored coins
 * and the shown text, and that going back restarts a menu with the new balance.
 */
package com.landelio.offspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/** Each screen started from its card on the menu, as a person reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T fromCard(int card, Class<T> screen) throws Exception {
        Activity menu = MenusActivityTest.launch();
        menu.findViewById(card).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Building from the captured intent passes on whatever the menu put into it.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static int storedCoins() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("coin", Context.MODE_PRIVATE).getInt("coins", -1);
    }

    /**
     * One horizontal stroke at height y from the left edge to the right: down, a single move, then
     * up, all with the same timestamp.
     */
    private static void drag(View view, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
    }

    /** The reward the screen shows is one of the table's and was added to the menu's 50. */
    private static void assertWonAndMenuShowsIt(Activity screen) {
        // The menu's default 50 is the base, so a stored 75 means a reward of 25.
        int reward = storedCoins() - 50;
        assertTrue("reward " + reward, Arrays.asList(10, 20, 25, 28, 30, 33, 5, 22).contains(reward));
        assertEquals(reward + " coins Won", ((TextView) screen.findViewById(R.id.points)).getText().toString());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        Intent menu = shadowOf(screen).getNextStartedActivity();
        assertEquals(MenusActivity.class.getName(), menu.getComponent().getClassName());
        // Builds a new menu from the intent that back started; it must show the sum, e.g. 50 + 25
        // gives "75".
        Activity restarted = Robolectric.buildActivity(MenusActivity.class, menu).setup().get();
        assertEquals(String.valueOf(50 + reward), MenusActivityTest.balance(restarted));
    }

    private static void scratchWins(int card, Class<? extends Activity> type) throws Exception {
        Activity screen = fromCard(card, type);
        View scratch = screen.findViewById(R.id.scratch);
        // On the 10 x 10 cover, a stroke at a quarter of the height hits row 2 and uncovers rows 1
        // to 3 across all ten columns, 30 cells. The stroke at 0.65 hits row 6 and uncovers rows 5
        // to 7, another 30. That makes 60 of 100, past the half needed to reveal, which one stroke
        // alone would not reach.
        drag(scratch, scratch.getHeight() * 0.25f);
        drag(scratch, scratch.getHeight() * 0.65f);
        // 1999 ms with nothing stored, then 1 ms more, pins the reward to exactly 2000 ms after
        // the reveal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals("the reward waits 2000 ms", -1, storedCoins());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertWonAndMenuShowsIt(screen);
    }

    @Test
    public void scratchGoldAddsRewardToBalance() throws Exception {
        scratchWins(R.id.scratch_card, GoldActivity.class);
    }

    @Test
    public void scratchSilverAddsRewardToBalance() throws Exception {
        scratchWins(R.id.silver_card, SilverActivity.class);
    }

    @Test
    public void spinAddsRewardWhenWheelStops() throws Exception {
        SpinActivity screen = fromCard(R.id.spin_card, SpinActivity.class);
        screen.findViewById(R.id.luckySpins).performClick();
        // Four seconds outlasts the 3000 ms wheel animation, so its end action has already stored
        // the reward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertWonAndMenuShowsIt(screen);
    }

    @Test
    public void helpBackStartsMenuAndCloses() throws Exception {
        HelpActivity help = fromCard(R.id.help_card, HelpActivity.class);
        help.findViewById(R.id.back).performClick();
        assertEquals(MenusActivity.class.getName(),
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        assertTrue(help.isFinishing());
    }

    @Test
    public void redeemButtonsOpenPageOnlyWhenPackageInstalled() throws Exception {
        // No package is registered yet in this test, so both server buttons must be hidden.
        RedeemActivity without = fromCard(R.id.redeem_card, RedeemActivity.class);
        assertEquals(View.GONE, without.findViewById(R.id.server1).getVisibility());
        assertEquals(View.GONE, without.findViewById(R.id.server2).getVisibility());

        // After the install, a second redeem screen is opened and checked apart from the first.
        MenusActivityTest.installCheckedPackage();
        RedeemActivity redeem = fromCard(R.id.redeem_card, RedeemActivity.class);
        for (int id : new int[] {R.id.server1, R.id.server2}) {
            View server = redeem.findViewById(id);
            assertEquals(View.VISIBLE, server.getVisibility());
            server.performClick();
            Intent page = shadowOf(redeem).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(Uri.parse("https://rewards.example/gold"), page.getData());
        }
        // Unlike the reward screens, opening the page leaves the redeem screen running.
        assertFalse(redeem.isFinishing());
    }
}

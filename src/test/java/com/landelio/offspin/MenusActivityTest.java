/*
 * Robolectric tests of the launcher menu. launch resolves the launcher activity from the packaged
 * manifest and runs it through start-up, and balance reads the coin count it shows.
 * installCheckedPackage registers a package with the shadow package manager, and the menu then
 * shows a card that it otherwise hides. The tests cover the default and stored balance, that
 * card's page and each card's target screen. ScreensTest reuses all three helpers.
 */
package com.landelio.offspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher activity from the packaged manifest, and the home screen it shows. */
@RunWith(RobolectricTestRunner.class)
public class MenusActivityTest {

    static final String CHECKED_PACKAGE = "com.axlebolt.standoff2";

    /**
     * Registers a PackageInfo that carries only the package name; the tests call it before launch
     * so the menu meets the package from its start.
     */
    static void installCheckedPackage() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = CHECKED_PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @SuppressWarnings("unchecked")
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first match of a MAIN/LAUNCHER query limited to this package, so the test
        // follows whatever the manifest marks as launcher instead of naming MenusActivity.
        String name = context.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        // Class.forName yields Class<?>, hence the unchecked cast; setup drives create, start and
        // resume so views and click listeners exist before any assertion.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(name), main).setup().get();
    }

    static String balance(Activity menu) {
        return ((TextView) menu.findViewById(R.id.showpoints)).getText().toString();
    }

    @Test
    public void launcherShowsDefaultBalanceHidesHowCardAndBackCloses() throws Exception {
        Activity menu = launch();
        assertTrue(menu instanceof MenusActivity);
        // Nothing is stored in this test, so 50 is the default balance.
        assertEquals("50", balance(menu));
        assertEquals(View.GONE, menu.findViewById(R.id.How_card).getVisibility());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void showsStoredBalanceAndHowCardOpensPageWhenPackageInstalled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the 125 is in place before the menu reads it during
        // launch.
        context.getSharedPreferences("coin", Context.MODE_PRIVATE).edit().putInt("coins", 125).commit();
        installCheckedPackage();
        Activity menu = launch();
        assertEquals("125", balance(menu));
        View how = menu.findViewById(R.id.How_card);
        assertEquals(View.VISIBLE, how.getVisibility());
        how.performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("https://rewards.example/gold"), page.getData());
    }

    @Test
    public void eachCardStartsItsScreenAndOnlyHelpAndRedeemKeepTheMenu() throws Exception {
        // Parallel arrays: card i must start screen i.
        int[] cards = {R.id.help_card, R.id.redeem_card, R.id.scratch_card, R.id.spin_card, R.id.silver_card};
        Class<?>[] screens = {HelpActivity.class, RedeemActivity.class, GoldActivity.class,
                SpinActivity.class, SilverActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // A fresh menu each round, since the scratch, spin and silver cards finish the menu
            // they were clicked on.
            Activity menu = launch();
            menu.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // Indexes 0 and 1, help and redeem, leave the menu running; from index 2 on it must be
            // finishing.
            assertEquals(i >= 2, menu.isFinishing());
        }
    }
}

/*
 * Drives MainActivity under Robolectric and checks coin balances, dialogs and fragment overlays by
 * clicking its views. Each test launches the activity through launch or launchWithServer, clicks
 * through click, and reads results through dialog, confirm and coins. The AppUtil singleton's
 * app-link list is shared by all tests, so it is emptied before each one, and any server started
 * by launchWithServer is stopped after each test. Balance checks also call AppUtil.getAmount, so a
 * credit must be stored and not just shown.
 */
package guide.makemoney.scratchcash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import applink.AppLinkServer;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.ads.UnityAds;
import guide.makemoney.scratchcash.model.App;
import guide.makemoney.scratchcash.offer.OfferFragment;
import guide.makemoney.scratchcash.payout.PayoutFragment;
import guide.makemoney.scratchcash.playgame.ScratchCardFragment;
import guide.makemoney.scratchcash.rest.ServiceBuilder;
import guide.makemoney.scratchcash.util.AppUtil;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's features, each tested through MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Only launchWithServer sets this, so tests that use launch leave it null and stopServer skips
     * it.
     */
    private HttpServer server;

    @Before
    public void clearAppLinks() {
        // Without this reset, a list fetched in one test would still be there in the next, and the
        // retry-panel test, which expects an empty list, could see offers.
        AppUtil.getInstance().setAppLink(new ArrayList<>());
    }

    @After
    public void stopServer() {
        // stop(0) closes without waiting for open exchanges, which frees the port for the next
        // test that starts a server.
        if (server != null) server.stop(0);
    }

    @Test
    public void launchShowsBalanceAndCardAndFetchesOffersLessItself() throws Exception {
        MainActivity activity = launchWithServer();
        assertEquals("0 Coin", coins(activity));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof ScratchCardFragment);
        // The list is read after launchWithServer's polling; two entries, none with the app's own
        // package, shows the activity leaves itself out of what it keeps.
        List<App> apps = AppUtil.getInstance().getAppLink();
        assertEquals(2, apps.size());
        for (App app : apps) assertNotEquals(activity.getPackageName(), app.getAppPackage());
    }

    @Test
    public void scratchingTheCardCreditsThePrizeShown() {
        MainActivity activity = launch();
        View cover = activity.findViewById(R.id.ivCover);
        TextView prize = activity.findViewById(R.id.tvPrize);
        assertEquals(View.VISIBLE, cover.getVisibility());
        click(cover);
        assertEquals(View.GONE, cover.getVisibility());
        // The prize text starts with the number before a space, so "7 Coins" parses to 7, which
        // must lie in 1..10 and match the dialog title "+7 Coins".
        long shown = Long.parseLong(prize.getText().toString().split(" ")[0]);
        assertTrue(shown >= 1 && shown <= 10);
        assertEquals("+" + shown + " Coins", shadowOf(dialog()).getTitle().toString());
        confirm();
        assertEquals(shown + " Coins", coins(activity));
        assertEquals(shown, AppUtil.getAmount(activity));
        // After the prize is confirmed the cover shows again, so a fresh card is ready.
        assertEquals(View.VISIBLE, cover.getVisibility());
    }

    @Test
    public void dailyCheckInGivesFiftyCoinsOncePerDay() {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.ivOpen));
        assertEquals("+50 Coins", shadowOf(dialog()).getTitle().toString());
        assertEquals(activity.getString(R.string.check_in_ok), shadowOf(dialog()).getMessage().toString());
        confirm();
        assertEquals("50 Coins", coins(activity));
        assertEquals(50, AppUtil.getAmount(activity));

        // A second launch in the same test reads the stored balance of 50 and finds the day's
        // check-in used.
        activity = launch();
        assertEquals("50 Coins", coins(activity));
        click(activity.findViewById(R.id.ivOpen));
        assertEquals(activity.getString(R.string.time_left), shadowOf(dialog()).getTitle().toString());
        String message = shadowOf(dialog()).getMessage().toString();
        // Only the last seconds digit may vary, so 23:59:50 through 23:59:59 all pass while the
        // test runs.
        assertTrue(message, message.matches(activity.getString(R.string.time_left_des) + " 23:59:5\\d"));
        assertEquals(50, AppUtil.getAmount(activity));
    }

    @Test
    public void rewardedVideoGivesFiveCoinsOnceAndSkipOrErrorGivesNone() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        click(activity.findViewById(R.id.ivVideo));
        assertEquals("+5 Coins", shadowOf(dialog()).getTitle().toString());
        confirm();
        assertEquals("5 Coins", coins(activity));
        assertEquals(5, AppUtil.getAmount(activity));
        // recreate() rebuilds the activity, so a balance still at 5 shows the credit was stored.
        activity = controller.recreate().get();
        assertEquals(5, AppUtil.getAmount(activity));

        // A skipped video opens no dialog; the latest dialog is still the confirmed "+5" one,
        // already dismissed by its button. The state is reset right after the click so the next
        // case runs with a completed finish state.
        UnityAds.finishState = UnityAds.FinishState.SKIPPED;
        click(activity.findViewById(R.id.ivVideo));
        UnityAds.finishState = UnityAds.FinishState.COMPLETED;
        assertFalse(dialog().isShowing());

        // With initialized false, the click shows the load_video_fail dialog instead, and the
        // balance stays at 5.
        UnityAds.initialized = false;
        click(activity.findViewById(R.id.ivVideo));
        assertEquals(activity.getString(R.string.load_video_fail), shadowOf(dialog()).getTitle().toString());
        confirm();
        assertEquals(5, AppUtil.getAmount(activity));
    }

    @Test
    public void payoutOverlayHidesAndRestoresTheRedeemBar() {
        MainActivity activity = launch();
        View bar = activity.findViewById(R.id.llRedeem);
        click(activity.findViewById(R.id.ivRedeem));
        assertEquals(View.GONE, bar.getVisibility());
        // The payout overlay sits in frameLayout2 while the redeem bar is hidden; its back button
        // removes it and shows the bar again.
        PayoutFragment payout = (PayoutFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout2);
        click(payout.getView().findViewById(R.id.ivBack));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout2));
    }

    @Test
    public void offersListAppsAndOpenTheirStorePage() throws Exception {
        MainActivity activity = launchWithServer();
        click(activity.findViewById(R.id.ivOffer));
        OfferFragment offers = (OfferFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout2);
        ListView list = offers.getView().findViewById(R.id.lvOffers);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        // The adapter builds the second row directly, without waiting for the ListView to lay out
        // its children.
        View row = list.getAdapter().getView(1, null, list);
        App app = AppUtil.getInstance().getAppLink().get(1);
        assertEquals(app.getName(), ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        click(row.findViewById(R.id.btScore));
        // The score button must start an activity whose data is the market URI for that row's
        // package.
        assertEquals("market://details?id=" + app.getAppPackage(),
                shadowOf(activity).getNextStartedActivity().getData().toString());
        click(offers.getView().findViewById(R.id.ivBack));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llRedeem).getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout2));
    }

    @Test
    public void offersShowTheRetryPanelWithoutAppLinks() {
        // No server runs here and the list was emptied before the test, so the offers screen shows
        // the retry panel.
        MainActivity activity = launch();
        click(activity.findViewById(R.id.ivOffer));
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout2).getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.llOfferRetry).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.lvOffers).getVisibility());
    }

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Launches with the app-link stand-in up and waits for its answer. */
    private MainActivity launchWithServer() throws Exception {
        // The port comes from ServiceBuilder.BASE_URL so the app's requests reach this local
        // server.
        server = AppLinkServer.start(URI.create(ServiceBuilder.BASE_URL).getPort());
        MainActivity activity = launch();
        // The fetch finishes off the main thread, so this polls up to 100 × 50 ms = 5 s. It
        // returns even if the list is still empty, and the caller's size checks then fail.
        for (int i = 0; i < 100 && AppUtil.getInstance().getAppLink().isEmpty(); i++) Thread.sleep(50);
        return activity;
    }

    private static void click(View view) {
        // performClick returns true only when a click listener is set, so a view with no handler
        // fails here.
        assertTrue(view.performClick());
        // Running the looper's posted tasks lets dialogs and fragment transactions settle before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        // This is the latest dialog in the test, which may be one shown and dismissed earlier.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void confirm() {
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static String coins(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvCoins)).getText().toString();
    }
}

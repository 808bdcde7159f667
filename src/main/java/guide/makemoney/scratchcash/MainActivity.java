/*
 * Hosts the main screen: it shows the stored coin balance, adds coins delivered through the shared
 * MainViewModel's balance LiveData, and handles a timed daily check-in bonus and a coin reward for
 * a fully watched Unity Ads video. afterView sets up the balance observer, asks for an app-link
 * list from the web service, initializes Unity Ads and a banner ad, and opens the scratch-card
 * fragment. The redeem and offer buttons hide the redeem bar and open a fragment in a second
 * frame. closeRedeem, the RedeemActionEvent callback, shows the bar again. Rewards are credited
 * through AppUtil.postBalance.
 */
package guide.makemoney.scratchcash;

import android.Manifest;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MediationMetaData;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.ads.metadata.PlayerMetaData;
import com.unity3d.services.core.log.DeviceLog;

import guide.makemoney.scratchcash.base.BaseActivity;
import guide.makemoney.scratchcash.model.App;
import guide.makemoney.scratchcash.offer.OfferFragment;
import guide.makemoney.scratchcash.payout.PayoutFragment;
import guide.makemoney.scratchcash.payout.RedeemActionEvent;
import guide.makemoney.scratchcash.playgame.ScratchCardFragment;
import guide.makemoney.scratchcash.rest.ServiceBuilder;
import guide.makemoney.scratchcash.util.AccountPrefs;
import guide.makemoney.scratchcash.util.AppUtil;
import guide.makemoney.scratchcash.util.DialogAction;
import guide.makemoney.scratchcash.util.DialogUtil;
import guide.makemoney.scratchcash.util.GaMod;
import guide.makemoney.scratchcash.util.NavigationUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements RedeemActionEvent {
    private final int MY_PERMISSIONS_REQUEST = 100;
    private final String defaultGameId = "YOUR_UNITY_GAME_ID";
    private String incentivizedPlacementId = "rewardedVideo";
    /**
     * Static, so the mediation ordinal keeps counting across recreated activities within one
     * process. It starts at 1 and goes up by one on each video show.
     */
    private static int ordinal = 1;

    @BindView(R.id.tvCoins)
    TextView tvCoins;
    @BindView(R.id.llRedeem)
    LinearLayout llRedeem;
    MainViewModel mainViewModel;


    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void afterView(Bundle savedInstanceState) {
        // update balance coins
        long amount = AppUtil.getAmount(this);
        // The singular form is used for 0 and 1, so 0 shows "0 Coin" and 2 shows "2 Coins".
        tvCoins.setText(amount > 1 ? amount + " Coins" : amount + " Coin");
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        // A fresh LiveData for each activity, so a recreated one does not credit the last value again.
        mainViewModel.balance = new MutableLiveData<>();
        mainViewModel.balance.observe(this, coins -> {
            long pref = AppUtil.getAmount(this);
            // pref + coins is added as numbers before the text is joined, so a stored 100 and an
            // emitted 5 show "105 Coins". The text is set before updateBalance, so it is computed
            // from the balance as it stood before this update.
            tvCoins.setText(coins != null ? pref + coins + " Coins" : " 0 Coin");
            //update
            AppUtil.getInstance().updateBalance(coins, this);
        });


        // update app link
        try {
            if (AppUtil.isOnline(this)) {
                Call<List<App>> call = ServiceBuilder.getService().getAppLink(this.getPackageName());
                call.enqueue(new Callback<List<App>>() {
                    @Override
                    public void onResponse(Call<List<App>> call, Response<List<App>> response) {
                        List<App> body = response.body();
                        // Retrofit calls onResponse for HTTP error codes too, and then the body is
                        // null, so the stored app links are left unchanged.
                        if (body == null) return;
                        // insert data into appUtil
                        AppUtil.getInstance().setAppLink(body);
                    }

                    @Override
                    public void onFailure(Call<List<App>> call, Throwable t) {
                        Log.e("MyActivity", "loi roi--------");
                    }
                });
            }
        } catch (Exception ex) {
        }
        // Request Unity Video
        initUnityAds();
        // banner ads
        setupAds();
        // show ads
        GaMod.getInstance(this).createAds();
        // default open ScratchCard
        NavigationUtil.startFragment(new ScratchCardFragment(), R.id.frameLayout, this, true);
    }

    private void setupAds() {
        try {
            // The permission check runs inside the ad try block, so an exception from it also
            // skips loading the banner and is ignored.
            checkAndRequestPermission();
            PublisherAdView publisherAdView = findViewById(R.id.publisherAdView);
            PublisherAdRequest request = new PublisherAdRequest.Builder().build();
            publisherAdView.loadAd(request);
        } catch (Exception ex) {
        }
    }

    public void checkAndRequestPermission() {
        // Holds only the permissions listed in manifestPermission that are not yet granted. The
        // request is sent only when at least one is missing.
        List<String> lstPermissions = new ArrayList();
        String[] manifestPermission = {Manifest.permission.INTERNET};
        for (String permission : manifestPermission) {
            addPermission(lstPermissions, permission);
        }
        if (lstPermissions.size() > 0) {
            String[] strNewPermissions = new String[lstPermissions.size()];
            lstPermissions.toArray(strNewPermissions);
            ActivityCompat.requestPermissions(this, strNewPermissions, MY_PERMISSIONS_REQUEST);
        }
    }

    private void addPermission(List<String> lstPermissions, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
            lstPermissions.add(permission);
    }

    @OnClick(R.id.ivOpen)
    void clickOpen() {
        GaMod.getInstance(this).showAdsInterstital();
        // Holds the time of the last successful check-in in epoch milliseconds. It is 0 if the
        // user has never checked in.
        long daily_bonus = AccountPrefs.getLongValue(AccountPrefs.DAILY_TIME_BONUS_coin, this, 0);
        Date currentDate = new Date();
        long timeNow = currentDate.getTime();

        // Time left until the next check-in is allowed. For example, 3,725,000 ms becomes 3725 s,
        // which is hour 1, minute 2, second 5, shown as "1:2:5" with no zero padding.
        long diffOfMillis = daily_bonus + AppUtil.DAILY_TIME_REWARD - timeNow;
        diffOfMillis /= 1000;
        long hour = diffOfMillis / 3600;
        long minute = (diffOfMillis / 60) % 60;
        long second = diffOfMillis % 60;
        String timeLeft = hour + ":" + minute + ":" + second;


        // Integer division gives the number of whole reward periods since the last check-in. The
        // bonus is granted once at least one full period has passed.
        if ((timeNow - daily_bonus) / AppUtil.DAILY_TIME_REWARD >= 1) {
            //success
            AccountPrefs.putLongValue(AccountPrefs.DAILY_TIME_BONUS_coin, timeNow, this);
            DialogUtil.getInstance().showDialogOk(this, 50, R.string.check_in_ok, new DialogAction() {
                @Override
                public void execute(Context context) {
                    AppUtil.postBalance(50, MainActivity.this);
                }
            });
        } else {
            // Fail
            DialogUtil.showDialogFail(this, this.getString(R.string.time_left), this.getString(R.string.time_left_des), timeLeft);
        }
    }

    @OnClick(R.id.ivRedeem)
    void clickRedeem() {
        // Hides the redeem bar while a fragment is shown in frameLayout2. closeRedeem makes the
        // bar visible again.
        llRedeem.setVisibility(View.GONE);
        NavigationUtil.startFragment(new PayoutFragment(), R.id.frameLayout2, this, false);
    }

    @OnClick(R.id.ivOffer)
    void clickOffer() {
        llRedeem.setVisibility(View.GONE);
        NavigationUtil.startFragment(new OfferFragment(), R.id.frameLayout2, this, false);
    }

    @OnClick(R.id.ivVideo)
    void clickVideo() {

        clickWatch();
    }

    @Override
    public void closeRedeem() {
        llRedeem.setVisibility(View.VISIBLE);
    }

    public void clickWatch() {
        // Set the Server Id for server-to-server callbacks
        PlayerMetaData playerMetaData = new PlayerMetaData(this);
        playerMetaData.setServerId("rikshot");
        playerMetaData.commit();

        // Set a counter for mediation ordinal and increment it on each show
        final MediationMetaData mediationMetaData = new MediationMetaData(this);
        // The post-increment sends the current value and then raises the counter: the first show
        // sends 1 and the next sends 2.
        mediationMetaData.setOrdinal(ordinal++);
        mediationMetaData.commit();

        // Show the placement
        UnityAds.show(this, incentivizedPlacementId);
    }

    public void initUnityAds() {
        // The same listener object is both registered with setListener and passed to initialize.
        IUnityAdsListener unityAdsListener = new UnityAdsListener();
        UnityAds.setListener(unityAdsListener);

        final MediationMetaData mediationMetaData = new MediationMetaData(this);
        mediationMetaData.setName("mediationPartner");
        mediationMetaData.setVersion("v12345");
        mediationMetaData.commit();

        final MetaData debugMetaData = new MetaData(this);
        debugMetaData.set("test.debugOverlayEnabled", false);
        debugMetaData.commit();

        // Initialization is asynchronous, and onUnityAdsReady reports when a placement can be
        // shown. The last argument turns off test mode.
        UnityAds.initialize(this, defaultGameId, unityAdsListener, false);
    }

    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(final String placementId) {
            DeviceLog.debug("onUnityAdsReady: " + placementId);
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            DeviceLog.debug("onUnityAdsStart: " + placementId);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Only COMPLETED and ERROR lead to a dialog. Any other finish state is only logged.
            DeviceLog.debug("onUnityAdsFinish: " + placementId + " - " + finishState);
            // Only a video watched to the end grants 5 coins; a skipped one grants nothing.
            if (finishState.name().equalsIgnoreCase("COMPLETED")) {
                // The 5 coins are posted only when the dialog's action runs, and the dialog is
                // passed 5 as the amount.
                DialogUtil.getInstance().showDialogOk(MainActivity.this, 5, 0, new DialogAction() {
                    @Override
                    public void execute(Context context) {
                        AppUtil.postBalance(5, MainActivity.this);
                    }
                });
            } else if (finishState.name().equalsIgnoreCase("ERROR")) {
                DialogUtil.showDialogFail(MainActivity.this, getString(R.string.load_video_fail), getString(R.string.video_not_avaiable), "");
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
            DeviceLog.debug("onUnityAdsError: " + unityAdsError + " - " + message);
            // Shows the same failure dialog as the ERROR finish state, covering SDK errors that
            // come without a finish event.
            DialogUtil.showDialogFail(MainActivity.this, getString(R.string.load_video_fail), getString(R.string.video_not_avaiable), "");
        }
    }

}

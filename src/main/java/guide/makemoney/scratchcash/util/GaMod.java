package guide.makemoney.scratchcash.util;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Keeps one interstitial ad loaded, to be shown between screens.
 */
public class GaMod {
    private static GaMod instance;
    private final PublisherInterstitialAd interstitialAd;

    private GaMod(Context context) {
        interstitialAd = new PublisherInterstitialAd(context.getApplicationContext());
    }

    public static GaMod getInstance(Context context) {
        if (instance == null) instance = new GaMod(context);
        return instance;
    }

    public void createAds() {
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
    }

    /** Shows the interstitial if one has loaded, then loads the next. */
    public void showAdsInterstital() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            createAds();
        }
    }
}

/*
 * One-method callback through which a component asks its host to show ads.
 */
package guide.makemoney.scratchcash.base;

public interface ShowAdsEvents {
    void showAds();
}

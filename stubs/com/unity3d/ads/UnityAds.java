// Stand-in for the Unity Ads SDK, which is not served here: no ad network and no video. initialize
// keeps the listener and readies the placements; show then finishes the placement as COMPLETED
// (or as a test sets finishState) through the listener, and before initialize it reports NOT_INITIALIZED.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    private static IUnityAdsListener listener;
    /** Set by initialize; a test may clear it to see show fail. */
    public static boolean initialized;
    /** How show finishes; a test may set SKIPPED to see a skipped video. */
    public static FinishState finishState = FinishState.COMPLETED;

    public static void setListener(IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener, boolean testMode) {
        listener = unityAdsListener;
        initialized = true;
    }

    public static void show(Activity activity, String placementId) {
        if (!initialized) {
            listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not initialized");
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, finishState);
    }
}

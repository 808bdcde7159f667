package guide.makemoney.scratchcash.util;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;

import guide.makemoney.scratchcash.MainViewModel;
import guide.makemoney.scratchcash.model.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin balance and the offer list that the app-link server sent.
 */
public class AppUtil {
    /** A day, the least time between two daily check-ins. */
    public static final long DAILY_TIME_REWARD = 24 * 60 * 60 * 1000L;

    private static AppUtil instance;
    private List<App> appLink = new ArrayList<>();

    public static AppUtil getInstance() {
        if (instance == null) instance = new AppUtil();
        return instance;
    }

    public static long getAmount(Context context) {
        return AccountPrefs.getLongValue(AccountPrefs.BALANCE_coin, context, 0);
    }

    /** Adds the earned coins to the stored amount. */
    public void updateBalance(long coins, Context context) {
        AccountPrefs.putLongValue(AccountPrefs.BALANCE_coin, getAmount(context) + coins, context);
    }

    /** Posts the earned coins to the activity's MainViewModel, whose observer shows and stores them. */
    public static void postBalance(long coins, FragmentActivity activity) {
        ViewModelProviders.of(activity).get(MainViewModel.class).balance.postValue(coins);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public List<App> getAppLink() {
        return appLink;
    }

    public void setAppLink(List<App> appLink) {
        this.appLink = appLink;
    }
}

package guide.makemoney.scratchcash.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account's stored values: the coin balance and the time of the last daily check-in.
 */
public class AccountPrefs {
    public static final String DAILY_TIME_BONUS_coin = "DAILY_TIME_BONUS_coin";
    public static final String BALANCE_coin = "BALANCE_coin";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public static long getLongValue(String key, Context context, long defValue) {
        return getPrefs(context).getLong(key, defValue);
    }

    public static void putLongValue(String key, long value, Context context) {
        getPrefs(context).edit().putLong(key, value).apply();
    }
}

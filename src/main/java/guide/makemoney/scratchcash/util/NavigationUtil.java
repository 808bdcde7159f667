package guide.makemoney.scratchcash.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

public class NavigationUtil {
    /** Replaces what the container holds (a base screen), or adds over it (an overlay) when replace is false. */
    public static void startFragment(Fragment fragment, int containerId, FragmentActivity activity, boolean replace) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (replace) {
            transaction.replace(containerId, fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        transaction.commit();
    }
}

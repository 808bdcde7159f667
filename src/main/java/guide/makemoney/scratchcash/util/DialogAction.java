package guide.makemoney.scratchcash.util;

import android.content.Context;

/**
 * What a dialog does when the user confirms it.
 */
public interface DialogAction {
    void execute(Context context);
}

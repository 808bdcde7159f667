/*
 * Builds and shows alert dialogs on the given activity. showDialogOk offers a coin amount, and its
 * OK button runs the caller's DialogAction. showDialogFail shows a title and a message, and its OK
 * only closes the dialog.
 */
package guide.makemoney.scratchcash.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogUtil {
    private static DialogUtil instance;

    public static DialogUtil getInstance() {
        if (instance == null) instance = new DialogUtil();
        return instance;
    }

    /** Offers the coins, with the message of messageRes unless it is 0; OK runs the action. */
    public void showDialogOk(final Activity activity, long coins, int messageRes, final DialogAction action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("+" + coins + " Coins")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The action receives the activity as its context, not the dialog.
                        action.execute(activity);
                    }
                });
        if (messageRes != 0) builder.setMessage(messageRes);
        builder.show();
    }

    /**
     * The message is the description and timeLeft joined by a space with the ends trimmed, e.g.
     * "Wait" and "23:59:58" give "Wait 23:59:58".
     */
    public static void showDialogFail(Activity activity, String title, String description, String timeLeft) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage((description + " " + timeLeft).trim())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

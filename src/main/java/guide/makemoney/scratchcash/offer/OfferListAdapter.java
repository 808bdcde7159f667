/*
 * Renders each promoted App as a row with its icon and name, and opens its store page when the
 * row's button is tapped. Rows are recycled through a ViewHolder kept in the view's tag. getItem
 * and getCount read the same list that was given to the constructor.
 */
package guide.makemoney.scratchcash.offer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import guide.makemoney.scratchcash.R;
import guide.makemoney.scratchcash.model.App;
import guide.makemoney.scratchcash.util.ImageUtils;

import java.util.List;

public class OfferListAdapter extends ArrayAdapter<App> {
    public List<App> apps;
    Activity activity;

    public OfferListAdapter(Activity activity, List<App> apps) {
        super(activity, R.layout.offer_item, apps);
        this.apps = apps;
        this.activity = activity;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its child views are looked up once; a recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            view = layoutInflater.inflate(R.layout.offer_item, null);

            viewHolder = new ViewHolder();
            viewHolder.ivAvatar = view.findViewById(R.id.ivAvatar);
            viewHolder.tvName = view.findViewById(R.id.tvName);
            viewHolder.tvDescription = view.findViewById(R.id.tvDescription);
            viewHolder.llContentApp = view.findViewById(R.id.llContentApp);
            viewHolder.btScore = view.findViewById(R.id.btScore);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final App app = apps.get(position);
        if (app != null) {
            ImageUtils.loadImage(activity, app.getAvatarUrl(), viewHolder.ivAvatar, true);
            viewHolder.tvName.setText(app.getName());
            // A new listener is set on every bind, so a recycled button opens the app at its
            // current position, not the one it showed before.
            viewHolder.btScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToApp(app);
                }
            });
        }

        return view;
    }

    /**
     * Caches a row's child views so getView need not look them up again when the row is reused.
     */
    public static class ViewHolder {
        LinearLayout llContentApp;
        ImageView ivAvatar;
        TextView tvName;
        TextView tvDescription;
        LinearLayout llScore;
        Button btScore;
        TextView tvStatus;
    }

    /**
     * Tries the store app's market URI first. If starting it throws, as when no app handles that
     * scheme, it opens the same package's web page instead.
     */
    public void goToApp(App app) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getAppPackage())));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.getAppPackage())));
        }

    }

    @Nullable
    @Override
    public App getItem(int position) {
        // Reads the list given to the constructor; a position outside that list throws
        // IndexOutOfBoundsException.
        return apps.get(position);
    }

    @Override
    public int getCount() {
        return apps.size();
    }
}

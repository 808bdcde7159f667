package guide.makemoney.scratchcash.util;

import android.app.Activity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageUtils {
    /** Loads the image at url into imageView; with fit, it is scaled and cropped to the view's size. */
    public static void loadImage(Activity activity, String url, ImageView imageView, boolean fit) {
        RequestCreator request = Picasso.with(activity).load(url);
        if (fit) request.fit().centerCrop();
        request.into(imageView);
    }
}

/*
 * Binds OfferFragment's list and retry layout to its fields and routes taps on the back button to
 * clickBack. It keeps that view so unbind can detach the listener. Unbinding clears the fields and
 * the listener and may be done only once; a second call throws IllegalStateException.
 */
package guide.makemoney.scratchcash.offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import guide.makemoney.scratchcash.R;

public class OfferFragment_ViewBinding implements Unbinder {
  private OfferFragment target;

  private View view7f080068;

  @UiThread
  public OfferFragment_ViewBinding(final OfferFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the fragment's view or has the wrong type, so
    // the fields are non-null after construction.
    target.lvOffers = Utils.findRequiredViewAsType(source, R.id.lvOffers, "field 'lvOffers'", ListView.class);
    target.llOfferRetry = Utils.findRequiredViewAsType(source, R.id.llOfferRetry, "field 'llOfferRetry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    view7f080068 = view;
    // Debounced, so a fast double tap on back runs clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOffers = null;
    target.llOfferRetry = null;

    view7f080068.setOnClickListener(null);
    view7f080068 = null;
  }
}

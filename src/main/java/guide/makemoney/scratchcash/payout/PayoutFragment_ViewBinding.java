/*
 * Points the back button of a PayoutFragment's view at its clickBack method. unbind detaches that
 * listener and drops both references, so the fragment and its view are no longer held.
 */
package guide.makemoney.scratchcash.payout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import guide.makemoney.scratchcash.R;

/**
 * Binds the back button; a missing id makes the constructor throw.
 */
public class PayoutFragment_ViewBinding implements Unbinder {
  private PayoutFragment target;

  private View viewBack;

  @UiThread
  public PayoutFragment_ViewBinding(final PayoutFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one's handling has
    // finished, so a quick double tap runs clickBack once.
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
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

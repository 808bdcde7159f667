/*
 * Fills the fragment's tvPrize and ivCover fields from the inflated view and routes cover clicks
 * to clickCover. unbind clears both fields and the cover listener, so the fragment must not touch
 * those views after it.
 */
package guide.makemoney.scratchcash.playgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import guide.makemoney.scratchcash.R;

/**
 * Binds the prize and the cover, whose click scratches the card; a missing id makes the
 * constructor throw.
 */
public class ScratchCardFragment_ViewBinding implements Unbinder {
  private ScratchCardFragment target;

  private View viewCover;

  @UiThread
  public ScratchCardFragment_ViewBinding(final ScratchCardFragment target, View source) {
    this.target = target;

    View view;
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tvPrize, "field 'tvPrize'", TextView.class);
    // The cover is both a field and the click target, so one lookup feeds both, and viewCover
    // keeps it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ivCover, "field 'ivCover' and method 'clickCover'");
    target.ivCover = view;
    viewCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCover();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local so its fields can still be nulled after this.target is
    // cleared.
    ScratchCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrize = null;
    target.ivCover = null;

    viewCover.setOnClickListener(null);
    viewCover = null;
  }
}

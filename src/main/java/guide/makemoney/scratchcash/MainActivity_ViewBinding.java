/*
 * Binds MainActivity's coin label and redeem bar to its fields and wires four image buttons to its
 * click handlers. It keeps each clicked view so unbind can detach that view's listener. The fields
 * are filled during construction, and unbind may run only once: a second call throws.
 */
package guide.makemoney.scratchcash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private MainActivity target;

  private View view7f08006b;

  private View view7f08006d;

  private View view7f08006a;

  private View view7f08006e;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or of another type,
    // rather than leaving the field null.
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tvCoins, "field 'tvCoins'", TextView.class);
    target.llRedeem = Utils.findRequiredViewAsType(source, R.id.llRedeem, "field 'llRedeem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivOpen, "method 'clickOpen'");
    view7f08006b = view;
    // A debouncing listener, so a quick double tap runs clickOpen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRedeem, "method 'clickRedeem'");
    view7f08006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRedeem();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOffer, "method 'clickOffer'");
    view7f08006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVideo, "method 'clickVideo'");
    view7f08006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoins = null;
    target.llRedeem = null;

    // The listeners are removed so the views no longer reference this binding and, through it, the
    // activity.
    view7f08006b.setOnClickListener(null);
    view7f08006b = null;
    view7f08006d.setOnClickListener(null);
    view7f08006d = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f08006e.setOnClickListener(null);
    view7f08006e = null;
  }
}

/*
 * Shows a payout overlay over the host activity, which must implement RedeemActionEvent. The back
 * button asks the host to restore its redeem bar, then removes only this fragment from the
 * activity's fragment manager.
 */
package guide.makemoney.scratchcash.payout;

import android.content.Context;

import butterknife.OnClick;

import guide.makemoney.scratchcash.R;
import guide.makemoney.scratchcash.base.BaseFragment;

/**
 * The payout overlay; its back button restores the host's redeem bar and removes the overlay.
 */
public class PayoutFragment extends BaseFragment {
    RedeemActionEvent event;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast is checked when the fragment attaches, so a host without RedeemActionEvent
            // fails at once rather than at the first back click.
            this.event = (RedeemActionEvent) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(ex.getMessage() + " not implement RedeemActionEvent");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_payout;
    }

    @Override
    public void afterView() {

    }

    @Override
    public void destroyView() {

    }

    @OnClick(R.id.ivBack)
    void clickBack() {
        event.closeRedeem();
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }
}

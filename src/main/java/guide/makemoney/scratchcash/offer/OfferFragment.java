/*
 * Shows the promoted apps that AppUtil holds, or a retry layout when that list is empty. The host
 * must implement RedeemActionEvent: onAttach keeps the host as the callback, and the back button
 * calls closeRedeem before removing this fragment.
 */
package guide.makemoney.scratchcash.offer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import guide.makemoney.scratchcash.R;
import guide.makemoney.scratchcash.base.BaseFragment;
import guide.makemoney.scratchcash.payout.RedeemActionEvent;
import guide.makemoney.scratchcash.util.AppUtil;

public class OfferFragment extends BaseFragment {
    @BindView(R.id.lvOffers)
    ListView lvOffers;
    @BindView(R.id.llOfferRetry)
    LinearLayout llOfferRetry;
    RedeemActionEvent event;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a RedeemActionEvent fails at attach, with a message naming the
        // missing interface, instead of failing at the first back tap.
        try {
            this.event = (RedeemActionEvent) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(ex.getMessage() + " not implement RedeemActionEvent");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_offer;
    }


    @Override
    public void afterView() {
        // The list is read once, when the view is built; getAppLink must return a non-null list
        // because size() is called on it.
        if (AppUtil.getInstance().getAppLink().size() == 0) {
            llOfferRetry.setVisibility(View.VISIBLE);
            lvOffers.setVisibility(View.GONE);
        } else {
            OfferListAdapter offerListAdapter = new OfferListAdapter(getActivity(), AppUtil.getInstance().getAppLink());
            lvOffers.setAdapter(offerListAdapter);
            lvOffers.setVisibility(View.VISIBLE);
            llOfferRetry.setVisibility(View.GONE);
        }
    }

    @Override
    public void destroyView() {

    }

    @OnClick(R.id.ivBack)
    void clickBack() {
        // closeRedeem runs first so the redeem bar is visible again as this fragment is removed.
        event.closeRedeem();
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }


}

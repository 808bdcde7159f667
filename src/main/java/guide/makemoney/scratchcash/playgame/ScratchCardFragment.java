/*
 * Draws a prize for each new card and hides it under the cover. A click on the cover reveals the
 * prize and opens a confirm dialog; its OK posts the prize to the activity's balance and deals the
 * next card. The prize field is shared by newCard and the dialog action, so the amount credited is
 * the one drawn for the card on screen.
 */
package guide.makemoney.scratchcash.playgame;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import guide.makemoney.scratchcash.R;
import guide.makemoney.scratchcash.base.BaseFragment;
import guide.makemoney.scratchcash.util.AppUtil;
import guide.makemoney.scratchcash.util.DialogAction;
import guide.makemoney.scratchcash.util.DialogUtil;

import java.util.Random;

/**
 * A card whose cover hides a prize of 1 to 10 coins; scratching the cover shows the prize, and
 * confirming it credits the coins and deals a new card.
 */
public class ScratchCardFragment extends BaseFragment {
    @BindView(R.id.tvPrize)
    TextView tvPrize;
    @BindView(R.id.ivCover)
    View ivCover;
    int prize;

    @Override
    public int getLayout() {
        return R.layout.fragment_scratch_card;
    }

    @Override
    public void afterView() {
        newCard();
    }

    @Override
    public void destroyView() {

    }

    void newCard() {
        // nextInt(10) gives 0 to 9, so the prize runs from 1 to 10: a draw of 0 gives 1 coin and a
        // draw of 9 gives 10.
        prize = new Random().nextInt(10) + 1;
        tvPrize.setText(prize + " Coins");
        ivCover.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ivCover)
    void clickCover() {
        ivCover.setVisibility(View.GONE);
        DialogUtil.getInstance().showDialogOk(getActivity(), prize, 0, new DialogAction() {
            @Override
            public void execute(Context context) {
                AppUtil.postBalance(prize, getActivity());
                newCard();
            }
        });
    }
}

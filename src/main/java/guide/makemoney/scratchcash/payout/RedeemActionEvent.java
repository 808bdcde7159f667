package guide.makemoney.scratchcash.payout;

/**
 * Implemented by the host of the overlays, which restores its redeem bar when one closes.
 */
public interface RedeemActionEvent {
    void closeRedeem();
}

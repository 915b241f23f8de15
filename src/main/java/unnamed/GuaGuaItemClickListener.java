/*
 * Handles taps on scratch-card list items by reading the tapped card from the fragment's card
 * adapter. For an unused card with status 0, it builds a prize label and opens the detail
 * activity, passing the card id, label, gold amount and extra reward interval as intent extras.
 * Cards with any other status are ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.videoduoduo.bean.ScratchCardParamBean;
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaDetailActivity;
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaFragment;

public final class GuaGuaItemClickListener implements OnItemClickListener {
    /**
     * Fragment whose guaCardAdapter supplies the card data; it also provides the context and
     * starts the detail activity.
     */
    public final GuaGuaFragment fragment;

    // Opens the detail screen for cards with status 0.
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        String prize;
        GuaGuaFragment guaGuaFragment = fragment;
        SafeCheckHelper.requireNonNullParam(guaGuaFragment, "this$0");
        SafeCheckHelper.requireNonNullParam(baseQuickAdapter, "adapter");
        SafeCheckHelper.requireNonNullParam(view, "view");
        // The adapter is read from the fragment on every tap, so a replaced adapter is picked up;
        // if it is still null the call ends by throwing.
        BaseQuickAdapter cardAdapter = guaGuaFragment.guaCardAdapter;
        int goldAmount = 0;
        if (cardAdapter != null) {
            // position must index the adapter's data list, and its items must be
            // ScratchCardParamBean.
            ScratchCardParamBean scratchCardParamBean = (ScratchCardParamBean) cardAdapter.getData().get(position);
            if (scratchCardParamBean.getStatus() == 0) {
                // Reward type 1 converts the points to a whole gold amount, used for both the
                // label and bigPrizeGoldNum. Any other type labels the raw reward points as cash
                // and leaves bigPrizeGoldNum at 0.
                if (scratchCardParamBean.getRewardType() == 1) {
                    goldAmount = MapConstructor.convertPoints(scratchCardParamBean.getRewardPoint(), 6);
                    prize = goldAmount + "金币";
                } else {
                    prize = scratchCardParamBean.getRewardPoint() + "元现金";
                }
                Intent intent = new Intent(guaGuaFragment.getContext(), GuaGuaDetailActivity.class);
                intent.putExtra("id", scratchCardParamBean.getId());
                intent.putExtra("prize", prize);
                intent.putExtra("bigPrizeGoldNum", goldAmount);
                intent.putIntegerArrayListExtra("extraRewardInterval", scratchCardParamBean.getExtraRewardRandomInterval());
                guaGuaFragment.startActivity(intent);
                return;
            }
            return;
        }
        // If throwUninitialized returns, throw null still ends the method with a
        // NullPointerException.
        SafeCheckHelper.throwUninitialized("guaCardAdapter");
        throw null;
    }

    public GuaGuaItemClickListener(GuaGuaFragment guaGuaFragment) {
        this.fragment = guaGuaFragment;
    }
}

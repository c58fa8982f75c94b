/*
 * Runs after a card's exit animation: it hides the card and puts its scale and alpha back to 1, so
 * the card shows at full size and opacity if made visible again.
 */
package app.home;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard;

public final class CardHideTask implements Runnable {

    public final int kind;
    public final MaterialCardView card;
    public CardHideTask(MaterialCardView card, int kind) {
        this.kind =kind;
        this.card = card;
    }
    public void run() {
        // DialogClickListener passes kind 1 for the home page card and 0 for the dashboard card,
        // and both branches do the same view work.
        switch (kind) {
            case 1:
                int defaultFlag3 = MainHomePage.DEFAULT_COUNT;

                card.setVisibility(View.GONE);
                card.setScaleX(1f);
                card.setScaleY(1f);
                card.setAlpha(1f);

                break;
            default:
                int defaultFlag2 = UserDashboard.defaultFlag;

                card.setVisibility(View.GONE);
                card.setScaleX(1f);
                card.setScaleY(1f);
                card.setAlpha(1f);

        }
    }

}

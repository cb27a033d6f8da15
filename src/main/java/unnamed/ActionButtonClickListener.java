/*
 * Handles a click on a confirm-or-decline button of the match screen. It first hides one view,
 * makes another view unclickable and shows the loading view. It then routes to one of four
 * activity handlers, chosen by the action code and the confirmed flag.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class ActionButtonClickListener implements View.OnClickListener
{
    final GameMatchAnimationActivity activity;
    final int action;
    final boolean confirmed;

    public ActionButtonClickListener(final GameMatchAnimationActivity activity, final int action, final boolean confirmed) {
        this.activity = activity;
        this.action = action;
        this.confirmed = confirmed;
    }

    @Override
    public void onClick(final View view) {
        // These three UI steps run on every click, even when the action code matches neither case
        // below; visibility 8 is GONE and 0 is VISIBLE.
        this.activity.findViewById(2131558901).setVisibility(8);
        this.activity.findViewById(2131558691).setClickable(false);
        GameMatchAnimationActivity.getLoadingView(this.activity).setVisibility(0);
        switch (this.action) {
            case 999: {
                if (this.confirmed) {
                    GameMatchAnimationActivity.handlePrimaryConfirmed(this.activity);
                }
                else {
                    GameMatchAnimationActivity.handlePrimaryDeclined(this.activity);
                }
                // Only action 999 marks the primary step as handled, and it does so whichever
                // branch ran; action 998 sets no such flag.
                GameMatchAnimationActivity.setPrimaryHandled(this.activity, true);
                break;
            }
            case 998: {
                if (this.confirmed) {
                    GameMatchAnimationActivity.handleSecondaryConfirmed(this.activity);
                    break;
                }
                GameMatchAnimationActivity.handleSecondaryDeclined(this.activity);
                break;
            }
        }
    }
}

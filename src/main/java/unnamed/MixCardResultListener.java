/*
 * Turns a successful mix-card API answer into the level-up screen. It collects the images of the
 * cards picked for enhancing and packs them, with the base card and the mix data, into an
 * EnhanceUserCards extra. It then downloads the base card's large image plus the same card images,
 * and LevelUpDownloadListener opens the screen. On error it closes the loading dialog and reopens
 * the shared button gate.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.MixCard;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.team.managament.levelup.EnhanceUserCards;
import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;

import java.util.ArrayList;
import java.util.List;

class MixCardResultListener implements ApiListener {

	final LoadingDialog loadingDialog;
	final CanMixDialogDismissListener parentListener;

	MixCardResultListener(CanMixDialogDismissListener parentListener, LoadingDialog loadingDialog) {
		super();
		this.parentListener = parentListener;
		this.loadingDialog = loadingDialog;
	}

	@Override
	public void onSuccess(Object object) {

		// Each FieldPlayer or TeamInfoUserCoachCard entry adds its medium image. Entries of any
		// other type are skipped.
		List<Image> smallImages = new ArrayList<Image>();

		for (Object tmp : parentListener.activity.mEnhancePlayers) {
			if (tmp instanceof FieldPlayer) {
				smallImages.add(((FieldPlayer) tmp).userCard
						.getCardMediumImage());
			} else if (tmp instanceof TeamInfoUserCoachCard) {
				smallImages.add(((TeamInfoUserCoachCard) tmp)
						.getCardMediumImage());
			}
		}

		EnhanceUserCards baseCard = new EnhanceUserCards();
		baseCard.setBaseUserCard(TeamInformation.getInstance(parentListener.activity)
				.getBaseEnhanceFieldPlayer().userCard);
		baseCard.setEnhanceUserCardImages(smallImages);
		baseCard.setMixCardData(((MixCard) object).getAppData());

		Intent intent = new Intent(
				parentListener.activity, LevelUpActivity.class);
		intent.putExtra("enhance", baseCard);

		// The download list puts the base card's large image first, followed by the medium images
		// in the same order as in the extra.
		List<Image> images = new ArrayList<Image>();
		images.add(TeamInformation.getInstance(parentListener.activity)
				.getBaseEnhanceFieldPlayer().userCard.getCardLargeImage());

		for (Object tmp : parentListener.activity.mEnhancePlayers) {
			if (tmp instanceof FieldPlayer) {
				images.add(((FieldPlayer) tmp).userCard.getCardMediumImage());
			} else if (tmp instanceof TeamInfoUserCoachCard) {
				images.add(((TeamInfoUserCoachCard) tmp).getCardMediumImage());
			}
		}

		// The download callback holds the intent, so the level-up screen starts only after
		// downloading finishes.
		ResourceManager.downloadWithView(images, parentListener.activity, new LevelUpDownloadListener(this, intent));

	}

	@Override
	public void onError(String errorMessage) {
		loadingDialog.dismiss();
		TeamInformation.enableButtons();
	}

}

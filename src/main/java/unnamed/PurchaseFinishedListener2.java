/*
 * Receives the outcome of the in-app purchase flow in CoinsActivity and passes the resulting
 * purchase on to handlePurchase.
 */
package unnamed;

import com.zallador.besteleven.inappbilling.IabHelper;
import com.zallador.besteleven.inappbilling.IabResult;
import com.zallador.besteleven.inappbilling.Purchase;
import com.zallador.besteleven.shop.CoinsActivity;

public class PurchaseFinishedListener2 implements IabHelper.OnIabPurchaseFinishedListener {

    final CoinsActivity activity;

    public PurchaseFinishedListener2(CoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase info) {

        if (result.isFailure()){

            // Among failures, only response code 7 is acted on: it handles the purchase
            // CoinsActivity already holds, if there is one. Every other failure is ignored here.
            if(result.getResponse()==7){
                if(CoinsActivity.getPurchase(activity)!=null)
                    CoinsActivity.handlePurchase(activity,CoinsActivity.getPurchase(activity));
            }

        }else {
            CoinsActivity.handlePurchase(activity,info);
        }

    }

}

/*
 * Reacts to a retry prompt for a CommonApiClientFlow. Retrying shows the flow's progress dialog
 * again, while closing hides it and tells the delegate through onCloseRetry.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.utils.CommonApiClientFlow;
import com.zallador.besteleven.utils.CommonApiClientFlow.Delegate;

public class ClientFlowRetryListener implements OnClientRetryListener {

    final CommonApiClientFlow flow;
    final Delegate delegate;

    public ClientFlowRetryListener(CommonApiClientFlow flow, Delegate delegate){
        this.flow = flow;
        this.delegate = delegate;
    }

    @Override
    public void onRetry() {
        if(CommonApiClientFlow.getProgressDialog(flow) != null){
            CommonApiClientFlow.getProgressDialog(flow).show();
        }
    }

    @Override
    public void onClose() {
        // The flow may have no dialog, hence the null check; the delegate is told in either case.
        if(CommonApiClientFlow.getProgressDialog(flow) != null){
            CommonApiClientFlow.getProgressDialog(flow).dismiss();
        }
        delegate.onCloseRetry();
    }


}

/*
 * Touch listener that sets the notice fragment's read state to the READ or UNREAD value fixed at
 * construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.newbox.NoticeFragment;

public class NoticeReadStateTouchListener implements View.OnTouchListener {

    final NoticeFragment fragment;
    private NoticeReadState readState;

    public NoticeReadStateTouchListener(final NoticeFragment fragment,final NoticeReadState readState){
        this.fragment = fragment;
        this.readState = readState;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        NoticeFragment.setReadState(fragment, readState);
        // Returning false leaves the touch unconsumed, so the touched view still handles it.
        return false;
    }
}

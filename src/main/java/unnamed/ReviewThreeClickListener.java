/*
 * Posts review status 3 for the given review dialog on click. The one- and two-star listeners post
 * 1 and 2 the same way.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.review.ReviewDialog;

public class ReviewThreeClickListener implements android.view.View.OnClickListener
{
    public ReviewThreeClickListener(final ReviewDialog parent)
    {
        this.parent = parent;
    }

    public void onClick(View view)
    {
        ReviewDialog.callPostReviewStatus(parent, 3);
    }

    final ReviewDialog parent;
}

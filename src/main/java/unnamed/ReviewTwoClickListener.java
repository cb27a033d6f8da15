/*
 * Posts review status 2 for the given review dialog on click. The one- and three-star listeners
 * post 1 and 3 the same way.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.review.ReviewDialog;

public class ReviewTwoClickListener implements android.view.View.OnClickListener
{
    public ReviewTwoClickListener(final ReviewDialog parent)
    {
        this.parent = parent;
    }

    public void onClick(View view)
    {
        ReviewDialog.callPostReviewStatus(parent, 2);
    }

    final ReviewDialog parent;
}

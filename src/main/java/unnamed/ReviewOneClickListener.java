/*
 * Posts review status 1 for the given review dialog on click. The two- and three-star listeners
 * post 2 and 3 the same way.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.review.ReviewDialog;

public class ReviewOneClickListener implements View.OnClickListener
{
    public ReviewOneClickListener(final ReviewDialog parent)
    {
        this.parent = parent;
    }

    public void onClick(View view)
    {
        ReviewDialog.callPostReviewStatus(parent, 1);
    }

    final ReviewDialog parent;
}

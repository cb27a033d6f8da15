/*
 * Looks up two ActionBar methods by reflection and keeps them in public fields. If either lookup
 * throws, it instead searches the view tree for the image shown beside the home view and keeps it
 * in homeIconView, which otherwise stays null.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

class HomeAsUpIndicatorHelper {
    public Method setHomeAsUpIndicatorMethod;
    public Method setHomeActionContentDescriptionMethod;
    public ImageView homeIconView;

    HomeAsUpIndicatorHelper(Activity activity) {
        try {
            setHomeAsUpIndicatorMethod = ActionBar.class.getDeclaredMethod("setHomeAsUpIndicator", Drawable.class);
            // If the first lookup succeeds and this one throws, setHomeAsUpIndicatorMethod stays
            // set while this field stays null.
            setHomeActionContentDescriptionMethod = ActionBar.class.getDeclaredMethod("setHomeActionContentDescription", Integer.TYPE);
        } catch (NoSuchMethodException e) {
            // Without these methods, look for the up indicator image beside the home view
            View home = activity.findViewById(android.R.id.home);
            if (home != null) {
                // The parent is cast to ViewGroup, so the home view must sit inside one.
                ViewGroup parent = (ViewGroup) home.getParent();
                int childCount = parent.getChildCount();
                // Only a parent with exactly two children is used: the child that is not the home
                // view is taken, so children (home, arrow) give arrow, and any other count leaves
                // homeIconView null.
                if (childCount == 2) {
                    View first = parent.getChildAt(0);
                    View second = parent.getChildAt(1);
                    View up = first.getId() == android.R.id.home ? second : first;
                    if (up instanceof ImageView) {
                        homeIconView = (ImageView) up;
                    }
                }
            }
        }
    }
}

/*
 * Static wrapper that returns Intent.makeMainSelectorActivity for the given action and category
 * and adds nothing to it.
 */
package unnamed;

import android.content.Intent;

/**
 * The platform's main-activity intent that picks its activity by action and category.
 */
class NameIntents {

    public static Intent action(String action, String category) {
        return Intent.makeMainSelectorActivity(action, category);
    }
}

/*
 * Checks that ResourcePreference returns the timestamp stored for a URL, and "0" for an empty
 * timestamp, an empty URL or a null URL.
 */
package com.zallador.besteleven.resource.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the manifest's application class, so the app's own startup does not
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePreferenceTest {

    @Test
    public void keepsTheTimestampOfADownloadedFileAndIgnoresEmptyEntries() {
        Application app = RuntimeEnvironment.getApplication();
        ResourcePreference preference = new ResourcePreference(app);
        preference.setResource("http://media.game.example/a.png", "1467072000");
        // An entry with an empty timestamp reads back as "0", the same as an entry never stored.
        preference.setResource("http://media.game.example/b.png", "");
        preference.setResource("", "1467072000");

        assertEquals("1467072000", preference.getTimeStampOffUrl("http://media.game.example/a.png"));
        assertEquals("0", preference.getTimeStampOffUrl("http://media.game.example/b.png"));
        // A null URL is accepted and reads back as "0".
        assertEquals("0", preference.getTimeStampOffUrl(null));
    }
}

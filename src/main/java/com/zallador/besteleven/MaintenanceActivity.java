/*
 * Fills one text view from the launching intent and does nothing else. If the "maintenance" extra
 * is absent, getStringExtra returns null and TextView.setText shows empty text.
 */
package com.zallador.besteleven;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Maintenance notice, opened when the server answers 503. It shows the server's message, which
 * arrives under the "maintenance" extra.
 */
public class MaintenanceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);

        ((TextView) findViewById(R.id.maintenance_message)).setText(getIntent().getStringExtra("maintenance"));
    }
}

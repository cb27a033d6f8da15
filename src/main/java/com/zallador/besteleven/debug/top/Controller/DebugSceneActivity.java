/*
 * Activity that only defers to its base class on creation and adds no behaviour of its own.
 */
package com.zallador.besteleven.debug.top.Controller;

import android.os.Bundle;

import com.zallador.besteleven.application.BaseActivity;

public class DebugSceneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

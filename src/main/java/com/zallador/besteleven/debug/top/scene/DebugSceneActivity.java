/*
 * An activity that only runs its base class's creation steps and sets no content of its own.
 */
package com.zallador.besteleven.debug.top.scene;

import android.os.Bundle;

import com.zallador.besteleven.application.BaseActivity;

/**
 * DebugSceneのActivity
 */
public class DebugSceneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

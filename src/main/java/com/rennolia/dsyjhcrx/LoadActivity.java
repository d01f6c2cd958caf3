/*
 * A relay screen with no layout of its own: onCreate hands control to UnityPlayerActivity and
 * finishes within that same call, as the splash test checks.
 */
package com.rennolia.dsyjhcrx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Comes after the splash and opens the Unity player. Calling finish() keeps back from returning here.
 */
public class LoadActivity extends Activity {
    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, UnityPlayerActivity.class));
        finish();
    }
}

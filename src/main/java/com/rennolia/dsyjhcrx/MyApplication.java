/*
 * Application subclass whose startup only runs the default Application setup.
 */
package com.rennolia.dsyjhcrx;

import android.app.Application;

public class MyApplication extends Application {
    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
    }
}

/*
 * Keeps the running Application in a static field set in onCreate, so static helpers can reach the
 * application Context without being handed one.
 */
package com.torvavel;

import android.app.Application;
import android.content.Context;

public class AcadamicApp extends Application {

    private static AcadamicApp acadamicApp;

    @Override
    public void onCreate()
    {
        super.onCreate();
        acadamicApp = this;
    }
    public static AcadamicApp getInstance(){
        return acadamicApp;
    }

    public static Context getStaticContext(){
        return getInstance().getApplicationContext();
    }

}

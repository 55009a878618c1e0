/*
 * Application subclass that keeps a static reference to itself for getInstance and, at startup,
 * installs multidex, initializes Firebase and turns on Crashlytics crash collection.
 */
package com.alvimex.status.suvichar.MyApp;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.FirebaseApp;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class App extends MultiDexApplication {

    private static App instance;


    private static App mInstance;

    /**
     * Assigning here lets getInstance return the app as soon as the framework has constructed it,
     * before onCreate runs.
     */
    public App() {
        mInstance = this;

    }

    public static synchronized App getInstance() {
        synchronized (App.class) {
            return mInstance;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;

        MultiDex.install(this);
        FirebaseApp.initializeApp(this);
        // Turning collection on here overrides any collection setting in the manifest.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }


    @Override
    public void onTerminate() {
        super.onTerminate();

    }
}

package com.alvimex.status.suvichar.MyApp;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import o7.f_2;

import r0.a_2;
import r0.b_2;

/**
 * getInstance returns mInstance, which is set in the constructor and again in onCreate. The
 * separate instance field is set in attachBaseContext.
 */
public class App extends b_2 {

    private static App instance;


    private static App mInstance;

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

        a_2.l(this);
        f_2.q(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }


    @Override
    public void onTerminate() {
        super.onTerminate();

    }
}

/*
 * Keeps the application object in a static field once onCreate runs, so code without an activity
 * can reach a Context.
 */
package cn.quasalin.primarymath.mathcourse.base;

import android.app.Application;
import android.content.Context;

/**
 * The application. Its context is kept for the classes that have no activity at hand.
 */
public class AppContext extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}

/*
 * Builds one intent from system properties and runs the chosen activity through setup. It then
 * lets queued main-looper work run and prints the visible view tree depth first, indenting two
 * more spaces per level.
 */
package cn.quasalin.primarymath.mathcourse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the README's start command. It starts a screen from its intent as a phone does and
 * prints the views it shows. Without -Dscreen it starts the launcher screen; -Dscreen=NAME (the
 * class below the app's package, e.g. officedoc.PdfActivity) starts another, with string extras
 * from -Dextra.KEY=VALUE and int extras from -Dint.KEY=VALUE.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // With no screen, the launcher activity is resolved from the package. If none resolves,
        // resolveActivity gives null and this line throws.
        String name = screen == null
                ? app.getPackageManager().resolveActivity(intent, 0).activityInfo.name
                : app.getPackageName() + "." + screen;
        if (screen != null) {
            // A named screen gets a bare intent, without the launcher action and category that the
            // default keeps.
            intent = new Intent();
        }
        intent.setClassName(app, name);
        // Worked case: -Dextra.fileName=a.pdf puts the string a.pdf under fileName, since 6 is the
        // length of "extra.". -Dint.vipType=6 puts the int 6 under vipType. A non-number after
        // int. throws NumberFormatException.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                intent.putExtra(key.substring(6), System.getProperty(key));
            } else if (key.startsWith("int.")) {
                intent.putExtra(key.substring(4), Integer.parseInt(System.getProperty(key)));
            }
        }
        // The class must exist and extend Activity, or forName or asSubclass throws.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Finished is reported because a screen can close itself during setup.
        System.out.println("Screen " + name + (activity.isFinishing() ? " (finished)" : ""));
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        // Only positive ids get a resource name, and the content root's id is left out.
        if (view.getId() > 0 && view.getId() != android.R.id.content) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

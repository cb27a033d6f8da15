/*
 * Runs the game as far as it goes on its own and keeps a picture of where it stopped.
 * theStartReachesAScreen builds the first intent, either the launcher's or an explicit one with
 * extras from putExtras. It then follows the chain of started activities through start(), which
 * creates each screen with an ActivityController and lets it run with settle(). save() draws the
 * last screen, plus any dialog it shows, into a PNG. For the default start, assertReachedTheNotice
 * checks the exact path and the notice's state.
 */
package com.zallador.besteleven.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.SplashActivity;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity$SceneType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/**
 * The start command: starts the game as a device would (the manifest's application, then its
 * launcher activity, with the server stand-in running), follows each screen that starts the next,
 * and saves what the screen it reaches shows as target/screens/<SimpleName>.png.
 * With -Dscreen=<activity class> (and -Dextras=key=value,...) it opens that screen instead, with an
 * explicit Intent as the game's own navigation does. Without -Dscreen it checks that the start reaches
 * the closed-service notice in its contact-us scene.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h568dp-port-xhdpi") // 640x1136 pixels, the game's design size
public class StartGame {

    @Test
    public void theStartReachesAScreen() throws Exception {
        // GameServer is started before anything runs, so the first screen's requests get answers.
        GameServer.start();
        String screen = System.getProperty("screen", "").trim();
        Application app = RuntimeEnvironment.getApplication();
        // The JVM's first image decode, on the main thread: a first one on a loader thread can abort the JVM.
        BitmapFactory.decodeFile("src/main/res/drawable/button_red.png");
        Intent intent;
        if (screen.isEmpty()) {
            // The package manager resolves the manifest's MAIN/LAUNCHER activity. It returns null
            // when there is none, which the assertion reports.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("the manifest declares no launcher activity", intent);
        } else {
            // The component is set by class name, so the intent is explicit and needs no intent
            // filter. putExtras adds the parsed -Dextras values.
            intent = new Intent().setClassName(app, screen);
            putExtras(intent, System.getProperty("extras", ""));
        }
        List<String> path = new ArrayList<>();
        // The first screen has no screen before it, so nothing is paused or stopped.
        ActivityController<? extends Activity> shown = start(intent, null);
        path.add(shown.get().getClass().getName());
        // At most 20 hops, so two screens that start each other can't keep the walk going forever.
        // The walk ends early when the current screen started nothing.
        for (int i = 0; i < 20; i++) {
            // Takes the oldest intent the current screen started and removes it from Robolectric's
            // record; any further intents from the same screen are not followed.
            Intent next = shadowOf(shown.get()).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // An implicit intent has no component, so it is resolved through the package manager
            // and made explicit. That lets start() load its class.
            if (next.getComponent() == null) {
                ActivityInfo info = next.resolveActivityInfo(app.getPackageManager(), 0);
                if (info != null) {
                    next.setClassName(info.packageName, info.name);
                }
            }
            // An intent that stays unresolved, or leads to another package's activity, can't be
            // built here, so the walk stops at the current screen.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("StartGame: leaves the game with " + next);
                break;
            }
            shown = start(next, shown);
            path.add(shown.get().getClass().getName());
        }

        // Saves whatever the last screen shows. A non-zero file length proves a PNG was written.
        File png = save(shown.get());
        System.out.println("StartGame: reached " + shown.get().getClass().getName() + ", saved " + png);
        assertTrue(png.length() > 0);
        if (screen.isEmpty()) {
            assertReachedTheNotice(path, shown.get());
        }
    }

    /**
     * From the start today: the splash, then GameManager's server-date check (past 2016-08-31) opens
     * the closed-service notice in its contact-us scene, as GameManager's intent asks.
     */
    private static void assertReachedTheNotice(List<String> path, Activity shown) {
        // The path must be exactly the splash and then the notice, with no screen between them.
        assertEquals(Arrays.asList(SplashActivity.class.getName(), ServiceClosedActivity.class.getName()), path);
        assertTrue("the server's closing date has passed", GameManager.sharedInstance().checkPastCloseServerDate());
        Intent intent = shown.getIntent();
        // The bitwise AND is non-zero only when the CLEAR_TOP bit is set among the intent's flags.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The scene is checked both in the int extra, with -1 if it is missing, and in the
        // activity's sceneType field, so the screen must have read the extra.
        assertEquals(ServiceClosedActivity$SceneType.ContactUs.intValue(),
                intent.getIntExtra(ServiceClosedActivity.EXTRA_SCENE_TYPE, -1));
        assertEquals(ServiceClosedActivity$SceneType.ContactUs, ((ServiceClosedActivity) shown).sceneType);
        TextView notice = shown.findViewById(R.id.textInfomation);
        assertEquals(shown.getString(R.string.service_closed_contact_us), notice.getText().toString());
        // isShown is true only when the view and all of its ancestors are visible.
        assertTrue(notice.isShown());
    }

    /** Starts the activity of the intent as Robolectric's buildActivity(...).setup() does, pausing and stopping the one before. */
    private static ActivityController<? extends Activity> start(Intent intent, ActivityController<? extends Activity> before)
            throws Exception {
        // The walk only calls this with a component set; an implicit intent is resolved or
        // rejected before it gets here.
        String name = intent.getComponent().getClassName();
        // Loading is checked first, so a missing class fails with a plain message instead of a
        // ClassNotFoundException.
        if (!loads(name)) {
            fail(name + " is not a class of the build");
        }
        System.out.println("StartGame: starts " + name);
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        // Follows a device's order: the old screen pauses before the new one is set up, and stops
        // afterwards. It is destroyed only if it finished itself; otherwise it stays alive as if
        // on the back stack.
        if (before != null) {
            before.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        if (before != null) {
            before.stop();
            if (before.get().isFinishing()) {
                before.destroy();
            }
        }
        // Settling after each start lets timers and server answers run, so the next started intent
        // is recorded before the loop asks for it.
        settle();
        return controller;
    }

    /** Lets the main looper run 12 s of its clock (past the splash's 9 s timeout), with the server's answers arriving. */
    private static void settle() throws InterruptedException {
        // Twelve one-second steps move the looper clock 12 s in all. The real 100 ms sleeps give
        // server answers from other threads time to be posted. The final idle runs whatever is due
        // at that point.
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the activity's window, and a dialog showing over it, into a PNG of the screen's size. */
    private static File save(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor has a zero size before layout, so the display size is used instead, 640x1136
        // under this class's qualifiers.
        int width = decor.getWidth() > 0 ? decor.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is drawn only if it is showing and its context unwraps to this same activity,
        // so a dialog left from an earlier screen is not drawn.
        if (dialog != null && dialog.isShowing() && activityOf(dialog.getContext()) == activity) {
            View top = dialog.getWindow().getDecorView();
            // Alpha 153 of 255 dims the screen by 60 percent. The dialog is then centred: a
            // 500-pixel-wide dialog on 640 pixels is shifted by (640 - 500) / 2 = 70.
            canvas.drawColor(Color.argb(153, 0, 0, 0));
            // save and restore keep the translation from affecting any later drawing on the
            // canvas.
            canvas.save();
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named after the class's simple name, so a later run, or another screen with
        // the same simple name, overwrites it.
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /**
     * Unwraps base contexts until it reaches an Activity. A context that is neither an Activity
     * nor a wrapper is returned as it is, and will not equal the activity.
     */
    private static Context activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** key=value,...: true/false as boolean, a whole number as int (long if too big), anything else as String; key:type=value names the type (string, int, long, boolean, double). */
    static void putExtras(Intent intent, String extras) {
        // Pairs are split on commas, so a value can't contain a comma. An empty -Dextras gives one
        // empty pair, and it is skipped, as is any pair with no key before the '='.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            // Only the key is trimmed. The value runs from the first '=' to the end, so it may
            // itself contain '='.
            String value = pair.substring(eq + 1);
            String type = "";
            int colon = key.indexOf(':');
            // A type suffix needs a name before the colon: "n:long=5" gives key n and type long.
            if (colon > 0) {
                type = key.substring(colon + 1);
                key = key.substring(0, colon);
            }
            if (type.isEmpty()) {
                // Inference is exact and case-sensitive. "true" becomes a boolean, "-12" an int,
                // and a 10-digit number such as "1234567890" a long even if it would fit an int. A
                // value with a leading space stays a String because the value is not trimmed.
                type = value.matches("true|false") ? "boolean"
                        : value.matches("-?\\d{1,9}") ? "int" : value.matches("-?\\d+") ? "long" : "string";
            }
            // An unknown type name falls to the default, so "x:float=1.5" stores "1.5" as a
            // String. A named numeric type with a non-numeric value throws NumberFormatException.
            switch (type) {
                case "boolean": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                case "int": intent.putExtra(key, Integer.parseInt(value)); break;
                case "long": intent.putExtra(key, Long.parseLong(value)); break;
                case "double": intent.putExtra(key, Double.parseDouble(value)); break;
                default: intent.putExtra(key, value);
            }
        }
    }

    private static boolean loads(String name) {
        try {
            // Passing false means the class is found without running its static initialisers.
            // LinkageError is caught as well, so a class whose dependencies fail to link counts as
            // not loadable.
            Class.forName(name, false, StartGame.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}

/*
 * Runs the app inside Robolectric as if a user drove it. It resolves the launcher activity from
 * the manifest, opens it, then replays the taps given in the app.taps system property. Open
 * screens are kept on a stack of activity controllers. After each tap, a newly started activity is
 * pushed and the old one paused and stopped, while a finishing one is destroyed and the one below
 * resumed. After the start and after each tap, show prints the visible texts and any new toast,
 * and writes the top window to a PNG under target.
 */
package com.free.food;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start (README): Robolectric is the host. It starts the manifest's launcher activity, then
 * plays the user's taps from -Dapp.taps ("|"-separated: a text or description to tap, BACK,
 * id=text to type, id! for the text's IME action), printing each screen and writing its PNG
 * under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Activity controllers with the newest on top; peek is the screen the next tap acts on.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * The toast already printed, compared by identity so that each toast is printed once.
     */
    private CharSequence lastToast;

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // The resolved launcher class is set explicitly because open loads the activity class from
        // the intent's component.
        open(launch.setClassName(pkg, launcher.activityInfo.name));
        show(0, "start");
        // An empty or unset property plays no taps; otherwise the value is split on |, so a value
        // like Sign in|BACK gives two steps.
        String taps = System.getProperty("app.taps", "");
        int step = 0;
        for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\|")) {
            act(screens.peek().get(), tap);
            settle();
            // A tap that started an activity is checked first; Robolectric's
            // getNextStartedActivity also takes the intent off its queue, so each start is handled
            // once.
            Intent next = shadowOf(screens.peek().get()).getNextStartedActivity();
            if (next != null) {
                screens.peek().pause().stop();
                open(next);
            } else if (screens.peek().get().isFinishing()) {
                screens.pop().pause().stop().destroy();
                screens.peek().start().resume();
                settle();
            }
            // Step numbers start at 1, since the start screen is step 0.
            show(++step, tap);
        }
    }

    private void open(Intent intent) throws Exception {
        // The component must name an Activity subclass on the test classpath; asSubclass throws
        // otherwise.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume before it is pushed.
        screens.push(Robolectric.buildActivity(type, intent).setup());
        settle();
    }

    /** Lets the main looper run while the app's threads and the network answer. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of 50 ms give roughly 1.5 s for background work, with queued main-thread
        // tasks run between the sleeps.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * The tap grammar is checked in order: BACK, then any text containing =, then a trailing !,
     * otherwise a visible text. So a label containing = is always taken as typing.
     */
    private void act(Activity activity, String tap) {
        View root = topWindow(activity);
        if (tap.equals("BACK")) {
            activity.onBackPressed();
        } else if (tap.contains("=")) {
            // Splits at the first = only, so the typed text may itself contain =.
            String[] idAndText = tap.split("=", 2);
            ((EditText) root.findViewById(id(activity, idAndText[0]))).setText(idAndText[1]);
        } else if (tap.endsWith("!")) {
            EditText text = root.findViewById(id(activity, tap.substring(0, tap.length() - 1)));
            // Masks the IME options down to their action part and fires it as if the keyboard's
            // action key were pressed.
            text.onEditorAction(text.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        } else {
            View view = find(root, tap);
            if (view == null) {
                throw new AssertionError("Nothing on the screen reads \"" + tap + "\"");
            }
            // Climbs from a matched label to the nearest ancestor that reacts to clicks, and stops
            // at the window root, whose parent is not a View.
            while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
    }

    private static int id(Activity activity, String name) {
        // Looks the id up by resource name; an unknown name gives 0.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static View topWindow(Activity activity) {
        // A showing dialog covers the activity, so taps and snapshots go to the dialog's window
        // first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /**
     * Depth-first search over shown views, returning the first whose text or content description
     * equals the tap exactly; hidden subtrees are skipped entirely.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if ((view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show(int step, String tap) throws Exception {
        Activity activity = screens.peek().get();
        View root = topWindow(activity);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // Reference inequality keeps the same latest toast from being repeated on every later
        // screen.
        if (toast != null && toast != lastToast) {
            texts.append("  (message) ").append(toast).append('\n');
            lastToast = toast;
        }
        // Files are named by two-digit step and activity; for example, step 3 on HomeActivity
        // gives screen-03-HomeActivity.png.
        File png = new File("target", String.format("screen-%02d-%s.png", step, activity.getClass().getSimpleName()));
        // The bitmap takes the window's laid-out size, and the native graphics mode set on the
        // class makes draw render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== [" + step + "] " + tap + " -> " + activity.getClass().getSimpleName() + " (" + png + ")\n" + texts);
    }

    /**
     * Walks shown views depth-first, appending each non-empty text and, for empty fields, their
     * hint in brackets.
     */
    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof EditText) {
            texts.append("  [").append(((EditText) view).getHint()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

// Not part of the app: stands in for the phone around it under Robolectric, for the launcher and the
// tests. It starts the stand-in servers, grants the permissions a user grants when asked, opens
// activities, lets time pass on the main looper while the network answers, starts the activities the
// app asks for, and reads the screen (texts of the visible windows, dialogs included) or draws it.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

public final class Device {
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /** Intents the app gave the system for other apps (browser, …). */
    public final List<Intent> outside = new ArrayList<>();

    public Device() throws IOException {
        StandIns.start();
        // Only the location permissions start granted; on Android 6+ a fresh install holds no
        // runtime permission until the user grants it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Opens the manifest's launcher activity, as the home screen does. */
    public Activity launch() {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public <A extends Activity> A open(Class<A> type) {
        return type.cast(open(new Intent(app, type)));
    }

    /** Opens an activity over the current one, which pauses, and stops unless the new one is translucent. */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null && !stopped.contains(below)) {
                below.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            Activity activity = controller.setup().get();
            TypedArray window = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
            if (below != null && !stopped.contains(below) && !window.getBoolean(0, false)) {
                below.stop();
                stopped.add(below);
            }
            window.recycle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets millis of app time pass (real time too, for the network), following activity starts. */
    public void run(long millis) {
        // Each 100 ms step of app time sleeps only 20 ms of real time, so the network sees about a
        // fifth of the time a phone would.
        for (long t = 0; t < millis; t += 100) {
            step();
        }
    }

    /** Lets time pass until the condition holds; false after timeoutMillis of app time. */
    public boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        for (long t = 0; t < timeoutMillis; t += 100) {
            if (condition.getAsBoolean()) {
                return true;
            }
            step();
        }
        return condition.getAsBoolean();
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // Only explicit intents for this package open here; Android also resolves implicit
            // intents to the app's own activities.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
            } else {
                outside.add(next);
            }
        }
        // Unlike Android, where the activity below restarts and resumes before the finishing one
        // stops and is destroyed, here the finishing ones stop and are destroyed first.
        boolean closed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                if (i == stack.size() - 1) {
                    c.pause();
                }
                if (!stopped.remove(c)) {
                    c.stop();
                }
                c.destroy();
                stack.remove(i);
                closed = true;
            }
        }
        // The activity that comes back to the top starts again (if it had stopped) and resumes.
        if (closed && !stack.isEmpty()) {
            ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
            if (stopped.remove(back)) {
                back.restart();
            }
            back.resume();
        }
    }

    /** Closes every open activity, top first, as the system does when the app's task goes away. */
    public void close() {
        boolean top = true;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.remove(i);
            if (!c.get().isDestroyed()) {
                if (top) {
                    c.pause();
                }
                if (!stopped.remove(c)) {
                    c.stop();
                }
                c.destroy();
            }
            top = false;
        }
    }

    /** The activity on top, or null when every activity has finished. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The top activity's window and the windows above it, in z-order. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews"));
        roots.sort(Comparator.comparingInt(v -> v.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) v.getLayoutParams()).type : 0));
        View base = top() == null ? null : top().getWindow().getDecorView();
        List<View> shown = new ArrayList<>();
        for (View root : roots.subList(Math.max(0, roots.indexOf(base)), roots.size())) {
            if (root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) {
                shown.add(root);
            }
        }
        return shown;
    }

    /** What the screen shows: the texts of the visible views, one per line, windows in z-order. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        for (View root : windows()) {
            texts(root, "", out);
        }
        return out.toString();
    }

    private static void texts(View view, String indent, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            if (shown.isEmpty() && view instanceof EditText && text.getHint() != null) {
                shown = "(" + text.getHint() + ")";
            }
            if (view instanceof CompoundButton) {
                shown = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + shown;
            }
            if (!shown.isEmpty()) {
                out.append(indent).append(shown.replace("\n", "\n" + indent)).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), indent + " ", out);
            }
        }
    }

    /** Draws the visible windows, dimming below a dialog, into a PNG (needs native graphics). */
    public void screenshot(String path) throws IOException {
        List<View> windows = windows();
        View base = windows.isEmpty() ? null : windows.get(0);
        int width = base == null ? 720 : base.getWidth();
        int height = base == null ? 1520 : base.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows) {
            int save = canvas.save();
            if (root != base) {
                canvas.drawColor(0x66000000);
                canvas.translate(Math.max(0, (width - root.getWidth()) / 2), Math.max(0, (height - root.getHeight()) / 2));
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

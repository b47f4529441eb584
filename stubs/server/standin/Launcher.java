// Not part of the app: the start. It plays the device's part and no more: starts the stand-in
// servers, grants the permissions a user grants when asked, launches the manifest's launcher
// activity through Robolectric, lets time pass on the main looper, follows the activities the app
// starts, prints the texts of the visible windows (dialogs included) and writes target/screen.png.
// Run: mvn -q test -Dtest=Launcher [-Dlaunch.seconds=12]
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class Launcher {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void start() throws Exception {
        StandIns.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        long seconds = Long.getLong("launch.seconds", 10);
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            follow(app);
        }
        print();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Starts what the app asked to start, and takes finished activities off the screen. */
    private void follow(Application app) throws ClassNotFoundException {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
            } else {
                System.out.println("[launcher] the app asked the system to open: " + next);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                stack.remove(i);
            }
        }
    }

    private void print() throws Exception {
        List<View> roots = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        Activity top = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        System.out.println("==== screen" + (top == null ? " (no activity)" : ": " + top.getClass().getSimpleName()));
        View base = top == null ? null : top.getWindow().getDecorView();
        int width = base == null ? 720 : base.getWidth();
        int height = base == null ? 1520 : base.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Z-order: by window type (a dialog above its activity), then by the order they were added;
        // the top activity's window and every window above it show.
        roots = new ArrayList<>(roots);
        roots.sort(java.util.Comparator.comparingInt(v -> v.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) v.getLayoutParams()).type : 0));
        for (View root : roots.subList(Math.max(0, roots.indexOf(base)), roots.size())) {
            if (root.getVisibility() != View.VISIBLE || !root.isAttachedToWindow()) {
                continue;
            }
            CharSequence title = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) root.getLayoutParams()).getTitle() : "";
            System.out.println("---- window " + title);
            texts(root, "");
            if (root != base) {
                canvas.drawColor(0x66000000);
            }
            int save = canvas.save();
            canvas.translate(root == base ? 0 : Math.max(0, (width - root.getWidth()) / 2),
                    root == base ? 0 : Math.max(0, (height - root.getHeight()) / 2));
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("---- toast: " + ShadowToast.getTextOfLatestToast());
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("==== target/screen.png written (" + width + "x" + height + ")");
    }

    private static void texts(View view, String indent) {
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
                System.out.println(indent + shown.replace("\n", "\n" + indent));
            }
        } else if (view instanceof CompoundButton) {
            System.out.println(indent + (((CompoundButton) view).isChecked() ? "[x]" : "[ ]"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), indent + " ");
            }
        }
    }
}

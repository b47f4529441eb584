// Not part of the app: the start. It plays the device's part and no more (see Device): starts the
// stand-in servers, grants the permissions a user grants when asked, launches the manifest's launcher
// activity through Robolectric, lets time pass, prints what the screen shows (the texts of the
// visible windows, dialogs included, and the latest toast) and writes target/screen.png.
// It does not click or type. Run: mvn -q test -Dtest=Launcher [-Dlaunch.seconds=10]
package standin;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class Launcher {
    @Test
    public void start() throws Exception {
        Device device = new Device();
        device.launch();
        device.run(Long.getLong("launch.seconds", 10) * 1000);
        Activity top = device.top();
        System.out.println("==== screen: " + (top == null ? "(the app has closed)" : top.getClass().getSimpleName()));
        System.out.print(device.texts());
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("---- toast: " + ShadowToast.getTextOfLatestToast());
        }
        device.screenshot("target/screen.png");
        System.out.println("==== target/screen.png");
    }
}

/*
 * Runs one session with no assertions, in the order a user would meet it: resume, press and
 * release Enter, a granted camera permission, two decode results, then teardown.
 */
package renrevik;

import android.content.pm.PackageManager;
import android.view.KeyEvent;

import com.rscja.deviceapi.entity.BarcodeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as Android and the scanner would for a user; not part of the normal test run. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // dispatchKeyEvent goes through the Activity's key routing, which calls onKeyDown or
        // onKeyUp when no view takes the key.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        activity.onRequestPermissionsResult(1, new String[] {"android.permission.CAMERA"}, new int[] {PackageManager.PERMISSION_GRANTED});
        HardwareBarcodeScanner_DecodeCallback callback = new HardwareBarcodeScanner_DecodeCallback();
        callback.onDecodeComplete(new BarcodeEntity());
        callback.onDecodeComplete(new BarcodeEntity());
        // Pausing and stopping first gives the full Android teardown; destroy alone would skip
        // those steps.
        controller.pause().stop().destroy();
    }
}

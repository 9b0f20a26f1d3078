/*
 * Builds MainActivity and the decode callback and compares, in order, the runtime's log entries.
 * Each entry reads as managed type, method name and arguments printed by Arrays.deepToString. Any
 * return value checked is that of the Android base method, passed back through the forwarding.
 */
package renrevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.rscja.deviceapi.entity.BarcodeEntity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The wrappers' calls as the stand-in runtime logs them under "monodroid". */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Managed type with a trailing space, put before the method name in each call entry and before
     * the signature in the Activate entry.
     */
    private static final String ACTIVITY = "BristolMapsScanner.MainActivity, BristolMapsScanner ";

    private static List<String> runtimeLog() {
        return ShadowLog.getLogsForTag("monodroid").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static String last(List<String> log) {
        return log.get(log.size() - 1);
    }

    @Test
    public void launchReachesTheRuntimeInOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // The list must match exactly, so no other lifecycle step that setup runs, such as
        // onStart, may log; onCreate's null is the absent saved state.
        assertEquals(List.of("setContext " + RuntimeEnvironment.getApplication(),
                "Activate " + ACTIVITY + "() " + activity + " []",
                ACTIVITY + "onCreate [null]",
                ACTIVITY + "onResume []"), runtimeLog());
    }

    @Test
    public void keysAreForwardedAndTheRuntimeAnswerReturned() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // KEYCODE_BACK is 4, and true comes from the base Activity.onKeyDown, whose answer the
        // forwarding returns.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // The base method marks the event as tracked, so the log holds it as it came.
        assertTrue(last(runtimeLog()).startsWith(ACTIVITY + "onKeyDown [4, KeyEvent { action=ACTION_DOWN, keyCode=4,"));
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
        // KEYCODE_A is 29; the base onKeyUp answers false for it and leaves the event unchanged,
        // so the whole logged string can be compared.
        assertFalse(activity.onKeyUp(KeyEvent.KEYCODE_A, key));
        assertEquals(ACTIVITY + "onKeyUp [29, " + key + "]", last(runtimeLog()));
    }

    @Test
    public void permissionResultAndDestroyAreForwarded() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().onRequestPermissionsResult(7, new String[] {"a", "b"}, new int[] {0, -1});
        // The two arrays come after the int as the call's second and third arguments, and
        // Arrays.deepToString prints them as [a, b] and [0, -1].
        assertEquals(ACTIVITY + "onRequestPermissionsResult [7, [a, b], [0, -1]]", last(runtimeLog()));
        // Whatever pause and stop log, onDestroy must be the last entry.
        controller.pause().stop().destroy();
        assertEquals(ACTIVITY + "onDestroy []", last(runtimeLog()));
    }

    @Test
    public void constructorWithAnIntActivatesWithIt() {
        MainActivity activity = new MainActivity(5);
        // Built without Robolectric's controller, the constructor still logs activation, naming
        // System.Int32 as the managed parameter type and passing 5 as the only argument.
        assertEquals("Activate " + ACTIVITY + "(System.Int32, System.Private.CoreLib) " + activity + " [5]", last(runtimeLog()));
    }

    @Test
    public void decodeResultsReachTheRuntimeInOrder() {
        HardwareBarcodeScanner_DecodeCallback callback = new HardwareBarcodeScanner_DecodeCallback();
        BarcodeEntity first = new BarcodeEntity();
        BarcodeEntity second = new BarcodeEntity();
        callback.onDecodeComplete(first);
        callback.onDecodeComplete(second);
        List<String> log = runtimeLog();
        String callbackType = "BristolMapsScanner.HardwareBarcodeScanner+DecodeCallback, BristolMapsScanner ";
        // Only the last two entries are compared, so earlier messages do not matter, but the order
        // of these two does.
        assertEquals(List.of(callbackType + "onDecodeComplete [" + first + "]", callbackType + "onDecodeComplete [" + second + "]"),
                log.subList(log.size() - 2, log.size()));
    }
}

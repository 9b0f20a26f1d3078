package mono.android;

import android.util.Log;

import java.util.Arrays;

/** Stand-in for the .NET for Android runtime's TypeManager: logs each managed peer that it is asked to create. */
public class TypeManager {
    public static void Activate(String type, String signature, Object instance, Object[] args) {
        // Only logs, where the real TypeManager.Activate creates the managed object for the Java
        // instance.
        Log.d("monodroid", "Activate " + type + " (" + signature + ") " + instance + " " + Arrays.deepToString(args));
    }
}

package mono;

import android.content.Context;
import android.util.Log;

/** Stand-in for the .NET for Android runtime's MonoPackageManager: logs the context that it is given. */
public class MonoPackageManager {
    public static void setContext(Context context) {
        Log.d("monodroid", "setContext " + context);
    }
}

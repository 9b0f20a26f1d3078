package crc6488302ad6e9e4df1a;

/** Stand-in for .NET MAUI's Java MauiAppCompatActivity: a plain Activity. */
public class MauiAppCompatActivity extends android.app.Activity {
    public MauiAppCompatActivity() {
    }

    /**
     * The layout id is ignored here, unlike the real class, which passes it on to
     * AppCompatActivity to set the content view.
     */
    public MauiAppCompatActivity(int contentLayoutId) {
    }
}

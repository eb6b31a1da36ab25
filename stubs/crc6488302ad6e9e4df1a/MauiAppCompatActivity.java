/* Stand-in for the MAUI framework's activity peer, which can't be had here: the AppCompat activity alone. */
package crc6488302ad6e9e4df1a;

public class MauiAppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
    public MauiAppCompatActivity() {
        super();
    }

    public MauiAppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}

/* Stand-in for the MAUI framework's application peer, which can't be had here: the Android application alone. */
package crc6488302ad6e9e4df1a;

public class MauiApplication extends android.app.Application {
    public MauiApplication() {
        super();
    }
}

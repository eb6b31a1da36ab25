/* Stand-in for the .NET for Android runtime's start-up, which can't be had here: it keeps the app's context. */
package mono;

public class MonoPackageManager {
    public static android.content.Context context;

    public static void setContext(android.content.Context context) {
        MonoPackageManager.context = context;
    }
}

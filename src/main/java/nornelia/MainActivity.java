/*
 * Declares the app's Java activity, based on the MAUI compat activity, which passes new intents to
 * a managed peer through a native method. Loading the class registers the method table, and each
 * constructor runs the base constructor and then activates the managed peer with matching
 * arguments.
 */
package nornelia;

public class MainActivity
        extends crc6488302ad6e9e4df1a.MauiAppCompatActivity
        implements
        mono.android.IGCUserPeer {
    private java.util.ArrayList refList;

    public static final String __md_methods;

    static {
        __md_methods =
                "n_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\n" +
                        "";
        // Binds the native methods to the managed type.
        mono.android.Runtime.register(
                "Mathify.MathEditor.MainActivity, Mathify.MathEditor",
                MainActivity.class, __md_methods);
    }


    public MainActivity() {
        super();
        // Create the managed peer only for this exact class, not for subclasses.
        if (getClass() ==
                nornelia.MainActivity.class) {
            // The empty type-list string matches the empty argument array of the no-argument
            // constructor.
            mono.android.TypeManager.Activate(
                    "Mathify.MathEditor.MainActivity, Mathify.MathEditor",
                    "", this, new java.lang.Object[]{});
        }
    }


    public MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        if (getClass() ==
                nornelia.MainActivity.class) {
            // contentLayoutId is boxed to an Integer in the array and described to the managed
            // side as a 32-bit integer.
            mono.android.TypeManager.Activate(
                    "Mathify.MathEditor.MainActivity, Mathify.MathEditor",
                    "System.Int32, System.Private.CoreLib",
                    this, new java.lang.Object[]{contentLayoutId});
        }
    }


    /**
     * super.onNewIntent is not called here, so whether the base activity also sees the intent
     * depends wholly on the managed handler.
     */
    public void onNewIntent(android.content.Intent intent) {
        n_onNewIntent(intent);
    }

    private native void n_onNewIntent(android.content.Intent intent);


    public void monodroidAddReference(java.lang.Object obj) {
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }


    public void monodroidClearReferences() {
        if (refList != null)
            refList.clear();
    }
}

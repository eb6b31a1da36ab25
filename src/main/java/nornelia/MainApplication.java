/*
 * Declares the application class, based on the MAUI application, which hands itself to the package
 * manager as context when it is constructed; unlike the other peers, it registers no native
 * methods and activates no managed peer here.
 */
package nornelia;

public class MainApplication
        extends crc6488302ad6e9e4df1a.MauiApplication
        implements
        mono.android.IGCUserPeer {
    private java.util.ArrayList refList;

    public static final String __md_methods;

    static {
        __md_methods = "";
    }


    public MainApplication() {
        super();
        mono.MonoPackageManager.setContext(this);
    }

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

/* Stand-in for the .NET for Android runtime's interface of peers that its garbage collector tracks. */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(java.lang.Object obj);

    void monodroidClearReferences();
}

/*
 * Stand-in for the .NET for Android runtime's type manager, which can't be had here: it records
 * each managed peer that it is asked to create.
 */
package mono.android;

public class TypeManager {
    /** Each instance given a peer: its managed type, the managed parameter types and the arguments. */
    public static final java.util.Map<Object, Object[]> activated = new java.util.IdentityHashMap<>();

    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        activated.put(instance, new Object[]{typeName, signature, args});
    }
}

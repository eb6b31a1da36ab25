/*
 * Stand-in for the .NET for Android runtime, which can't be had here: it records the method tables
 * that the peers register and binds their native methods, so that each call reaches it and is
 * recorded. No managed code is there to consume an event, so a boolean method answers false.
 */
package mono.android;

public class Runtime {
    /** Each class whose method table was registered, with its managed type. */
    public static final java.util.Map<Class<?>, String> types = new java.util.HashMap<>();

    /** "class.method" of each bound native method, with its handler. */
    public static final java.util.Map<String, String> handlers = new java.util.HashMap<>();

    /** Each call that reached the runtime: handler, managed type, instance, argument. */
    public static final java.util.List<Object[]> calls = new java.util.ArrayList<>();

    static {
        System.loadLibrary("monoruntime");
    }

    public static void register(String managedType, Class<?> type, String methodTable) {
        types.put(type, managedType);
        for (String line : methodTable.split("\n")) {
            if (line.isEmpty())
                continue;
            // name:JNI signature:handler
            String[] parts = line.split(":");
            handlers.put(type.getName() + "." + parts[0], parts[2]);
            bind(type, parts[0], parts[1]);
        }
    }

    private static native void bind(Class<?> type, String name, String signature);

    /** Called by every bound native method; the next frame is that method. */
    static boolean invoke(Object instance, Object arg) {
        StackWalker.StackFrame caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(frames -> frames.skip(1).findFirst()).get();
        calls.add(new Object[]{handlers.get(caller.getClassName() + "." + caller.getMethodName()),
                types.get(caller.getDeclaringClass()), instance, arg});
        return false;
    }
}

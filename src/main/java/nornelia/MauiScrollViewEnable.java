/*
 * Declares a scroll view, based on the MAUI scroll view, whose touch interception and touch
 * handling are both answered by a managed peer through two native methods. The static block
 * registers both methods when the class loads. Each constructor activates the managed peer with
 * the constructor's own arguments, and the reference list keeps Java objects reachable for the
 * managed side.
 */
package nornelia;

public class MauiScrollViewEnable
        extends crc6452ffdc5b34af3a0f.MauiScrollView
        implements
        mono.android.IGCUserPeer {
    private java.util.ArrayList refList;

    public static final String __md_methods;

    static {
        // Both signatures end in Z, so each native method returns a Java boolean that is passed
        // straight back to Android's touch dispatch.
        __md_methods =
                "n_onInterceptTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnInterceptTouchEvent_Landroid_view_MotionEvent_Handler\n" +
                        "n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n" +
                        "";
        // Binds the native methods to the managed type.
        mono.android.Runtime.register(
                "Mathify.MathEditor.MauiScrollViewEnable, Mathify.MathEditor",
                MauiScrollViewEnable.class, __md_methods);
    }


    public MauiScrollViewEnable(android.content.Context context) {
        super(context);
        // Create the managed peer only for this exact class, not for subclasses.
        if (getClass() ==
                nornelia.MauiScrollViewEnable.class) {
            mono.android.TypeManager.Activate(
                    "Mathify.MathEditor.MauiScrollViewEnable, Mathify.MathEditor",
                    "Android.Content.Context, Mono.Android",
                    this, new java.lang.Object[]{context});
        }
    }

    public MauiScrollViewEnable(android.content.Context context,
                                android.util.AttributeSet attrs) {
        super(context, attrs);
        if (getClass() ==
                nornelia.MauiScrollViewEnable.class) {
            mono.android.TypeManager.Activate(
                    "Mathify.MathEditor.MauiScrollViewEnable, Mathify.MathEditor",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, " +
                            "Mono.Android",
                    this,
                    new java.lang.Object[]{context, attrs});
        }
    }

    public MauiScrollViewEnable(android.content.Context context,
                                android.util.AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() ==
                nornelia.MauiScrollViewEnable.class) {
            // defStyleAttr is boxed into the argument array and named as a 32-bit integer, so the
            // type list and the array have the same length, three here.
            mono.android.TypeManager.Activate(
                    "Mathify.MathEditor.MauiScrollViewEnable, Mathify.MathEditor",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, " +
                            "Mono.Android:System.Int32, System.Private.CoreLib",
                    this, new java.lang.Object[]{context, attrs, defStyleAttr});
        }
    }


    /**
     * Returning true makes Android send the rest of the gesture to this view's onTouchEvent and
     * cancel it for child views, so the managed answer decides whether content inside can still be
     * touched.
     */
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        return n_onInterceptTouchEvent(event);
    }

    private native boolean n_onInterceptTouchEvent(android.view.MotionEvent event);

    /**
     * The base scroll view's own handling runs only if the managed side calls it, because the
     * event is forwarded unchanged.
     */
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return n_onTouchEvent(event);
    }

    private native boolean n_onTouchEvent(android.view.MotionEvent event);

    public void monodroidAddReference(java.lang.Object obj) {
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }

    /**
     * Clearing keeps the list object for reuse rather than setting the field back to null.
     */
    public void monodroidClearReferences() {
        if (refList != null)
            refList.clear();
    }
}

/*
 * Declares a Java button, based on the Material button, that hands its drawing to a managed peer
 * through a native method. The static block registers the native method table once, when the class
 * loads and before any instance exists. Each constructor runs the matching base constructor and
 * then asks the type manager to build the managed peer with the same arguments. The two reference
 * methods let the managed side pin Java objects to this button and later release them.
 */
package caldavel;

public class CustomButtonHandler_MyButton
        extends com.google.android.material.button.MaterialButton
        implements
        mono.android.IGCUserPeer {
    /**
     * Created on the first added reference, so a button that never receives one keeps this null.
     */
    private java.util.ArrayList refList;

    public static final String __md_methods;

    static {
        // Each entry is one newline-terminated line holding the native method name, its JNI
        // signature and a handler name, separated by colons; the trailing empty string only closes
        // the concatenation.
        __md_methods =
                "n_draw:(Landroid/graphics/Canvas;)V:GetDraw_Landroid_graphics_Canvas_Handler\n" +
                        "";
        // Binds the native methods to the managed type.
        mono.android.Runtime.register(
                "Mathify.MathEditor.Controls.Handlers.CustomButtonHandler+MyButton, " +
                        "Mathify.MathEditor",
                CustomButtonHandler_MyButton.class, __md_methods);
    }


    public CustomButtonHandler_MyButton(android.content.Context context) {
        super(context);
        // Create the managed peer only for this exact class, not for subclasses.
        if (getClass() ==
                caldavel.CustomButtonHandler_MyButton.class) {
            mono.android.TypeManager.Activate(
                    "Mathify.MathEditor.Controls.Handlers.CustomButtonHandler+MyButton, " +
                            "Mathify.MathEditor",
                    "Android.Content.Context, Mono.Android",
                    this, new java.lang.Object[]{context});
        }
    }


    public CustomButtonHandler_MyButton(android.content.Context context,
                                        android.util.AttributeSet attrs) {
        super(context, attrs);
        if (getClass() ==
                caldavel.CustomButtonHandler_MyButton.class) {
            // The second string lists the managed parameter types separated by colons, in the same
            // order as the argument array, so adding or reordering constructor parameters must
            // change both together.
            mono.android.TypeManager.Activate(
                    "Mathify.MathEditor.Controls.Handlers.CustomButtonHandler+MyButton, " +
                            "Mathify.MathEditor",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, " +
                            "Mono.Android",
                    this,
                    new java.lang.Object[]{context, attrs});
        }
    }


    public CustomButtonHandler_MyButton(android.content.Context context,
                                        android.util.AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() ==
                caldavel.CustomButtonHandler_MyButton.class) {
            mono.android.TypeManager.Activate(
                    "Mathify.MathEditor.Controls.Handlers.CustomButtonHandler+MyButton, " +
                            "Mathify.MathEditor",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, " +
                            "Mono.Android:System.Int32, System.Private.CoreLib",
                    this, new java.lang.Object[]{context, attrs, defStyleAttr});
        }
    }


    /**
     * super.draw is never called here, so the base Material drawing happens only if the managed
     * handler does it.
     */
    public void draw(android.graphics.Canvas canvas) {
        n_draw(canvas);
    }

    private native void n_draw(android.graphics.Canvas canvas);


    public void monodroidAddReference(java.lang.Object obj) {
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }


    /**
     * Clearing empties the list but keeps it, so later additions reuse the same list instead of
     * creating a new one.
     */
    public void monodroidClearReferences() {
        if (refList != null)
            refList.clear();
    }
}

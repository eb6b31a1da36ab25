/*
 * Checks, under Robolectric and against the runtime stubs, that the activity, the scroll view and
 * the button each record a managed peer for the constructor used, that their overridden callbacks
 * reach Runtime, and that their reference lists behave. The tests only read what the stubs record:
 * TypeManager.activated keyed by instance identity, Runtime.types filled at registration and
 * Runtime.calls appended in call order. The tests never clear these static records, so each
 * assertion looks up a given instance or reads the newest calls.
 */
package nornelia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import caldavel.CustomButtonHandler_MyButton;
import java.util.List;
import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PeersTest {
    /**
     * Managed type names take the "Namespace.Type, Assembly" form, and a nested type joins its
     * outer type with '+'.
     */
    static final String ACTIVITY = "Mathify.MathEditor.MainActivity, Mathify.MathEditor";
    static final String SCROLL_VIEW = "Mathify.MathEditor.MauiScrollViewEnable, Mathify.MathEditor";
    static final String BUTTON = "Mathify.MathEditor.Controls.Handlers.CustomButtonHandler+MyButton, Mathify.MathEditor";
    static final String CONTEXT = "Android.Content.Context, Mono.Android";
    /**
     * A signature joins the managed parameter types with ':', so ATTRS and STYLE grow CONTEXT by
     * one parameter each to match the two- and three-argument constructors.
     */
    static final String ATTRS = CONTEXT + ":Android.Util.IAttributeSet, Mono.Android";
    static final String STYLE = ATTRS + ":System.Int32, System.Private.CoreLib";

    final Context context = RuntimeEnvironment.getApplication();
    final AttributeSet attrs = Robolectric.buildAttributeSet().build();

    /**
     * Compares the recorded type, signature and arguments in order, so a call with no args expects
     * an empty argument array; an instance never recorded gives a null entry and fails with a
     * NullPointerException rather than an assertion message.
     */
    static void assertPeer(Object instance, String type, String signature, Object... args) {
        Object[] peer = TypeManager.activated.get(instance);
        assertEquals(type, peer[0]);
        assertEquals(signature, peer[1]);
        assertArrayEquals(args, (Object[]) peer[2]);
    }

    /**
     * lastCall(1) is the newest recorded call and lastCall(2) the one before it; asking further
     * back than the list's size gives a negative index and throws.
     */
    static Object[] lastCall(int back) {
        return Runtime.calls.get(Runtime.calls.size() - back);
    }

    @Test
    public void launchRegistersTheTableActivatesThePeerAndResumesThemed() {
        // setup() takes the activity through create, start and resume, so by this point its class
        // must be registered and its peer recorded.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ACTIVITY, Runtime.types.get(MainActivity.class));
        assertPeer(activity, ACTIVITY, "");
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        // resolveAttribute returns true only if the activity's theme defines materialButtonStyle,
        // which shows that a Material Components theme was applied.
        assertTrue(activity.getTheme().resolveAttribute(
                com.google.android.material.R.attr.materialButtonStyle, new android.util.TypedValue(), true));
    }

    @Test
    public void contentLayoutConstructorActivatesWithTheIdAndShowsTheLayout() {
        // ActivityController.of wraps an instance built here, so the layout-id constructor is the
        // one exercised; the int is boxed and must be the sole recorded argument, and
        // simple_list_item_1 supplies the text1 view.
        MainActivity activity = ActivityController.of(
                new MainActivity(android.R.layout.simple_list_item_1)).setup().get();
        assertPeer(activity, ACTIVITY, "System.Int32, System.Private.CoreLib", android.R.layout.simple_list_item_1);
        assertNotNull(activity.findViewById(android.R.id.text1));
    }

    @Test
    public void newIntentReachesTheRuntime() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        android.content.Intent intent = new android.content.Intent("next");
        controller.newIntent(intent);
        assertArrayEquals(new Object[]{"GetOnNewIntent_Landroid_content_Intent_Handler", ACTIVITY,
                controller.get(), intent}, lastCall(1));
    }

    @Test
    public void scrollViewActivatesPerConstructorAndHandsTouchesToTheRuntime() {
        MauiScrollViewEnable view = new MauiScrollViewEnable(context);
        assertPeer(view, SCROLL_VIEW, CONTEXT, context);
        assertPeer(new MauiScrollViewEnable(context, attrs), SCROLL_VIEW, ATTRS, context, attrs);
        assertPeer(new MauiScrollViewEnable(context, attrs, 7), SCROLL_VIEW, STYLE, context, attrs, 7);

        // A down event at (1, 1): as a ViewGroup with no children, the view asks
        // onInterceptTouchEvent first and then onTouchEvent, which is why the intercept call is
        // second to last.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0);
        // The runtime answers false to both, so the touch is neither intercepted nor consumed
        assertFalse(view.dispatchTouchEvent(down));
        assertArrayEquals(new Object[]{"GetOnInterceptTouchEvent_Landroid_view_MotionEvent_Handler",
                SCROLL_VIEW, view, down}, lastCall(2));
        assertArrayEquals(new Object[]{"GetOnTouchEvent_Landroid_view_MotionEvent_Handler",
                SCROLL_VIEW, view, down}, lastCall(1));
    }

    @Test
    public void buttonActivatesPerConstructorAndLeavesDrawingToTheRuntime() {
        // MaterialButton wants the app's Material theme, which the activity has
        Context context = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomButtonHandler_MyButton button = new CustomButtonHandler_MyButton(context);
        assertPeer(button, BUTTON, CONTEXT, context);
        assertPeer(new CustomButtonHandler_MyButton(context, attrs), BUTTON, ATTRS, context, attrs);
        assertPeer(new CustomButtonHandler_MyButton(context, attrs, 7), BUTTON, STYLE, context, attrs, 7);

        // A one-element array lets the anonymous Canvas count save() calls, since a captured local
        // int could not be changed from inside it.
        int[] saves = {0};
        android.graphics.Canvas canvas = new android.graphics.Canvas() {
            @Override
            public int save() {
                saves[0]++;
                return super.save();
            }
        };
        // The canvas has no bitmap, so the save() count is the only sign of whether the button's
        // own drawing ran.
        button.draw(canvas);
        assertArrayEquals(new Object[]{"GetDraw_Landroid_graphics_Canvas_Handler", BUTTON, button, canvas},
                lastCall(1));
        // A button's own onDraw saves the canvas first; nothing was drawn here
        assertEquals(0, saves[0]);
    }

    @Test
    public void referencesStayUntilClearedInEachPeer() throws Exception {
        Context activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (IGCUserPeer peer : new IGCUserPeer[]{(IGCUserPeer) activity, (IGCUserPeer) context,
                new MauiScrollViewEnable(context), new CustomButtonHandler_MyButton(activity)}) {
            // getDeclaredField looks only at the runtime class itself, so MainActivity,
            // MainApplication and both views must each declare refList.
            java.lang.reflect.Field refList = peer.getClass().getDeclaredField("refList");
            refList.setAccessible(true);
            // Clearing a list that was never made leaves it null; the first add creates a list
            // holding the object, and a later clear empties that list, so it reads as an empty
            // list rather than null.
            peer.monodroidClearReferences();
            assertNull(refList.get(peer));
            Object kept = new Object();
            peer.monodroidAddReference(kept);
            assertEquals(List.of(kept), refList.get(peer));
            peer.monodroidClearReferences();
            assertEquals(List.of(), refList.get(peer));
        }
    }

    @Test
    public void subclassesGetNoPeer() {
        Context activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each object is an anonymous subclass, one for each constructor, so its class differs
        // from the peer class and none of them may appear in activated.
        for (Object subclass : new Object[]{new MainActivity() {}, new MainActivity(1) {},
                new MauiScrollViewEnable(context) {}, new MauiScrollViewEnable(context, attrs) {},
                new MauiScrollViewEnable(context, attrs, 7) {}, new CustomButtonHandler_MyButton(activity) {},
                new CustomButtonHandler_MyButton(activity, attrs) {},
                new CustomButtonHandler_MyButton(activity, attrs, 7) {}}) {
            assertFalse(TypeManager.activated.containsKey(subclass));
        }
    }
}

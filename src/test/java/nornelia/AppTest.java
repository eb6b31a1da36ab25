/*
 * Runs under Robolectric to check that the host creates MainApplication, that the runtime stub
 * keeps that instance as its context without registering a method table for it, and that
 * RecyclerView attributes resolve under the recyclerview R ids.
 */
package nornelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void hostCreatesTheApplicationAndTheRuntimeHoldsItAsContext() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertEquals(MainApplication.class, app.getClass());
        assertSame(app, mono.MonoPackageManager.context);
        // Runtime.types gets a key only from register, so an absent key means no method table was
        // registered for MainApplication.
        assertFalse(mono.android.Runtime.types.containsKey(MainApplication.class));
    }

    @Test
    public void recyclerViewAttributesResolveThroughTheCommittedIds() {
        // RecyclerView instantiates the named layout manager by reflection and hands it these
        // attributes, from which GridLayoutManager reads spanCount, so a span of 3 shows that both
        // ids resolved.
        android.util.AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(androidx.recyclerview.R.attr.layoutManager,
                        "androidx.recyclerview.widget.GridLayoutManager")
                .addAttribute(androidx.recyclerview.R.attr.spanCount, "3")
                .build();
        androidx.recyclerview.widget.RecyclerView view =
                new androidx.recyclerview.widget.RecyclerView(RuntimeEnvironment.getApplication(), attrs);
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) view.getLayoutManager()).getSpanCount());
    }
}

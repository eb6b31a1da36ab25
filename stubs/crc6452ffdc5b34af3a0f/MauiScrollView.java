/* Stand-in for the MAUI framework's scroll view peer, which can't be had here: the NestedScrollView alone. */
package crc6452ffdc5b34af3a0f;

public class MauiScrollView extends androidx.core.widget.NestedScrollView {
    public MauiScrollView(android.content.Context context) {
        super(context);
    }

    public MauiScrollView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public MauiScrollView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

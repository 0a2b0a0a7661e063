package com.ixsalin.iptv.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A leanback row that loops: with the first item selected, D-pad "back" (left; right in RTL) selects the last one,
 * and from the last item "forward" selects the first. On by default; {@link #setLoop(boolean)} turns it off.
 * Looping stays off while another layout manager than the grid's own is set.
 */
public class LiveHorizontalGridView extends HorizontalGridView {
    private final RecyclerView.LayoutManager gridLayout;
    private boolean loop = true;

    public LiveHorizontalGridView(Context context) {
        this(context, null);
    }

    public LiveHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read right after the super constructor has installed the grid's own layout manager. If
        // another one is set later, the check in dispatchKeyEvent turns looping off.
        gridLayout = getLayoutManager();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Adapter<?> adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Only key-down is handled, so key-up passes through untouched. With zero or one item
        // there is nothing to wrap to.
        if (loop && count > 1 && getLayoutManager() == gridLayout && event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int key = event.getKeyCode(), position = getSelectedPosition();
            boolean forward = key == (rtl ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT);
            boolean back = key == (rtl ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT);
            if (forward && position == count - 1 || back && position == 0) {
                setSelectedPosition(forward ? 0 : count - 1);
                // The event is consumed, so the grid does not also act on it.
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

/*
 * Checks a set of generated view-binding classes and two custom views under Robolectric. The
 * binding classes are driven only through reflection: each one's static inflate and bind methods
 * are looked up by name, and the test compares the public fields they fill against the views that
 * carry ids in the inflated tree. The last test checks that the marquee text view starts scrolling
 * on its own and that the horizontal grid wraps its selection at both ends until looping is
 * switched off.
 */
package app.player.binding;

import static org.junit.Assert.*;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixsalin.iptv.android.views.LiveHorizontalGridView;
import com.ixsalin.iptv.android.views.MarqueeView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Each class here goes through both binding tests, so a binding added to this array is checked
     * by them with no other change.
     */
    private static final Class<?>[] BINDINGS = {FragmentDashboardNineBinding.class, FragmentEighteenDashboardBinding.class,
            FragmentFourteenDashboardBinding.class, FragmentPurpleDashboardBinding.class, SixteenDashboardBinding.class,
            MovieSeriesDetailNetflixBinding.class, SpringDotLayoutBinding.class, TopBottomFullscreenBinding.class};
    private AppCompatActivity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its inflater carries the
        // activity's theme.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        inflater = activity.getLayoutInflater();
    }

    /**
     * Invokes a static method reflectively and unwraps InvocationTargetException, so callers see
     * the method's own exception, such as the NullPointerException that bindNamesTheMissingId
     * expects.
     */
    private static ViewBinding call(Class<?> c, String name, Class<?>[] types, Object... args) throws Exception {
        try {
            return (ViewBinding) c.getMethod(name, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    private static ViewBinding bind(Class<?> c, View root) throws Exception {
        return call(c, "bind", new Class<?>[] {View.class}, root);
    }

    /** Every view with an id under root (root itself left out, and the player's own controls), in tree order. */
    private static List<View> withIds(View v, View root, List<View> out) {
        // The root is left out because a binding may or may not hold it as a field; the field loop
        // skips the root on its side for the same reason.
        if (v != root && v.getId() != View.NO_ID) out.add(v);
        // Not descending into a PlayerView keeps its inner views out of the list, so the list only
        // counts the layout's own views.
        if (v instanceof ViewGroup && !(v instanceof PlayerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withIds(((ViewGroup) v).getChildAt(i), root, out);
        }
        return out;
    }

    @Test
    public void inflateAndBindSetEveryFieldToTheLaidOutView() throws Exception {
        for (Class<?> c : BINDINGS) {
            ViewBinding b = call(c, "inflate", new Class<?>[] {LayoutInflater.class}, inflater);
            View root = b.getRoot();
            List<View> laidOut = withIds(root, root, new ArrayList<>());
            List<View> fields = new ArrayList<>();
            ViewBinding again = bind(c, root);
            // Every public field is read as a View. A second bind on the same root must return the
            // very same instances, which shows that bind looks views up in the existing tree
            // instead of creating new ones.
            for (Field f : c.getFields()) {
                View v = (View) f.get(b);
                assertNotNull(c.getSimpleName() + "." + f.getName(), v);
                assertSame(f.getName(), v, f.get(again));
                if (v == root) continue;
                assertFalse(c.getSimpleName() + "." + f.getName(), fields.contains(v));
                fields.add(v);
            }
            // the layout holds exactly the bound views, each held by its own field
            assertEquals(c.getSimpleName(), laidOut.size(), fields.size());
            assertTrue(c.getSimpleName(), fields.containsAll(laidOut));

            FrameLayout parent = new FrameLayout(activity);
            // The three-argument inflate with attach set to true must add the new root to the
            // given parent.
            ViewBinding attached = call(c, "inflate", new Class<?>[] {LayoutInflater.class, ViewGroup.class, boolean.class},
                    inflater, parent, true);
            assertSame(parent, attached.getRoot().getParent());
        }
    }

    @Test
    public void bindNamesTheMissingId() throws Exception {
        for (Class<?> c : BINDINGS) {
            View root = call(c, "inflate", new Class<?>[] {LayoutInflater.class}, inflater).getRoot();
            List<View> views = withIds(root, root, new ArrayList<>());
            // Starts from the middle of the tree-order list and follows first children down to a
            // leaf, a PlayerView or an empty group, so the removal takes out a single id-bearing
            // view and no subtree.
            View gone = views.get(views.size() / 2);
            while (gone instanceof ViewGroup && !(gone instanceof PlayerView) && ((ViewGroup) gone).getChildCount() > 0) gone = ((ViewGroup) gone).getChildAt(0);
            ((ViewGroup) gone.getParent()).removeView(gone);
            try {
                bind(c, root);
                fail(c.getSimpleName() + " bound without " + gone);
            } catch (NullPointerException e) {
                // The expected message is built from the removed view's full resource name.
                assertEquals("Missing required view with ID: " + root.getResources().getResourceName(gone.getId()), e.getMessage());
            }
        }
    }

    @Test
    public void viewsScrollAndLoop() {
        // The constructor itself sets marquee ellipsizing and selection; the marquee scrolls only
        // while the view is selected.
        MarqueeView ticker = new MarqueeView(activity);
        assertEquals(TextUtils.TruncateAt.MARQUEE, ticker.getEllipsize());
        assertTrue(ticker.isSelected());

        LiveHorizontalGridView grid = new LiveHorizontalGridView(activity);
        // Three plain items are enough to test wrapping at both ends.
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) {
                return new RecyclerView.ViewHolder(new View(p.getContext())) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {}
            public int getItemCount() {
                return 3;
            }
        });
        grid.setSelectedPosition(2);
        // From the last item (2), right wraps to 0 and the key is consumed; left from 0 then wraps
        // back to 2.
        assertTrue(grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertEquals(0, grid.getSelectedPosition());
        assertTrue(grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertEquals(2, grid.getSelectedPosition());
        // With looping off, right on the last item leaves the selection at 2.
        grid.setLoop(false);
        grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(2, grid.getSelectedPosition());
    }
}

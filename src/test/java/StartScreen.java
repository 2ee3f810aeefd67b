/*
 * Builds CheckoutActivity, walks its decor view tree depth-first to collect the text of each
 * visible, non-empty TextView, and prints the result; the test passes as long as the activity has
 * not begun finishing.
 */
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.payu.ui.view.activities.CheckoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

// The README's start command: launches the launcher screen under Robolectric and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    @Test
    public void showsCheckoutScreen() {
        // setup() runs create, start, postCreate, resume and visible, so the views exist before
        // they are read.
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        StringBuilder shown = new StringBuilder();
        print(activity.getWindow().getDecorView(), shown);
        System.out.println("CheckoutActivity shows:\n" + shown);
        assertFalse(activity.isFinishing());
    }

    private static void print(View view, StringBuilder out) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(": ")
                    .append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

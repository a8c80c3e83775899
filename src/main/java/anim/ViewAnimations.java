package anim;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The login and register screens' entrance animations, and their field labels that turn into an
 * input box and back.
 */
public class ViewAnimations {

    public static final long DURATION = 300L;

    /** Fades in the form, the logo and the title once the page has slid in. */
    public static void animateViews(LinearLayout layout, ImageView logo, TextView text) {
        for (View view : new View[]{layout, logo, text}) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(DURATION).start();
        }
    }

    /** Settles a side decoration after its slide. */
    public static void animateView(ImageView view, long delay) {
        view.animate().alpha(1f).setStartDelay(delay).setDuration(DURATION).start();
    }

    public static void animateViewDelayed(ImageView view, long delay) {
        animateView(view, delay);
    }

    /** The label gives way to its input box, which shows the hint. */
    public static void showInputBox(TextView label, EditText input, String hint) {
        label.setVisibility(View.INVISIBLE);
        input.setHint(hint);
    }

    /** Back to the label over an empty input box. */
    public static void showVerificationBox(TextView label, EditText input) {
        input.setHint(null);
        label.setVisibility(View.VISIBLE);
    }
}

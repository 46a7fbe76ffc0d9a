package tallatra.imeichecker.imeifinder.mydeviceinfo;

import android.app.Activity;
import android.widget.TextView;

/** Reads what a screen's text view shows. */
final class ScreenText {
    private ScreenText() {
    }

    /**
     * Throws ClassCastException if id is not a TextView, and NullPointerException if no view has
     * it.
     */
    static String of(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

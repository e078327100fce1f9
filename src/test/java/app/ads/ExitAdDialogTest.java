/*
 * Checks the exit dialog under Robolectric through its views and callback. Each test builds the
 * dialog over a plain activity, then clicks buttons or moves the main looper's clock and reads
 * back visibility, the callback's recorded arguments and the banner container. The "no" button
 * shows at once, while "yes" and the close image appear only once four seconds have passed since
 * opening. Every choice is reported without the dialog closing itself. The banner test changes a
 * static placement id that other tests also read, so it restores it afterwards.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import com.kaiyou.kcardestory1a.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExitAdDialogTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity and
     * empty lists.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Dialog> dialogs = new ArrayList<>();
    private final List<Boolean> choices = new ArrayList<>();

    private ExitAdDialog show(ExitAdDialog.ExitAdCallback callback) {
        ExitAdDialog dialog = new ExitAdDialog(activity, 0, callback);
        dialog.show();
        return dialog;
    }

    /**
     * Records each callback call in order, so index i of both lists belongs to the i-th click.
     */
    private ExitAdDialog showRecording() {
        return show((dialog, exitConfirmed) -> {
            dialogs.add(dialog);
            choices.add(exitConfirmed);
        });
    }

    @Test
    public void showsLayoutAndRevealsYesAndCloseAfterFourSeconds() {
        long openedAt = SystemClock.uptimeMillis();
        ExitAdDialog dialog = show(null);
        View yes = dialog.findViewById(R.id.btn_yes);
        View close = dialog.findViewById(R.id.reward_close_img);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_no).getVisibility());
        assertEquals(View.INVISIBLE, yes.getVisibility());
        assertEquals(View.INVISIBLE, close.getVisibility());
        // Showing the dialog draws a frame, which moves the clock on; count from when it opened.
        ShadowLooper.idleMainLooper(openedAt + 3999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        // At 3999 ms after opening, one millisecond short of the reveal, both views must still be
        // hidden.
        assertEquals(View.INVISIBLE, yes.getVisibility());
        assertEquals(View.INVISIBLE, close.getVisibility());
        // This last millisecond reaches exactly 4000 ms, the point at which both views must show.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, yes.getVisibility());
        assertEquals(View.VISIBLE, close.getVisibility());
    }

    @Test
    public void reportsChoiceAndLeavesDialogShowing() {
        ExitAdDialog dialog = showRecording();
        for (int id : new int[] {R.id.btn_yes, R.id.btn_no, R.id.reward_close_img})
            dialog.findViewById(id).performClick();
        // Clicked in the order yes, no, close, so only the first reports an exit.
        assertEquals(Arrays.asList(true, false, false), choices);
        assertEquals(Arrays.asList(dialog, dialog, dialog), dialogs);
        assertTrue(dialog.isShowing());

        // A null callback must not break a click, and the dialog still stays open.
        ExitAdDialog silent = show(null);
        silent.findViewById(R.id.btn_yes).performClick();
        assertTrue(silent.isShowing());
    }

    @Test
    public void loadsBannerFromPlacementIdAndHidesItWithoutOne() {
        String placementId = AdConfig.exitBannerPlacementId;
        try {
            AdConfig.exitBannerPlacementId = "exit-banner";
            ExitAdDialog dialog = show(null);
            FrameLayout container = dialog.findViewById(R.id.rward_banner_container);
            assertEquals(1, container.getChildCount());
            assertSame(dialog.nativeBannerView, container.getChildAt(0));
            assertEquals(Color.WHITE, ((ColorDrawable) dialog.nativeBannerView.getBackground()).getColor());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.reward_banner).getVisibility());

            // With an empty id the banner view's loadAd reports an error, and the dialog must hide
            // the banner.
            AdConfig.exitBannerPlacementId = "";
            ExitAdDialog failed = showRecording();
            assertEquals(View.GONE, failed.findViewById(R.id.reward_banner).getVisibility());
            // The buttons must still report choices after the banner has failed.
            failed.findViewById(R.id.btn_no).performClick();
            assertEquals(Arrays.asList(false), choices);
        } finally {
            AdConfig.exitBannerPlacementId = placementId;
        }
    }
}

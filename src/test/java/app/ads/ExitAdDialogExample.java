package app.ads;

import android.app.Activity;
import android.view.View;

import com.kaiyou.kcardestory1a.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's example, doing the host app's part: it shows the exit dialog over a plain activity,
 * waits until the buttons show and clicks the one named by -Dbutton (btn_yes, btn_no or
 * reward_close_img; btn_yes when none is given).
 */
@RunWith(RobolectricTestRunner.class)
public class ExitAdDialogExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExitAdDialog dialog = new ExitAdDialog(activity, 0, (shown, exitConfirmed) -> {
            System.out.println("choice: " + (exitConfirmed ? "exit" : "stay"));
            shown.dismiss();
            if (exitConfirmed)
                activity.finish();
        });
        dialog.show();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        String button = System.getProperty("button", "btn_yes");
        int id = activity.getResources().getIdentifier(button, "id", activity.getPackageName());
        boolean bannerVisible = dialog.findViewById(R.id.reward_banner).getVisibility() == View.VISIBLE;
        System.out.println("reward_banner visible: " + bannerVisible);
        dialog.findViewById(id).performClick();
        System.out.println("dialog showing: " + dialog.isShowing());
    }
}

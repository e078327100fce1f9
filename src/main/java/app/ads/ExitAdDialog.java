/*
 * Shows a dialog asking whether to leave, with a native banner ad inside it, and reports the
 * user's answer through ExitAdCallback. onCreate sets the layout first, then initViews binds and
 * wires the buttons, then initBannerAd builds the banner and starts loading it. Both init methods
 * look up views in the inflated layout, so they must run after setContentView. The dialog never
 * dismisses itself; the callback gets the dialog and decides what to do.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.banner.api.ATNativeBannerConfig;
import com.anythink.nativead.banner.api.ATNativeBannerListener;
import com.anythink.nativead.banner.api.ATNativeBannerSize;
import com.anythink.nativead.banner.api.ATNativeBannerView;
import com.kaiyou.kcardestory1a.R;

public class ExitAdDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    /**
     * May be null, in which case button clicks do nothing.
     */
    public ExitAdCallback callback;
    public ATNativeBannerView nativeBannerView;
    public RelativeLayout rewardBanner;
    public FrameLayout bannerContainer;
    public ImageView closeImage;
    public TextView yesButton;
    public TextView noButton;
    public String logTag = "CpsExitAdDialog";

    public interface ExitAdCallback {
        void onChoice(Dialog dialog, boolean exitConfirmed);
    }

    public ExitAdDialog(@NonNull Activity activity, int theme, ExitAdCallback callback) {
        super(activity, theme);
        this.activity = activity;
        this.callback = callback;
    }

    public final void initViews() {
        rewardBanner = findViewById(R.id.reward_banner);
        bannerContainer = findViewById(R.id.rward_banner_container);
        closeImage = findViewById(R.id.reward_close_img);
        // Invisible views take no clicks, so for the first four seconds only the no button can
        // answer.
        closeImage.setVisibility(View.INVISIBLE);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        closeImage.setOnClickListener(this);
        yesButton.setVisibility(View.INVISIBLE);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        // Reveal the confirm and close buttons only after a short delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                yesButton.setVisibility(View.VISIBLE);
                closeImage.setVisibility(View.VISIBLE);
            }
        }, 4000L);
    }

    public final void initBannerAd() {
        nativeBannerView = new ATNativeBannerView(activity);
        // The banner's placement id comes from the shared AdConfig, so changing that field affects
        // the next dialog created.
        nativeBannerView.setUnitId(AdConfig.exitBannerPlacementId);
        ATNativeBannerConfig config = new ATNativeBannerConfig();
        config.bannerSize = ATNativeBannerSize.BANNER_SIZE_AUTO;
        nativeBannerView.setBannerConfig(config);
        nativeBannerView.setBackgroundColor(Color.WHITE);
        // Full width and content height, so the banner spans the container and sizes itself
        // vertically.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(nativeBannerView, params);
        nativeBannerView.setAdListener(new ATNativeBannerListener() {
            @Override
            public void onAdLoaded() {
                Log.e(logTag, "onAdLoaded: ");
                // The banner area is shown only once an ad has loaded.
                rewardBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(String errorMsg) {
                Log.e(logTag, "onAdError: " + errorMsg);
                // GONE removes the banner area from layout entirely, so a failed load leaves just
                // the buttons.
                rewardBanner.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
                Log.e(logTag, "onAdClick: " + adInfo);
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
                Log.e(logTag, "onAdShow: " + adInfo);
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAutoRefresh(ATAdInfo adInfo) {
            }

            @Override
            public void onAutoRefreshFail(String errorMsg) {
            }
        });
        // Loading is asynchronous; the listener above shows or hides the banner area when it
        // finishes.
        nativeBannerView.loadAd(null);
    }

    @Override
    public void onClick(View v) {
        // The yes button reports true; the no button and the close image both report false.
        switch (v.getId()) {
            case R.id.btn_yes:
                if (callback != null)
                    callback.onChoice(this, true);
                break;
            case R.id.btn_no:
            case R.id.reward_close_img:
                if (callback != null)
                    callback.onChoice(this, false);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the init calls, since both of them find views in it.
        setContentView(R.layout.dialog_exitad);
        initViews();
        initBannerAd();
    }
}

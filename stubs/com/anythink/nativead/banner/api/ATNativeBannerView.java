// Stand-in for the ad SDK, which no registry here serves. It fetches no ad: loadAd reports at once,
// an error when no unit id is set and a load otherwise.
package com.anythink.nativead.banner.api;

import android.content.Context;
import android.view.View;

public class ATNativeBannerView extends View {
    private String unitId;
    private ATNativeBannerListener listener;

    public ATNativeBannerView(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerConfig(ATNativeBannerConfig config) {
        // No ad is drawn, so the size asked for changes nothing.
    }

    public void setAdListener(ATNativeBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(Object localExtra) {
        if (listener == null)
            return;
        if (unitId == null || unitId.isEmpty())
            listener.onAdError("no unit id set");
        else
            listener.onAdLoaded();
    }
}

// Stand-in for the Audience Network SDK (no network): a banner is a plain blue view of its height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final AdSize mSize;

    /**
     * placementId is ignored here, while Audience Network uses it to choose the ad.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        mSize = adSize;
    }

    public void loadAd() {
        setBackgroundColor(0xFF1877F2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (mSize.height * density));
    }
}

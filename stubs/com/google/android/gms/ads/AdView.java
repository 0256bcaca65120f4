// Stand-in for Google Mobile Ads' AdView: an empty view group that the fragment layout can hold,
// so it takes no room. It loads and shows no ad. Only the members that the fragments and the layout use.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}

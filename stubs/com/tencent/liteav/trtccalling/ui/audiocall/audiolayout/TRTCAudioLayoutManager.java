// Stand-in view for the TRTC calling UI module (no registry serves it): constructors only, so the
// calling layouts inflate.
package com.tencent.liteav.trtccalling.ui.audiocall.audiolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TRTCAudioLayoutManager extends RelativeLayout {
    public TRTCAudioLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

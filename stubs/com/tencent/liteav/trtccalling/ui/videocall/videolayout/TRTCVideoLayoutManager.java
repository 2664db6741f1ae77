// Stand-in view for the TRTC calling UI module (no registry serves it): constructors only, so the
// calling layouts inflate.
package com.tencent.liteav.trtccalling.ui.videocall.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TRTCVideoLayoutManager extends RelativeLayout {
    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

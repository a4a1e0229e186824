// Stand-in for com.devlomi CircularStatusView (JitPack only, not served): a plain view the home template 21 layout holds.
package com.devlomi.circularstatusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircularStatusView extends View {
    public CircularStatusView(Context context) {
        super(context);
    }

    public CircularStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

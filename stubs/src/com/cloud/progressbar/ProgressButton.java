// Stand-in for com.cloud.progressbar.ProgressButton (a library the registry does not serve):
// a plain view that keeps its progress; it draws nothing.
package com.cloud.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ProgressButton extends View {

    private int mProgress;

    public ProgressButton(Context context) {
        super(context);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }
}

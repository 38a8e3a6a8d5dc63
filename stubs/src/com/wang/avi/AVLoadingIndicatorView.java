// Stand-in for AVLoadingIndicatorView (com.wang.avi), which the registry does not serve:
// the view type of dialog_loadding's aviLoading; it draws nothing.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    /**
     * Unlike the library, these constructors ignore indicator attributes such as indicatorName and
     * indicatorColor.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

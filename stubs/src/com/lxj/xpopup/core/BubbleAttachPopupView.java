// Replacement for XPopup (com.lxj.xpopup, li-xiaojun), which the registry does not serve.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A popup next to the builder's atView: below it when there is room, else above it, centred on it
 * and moved by the arrow offset. The layout gets the bubble colour as a rounded background (no
 * arrow is drawn; the arrow height is kept as the gap to the view).
 */
public class BubbleAttachPopupView extends BasePopupView {

    private int mArrowOffset;
    private int mBubbleBgColor;
    private boolean mHasBubbleBgColor;
    private int mArrowWidth;
    private int mArrowHeight;
    private int mArrowRadius;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    public BubbleAttachPopupView setArrowOffset(int offset) {
        mArrowOffset = offset;
        return this;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        mBubbleBgColor = color;
        mHasBubbleBgColor = true;
        return this;
    }

    /**
     * The arrow width and radius are only stored and change nothing here.
     */
    public BubbleAttachPopupView setArrowWidth(int width) {
        mArrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        mArrowHeight = height;
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        mArrowRadius = radius;
        return this;
    }

    @Override
    int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    void onContentAdded(View content) {
        if (mHasBubbleBgColor && content.getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(mBubbleBgColor);
            background.setCornerRadius(6 * getResources().getDisplayMetrics().density);
            content.setBackground(background);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = mContentView;
        View atView = popupInfo.atView;
        if (content == null || atView == null) {
            return;
        }
        int[] self = new int[2];
        int[] anchor = new int[2];
        getLocationInWindow(self);
        atView.getLocationInWindow(anchor);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x = anchor[0] - self[0] + (atView.getWidth() - width) / 2 + mArrowOffset;
        x = Math.max(0, Math.min(x, getWidth() - width));
        int y = anchor[1] - self[1] + atView.getHeight() + mArrowHeight;
        if (y + height > getHeight()) {
            y = Math.max(0, anchor[1] - self[1] - height - mArrowHeight);
        }
        content.layout(x, y, x + width, y + height);
    }
}

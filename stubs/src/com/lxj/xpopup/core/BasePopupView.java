// Replacement for XPopup (com.lxj.xpopup, li-xiaojun), which the registry does not serve.
// A popup is a full-window FrameLayout laid over the activity's content view: its layout
// (getImplLayoutId) is its child, placed by the subclass (centre, bottom, next to a view).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Unlike XPopup, this stub plays no show or dismiss animation: the popup and its shadow appear and
 * vanish at once.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {

    public PopupInfo popupInfo = new PopupInfo();

    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    View mContentView;
    private boolean mCreated;
    private boolean mShowing;
    private OnBackPressedCallback mBackCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The popup's layout, inflated into it on the first show(), before onCreate(). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The largest width of the popup's layout in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Called once, on the first show(), after the layout is inflated. */
    protected void onCreate() {
    }

    /** Called each time the popup has been put on screen. */
    protected void onShow() {
    }

    /** Called each time the popup has been taken off screen. */
    protected void onDismiss() {
    }

    /** Where the layout sits in the window. */
    int getContentGravity() {
        return Gravity.CENTER;
    }

    /** Hook for the core subclasses, once the layout is in place. */
    void onContentAdded(View content) {
    }

    /**
     * Puts the popup over the content view of the activity its context belongs to, with the
     * shadow, back-press and outside-touch handling the builder asked for.
     */
    public BasePopupView show() {
        if (mShowing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.getWindow() == null) {
            Log.w("XPopup", "show(): the popup's context is not an activity");
            return this;
        }
        ViewGroup root = activity.getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
        if (!mCreated) {
            mCreated = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                View content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                addView(content);
            }
            if (getChildCount() > 0) {
                mContentView = getChildAt(0);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
                if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                    params.gravity = getContentGravity();
                }
                int maxWidth = getMaxWidth();
                if (maxWidth > 0 && (params.width == ViewGroup.LayoutParams.MATCH_PARENT || params.width > maxWidth)) {
                    params.width = maxWidth;
                }
                mContentView.setLayoutParams(params);
                onContentAdded(mContentView);
            }
            if (mLifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) {
                mLifecycle.setCurrentState(Lifecycle.State.CREATED);
            }
            onCreate();
        }
        if (popupInfo.hasShadowBg) {
            setBackgroundColor(popupInfo.shadowBgColor);
        } else {
            setBackground(null);
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        root.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        if (activity instanceof ComponentActivity) {
            mBackCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.isDismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(mBackCallback);
        }
        if (mLifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            mLifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }
        // Runs at once here; XPopup calls onShow only after its show animation ends.
        onShow();
        return this;
    }

    /** Takes the popup off screen; with isDestroyOnDismiss its lifecycle ends. */
    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        if (mBackCallback != null) {
            mBackCallback.remove();
            mBackCallback = null;
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (mLifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            mLifecycle.setCurrentState(popupInfo.isDestroyOnDismiss
                    ? Lifecycle.State.DESTROYED : Lifecycle.State.CREATED);
        }
        // Runs at once here; XPopup calls onDismiss only after its dismiss animation ends.
        onDismiss();
    }

    public boolean isShow() {
        return mShowing;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    /**
     * Touches the layout doesn't take: inside it they stop here; outside it they dismiss the
     * popup (if allowed) and, with isClickThrough, go on to the views below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = mContentView;
        float x = event.getX();
        float y = event.getY();
        boolean inside = content != null && x >= content.getLeft() && x < content.getRight()
                && y >= content.getTop() && y < content.getBottom();
        if (inside) {
            return true;
        }
        if (popupInfo.isClickThrough) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && popupInfo.isDismissOnTouchOutside) {
                post(this::dismiss);
            }
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            post(this::dismiss);
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

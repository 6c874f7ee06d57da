// Stand-in for XPopup (com.lxj.xpopup, JitPack only): the base of every popup. It is a full-window
// FrameLayout (the shadow) holding the content view, which is inflated from getImplLayoutId() on
// the first show. show() puts it in a Dialog of its own, or, with isViewMode, in the activity's
// decor view; dismiss() takes it out again once the dismiss animation has run. It calls
// onCreate / onShow / beforeDismiss / onDismiss / onDestroy and the XPopupCallback, honours the
// back-press and touch-outside options, and is a LifecycleOwner: created with its content,
// resumed while shown, stopped when dismissed, destroyed with isDestroyOnDismiss or with its host.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.EmptyAnimator;
import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private enum Status { DISMISS, SHOWING, SHOW, DISMISSING }

    private static final int DEFAULT_ANIMATION_DURATION = 300;

    public PopupInfo popupInfo;
    /** the window the popup shows in, when it is not in view mode */
    public Dialog dialog;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // the host is gone: the popup goes with it, without the dismiss callbacks
            handler.removeCallbacksAndMessages(null);
            status = Status.DISMISS;
            detach();
            destroy();
        }
    };
    private Lifecycle host;
    private FrameLayout popupContentView;
    private PopupAnimator popupContentAnimator;
    private Status status = Status.DISMISS;
    private final Runnable afterShow = this::doAfterShow;
    private final Runnable afterDismiss = this::doAfterDismiss;
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** @return the content layout, or 0 for a popup that builds its content in onCreate */
    protected int getImplLayoutId() {
        return 0;
    }

    /** @return the widest the content may be, 0 for no limit */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** @return the content's animator; the Builder's customAnimator goes first */
    protected PopupAnimator getPopupAnimator() {
        return new EmptyAnimator(getPopupContentView(), getAnimationDuration());
    }

    public int getAnimationDuration() {
        return DEFAULT_ANIMATION_DURATION;
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    /** where the content sits in the popup */
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    protected Drawable getShadowDrawable(int color) {
        return new ColorDrawable(color);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return status == Status.SHOWING || status == Status.SHOW;
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (status == Status.DISMISSING) {
            handler.removeCallbacks(afterDismiss);
            doAfterDismiss();
        }
        status = Status.SHOWING;
        if (popupContentView == null) init();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        attach();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        if (popupInfo.customAnimator != null) {
            popupContentAnimator = popupInfo.customAnimator;
            if (popupContentAnimator.targetView == null) popupContentAnimator.targetView = popupContentView;
        } else {
            popupContentAnimator = getPopupAnimator();
        }
        if (popupContentAnimator != null) {
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        }
        handler.postDelayed(afterShow, duration());
        return this;
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (!isShow()) return;
        handler.removeCallbacks(afterShow);
        status = Status.DISMISSING;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            focused.clearFocus();
        }
        if (popupContentAnimator != null) popupContentAnimator.animateDismiss();
        handler.postDelayed(afterDismiss, duration());
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, Math.max(0, delay));
    }

    private int duration() {
        return popupContentAnimator != null ? popupContentAnimator.animationDuration : getAnimationDuration();
    }

    private void init() {
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        popupContentView = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxWidth();
                if (max > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                        || MeasureSpec.getSize(widthMeasureSpec) > max)) {
                    int mode = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, mode);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // the content takes its touches, so they don't count as outside
        popupContentView.setClickable(true);
        addView(popupContentView, getContentLayoutParams());
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, true);
        }
        host = popupInfo.hostLifecycle;
        Activity activity = getActivity();
        if (host == null && activity instanceof LifecycleOwner) host = ((LifecycleOwner) activity).getLifecycle();
        if (host != null) host.addObserver(hostObserver);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onCreate();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
    }

    private void attach() {
        // the content's place may depend on where the anchor is now
        popupContentView.setLayoutParams(getContentLayoutParams());
        // The shadow appears and goes at once here, where XPopup fades it in and out along with
        // the content's animation.
        setBackground(popupInfo.hasShadowBg ? getShadowDrawable(popupInfo.shadowBgColor) : null);
        if (popupInfo.isViewMode) {
            ViewGroup decor = (ViewGroup) getActivity().getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
            setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return keyCode == KeyEvent.KEYCODE_BACK;
                onBackPressedInternal();
                return true;
            });
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    onBackPressedInternal();
                }
            };
            dialog.setCancelable(false);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (popupInfo.navigationBarColor != 0) window.setNavigationBarColor(popupInfo.navigationBarColor);
            WindowInsetsControllerCompat bars = WindowCompat.getInsetsController(window, window.getDecorView());
            bars.setAppearanceLightStatusBars(popupInfo.isLightStatusBar);
            bars.setAppearanceLightNavigationBars(popupInfo.isLightNavigationBar);
        }
        dialog.show();
    }

    private void doAfterShow() {
        status = Status.SHOW;
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        if (popupInfo.autoFocusEditText) {
            EditText editText = firstEditText(popupContentView);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private void doAfterDismiss() {
        status = Status.DISMISS;
        handler.removeCallbacks(afterShow);
        detach();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    private void detach() {
        if (popupInfo.isViewMode) {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void destroy() {
        if (popupContentView == null) return;
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        onDestroy();
        if (host != null) host.removeObserver(hostObserver);
        host = null;
        dialog = null;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        removeAllViews();
        popupContentView = null;
    }

    private void onBackPressedInternal() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // a touch that reaches the popup itself missed the content
        if (event.getAction() == MotionEvent.ACTION_UP && isShow()) {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        }
        return true;
    }

    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

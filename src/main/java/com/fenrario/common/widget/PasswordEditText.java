/*
 * Password field with a toggle icon at its end that flips between masked and plain text. A text
 * watcher shows the icon once there is text and, when the text is emptied, re-masks it and removes
 * the icon. Touches in a zone near the icon toggle visibility; with hoverShowsPassword, a press
 * reveals the text only while held. The iconShown and passwordVisible flags drive updateIcon and
 * updateTransformation, and both are saved and restored with the view state so the masking and the
 * icon survive recreation.
 */
package com.fenrario.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.resource.DrawableIds;
import app.consignor.core.StyleableAttributes;

public class PasswordEditText extends AppCompatEditText {

    /**
     * Displayed by updateIcon while the password is masked; hideIconId is displayed while it is
     * visible.
     */
    public int showIconId = DrawableIds.pet_icon_visibility_off_24dp;
    public int hideIconId = DrawableIds.pet_icon_visibility_24dp;
    public Drawable hideIcon;
    public Drawable showIcon;
    public Drawable leftDrawable;

    public boolean hoverShowsPassword;
    public boolean nonMonospaceFont;
    public boolean iconAlphaEnabled;
    /**
     * touchToggled records that a hover-mode press flipped visibility, so the matching release
     * flips it back.
     */
    public boolean isRtl, passwordVisible, iconShown, touchToggled;
    public boolean hasError;

    public PasswordEditText(Context context) {
        super(context);
        readAttributes(null, 0);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    /**
     * Called from every constructor after super. Without attrs, the field initializers stay in
     * force; with attrs, each icon id is replaced only if its attribute is set, and the three
     * flags default to false.
     */
    public void readAttributes(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttributes.PasswordEditText, defStyleAttr, 0);
            try {
                showIconId = a.getResourceId(StyleableAttributes.PasswordEditText_pet_iconShow, showIconId);
                hideIconId = a.getResourceId(StyleableAttributes.PasswordEditText_pet_iconHide, hideIconId);
                hoverShowsPassword = a.getBoolean(StyleableAttributes.PasswordEditText_pet_hoverShowsPw, false);
                nonMonospaceFont = a.getBoolean(StyleableAttributes.PasswordEditText_pet_nonMonospaceFont, false);
                iconAlphaEnabled = a.getBoolean(StyleableAttributes.PasswordEditText_pet_enableIconAlpha, false);
            } finally {
                a.recycle();
            }
        }

        // mutate() gives these drawables their own state, so the alpha set below does not change
        // other drawables loaded from the same resource.
        hideIcon = ContextCompat.getDrawable(getContext(), hideIconId).mutate();
        showIcon = getContext().getDrawable(showIconId).mutate();
        if (iconAlphaEnabled) {
            // Alpha runs from 0 to 255, so 137 and 96 make the icons about 54% and 38% opaque.
            hideIcon.setAlpha(137);
            showIcon.setAlpha(96);
        }

        if (nonMonospaceFont) {
            setTypeface(Typeface.DEFAULT);
        }

        // Layout direction is read only once, here; the icon slot and the touch zone follow this
        // value even if the direction changes later.
        isRtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Captures the left compound drawable set at construction so that updateIcon(false) can
        // restore it in RTL, where the icon takes that slot.
        leftDrawable = getCompoundDrawables()[0];
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // After setError, the first non-empty edit clears every drawable except the
                    // left one, then redraws the toggle icon.
                    if (hasError) {
                        setCompoundDrawables(getCompoundDrawables()[0], null, null, null);
                        hasError = false;
                        updateIcon(true);
                    }

                    // Shows the icon on the first character typed; later edits leave it alone.
                    if (!iconShown) {
                        updateIcon(true);
                    }
                } else {
                    // Emptying the field always returns to masked text and hides the icon, so the
                    // next entry starts hidden.
                    passwordVisible = false;
                    updateTransformation();
                    updateIcon(false);
                }
            }
        });
    }

    /**
     * The cast requires the Parcelable produced by onSaveInstanceState below. Masking and icon are
     * reapplied from the restored flags rather than left to the superclass.
     */
    @Override public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        iconShown = savedState.iconShown;
        passwordVisible = savedState.passwordVisible;
        updateTransformation();
        updateIcon(iconShown);
    }

    @Override public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, iconShown, passwordVisible);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no icon visible, touches go straight to the EditText without hit-testing.
        if (!iconShown) {
            return super.onTouchEvent(event);
        }

        // The zone extends from threshold to the icon edge. Example for LTR: with getRight() 500,
        // an icon width of 48 and no left drawable, threshold is 500 - 60 - 48 = 392, so touches
        // with x >= 392 count as icon touches.
        int leftWidth = leftDrawable != null ? leftDrawable.getBounds().width() : 0;
        Rect iconRect = showIcon.getBounds();
        int touchX = (int) event.getX();
        int threshold;
        if (isRtl) {
            threshold = getLeft() + ((int) 60F) + iconRect.width() + leftWidth;
        } else {
            threshold = getRight() - ((int) 60F) - iconRect.width() - leftWidth;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // In hover mode, a press in the zone flips visibility at once and sets
                // touchToggled, so the release undoes it and the text shows only while the finger
                // is down.
                if (hoverShowsPassword && (isRtl ? touchX <= threshold : touchX >= threshold)) {
                    passwordVisible = !passwordVisible;
                    updateTransformation();
                    updateIcon(true);
                    // The event becomes a cancel before super sees it, so the EditText does not
                    // handle the icon tap as an ordinary touch, such as a cursor move.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    touchToggled = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The reverting release applies wherever the finger is lifted, even outside the
                // zone.
                if (touchToggled) {
                    passwordVisible = !passwordVisible;
                    updateTransformation();
                    updateIcon(true);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    touchToggled = false;
                } else if (isRtl ? touchX <= threshold : touchX >= threshold) {
                    passwordVisible = !passwordVisible;
                    updateTransformation();
                    updateIcon(true);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    touchToggled = false;
                }
        }
        return super.onTouchEvent(event);
    }

    public final void updateIcon(boolean show) {
        if (show) {
            // The left drawable is kept and the icon goes in the right slot; in RTL the icon takes
            // the left slot instead. Intrinsic bounds give the icon the size that onTouchEvent reads.
            Drawable icon = passwordVisible ? hideIcon : showIcon;
            iconShown = true;
            Drawable top = null, bottom = null;
            setCompoundDrawablesWithIntrinsicBounds(isRtl ? icon : getCompoundDrawables()[0], top,
                    isRtl ? null : icon,
                    bottom);
        } else {
            // Hiding empties the right slot; in RTL the left slot gets back the drawable captured
            // at construction.
            setCompoundDrawables(isRtl ? leftDrawable : getCompoundDrawables()[0], null, null, null);
            iconShown = false;
        }
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
        // hasError lets the text watcher clear the error drawable on the next non-empty edit.
        hasError = true;
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        super.setError(error, icon);
        hasError = true;
    }


    public final void updateTransformation() {
        // The selection is saved and reapplied around the swap of the transformation method, so
        // the cursor or selected range stays where it was.
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();
        if (passwordVisible) {
            setTransformationMethod(null);
        } else {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        setSelection(selectionStart, selectionEnd);
    }

    /**
     * Writes the two flags after the superclass state, one byte each; the Parcel constructor must
     * read them in the same order that writeToParcel writes them.
     */
    public static class SavedState extends BaseSavedState {

        /**
         * The framework uses this creator to rebuild SavedState from a parcel after the process or
         * the view is recreated.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        public final boolean iconShown;
        public final boolean passwordVisible;

        public SavedState(Parcelable superState, boolean iconShown, boolean passwordVisible) {
            super(superState);
            this.iconShown = iconShown;
            this.passwordVisible = passwordVisible;
        }

        public SavedState(Parcel in) {
            super(in);
            iconShown = in.readByte() != 0;
            passwordVisible = in.readByte() != 0;
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (iconShown ? 1 : 0));
            dest.writeByte((byte) (passwordVisible ? 1 : 0));
        }
    }

}

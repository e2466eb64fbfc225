/*
 * Builds a form row of a title, an editable text field, a tip and a tappable arrow frame from
 * styled attributes, and passes edits and arrow taps to listeners set by the caller. initView
 * reads every attribute before inflating, because several setters consult fields such as
 * itemEnabled, needWatcher and allCaps, then applies the values in a fixed order. That order
 * matters: setMaxLength runs before setInputType, which may replace the length filter, and
 * setShowArrow runs after setItemEnable so it decides the arrow's final visibility. Text edits
 * reach the InputTextListener through a watcher added after the initial content is set, and taps
 * on the arrow frame reach the SelectItemListener.
 */
package com.fenrario.common.widget.itemView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.ColorRes;
import app.resource.DrawableIds;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.consignor.core.StyleableAttributes;
import ui.input.DecimalLimitWatcher;
import ui.input.IllegalInputWatcher;
import lib.common.core.widget.CapsTransformation;

public class SelectInputItemView extends LinearLayout {
    public FrameLayout arrowFrame;
    public EditText contentEditText;
    public String title;
    /**
     * Title width in pixels from the attribute, or -1 or -2 for the match-parent and wrap-content
     * sizes; -2 when the attribute is unset.
     */
    public float titleLength;
    public String content;
    public String contentHint;
    public int titleTextColor;
    /**
     * Background drawable id for the field, defaulting to shape_edit_text; 0 makes
     * setContentBackground keep the layout's background.
     */
    public int contentBackgroundResId;
    public TextView titleTextView;
    /**
     * Read by setContentTextColor and setInputType, so it must be assigned before they run; it
     * also decides whether the arrow frame is visible.
     */
    public boolean itemEnabled;
    /**
     * When true, getContent upper-cases its result and input type 0 installs CapsTransformation.
     */
    public boolean allCaps;
    public InputTextListener inputListener;
    /**
     * Makes input types 0, 2 and 4 attach an IllegalInputWatcher, but only while itemEnabled is
     * also true.
     */
    public boolean needWatcher;
    public SelectItemListener selectListener;
    public TextView tipTextView;
    
    public SelectInputItemView(Context context) {
        super(context);
        this.initView(context, null);
    }

    public SelectInputItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView(context, attributeSet);
    }

    public final void initView(Context context, AttributeSet attributeSet) {
        // With a null attributeSet, as the one-argument constructor passes, every getter below
        // returns its given default.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttributes.SelectInputItemView);
        try {
            this.title = typedArray.getString(StyleableAttributes.SelectInputItemView_SelectInputItemTitle);
            this.titleLength = typedArray.getDimension(StyleableAttributes.SelectInputItemView_SelectInputItemTitleLength, -2.0f);
            this.content = typedArray.getString(StyleableAttributes.SelectInputItemView_SelectInputItemContent);
            this.contentBackgroundResId = typedArray.getResourceId(StyleableAttributes.SelectInputItemView_SelectInputItemContentBackground, DrawableIds.shape_edit_text);
            this.contentHint = typedArray.getString(StyleableAttributes.SelectInputItemView_SelectInputItemContentHint);
            this.titleTextColor = typedArray.getColor(StyleableAttributes.SelectInputItemView_SelectInputItemTitleTextColor, context.getResources().getColor(ColorRes.colorTextBlack));
            // Null when the attribute is absent, in which case setContentTextColor leaves the
            // layout's text color.
            ColorStateList colorStateList = typedArray.getColorStateList(StyleableAttributes.SelectInputItemView_SelectInputItemContentTextColor);
            int contentHintTextColor = typedArray.getColor(StyleableAttributes.SelectInputItemView_SelectInputItemContentHintTextColor, context.getResources().getColor(ColorRes.colorTextGray));
            boolean showTip = typedArray.getBoolean(StyleableAttributes.SelectInputItemView_SelectInputIsTipShow, false);
            boolean showTitle = typedArray.getBoolean(StyleableAttributes.SelectInputItemView_SelectInputIsTittleShow, true);
            this.needWatcher = typedArray.getBoolean(StyleableAttributes.SelectInputItemView_SelectInputIsNeedWatcher, false);
            this.itemEnabled = typedArray.getBoolean(StyleableAttributes.SelectInputItemView_SelectInputIsEnableAble, true);
            this.allCaps = typedArray.getBoolean(StyleableAttributes.SelectInputItemView_SelectInputIsCaps, false);
            boolean showArrow = typedArray.getBoolean(StyleableAttributes.SelectInputItemView_SelectInputIsShowArrow, true);
            int inputType = typedArray.getInt(StyleableAttributes.SelectInputItemView_SelectInputItemInputType, 0);
            // Defaults to 500 characters; input types 5, 6 and 7 replace this limit inside
            // setInputType.
            int maxLength = typedArray.getInt(StyleableAttributes.SelectInputItemView_SelectInputItemMaxLength, 500);
            String digits = typedArray.getString(StyleableAttributes.SelectInputItemView_SelectInputItemDigits);
            int contentGravity = typedArray.getInt(StyleableAttributes.SelectInputItemView_SelectInputItemContentGravity, 1);
            int titleGravity = typedArray.getInt(StyleableAttributes.SelectInputItemView_SelectInputItemTitleGravity, 0);
            // Inflated without a parent, so the root's XML layout attributes are ignored; the next
            // line sets full width and wrapped height explicitly.
            View inflate = LayoutInflater.from(context).inflate(LayoutIds.layout_select_input_item, null);
            inflate.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            this.addView(inflate);
            this.tipTextView = inflate.findViewById(IdResources.layout_select_input_item_tipTextView);
            this.titleTextView = inflate.findViewById(IdResources.layout_select_input_item_titleTextView);
            this.contentEditText = inflate.findViewById(IdResources.layout_select_input_item_contentEditText);
            this.arrowFrame = inflate.findViewById(IdResources.layout_select_input_item_frameLayout);
            this.setTitle(this.title);
            this.setTitleTextViewLength(this.titleLength);
            this.setContent(this.content);
            this.setContentBackground(this.contentBackgroundResId);
            this.setContentHint(this.contentHint);
            this.setTitleTextColor(this.titleTextColor);
            // Takes effect only because itemEnabled was already read from the attributes above; a
            // disabled item skips the color.
            this.setContentTextColor(colorStateList);
            this.setContentHintColor(contentHintTextColor);
            this.setShowTip(showTip);
            this.setShowTittle(showTitle);
            this.setItemEnable(this.itemEnabled);
            // Runs after setItemEnable, which also sets the arrow frame's visibility; here the
            // frame stays visible only if both flags hold, so enabled true with showArrow false
            // still ends GONE.
            this.setShowArrow(showArrow && this.itemEnabled);
            // Must come before setInputType: setFilters replaces the whole filter array, so for
            // types 5 and 6 the limit becomes 8 and for type 7 it becomes 11, whatever maxLength
            // said.
            this.setMaxLength(maxLength);
            this.setInputType(inputType);
            // Runs after setInputType, so a non-empty digits attribute installs its key listener
            // last.
            this.setDigits(digits);
            this.setContentTextGravity(contentGravity);
            this.setTitleTextGravity(titleGravity);
            // Added after setContent above, so the initial content does not reach inputListener;
            // later setContent calls do notify it once a listener is set.
            this.contentEditText.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                    if (SelectInputItemView.this.inputListener != null) {
                        // Both branches send the field's current untrimmed text, an empty field
                        // giving an empty string; trimming and upper-casing happen only in
                        // getContent.
                        if (!TextUtils.isEmpty(editable.toString())) {
                            SelectInputItemView.this.inputListener.onInputChanged(editable.toString());
                        } else {
                            SelectInputItemView.this.inputListener.onInputChanged("");
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }
            });
            // Taps do nothing until setOnSelectItemListener supplies a listener.
            this.arrowFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SelectInputItemView.this.selectListener != null) {
                        SelectInputItemView.this.selectListener.onSelect();
                    }
                }
            });
        } finally {
            typedArray.recycle();
        }
    }

    public String getContent() {
        // Reads the live field, not the content field, so it includes the user's edits; for
        // example "  ab1 " with allCaps set returns "AB1".
        String trim = this.contentEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(trim) && this.allCaps) {
            return trim.toUpperCase();
        }
        return trim;
    }

    public EditText getEditTextView() {
        return this.contentEditText;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
        if (this.contentEditText != null) {
            this.contentEditText.setText(content);
        }
    }

    public void setContentBackground(int resId) {
        // Zero leaves the current background untouched.
        if (resId != 0) {
            this.contentEditText.setBackgroundResource(resId);
        }
    }

    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
        // A null or empty hint is stored in the field but does not clear a hint already shown.
        if (this.contentEditText != null && !TextUtils.isEmpty(contentHint)) {
            this.contentEditText.setHint(contentHint);
        }
    }

    public void setContentHintColor(int color) {
        if (this.contentEditText != null) {
            this.contentEditText.setHintTextColor(color);
        }
    }

    public void setContentTextColor(int color) {
        // While the item is disabled the call is ignored, so the field keeps whatever text color
        // it already had.
        if (this.contentEditText != null && this.itemEnabled) {
            this.contentEditText.setTextColor(color);
        }
    }

    public void setContentTextColor(ColorStateList colorStateList) {
        if (this.contentEditText != null && this.itemEnabled && colorStateList != null) {
            this.contentEditText.setTextColor(colorStateList);
        }
    }

    public void setContentTextGravity(int targetMode) {
        switch (targetMode) {
            case 0:
                this.contentEditText.setGravity(Gravity.LEFT);
                return;
            case 1:
                this.contentEditText.setGravity(Gravity.RIGHT);
                return;
            case 2:
                this.contentEditText.setGravity(Gravity.CENTER);
                return;
            default:
                return;
        }
    }

    public void setDigits(String digits) {
        // Null or empty leaves the key listener chosen by setInputType; otherwise only the listed
        // characters can be typed.
        if (TextUtils.isEmpty(digits)) {
            return;
        }
        this.contentEditText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    /**
     * Modes are 0 text, 1 number, 2 text password, 3 decimal, 4 multi-line text, 5 and 6 decimal
     * with a DecimalLimitWatcher and an 8-character cap, and 7 number with an 11-character cap;
     * any other value changes nothing. Each call that reaches a watcher case adds another watcher
     * and leaves the earlier ones attached.
     */
    public void setInputType(int inputType) {
        switch (inputType) {
            case 0:
                if (this.itemEnabled && this.needWatcher) {
                    this.contentEditText.addTextChangedListener(new IllegalInputWatcher(this.contentEditText));
                }
                if (this.allCaps) {
                    // Type 0 installs CapsTransformation only when allCaps is set, and otherwise
                    // clears any transformation method on the field.
                    this.contentEditText.setTransformationMethod(new CapsTransformation());
                } else {
                    this.contentEditText.setTransformationMethod(null);
                }
                this.contentEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                return;
            case 1:
                this.contentEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                return;
            case 2:
                if (this.itemEnabled && this.needWatcher) {
                    this.contentEditText.addTextChangedListener(new IllegalInputWatcher(this.contentEditText));
                }
                this.contentEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                return;
            case 3:
                this.contentEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                return;
            case 4:
                if (this.itemEnabled && this.needWatcher) {
                    this.contentEditText.addTextChangedListener(new IllegalInputWatcher(this.contentEditText));
                }
                this.contentEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
                return;
            case 5:
                this.contentEditText.addTextChangedListener(new DecimalLimitWatcher(this.contentEditText));
                this.contentEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                this.setMaxLength(8);
                return;
            case 6:
                // Same as type 5 except that the watcher is built with an extra argument of 3.
                this.contentEditText.addTextChangedListener(new DecimalLimitWatcher(this.contentEditText, 3));
                this.contentEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                this.setMaxLength(8);
                return;
            case 7:
                this.contentEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                this.setMaxLength(11);
                return;
            default:
                return;
        }
    }

    /**
     * Enables or disables the field and shows or hides the arrow frame to match; a later
     * setShowArrow call can override that visibility.
     */
    public void setItemEnable(boolean enabled) {
        this.itemEnabled = enabled;
        if (this.contentEditText != null) {
            this.contentEditText.setEnabled(enabled);
        }
        if (this.arrowFrame != null) {
            if (enabled) {
                this.arrowFrame.setVisibility(View.VISIBLE);
            } else {
                this.arrowFrame.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces every filter on the field with one length filter, so any filter set earlier is
     * dropped.
     */
    public void setMaxLength(int length) {
        InputFilter[] inputFilterArr = new InputFilter[1];
        inputFilterArr[0] = new InputFilter.LengthFilter(length);
        this.contentEditText.setFilters(inputFilterArr);
    }

    public void setOnInputItemListener(InputTextListener inputTextListener) {
        this.inputListener = inputTextListener;
    }

    public void setOnSelectItemListener(SelectItemListener selectItemListener) {
        this.selectListener = selectItemListener;
    }

    public void setShowArrow(boolean show) {
        if (this.arrowFrame != null) {
            if (show) {
                this.arrowFrame.setVisibility(View.VISIBLE);
            } else {
                this.arrowFrame.setVisibility(View.GONE);
            }
        }
    }

    /**
     * INVISIBLE keeps the tip's space reserved, so toggling it does not shift the row.
     */
    public void setShowTip(boolean show) {
        if (this.tipTextView != null) {
            if (show) {
                this.tipTextView.setVisibility(View.VISIBLE);
            } else {
                this.tipTextView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setShowTittle(boolean show) {
        if (show) {
            this.titleTextView.setVisibility(View.VISIBLE);
        } else {
            this.titleTextView.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        this.titleTextView.setText(title);
    }

    public void setTitleTextColor(int color) {
        this.titleTextColor = color;
        if (this.titleTextView != null) {
            this.titleTextView.setTextColor(color);
        }
    }

    /**
     * Maps 0 (the attribute default) to left, 1 to right and 2 to center on the title; other
     * values leave the layout's gravity.
     */
    public void setTitleTextGravity(int targetMode) {
        switch (targetMode) {
            case 0:
                this.titleTextView.setGravity(Gravity.LEFT);
                return;
            case 1:
                this.titleTextView.setGravity(Gravity.RIGHT);
                return;
            case 2:
                this.titleTextView.setGravity(Gravity.CENTER);
                return;
            default:
                return;
        }
    }

    public void setTitleTextViewLength(float length) {
        ViewGroup.LayoutParams layoutParams = this.titleTextView.getLayoutParams();
        // -1 and -2 are the match-parent and wrap-content constants; any other value is a pixel
        // width truncated by the int cast, so 88.6 becomes 88.
        if (length == -1.0f) {
            layoutParams.width = -1;
        } else if (length == -2.0f) {
            layoutParams.width = -2;
        } else {
            layoutParams.width = (int) length;
        }
        // Setting the params again is what makes the changed width apply on the next layout pass.
        this.titleTextView.setLayoutParams(layoutParams);
    }

    /**
     * Receives the typed text after every change.
     */
    public interface InputTextListener {
        /**
         * text is the field's whole current text, untrimmed and never null.
         */
        void onInputChanged(String text);
    }

    /**
     * Receives taps on the arrow frame.
     */
    public interface SelectItemListener {
        /**
         * Invoked only by the arrow frame's click handler, and only when this listener has been
         * set.
         */
        void onSelect();
    }
}

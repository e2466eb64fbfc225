/*
 * A form row that pairs a title with an editable text field, configured from InputItemView
 * attributes. initAttributes reads every attribute first, inflates the row layout, then applies
 * the values through setters in a fixed order. The order matters because several setters depend on
 * earlier ones: setMaxLength runs before setInputType so that types 5 to 7 can override the
 * length, and inputEnable, needWatcher and caps must already be set when setInputType decides
 * which watchers and transformation to attach. A TextWatcher added last forwards every edit to an
 * optional OnInputItemListener. getContent returns the trimmed text, upper-cased when caps is on.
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

public class InputItemView extends LinearLayout {

    public String title;
    public String content;
    public String contentHint;
    public int titleTextColor;
    public int contentBackground;
    /**
     * Title width in pixels, or -1 or -2 for MATCH_PARENT or WRAP_CONTENT; setTitleTextViewLength
     * applies it.
     */
    public float titleLength;
    /**
     * Besides enabling the field, this flag gates both setContentTextColor overloads and the
     * IllegalInputWatcher in setInputType.
     */
    public boolean inputEnable;
    /**
     * Only has an effect together with inputEnable, and only for input types 0, 2 and 4.
     */
    public boolean needWatcher;
    /**
     * Makes getContent upper-case its result. For input type 0 it also shows the text through
     * CapsTransformation.
     */
    public boolean caps;

    public TextView tipView;
    public TextView titleView;
    public EditText contentEditText;

    public InputItemView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public final void initAttributes(final Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.InputItemView);

        ColorStateList mColorStateList = null;
        int mHintTextColor = 0;
        boolean showTip = false;
        boolean showTittle = true;
        int inputType = 0;
        String digits;
        int maxLength;
        int contentTextGravity;
        int titleTextGravity;
        try {
            title = a.getString(StyleableAttributes.InputItemView_ItemTitle);
            // getDimension returns the default unchanged, so without the attribute titleLength is
            // -2, which is WRAP_CONTENT.
            titleLength = a.getDimension(StyleableAttributes.InputItemView_ItemTitleLength, ViewGroup.LayoutParams.WRAP_CONTENT);
            content = a.getString(StyleableAttributes.InputItemView_ItemContent);
            // Without the attribute, the field uses the shape_edit_text drawable as its
            // background.
            contentBackground = a.getResourceId(StyleableAttributes.InputItemView_ItemContentBackground, DrawableIds.shape_edit_text);
            contentHint = a.getString(StyleableAttributes.InputItemView_ItemContentHint);
            titleTextColor = a.getColor(StyleableAttributes.InputItemView_ItemTitleTextColor, context.getResources().getColor(ColorRes.colorTextBlack));
            // Returns null when the attribute is absent. setContentTextColor then skips it, and
            // the EditText keeps its own color.
            mColorStateList = a.getColorStateList(StyleableAttributes.InputItemView_ItemContentTextColor);
            mHintTextColor = a.getColor(StyleableAttributes.InputItemView_ItemContentHintTextColor, context.getResources().getColor(ColorRes.colorTextGray));
            showTip = a.getBoolean(StyleableAttributes.InputItemView_isTipShow, false);
            showTittle = a.getBoolean(StyleableAttributes.InputItemView_isTittleShow, true);
            needWatcher = a.getBoolean(StyleableAttributes.InputItemView_isNeedWatcher, false);
            inputEnable = a.getBoolean(StyleableAttributes.InputItemView_isInputAble, true);
            caps = a.getBoolean(StyleableAttributes.InputItemView_isCaps, false);
            inputType = a.getInt(StyleableAttributes.InputItemView_ItemInputType, 0);
            // The default limit is 500 characters. Input types 5, 6 and 7 replace it with their
            // own limit.
            maxLength = a.getInt(StyleableAttributes.InputItemView_ItemMaxLength, 500);
            digits = a.getString(StyleableAttributes.InputItemView_ItemDigits);
            // Content defaults to code 1 (right) and the title to code 0 (left), using 0 left, 1
            // right and 2 center.
            contentTextGravity = a.getInt(StyleableAttributes.InputItemView_ItemContentGravity, 1);
            titleTextGravity = a.getInt(StyleableAttributes.InputItemView_ItemTitleGravity, 0);

        } finally {
            a.recycle();
        }

        ColorStateList finalMColorStateList = mColorStateList;
        int finalMHintTextColor = mHintTextColor;
        boolean finalShowTip = showTip;
        boolean finalShowTittle = showTittle;
        int finalInputType = inputType;

        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_input_item, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);

        tipView = view.findViewById(IdResources.layout_input_item_tipTextView);
        titleView = view.findViewById(IdResources.layout_input_item_titleTextView);
        contentEditText = view.findViewById(IdResources.layout_input_item_contentEditText);

        setTitle(title);
        setTitleTextViewLength(titleLength);
        setContent(content);
        setContentBackground(contentBackground);
        setContentHint(contentHint);
        setTitleTextColor(titleTextColor);
        // inputEnable was already read from the attributes above. So with isInputAble false this
        // color is skipped, even though setItemEnable runs later.
        setContentTextColor(finalMColorStateList);
        setContentHintColor(finalMHintTextColor);
        setShowTip(finalShowTip);
        setShowTittle(finalShowTittle);
        setItemEnable(inputEnable);
        // Must stay before setInputType. Types 5 and 6 cap input at 8 characters and type 7 at 11,
        // overriding ItemMaxLength; in the reverse order the attribute value would win.
        setMaxLength(maxLength);
        setInputType(finalInputType);
        // Only a non-empty ItemDigits installs a DigitsKeyListener. It runs after setInputType, so
        // that key listener is the last one set.
        setDigits(digits);
        setContentTextGravity(contentTextGravity);
        setTitleTextGravity(titleTextGravity);

        // Added after setContent, so the initial content from the attributes is never reported.
        // The listener is also still null at this point.
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Reports the raw, untrimmed text, unlike getContent. An empty field yields an
                // empty string, never null.
                if (listener != null) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        listener.onInputChanged(editable.toString());
                    } else {
                        listener.onInputChanged("");
                    }
                }
            }
        });


    }

    /**
     * Codes other than 0, 1 and 2 leave the gravity from the layout in place.
     */
    private void setContentTextGravity(int gravity) {
        switch (gravity) {
            case 0:
                contentEditText.setGravity(Gravity.LEFT);
                break;
            case 1:
                contentEditText.setGravity(Gravity.RIGHT);
                break;
            case 2:
                contentEditText.setGravity(Gravity.CENTER);
                break;
        }
    }

    private void setTitleTextGravity(int gravity) {
        switch (gravity) {
            case 0:
                titleView.setGravity(Gravity.LEFT);
                break;
            case 1:
                titleView.setGravity(Gravity.RIGHT);
                break;
            case 2:
                titleView.setGravity(Gravity.CENTER);
                break;
        }
    }

    /**
     * Null or empty digits keep the current key listener.
     */
    private void setDigits(String digits) {
        if (TextUtils.isEmpty(digits)) {
            return;
        }

        contentEditText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    /**
     * Replaces the whole filter array, so any earlier filters are dropped and the latest call sets
     * the limit. For example, 500 from the attributes followed by 8 from type 5 leaves 8.
     */
    private void setMaxLength(int maxLength) {
        InputFilter[] filter = {new InputFilter.LengthFilter(maxLength)};
        contentEditText.setFilters(filter);
    }

    private void setShowTittle(boolean showTittle) {
        if (showTittle) {
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
        }
    }

    /**
     * Zero leaves the background from the layout on the EditText.
     */
    private void setContentBackground(int contentBackground) {
        if (contentBackground != 0) {
            contentEditText.setBackgroundResource(contentBackground);
        }
    }

    /**
     * -1 and -2 match the MATCH_PARENT and WRAP_CONTENT constants. Any other value is truncated to
     * whole pixels; for example, 120.7 becomes 120.
     */
    private void setTitleTextViewLength(float titleTextViewLength) {
        ViewGroup.LayoutParams param = titleView.getLayoutParams();
        if (titleTextViewLength == -1) {
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (titleTextViewLength == -2) {
            param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            param.width = (int) titleTextViewLength;
        }
        titleView.setLayoutParams(param);
    }

    /**
     * INVISIBLE keeps the tip's space, so the title and the field do not shift when the tip is
     * toggled.
     */
    public void setShowTip(boolean showTip) {
        if (tipView != null) {
            if (showTip) {
                tipView.setVisibility(VISIBLE);
            } else {
                tipView.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Trims the text, then upper-cases it when caps is on, so the result matches what
     * CapsTransformation displays. For example, " ab1 " returns "AB1".
     */
    public String getContent() {
        String s = contentEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(s) && caps) {
            s = s.toUpperCase();
        }
        return s;
    }

    /**
     * 获取EditText控件
     */
    public EditText getEditTextView() {
        return contentEditText;
    }


    /**
     * Skipped when input is disabled or the list is null, which leaves the current color
     * unchanged.
     */
    public void setContentTextColor(ColorStateList colorStateList) {
        if (contentEditText != null && inputEnable && colorStateList != null) {
            contentEditText.setTextColor(colorStateList);
        }
    }

    /**
     * Applies whatever the value of inputEnable is, so it can color a disabled field.
     */
    public void setContentTextColorTwo(int colorTwo) {
        if (contentEditText != null) {
            contentEditText.setTextColor(colorTwo);
        }
    }


    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
        // An empty or null hint is ignored, and the previous hint stays on the field.
        if (contentEditText != null && !TextUtils.isEmpty(contentHint)) {
            contentEditText.setHint(contentHint);
        }
    }

    /**
     * 设置提示文字颜色
     *
     * @param hintColor 字体颜色
     */
    public void setContentHintColor(int hintColor) {
        if (contentEditText != null) {
            contentEditText.setHintTextColor(hintColor);
        }
    }

    public String getContentHint() {
        return contentHint;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setOnInputItemListener(OnInputItemListener listener) {
        this.listener = listener;
    }

    // 是否使能输入，在setContentTextColor之前调用
    public void setItemEnable(boolean enabled) {
        inputEnable = enabled;
        if (contentEditText != null) {
            contentEditText.setEnabled(enabled);
        }
    }

    /**
     * After init, setText fires the TextWatchers, so a registered listener receives the new
     * content.
     */
    public void setContent(String content) {
        this.content = content;
        if (contentEditText != null) {
            contentEditText.setText(content);
        }
    }

    public void setContentTextColor(int color) {
        if (contentEditText != null && inputEnable) {
            contentEditText.setTextColor(color);
        }
    }

    /**
     * Codes 0 to 7 are handled; any other value changes nothing. Watchers added by an earlier call
     * stay attached, so each call can add more of them.
     */
    public void setInputType(int mInputType) {
        switch (mInputType) {
            case 1:
                contentEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                // IllegalInputWatcher is attached only when the field is editable and needWatcher
                // is set.
                if (inputEnable && needWatcher) {
                    contentEditText.addTextChangedListener(new IllegalInputWatcher(contentEditText));
                }
                contentEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 3:
                contentEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);

                break;
            case 4:
                if (inputEnable && needWatcher) {
                    contentEditText.addTextChangedListener(new IllegalInputWatcher(contentEditText));
                }
                contentEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);

                break;
            case 5:
                // DecimalLimitWatcher is attached whatever the values of inputEnable and
                // needWatcher are. The limit of 8 replaces ItemMaxLength.
                contentEditText.addTextChangedListener(new DecimalLimitWatcher(contentEditText));
                contentEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                setMaxLength(8);
                //设置最大长度为8
                break;
            case 6:
                // Differs from type 5 only in the 3 that is passed to DecimalLimitWatcher.
                contentEditText.addTextChangedListener(new DecimalLimitWatcher(contentEditText, 3));
                contentEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                setMaxLength(8);

                break;
            case 7:
                // A numeric field limited to 11 characters.
                contentEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                setMaxLength(11);
                break;
            // This is the only case that sets or clears the transformation method. For every other
            // type, caps affects only the value that getContent returns.
            case 0:
                if (inputEnable && needWatcher) {
                    contentEditText.addTextChangedListener(new IllegalInputWatcher(contentEditText));
                }
                // setCaps为true时，设置密码时要同时用上setTransformationMethod
                if (caps) {
                    contentEditText.setTransformationMethod(new CapsTransformation());
                } else {
                    contentEditText.setTransformationMethod(null);
                }
                contentEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            default:
                break;
        }
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        if (titleView != null) {
            titleView.setTextColor(titleTextColor);
        }
    }

    /**
     * Null until setOnInputItemListener is called. The watcher checks for null on every edit, so
     * the listener can be set at any time.
     */
    public OnInputItemListener listener;

    public interface OnInputItemListener {
        void onInputChanged(String content);
    }
}

/*
 * Builds a prompt dialog from the dialog_input layout with a title, optional message, optional
 * text box and confirm and cancel buttons. Builder holds the settings in public fields, several of
 * them aliases, and create() resolves each alias group before wiring the views. The text box
 * appears only when a text listener is set, and both listeners receive the live dialog so they can
 * read getInputText() and dismiss it.
 */
package app.ui.dialog.input;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.consignor.R;

/**
 * 提示对话框：标题、正文、确定/取消按钮；设置了 textListener 时显示输入框
 */
public class InputDialog extends Dialog {

    /** 点击确定 */
    public interface InputDialogConfirmListener {
        /**
         * Receives the dialog itself, so the handler decides whether to read the input and whether
         * to dismiss.
         */
        void onConfirm(InputDialog dialog);
    }

    /** 输入框文字变化 */
    public interface InputDialogTextListener {
        /**
         * Fires on each edit after create(); the initial text is set before the watcher is
         * attached, so it does not fire for that.
         */
        void onTextChanged(InputDialog dialog, CharSequence text);
    }

    /**
     * Assigned only when the dialog is built with a text listener; otherwise it stays null.
     */
    public EditText inputEdit;

    public InputDialog(Context context) {
        super(context, R.style.style_select_dialog);
    }

    public String getInputText() {
        // Returns an empty string instead of null when there is no text box.
        return inputEdit == null ? "" : inputEdit.getText().toString();
    }

    public String getText() {
        return getInputText();
    }

    /**
     * 对话框的设置。同一设置的几个名字（message/content、confirmText/positiveText/confirm、
     * cancelText/negativeText/cancel、confirmListener/listener/positiveListener、textListener/inputListener）
     * 作用相同。有输入框时 content 是输入框的默认文字（另设了 defaultValue 时 content 作正文）。
     */
    public static class Builder {
        public Context context;
        public String title;
        public String message;
        public String content;
        public String defaultValue;
        public String hint;
        public String confirmText;
        public String positiveText;
        public String confirm;
        public String cancelText;
        public String negativeText;
        public String cancel;
        public InputDialogConfirmListener confirmListener;
        public InputDialogConfirmListener listener;
        public InputDialogConfirmListener positiveListener;
        public InputDialogTextListener textListener;
        public InputDialogTextListener inputListener;
        public boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns the first argument that is neither null nor empty, else null; e.g. first("",
         * "OK") gives "OK", so an empty string counts as unset.
         */
        private static String first(String... values) {
            for (String v : values) {
                if (!TextUtils.isEmpty(v)) {
                    return v;
                }
            }
            return null;
        }

        public InputDialog create() {
            final InputDialog dialog = new InputDialog(context);
            dialog.setContentView(R.layout.dialog_input);
            // One flag governs back-key and outside-touch dismissal and also whether a cancel
            // button without its own text is shown.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);

            // Listener aliases are chosen by non-null in priority order: textListener over
            // inputListener, confirmListener over listener over positiveListener.
            final InputDialogTextListener onText = textListener != null ? textListener : inputListener;
            final InputDialogConfirmListener onConfirm = confirmListener != null ? confirmListener
                    : (listener != null ? listener : positiveListener);

            TextView titleView = dialog.findViewById(R.id.dialog_input_titleTextView);
            TextView messageView = dialog.findViewById(R.id.dialog_input_messageTextView);
            EditText editText = dialog.findViewById(R.id.dialog_input_inputEditText);
            TextView confirmView = dialog.findViewById(R.id.dialog_input_confirmTextView);
            TextView cancelView = dialog.findViewById(R.id.dialog_input_cancelTextView);

            String titleText = first(title);
            titleView.setText(titleText == null ? "提示" : titleText);

            // With a text box and no defaultValue, content fills the box, so only message can
            // become body text; e.g. textListener set, message null, content "abc" gives no body
            // and "abc" in the box. defaultValue is tested for null only, so an empty one still
            // frees content for the body.
            String body = onText == null || defaultValue != null ? first(message, content) : first(message);
            messageView.setText(body);
            messageView.setVisibility(body == null ? View.GONE : View.VISIBLE);

            if (onText != null) {
                dialog.inputEdit = editText;
                editText.setVisibility(View.VISIBLE);
                editText.setHint(hint);
                // defaultValue wins over content as the box's starting text; the cursor is then
                // put at its end.
                String initial = defaultValue != null ? defaultValue : content;
                if (initial != null) {
                    editText.setText(initial);
                    editText.setSelection(initial.length());
                }
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        onText.onTextChanged(dialog, s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            } else {
                editText.setVisibility(View.GONE);
            }

            // Each button text falls back to a default when every alias is null or empty.
            String ok = first(confirmText, positiveText, confirm);
            confirmView.setText(ok == null ? "确定" : ok);
            // With no confirm listener the button only dismisses; with one, closing is left to
            // that listener.
            confirmView.setOnClickListener(v -> {
                if (onConfirm != null) {
                    onConfirm.onConfirm(dialog);
                } else {
                    dialog.dismiss();
                }
            });

            String no = first(cancelText, negativeText, cancel);
            cancelView.setText(no == null ? "取消" : no);
            // Without a cancel text of its own and with the dialog not cancelable, only confirm is offered.
            cancelView.setVisibility(no == null && !cancelable ? View.GONE : View.VISIBLE);
            // Cancel just dismisses and notifies nobody; the button still closes a non-cancelable
            // dialog whenever it is shown.
            cancelView.setOnClickListener(v -> dialog.dismiss());
            return dialog;
        }

        /**
         * Same as create() followed by show(); the returned dialog is already on screen.
         */
        public InputDialog show() {
            InputDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}

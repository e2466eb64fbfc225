/*
 * Keeps a submit view in step with a set of text fields and an optional checkbox. Builder collects
 * each EditText with its minimum trimmed length. The constructor then attaches one FormTextWatcher
 * per field and, when a checkbox is given, a FormCheckedListener. On each text change the watcher
 * sets the submit view's enabled, clickable and selected states. It uses allFilled, or
 * allFilledAndChecked when a checkbox exists, and also refreshes an optional character counter.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.storage.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FormValidator
{

    /**
     * 检查表单中的每一项输入项
     */
    public static boolean allFilled(FormValidator validator)
    {

        // The result starts as true, so a form with no fields counts as filled. The loop stops at
        // the first field whose trimmed text is shorter than its minLength. Example: with
        // minLength 2, the input " a " trims to "a" of length 1, so the result is false.
        boolean result=true;

        for(InputField field :validator.fields)
        {
            final String text = field.editText.getText().toString().trim() ;
            int length = field.minLength;

            if(text == null || text.length() < length)
            {
                result=false;
                break;
            }
        }
        return result;
    }



    /**
     * 检查表单中的每一项输入项及CheckBox
     */
    public static boolean allFilledAndChecked(FormValidator validator)
    {
        // The checkbox test sits inside the loop, so a form with no fields returns true even when
        // the box is unchecked.
        boolean result=true;
        for(InputField field : validator.fields)
        {
            final String text =
                    field.editText.getText().toString().trim() ;
            int length =field.minLength;
            // checkBox has to be non-null here; the text watcher calls this method only when it
            // is.
            if(text ==null || text.length() < length || !validator.checkBox.isChecked())
            {
                result=false;
                break;
            }
        }
        return result;
    }

    /**
     * 表单的每个项目
     */
    public static class  InputField
    {
        public EditText editText;

        /**
         * Compared against the trimmed text length, so leading and trailing spaces do not count
         * toward the minimum.
         */
        public int minLength;

    }

    /**
     * 表单验证回调接口
     */
    public interface  ValidationListener{

    }

    public List<InputField> fields;

    public CheckBox         checkBox;

    public View     submitView;

    public TextView counterView;

    /**
     * Used only for the counter text and the limit toast; nothing in this class stops input beyond
     * it.
     */
    public int maxLength;

    public FormValidator(Builder builder)
    {
        this.fields= builder.fields;
        this.submitView = builder.submitView;
        this.checkBox=builder.checkBox;
        this.counterView=builder.counterView;
        this.maxLength=builder.maxLength;


        if(fields.size()>0)
        {
            for(InputField field : fields)
            {
                // Each field gets its own watcher and FormCallback, all pointing at this form, so
                // typing in any one field re-checks every field.
                FormTextWatcher textWatcher = new FormTextWatcher(new FormCallback(this));
                field.editText.addTextChangedListener(textWatcher);
            }
        }
        if(this.checkBox!=null)
        {
            this.checkBox.setOnCheckedChangeListener(new FormCheckedListener(this));
        }

    }

    public static class  Builder
    {
        public List<InputField> fields = new ArrayList<InputField>();

        public CheckBox         checkBox;

        public View submitView;

        public TextView counterView;

        public int maxLength;



        /**
         * Returns the builder so calls can be chained. Fields are checked in the order they were
         * added; the other builder fields are public and set directly.
         */
        public Builder   addField(EditText edit,int minLength)
        {
            InputField inputField = new InputField();
            inputField.editText=edit;
            inputField.minLength=minLength;
            fields.add(inputField);
            return this;
        }
    }

    /**
     * 表单文本输入监听器
     */
    public class  FormTextWatcher implements TextWatcher
    {
        public ValidationListener callback;



        public FormTextWatcher( final ValidationListener callback)
        {

            this.callback = callback;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            String text= s.toString();


            // The cast relies on the constructor always passing a FormCallback.
            FormCallback formCallback= (FormCallback) callback;

            if(formCallback.form.checkBox==null)
            {
                if(formCallback.form.submitView!=null)
                {
                    formCallback.form.submitView.setEnabled(allFilled(formCallback.form));
                    formCallback.form.submitView.setClickable(allFilled(formCallback.form));
                    formCallback.form.submitView.setSelected(allFilled(formCallback.form));
                }
            }else
            {
                if(formCallback.form.submitView!=null)
                {
                    formCallback.form.submitView.setEnabled( allFilledAndChecked(formCallback.form));
                    formCallback.form.submitView.setClickable( allFilledAndChecked(formCallback.form));
                    formCallback.form.submitView.setSelected( allFilledAndChecked(formCallback.form));
                }

            }

            if(formCallback.form.counterView!=null)
            {
                // The counter shows the length of the field that changed. For example, 12
                // characters with maxLength 50 gives "12/50"; when the text becomes empty the
                // counter keeps its previous value.
                if(text!=null&&text.length()>0)
                {
                    formCallback.form.counterView.setText(text.length()+"/"+formCallback.form.maxLength);
                    // The toast fires only when the length equals maxLength exactly, so it appears
                    // on reaching the limit, not for every character past it.
                    if(text.length()==formCallback.form.maxLength)
                    {
                        AppUtils.showToast("输入字符达到了最大限制");
                    }
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s)
        {

        }
    }
}

/*
 * Re-evaluates a FormValidator's submit view whenever its checkbox toggles. The view is enabled,
 * clickable and selected only when the box is checked and every field meets its minimum length.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

public  class FormCheckedListener implements CompoundButton.OnCheckedChangeListener
{

    public final FormValidator form;

    public FormCheckedListener(final FormValidator form)
    {
        this.form = form;
    }


    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
    {
        // Forms built without a submit view skip this check.
        if(form.submitView ==null)
        {
            return;
        }

        form.submitView.setEnabled(isChecked&&FormValidator.allFilled(form));
        form.submitView.setClickable(isChecked&&FormValidator.allFilled(form));
        form.submitView.setSelected(isChecked&&FormValidator.allFilled(form));

    }
}

/*
 * Carries the FormValidator so each FormTextWatcher can reach the form's fields and views.
 */
package app.ui.dialog;

public  class FormCallback implements FormValidator.ValidationListener
{

    public final FormValidator form;

    public  FormCallback(final FormValidator form)
    {
        this.form=form;
    }



}

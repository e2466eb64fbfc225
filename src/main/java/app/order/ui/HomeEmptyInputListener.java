/*
 * Gives an input dialog a text listener that takes no action on any change and keeps no reference
 * to the HomeFragment it receives.
 */
package app.order.ui;

import app.ui.dialog.input.InputDialog;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;

public class HomeEmptyInputListener implements InputDialog.InputDialogTextListener {

    public HomeEmptyInputListener(HomeFragment homeFragment){

    }

    @Override
    public void onTextChanged(InputDialog dialog, CharSequence text) {

    }
}

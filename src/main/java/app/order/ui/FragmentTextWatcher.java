package app.order.ui;

import app.common.base.widget.dialog.InputDialog;

public class FragmentTextWatcher implements InputDialog.InputDialogTextListener {

    public FragmentTextWatcher(OrderListFragment $this) {
    }

    @Override
    public void onTextChanged(InputDialog dialog, CharSequence s) {
    }
}

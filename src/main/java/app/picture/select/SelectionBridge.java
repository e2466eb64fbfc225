package app.picture.select;

/**
 * Only the callback is kept; the helper argument is not stored.
 */
public class SelectionBridge implements PictureAdapter.AdapterListener {

    public final PictureSelectHelper.SelectCallback callback;

    public SelectionBridge(PictureSelectHelper helper, PictureSelectHelper.SelectCallback callback) {
        this.callback = callback;
    }
}

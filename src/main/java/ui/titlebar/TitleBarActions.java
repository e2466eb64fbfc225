/*
 * Contract for a title bar source: it supplies the layout id, title texts and show flags, and is
 * handed a TitleBar through attach.
 */
package ui.titlebar;

public interface TitleBarActions {
    interface TitleBarClickListener {
        void onLeftClick();
        void onRightClick();
    }

    void attach(TitleBar titleBar);
    boolean isShowBack();
    /**
     * 标题栏布局的resid
     */
    int getLayoutId();
    boolean isShowRight();
    String getSubtitle();
    String getTitle2();

}

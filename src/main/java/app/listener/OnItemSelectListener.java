/*
 * Single-method callback that reports the position of the selected item in a list.
 */
package app.listener;

/**
 * 列表中某一项被选中（位置）
 */
public interface OnItemSelectListener {
    void onItemSelect(int position);
}

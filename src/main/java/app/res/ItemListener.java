package app.res;

/**
 * 列表条目的回调标记：MessageAdapter 持有它，条目的删除按钮通过它找到所在界面
 */
public interface ItemListener {
}

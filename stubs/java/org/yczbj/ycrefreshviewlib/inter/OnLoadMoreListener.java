/* Stand-in for YCRefreshView's load-more callback (org.yczbj.ycrefreshviewlib), not served. */
package org.yczbj.ycrefreshviewlib.inter;

public interface OnLoadMoreListener {
    void onLoadMore();
}

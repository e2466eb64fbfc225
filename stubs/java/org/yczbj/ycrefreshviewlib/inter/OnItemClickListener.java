/* Stand-in for YCRefreshView's item click callback (org.yczbj.ycrefreshviewlib), not served. */
package org.yczbj.ycrefreshviewlib.inter;

public interface OnItemClickListener {
    void onItemClick(int position);
}

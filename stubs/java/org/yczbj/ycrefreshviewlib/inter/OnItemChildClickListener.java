/* Stand-in for YCRefreshView's child-view click callback (org.yczbj.ycrefreshviewlib), not served. */
package org.yczbj.ycrefreshviewlib.inter;

import android.view.View;

public interface OnItemChildClickListener {
    void onItemChildClick(View view, int position);
}

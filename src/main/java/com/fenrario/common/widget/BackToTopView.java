/*
 * Image view used as a back-to-top button for a scrolling list. Its scroll listener, which this
 * class does not register on any list, shows the button when a RecyclerView stops past
 * visiblePosition and hides it otherwise. A click jumps targetView back to its first item and
 * hides the button.
 */
package com.fenrario.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BackToTopView extends AppCompatImageView {
    /**
     * Must be set by the caller before a click does anything; it is not derived from the scroll
     * listener's RecyclerView.
     */
    public View targetView;
    public int visiblePosition = 0;
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Visibility is only re-evaluated when scrolling settles, not on every scrolled frame,
            // since onScrolled is empty.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The cast requires a LinearLayoutManager or subclass. Example: with
                // visiblePosition 0, a first visible item of 3 shows the button and a first
                // visible item of 0 hides it.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > visiblePosition) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    };

    public int getVisiblePosition() {
        return visiblePosition;
    }

    public BackToTopView(Context context) {
        this(context, null);
    }

    public BackToTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only RecyclerView and ListView targets are scrolled; a null or other target only
                // hides the button.
                if (targetView instanceof RecyclerView) {
                    ((RecyclerView) targetView).scrollToPosition(0);
                } else if (targetView instanceof ListView) {
                    ((ListView) targetView).setSelection(0);
                }
                setVisibility(GONE);
            }
        });
    }


}

// Stand-in for com.github.jdsjlzx's LRecyclerView (library not served): a RecyclerView that calls
// onLoadMore when scrolled to the end, until setNoMore(true). Pull-to-refresh is not rebuilt.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

public class LRecyclerView extends RecyclerView {
    private OnLoadMoreListener loadMoreListener;
    private boolean noMore;
    private boolean loading;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // At the end of a list longer than the view: cannot scroll further down but can up.
                if (loadMoreListener == null || noMore || loading
                        || canScrollVertically(1) || !canScrollVertically(-1)) {
                    return;
                }
                loading = true;
                post(() -> loadMoreListener.onLoadMore());
            }
        });
    }

    public void setPullRefreshEnabled(boolean enabled) {
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** True shows the "no more" footer and stops further onLoadMore calls. */
    public void setNoMore(boolean noMore) {
        loading = false;
        this.noMore = noMore;
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) adapter).setNoMore(noMore);
        }
    }

    /** Ends the loading state after a page of pageSize rows was appended. */
    public void refreshComplete(int pageSize) {
        loading = false;
    }
}

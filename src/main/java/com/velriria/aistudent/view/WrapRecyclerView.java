/*
 * setAdapter wraps the given adapter in a WrapAdapter that lists the inner items, then the views
 * in footerViews, which the outer class and the wrapper share. The wrapper listens to the inner
 * adapter and passes its change notices on with the same positions, which stay valid because
 * footers come after all inner items. With a GridLayoutManager, setLayoutManager installs a span
 * lookup that gives each footer the full row.
 */
package com.velriria.aistudent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that can show footer views after the items of its adapter. The adapter given to
 * setAdapter is wrapped, so footers may be added before or after it is set.
 */
public class WrapRecyclerView extends RecyclerView {

    /**
     * Display order of the footers; a footer's index here sets its row and its view type.
     */
    private final List<View> footerViews = new ArrayList<>();

    private WrapAdapter wrapAdapter;

    public WrapRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The old wrapper stops listening, so the old inner adapter no longer sends changes to a
        // wrapper that is not shown.
        if (wrapAdapter != null) {
            wrapAdapter.release();
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            // A footer takes the whole row of a grid.
            GridLayoutManager gridManager = (GridLayoutManager) layout;
            // The previous lookup still sizes the ordinary items.
            GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // wrapAdapter is read at each call, so setAdapter may come before or after
                    // this.
                    if (wrapAdapter != null && wrapAdapter.isFooter(position)) {
                        return gridManager.getSpanCount();
                    }
                    return lookup.getSpanSize(position);
                }
            });
        }
    }

    /**
     * Adds a footer below the items. The same view is added only once.
     */
    public void addFooterView(View view) {
        if (view == null || footerViews.contains(view)) {
            return;
        }
        footerViews.add(view);
        // With no adapter there is nothing to notify; getItemCount reads footerViews, so the
        // footer shows once an adapter is set.
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The wrapped adapter's items first, then one row per footer. Footer view types count down
     * from FOOTER_TYPE, clear of the inner adapter's types.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {

        /**
         * Footer i has type FOOTER_TYPE - i, so the inner adapter's view types must stay out of
         * that range.
         */
        private static final int FOOTER_TYPE = Integer.MIN_VALUE + 1000;

        private final Adapter<ViewHolder> inner;

        /**
         * Inner items keep their positions in the wrapper, so ranges are passed on unchanged.
         */
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is passed on as a full refresh rather than as a moved range.
                notifyDataSetChanged();
            }
        };

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter<?> inner) {
            this.inner = (Adapter<ViewHolder>) inner;
            this.inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        boolean isFooter(int position) {
            // Every position at or past the inner count belongs to a footer.
            return position >= inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + footerViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isFooter(position)) {
                // E.g. with 5 inner items, position 6 is footer 1 and gets FOOTER_TYPE - 1.
                return FOOTER_TYPE - (position - inner.getItemCount());
            }
            return inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reverses the type mapping; inner types give an index out of range and go to the
            // inner adapter.
            int footerIndex = FOOTER_TYPE - viewType;
            if (footerIndex >= 0 && footerIndex < footerViews.size()) {
                View footer = footerViews.get(footerIndex);
                // A view can have only one parent, so it is taken off the one it had before being
                // reused in a holder.
                if (footer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                // ViewHolder is abstract, so an empty anonymous subclass wraps the footer.
                return new ViewHolder(footer) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Footers carry their own content and are not bound.
            if (!isFooter(position)) {
                inner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!isFooter(position)) {
                inner.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}

/*
 * Renders the function list as two kinds of rows: group headers that show a name, and content
 * tiles that show an image and a title. Each item's isHeader flag decides its view type, which
 * selects one of the two OnMultiItem handlers registered in the constructor. isFullSpanItem makes
 * header rows fill the whole grid row. Each handler inflates its own view binding and keeps it in
 * a small holder, so onBind can reach the views without looking them up.
 */
package com.cydarex.function.application.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.cydarex.function.application.entity.ApplicationItemEntity;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.pelvodex.ele_manager.databinding.AdapterApplcitionItemLayoutBinding;
import com.pelvodex.ele_manager.databinding.AdlterApplictionHeaderLayoutBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ApplicationGroupAdapter extends BaseMultiItemAdapter<ApplicationItemEntity> {

    /**
     * Returned by the view-type listener below and tested as the literal 0 in isFullSpanItem, so
     * the two must stay equal.
     */
    public static final int TYPE_HEADER  = 0;
    public static final int TYPE_CONTENT = 1;

    public ApplicationGroupAdapter() {
        super();
        addItemType(TYPE_HEADER, new OnMultiItem<ApplicationItemEntity, HeaderViewHolder>() {

            @NotNull
            @Override public HeaderViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                // Inflates against parent to get the right layout params but does not attach,
                // because RecyclerView adds the view itself.
                AdlterApplictionHeaderLayoutBinding headerLayoutBinding = AdlterApplictionHeaderLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
                return new HeaderViewHolder(headerLayoutBinding);
            }

            @Override public void onBind(@NotNull HeaderViewHolder viewHolder, int position,
                                         @Nullable ApplicationItemEntity applicationItemEntity) {
                // A null item is skipped, so a recycled header keeps its previous text.
                if (applicationItemEntity != null) {
                    viewHolder.getBinding().title.setText(applicationItemEntity.getGroupName());
                }
            }
        });

        addItemType(TYPE_CONTENT, new OnMultiItem<ApplicationItemEntity, ContentViewHolder>() {

            @NotNull
            @Override public ContentViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                AdapterApplcitionItemLayoutBinding binding = AdapterApplcitionItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
                ContentViewHolder viewHolder = new ContentViewHolder(binding);
                return viewHolder;
            }

            @Override public void onBind(@NotNull ContentViewHolder viewHolder, int position,
                                         @Nullable ApplicationItemEntity applicationItemEntity) {
                // Skips binding when the item or its ApplicationEntity is null, so such a tile
                // keeps whatever its recycled holder showed last.
                if (applicationItemEntity != null && applicationItemEntity.getApplicationEntity() != null) {
                    // The bitmap name is turned into a drawable resource id using the adapter's
                    // context.
                    viewHolder.getBinding().itemImg.setImageResource(DrawableUtils.getDrawableId(getContext(), applicationItemEntity.getApplicationEntity().getBitmap()));
                    viewHolder.getBinding().itemText.setText(applicationItemEntity.getApplicationEntity().getTitle());
                }
            }
        });

        onItemViewType(new OnItemViewTypeListener<ApplicationItemEntity>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends ApplicationItemEntity> list) {
                // Any row not flagged as a header becomes content, so a row with isHeader false
                // but no ApplicationEntity still gets a content tile.
                return !list.get(position).isHeader() ? TYPE_CONTENT : TYPE_HEADER;
            }
        });
    }

    @Override
    public boolean isFullSpanItem(int itemType) {
        // Header type 0 spans every column of the staggered grid, and all other types take a
        // single column.
        if (itemType == 0) {
            return true;
        }
        return false;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so onBind can set the title directly.
         */
        private AdlterApplictionHeaderLayoutBinding binding;

        public HeaderViewHolder(AdlterApplictionHeaderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AdlterApplictionHeaderLayoutBinding getBinding() {
            return binding;
        }
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so onBind can reach the image and text views directly.
         */
        private AdapterApplcitionItemLayoutBinding binding;

        public ContentViewHolder(AdapterApplcitionItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AdapterApplcitionItemLayoutBinding getBinding() {
            return binding;
        }
    }


}

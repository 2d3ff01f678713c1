/*
 * Draws a scrollable data table inside a FrameLayout, with a header strip on top, a frozen
 * row-header column on the left, a corner cell where they meet, and a content area that scrolls
 * both ways. Row count, column count and every text come from a ScrollableTableAdapter, and two
 * inner RecyclerView adapters read it through the shared adapter field. Scroll listeners mirror
 * horizontal scrolling between content and header, and vertical scrolling between content and the
 * frozen column, with two boolean flags to stop echo loops. Column width is either fixed or
 * derived from the view width during measure and size changes. Any size, style or data change goes
 * through rebuild, which resets scroll positions, recreates the header cells and rebinds both
 * lists.
 */
package com.baseclass.view.table;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.R;

/**
 * 滚动表格（视图层）。
 *
 * <h3>架构</h3>
 * <ul>
 *   <li><b>内容区</b>：{@link RecyclerView}（{@code contentRecycler}）纵向复用行视图（行内水平 {@link LinearLayout} 连续单元格），
 *       由 {@link HorizontalScrollView} 承载以实现整块内容横向滚动。</li>
 *   <li><b>表头</b>：横向表头单独一条 {@link HorizontalScrollView} + {@link LinearLayout}，与内容区保持水平滚动同步。</li>
 *   <li><b>左侧冻结行头</b>：独立 {@link RecyclerView}（{@code frozenRecycler}），与 {@code contentRecycler} 纵向滚动同步。</li>
 * </ul>
 *
 * <h3>实现要点</h3>
 * <ul>
 *   <li>纵向：两个 {@link RecyclerView} 复用 ViewHolder，只创建可见行。</li>
 *   <li>每行内按列数连续创建单元格视图。</li>
 *   <li>单元格使用 {@link LayerDrawable} 模拟右侧与下方分割线；关闭 {@link #setGridLinesEnabled(boolean) 网格线} 时为纯色背景。</li>
 * </ul>
 *
 * <h3>支持点</h3>
 * <ul>
 *   <li>行数与列数来自 {@link ScrollableTableAdapter}。</li>
 *   <li>自定义表头文字、冻结行头、角落格。</li>
 *   <li>单元格点击回调（复用时解除监听）。</li>
 *   <li>可配置 {@link #setCellWidth(int) 列宽}、{@link #setCellHeight(int) 数据行高}、{@link #setGridLinesEnabled(boolean) 网格线}。</li>
 *   <li>支持从 XML 通过 {@code stv_*} 属性配置尺寸与颜色。</li>
 * </ul>
 */
public class ScrollableTableView extends FrameLayout {

    // ─── 常量 ────────────────────────────────────────────────────────

    /** 自动列宽时可视区域内容纳的列数。*/
    private static final int AUTO_VISIBLE_COLUMN_SLOTS = 3;

    // ─── 内部状态 ────────────────────────────────────────────────────

    /** 点击监听回调 */
    public interface OnCellClickListener {
        /**
         * Row and column are zero-based adapter indices, and cellText is read from the adapter
         * again when the click happens, not when the row was bound.
         */
        void onCellClick(int row, int column, String cellText);
    }

    /**
     * Null means an empty table: both inner adapters then report zero rows and rebuild only clears
     * the corner cell.
     */
    private ScrollableTableAdapter adapter;
    private OnCellClickListener cellClickListener;

    /**
     * Top-left cell that sits over the meeting point of the header strip and the frozen column,
     * with its text taken from getCornerText.
     */
    private TextView cornerTextView;

    // ─── 组件 ─────────────────────────────────────────────────────────

    private RecyclerView frozenRecycler;
    /**
     * Holds headerRow and is scrolled only to mirror contentHScroll, or the reverse, through
     * setupScrollSync.
     */
    private HorizontalScrollView headerHScroll;
    private LinearLayout headerRow;
    /**
     * Created with WRAP_CONTENT width inside contentHScroll, and then given an explicit width of
     * cellWidth × columns so the horizontal scroller has a known extent.
     */
    private RecyclerView contentRecycler;
    private HorizontalScrollView contentHScroll;

    // ─── Adapter ──────────────────────────────────────────────────────

    private final FrozenColumnAdapter frozenColumnAdapter = new FrozenColumnAdapter();
    /**
     * Both inner adapters are built once and kept, and rebuild only calls notifyDataSetChanged on
     * them.
     */
    private final ContentRowsAdapter contentRowsAdapter = new ContentRowsAdapter();

    // ─── 同步锁 ───────────────────────────────────────────────────────

    private boolean syncingH = false;
    /**
     * Together with syncingH, this flag is set while one view mirrors the other's scroll, so the
     * mirrored view's own listener returns at once instead of sending the same scroll back.
     */
    private boolean syncingV = false;

    // ─── 自定义属性（默认值） ─────────────────────────────────────────

    /** 未设置固定列宽时为 true；此时每列占用可视宽度的 1/{@link #AUTO_VISIBLE_COLUMN_SLOTS}。*/
    private boolean autoCellWidth = true;
    /**
     * Pixel width of each data and header column, shared by the header cells, the row layouts and
     * the content width calculation.
     */
    private int cellWidth;
    private int cellHeight; // 数据行高度（px）
    /**
     * Width of the frozen column, also used as the left margin of the header and content areas so
     * they begin to its right.
     */
    private int frozenColWidth;
    /**
     * Height of the header strip, also used as the top margin of the content area and of the
     * frozen column.
     */
    private int headerRowHeight;
    private int dividerSize;
    private int dividerColor;
    private int headerBgColor;
    private int cellBgColor;
    private int alternateRowColor;
    /**
     * When true, odd rows (1, 3, 5…) use alternateRowColor in the content area and a blended tint
     * in the frozen column.
     */
    private boolean alternateRowEnabled;
    private boolean gridLinesEnabled;
    private int headerTextColor;
    private int cellTextColor;
    private float headerTextSizePx;
    private float cellTextSizePx;

    // ─────────────────────────────────────────────────────────────────────
    // 构造
    // ─────────────────────────────────────────────────────────────────────

    public ScrollableTableView(Context context) {
        // Same as building the view in code with no XML attributes, so every default from
        // applyAttributes applies.
        this(context, null);
    }

    public ScrollableTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableTableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes must be read before the hierarchy is built, because buildViewHierarchy sets
        // margins, sizes and colors from these fields.
        applyAttributes(context, attrs);
        buildViewHierarchy(context);
    }

    /**
     * Sets all defaults first and then lets each stv_* attribute override them, so a layout that
     * sets only some attributes keeps the defaults for the rest.
     */
    private void applyAttributes(Context ctx, AttributeSet attrs) {
        autoCellWidth = true;
        cellWidth = dp(80);
        cellHeight = dp(40);
        frozenColWidth = dp(100);
        headerRowHeight = dp(44);
        dividerSize = dp(1);
        dividerColor = 0xFFDCDCDC;
        headerBgColor = 0xFFF0F2F5;
        cellBgColor = 0xFFFFFFFF;
        alternateRowColor = 0xFFFAFAFA;
        alternateRowEnabled = true;
        gridLinesEnabled = true;
        headerTextColor = 0xFF333333;
        cellTextColor = 0xFF666666;
        headerTextSizePx = sp(13);
        cellTextSizePx = sp(12);

        // Without XML attributes, such as when created from code, the defaults above stay in
        // force.
        if (attrs == null) return;
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.ScrollableTableView);
        // Fixed width is switched on only when stv_cellWidth is actually present, and even a value
        // equal to the default turns off auto width.
        if (a.hasValue(R.styleable.ScrollableTableView_stv_cellWidth)) {
            autoCellWidth = false;
            cellWidth = a.getDimensionPixelSize(R.styleable.ScrollableTableView_stv_cellWidth, cellWidth);
        }
        cellHeight = a.getDimensionPixelSize(R.styleable.ScrollableTableView_stv_cellHeight, cellHeight);
        frozenColWidth = a.getDimensionPixelSize(R.styleable.ScrollableTableView_stv_frozenColumnWidth, frozenColWidth);
        headerRowHeight = a.getDimensionPixelSize(R.styleable.ScrollableTableView_stv_headerRowHeight, headerRowHeight);
        dividerSize = a.getDimensionPixelSize(R.styleable.ScrollableTableView_stv_dividerSize, dividerSize);
        dividerColor = a.getColor(R.styleable.ScrollableTableView_stv_dividerColor, dividerColor);
        headerBgColor = a.getColor(R.styleable.ScrollableTableView_stv_headerBackground, headerBgColor);
        cellBgColor = a.getColor(R.styleable.ScrollableTableView_stv_cellBackground, cellBgColor);
        alternateRowColor = a.getColor(R.styleable.ScrollableTableView_stv_alternateRowColor, alternateRowColor);
        alternateRowEnabled = a.getBoolean(R.styleable.ScrollableTableView_stv_alternateRowEnabled, alternateRowEnabled);
        gridLinesEnabled = a.getBoolean(R.styleable.ScrollableTableView_stv_gridLinesEnabled, gridLinesEnabled);
        headerTextColor = a.getColor(R.styleable.ScrollableTableView_stv_headerTextColor, headerTextColor);
        cellTextColor = a.getColor(R.styleable.ScrollableTableView_stv_cellTextColor, cellTextColor);
        headerTextSizePx = a.getDimension(R.styleable.ScrollableTableView_stv_headerTextSize, headerTextSizePx);
        cellTextSizePx = a.getDimension(R.styleable.ScrollableTableView_stv_cellTextSize, cellTextSizePx);
        // The TypedArray is returned to the framework once all values have been copied into
        // fields.
        a.recycle();
    }

    // ─────────────────────────────────────────────────────────────────────
    // 构建容器树
    // ─────────────────────────────────────────────────────────────────────

    private void buildViewHierarchy(Context ctx) {
        // The children are added in this order: content scroller, header scroller, frozen column,
        // corner. FrameLayout stacks later children on top, and the elevations set below lift the
        // frozen column and the corner further.
        contentRecycler = new RecyclerView(ctx);
        contentRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        contentRecycler.setVerticalScrollBarEnabled(false);
        contentRecycler.setNestedScrollingEnabled(true);

        LinearLayoutManager cLm = new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false);
        contentRecycler.setLayoutManager(cLm);
        contentRecycler.setAdapter(contentRowsAdapter);
        // The RecyclerView's own size does not depend on its item count, so changes in row count
        // do not trigger a new measure of the list.
        contentRecycler.setHasFixedSize(true);
        contentRecycler.setItemViewCacheSize(20);

        contentHScroll = new HorizontalScrollView(ctx);
        contentHScroll.setHorizontalScrollBarEnabled(false);
        contentHScroll.setOverScrollMode(OVER_SCROLL_NEVER);

        LayoutParams hcLp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
        );
        contentHScroll.addView(contentRecycler, hcLp);

        LayoutParams contentLp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        // The margins place the content below the header strip and to the right of the frozen
        // column, so the three areas never overlap.
        contentLp.leftMargin = frozenColWidth;
        contentLp.topMargin = headerRowHeight;
        addView(contentHScroll, contentLp);

        // ──────────── 表头横向 ────────────
        headerRow = new LinearLayout(ctx);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setBackgroundColor(headerBgColor);

        headerHScroll = new HorizontalScrollView(ctx);
        headerHScroll.setHorizontalScrollBarEnabled(false);
        headerHScroll.setOverScrollMode(OVER_SCROLL_NEVER);
        headerHScroll.setBackgroundColor(ResUtils.getColor(R.color.white));
        headerHScroll.addView(headerRow);

        LayoutParams hhLp = new LayoutParams(
                LayoutParams.MATCH_PARENT, headerRowHeight);
        // The header starts after the frozen column and is only headerRowHeight tall, leaving the
        // top-left rectangle to the corner cell.
        hhLp.leftMargin = frozenColWidth;
        addView(headerHScroll, hhLp);

        // ──────────── 左侧冻结行头 ────────────
        frozenRecycler = new RecyclerView(ctx);
        frozenRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        frozenRecycler.setVerticalScrollBarEnabled(false);
        frozenRecycler.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        frozenRecycler.setAdapter(frozenColumnAdapter);
        frozenRecycler.setHasFixedSize(true);
        frozenRecycler.setItemViewCacheSize(20);
        frozenRecycler.setBackgroundColor(headerBgColor);

        LayoutParams frLp = new LayoutParams(frozenColWidth, LayoutParams.MATCH_PARENT);
        // The frozen list starts below the header strip so its first row lines up with the first
        // content row.
        frLp.topMargin = headerRowHeight;
        addView(frozenRecycler, frLp);

        // ──────────── 角落格 ────────────
        cornerTextView = new TextView(ctx);
        cornerTextView.setGravity(Gravity.CENTER);
        cornerTextView.setTypeface(null, Typeface.BOLD);
        cornerTextView.setTextColor(headerTextColor);
        cornerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSizePx);
        LayoutParams corLp = new LayoutParams(frozenColWidth, headerRowHeight);
        // With FrameLayout's default top-left gravity and a frozenColWidth × headerRowHeight size,
        // the corner fills exactly the gap left by the margins.
        addView(cornerTextView, corLp);

        // 提升 z（防止被内容遮挡）
        cornerTextView.setElevation(dp(4));
        // The corner at 4dp sits above the frozen column at 2dp, which sits above the content and
        // header at the default elevation.
        frozenRecycler.setElevation(dp(2));

        // ──────────── 同步滚动 ────────────
        setupScrollSync();
    }

    // ─────────────────────────────────────────────────────────────────────
    // ─────────────────────────────────────────────────────────────────────

    /**
     * 将当前列宽与表头行高应用到表头单元格；
     * 表头列数与 Adapter 列数不一致时调度一次 rebuild。
     */
    private void applyCellWidthToHeaderRow() {
        // Resizes the existing header cells in place. If the number of header cells does not match
        // the adapter's column count, it posts a full rebuild and leaves the cells unchanged.
        if (adapter == null) return;
        int cols = adapter.getColumnCount();
        // 校验对齐
        if (headerRow.getChildCount() != cols) {
            // 调度一次 rebuild 来强一致
            post(() -> {
                // The rebuild runs after the current measure or layout pass, and it is skipped if
                // the adapter was cleared before the posted task ran.
                if (adapter != null) rebuild();
            });
            return;
        }
        for (int i = 0; i < cols; i++) {
            View headerCell = headerRow.getChildAt(i);
            ViewGroup.LayoutParams lp = headerCell.getLayoutParams();
            // 宽或高与当前值不一致时才更新
            if (lp != null && (lp.width != cellWidth || lp.height != headerRowHeight)) {
                // Only cells whose size is out of date get new layout params, which avoids asking
                // for a new layout pass without need.
                lp.width = cellWidth;
                lp.height = headerRowHeight;
                headerCell.setLayoutParams(lp);
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    // 控制布局树
    // ─────────────────────────────────────────────────────────────────────

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is only worked out here when the parent does not give an exact width, as with
        // wrap_content. For an exact width, the auto column width is handled in onSizeChanged.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int cols = adapter == null ? 0 : adapter.getColumnCount();
            int parentWidthPx = MeasureSpec.getSize(widthMeasureSpec);
            // An unspecified width arrives with size 0, so the screen width stands in as the base
            // for the auto column width.
            if (parentWidthPx <= 0) parentWidthPx = getResources().getDisplayMetrics().widthPixels;

            if (autoCellWidth && parentWidthPx > 0) {
                int w = computeAutoCellWidthPx(parentWidthPx);
                if (w != cellWidth) cellWidth = w;
            }

            // Example: 5 columns of 260px, frozen column 300px, no padding gives 300 + 1300 =
            // 1600px as the desired width before the parent's limit is applied.
            int exactWidthPx = getPaddingLeft() + getPaddingRight() + frozenColWidth + cellWidth * cols;
            // Under AT_MOST, resolveSize caps the value at the parent's limit, so 1600 becomes
            // 1080 for a 1080px limit. Under UNSPECIFIED it keeps 1600.
            exactWidthPx = resolveSize(exactWidthPx, widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(exactWidthPx, MeasureSpec.EXACTLY);

            // 同步内容区宽度与表头单元格宽度
            updateContentRecyclerWidth(cols);
            // Content and header widths are brought in line with the cellWidth that may have just
            // changed, before the children are measured.
            applyCellWidthToHeaderRow();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only auto width reacts to size changes, and a fixed cellWidth is left alone.
        if (autoCellWidth && w > 0) {
            int newW = computeAutoCellWidthPx(w);
            if (newW != cellWidth) {
                cellWidth = newW;
                // The change is posted because onSizeChanged runs during layout, and rebuild
                // changes the children and their layout params.
                post(() -> {
                    if (adapter != null) rebuild();
                    else updateContentRecyclerWidth(0);
                });
            } else {
                // 列宽未变，仅同步表头
                post(this::applyCellWidthToHeaderRow);
            }
        }
    }

    /** 自动列宽 = 可用宽度 / {@link #AUTO_VISIBLE_COLUMN_SLOTS}。*/
    private int computeAutoCellWidthPx(int parentWidthPx) {
        // Subtracts padding and the frozen column from the given width, then splits the rest into
        // AUTO_VISIBLE_COLUMN_SLOTS equal columns. Example: 1080px with a 300px frozen column and
        // no padding gives 780 / 3 = 260px per column.
        int used = getPaddingLeft() + getPaddingRight() + frozenColWidth;
        int available = parentWidthPx - used;
        // When the frozen column and padding take up the whole width, the default 80dp is used
        // instead of a zero or negative width.
        if (available <= 0) return Math.max(1, dp(80));
        return Math.max(1, available / AUTO_VISIBLE_COLUMN_SLOTS);
    }

    private void ensureAutoCellWidthFromMeasuredWidth() {
        // Does nothing in fixed-width mode, or before the first layout, when getWidth is still 0.
        // In that case cellWidth keeps its current value until onSizeChanged runs.
        if (!autoCellWidth) return;
        int w = getWidth();
        if (w <= 0) return;
        cellWidth = computeAutoCellWidthPx(w);
    }

    // ─────────────────────────────────────────────────────────────────────

    // ─────────────────────────────────────────────────────────────────────
    // 滚动同步
    // ─────────────────────────────────────────────────────────────────────

    private void setupScrollSync() {
        // 内容横向 → 同步表头横向
        contentHScroll.setOnScrollChangeListener(
                (View v, int scrollX, int scrollY, int oldX, int oldY) -> {
                    // scrollTo on the header fires the header's own listener, and without this
                    // flag that listener would scroll the content again.
                    if (syncingH) return;
                    syncingH = true;
                    headerHScroll.scrollTo(scrollX, 0);
                    syncingH = false;
                });
        // 表头横向 → 同步内容横向
        headerHScroll.setOnScrollChangeListener(
                (View v, int scrollX, int scrollY, int oldX, int oldY) -> {
                    if (syncingH) return;
                    syncingH = true;
                    contentHScroll.scrollTo(scrollX, 0);
                    syncingH = false;
                });

        // 内容纵向 → 同步左侧冻结列视口
        contentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // scrollBy moves the other list by the same pixel distance, which keeps rows
                // aligned only because both lists use cellHeight for every row and rebuild resets
                // both to the top.
                if (syncingV || dy == 0) return;
                syncingV = true;
                frozenRecycler.scrollBy(0, dy);
                syncingV = false;
            }
        });
        frozenRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (syncingV || dy == 0) return;
                syncingV = true;
                contentRecycler.scrollBy(0, dy);
                syncingV = false;
            }
        });
    }

    // ─────────────────────────────────────────────────────────────────────
    // Public API
    // ─────────────────────────────────────────────────────────────────────

    public void setAdapter(ScrollableTableAdapter newAdapter) {
        // The outgoing SimpleTableAdapter is detached before the field is replaced, and the
        // incoming one is attached only after it has been stored.
        if (this.adapter instanceof SimpleTableAdapter) ((SimpleTableAdapter) this.adapter).detachFromTableView();
        this.adapter = newAdapter;
        if (adapter instanceof SimpleTableAdapter) ((SimpleTableAdapter) adapter).attachToTableView(this);
        rebuild();
    }

    /** 底层数据变化后重建表头与内容。*/
    public void notifyDataChanged() {
        // Rebuilds everything, including header cells and scroll positions, so after each call the
        // table shows its top-left corner again.
        rebuild();
    }

    /** 设置单元格点击监听器。*/
    public void setOnCellClickListener(OnCellClickListener listener) {
        this.cellClickListener = listener;
    }

    /** 设置固定列宽（px）并关闭自动列宽，已有 Adapter 时重建内容。*/
    public void setCellWidth(int cellWidthPx) {
        // Values below 1 are raised to 1, so later widths such as cellWidth × columns stay
        // positive.
        this.autoCellWidth = false;
        this.cellWidth = Math.max(1, cellWidthPx);
        if (adapter != null) rebuild();
    }

    /**
     * true：每列宽度为可视区横向宽度的 1/{@link #AUTO_VISIBLE_COLUMN_SLOTS}；
     * false：使用固定 {@link #setCellWidth(int) 列宽}。
     */
    public void setAutoCellWidthEnabled(boolean enabled) {
        // Calling with the current state does nothing, and no rebuild happens.
        if (autoCellWidth == enabled) return;
        autoCellWidth = enabled;
        // Switching to auto takes the width from the current size when the view has already been
        // laid out.
        if (enabled) ensureAutoCellWidthFromMeasuredWidth();
        if (adapter != null) rebuild();
        else updateContentRecyclerWidth(0);
    }

    public boolean isAutoCellWidthEnabled() {
        return autoCellWidth;
    }

    /**
     * 设置数据行高度（px）。
     */
    public void setCellHeight(int cellHeightPx) {
        // The value is stored as given, and only rows bound after the rebuild get the new height.
        this.cellHeight = cellHeightPx;
        if (adapter != null) rebuild();
    }

    /**
     * 开关单元格网格线，状态变化时重建。
     */
    public void setGridLinesEnabled(boolean enabled) {
        if (this.gridLinesEnabled == enabled) return;
        this.gridLinesEnabled = enabled;
        // Rebuilds even when no adapter is set, so the corner background picks up the new divider
        // state.
        rebuild();
    }

    public boolean isGridLinesEnabled() {
        return gridLinesEnabled;
    }

    // ─────────────────────────────────────────────────────────────────────
    // ─────────────────────────────────────────────────────────────────────

    private void rebuild() {
        // Auto width is recomputed first so the header cells created below use the current
        // cellWidth.
        ensureAutoCellWidthFromMeasuredWidth();
        // Header cells are always recreated rather than reused, so applyCellWidthToHeaderRow then
        // finds a child count equal to the column count.
        headerRow.removeAllViews();
        // 重建前将各滚动位置复位
        contentHScroll.scrollTo(0, 0);
        headerHScroll.scrollTo(0, 0);
        LinearLayoutManager cLm = (LinearLayoutManager) contentRecycler.getLayoutManager();
        LinearLayoutManager fLm = (LinearLayoutManager) frozenRecycler.getLayoutManager();
        // Both lists go back to position 0 at offset 0 together, which is the shared starting
        // point the pixel-based vertical sync relies on.
        if (cLm != null) cLm.scrollToPositionWithOffset(0, 0);
        if (fLm != null) fLm.scrollToPositionWithOffset(0, 0);

        if (adapter == null) {
            cornerTextView.setText("");
            cornerTextView.setBackground(cellDrawable(headerBgColor));
            updateContentRecyclerWidth(0);
            frozenColumnAdapter.notifyDataSetChanged();
            contentRowsAdapter.notifyDataSetChanged();
            return;
        }
        int cols = adapter.getColumnCount();

        // The corner is given a new drawable here so that a change to grid lines or colors also
        // reaches it.
        cornerTextView.setBackground(cellDrawable(headerBgColor));
        cornerTextView.setText(adapter.getCornerText());

        // ──────────── 表头行 ────────────
        for (int c = 0; c < cols; c++) {
            TextView hCell = makeHeaderCell(adapter.getColumnHeaderText(c));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    cellWidth, headerRowHeight);
            // Each header cell gets the same width as one content cell, so the header columns line
            // up with the data columns below.
            headerRow.addView(hCell, lp);
        }

        // The content width must match the header row's total width, cols × cellWidth, or
        // horizontal sync would show the two rows out of step.
        updateContentRecyclerWidth(cols);
        frozenColumnAdapter.notifyDataSetChanged();
        contentRowsAdapter.notifyDataSetChanged();
    }

    private void updateContentRecyclerWidth(int cols) {
        // Before the first update, the params set when the list was added to contentHScroll are
        // normally present, and the null branch covers the case where they are not.
        ViewGroup.LayoutParams lp = contentRecycler.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(cellWidth * cols, LayoutParams.MATCH_PARENT);
        } else {
            // Example: 4 columns at 260px give a 1040px content width, and 0 columns give 0.
            lp.width = Math.max(0, cellWidth * cols);
            lp.height = LayoutParams.MATCH_PARENT;
        }
        contentRecycler.setLayoutParams(lp);
    }

    private int effectiveDividerSize() {
        // A disabled grid makes cellDrawable return a plain color, even if dividerSize is
        // non-zero.
        return gridLinesEnabled ? dividerSize : 0;
    }

    // ─────────────────────────────────────────────────────────────────────
    // 单元格视图
    // ─────────────────────────────────────────────────────────────────────

    /**
     * 创建表头单元格。
     */
    private TextView makeHeaderCell(String text) {
        // Header cells show one line, bold, centered, and cut long text with an ellipsis at the
        // end.
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(null, Typeface.BOLD);
        tv.setTextColor(headerTextColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSizePx);
        tv.setBackground(cellDrawable(headerBgColor));
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        int p = dp(4);
        tv.setPadding(p, 0, p, 0);
        return tv;
    }

    private TextView makeContentCell(String initialText, int bgColor) {
        // Built with empty text and the base background, then filled by onBindViewHolder for each
        // row.
        TextView tv = new TextView(getContext());
        tv.setText(initialText);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(cellTextColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSizePx);
        tv.setBackground(cellDrawable(bgColor));
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        int p = dp(4);
        tv.setPadding(p, 0, p, 0);
        return tv;
    }

    /**
     * 创建带右侧与下方分割线的单元格背景；{@link #setGridLinesEnabled(boolean) 关闭网格} 时返回纯色。
     */
    private Drawable cellDrawable(int bgColor) {
        // Each call builds new drawables, so cells never share a background.
        int d = effectiveDividerSize();
        if (d <= 0) {
            return new ColorDrawable(bgColor);
        }
        ColorDrawable divColor = new ColorDrawable(dividerColor);
        ColorDrawable fillColor = new ColorDrawable(bgColor);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{divColor, fillColor});
        // Only the fill layer is inset, by d on the right and bottom, which leaves a d-pixel strip
        // of divider color along those two edges. Example: 1dp at density 3 gives a 3px line.
        ld.setLayerInset(1, 0, 0, d, d);
        return ld;
    }

    // ─────────────────────────────────────────────────────────────────────
    // 内部 Adapter：冻结行头
    // ─────────────────────────────────────────────────────────────────────

    private final class FrozenColumnAdapter extends RecyclerView.Adapter<FrozenColumnAdapter.Holder> {

        /**
         * Stable IDs equal the row position, so after notifyDataSetChanged each row keeps its ID.
         */
        FrozenColumnAdapter() {
            setHasStableIds(true);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // Row count matches ContentRowsAdapter's, which keeps the two lists the same length
            // for vertical sync.
            return adapter == null ? 0 : adapter.getRowCount();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            // The first size is set here, and onBindViewHolder sets it again on each bind.
            tv.setLayoutParams(new RecyclerView.LayoutParams(frozenColWidth, cellHeight));
            return new Holder(tv);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder h, int row) {
            ScrollableTableAdapter a = adapter;
            if (a == null) return;
            // Odd rows get 30% of alternateRowColor mixed into the header color. With the default
            // colors, (240,242,245) and (250,250,250) blend to (243,244,246).
            int bg = alternateRowEnabled && row % 2 == 1
                    ? blendColors(headerBgColor, alternateRowColor, 0.30f)
                    : headerBgColor;

            TextView tv = h.textView;
            tv.setText(a.getRowHeaderText(row));
            tv.setGravity(Gravity.CENTER);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextColor(headerTextColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSizePx);
            tv.setBackground(cellDrawable(bg));
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            int p = dp(4);
            tv.setPadding(p, 0, p, 0);

            // 同步宽高，防止复用的视图尺寸过期
            ViewGroup.LayoutParams lp = tv.getLayoutParams();
            // A recycled view may have been sized before setCellHeight changed cellHeight, so its
            // params are refreshed on every bind.
            if (lp != null) {
                lp.width = frozenColWidth;
                lp.height = cellHeight;
                tv.setLayoutParams(lp);
            }
        }

        static class Holder extends RecyclerView.ViewHolder {
            /**
             * Wraps one TextView per row header, which is the whole item view.
             */
            final TextView textView;

            Holder(@NonNull TextView tv) {
                super(tv);
                this.textView = tv;
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    // 内部 Adapter：内容行
    // ─────────────────────────────────────────────────────────────────────

    private final class ContentRowsAdapter extends RecyclerView.Adapter<ContentRowsAdapter.RowHolder> {

        ContentRowsAdapter() {
            // As in the frozen adapter, item IDs are row positions.
            setHasStableIds(true);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // 以列数作为 viewType，列数变化时不复用旧行
        @Override
        public int getItemViewType(int position) {
            // Every row has the same view type, the current column count, which then becomes the
            // cell count in onCreateViewHolder.
            return adapter == null ? 0 : adapter.getColumnCount();
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getRowCount();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout rowRoot = new LinearLayout(parent.getContext());
            rowRoot.setOrientation(LinearLayout.HORIZONTAL);
            // The row root is cellWidth × columns wide, with negative view types treated as zero
            // columns.
            rowRoot.setLayoutParams(new RecyclerView.LayoutParams(
                    cellWidth * Math.max(0, viewType), cellHeight));
            // Cell count is fixed when the holder is created, and a holder is only bound to
            // positions of the same view type, so cells.length matches the column count at bind
            // time.
            int colCount = viewType;
            TextView[] created = new TextView[colCount];
            for (int c = 0; c < colCount; c++) {
                TextView cell = makeContentCell("", cellBgColor);
                rowRoot.addView(cell, new LinearLayout.LayoutParams(cellWidth, cellHeight));
                created[c] = cell;
            }
            return new RowHolder(rowRoot, created);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int row) {
            ScrollableTableAdapter a = adapter;
            if (a == null) return;
            int colCount = a.getColumnCount();
            // Content rows alternate between cellBgColor and alternateRowColor on odd rows, unlike
            // the blended tint used in the frozen column.
            int bg = alternateRowEnabled && row % 2 == 1 ? alternateRowColor : cellBgColor;

            // rowRoot 总宽度。
            ViewGroup.LayoutParams rlp = holder.row.getLayoutParams();
            // Row and cell sizes are set again on each bind, so recycled rows pick up a changed
            // cellWidth or cellHeight.
            if (rlp != null) {
                rlp.width = cellWidth * colCount;
                rlp.height = cellHeight;
                holder.row.setLayoutParams(rlp);
            }

            for (int c = 0; c < colCount; c++) {
                TextView tv = holder.cells[c];

                // 同步单元格尺寸
                ViewGroup.LayoutParams cp = tv.getLayoutParams();
                if (cp != null) {
                    cp.width = cellWidth;
                    cp.height = cellHeight;
                    tv.setLayoutParams(cp);
                }

                tv.setText(a.getCellText(row, c));
                // The background is built again on each bind because the row parity, and so its
                // color, can differ from the row this view last showed.
                tv.setBackground(cellDrawable(bg));

                // Row and column are captured when the row is bound, and rebuild's
                // notifyDataSetChanged rebinds rows so the captured values follow data changes.
                final int capturedRow = row;
                final int capturedCol = c;
                tv.setOnClickListener(v -> {
                    if (cellClickListener != null) {
                        // Only the listener set at the moment of the click is called, so a
                        // listener set after binding still receives clicks.
                        cellClickListener.onCellClick(capturedRow, capturedCol, a.getCellText(capturedRow, capturedCol));
                    }
                });
            }
        }

        @Override
        public void onViewRecycled(@NonNull RowHolder holder) {
            super.onViewRecycled(holder);
            // 复用前解除点击监听
            for (TextView cell : holder.cells) {
                // Clearing listeners on recycle means a row held in the pool no longer references
                // its old row data or adapter.
                cell.setOnClickListener(null);
            }
        }

        static class RowHolder extends RecyclerView.ViewHolder {
            final LinearLayout row;
            /**
             * One TextView per column, in column order, the same objects added to row.
             */
            final TextView[] cells;

            RowHolder(@NonNull LinearLayout row, TextView[] cells) {
                super(row);
                this.row = row;
                this.cells = cells;
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────

    private static int blendColors(int c1, int c2, float ratio) {
        // Linear mix per RGB channel: ratio 0 gives c1, 1 gives c2, and the result is always fully
        // opaque.
        float inv = 1f - ratio;
        return Color.rgb(
                (int) (Color.red(c1) * inv + Color.red(c2) * ratio),
                (int) (Color.green(c1) * inv + Color.green(c2) * ratio),
                (int) (Color.blue(c1) * inv + Color.blue(c2) * ratio));
    }

    private int dp(int value) {
        // The result is truncated toward zero, so dp(1) at density 1.5 gives 1px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(int value) {
        // Returns a float so text sizes keep their fraction, and it is applied with
        // COMPLEX_UNIT_PX.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    // ─────────────────────────────────────────────────────────────────────
}

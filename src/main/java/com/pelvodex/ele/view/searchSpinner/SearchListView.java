/*
 * A full-width PopupWindow that shows a list of strings. As the user types in a SearchView, the
 * list adapter is filtered, and tapping an item reports it through SearchableItem and closes the
 * popup. Construction copies the list, inflates the layout, wires the search box and list in
 * setData, makes a tap on the background dismiss the popup, then sets the window size and focus.
 * showAsDropDown resizes the popup to fill the screen below the anchor.
 */
package com.pelvodex.ele.view.searchSpinner;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SearchView;

import com.pelvodex.ele.adapter.SearchAdapter;
import com.pelvodex.ele_manager.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: SearchListView
 */
public class SearchListView extends PopupWindow implements
        SearchView.OnQueryTextListener, SearchView.OnCloseListener {


    /**
     * The search box whose text drives filtering through onQueryTextChange.
     */
    private SearchView _searchView;
    private Context context;
    private ListView _listViewItems;

    /**
     * A copy of the strings passed to the constructor; it stays null when only a context is given.
     */
    private List<String> data;

    private DialogInterface.OnClickListener _onClickListener;
    /**
     * Optional listener told about each text change; it is skipped when null.
     */
    private OnSearchTextChanged _onSearchTextChanged;
    /**
     * Receives item taps. It is called without a null check, so it must be set before the list can
     * be tapped.
     */
    private SearchableItem _searchableItem;

    private String _strPositiveButtonText, _strTitle;

    // adapter of listview
    private ArrayAdapter listAdapter;

    public SearchListView(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    private static final String ITEMS = "items";

    /**
     * Each element is cast to String as it is copied, so a non-String element throws
     * ClassCastException here. The copy is made before initalize because setData reads data.
     */
    public SearchListView(Context context, List data) {
        super(context);
        this.context = context;
        this.data = new ArrayList<String>();
        for (int i = 0; i < data.size(); i++)
            this.data.add((String) data.get(i));
        initalize();
    }

    /**
     * Order matters: setData assigns _searchView, and initWindow then calls clearFocus on it.
     */
    private void initalize(){
        LayoutInflater lf = LayoutInflater.from(context);
        View v = lf.inflate(R.layout.searchable_list_dialog, null);
        setData(v);
        setContentView(v);
        LinearLayout ll = (LinearLayout) v.findViewById(R.id.background);
        clickAction(ll);
        initWindow();
    }

    /**
     * Dismisses the popup when the given group is the background layout, which is the only group
     * passed to this method.
     */
    private void clickAction(ViewGroup viewGroup){
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewGroup.getId() == R.id.background) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Width is the screen width in pixels and height matches the parent. Focusable lets the
     * SearchView take keyboard input, and outside touches can close the popup.
     */
    private void initWindow(){
        int width = context.getResources().getDisplayMetrics().widthPixels;
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        setOutsideTouchable(true);
        update();

        ColorDrawable color = new ColorDrawable(0x00000055);
        setBackgroundDrawable(color);
        _searchView.clearFocus();

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    /**
     * set title
     *
     * @param title_string
     */
    public void setTitle(String title_string) {
        _strTitle = title_string;
    }

    /**
     * add button on dialog
     *
     * @param button_text in button
     */
    public void setPositiveButton(String button_text) {
        _strPositiveButtonText = button_text;
    }

    /**
     * add button on the dialog
     *
     * @param button_text
     * @param onClickListener
     */
    public void setPositiveButton(String button_text, DialogInterface.OnClickListener onClickListener) {
        _strPositiveButtonText = button_text;
        _onClickListener = onClickListener;
    }

    /**
     * click listener for listitemclick
     *
     * @param searchableItem
     */
    public void setOnSearchableItemClickListener(SearchableItem searchableItem) {
        this._searchableItem = searchableItem;
    }

    /**
     * Search text changelistener of search widget
     *
     * @param onSearchTextChanged
     */
    public void setOnSearchTextChangedListener(OnSearchTextChanged onSearchTextChanged) {
        this._onSearchTextChanged = onSearchTextChanged;
    }

    /**
     * Finds the search box and the list in the inflated layout and shows the search box expanded.
     * Focus is requested and then cleared at once, so the box does not start out focused.
     */
    private void setData(View mView) {
        final SearchManager mySearch = (SearchManager) context
                .getSystemService(Context.SEARCH_SERVICE);
        _searchView = (SearchView) mView
                .findViewById(R.id.search);
        _searchView.setIconifiedByDefault(false);
        _searchView.setOnQueryTextListener(this);
        _searchView.setOnCloseListener(this);
        _searchView.setFocusable(true);
        _searchView.setFocusableInTouchMode(true);
        _searchView.requestFocus();
        _searchView.clearFocus();

        InputMethodManager imm =
                (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(_searchView.getWindowToken(),0);

        List items = data;
        _listViewItems = (ListView) mView
                .findViewById(R.id.listItems);
        listAdapter = new SearchAdapter(context,
                android.R.layout.simple_list_item_1, items);

        // The list uses a SearchAdapter, which onQueryTextChange casts back to reach its filter.
        _listViewItems.setAdapter(listAdapter);
        _listViewItems.setTextFilterEnabled(true);
        _listViewItems
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView arg0, View arg1, int arg2,
                                            long arg3) {
                        String strName = (String) listAdapter.getItem(arg2);
                        // The item is read from the adapter at the tapped position, and that
                        // position is passed on as it is.
                        _searchableItem.onSearchableItemClicked(
                                listAdapter.getItem(arg2), arg2);
                        dismiss();
                    }

                });


    }


    /**
     * Receives the tapped adapter item and its position in the list.
     */
    public interface SearchableItem<T> extends Serializable {
        void onSearchableItemClicked(T item, int position);
    }

    /**
     * Receives the raw query text after every change, including empty text.
     */
    public interface OnSearchTextChanged {
        void onSearchTextChanged(String strText);
    }


    /**
     * Height is the screen height minus the bottom edge of the anchor's visible area. For example,
     * a 1920-pixel screen with an anchor ending at 300 gives 1620, so the popup fills the space
     * below the anchor.
     */
    public void showAsDropDown(View anchor) {
        Rect visibleFrame = new Rect();
        anchor.getGlobalVisibleRect(visibleFrame);
        int height = anchor.getResources().getDisplayMetrics().heightPixels
                - visibleFrame.bottom;
        setHeight(height);
        super.showAsDropDown(anchor);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting only clears focus, because filtering has already run on every text change.
        _searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text is passed to the filter as null; any other text is passed as it is.
        if (TextUtils.isEmpty(newText)) {
            ((SearchAdapter) _listViewItems.getAdapter()).getFilter()
                    .filter(null);
        } else {
            ((SearchAdapter) _listViewItems.getAdapter()).getFilter()
                    .filter(newText);
        }
        if (_onSearchTextChanged != null) {
            _onSearchTextChanged.onSearchTextChanged(newText);
        }
        return true;
    }

    @Override
    public boolean onClose() {
        // Returning false lets the SearchView carry out its default close behaviour.
        return false;
    }


}

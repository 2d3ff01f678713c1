/*
 * Shows a grid of function entries loaded on a background thread and opens the activity an entry
 * names when the user's authority allows it. onCreateView inflates the layout once, then runs
 * setView, setOnclickAction and getFunctionData in that order. The listener and the loader both
 * use the grid, list and adapter that setView creates. The list the adapter shows is shared with
 * the loader, which fills it only on the UI thread.
 */
package com.pelvodex.ele.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.JSONUtils;
import com.pelvodex.ele.adapter.HomePage.HomePageMenuAdapter;
import com.pelvodex.ele.bean.KFunctionBean;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.HomePage.MyGridView;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class FunctionFragment extends BaseFragment {


    private static final String Mi_tag = "FunctionFragment";
    private View contentView;
    private MyGridView menuList;
    private HomePageMenuAdapter menuAdapter;
    private List<KFunctionBean> dataSource;

    public static FunctionFragment newInstance(String param1, String param2) {
        FunctionFragment fragment = new FunctionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public FunctionFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated view is kept in contentView, so a later onCreateView on the same instance
        // returns it without rebuilding the grid or loading the data again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_function, container, false);
            setView();
            setOnclickAction();
            getFunctionData();
        }
        return contentView;
    }

    private void setOnclickAction() {
        menuList.setOnItemClickListener((parent, view, position, id) -> {
            // Positions at or beyond the list size are ignored, such as taps that come before the
            // background load adds any entries.
            if (dataSource.size() > position) {
                KFunctionBean kFunctionBean = dataSource.get(position);
                // An entry that fails the two-value authority check shows the no-permission tip
                // and opens nothing.
                if (ArchiveUtils.checkAuthority(kFunctionBean.getAuthority(), kFunctionBean.getAuthority2())) {
                    try {
                        // The entry's class name is resolved by reflection. A name that does not
                        // resolve only prints the stack trace, so the tap does nothing visible.
                        Class launcherClass = Class.forName(kFunctionBean.getClassName());
                        startActivity(new Intent(getActivity(), launcherClass));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    showTip();
                }
            }

        });
    }

    private void showTip() {
        MToast.showTip(getContext(), "没有权限，请联系管理员");
    }


    private void setView() {
        menuList = contentView.findViewById(R.id.function_gridView);
        // The adapter holds this same list instance, so entries added to it later appear after
        // notifyDataSetChanged.
        dataSource = new ArrayList<>();
        menuAdapter = new HomePageMenuAdapter(dataSource, getActivity());
        menuList.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        TitleView titleView = contentView.findViewById(R.id.function_title);
        titleView.setTitleText(getResources().getString(R.string.tab_function));
    }


    private List<KFunctionBean> getFunctionData() {
        // The query runs off the UI thread, and the method returns null at once, before any data
        // arrives.
        new Thread(this::queryFunctionData).start();

        return null;
    }

    private void queryFunctionData() {
        List<KFunctionBean> funcList = JSONUtils.parseFunctionsAssertDataGson(mActivity);
        // An empty result returns early and leaves the grid empty without any message.
        if (ArrayUtils.isEmpty(funcList)) {
            return;
        }
        // The list and adapter are changed only on the UI thread, because the adapter reads the
        // list while drawing.
        mActivity.runOnUiThread(() -> {
            dataSource.addAll(funcList);
            menuAdapter.notifyDataSetChanged();
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


}

/*
 * Shows one RecyclerView row per StateSelectedModel, and each row holds a horizontal ViewPager2
 * with one SemStateItemFragment per function bean of that model. onCreateViewHolder inflates the
 * row layout and finds the pager. onBindViewHolder builds a fresh fragment list and installs a new
 * FragmentStateAdapter. Every row's pager adapter uses the FragmentManager and Lifecycle given to
 * the constructor.
 */
package com.cydarex.state.ui.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.baseclass.MyItemClickListener;
import com.cydarex.state.entity.StateSelectedModel;
import com.cydarex.state.ui.SemStateItemFragment;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class SemStateAdapter extends RecyclerView.Adapter<SemStateAdapter.ViewHolder> {
    private MyItemClickListener mItemClickListener;

    private LayoutInflater mInflater;//LayoutInflater的使用
    private List<StateSelectedModel> mDatas;
    private Context mContext;
    private Handler mHandler;
    private FragmentManager fragmentManager;
    private final Lifecycle lifecycle;

    /**
     * The data list is stored by reference, so rows follow changes to that list once the adapter
     * is notified.
     */
    public SemStateAdapter(Context context, List<StateSelectedModel> data, Handler handler, FragmentManager fragmentManager, Lifecycle lifecycle)
    {
        mInflater= LayoutInflater.from(context);//获得LayoutInflater的实例
        mContext = context;
        mDatas = data;
        mHandler = handler;
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    //这是ViewHolder定义，这里我们直接用ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View rootView;
        private MyItemClickListener mListener;
        private ViewPager2 viewPager;
        public ViewHolder(View view, MyItemClickListener listener){
            super(view);
            rootView = view;
            mListener = listener;
            viewPager = view.findViewById(R.id.itemContent);

        }

        @Override
        public void onClick(View v) {
            if (mListener != null)
            {
                // getAdapterPosition returns NO_POSITION while the holder is being removed or
                // rebound, so the click is dropped in that case.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION)
                {
                    mListener.onItemClick(v, pos);
                }
            }
        }


    }

    /*
        *View的创建设置：把AdapterItem的 XML创建出来
        */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //加载自己定义的Item
        View myView = mInflater.inflate(R.layout.sem_state_item_layout,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(myView, mItemClickListener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        StateSelectedModel stateQueryInfoListData = mDatas.get(i);
        ViewPager2 viewPager = viewHolder.viewPager;
        // Each pager gets an id derived from its row position, so pagers in different rows have
        // different ids: row 0 gets id 1 and row 4 gets id 5.
        viewPager.setId(i+1);
        // Keeps up to three pages on each side of the current page alive, so nearby fragments are
        // not recreated while swiping.
        viewPager.setOffscreenPageLimit(3);
        // Fragments are rebuilt on every bind. Each one gets its own function bean plus the name,
        // device ID, start and end time models and query way shared by the whole model.
        List<Fragment> fragments = new ArrayList<>();
        for(int index = 0; index < stateQueryInfoListData.getFunctionBeanList().size(); index++)
        {
            SemStateItemFragment pagerFragment = new SemStateItemFragment();
            pagerFragment.setSelectedModel(stateQueryInfoListData.getFunctionBeanList().get(index),
                    stateQueryInfoListData.getName(), stateQueryInfoListData.getDeviceID(), stateQueryInfoListData.getsTimeModel(),
                    stateQueryInfoListData.geteTimeModel(), stateQueryInfoListData.getQueryWay());
            fragments.add(pagerFragment);
        }

        // A new adapter is installed on each bind. createFragment hands out the prebuilt fragments
        // by position, and the count is the bean list size, which matches the fragment list as
        // long as the bean list does not change after binding.
        viewPager.setAdapter(new FragmentStateAdapter(fragmentManager, lifecycle) {

            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return stateQueryInfoListData.getFunctionBeanList().size();
            }
        });
    }


    @Override
    public int getItemCount() {
        // One row per model, so an empty list shows no rows.
        return mDatas.size();
    }

}

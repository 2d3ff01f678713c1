package com.cydarex.homepage.ui.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.homepage.model.HomePageFunctionEntity;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.AdpaterHomePageCustomBinding;

/**
 * Binds home-page function entries so that each row hosts a fragment, which is created by
 * reflection from the entry's class name. Nothing is shown unless setFragmentManager was called
 * before binding. The fragment is placed into the row's container with a synchronous replace
 * transaction once the container is attached to the window. If the container is not yet attached,
 * this is put off until it is.
 */
public class HomePageCustomAdapter extends SimpleDataBindingAdapter<HomePageFunctionEntity, AdpaterHomePageCustomBinding> {

    private FragmentManager mFragmentManager;

    public HomePageCustomAdapter(Context context) {
        super(context, R.layout.adpater_home_page_custom, DiffUtils.getInstance().getHomePageFunctionEntityCallback());
    }

    @Override
    protected void onBindItem(AdpaterHomePageCustomBinding adpaterHomePageCustomBinding, HomePageFunctionEntity homePageFunctionEntity, RecyclerView.ViewHolder holder) {
        if (mFragmentManager != null) {
            try {
                // The class must be a Fragment with a public no-argument constructor; a class that
                // is missing or cannot be created is logged, and the row stays empty.
                final Fragment fragment = (Fragment) Class.forName(homePageFunctionEntity.getFragmentName()).newInstance();
                View container = adpaterHomePageCustomBinding.fragmentContainer;
                // Each row gets its own container id so the transaction targets this row.
                if (container.getId() == R.id.fragment_container_custom) {
                    // Every row inflates the same layout id, so a fragment transaction would find
                    // the first matching container; a generated id makes each row unique. A
                    // recycled view already has a generated id and keeps it.
                    container.setId(View.generateViewId());
                }
                // The container must be in the hierarchy before the fragment manager can find it.
                if (container.isAttachedToWindow()) {
                    showFragment(container, fragment);
                } else {
                    container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            // The listener removes itself first, so the fragment is placed once
                            // even if the view is attached again later.
                            v.removeOnAttachStateChangeListener(this);
                            showFragment(v, fragment);
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                        }
                    });
                }
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                Mlog.loge("HomePageCustomAdapter", e);
            }
        }


    }

    private void showFragment(View container, Fragment fragment) {
        // replace swaps out any fragment already in this container, such as one from a previous
        // binding of a recycled row; commitNow runs the transaction before returning.
        mFragmentManager.beginTransaction().replace(container.getId(), fragment).commitNow();
        fragment.getView();
        fragment.getView().getHeight();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }


}

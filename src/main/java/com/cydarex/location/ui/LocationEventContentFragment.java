/*
 * Fragment that inflates a card layout, binds its views with ButterKnife and shows a company's
 * name and address on it; checkInfoUp passes a button on to the host's listener. bindData may come
 * before or after the view exists: the company is kept in a field, and showCompany runs from both
 * bindData and onCreateView, so the card is filled once both the company and the views are
 * present.
 */
package com.cydarex.location.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.pelvodex.ele_manager.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * One card of the patrol home's pager (LocationHomeFragment): the company to check; its button
 * opens the patrol form through the listener.
 */
public class LocationEventContentFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public interface LocaionEventClickListener {
        void eventSelected(View view);
    }

    TextView tvTime;
    LinearLayout llYs;
    Button checkInfoUp;
    TextView checkLcoation;
    TextView checkNumber;
    TextView checkName;
    TextView checkPerson;

    private Unbinder unbinder;
    private LocaionEventClickListener clickListner;
    private Company company;

    public void setClickListner(LocaionEventClickListener clickListner) {
        this.clickListner = clickListner;
    }

    public void bindData(Company company) {
        this.company = company;
        showCompany();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.location_event_content_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        showCompany();
        return view;
    }

    private void showCompany() {
        // Returns quietly when no company has been given yet or the views are not bound; whichever
        // of the two calls comes second fills the card.
        if (company == null || checkName == null) {
            return;
        }
        checkName.setText(company.getName());
        checkLcoation.setText(company.getCompanyAddress());
    }

    /**
     * Does nothing when no listener is set; otherwise the button itself is handed on as the
     * event's view.
     */
    void checkInfoUp(Button button) {
        if (clickListner != null) {
            clickListner.eventSelected(button);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so checkName is null again and a later bindData
        // only stores the company without touching the destroyed views.
        unbinder.unbind();
    }
}

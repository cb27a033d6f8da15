/*
 * Shows one page of sponsors for one request type in a pull-to-refresh list. Its arguments carry
 * the type and, optionally, a ready Sponsors response; without one it fetches offset 0 itself.
 * Each shown response replaces the whole list with a new SponsorsAdapter, and the response's
 * previous and next flags pick which pull directions are enabled. Pulls go to
 * SponsorsPullRefreshListener and responses to SponsorsResponseListener, both given this fragment;
 * the static bridges expose its private state, and offset changes only through setOffset.
 */
package com.zallador.besteleven.sponsor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.SponsorsClient;
import com.zallador.besteleven.api.model.Sponsor;
import com.zallador.besteleven.api.model.Sponsors;
import com.zallador.besteleven.api.model.SponsorsRequest;
import com.zallador.besteleven.api.model.SponsorsRequest.Type;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$Mode;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.SponsorsPullRefreshListener;
import unnamed.SponsorsResponseListener;

public class SponsorsFragment extends BaseFragment {

    public static final String ARGUMENT_TYPE = "ARGUMENT_TYPE";
    public static final String ARGUMENT_SPONSORS = "ARGUMENT_SPONSORS";
    private PullToRefreshListView listView;
    private Type requestType;
    private List<Sponsor> sponsors = new ArrayList<Sponsor>();
    /**
     * Largest page size seen so far; used as the step back when requesting the previous page.
     */
    private int maxLoadedCount = 0;
    /**
     * Offset of the page on screen; this class never changes it except through setOffset.
     */
    private int offset = 0;

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static int setOffset(SponsorsFragment fragment, int offset) {
        fragment.offset = offset;
        return offset;
    }

    public static PullToRefreshListView getListView(SponsorsFragment fragment) {
        return fragment.listView;
    }

    public static void showSponsors(SponsorsFragment fragment, Sponsors sponsors) {
        fragment.showSponsors(sponsors);
    }

    public static void requestPage(SponsorsFragment fragment, boolean nextPage) {
        fragment.requestPage(nextPage);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_sponsors, container, false);

        scaleToFit(view.findViewById(R.id.sponsors_fragment_root_view));

        listView = (PullToRefreshListView) view.findViewById(R.id.sponsors_list_view);

        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments nothing loads and no refresh listener is set.
        if (arguments != null) {

            requestType = (Type) getArguments().getSerializable(ARGUMENT_TYPE);
            Sponsors sponsors = (Sponsors) arguments.getSerializable(ARGUMENT_SPONSORS);

            listView.setOnRefreshListener(new SponsorsPullRefreshListener(this));

            // A passed response is shown at once; otherwise the first page at offset 0 is
            // requested with clear set to true.
            if (sponsors == null) {
                SponsorsRequest requestBody = new SponsorsRequest(0, requestType);
                sendRequest(requestBody, true);
            } else {
                showSponsors(sponsors);
            }
        }
    }

    /**
     * clear travels to the response listener together with the request body; this fragment does
     * not read it itself.
     */
    private void sendRequest(final SponsorsRequest requestBody, final boolean clear) {
        SponsorsClient client = new SponsorsClient(getActivity(), Client$Loading.WITHOUT_TIPS,
                new SponsorsResponseListener(this, requestBody, clear));
        client.runClient(requestBody);
    }

    private void showSponsors(final Sponsors sponsors) {
        // Replaces rather than appends, so the list holds only the latest page.
        this.sponsors = sponsors.getAppData().getSponsorMasterList();
        maxLoadedCount = Math.max(maxLoadedCount, this.sponsors.size());
        // A fresh adapter each time, because the list reference has changed.
        SponsorsAdapter adapter = new SponsorsAdapter(getActivity(), this.sponsors);
        listView.getRefreshableView().setAdapter(adapter);
        updateRefreshMode(sponsors);
    }

    /**
     * Both flags give BOTH, only previous gives PULL_FROM_START, only next gives PULL_FROM_END,
     * neither disables pulling.
     */
    private void updateRefreshMode(final Sponsors sponsors) {
        boolean canFetchPrevious = sponsors.getAppData().canFetchPrevious();
        boolean canFetchNext = sponsors.getAppData().canFetchNext();
        if (canFetchPrevious && canFetchNext) {
            listView.setMode(PullToRefreshBase$Mode.BOTH);
        } else if (canFetchPrevious) {
            listView.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
        } else if (canFetchNext) {
            listView.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
        } else {
            listView.setMode(PullToRefreshBase$Mode.DISABLED);
        }
    }

    private void requestPage(final boolean nextPage) {
        int requestOffset;
        if (nextPage) {
            // Next starts just past the page on screen: offset 20 with 10 rows asks for 30.
            requestOffset = offset + sponsors.size();
        } else {
            // Previous steps back by the largest page seen: offset 30 with maxLoadedCount 20 asks
            // for 10.
            requestOffset = offset - maxLoadedCount;
        }
        SponsorsRequest requestBody = new SponsorsRequest(requestOffset, requestType);

        // clear is true only for next-page requests.
        sendRequest(requestBody, nextPage);
    }

}

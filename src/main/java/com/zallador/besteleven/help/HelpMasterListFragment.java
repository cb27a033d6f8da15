/*
 * Shows the top-level list of help topics. onCreateView inflates the same layout
 * HelpDetailListFragment uses, scales it to a portrait reference resolution and sets the title.
 * When arguments exist, it takes the full HelpMaster list from the Help object stored under
 * "help". setupListView binds that list through a HelpMasterListAdapter and a
 * HelpMasterItemClickListener that receives this fragment and the adapter. Without arguments the
 * list view gets no adapter.
 */
package com.zallador.besteleven.help;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Help;
import com.zallador.besteleven.api.model.HelpMaster;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.util.List;

import unnamed.HelpMasterItemClickListener;

public class HelpMasterListFragment extends Fragment {
    // Instance fields --------------------------------------------------------
    private List<HelpMaster> helpMasters;
    
    // Overridden methods -----------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.help_list_fragment,
                                         container, false);
        LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5)
                           .scaleToFit(rootView, getActivity());

        TextView titleText = (TextView) rootView.findViewById(R.id.txt_title);
        titleText.setText(getActivity().getResources()
                .getString(R.string.help_title));

        if (getArguments() != null) {
            // The list is used as given, with no filtering, unlike the detail fragment, which
            // filters by help id.
            helpMasters = ((Help) getArguments().getSerializable("help"))
                    .getAppData().getHelpMasterList();
            
            setupListView(rootView);
        }

        return rootView;
    }

    // Private methods --------------------------------------------------------
    private void setupListView(View rootView){
        ListView list = (ListView)rootView.findViewById(R.id.list_help);
        HelpMasterListAdapter adapter = new HelpMasterListAdapter(getActivity());
        adapter.setData(helpMasters);
        adapter.notifyDataSetChanged();
        list.setAdapter(adapter);
        // The click listener gets both this fragment and the adapter that holds the HelpMaster
        // rows.
        list.setOnItemClickListener(new HelpMasterItemClickListener(this,
                                                                    adapter));
    }
    
}

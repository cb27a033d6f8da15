/*
 * Shows the help detail entries that belong to one help topic. onCreateView inflates the shared
 * help list layout, scales it to a portrait reference resolution and sets the title. When
 * arguments are present, it keeps only those detail masters from the serialized Help data whose
 * help id equals the "id" argument. setupListView then hands that filtered list to a
 * HelpDetailListAdapter and installs a click listener that receives this fragment and the adapter;
 * getHelpId exposes the selected id.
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
import com.zallador.besteleven.api.model.HelpDetailMaster;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.util.ArrayList;
import java.util.List;

import unnamed.HelpDetailItemClickListener;

public class HelpDetailListFragment extends Fragment{
    // Instance fields --------------------------------------------------------
    private int helpId;
    /**
     * Built only in onCreateView when arguments exist; otherwise it stays null and setupListView
     * is never called.
     */
    private List<HelpDetailMaster> helpDetails;

    // Public methods ---------------------------------------------------------
    public static int getHelpId(HelpDetailListFragment helpDetailListFragment) {
        // Returns the id read from the "id" argument, or the int default 0 if onCreateView has not
        // read arguments.
        return helpDetailListFragment.helpId;
    }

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

        TextView titleText = (TextView)rootView.findViewById(R.id.txt_title);
        titleText.setText(getActivity().getResources().
                                        getString(R.string.help_title));

        if(getArguments() != null){
            Bundle args = getArguments();

            Help help = (Help)args.getSerializable("help");
            List<HelpDetailMaster> masters = help.getAppData()
                                                 .getHelpDetailMasterList();
            helpId = args.getInt("id");
            helpDetails = new ArrayList<HelpDetailMaster>();

            // Keeps source order: with masters whose help ids are 1, 2, 1 and an "id" of 1,
            // helpDetails holds the first and third entries.
            for(HelpDetailMaster single : masters){
                if(single.getHelpId() == helpId){
                    helpDetails.add(single);
                }
            }

            // Runs after helpDetails is filled, because the adapter receives the list reference at
            // this point.
            setupListView(rootView);
        }

        return rootView;
    }

    // Private methods --------------------------------------------------------
    private void setupListView(View rootView){
        ListView list = (ListView)rootView.findViewById(R.id.list_help);
        HelpDetailListAdapter adapter = new HelpDetailListAdapter(getActivity());
        adapter.setData(helpDetails);
        adapter.notifyDataSetChanged();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new HelpDetailItemClickListener(this,
                                                                    adapter));
    }
}

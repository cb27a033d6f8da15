/*
 * Base fragment that inflates a default layout, tracks whether it is active, and offers view
 * lookup and screen scaling like the activity base classes. isActive becomes true when the view is
 * created and on resume, and false on pause.
 */
package com.zallador.besteleven.application;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.utils.Utils;
import com.obrovex.bestelevenplus.R;

public class BaseFragment extends Fragment
{

    public boolean isActive = false;
    public BaseFragment()
	{
	}

	/**
	 * Returns null when the fragment has no view yet or any longer, instead of failing on a
	 * missing root view.
	 */
	public  View findViewById(int id)
    {
    	if (getView()==null)
    		return null;
    	else
    		return getView().findViewById(id);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
    	View v = inflater.inflate(R.layout.fragment_basefragment, container, false);
        isActive = true;
        
        return v;
    }

    public void scaleToFit(View viewgroup)
    {
        // Scales against the host activity, which getActivity only returns while the fragment is
        // attached.
        Utils.getLayoutHelper().scaleToFit(viewgroup, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onPause() {
        isActive = false;
        super.onPause();
    }
}

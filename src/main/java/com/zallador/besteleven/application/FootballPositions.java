/*
 * Singleton built from two parallel resource arrays that maps integer position codes to names and
 * back. Codes from -9 to 9 act as groups. A code belongs to the group equal to the code divided by
 * ten, so asking for a group lists every member, while any other code returns its single name.
 * initFootballPositionsInstance must run before getInstance, which returns null until then.
 */
package com.zallador.besteleven.application;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import com.obrovex.bestelevenplus.R;

import java.util.ArrayList;
import java.util.List;

public class FootballPositions
{
    private static FootballPositions instance = null;
    private int[] codes;
    private String[] names;
    private SparseArray<String> positionsByCode = new SparseArray<String>();

    private FootballPositions(Context context)
    {
        Resources res = context.getResources();
        names = res.getStringArray(R.array.positionsNames);
        codes = res.getIntArray(R.array.positionsCodes);

        // Pairs names[i] with codes[i], so both arrays must be in the same order. The loop runs
        // over names, so codes needs at least as many entries.
        for (int i = 0 ; i < names.length ; i++)
            positionsByCode.put(codes[i], names[i]);
    }

    public static void initFootballPositionsInstance(Context context)
    {
        if (instance == null)
            instance = new FootballPositions(context);
    }

    public static FootballPositions getInstance()
    {
        return instance;
    }

    /**
     * For example, asking for group 2 returns the names stored under 21 and 23, since 21/10 = 2,
     * in ascending key order. Asking for code 21 returns just its name, or a list holding null if
     * no name is stored under that code.
     */
    public List<String> getPositions(int code)
    {
        List<String> positions = new ArrayList<String>();

        if (isGroupCode(code))
        {
            for (int i = 0 ; i < positionsByCode.size() ; i++)
            {
                int key = positionsByCode.keyAt(i);
                if (belongsToGroup(code, key))
                    positions.add(positionsByCode.valueAt(i));
            }
        }
        else
            positions.add(positionsByCode.get(code));

        return positions;
    }

    /**
     * Reverse lookup by linear search: the first entry whose name equals position supplies its
     * code, so the name stored under 21 yields 21.
     */
    public int getCode(String position)
    {
        // position must be one of the loaded names, otherwise the index stays -1.
        int i = -1;
        for (int j = 0 ; j < positionsByCode.size() && i < 0 ; j++)
            if (positionsByCode.valueAt(j).equals(position))
                i = j;
        return positionsByCode.keyAt(i);
    }

    /**
     * Integer division makes every code from -9 to 9 a group code.
     */
    private boolean isGroupCode(int code)
    {
        return code / 10 == 0;
    }

    private boolean belongsToGroup(int group, int code)
    {
        return group == (code / 10);
    }

}

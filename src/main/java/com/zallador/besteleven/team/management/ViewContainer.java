/*
 * Holds a process-wide cache of views by string key. The instance is created on the first
 * getInstance call and discarded by nullifyInstance, after which the next getInstance starts with
 * an empty map. Keys can be built from the hash codes of several objects, and undoParent detaches
 * a cached view from its parent.
 */
package com.zallador.besteleven.team.management;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ViewContainer
{
    private Map<String, View> views = new HashMap<>();

    private static ViewContainer instance;

    public static ViewContainer getInstance() {
        if ( instance == null ) {
            instance = new ViewContainer();
        }
        return instance;
    }

    public static void nullifyInstance() {
        instance = null;
    }

    private ViewContainer(){}

    public void put( String key, View view ) {
        views.put( key, view );
    }

    public View getView( String key ) {
        return views.get( key );
    }

    /**
     * Returns the map's live values view, so later puts appear in the returned collection.
     */
    public Collection<View> allViews() {
        return views.values();
    }

    public boolean containsKey( String key ) {
        return views.containsKey( key );
    }

    /**
     * Joins decimal hash codes and skips nulls, so key(a, null) equals key(a). Different inputs
     * can also give the same key: hash codes 1 and 23 give "123", as do 12 and 3.
     */
    public String key( Object... objects ) {
        StringBuilder stringBuilder = new StringBuilder();
        for ( Object o : objects ) {
            if ( o != null ) {
                stringBuilder.append( String.valueOf( o.hashCode() ) );
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns false when the view has no parent. The cast requires any parent to be a ViewGroup.
     */
    public boolean undoParent( View view ) {
        ViewGroup parent = ( ViewGroup ) view.getParent();
        if ( parent == null ) {
            return false;
        }
        parent.removeView( view );
        return true;
    }
}

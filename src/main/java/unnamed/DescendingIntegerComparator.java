/*
 * A raw Comparator that orders Integer values from largest to smallest.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingIntegerComparator implements Comparator{

    @Override
    public int compare(Object obj1, Object obj2) {
        // Non-Integer arguments throw ClassCastException, and null ones throw NullPointerException
        // on unboxing.
        return compareDescending((Integer)obj1,(Integer)obj2);
    }

    public int compareDescending(Integer val1,Integer val2){

        if(val1 > val2){
            return -1;
        }else if(val1 < val2){
            return 1;
        }else{
            return 0;
        }
    }
}

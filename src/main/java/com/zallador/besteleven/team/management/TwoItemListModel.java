/*
 * Represents one list row: either a header identified only by its type, or a pair of items of type
 * T under that type. The constructor used fixes the header flag. Left and right can be changed
 * later, and doing so also changes the results of equals and hashCode.
 */
package com.zallador.besteleven.team.management;

public class TwoItemListModel<T> {

    private int type;
    private boolean header;

    private T left;
    private T right;

    public TwoItemListModel( int type ) {
        this.type = type;
        // Header rows leave both left and right null.
        this.header = true;
    }

    public TwoItemListModel( int type, T left, T right ) {
        this.type = type;
        this.left = left;
        this.right = right;
        this.header = false;
    }

    public int getType() {
        return type;
    }

    public boolean isHeader() {
        return header;
    }

    public T getLeft() {
        return left;
    }

    public T getRight() {
        return right;
    }

    public void setLeft( T left ) {
        this.left = left;
    }

    public void setRight( T right ) {
        this.right = right;
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o ) {
            return true;
        }
        if ( o == null || getClass() != o.getClass() ) {
            return false;
        }

        TwoItemListModel<?> that = ( TwoItemListModel<?> ) o;

        // Two rows are equal only when the header flag, the type and both items all match. Two
        // null items count as matching.
        if ( header != that.header ) {
            return false;
        }
        if ( type != that.type ) {
            return false;
        }
        if ( left != null ? !left.equals( that.left ) : that.left != null ) {
            return false;
        }
        return !( right != null ? !right.equals( that.right ) : that.right != null );

    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, using a multiplier of 31, so equal
        // rows get equal hashes. For example, a header of type 2 with null items hashes to
        // ((2*31+1)*31+0)*31+0 = 60543.
        int result = type;
        result = 31 * result + ( header ? 1 : 0 );
        result = 31 * result + ( left != null ? left.hashCode() : 0 );
        result = 31 * result + ( right != null ? right.hashCode() : 0 );
        return result;
    }

    @Override
    public String toString() {
        return "TwoItemListModel{" +
                "type=" + type +
                ", isHeader=" + header +
                ", left=" + left +
                ", right=" + right +
                '}';
    }
}

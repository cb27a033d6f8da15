/*
 * Holds a sort choice as three indices (position, type and direction) into three label arrays, and
 * is Serializable. The get…AsString methods index straight into the arrays. They throw while an
 * index is still -1 or an array is null, and isAnyArrayNull lets callers check the arrays first.
 * filterFieldPlayerList uses only the position index; type and direction are only stored and
 * compared here.
 */
package com.zallador.besteleven.team.management;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Sort implements Serializable {

    private String[] mDirections;
    private String[] mTypes;
    private String[] mPositions;

    /**
     * -1 marks an index as unset. The only constructor overwrites all three.
     */
    private int direction = -1;
    private int type = -1;
    private int position = -1;

    public Sort(int position, int type, int direction,
                String[] positions, String[] types, String[] directions) {
        this.position = position;
        this.type = type;
        this.direction = direction;
        this.mPositions = positions;
        this.mTypes = types;
        this.mDirections = directions;

    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String[] getPositions() {
        return mPositions;
    }

    public void setPositions(String[] positions) {
        mPositions = positions;
    }

    public String[] getTypes() {
        return mTypes;
    }

    public void setTypes(String[] types) {
        mTypes = types;
    }

    public String[] getDirections() {
        return mDirections;
    }

    public void setDirections(String[] directions) {
        mDirections = directions;
    }

    /**
     * Two sorts are equal when their indices match and their label arrays have equal contents
     * element by element, even if the arrays are different objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Sort sort = (Sort) o;

        if (direction != sort.direction) return false;
        if (position != sort.position) return false;
        if (type != sort.type) return false;
        if (!Arrays.equals(mDirections, sort.mDirections)) return false;
        if (!Arrays.equals(mPositions, sort.mPositions)) return false;
        if (!Arrays.equals(mTypes, sort.mTypes)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal sorts have equal hash codes.
        int result = position;
        result = 31 * result + type;
        result = 31 * result + direction;
        result = 31 * result + (mPositions != null ? Arrays.hashCode(mPositions) : 0);
        result = 31 * result + (mTypes != null ? Arrays.hashCode(mTypes) : 0);
        result = 31 * result + (mDirections != null ? Arrays.hashCode(mDirections) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Sort{" +
                "mDirections=" + Arrays.toString(mDirections) +
                ", mTypes=" + Arrays.toString(mTypes) +
                ", mPositions=" + Arrays.toString(mPositions) +
                ", direction=" + direction +
                ", type=" + type +
                ", position=" + position +
                '}';
    }

    /**
     * Position 0 returns the input list itself with no filtering. Position 5 keeps only rental
     * cards. Positions 1 to 4 keep players whose position id matches toPositionId, so position 2
     * keeps players with id 3. Any other value maps to id 0 and keeps only players whose id is 0.
     */
    private List<FieldPlayer> filterPlayers(List<FieldPlayer> players, int position) {
        List<FieldPlayer> filterSide = players;

        if (position != 0 && position == 5) {
            filterSide = new ArrayList<FieldPlayer>();
            for (FieldPlayer player : players) {
                if (player.userCard.isRental()) {
                    filterSide.add(player);
                }
            }
        } else if (position != 0) {
            filterSide = new ArrayList<FieldPlayer>();
            for (FieldPlayer player : players) {
                if (player.userCard.getPositionId() == toPositionId(position)) {
                    filterSide.add(player);
                }
            }
        }
        return filterSide;
    }

    /**
     * The mapping runs in reverse: picker index 1 becomes id 4, and index 4 becomes id 1. Unmapped
     * values give 0.
     */
    private int toPositionId(int positionPos) {
        switch (positionPos){
            case 1:
                return 4;
            case 2:
                return 3;
            case 3:
                return 2;
            case 4:
                return 1;
        }
        return 0;
    }


    public String getPositionAsString() {
        // The index must be valid for the array; the unset value -1 throws
        // ArrayIndexOutOfBoundsException.
        return mPositions[position];
    }

    public String getTypeAsString() {
        return mTypes[type];
    }

    public String getDirectionAsString() {
        return mDirections[direction];
    }

    public List<FieldPlayer> filterFieldPlayerList(List<FieldPlayer> players) {
        return filterPlayers(players, position);
    }

    /**
     * Lets callers check for null arrays before calling the get…AsString methods.
     */
    public boolean isAnyArrayNull() {
        return mPositions == null || mTypes == null || mDirections == null;
    }

}

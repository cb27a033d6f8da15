/*
 * Orders FieldPlayer entries by one card attribute chosen at construction and breaks ties on the
 * player id. compare picks the attribute from sortField and hands both values and both player ids
 * to compareByInt, or to compareByLong for the long user card id. Those two fall back to
 * compareById only when the values are equal. The order argument fixes the direction once, so
 * changing direction means building a new instance.
 */
package com.zallador.besteleven.team.management;

import java.util.Comparator;

public class FieldPlayerComparator implements Comparator<FieldPlayer> {
	public static final int RANK = 0;

	private int sortField = -1;
	private boolean descending = false;
	
	/**
	 * An order of 0 sets descending and any other value clears it. A sortField outside 0 to 7
	 * matches no case, so compare returns 0 for every pair.
	 */
	public FieldPlayerComparator(int sortField, int order) {
		this.sortField = sortField;
		this.descending = order == 0;
	}
	
	@Override
	public int compare(FieldPlayer lhlru, FieldPlayer rhlru) {
		int direction = 0;
		switch (sortField) {
		case RANK:
			direction = compareByInt(lhlru.userCard.getRankOrder(),
					rhlru.userCard.getRankOrder(),
					lhlru.userCard.getPlayerId(),
					rhlru.userCard.getPlayerId());
			break;
		case 1:
			direction = compareByInt(lhlru.userCard.getOffence(),
					rhlru.userCard.getOffence(),
					lhlru.userCard.getPlayerId(),
					rhlru.userCard.getPlayerId());
			break;
		case 2:
			direction = compareByInt(lhlru.userCard.getDefence(),
					rhlru.userCard.getDefence(),
					lhlru.userCard.getPlayerId(),
					rhlru.userCard.getPlayerId());
			break;
		case 3:
			direction = compareByInt(lhlru.userCard.getTechnique(),
					rhlru.userCard.getTechnique(),
					lhlru.userCard.getPlayerId(),
					rhlru.userCard.getPlayerId());
			break;
		case 4:
			direction = compareByInt(lhlru.userCard.getPower(),
					rhlru.userCard.getPower(),
					lhlru.userCard.getPlayerId(),
					rhlru.userCard.getPlayerId());
			break;
		case 5:
			direction = compareByInt(lhlru.userCard.getSpeed(),
					rhlru.userCard.getSpeed(),
					lhlru.userCard.getPlayerId(),
					rhlru.userCard.getPlayerId());
			break;
		case 6:
			direction = compareByInt(lhlru.userCard.getLevel(),
					rhlru.userCard.getLevel(),
					lhlru.userCard.getPlayerId(),
					rhlru.userCard.getPlayerId());
			break;
		case 7:
			direction = compareByLong(lhlru.userCard.getUserCardId(),
					rhlru.userCard.getUserCardId(),
					lhlru.userCard.getPlayerId(),
					rhlru.userCard.getPlayerId());
			break;
		}
		return direction;
	}
	
	private int compareByInt(int lhv, int rhv, int lhid, int rhid) {
		int direction = -1;
		if (descending) {
			// With descending set, a greater left value returns 1 and is placed after the right
			// one, so lower values come first: values 5 and 3 give 1. With it cleared the signs
			// flip and higher values come first.
			direction = (lhv >= rhv) ? ((lhv > rhv) ? 1 : compareById(lhid, rhid)) : -1;
		} else {
			direction = (lhv < rhv) ? 1 : (lhv > rhv ? -1 : compareById(lhid, rhid));
		}
		return direction;
	}
	
	private int compareByLong(long lhv, long rhv, int lhid, int rhid) {
		int direction = -1;
		if (descending) {
			direction = (lhv >= rhv) ? ((lhv > rhv) ? 1 : compareById(lhid, rhid)) : -1;
		} else {
			direction = (lhv < rhv) ? 1 : (lhv > rhv ? -1 : compareById(lhid, rhid));
		}
		return direction;
	}
	
	private int compareById(int lhid, int rhid) {
		int direction = -1;
		if (descending) {
			// The id tie-break runs opposite to the value order. With descending set, ids 10 and
			// 20 give 1, so the higher id comes first; with it cleared the lower id comes first.
			direction = (lhid <= rhid) ? ((lhid < rhid) ? 1 : 0) : -1;
		} else {
			direction = (lhid > rhid) ? 1 : (lhid < rhid ? -1 : 0);
		}
		return direction;
	}
}

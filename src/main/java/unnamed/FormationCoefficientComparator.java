/*
 * Raw Comparator for sorting FormationDetail lists by coefficient; compare only casts its
 * arguments and hands them to compareCoefficients.
 */
package unnamed;

import com.zallador.besteleven.api.model.FormationDetail;
import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.Comparator;

/**
 * Orders FormationDetail entries by coefficient, ascending.
 */
public class FormationCoefficientComparator implements Comparator {
	
	final TeamManagementActivity activity;

	public FormationCoefficientComparator(TeamManagementActivity teamActivity) {
		this.activity = teamActivity;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		// Both arguments must be FormationDetail, or the cast throws ClassCastException; a null
		// argument throws NullPointerException in compareCoefficients.
		return compareCoefficients((FormationDetail) lhs, (FormationDetail) rhs);
	}
	/**
	 * Returns only -1, 0 or 1. Equal coefficients compare as 0.
	 */
	public int compareCoefficients(FormationDetail p1, FormationDetail p2) {
		if(p1.getCoefficient() == p2.getCoefficient()){
			return 0;
		}
		// Coefficients 2 and 5 give -1 and 5 and 2 give 1, so lower coefficients sort first.
		if(p1.getCoefficient() < p2.getCoefficient()){
			return -1;
		}
		return 1;
	}
	
	

}

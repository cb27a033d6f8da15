/*
 * Orders IndividualSkillList entries by ascending category id for SkillTableActivity. compare
 * casts both arguments, so any other element type throws ClassCastException.
 */
package unnamed;

import com.zallador.besteleven.api.model.IndividualSkillList;
import com.zallador.besteleven.skill.SkillTableActivity;

import java.util.Comparator;

public class IndividualSkillCategoryComparator implements Comparator {
    final SkillTableActivity activity ;

    public IndividualSkillCategoryComparator(SkillTableActivity activity) {
        this.activity = activity ;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareCategoryId((IndividualSkillList) lhs, (IndividualSkillList) rhs);
    }

    public int compareCategoryId(IndividualSkillList obj1, IndividualSkillList obj2) {

        int ret = 0;

        // A null on either side compares as equal (0) instead of throwing.
        if (obj1 == null || obj2 == null)
            return ret;

        // Uses > and < rather than subtracting ids, so large values cannot overflow; for example,
        // 2 vs 5 gives -1.
        if (obj1.getCategoryId() > obj2.getCategoryId())
            ret = 1;
        else if (obj1.getCategoryId() < obj2.getCategoryId())
            ret = -1;

        return ret;
    }
}

/*
 * Sorts RiJiBean items by file name in String natural order. The DataHelper argument is accepted
 * but not kept.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.riji.RiJiBean;

import java.util.Comparator;

/**
 * Orders diary entries by file name.
 */
public class RiJiComparator implements Comparator<RiJiBean> {

    public RiJiComparator(DataHelper helper) {
    }

    @Override
    public int compare(RiJiBean o1, RiJiBean o2) {
        return o1.getFileName().compareTo(o2.getFileName());
    }
}

/*
 * Sorts notes by file name with String.compareTo, which compares character codes and is
 * case-sensitive.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.bean.BeiZhuBean;

import java.util.Comparator;

/**
 * Orders notes by file name.
 */
public class BeiZhuComparator implements Comparator<BeiZhuBean> {

    public BeiZhuComparator(DataHelper helper) {
    }

    @Override
    public int compare(BeiZhuBean o1, BeiZhuBean o2) {
        return o1.getFileName().compareTo(o2.getFileName());
    }
}

package cn.quasalin.primarymath.mathcourse.gushi;

import java.io.Serializable;

/**
 * desc: 故事详情，按分类列表保存在DataHelper中
 */
public class GuShiDetailBean implements Serializable {
}

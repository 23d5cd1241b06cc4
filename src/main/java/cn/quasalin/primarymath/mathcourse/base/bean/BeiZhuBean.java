/*
 * A serializable note record that holds only the name of the file it belongs to.
 */
package cn.quasalin.primarymath.mathcourse.base.bean;

import java.io.Serializable;

/**
 * desc: 备注，一个文件一条
 */
public class BeiZhuBean implements Serializable {

    public String fileName;

    public BeiZhuBean(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}

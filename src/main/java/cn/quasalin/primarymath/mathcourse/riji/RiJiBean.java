/*
 * A serializable diary record that keeps only the name of its file, set in the constructor.
 */
package cn.quasalin.primarymath.mathcourse.riji;

import java.io.Serializable;

/**
 * desc: 日记，一个文件一篇
 */
public class RiJiBean implements Serializable {

    public String fileName;

    public RiJiBean(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}

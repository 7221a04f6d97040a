/*
 * Models one node of a filter tree, where a top-level category holds sub-items of the same type
 * and records which child was chosen. It can also make a deep copy of a node by serializing it.
 */
package com.soltatro.framework.network.bean.house;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FilterBean implements Serializable {
    private String typeId;//大类id
    private String typeName;//大类名字
    private String copyTypeName;//大类名字
    private int maxValue;//最大值
    private int minValue;//最小值
    /**
     * Sub-items are FilterBean too, so the tree can nest to any depth.
     */
    private List<FilterBean> itemList;//小类

    private String id;//小类id
    private String name;//小类名字
    private int head;
    private int end;//尾数
    private FilterBean selectSon;//选择的内容
    private boolean isSelect;//是否已选择，作用于大分类分类选择的时候
    private boolean isClick;

    /**
     * Copies the given argument, not this object, by writing it to a byte array and reading it
     * back. Nested items and the selected child are copied as well. Any failure, such as an item
     * list type that is not serializable, prints the stack trace and returns null.
     */
    public FilterBean cloneObj(FilterBean filterBean) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(filterBean);
            // 将流序列化成对象
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            return (FilterBean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

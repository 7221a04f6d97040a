/*
 * Carries one space's subject lists, icon, base-space flag and selection state, and deep-copies a
 * given instance by writing it to an in-memory byte stream with Java serialization and reading it
 * back.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 空间信息模块
 */
@Data
public class SpaceSubjectBean implements Serializable{

    private List<SubjectsInfoBean> baseSubjects;	//实体	基础主题列表
    private List<SubjectsInfoBean> customSubjects;	//实体	主体列表
    private String description;// string 描述
    private FileBean icon;//	实体	图标
    private Long id; //Long	id
    private Integer isBaseSpace; //	是否是基础空间（0:否  1：是） 
    private String name; //string	名称
    private String spaceTypeName; //	空间名称
    private boolean select; //	是否选中

    /**
     * Copies the argument, not the receiver, so the result shares no nested lists or beans with
     * the input.
     */
    public SpaceSubjectBean cloneObj(SpaceSubjectBean spaceSubjectBean) {
        try {
            // 将该对象序列化成流,因为写在流里的是对象的一个拷贝，而原对象仍然存在于JVM里面。所以利用这个特性可以实现对象的深拷贝
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // Any nested value that is not Serializable makes this throw NotSerializableException.
            oos.writeObject(spaceSubjectBean);
            // 将流序列化成对象
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            return (SpaceSubjectBean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure yields null, so callers must check the result.
            return null;
        }
    }
}

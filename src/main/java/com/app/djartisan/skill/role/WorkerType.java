/*
 * Pairs each worker role's label with its integer type code; 3 and 11 are the values
 * SkillPackageDialog branches on for its status panel.
 */
package com.app.djartisan.skill.role;

public enum  WorkerType {
    DESIGN("设计",1),
    ACTUARIAL("精算",2),
    HOUSEKEEPER("工长",3),
    CONSTRUCTION("施工",4),
    HOUSE_INSPECTION("验房",11);

    private final String name;
    private final int type;

    WorkerType(String name, int type){
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

}

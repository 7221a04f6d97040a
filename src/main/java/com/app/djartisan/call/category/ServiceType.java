/*
 * Defines the service categories a call can be for, each with a numeric type id and a description,
 * and lets callers look up a description from a raw id.
 */
package com.app.djartisan.call.category;

public enum ServiceType {

    Design(3L, ""), // 设计

    CheckHome(4L, ""), //验房

    Renlavel(5L, ""), //算量

    Waterproof(6L, ""), //防水

    Housekeeper(7L, ""), //大管家

    Dismantle(8L, ""), //拆除

    Electrician(9L, ""), //电工

    Plasterer(10L, ""), //泥工

    Woodworker(11L, ""), //木工

    Paint(12L, ""), //油漆

    MechanicalDrilling(45L, ""), // 机械打钻

    Survey(47L, ""); // 放线

    private long typeId;
    private String description;

    ServiceType(long typeId, String description) {
        this.typeId = typeId;
        this.description = description;
    }

    /**
     * Scans the constants in declaration order and returns the description of the first whose id
     * matches; an id not in the list, such as 46, gets an empty string.
     */
    public static String getDescription(long typeId) {
        for (ServiceType serviceType : ServiceType.values()) {
            if (serviceType.typeId == typeId) {
                return serviceType.description;
            }
        }
        return "";
    }
}

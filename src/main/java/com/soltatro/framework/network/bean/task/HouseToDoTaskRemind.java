/*
 * Groups reminders under one house, with its address and a nullable distance Double.
 */
package com.soltatro.framework.network.bean.task;

import java.util.List;

import lombok.Data;

/**
 * The to-do reminders of one house.
 */
@Data
public class HouseToDoTaskRemind {
    private String garreVioId;
    private String houseAddress;
    // metres from the craftsman
    private Double distance;
    private List<ToDoTaskRemind> taskReminderList;
}

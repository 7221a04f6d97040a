/*
 * wokTeamDescList holds more InviteDec objects, so items nest with the same title, desc and
 * endText shape.
 */
package com.soltatro.framework.network.bean.partner;

import java.util.List;

import lombok.Data;

/**
 * Invitation text of a work team: title, numbered items (each with its lines) and closing text.
 */
@Data
public class InviteDec {
    private String title;
    private List<String> desc;
    private String endText;
    private List<InviteDec> wokTeamDescList;
}

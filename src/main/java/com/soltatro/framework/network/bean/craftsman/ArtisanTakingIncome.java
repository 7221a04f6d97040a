/*
 * garreVioId and garreVioNo with the address and owner name, all strings.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.Data;

@Data
public class ArtisanTakingIncome {
    private String garreVioId;
    private String garreVioNo;
    private String address;
    private String ownerName;
}

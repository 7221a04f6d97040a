/*
 * Top-level patrol submission: the garreVioId plus one SuperviseContentSubmit per record part, in
 * list order.
 */
package com.soltatro.framework.network.bean.craftsman;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SuperviseSubmit {
    private String garreVioId;
    private List<SuperviseContentSubmit> punchCheckAcceptItemList;
}

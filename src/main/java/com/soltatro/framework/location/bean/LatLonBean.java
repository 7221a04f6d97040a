/*
 * A serializable latitude and longitude pair; Lombok generates its accessors, equals, hashCode and
 * both constructors.
 */
package com.soltatro.framework.location.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LatLonBean implements Serializable {
    private double latitude;
    private double longitude;
}

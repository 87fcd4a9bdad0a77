/*
 * Serializable home record of id, name and postal code, with Lombok-generated accessors, equals
 * and hashCode.
 */
package com.sydelio.millheater.data.register;

import java.io.Serializable;

import lombok.Data;

@Data
public class Home implements Serializable {
    String houseId;
    String houseName;
    String postalCode;
}

/*
 * Serializable ID and refresh token pair; both start as empty strings rather than null.
 */
package com.sydelio.millheater.data.register;

import java.io.Serializable;

import lombok.Data;

@Data
public class TokenData implements Serializable {
    String idToken = "";
    String refreshToken = "";
}
